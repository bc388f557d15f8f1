/*
 * Holds a horizontal span count for a spacer element built on UBVDGUI.
 */
package ADM.ViewDes;

import java.io.Serializable;

/**
 * 横向间隔，纵向换行
 */
public class UBVDGUIspace extends UBVDGUI implements Serializable {
	
	private static final String Type = "GUI_SPACE";
	private static final String DFName = "不可见控件"; //缺省名称
	
	private int HSpan ; //横向间隔数
	
	/**
	 * Stores only the span. It passes no parent, name or guid, so the base class no-argument
	 * constructor runs.
	 */
	public UBVDGUIspace(int span) {
		HSpan = span;
	}

	public int getHSpan() {
		return HSpan;
	}

	public void setHSpan(int span) {
		HSpan = span;
		super.makeDirty();
	}

	@Override
	public String getDFName() {
		return DFName;
	}

}
