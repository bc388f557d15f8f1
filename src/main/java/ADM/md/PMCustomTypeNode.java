/*
 * Describes one custom type as a standard code node, adding only a stored class ID string whose
 * setter does not call makeDirty.
 */
package ADM.md;

import sgi.basePi.ABTreeElement_I;

public class PMCustomTypeNode extends PMStandardCodeNode {
	private static final long serialVersionUID = 1L;
	public final static String DFName = "自定义类型描述";
	private String ClzID;
	public PMCustomTypeNode(){		
	}
	public PMCustomTypeNode(ABTreeElement_I parent,String text,String type){
		super(parent,text,type);
	}
	public String getClzID() {
		return ClzID;
	}
	public void setClzID(String clzID) {
		ClzID = clzID;
	}
	
	
}
