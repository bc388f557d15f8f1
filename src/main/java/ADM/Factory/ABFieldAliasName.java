/*
 * Maps an XML alias to a field name and its owning class.
 */
package ADM.Factory;

/**
 * 字段别名数据结构(同名字段解析用)
 */
public class ABFieldAliasName {
	public String Alias; //在XML文件的中的别名
	public Class  Clz;   //字段所有类的名字
	public String Field; //字段名字
	
	ABFieldAliasName(String alias, Class clz, String field)
	{
		Alias = alias;
		Clz   = clz;
		Field = field;
	}
}
