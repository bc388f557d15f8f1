/*
 * Root of the print-parameter description tree. It reports a fixed tree type code and default name
 * to the base root and carries one combo object for description registration.
 */
package ADM.prt;

import ADM.po.AFComboObj;
import ADM.po.PMTreeRoot;

public class PMprpRoot extends PMTreeRoot {
	private static final long serialVersionUID = 1L;
	private static final String TT = "PRP";
	private static final String DFName = "打印实参描述";
	private AFComboObj PD = new AFComboObj(); //描述登记

	public AFComboObj getPD() {
		return PD;
	}
	
	@Override
	public String getDFName() {
		return DFName;
	}

	@Override
	public String getTT() {
		return TT;
	}
	
	public void setPD(AFComboObj pd) {
		PD = pd;
	}
	
}
