/*
 * Standard-code root for the naming dictionary. It reuses the "MD" tag of the data-type root but
 * reports its own display name.
 */
package ADM.md;

/**
 * 命名字典描述根类
 * 
 *
 */
public class PMNamingDictionaryRoot extends PMStandardCodeRoot  {
	private static final long serialVersionUID = 1L;
	private static final String TT = "MD";
	private static final String DFName = "命名字典描述根类";
	
	@Override
	public String getTT() {
		return TT;
	}

	@Override
	public String getDFName() {
		return DFName;
	}

}
