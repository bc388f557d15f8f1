/*
 * Stacked panel control whose pages are its UBVDWV children. The constructors that take a parent
 * set the default name and, when no list exists yet, seed one child WV, so a new panel starts with
 * one page. The stack layout object is transient and stays null after deserialization until
 * putStackLayout sets it.
 */
package ADM.ViewDes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

public class UBVDCPSmc extends UBVDCPS implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String DFName = "堆栈式面板";
	private int CpsAmt =2;
	private transient Object StackLayout;//StackLayout 堆栈

	public void putStackLayout(Object sl) {
		this.StackLayout = sl;
	}
	public Object gainStackLayout() {
		return StackLayout;
	}

    public UBVDCPSmc() {
		super();
    }
    
	public UBVDCPSmc(ABTreeElement_I p,String n,String type) {
		super(p,n,type);
		initName(DFName);
		if(WVs==null){
			
			this.setWVs(creatWvs());
		}
	}
	public UBVDCPSmc(ABTreeElement_I p,String n) {
		super(p,n,null);
		initName(DFName);
		if(WVs==null){
			
			this.setWVs(creatWvs());
		}
	}
	
	/**
	 * Recomputes the count from the list on every read and gives 0 when there is no list, so the
	 * initial value of 2 is never returned.
	 */
	public int getCpsAmt() {
		if(WVs==null){
			CpsAmt=0;
		}else{
			CpsAmt = WVs.size();
		}
		return CpsAmt;
	}

	public void setCpsAmt(int cpsAmt) {
		if(WVs==null){
			CpsAmt=0;
		}else{
			CpsAmt= WVs.size();
		}
		makeDirty();
	}

	
	@Override
	public String getDFName() {
		return DFName;
	}
	
	private List<UBVDWV> creatWvs(){
		List<UBVDWV> Wvs = new ArrayList<UBVDWV>();
		UBVDWV wv = new UBVDWV(this,"新建WV1", "WV");
		Wvs.add(wv);
		return Wvs;
		
	}
}
