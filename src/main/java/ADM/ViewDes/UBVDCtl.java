/*
 * Abstract base for control descriptions, holding label and layout flags, public X and Y
 * coordinates, grid data, an activation listener name and a runtime control object. Setters for
 * Gd, ActiveLisen, FL, LN and Lable call makeDirty, while Ctl, Modify and DE change without it.
 */
package ADM.ViewDes;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public abstract class UBVDCtl extends UBVD_B implements Serializable{
	private static final long serialVersionUID = 1L;
	private boolean Lable;
	private boolean FL;
	private boolean LN;
	public int X;
	public int Y;
	private UBWDGridData Gd=null;
	private String ActiveLisen=null;
	/**
	 * Live control object attached at runtime; being transient, it is null after deserialization
	 * until setCtl is called again.
	 */
	private transient Object Ctl=null;
	private  boolean Modify;
	private boolean DE;
	public UBVDCtl(){
		
	}
	public UBVDCtl(ABTreeElement_I _parent,String _type,String _text){
		super(_parent,_type,_text);
	}
	public UBWDGridData getGd() {
		return Gd;
	}
	public void setGd(UBWDGridData gd) {
		this.Gd = gd;
		this.makeDirty();
	}
	/**
	 * @return the activeLisen
	 */
	public String getActiveLisen() {
		return ActiveLisen;
	}
	/**
	 * @param activeLisen the activeLisen to set
	 */
	public void setActiveLisen(String activeLisen) {
		ActiveLisen = activeLisen;
		makeDirty();
	}
	
	/**
	 * Combines the GUID and the concrete class name, so descriptions sharing a GUID but of
	 * different subclasses usually hash differently. A null GUID contributes 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		String id=getGUID();
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + getClass().getName().hashCode();
		return result;
	}
	public boolean isFL() {
		return FL;
	}
	public void setFL(boolean fl) {
		FL = fl;
		makeDirty();
	}
	public boolean isLN() {
		return LN;
	}
	public void setLN(boolean ln) {
		LN = ln;
		makeDirty();
	}
	public boolean isLable() {
		return Lable;
	}
	public void setLable(boolean lable) {
		Lable = lable;
		makeDirty();
	}
	public Object getCtl() {
		return Ctl;
	}
	public void setCtl(Object ctl) {
		this.Ctl = ctl;
	}
	public boolean isModify() {
		return Modify;
	}
	public void setModify(boolean modify) {
		Modify = modify;
	}
	public boolean isDE() {
		return DE;
	}
	public void setDE(boolean de) {
		DE = de;
	}	
}
