/*
 * Holds the settings of a hyperlink control as a UBVDGUI element. Both constructors clear the base
 * class label flag. Of the two setters, only setDWL calls makeDirty.
 */
package ADM.ViewDes;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/**
 * 超链接控件
 */
public class UBVDGUIlink extends UBVDGUI implements Serializable {
	
	private static final long serialVersionUID = 1L;// 序列化ID
	
	private static final String DFName = "超链接"; //缺省名称
	
	private String HLName;//最终连接名称
	
	private String DWL;//Do Work Listener名称
	
	/**
	 * Unlike the three-argument constructor, this leaves the name unset but still clears the label
	 * flag.
	 */
	public UBVDGUIlink() {
		super.setLable(false);		//超链接不要增加前置标签
	}
	
	public UBVDGUIlink(ABTreeElement_I parent, String name, String guid) {
		super(parent, name, guid);
		super.initName(DFName);
		super.setLable(false);		//超链接不要增加前置标签
	}

	public String getDWL() {
		return DWL;
	}
	public void setDWL(String dWL) {
		DWL = dWL;
		super.makeDirty();
	}

	@Override
	public String getDFName() {
		return DFName;
	}

	public String getHLName() {
		return HLName;
	}

	public void setHLName(String name) {
		HLName = name;
	}
	
}
