/*
 * Builds message text from a resource key and arguments. get checks the key, getExp turns the
 * prefixed key into a GUID lookup through the parameter factory, and getMsg fills the resource
 * text's backtick-separated pieces with the arguments. Lookup failures come back as a "!"-prefixed
 * key, which getMsg turns into a not-defined notice. The factory reference is cached in a static
 * field on first use.
 */
package ADM.Convers;

import ADM.Factory.IABParmFactory;

import AF.ut.AFutStrAdvFun;

import cn.dravotec.pf.ParmFactory;

import sgi.basePi.ABTreeElement_I;
import sgi.basePo.ABPFUtility;

public class AFgetInfo
{
   /**
    * Separator between text pieces in a resource expression.
    */
   static char c='`';
   static IABParmFactory Factory=null;
   /**
	 * 获取提示信息,其中key分两类：
	 * 1.如果是 "!"+key ，则表示数据没有定义，后面的内容有objects组成，返回？？？+内容
	 * 2.如果是数据资源定义的GUID，获取其相应的描述。
	 * 3.除1,2 之外,直接连接所有的objects,如果为空,返回空串。
	 *
	 * @param key
	 * @param objects
	 * @return
	 */
	public static String get(String key, Object... objects)
	{
		String info = "";
		// With no key, each argument is joined with a trailing space. A call with no varargs
		// passes an empty array and so yields "".
		if (key == null || key.length() < 1)
		{
			if (objects == null){
				return null;
			}else {
				for (int i = 0; i < objects.length; i++)
				{
					info = info + objects[i].toString() + " ";
				}
			}
			return info;
		}

		String h = getGuidHead();

		String k = h + key;
		// A key that does not form a GUID with the head is returned unchanged as literal text.
		if (!ABPFUtility.isGUID(k))
		{
			return key;
		}

		// 判断是否是键:由字母以及数字或者`组成
		if (!checkLttAndNum(key))
		{
			return key;
		}

		String exp = null;
		// 根据key，返回包含描述的信息
		exp = getExp(k);
		info = getMsg(exp, objects);
		return info;
	}

	/**
	 * 获取提示信息。
	 *
	 * @param exp
	 * @param objects
	 * @return
	 */
	private static String getMsg(String exp, Object... objects)
	{
		String info = "";

		if (exp == null)
		{
			return null;
		}
		// 如果是 "!"+key ，则表示数据没有定义，后面的内容有objects组成。
		if (exp.charAt(0) == '!')
		{
			// Objects is null only when null is passed explicitly. An empty varargs array still
			// strips the "!" and adds the notice.
			if(objects==null){
				return exp;
			}else{
				info = exp.substring(1) + " 资源未定义!";
				for (int i = 0; i < objects.length; i++)
				{
					info = info + objects[i].toString() + " ";
				}
				return info;
			}
		}

		// 类型key
		exp = exp.trim();
		// Appends a space so the separator is not the final character before splitting.
		if(exp.charAt(exp.length()-1)==c){
			exp=exp+" ";
		}
		String[] prm = AFutStrAdvFun.searchWord2(exp, 0, c, 0); // 获取格式：****`****`****,后面可不加参数

		int p = 0;
		if(objects!=null)
		      p=objects.length-1;// 最后一个参数的下标。
		int pr = prm.length;
		for (int i = 0; i < pr; i++)
		{
			info = info + prm[i];
			if (objects == null || objects.length < i)
			{   
				info = info + " ";
				continue;
			}
			if (p < i)
				info = info + " ";
			else
				info = info + objects[i];
		}

		// Surplus arguments follow the last piece. Example: two pieces and three objects give p=2
		// and pr=2, so the result is piece0+o0+piece1+o1+o2.
		if (p < pr)
			return info;

		// 连接剩余的参数。
		for (int i = pr; i < p + 1; i++)
		{
			info = info + objects[i];
		}
		return info;
	}

	private static String getExp(String key)
	{
		// Cached lazily so that later calls reuse the same factory.
		if (Factory == null)
		{
			Factory = ParmFactory.Factory;
		}

		String exp = null;
		if (ABPFUtility.isGUID(key))
		{	ABTreeElement_I element = null;

			try {
				element = Factory.getItemByGUID(key);
			}catch (Exception e)
			{
				e.printStackTrace();
				exp = "!"+key;
				return exp;
			}
			if (element == null){
				return "!"+key;
			}else{
				exp = element.getText();
				return exp;
			}
		}
		return "!"+key;
	}

	private static String getGuidHead()
	{   return "cdc#RP1,";

	}
	/**
	 * Character.isUpperCase and isLowerCase accept non-ASCII letters as well as A–Z and a–z. A
	 * null string passes.
	 */
	private static boolean  checkLttAndNum(String str) {
		if(str==null)return true;
		char k;
		for (int i=0; i<str.length(); i++) {
			k = str.charAt(i);
			if(Character.isUpperCase(k) || Character.isLowerCase(k) || Character.isDigit(k) || "`".equals(String.valueOf(k))) continue;
			else
				return false;
		}
		return true;

	}
	/**
	 * Demonstration run of getMsg with four arguments.
	 */
	public static void main(String[] args) throws Exception{
		String ss="大连市 `区`H J `K`J";
		String info = getMsg(ss,"中山","77","88","99");
		System.out.println(info);
	}
}
