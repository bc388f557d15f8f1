/*
 * Describes a single radio or check button, holding whether it acts as a radio button and its
 * default checked state. setDefault calls makeDirty, but setRadio does not.
 */
package ADM.ViewDes;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public class UBVDGUIcheckButton extends UBVDGUI implements Serializable{
	private static final long serialVersionUID = 1L;
	private  final static String DFName="单选/多选按钮";
	private boolean Radio=false;
	private boolean Default=false;	
	public UBVDGUIcheckButton() {
		
	}
	public UBVDGUIcheckButton(ABTreeElement_I _parent,String _type,String _text){
		super(_parent,_type,_text);
		this.initName(DFName);
	}
	public boolean isDefault() {
		return Default;
	}
	public void setDefault(boolean defaultValue) {
		Default = defaultValue;
		this.makeDirty();
	}
	/**
	 * Always reports no label, whatever setLable stored, overriding the flag that UBVDGUI sets to
	 * true in its constructors.
	 */
	public boolean isLable() {
		return false;
	}
	@Override
	public String getDFName() {
		return DFName;
	}
	public boolean isRadio() {
		return Radio;
	}
	public void setRadio(boolean radio) {
		Radio = radio;
	}
}
