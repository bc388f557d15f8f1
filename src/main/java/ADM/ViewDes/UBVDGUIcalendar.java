/*
 * Describes a date input control with border, input and default-code settings, a month-row count,
 * a selection listener name and a YCD string. It redeclares accessors for ReadOnly, RtCheck,
 * ErrPass and EditErrMsg that act on the protected fields of UBVDGUI just as the parent's do. Only
 * setReadOnly and setBorder call makeDirty.
 */
package ADM.ViewDes;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public class UBVDGUIcalendar extends UBVDGUI implements Serializable{
	private static final long serialVersionUID = 1L;
	private  final static String DFName="日期控件";
	private boolean Border=true;
	private boolean Inputable=false;
	private String DftCode=null;
	/**
	 * Starts at 0, and setMothRow stores any value as given with no range check.
	 */
	private int MothRow=0;
	private String SlcLsn = null;
	private String YCD = null;
	public UBVDGUIcalendar() {
		
	}
	public UBVDGUIcalendar(ABTreeElement_I _parent,String _type,String _text){
		super(_parent,_type,_text);
		this.initName(DFName);
	}
	public boolean isReadOnly() {
		return ReadOnly;
	}
	public void setReadOnly(boolean readOnly) {
		ReadOnly = readOnly;
		this.makeDirty();
	}
	public boolean isBorder() {
		return Border;
	}
	public void setBorder(boolean border) {
		Border = border;
		this.makeDirty();
	}
	@Override
	public String getDFName() {
		return DFName;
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
	public boolean isRtCheck() {
		return RtCheck;
	}
	public void setRtCheck(boolean rtCheck) {
		RtCheck = rtCheck;
	}
	public boolean isErrPass() {
		return ErrPass;
	}
	public void setErrPass(boolean errPass) {
		ErrPass = errPass;
	}
	public String getEditErrMsg() {
		return EditErrMsg;
	}
	public void setEditErrMsg(String editErrMsg) {
		EditErrMsg = editErrMsg;
	}
	public int getMothRow() {
		return MothRow;
	}
	public void setMothRow(int mothRow) {
		MothRow = mothRow;
	}
	public String getSlcLsn() {
		return SlcLsn;
	}
	public void setSlcLsn(String slcLsn) {
		SlcLsn = slcLsn;
	}
	public String getYCD() {
		return YCD;
	}
	public void setYCD(String ycd) {
		YCD = ycd;
	}
	/**
	 * Exposes the serialization version constant, 1, through a static accessor.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
