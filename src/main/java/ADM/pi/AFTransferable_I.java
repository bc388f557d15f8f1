/*
 * Converts dragged objects to strings and back; sp and csp hold the same tilde, as String and
 * char.
 */
package ADM.pi;

/**
 * 拖拽过程中的文本内容的二进制解析
 * 
 */
public interface AFTransferable_I {
	public static final String sp = "~";
	public static final char csp = '~';
	
	/**
	 * 对象上转成String
	 * @return 对象上转成String
	 */
	public String objToString();
	
	/**
	 * 拖拽后
	 */
	public void stringToObj(String val);
}
