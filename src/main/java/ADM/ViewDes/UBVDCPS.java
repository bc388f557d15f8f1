/*
 * Abstract base for controls that hold a list of UBVDWV children, which they expose through the
 * tree-element calls addChilder, removeChild, gainChildren and sortChildren. Both constructors
 * switch the label flag off. setWVs and sortChildren replace the list.
 */
package ADM.ViewDes;

import AF.ut.AFUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import sgi.basePi.ABTreeElement_I;
import sgi.basePo.ABTreeElmCmp;

public abstract class UBVDCPS extends UBVDCtl implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 子WV列表
	 */	
	protected List<UBVDWV> WVs =null;
	protected static transient Comparator CtrCmp = new ABTreeElmCmp();
	
	public UBVDCPS() {
		super.setLable(false);
	}

	UBVDCPS(ABTreeElement_I p,String n,String type) {
		super(p,n,type);
		super.setLable(false);
	}
	
	public List<UBVDWV> gainWVs() {
		return WVs;
	}
	public void setWVs(List<UBVDWV> wv) {
		WVs = wv;
		makeDirty();
	}
	
	/**
	 * Both children getters return the live list itself, or null when no list was ever set, never
	 * an empty list.
	 */
	public List gainChildren(){
		if(WVs==null){
			return null;
		}else{
			
			return WVs;
		}
		
	}
	public List gainChildrenUnSort(){
		if(WVs==null){
			return null;
		}else{
			
			return WVs;
		}
		
	}
	public boolean hasChildren() {
		if(WVs!=null && WVs.size()>0){
			return true;
		}else{
			return false;
		}

	}

	/**
	 * 增加子节点
	 * @param c
	 */
	public void addChilder(ABTreeElement_I c){
		if (WVs == null) {
			// The list is created on first add. The cast means any child that is not a UBVDWV
			// throws ClassCastException.
			WVs = new ArrayList<UBVDWV>(1);
		}
		WVs.add((UBVDWV)c);
	}
	
	/**
	 * 去掉e
	 * @param e
	 */
	public void removeChild(ABTreeElement_I e){
		if (WVs == null) {
			return;
		}
		WVs.remove(e);
	}
	
	
	public void sortChildren() {
		List orderList =AFUtility.sortListUnChg(WVs,CtrCmp);
		WVs =orderList;
	}
	
}
