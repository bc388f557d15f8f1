/*
 * Root of a data-type description tree. It is a standard-code root that reports the tag "MD" and
 * its own display name. The naming-dictionary root reuses the same tag.
 */
package ADM.md;

import sgi.basePi.ABTreeElement_I;

/**
 * 数据类型描述根类
 * 
 *
 */
public class PMDataTypeRoot extends PMStandardCodeRoot {
	private static final long serialVersionUID = 1L;
	private static final String TT = "MD";
	private static final String DFName = "数据类型描述根类";

	public PMDataTypeRoot() {
		super();
	}

	public PMDataTypeRoot(ABTreeElement_I parent, String name) {
		super(parent, name, null);		
	}

	public PMDataTypeRoot(ABTreeElement_I parent, String name, String type) {
		super(parent, name, type);		
	}

	@Override
	public String getTT() {
		return TT;
	}

	@Override
	public String getDFName() {
		return DFName;
	}
}
