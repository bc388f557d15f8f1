/*
 * Root node for data element descriptions; it supplies only its fixed tree type code and display
 * name.
 */
package ADM.md;

public class PMDataElementRoot extends PMStandardCodeRoot {
	private static final String TT = "MD";
	private static final String DFName = "数据元描述根类";
	private static final long serialVersionUID = 1L;
	
	@Override
	public String getTT() {
		return TT;
	}
	@Override
	public String getDFName() {		
		return DFName;
	}
}
