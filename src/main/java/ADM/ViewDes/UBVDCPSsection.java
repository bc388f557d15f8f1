/*
 * Holds the settings of a UBVDCPS subtype: a title-bar flag, a title-separator flag, an expanded
 * flag and a description text, and reports its display name through getDFName. getDesText resolves
 * the stored description on each read. If the description is a GUID that ParmFactory.Factory can
 * look up, the text of the found tree element is returned; otherwise the stored value itself is
 * returned.
 */
package ADM.ViewDes;

import cn.dravotec.pf.ParmFactory;

import java.io.Serializable;

import sgi.basePo.ABPFUtility;
import sgi.basePo.ABTreeElement_B;

public class UBVDCPSsection extends UBVDCPS implements Serializable{
	private static final long serialVersionUID = 1L;
	private  final static String DFName="折叠面板";
	private boolean TtlBar=true;
	private boolean TtlSpt=false;
	private boolean Exp=true;
	private String DesText=null;
	public boolean isTtlBar() {
		return TtlBar;
	}
	public void setTtlBar(boolean ttlBar) {
		this.TtlBar = ttlBar;
	}
	public boolean isTtlSpt() {
		return TtlSpt;
	}
	public void setTtlSpt(boolean ttlSpt) {
		this.TtlSpt = ttlSpt;
	}
	public String getDesText() {
		String rText=valaditGuid(DesText);
		return rText;
	}
	public void setDesText(String desText) {
		this.DesText = desText;
	}
	public boolean isExp() {
		return Exp;
	}
	public void setExp(boolean exp) {
		this.Exp = exp;
	}
	@Override
	public String getDFName() {
		return DFName;
	}
	/**
	 * Returns the text of the element the GUID points to. A value that is not a GUID, a lookup
	 * whose exception is only printed, or a null element all return the input unchanged.
	 */
	private String valaditGuid(String guid){
		ABTreeElement_B tree = null;
		if(ABPFUtility.isGUID(guid)){
			try {
				tree=ParmFactory.Factory.getItemByGUID(guid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(tree!=null){
				return tree.getText();
			}else{
				return guid;
			}
		}else{
			return guid;
		}		
	}
}
