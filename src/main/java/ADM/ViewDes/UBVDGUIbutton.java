/*
 * Describes a button control with an image reference and a DWL listener name, and each of their
 * setters calls makeDirty. Both constructors switch off the label flag that the UBVDGUI
 * constructor has just turned on, so buttons start without a label. ST is a transient char
 * defaulting to a space, so it is not serialized.
 */
package ADM.ViewDes;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public class UBVDGUIbutton extends UBVDGUI implements Serializable{
	private static final long serialVersionUID = 1L;
	private  final static String DFName="按钮";
	private String Image;
	private String DWL;
	private transient char ST=' ';
	public UBVDGUIbutton() {
		super.setLable(false);
	}
	public UBVDGUIbutton(ABTreeElement_I _parent,String _type,String _text){
		super(_parent,_type,_text);
		this.initName(DFName);
		super.setLable(false);
	}
	public String getImage() {
		return Image;
	}
	/**
	 * @param image the image to set
	 */
	public void setImage(String image) {
		Image = image;
		this.makeDirty();
	}
	public String getDWL() {
		return DWL;
	}
	/**
	 * @param doWorkListener the doWorkListener to set
	 */
	public void setDWL(String doWorkListener) {
		DWL = doWorkListener;
		this.makeDirty();
	}
	@Override
	public String getDFName() {
		return DFName;
	}
	public char getST() {
		return ST;
	}
	public void setST(char st) {
		ST = st;
	}
}
