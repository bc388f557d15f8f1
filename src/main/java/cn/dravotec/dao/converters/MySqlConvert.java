package cn.dravotec.dao.converters;

public class MySqlConvert
{
	/**
	 * 功能：根据Java类型转换数据库返回的值
	 * @param val 原始值
	 * @param JAVA_TYPE Java类型
	 * @return
	 */
	static public Object convertDBVal(Object val,Integer JAVA_TYPE) throws Exception
	{
		return DefaultConvert.converterDBVal(val,JAVA_TYPE);
	}
}
