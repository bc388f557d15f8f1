/*
 * Maps a field's Java type and database type to a snippet of Java source. typeCovert builds a key
 * such as "java.lang.Integer->Decimal" and looks up a "class,method" entry in convertM. It then
 * loads that method by reflection, caches it in methodM and invokes it to obtain the snippet.
 * initial fills convertM once with four DB2Converter entries, and typeCovert calls it first, so
 * callers need not. Both maps are static and shared by every caller.
 */
package cn.dravotec.dao.converters;

import cn.dravotec.dao.utils.FieldSO2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * @Title: 由字段的类型取得对应的要转换的方法！以及要转换的方法回调执行方法
 */
public class TypeConvBlockGen
{
	//Key:类型转换描述，Value:转换类名及其方法名
	public static Map<String,String> convertM=new HashMap();
	//Key:方法描述，Value:实际的方法
	public static Map<String,Method> methodM=new HashMap();//取得对应的直接执行方法

	public static volatile boolean HasInited=false;

	/**
	 * 实现动态加载的预先设置，此处为默认的转换方法注册；
	 */
	public static void initial()
	{
		if(HasInited)
		{
			return;
		}
		// Once the flag is set, every later call returns at the check above, so the entries are
		// put only once.
		HasInited=true;
		//采用后期绑定的方式！
		convertM.put("java.lang.Integer->Decimal","cn.dravotec.dao.converters.DB2Converter,Integer2BigDecimal");
		convertM.put("Decimal->java.lang.Integer","cn.dravotec.dao.converters.DB2Converter,BigDecimal2Integer");
		convertM.put("BLOB->java.lang.String","cn.dravotec.dao.converters.DB2Converter,Blob2String");
		convertM.put("java.lang.String->BLOB","cn.dravotec.dao.converters.DB2Converter,String2Blog");
	}

	/**
	 * 根据条件得到要转换的类型代码块码
	 * isToDB:true时表示是java2DB,否则反过来
	 */
	public static String typeCovert(String argName,FieldSO2 field,boolean isToDB)
	{
		initial();
		String type1="";
		String type2="";
		String key="";
		if(isToDB)
		{
			type1=field.getFieldType().trim();
			type2=field.getDbType().trim();
			// Example: fieldType "java.lang.Integer" with dbType "Decimal" gives the key
			// "java.lang.Integer->Decimal".
			key=type1+"->"+type2;
			System.out.println("从java类型转为数据库匹配的类型:"+key);
		}
		else
		{
			type1=field.getDbType().trim();
			type2=field.getFieldType().trim();
			key=type1+"->"+type2;
			System.out.println("从数据库类型转为java匹配的类型:"+key);
		}
		// With no entry, a read adds no code, while a write still appends the raw value, the same
		// final step the write snippets perform after converting.
		if(convertM.get(key)==null)
		{
			//没有匹配项时，DB2Java返回空代码块，Java2DB直接加入值
			if(!isToDB)
			{
				return "";
			}
			return "vals.add(val);";
		}
		Method mtd=null;
		String convBlock="";
		mtd=methodM.get(key);//由key取得实际的方法
		try
		{
			//如果方法存在直接调用它
			if(mtd!=null)
			{
				Class claz=mtd.getDeclaringClass();
				// convBlock is taken only from the invocation further down, which runs whether or
				// not a cached method was found.
				mtd.invoke(claz,argName);
			}
			String clzMtd=convertM.get(key);
			// Splits the entry at the comma into a fully qualified class name and a method name.
			String[] cc=clzMtd.split(",");
			String clzName=cc[0];
			String mtdName=cc[1];
			//通过类名称创建类对象
			Class clz=Class.forName(clzName);
			// The converter must be public and take one String. It is static, so the target passed
			// to invoke is ignored.
			mtd=clz.getMethod(mtdName,new Class[]{String.class});
			methodM.put(key,mtd);
			convBlock=(String)mtd.invoke(clz,argName);//执行方法
		}
		catch(Exception e)
		{
			// Any lookup or invocation failure is printed and leaves convBlock empty, the same
			// result as an unmatched read.
			System.out.println(key+"类型转换失败!");
			e.printStackTrace();
		}
		return convBlock;
	}

	public static void main(String[] args) throws ClassNotFoundException, SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		initial();
	}
}
