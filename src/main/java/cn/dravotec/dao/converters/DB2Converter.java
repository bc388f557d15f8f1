/*
 * Each method returns fixed Java source text, not a converted value. The snippets act on variables
 * named val and vals, which must exist wherever the text is placed. No method reads argName.
 */
package cn.dravotec.dao.converters;

import java.sql.SQLException;

public class DB2Converter
{
	/**
	 * 功能：生成将Integer类型转换为BigDecimal类型后存入数据库的代码块
	 * @return
	 */
	static public String Integer2BigDecimal(String argName)
	{
		// When run, an Integer 5 in val becomes BigDecimal 5 and is appended to vals.
		String ss="val=java.math.BigDecimal.valueOf((Integer)val);\nvals.add(val);";
		return ss;
	}

	/**
	 * 功能：将从数据库返回的BigDecimal类型转换为Integer 
	 * @param argName
	 * @return
	 */
	static public String BigDecimal2Integer(String argName)
	{
		String ss="if(val!=null){\njava.math.BigDecimal tmp=(java.math.BigDecimal)val;\nval=tmp.intValue();\n}";
		return ss;
	}

	/**
	 * 功能：将从数据库返回的BLob类型转换为String类型
	 * @param argName
	 * @return
	 * @throws SQLException
	 */
	static public String Blob2String(String argName) throws SQLException
	{
		String ss="if(val!=null){\nval=new java.lang.String((byte[]) val);\n}\n";
		return ss;
	}

	/**
	 * 功能：将String类型转换为Blob类型，适用于SqlString类型
	 * @param argName
	 * @return
	 */
	static public String String2Blog(String argName)
	{
		return "val=((java.lang.String)val).getBytes();\n vals.add(val);";
	}
}
