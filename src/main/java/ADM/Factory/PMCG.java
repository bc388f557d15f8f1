/*
 * Works out, once when the class loads, the folders the parameter store uses and the file
 * separator, and keeps them in static fields. Each folder is taken relative to the working
 * directory when it exists there, and from the filesystem root otherwise. ParmTypes lists the
 * package patterns XStream may read.
 */
package ADM.Factory;

import java.io.File;

/**
 * 进行定义协助数据的管理类
 */
public class PMCG {
	// 存放参数的路径
	public static String DBPath; // 开发版本目录
	public static String DBZipPath; // 发布版本参数包存放目录
	public static String PZipPath; // 参数复制时的参数导入导出
	public static String LockPath; // 参数锁文件目录
	public static String HistoryPath; // 参数历史目录
	public static String IssuePath; // 参数发布目录
	public static String SRCPath; // 源代码目录
	public static String ImagePath; // 图片目录
	public static String PathSP; // 文件分割符
	public static String PicturePath; // 图片目录
	// 参数库XStream可读取的类型
	public static final String[] ParmTypes = { "ADM.**", "sgi.**", "AF.**", "cn.**", "pub.**", "bt.**", "org.eclipse.swt.**" };


	static {
		String path1 = "./HHpdb";
		String path3 = "./HHpdb/HHpzip";
		String path5 = "./ZPrms";
		String path4 = "./HHLocker";
		String path6 = "./HHphistorydb";
		String path9 = "./HHpissueddb";
		String path10 = "./HHrss/icons/full/etool16/";
		String path11 = "./HHrss/image/";
		File f1 = new File(path1);
		File f4 = new File(path4);
		File f6 = new File(path6);
		File f9 = new File(path9);
		File f3 = new File(path3);
		File f5 = new File(path5);
		// 获得文件分割符号
		String sfn = f1.getAbsolutePath();
		// The separator comes from the absolute path of ./HHpdb: if that path contains any forward
		// slash the separator is "/", otherwise it is a backslash, so a path like C:\app\.\HHpdb
		// gives "\".
		if (sfn.contains("/")) {
			PathSP = "/";
		} else {
			PathSP = "\\";
		}
		// 根据上面的情况定义文件存储路径
		if (f1.exists()) {
			DBPath = "./HHpdb";
		} else {
			DBPath = "/HHpdb";
		}
		if (f3.exists()) {
			DBZipPath = "./HHpdb/HHpzip";
		} else {
			// The fallback is built under DBPath, so when ./HHpdb is missing this becomes
			// /HHpdb/HHpzip.
			DBZipPath = DBPath + "/" + "HHpzip";
		}
		// Both branches assign ./ZPrms, so PZipPath is the same whether or not the folder exists.
		if (f5.exists()) {
			PZipPath = path5;
		} else {
			PZipPath = path5;
		}
		if (f4.exists()) {
			LockPath = "./HHLocker";
		} else {
			LockPath = "/HHLocker";
		}
		if (f6.exists()) {
			HistoryPath = "./HHphistorydb";
		} else {
			HistoryPath = "/HHphistorydb";
		}
		if (f9.exists()) {
			IssuePath = "./HHpissueddb";
		} else {
			IssuePath = "/HHpissueddb";
		}
		// The icon and picture folders follow the same rule, and both choices keep the trailing
		// slash.
		File f10=new File(path10);
		if (f10.exists()){
			ImagePath = path10;
		}else{
			ImagePath = "/HHrss/icons/full/etool16/";
		}
		File f11=new File(path11);
		if (f11.exists()){
			PicturePath = path11;
		}else{
			PicturePath = "/HHrss/image/";
		}
	}

}
