/*
 * A UBVDCPS that accepts at most one child view: addChilder creates the WVs list on first use and
 * silently ignores any further child once one is held.
 */
package ADM.ViewDes;

import java.io.Serializable;
import java.util.ArrayList;

import sgi.basePi.ABTreeElement_I;

public class UBVDCPSsw extends UBVDCPS implements Serializable{
	private static final long serialVersionUID = 1L;
	private  final static String DFName="单窗口";
	public UBVDCPSsw(){
		
	}
	public UBVDCPSsw(ABTreeElement_I _parent,String _type,String _text){
		super(_parent,_type,_text);
		this.initName(DFName);
	}
	/**
	 * The child is cast to UBVDWV, so a child of another type throws ClassCastException here.
	 */
	@Override
	public void addChilder(ABTreeElement_I c){
		if(this.WVs==null){
			this.WVs=new ArrayList<UBVDWV>(1);
		}
		if(this.WVs.size()==1)
			return;
		this.WVs.add((UBVDWV)c);
	}
	@Override
	public String getDFName() {		
		return DFName;
	}
}
