/*
 * Holds one row of print values keyed by item code, each wrapped in an AFPEValObj with a type
 * character and a string.
 */
package ADM.prt;

import AF.po.AFPEValObj;

import java.util.HashMap;
import java.util.Map;

public class PMPrintItemsValue {
	private Map<String,AFPEValObj> PrtVal = new HashMap<String,AFPEValObj>();
	private int RowNo;
	public int getRowNo() {
		return RowNo;
	}
	public void setRowNo(int rowNo) {
		RowNo = rowNo;
	}
	/**
	 * Replaces any earlier value for the same code and resets RowNo to 0; the map is recreated if
	 * null.
	 */
	public void setVal(String ItemCode,char t,String val){
		AFPEValObj ValObj = new AFPEValObj();
		ValObj.setType(t);
		ValObj.setVal(val);
		if (PrtVal == null){
			PrtVal = new HashMap<String,AFPEValObj>();
		}
		PrtVal.put(ItemCode, ValObj);
		this.setRowNo(0);
	}
	/**
	 * Same as the three-argument form, but sets RowNo to rowNo.
	 */
	public void setVal(String ItemCode,char t,String val,int rowNo){
		AFPEValObj ValObj = new AFPEValObj();
		ValObj.setType(t);
		ValObj.setVal(val);
		if (PrtVal == null){
			PrtVal = new HashMap<String,AFPEValObj>();
		}
		PrtVal.put(ItemCode, ValObj);
		this.setRowNo(rowNo);
	}
	public AFPEValObj getVal(String ItemCode){
		return PrtVal.get(ItemCode);
	}			
}
