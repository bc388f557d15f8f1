/*
 * Static cache of SWT images keyed by upper-cased file name. Each load method looks the name up
 * first and builds an Image from disk only on a miss. The key ignores the folder, so the same file
 * name asked for under two paths returns whichever Image was cached first.
 */
package ADM.Factory;

import java.io.File;
import java.util.Hashtable;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * 加载图片的工厂类，该类先在HashTable查找指定的图片，如果找不到，则从硬盘读取
 *
 */
public class PictureFactory {
	/**
	 * 私有的空构造函数，目的是不允许创建对象，也不继承，只能使用类变量和类的方法
	 */
	private PictureFactory() {
	}

	/**
	 * Reassigned on every loadPicture call; loadPicturePublic builds its own local File instead.
	 */
	private static File file;
	// 用HashTable存放两次装载的图片的引用，在二次装载时更快
	private static Hashtable<String, Image> htPicture = new Hashtable<String, Image>();

	public static final String REAL_PATH = PMCG.PicturePath;

	/**
	 * 使用自定义的资源路径下的指定文件名的图片
	 * 
	 * @param display
	 * @param path
	 * @param pictureFile
	 * @return SWT Image
	 */
	public static Image loadPicture(Display display, String path,
			String pictureFile) {
		file = new File(REAL_PATH + path+PMCG.PathSP+ pictureFile);
		// Case is folded for the key only, so "a.png" and "A.PNG" share one cached Image.
		Image image = (Image) htPicture.get(pictureFile.toUpperCase());
		if (image == null) {
			image = new Image(display, file.getAbsolutePath());
			htPicture.put(pictureFile.toUpperCase(), image);
		}
		return image;
	}
	
	/**
	 * 使用E盘自定义的资源路径下的指定文件名的图片
	 * 
	 * @param display
	 * @param path
	 * @param pictureFile
	 * @return SWT Image
	 */
	public static Image loadPicturePublic(Display display,String path,
			String pictureFile) {
		File file = new File(REAL_PATH + path+"/"+pictureFile);
		Image image = (Image) htPicture.get(pictureFile.toUpperCase());
		if (image == null) {
			// The path read from disk here is REAL_PATH under an "E:/" prefix joined with "/",
			// while loadPicture joins path and name with PMCG.PathSP.
			image = new Image(display, "E:/"+REAL_PATH + path+"/"+pictureFile);
			htPicture.put(pictureFile.toUpperCase(), image);
		}
		return image;
	}

	public static void dispose() {
	}

}
