/*
 * Root node for custom type descriptions; it supplies only its fixed tree type code and display
 * name.
 */
package ADM.md;

public class PMCustomTypeRoot extends PMStandardCodeRoot {
	private static final String TT = "MD";
	private static final String DFName = "自定义类型根类";
	private static final long serialVersionUID = 1L;
	
	public String getTT() {
		return TT;
	}
	public String getDFName() {
		return DFName;
	}
}
