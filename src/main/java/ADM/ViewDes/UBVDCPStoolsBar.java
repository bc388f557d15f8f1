/*
 * A UBVDCPS subtype holding a list of AFToolBar definitions under its own display name.
 */
package ADM.ViewDes;

import ADM.po.AFToolBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

public class UBVDCPStoolsBar extends UBVDCPS implements Serializable{
	private static final long serialVersionUID = 1L;
	private  final static String DFName="工具条组件（每个WV仅需定义一个）";
	private List<AFToolBar> Bars=null;
	public UBVDCPStoolsBar() {
		
	}
	public UBVDCPStoolsBar(ABTreeElement_I _parent,String _type,String _text){
		super(_parent,_type,_text);
		this.initName(DFName);
	}
	@Override
	public String getDFName() {
		return DFName;
	}
	/**
	 * Lazily creates an empty list so callers can add bars without a null check. setBars may still
	 * store null, which the next call here replaces with a new empty list.
	 */
	public List<AFToolBar> getBars() {
		if(Bars==null){
			Bars=new ArrayList<AFToolBar>();
		}
		return Bars;
	}
	public void setBars(List<AFToolBar> bars) {
		Bars = bars;
	}
}
