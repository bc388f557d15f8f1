/*
 * Describes a data dictionary entry that refers to a data element and a naming dictionary entry by
 * GUID. Each reference is looked up through ParmFactory.Factory.getItemByGUID on every call
 * instead of being cached. The info and length getters look up the element again for each value
 * they read, so one getDEinfo call makes five lookups. A blank ID gives null without a lookup, and
 * a failed lookup prints its stack trace and also gives null. None of the setters here call
 * makeDirty.
 */
package ADM.md;

import ADM.po.AFComboObj;

import cn.dravotec.pf.ParmFactory;

import sgi.basePi.ABTreeElement_I;

public class PMDataDictionaryNode extends PMStandardCodeNode{
	private static final long serialVersionUID = 1L;
	private static final String DFName = "数据字典描述";
	private String DEID;//AFComboObj中的value,GUID
	private String DEID8T;//AFComboObj中的text（返回值）
	private String DEID8A;//AFComboObj中的add(boolean)
	private String ND;//AFComboObj中的value,GUID
	private String ND8T;//AFComboObj中的text（返回值）
	private String ND8A;//AFComboObj中的add(boolean)
	private AFComboObj PreND;
	private String CDT;
	private String SLth;
	private boolean State; // 数据状态 true----编辑  flase---只读
	public PMDataElementNode gainDE(){
		// A null or whitespace-only DEID returns null before any lookup is made.
		if(DEID==null||DEID.trim().equals("")){
			return null;
		}
		PMDataElementNode de = null;
		try {
			// The cast is inside the try, so an item of the wrong type is caught the same way as a
			// failed lookup and leaves the result null.
			de = (PMDataElementNode)ParmFactory.Factory.getItemByGUID(DEID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return de;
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
	public String getDEinfo(){
		if(gainDE()==null){
			return null;
		}
		String info = null;
		// Builds a line such as "代码:X|数据类型:Y|长度:10|小数位:2" from the element's code, type text,
		// length and decimal length.
		info = "代码:"+gainDE().getSC()+"|数据类型:"+gainDE().getDTID8T()+"|长度:"+gainDE().getLength()+"|小数位:"+gainDE().getDecimalLength();
		return info;
	}
	public String getDtName(){
		if(gainDE()==null)
			return null;
		return gainDE().getDTID8T();
	}
	public int getLength(){
		// Returns 0 when no element resolves, so 0 can mean either no element or a real length of
		// zero. getDecimalLength works the same way.
		if(gainDE() == null)
			return 0;
		return gainDE().getLength();
	}
	public int getDecimalLength(){
		if(gainDE() == null)
			return 0;
		return gainDE().getDecimalLength();
	}
	public String getNDinfo(){
		if(gainND()==null){
			return null;
		}
		String info = null;
		// Joins the abbreviation and full name of the naming entry, for example "缩写:A|全称:B".
		info =  "缩写:"+gainND().getNameAbbreviation()+"|全称:"+gainND().getFullName();
		return info;
	}
	public PMDataDictionaryNode() {
	}

	public PMDataDictionaryNode(ABTreeElement_I parent, String text, String type) {
		super(parent, text, type);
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

	public String getDEID() {
		return DEID;
	}

	public void setDEID(String dateElementID) {
		DEID = dateElementID;
	}

	public String getDEID8T() {
		//实时获取数据元描述的名称
		PMDataElementNode de = this.gainDE();
		// Prefers the live name of the referenced element. The stored DEID8T is used only when the
		// lookup gives null.
		if(de != null)
			return de.getName();
		return DEID8T;
	}

	public void setDEID8T(String deid8t) {
		DEID8T = deid8t;
	}

	public String getDEID8A() {
		return DEID8A;
	}

	public void setDEID8A(String deid8a) {
		DEID8A = deid8a;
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

	public String getCDT() {
		return CDT;
	}

	public void setCDT(String cdt) {
		CDT = cdt;
	}
	public AFComboObj getPreND() {
		return PreND;
	}
	public void setPreND(AFComboObj preND) {
		PreND = preND;
	}
	public String getSLth() {		
		return SLth;
	}

	public void setSLth(String lth) {
		SLth = lth;
	}

}
