/*
 * Root of the help tree, tagged "HP" like its content nodes. Both image-code accessors return the
 * inherited ImageCode field unchanged.
 */
package ADM.md;

import ADM.po.PMTreeRoot;

import sgi.basePi.ABTreeElement_I;

public class PMHelpRoot extends PMTreeRoot {
	private static final long serialVersionUID = 1L;
	private static final String TT = "HP";
	private static final String DFName = "帮助根类";

	public PMHelpRoot() {
	}

	public PMHelpRoot(ABTreeElement_I parent, String name, String Type) {
		super(parent, name, Type);
	}

	@Override
	public String getTT() {
		return TT;
	}

	@Override
	public String getDFName() {
		return DFName;
	}

	public String getImageCode() {
		return ImageCode;
	}

	@Override
	public String gainImageCode() {
		return ImageCode;
	}
}
