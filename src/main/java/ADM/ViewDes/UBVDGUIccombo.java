/*
 * Describes a custom drop-down control: display and alignment flags, a CGUID reference, input and
 * output variable names, a default code, a VC count, a LEN length and a list of AFComboObj items.
 * Most setters call makeDirty; setUnShow, setInputable, setLEN and setSltItems do not. SltItems is
 * transient and null by default, so it is null after deserialization until setSltItems is called.
 */
package ADM.ViewDes;

import ADM.po.AFComboObj;

import java.io.Serializable;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

public class UBVDGUIccombo extends UBVDGUI implements Serializable{
	private static final long serialVersionUID = 1L;
	private  final static String DFName="自定义下拉框";
	private String Image;
	/**
	 * Three alignment flags, all false at first.
	 */
	private boolean[] Alg=new boolean[3];
	private boolean Border=true;
	private boolean UnShow=false;
	private boolean Inputable=false;
	private String CGUID=null;
	private String InVar=null;
	private String Mem;
	private String DftCode=null;
	private int VC=5;
	private boolean UT=true;
	private String OutVar=null;
	private int LEN=0;
	private transient List<AFComboObj> SltItems=null;
	public UBVDGUIccombo() {
		
	}
	public UBVDGUIccombo(ABTreeElement_I _parent,String _type,String _text){
		super(_parent,_type,_text);
		this.initName(DFName);
	}
	/**
	 * Returns the stored array itself, so changing its entries does not call makeDirty. setAlg
	 * likewise keeps the caller's array rather than a copy.
	 */
	public boolean[] getAlg() {
		return Alg;
	}
	public void setAlg(boolean[] alignment) {
		Alg = alignment;
		this.makeDirty();
	}
	public boolean isBorder() {
		return Border;
	}
	public void setBorder(boolean border) {
		Border = border;
		this.makeDirty();
	}
	public String getDftCode() {
		return DftCode;
	}
	public void setDftCode(String dftCode) {
		DftCode = dftCode;
		this.makeDirty();
	}
	public String getCGUID() {
		return CGUID;
	}
	public void setCGUID(String cguid) {
		CGUID = cguid;
		this.makeDirty();
	}
	public String getImage() {
		return Image;
	}
	public void setImage(String image) {
		Image = image;
		this.makeDirty();
	}	
	public String getInVar() {
		return InVar;
	}
	public void setInVar(String name) {
		InVar = name;
		this.makeDirty();
	}
	public String getMem() {
		return Mem;
	}
	public void setMem(String mem) {
		Mem = mem;
		this.makeDirty();
	}	
	public int getVC() {
		return VC;
	}
	public void setVC(int vc) {
		VC = vc;
		this.makeDirty();
	}
	public boolean isUT() {
		return UT;
	}
	public void setUT(boolean ut) {
		UT = ut;
		this.makeDirty();
	}
	public String getOutVar() {
		return OutVar;
	}
	public void setOutVar(String outVar) {
		OutVar = outVar;
		this.makeDirty();
	}

	@Override
	public String getDFName() {
		return DFName;
	}
	public List<AFComboObj> getSltItems() {
		return SltItems;
	}
	public void setSltItems(List<AFComboObj> sltItems) {
		SltItems = sltItems;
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
	public int getLEN() {
		return LEN;
	}
	public void setLEN(int len) {
		LEN = len;
	}
}
