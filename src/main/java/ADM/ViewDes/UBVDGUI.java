/*
 * Abstract base for input control descriptions built on UBVDCtl, adding binding data, a related
 * control, a sync field, validation flags and an edit-type reference. Both constructors turn the
 * inherited label flag on, and the children methods report a leaf with no children. getEditType
 * and getDefaultErrMsg read values keyed by EditTypeGUID through inherited lookups. Setters for
 * binding, related control, sync field and read-only call makeDirty, while the validation flags do
 * not.
 */
package ADM.ViewDes;

import ADM.po.AFBindingData;

import java.io.Serializable;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

public abstract class UBVDGUI extends UBVDCtl implements Serializable{
	private static final long serialVersionUID = 1L;	
	private AFBindingData BD=new AFBindingData();
	private String RltCtl;
	private String SynField;
	private boolean NotNull=false;
	protected boolean RtCheck;//实时校验
	/**
	 * Separate from the private Modify in UBVDCtl; the accessors below override the parent's, so
	 * calls through this type never touch the parent's field.
	 */
	private boolean Modify=false;
	private boolean Disable=false;
	private UBVDPrsDes PrsDes=null;
	protected boolean ReadOnly;
	protected boolean ErrPass;	
	/**
	 * Empty by default, which makes getEditType return 100.
	 */
	protected String EditTypeGUID="";
	protected String EditErrMsg;
	public UBVDGUI(){
		super.setLable(true);
	}
	public UBVDGUI(ABTreeElement_I _parent,String _type,String _text){
		super(_parent,_type,_text);		
		super.setLable(true);
	}
	public List gainChildren() {
		return null;
	}

	public List gainChildrenUnSort() {
		return null;
	}

	public boolean hasChildren() {
		return false;
	}
	public AFBindingData getBD() {
		return BD;
	}
	public void setBD(AFBindingData bd) {
		this.BD = bd;
		this.makeDirty();
	}
	public String getRltCtl() {
		return RltCtl;
	}
	public void setRltCtl(String rltCtl) {
		this.RltCtl = rltCtl;
		this.makeDirty();
	}
	public String getSynField() {
		return SynField;
	}
	public void setSynField(String synField) {
		this.SynField = synField;
		this.makeDirty();
	}	
	/**
	 * Creates a default UBVDPrsDes on first read, so this never returns null, even after
	 * setPrsDes(null).
	 */
	public UBVDPrsDes getPrsDes() {
		if(PrsDes==null){
			PrsDes=new UBVDPrsDes();
		}
		return PrsDes;
	}
	public void setPrsDes(UBVDPrsDes prsDes) {
		PrsDes = prsDes;
	}
	public boolean isNotNull() {
		return NotNull;
	}
	public void setNotNull(boolean notNull) {
		NotNull = notNull;
	}
	public boolean isModify() {
		return Modify;
	}
	public void setModify(boolean modify) {
		Modify = modify;
	}
	public boolean isReadOnly() {
		return ReadOnly;
	}
	public void setReadOnly(boolean readOnly) {
		ReadOnly = readOnly;
		this.makeDirty();
	}
	public boolean isDisable() {
		return Disable;
	}
	public void setDisable(boolean disable) {
		Disable = disable;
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
	/**
	 * Returns 100 when EditTypeGUID is null or the same "" literal it starts with, or when
	 * gainIntValSC finds no integer for it. Otherwise it returns that integer.
	 */
	public int getEditType() {
		if(this.EditTypeGUID==null||this.EditTypeGUID==""){
			return 100;
		}else{
			Integer type=gainIntValSC(this.EditTypeGUID);
			if(type!=null){
				return type.intValue();
			}else{
				return 100;
			}
		}		
	}
	public String getEditErrMsg() {
		return EditErrMsg;
	}
	/**
	 * Looks up the string tied to EditTypeGUID through gainStrValAnn, independent of the
	 * EditErrMsg set by hand.
	 */
	public String getDefaultErrMsg(){
		return this.gainStrValAnn(this.EditTypeGUID);
	}
	public void setEditErrMsg(String editErrMsg) {
		EditErrMsg = editErrMsg;
	}
}
