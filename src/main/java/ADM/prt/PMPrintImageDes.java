/*
 * Tree node for an image in a print description, holding a resolution (96 DPI by default) and a
 * URL. It accepts no children and reports SC "Image", the key that PMPrintDesRoot.gainImage looks
 * up.
 */
package ADM.prt;

import ADM.po.PMTreeNode;

import sgi.basePi.ABTreeElement_I;

public class PMPrintImageDes extends PMTreeNode {
	/**
	 * Passes null for both name and type to the parent constructor.
	 */
	public PMPrintImageDes(ABTreeElement_I parent) {
		super(parent, null, null);
	}

	public PMPrintImageDes() {

		super();
	}

	public PMPrintImageDes(ABTreeElement_I parent, String strName, String Type) {
		super(parent, strName, Type);
	}

	public int getDPI() {
		return DPI;
	}

	/**
	 * Changing the resolution or the URL marks the node dirty.
	 */
	public void setDPI(int dpi) {
		DPI = dpi;
		makeDirty();
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String url) {
		URL = url;
		makeDirty();
	}

	public String getDFName() {
		return null;
	}

	/**
	 * Image nodes are always leaves in the tree.
	 */
	public boolean canAddChildren() {
		return false;
	}
	
	public String getSC(){
		return SC;
	}

	private int DPI = 96;
	
	private String URL;
	
	private static final String SC="Image";
	
}
