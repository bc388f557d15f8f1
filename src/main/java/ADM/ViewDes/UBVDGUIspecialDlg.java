/*
 * Holds the settings of a special-purpose pop-up dialog control as a UBVDGUI element: a dialog
 * type, border, input and default code options, and a window description built on first read. It
 * overrides the read-only, synchronized field, real-time check and edit error accessors to read
 * and write fields declared in the base class, so those values still live there. Only setReadOnly,
 * setBorder, setSynField and setWinAtt call makeDirty.
 */
package ADM.ViewDes;

import ADM.po.AFComboObj;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/**
 * 专用弹出框
 */
public class UBVDGUIspecialDlg extends UBVDGUI implements Serializable {
	
	private static final long serialVersionUID = 1L;// 序列化ID
	
	private boolean Border = true;			/// 是否显示边框

	private static final String DFName = "专用弹出窗"; //缺省名称

	private AFComboObj DlgType; //指定类型	
	
	private boolean Inputable = false; //是否可输入
	
	private String DftCode = null;			// 缺省编码
	
	private String SynField;				// 同步字段
	
	private UBWindowAtt WinAtt ; //子窗口属性

	public UBVDGUIspecialDlg() {
	}
	
	public UBVDGUIspecialDlg(ABTreeElement_I parent, String name, String guid) {
		super(parent, name, guid);
		super.initName(DFName);
	}

	@Override
	public boolean isReadOnly() {
		return ReadOnly;
	}

	@Override
	public void setReadOnly(boolean readOnly) {
		ReadOnly = readOnly;
		super.makeDirty();
	}

	public boolean isBorder() {
		return Border;
	}
	public void setBorder(boolean border) {
		Border = border;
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
		// Built on first read as 800 wide and 600 high with a fixed title, without calling
		// makeDirty. After setWinAtt(null) the next call rebuilds it, so the result is never null.
		if(WinAtt == null){
			WinAtt = new UBWindowAtt();
			WinAtt.setHeight(600);
			WinAtt.setWidth(800);
			WinAtt.setTitle("专用弹出选择窗口");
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

	public AFComboObj getDlgType() {
		return DlgType;
	}

	public void setDlgType(AFComboObj dlgType) {
		DlgType = dlgType;
	}

	public String getDftCode() {
		return DftCode;
	}

	public void setDftCode(String dftCode) {
		DftCode = dftCode;
	}

	public boolean isInputable() {
		return Inputable;
	}

	public void setInputable(boolean inputable) {
		Inputable = inputable;
	}
	
	/** 是否实时检查*/
	@Override
	public boolean isRtCheck() {
		return RtCheck;
	}

	@Override
	public void setRtCheck(boolean rtCheck) {
		RtCheck = rtCheck;
	}

	/** 实时检查错误是否跳过*/
	@Override
	public boolean isErrPass() {
		return ErrPass;
	}

	@Override
	public void setErrPass(boolean errPass) {
		ErrPass = errPass;
	}

	@Override
	public String getEditErrMsg() {
		return EditErrMsg;
	}

	@Override
	public void setEditErrMsg(String editErrMsg) {
		EditErrMsg = editErrMsg;
	}

	
}
