/*
 * Reads single values from Java properties files, chiefly the parameter version number stored
 * beside the working directory.
 */
package ADM.Convers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class AFFactoryUtil
{
	/**
	 * 基于"ParamVNum"读取当前参数的版本号。
	 * 参数版本号存在当前工作目录下的ClientVersnInfo.properties
	 * @return
	 */
	public static String getPrmVersnInfo(){
		String key="ParamVNum";
		// Resolved against the JVM working directory, so the result depends on where the program
		// is started.
		String path= System.getProperty("user.dir")+"/ClientVersnInfo.properties" ;
		return AFFactoryUtil.getVersion(key,path);
	}

	/**
	 * 通过制定文件读取属性文件中的某属性值。
	 * @param key
	 * @param path
	 * @return
	 */
	public static String getVersion(String key,String  path){
		    Properties prop=new Properties();
		    String property=null;
			String fileName = path;
			File pFile=new File(fileName);
			// A missing file is not an error; the method just returns null.
			if(pFile.exists()){
				 try {
					prop.load(new FileInputStream(fileName));
					// Null when the file lacks the key.
					property=prop.getProperty(key);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					return null;
				} catch (IOException e) {
					e.printStackTrace();
					return null;
				}

			}
			return property;
	}

}
