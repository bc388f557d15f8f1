/*
 * Describes a group of radio or check options, with a layout flag, a row count defaulting to 4,
 * multi-select and code-table switches, a KSC display char and a listener name. CodeObj is a
 * transient PMStandardCodeRoot, so it is null after deserialization until setCodeObj runs. None of
 * the setters call makeDirty.
 */
package ADM.ViewDes;

import ADM.md.PMStandardCodeRoot;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public class UBVDGUIchecks extends UBVDGUI implements Serializable{
	private static final long serialVersionUID = 1L;
	private  final static String DFName="单选或多选组控件";
	private boolean GLyt=false;
	private int Row=4;//行的数量
	private boolean Mlt;//单选or多选
	private boolean UseGroup;//使用编码表
	/**
	 * Left unset, this holds the char with code zero.
	 */
	private char KSC;//显示元素
	private String Lsn;
	private transient PMStandardCodeRoot CodeObj;
	public UBVDGUIchecks() {
		
	}
	public UBVDGUIchecks(ABTreeElement_I _parent,String _type,String _text){
		super(_parent,_type,_text);
		this.initName(DFName);
	}
	public int getRow() {
		return Row;
	}
	public void setRow(int row) {
		Row = row;
	}
	public boolean isMlt() {
		return Mlt;
	}
	public void setMlt(boolean mlt) {
		Mlt = mlt;
	}
	public PMStandardCodeRoot getCodeObj() {
		return CodeObj;
	}
	public void setCodeObj(PMStandardCodeRoot codeObj) {
		CodeObj = codeObj;
	}
	public boolean isUseGroup() {
		return UseGroup;
	}
	public void setUseGroup(boolean useGroup) {
		UseGroup = useGroup;
	}
	public String getLsn() {
		return Lsn;
	}
	public void setLsn(String lsn) {
		Lsn = lsn;
	}
	public boolean isGLyt() {
		return GLyt;
	}
	public void setGLyt(boolean lyt) {
		GLyt = lyt;
	}
	public char getKSC() {
		return KSC;
	}
	public void setKSC(char ksc) {
		KSC = ksc;
	}	
}
