/*
 * Root of a tree-shaped configuration object of type "TCO" that carries a single COD4Next combo
 * selection.
 */
package ADM.co;

import ADM.po.AFComboObj;
import ADM.po.PMTreeRoot;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public class TreeConfigObjRoot extends PMTreeRoot implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String TT = "TCO";
	private static final String DFName = "树状配置对象根";

	private AFComboObj COD4Next;
	
	public TreeConfigObjRoot() {super();}
	public TreeConfigObjRoot(ABTreeElement_I parent, String name) {	super(parent, name, null);	}
	public TreeConfigObjRoot(ABTreeElement_I parent, String name, String Type) {super(parent, name, Type);	}

	public String getTT() {	return TT;}

	/**
	 * Returns a lazily created empty combo when none is set, so the result is never null, even
	 * after setCOD4Next(null).
	 */
	public AFComboObj getCOD4Next() {
		if (COD4Next == null)
			this.COD4Next = new AFComboObj();
		return COD4Next;
	}
	public void setCOD4Next(AFComboObj nxt) { COD4Next = nxt; }

	public String getDFName() {	return DFName;}
	
}
