/*
 * Picks TDCO_GUID once, when the class loads, from the "#AppCode" entry of the shared exchange
 * data area; a null code falls back to the same value as "icp", and so does any code not listed.
 */
package cn.dravotec.dao.utils;

import AF.pub.AFexcDataArea;

public class TDGC {
	public static String TDCO_GUID = "ts#CO121";
	static {
		AFexcDataArea xda = AFexcDataArea.getExcFct();
		String ap = (String)xda.gainData("#AppCode");
		// The code is compared ignoring case, so "SPM" and "spm" select the same value.
		if(ap==null)
			TDCO_GUID ="ts#CO113";
		else if(ap.equalsIgnoreCase("spm"))
			TDCO_GUID = "ts#CO201";
		else if(ap.equalsIgnoreCase("buc"))
			TDCO_GUID = "ts#CO202";
		else if(ap.equalsIgnoreCase("icp"))
			TDCO_GUID = "ts#CO113";
		else if(ap.equalsIgnoreCase("yw"))
			TDCO_GUID = "ts#CO160";
		else if(ap.equalsIgnoreCase("zpl"))
			TDCO_GUID = "ts#CO301";
		else if(ap.equalsIgnoreCase("bpm"))
			TDCO_GUID="ts#CO305";
		else
			TDCO_GUID ="ts#CO113";
	}
}
