package sgi.basePo;

import org.eclipse.swt.graphics.RGB;

import sgi.basePi.ABBEO_I;

/**
 * <p>Title: ABBEO</p>
 * <p>Description:此类用于实现某些业务实体对象接口</p>
 *
 */
public class ABBEO implements ABBEO_I {
	
	//是否使用颜色表示不同的属性
	private boolean UseColor;
	//是否使用图形表示不同的属性
	private boolean UseImage;
	
	/* (non-Javadoc)
	 * @see ABBEO_I#getColor()
	 */
	public RGB getColor() {
		return null;
	}

	/* (non-Javadoc)
	 * @see ABBEO_I#getFieldImage(java.lang.String)
	 */
	public String getFieldImage(String FieldName) {
		return null;
	}

	/* (non-Javadoc)
	 * @see ABBEO_I#getSNo()
	 */
	public int getSNo() {
		return 0;
	}

	/**
	 * @return 返回 useColor。
	 */
	public boolean isUseColor() {
		return UseColor;
	}
	/**
	 * @param useColor 要设置的 useColor。
	 */
	public void setUseColor(boolean useColor) {
		UseColor = useColor;
	}
	/**
	 * @return 返回 useImage。
	 */
	public boolean isUseImage() {
		return UseImage;
	}
	/**
	 * @param useImage 要设置的 useImage。
	 */
	public void setUseImage(boolean useImage) {
		UseImage = useImage;
	}
}
