/*
 * Device node with only the PMDevBase fields and constructors, adding nothing of its own.
 */
package ADM.DEV.device;

import sgi.basePi.ABTreeElement_I;

public class PMDevIDCard extends PMDevBase{

	private static final long serialVersionUID = 1L;
	 public PMDevIDCard(ABTreeElement_I parent, String name, String Type) {
	        super(parent, name, Type);
		 }
	 public PMDevIDCard(){}
}
