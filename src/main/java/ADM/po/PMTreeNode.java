/*
 * Abstract base for nodes of the standard code tree. Both constructors delegate to
 * PMTreeElement_B, so parent linking, Factory setup and GUID text resolution apply unchanged.
 */
package ADM.po;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/**
 * PMTreeNode 标准代码树,都是往标准代码树上填的树节点
 * 
 * 
 */
public abstract class PMTreeNode extends PMTreeElement_B implements
Serializable {

	public PMTreeNode() {
		super();
	}

	public PMTreeNode(ABTreeElement_I parent, String name, String Type) {
		super(parent, name, Type);
	}

}
