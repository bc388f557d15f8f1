/*
 * Holds an empty main and a private check that classifies dotted class names by their first
 * package segment.
 */
package ADM.Factory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class test {

	
	public static void main(String[] args) throws Exception{
		
	}
	/**
	 * 判断是否是SGI自定义的类
	 * @param clz 类名
	 * @return boolean
	 */
	private static boolean isSGIClass(String clz){
		if(clz == null){
			return false;
		}
		
		int p = clz.indexOf('.');
		// A p below 1 covers a name with no dot or one that starts with a dot.
		if(p < 1){
			return false;
		}
		String pack = clz.substring(0, p);
		String regex = "(java\\w*)|(sun\\w*)|(org\\w*)";
		// matches() needs the whole segment, so javax.swing.JPanel gives false and com.x.Y gives
		// true.
		return ! match(regex, pack);
	}
			
	private static boolean match(String regex, String str){
		Pattern pattern = Pattern.compile(regex);
	    Matcher matcher = pattern.matcher(str);
	    return matcher.matches();
	}

}
