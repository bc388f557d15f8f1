/*
 * Holds the four segments of a GUID and builds GUID strings from them with ABPFUtility.makeGuid.
 * gainGUID passes null for the member segment. gainFillGUID passes all four segments.
 */
package ADM.po;

import sgi.basePo.ABPFUtility;

/**
 * 
 * GUID的各种分段的描述
 * 
 * 
 */
public class AFGuid {
	private String Ap;
	private String TT;
	private String ID;
	private String Mem;

	public AFGuid() {

	}

	public AFGuid(String Ap, String TT, String ID, String Mem) {
		this.Ap = Ap;
		this.TT = TT;
		this.ID = ID;
		this.Mem = Mem;
	}

	public String getAp() {
		return Ap;
	}

	public void setAp(String ap) {
		Ap = ap;
	}

	public String getTT() {
		return TT;
	}

	public void setTT(String tt) {
		TT = tt;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getMem() {
		return Mem;
	}

	public void setMem(String mem) {
		Mem = mem;
	}

	/**
	 * 取得不包括Mem的GUID
	 * 
	 * @return
	 */
	public String gainGUID() {
		// Mem is left out even when it is set.
		return ABPFUtility.makeGuid(Ap, TT, ID, null);
	}

	/**
	 * 取得包括所有这些项的GUID
	 * 
	 * @return
	 */
	public String gainFillGUID() {
		return ABPFUtility.makeGuid(Ap, TT, ID, Mem);
	}

}
