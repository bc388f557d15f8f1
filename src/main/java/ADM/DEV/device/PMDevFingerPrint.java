/*
 * Device node that adds nothing to PMDevBase except a fixed display label from getDFName.
 */
package ADM.DEV.device;

import sgi.basePi.ABTreeElement_I;

public class PMDevFingerPrint extends PMDevBase{

	private static final long serialVersionUID = 1L;
	private static final String DFName = "指纹仪描述";
	public PMDevFingerPrint(ABTreeElement_I parent, String name, String Type) {
        super(parent, name, Type);
	 }
	public PMDevFingerPrint(){}

	public String getDFName() {
        return DFName;
    }

}
