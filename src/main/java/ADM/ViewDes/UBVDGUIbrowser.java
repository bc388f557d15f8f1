/*
 * Describes an embedded browser control, storing a URL plus flags for input, controls and status
 * display. The URL starts null and the three flags start true. None of this class's own setters
 * call makeDirty.
 */
package ADM.ViewDes;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public class UBVDGUIbrowser extends UBVDGUI implements Serializable{
	private static final long serialVersionUID = 1L;
	private  final static String DFName="浏览器描述";
	private String Url=null;
	private boolean CanInput=true;
	private boolean ShowCtrl=true;
	private boolean ShowState=true;
	public UBVDGUIbrowser() {
		
	}
	public UBVDGUIbrowser(ABTreeElement_I _parent,String _type,String _text){
		super(_parent,_type,_text);
		this.initName(DFName);
	}
	public String getUrl() {
		return Url;
	}
	public void setUrl(String url) {
		Url = url;
	}
	public boolean isCanInput() {
		return CanInput;
	}
	public void setCanInput(boolean canInput) {
		CanInput = canInput;
	}
	public boolean isShowCtrl() {
		return ShowCtrl;
	}
	public void setShowCtrl(boolean showCtrl) {
		ShowCtrl = showCtrl;
	}
	@Override
	public String getDFName() {		
		return DFName;
	}
	public boolean isShowState() {
		return ShowState;
	}
	public void setShowState(boolean showState) {
		ShowState = showState;
	}	
}
