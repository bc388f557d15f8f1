/*
 * Pairs an alias used in XML files with the class it names.
 */
package ADM.Factory;

/**
 * 类名数据结构
 */
public class ABClassAliasName {
	public String Alias; //在XML文件的中的别名
	public Class  Clz;   //对应的原来的类名
	
	public ABClassAliasName(String alias, Class clz)
	{
		Alias = alias;
		Clz   = clz;
	}

}
