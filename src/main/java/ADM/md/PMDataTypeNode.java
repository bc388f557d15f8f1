/*
 * Describes one data type as a standard code node, with a parent type name, a sub-type name and a
 * read-only or writable flag. The fields are plain values, and their setters do not call
 * makeDirty.
 */
package ADM.md;

import sgi.basePi.ABTreeElement_I;

public class PMDataTypeNode extends PMStandardCodeNode {

	private static final long serialVersionUID = 1L;

	private static final String DFName = "数据类型描述";
	private String PTN; // 父类型名
	private String DTN;// 类型子名
	private boolean DataState; // 格式： false只读，true可读可写

	public PMDataTypeNode(ABTreeElement_I parent, String text, String type) {
		super(parent, text, type);
	}

	public PMDataTypeNode() {
	}

	public PMDataTypeNode(ABTreeElement_I parent, String name) {
		// Passes null as the node type, unlike the three-argument constructor.
		super(parent, name, null);
	}

	public String getDFName() {
		return DFName;
	}

	public boolean isDataState() {
		return DataState;
	}

	public void setDataState(boolean dataState) {
		DataState = dataState;
	}

	public String getPTN() {
		return PTN;
	}

	public void setPTN(String ptn) {
		PTN = ptn;
	}

	public String getDTN() {
		return DTN;
	}

	public void setDTN(String dtn) {
		DTN = dtn;
	}
}
