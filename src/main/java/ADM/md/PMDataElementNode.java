/*
 * Describes a data element: its data type and naming dictionary entry, both referenced by GUID,
 * plus a length and a decimal length. gainDT and gainND look up the referenced node through
 * ParmFactory on every call. Blank IDs give null without a lookup, and any lookup or cast failure
 * is printed and gives null. getDTInfo returns the resolved type's code, and setDTInfo ignores its
 * argument, so the type is set only through DTID.
 */
package ADM.md;

import cn.dravotec.pf.ParmFactory;

import sgi.basePi.ABTreeElement_I;

public class PMDataElementNode extends PMStandardCodeNode{
	private static final long serialVersionUID = 1L;	
	private static final String DFName = "数据源描述";
	private String DTID;//AFComboObj中的value,GUID
	private String DTID8T;//AFComboObj中的text（返回值）
	private String DTID8A;//AFComboObj中的add(boolean)
	private int Length;
	private int DecimalLength;
	private String ND;//AFComboObj中的value,GUID
	private String ND8T;//AFComboObj中的text（返回值）
	private String ND8A;//AFComboObj中的add(boolean)
	private boolean State;
	public PMDataTypeNode gainDT(){
		// Ignoring case makes no difference when comparing with "", so this behaves like the
		// equals check in gainND.
		if(DTID==null||DTID.trim().equalsIgnoreCase("")){
			return null;
		}
		PMDataTypeNode dt = null;
		try {
			dt = (PMDataTypeNode)ParmFactory.Factory.getItemByGUID(DTID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dt;
	}
	//获取词汇对象
	public PMNamingDictionaryNode gainND(){
		if(ND==null||ND.trim().equals("")){
			return null;
		}
		PMNamingDictionaryNode nd = null;
		try {
			nd = (PMNamingDictionaryNode)ParmFactory.Factory.getItemByGUID(ND);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return nd;
	}
	public String getNDinfo(){
		if(gainND()==null){
			return null;
		}
		String info = null;
		// Returns only the abbreviation, unlike the dictionary node's getNDinfo, which also adds
		// the full name.
		info =  gainND().getNameAbbreviation();
		return info;
	}
	public String getDTInfo(){
		PMDataTypeNode dt = gainDT();
		if(dt==null){
			return null;
		}
		return dt.getSC();
	}
	/**
	 * The argument is discarded; getDTInfo always derives its value from DTID.
	 */
	public void setDTInfo(String dtInfo){
		
	}
	public PMDataElementNode(ABTreeElement_I parent, String text, String type){
		super(parent,text,type);
	}
	public PMDataElementNode(){		
	}
	
	public int getLength() {
		return Length;
	}
	public void setLength(int length) {
		Length = length;
	}
	public int getDecimalLength() {
		return DecimalLength;
	}
	public void setDecimalLength(int decimalLength) {
		DecimalLength = decimalLength;
	}
	public boolean isState() {
		return State;
	}

	public void setState(boolean state) {
		State = state;
	}
	public String getDFName() {
		return DFName;
	}
	public String getDTID() {
		return DTID;
	}
	public void setDTID(String dataTypeID) {
		DTID = dataTypeID;
	}
	public String getDTID8T() {
		// Returns the stored text as it is, without refreshing it from the resolved type.
		return DTID8T;
	}
	public void setDTID8T(String dataTypeID8T) {
		DTID8T = dataTypeID8T;
	}
	public String getDTID8A() {
		return DTID8A;
	}
	public void setDTID8A(String dataTypeID8A) {
		DTID8A = dataTypeID8A;
	}
	public String getND() {
		return ND;
	}
	public void setND(String nd) {
		ND = nd;
	}
	public String getND8T() {
		return ND8T;
	}
	public void setND8T(String nd8t) {
		ND8T = nd8t;
	}
	public String getND8A() {
		return ND8A;
	}
	public void setND8A(String nd8a) {
		ND8A = nd8a;
	}

	
}
