/*
 * Holds the settings of a label control as a UBVDGUI element: an optional image, a separator flag,
 * a horizontal flag and a showable flag. It reports the fixed type GUI_LABLE through getType. Only
 * setImage calls makeDirty; the other setters just store their value.
 */
package ADM.ViewDes;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/**
 * 标签
 */
public class UBVDGUIlable extends UBVDGUI implements Serializable {
	
	private static final long serialVersionUID = 1L;// 序列化ID
	private static final String Type = "GUI_LABLE";
	private static final String DFName = "标签"; //缺省名称
	private String Image;	//图像显示
	private boolean Separator = false;	//分隔线
	private boolean Horizontal = true;
	private boolean Showable = true;

	public UBVDGUIlable() {
	}
	
	public UBVDGUIlable(ABTreeElement_I parent, String name, String guid) {
		super(parent, name, guid);
		super.initName(DFName);
	}

	public String getImage() {
		return Image;
	}
	public void setImage(String image) {
		Image = image;
		super.makeDirty();
	}

	@Override
	public String getType() {
		return Type;
	}

	@Override
	public String getDFName() {
		return DFName;
	}

	@Override
	public boolean isLable() {
		return false;
	}

	public boolean isSeparator() {
		return Separator;
	}

	public void setSeparator(boolean separator) {
		Separator = separator;
	}

	public boolean isHorizontal() {
		return Horizontal;
	}

	public void setHorizontal(boolean horizontal) {
		Horizontal = horizontal;
	}

	public boolean isShowable() {
		return Showable;
	}

	public void setShowable(boolean showable) {
		Showable = showable;
	}
	
	
}
