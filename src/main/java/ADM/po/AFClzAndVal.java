package ADM.po;

/**
 * 
 * 本类是用于 记录类和值的类
 * 
 * 
 */
public class AFClzAndVal {
	/**
	 * 属性值的类
	 */
	public Class Clz;
	/**
	 * 属性值的值
	 */
	public Object Value;
}
