/*
 * A UBVDCPS subtype describing a tabbed container whose tabs are the UBVDWV entries in the
 * inherited WVs list. The three-argument constructor seeds one default UBVDWV when WVs is still
 * null. The tab count is always derived from WVs rather than stored independently. Every setter
 * calls makeDirty after storing its value.
 */
package ADM.ViewDes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

public class UBVDCPStab extends UBVDCPS implements Serializable{
	private static final long serialVersionUID = 1L;
	private  final static String DFName="选项卡";
	private int TabAmt=2;
	private boolean Close=false;
	private boolean UD=true;
	private boolean Border;
	private String SltHnd;
	public UBVDCPStab() {
		
	}
	public UBVDCPStab(ABTreeElement_I _parent,String _type,String _text){
		super(_parent,_type,_text);
		this.initName(DFName);
		if(WVs==null){
			this.setWVs(this.creatWvs());
		}
	}
	/**
	 * Passes _text in the slot the three-argument form uses for the type, with null as text, and
	 * creates no default tab.
	 */
	public UBVDCPStab(ABTreeElement_I _parent,String _text){
		super(_parent,_text,null);
		this.initName(DFName);
	}
	/**
	 * Recomputes TabAmt from WVs on each read: 0 when the list is null, otherwise its size. For
	 * example, a tab built by the three-argument constructor with its one default UBVDWV reports
	 * 1.
	 */
	public int getTabAmt() {
		if(WVs==null){
			this.TabAmt=0;
		}else{
			this.TabAmt=WVs.size();
		}
		return TabAmt;
	}
	/**
	 * The tabAmt argument is not stored; TabAmt is resynced to the size of WVs and the object is
	 * marked dirty, so the count changes only by editing WVs.
	 */
	public void setTabAmt(int tabAmt) {
		if(WVs==null){
			this.TabAmt=0;
		}else{
			this.TabAmt=WVs.size();
		}
		makeDirty();
	}
	@Override
	public String getDFName() {		
		return DFName;
	}
	public String getSltHnd() {
		return SltHnd;
	}
	public void setSltHnd(String sltHnd) {
		SltHnd = sltHnd;
		makeDirty();
	}
	public boolean isClose() {
		return Close;
	}
	public void setClose(boolean close) {
		Close = close;
		makeDirty();
	}
	public boolean isUD() {
		return UD;
	}
	public void setUD(boolean ud) {
		UD = ud;
		makeDirty();
	}
	public boolean isBorder() {
		return Border;
	}
	public void setBorder(boolean border) {
		Border = border;
		makeDirty();
	}
	/**
	 * Builds the single starting tab, a UBVDWV whose parent is this container.
	 */
	private List<UBVDWV> creatWvs(){
		List<UBVDWV> Wvs = new ArrayList<UBVDWV>();
		UBVDWV wv=new UBVDWV(this,"新建WV1","WV");
		Wvs.add(wv);
		return Wvs;
	}	
}
