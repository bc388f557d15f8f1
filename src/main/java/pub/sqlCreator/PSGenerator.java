/*
 * generate stores the class in the shared static Claz, and genAdd then reads that class's declared
 * fields, so genAdd depends on generate having set Claz first.
 */
package pub.sqlCreator;

import java.lang.reflect.Field;

/**
 * 表Model代码生成 
 */
public class PSGenerator
{

	/**
	 * Null until generate runs; it then holds the class most recently passed in.
	 */
	private static Class<?> Claz = null;
	
	/**
	 * MODEL类代码生成
	 * @param claz
	 */
	public static void generate(Class<?> claz){
		Claz=claz;
		String RcdType = Claz.getSimpleName();
		//产生add 代码
		genAdd();
		
		
	}
	/**
	 * 产生add 代码
	 */
	private static void genAdd(){
		Field[] fs = Claz.getDeclaredFields();
		for(Field f : fs){
			String aa = f.toString();
			int idx = aa.indexOf(Claz.getSimpleName() + ".");
			int idl = (Claz.getSimpleName() + ".").length();
			aa = f.toString();
		}
		
		
	}
	
	public static void main(String[] args)
	{
		
	}
}
