/*
 * Abstract base for tree nodes that adds no members and passes both constructors straight to
 * ABTreeElement_B.
 */
package sgi.basePo;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public abstract class ABTreeNode extends ABTreeElement_B implements Serializable {
	public ABTreeNode() {
		super();
	}
	public ABTreeNode(ABTreeElement_I parent,String name,String Type) {
		super(parent,name,Type);
	}

}
