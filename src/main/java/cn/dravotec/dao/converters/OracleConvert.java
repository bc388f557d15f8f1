package cn.dravotec.dao.converters;

import java.sql.SQLException;

import oracle.sql.TIMESTAMP;

public class OracleConvert
{
	/**
	 * 功能：根据Java类型转换数据库返回的值
	 * @param val 原始值
	 * @param JAVA_TYPE Java类型
	 * @return
	 */
	static public Object convertDBVal(Object val,Integer JAVA_TYPE) throws Exception
	{
		//此处需要对oracle的TIMESTAMP类型进行转换
		if(val instanceof TIMESTAMP)
		{
			val=getTimeStampFromQracle(val);
			return val;
		}
		return DefaultConvert.converterDBVal(val,JAVA_TYPE);
	}

	/**
	 * 作用：测试类型转换的作用
	 * @param val
	 * @return
	 */
	static public Object testConvert(Object val)
	{
		System.out.println("进入到转换程序了");
		return 4;
	}

	/**
	 * 功能：原数据库类型转为Java类型数据
	 * @param val
	 * @return
	 * @throws SQLException
	 */
	static public Object getTimeStampFromQracle(Object val) throws SQLException
	{
		TIMESTAMP tmp=(TIMESTAMP)val;
		val=tmp.timestampValue();
		return val;
	}
}
