/*
 * Holds the design-time settings of a control that opens a pop-up selection window, as a
 * serializable element of the view designer tree built on UBVDGUI. The three-argument constructor
 * attaches it to its parent and passes the fixed default name to initName. Window size and title
 * come from a UBWindowAtt that is built the first time it is read. Six setters call makeDirty
 * after storing their value. setAlg, setDlgUID, setUnShow and setInputable only store it.
 */
package ADM.ViewDes;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public class UBVDGUIdlgCombo extends UBVDGUI implements Serializable {
	
	private static final long serialVersionUID = 1L;// 序列化ID
	
	private boolean[] Alg = new boolean[3]; // 三位特征
	
	private static final String DFName = "弹出窗口选项"; //缺省名称
	
	private boolean Border = true;			/// 是否显示边框

	private boolean Inputable = false;	//是否可输入
	
	private boolean UnShow = false;	//是否不显示
	
	private String DlgClz ;					// 对话框处理类
	private String DlgUID ;					// 对话框ID
	
	private String TreeID;					// 选择的树格式
	
	private String DftCode = null;			// 缺省编码
	
	private String SynField;				// 同步字段

	private UBWindowAtt WinAtt ; //子窗口属性

	public UBVDGUIdlgCombo() {
	}
	
	public UBVDGUIdlgCombo(ABTreeElement_I parent, String name, String guid) {
		super(parent, name, guid);
		super.initName(DFName);
	}

	public boolean[] getAlg() {
		return Alg;
	}
	public void setAlg(boolean[] alg) {
		Alg = alg;
	}

	public boolean isBorder() {
		return Border;
	}
	public void setBorder(boolean border) {
		Border = border;
		super.makeDirty();
	}
	
	public String getDftCode() {
		return DftCode;
	}
	public void setDftCode(String defaultCode) {
		DftCode = defaultCode;
		super.makeDirty();
	}

	@Override
	public String getSynField() {
		return SynField;
	}

	@Override
	public void setSynField(String synField) {
		SynField = synField;
		super.makeDirty();
	}

	public UBWindowAtt getWinAtt() {
		// Built on first read with width 800, height 600 and a fixed title, and this step does not
		// call makeDirty. After setWinAtt(null), the next call builds a fresh default again, so
		// this getter never returns null.
		if(WinAtt == null){
			WinAtt = new UBWindowAtt();
			WinAtt.setHeight(600);
			WinAtt.setWidth(800);
			WinAtt.setTitle("弹出选择窗口");
		}
		return WinAtt;
	}

	public void setWinAtt(UBWindowAtt winAtt) {
		WinAtt = winAtt;
		super.makeDirty();
	}

	@Override
	public String getDFName() {
		return DFName;
	}
	
	public String getTreeID() {
		return TreeID;
	}
	public void setTreeID(String treeID) {
		TreeID = treeID;
		super.makeDirty();
	}

	public String getDlgUID() {
		return DlgUID;
	}
	public void setDlgUID(String DlgUID) {
		this.DlgUID = DlgUID;
	}

	public boolean isUnShow() {
		return UnShow;
	}
	public void setUnShow(boolean unShow) {
		UnShow = unShow;
	}
	
	public boolean isInputable() {
		return Inputable;
	}
	public void setInputable(boolean inputable) {
		Inputable = inputable;
	}

	public String getDlgClz() {
		return DlgClz;
	}

	public void setDlgClz(String clz) {
		DlgClz = clz;
		super.makeDirty();
	}
	
}
