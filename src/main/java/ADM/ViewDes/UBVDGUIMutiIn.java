package ADM.ViewDes;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public class UBVDGUIMutiIn extends UBVDGUI implements Serializable{
	private static final long serialVersionUID = 1L;
	private  final static String DFName="多项输入控件";
	private String CurrentDate="";
	private String SpTag=",";
	public UBVDGUIMutiIn() {
		
	}
	public UBVDGUIMutiIn(ABTreeElement_I _parent,String _type,String _text){
		super(_parent,_type,_text);
		this.initName(DFName);
	}
	/**
	 * @return the currentDate
	 */
	public String getCurrentDate() {
		return CurrentDate;
	}
	/**
	 * @param currentDate the currentDate to set
	 */
	public void setCurrentDate(String currentDate) {
		CurrentDate = currentDate;
	}
	/**
	 * @return the spTag
	 */
	public String getSpTag() {
		return SpTag;
	}
	/**
	 * @param spTag the spTag to set
	 */
	public void setSpTag(String spTag) {
		SpTag = spTag;
	}
}
