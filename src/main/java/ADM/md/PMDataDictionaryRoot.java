/*
 * Root node for data dictionary descriptions; it supplies only its fixed tree type code and
 * display name.
 */
package ADM.md;

public class PMDataDictionaryRoot extends PMStandardCodeRoot {
	private static final long serialVersionUID = 1L;
	private static final String TT = "MD";
	private static final String DFName = "数据字典描述根类";

	public String getTT() {
		return TT;
	}

	public String getDFName() {
		return DFName;
	}
}
