/*
 * Holds the settings of a group of print items as a tree node, together with the rows of values to
 * print for it. The rows are a transient list of PMPrintItemsValue that callers fill through
 * getPrtVal or replace with setPrtVal or reSetPrtVal. Fonts follow the same pattern as the single
 * item: a transient FontData plus plain name, height and style fields that getFd rebuilds it from.
 * The type is stored as a key in Tp and resolved to a code by getTypeCode; none of the setters
 * here call makeDirty.
 */
package ADM.prt;

import ADM.po.PMTreeElement_B;
import ADM.po.PMTreeNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;

import sgi.basePi.ABTreeElement_I;

public class PMPrintItemsDes extends PMTreeNode{
	public PMPrintItemsDes(){super();}
	public PMPrintItemsDes(ABTreeElement_I parent,String name,String Type){
		super(parent, name, Type);
	}
	public PMPrintItemsDes(ABTreeElement_I parent){
		super(parent, null, null);
	}
	@Override
	public String getDFName() {
		return null;
	}
	/**
	 * Returns the SC field as stored, with no lookup.
	 */
	@Override
	public String getSC(){
		return this.SC;
	}
	/**
	 * Transient, so after Java deserialization it is null until setPrtVal or reSetPrtVal assigns a
	 * list.
	 */
	private transient List<PMPrintItemsValue> PrtVal = new ArrayList<PMPrintItemsValue>();
	private String Tp;
	/**
	 * Numeric defaults: RPP, MaxRows, NoT and TTRS start at 1, PRN at 30, Longest at 200 and By at
	 * 96; no setter checks ranges.
	 */
	private int RPP = 1;	
	private int MaxRows = 1;
	private int RP;
	public int getRP() {
		return RP;
	}
	public void setRP(int rp) {
		RP = rp;
	}
	private int CP;
	public int getCP() {
		return CP;
	}
	public void setCP(int cp) {
		CP = cp;
	}

	public String getTp() {
		return Tp;
	}

	public void setTp(String tp) {
		Tp = tp;
	}

	private String AimGroup;
	private boolean PageSum;
	private String TypeCode;
	private int PRN = 30;
	private int Longest = 200;
	private String AlineType;
    private String ItemType;
	private transient FontData Fd = new FontData("宋体",12,SWT.NORMAL);
   	private String FontName = "宋体";
   	private int FontHeight = 12;
   	private int FontStyle = SWT.NORMAL;
   	private boolean UsingRP = true;
   	private int[] RPS;
	private int NoT = 1;
	private int TTRS = 1;
	private String TH;

	public String getTH() {
		return TH;
	}
	public void setTH(String th) {
		this.TH = th;
	}
	public int getTTRS() {
		return TTRS;
	}
	public void setTTRS(int ttrs) {
		this.TTRS = ttrs;
	}
	public boolean isUsingRP() {
		return UsingRP;
	}
	public void setUsingRP(boolean usingRP) {
		UsingRP = usingRP;
	}
	/**
	 * Returns the stored array itself, so a caller's changes to it show up here; it is null until
	 * setRPS is called.
	 */
	public int[] getRPS() {
		return RPS;
	}
	public void setRPS(int[] rps) {
		RPS = rps;
	}
	/**
	 * Resolves Tp through Factory.getItemByGUID and returns the found element's SC, or null when
	 * no element is found.
	 */
	public String getTypeCode() throws Exception {
		String f = this.getTp();
		PMTreeElement_B TC = (PMTreeElement_B)Factory.getItemByGUID(f);
		if (TC==null)
			return null;
		return TC.getSC();
	}
	public List<PMPrintItemsValue> getPrtVal() {
		return PrtVal;
	}
	public void setPrtVal(List<PMPrintItemsValue> prtVal) {
		PrtVal = prtVal;
	}
	/**
	 * Assigns a new empty list instead of clearing the old one, so a list obtained earlier from
	 * getPrtVal keeps its rows.
	 */
	public void reSetPrtVal(){
		PrtVal = new ArrayList<PMPrintItemsValue>();
	}
	public void setTypeCode(String typeCode) {
		TypeCode = typeCode;
	}
	public int getRPP() {
		return RPP;
	}
	public void setRPP(int rpp) {
		RPP = rpp;
	}
	public int getMaxRows() {
		return MaxRows;
	}
	public void setMaxRows(int maxRows) {
		MaxRows = maxRows;
	}
	public String getAimGroup() {
		return AimGroup;
	}
	public void setAimGroup(String aimGroup) {
		AimGroup = aimGroup;
	}
	public boolean isPageSum() {
		return PageSum;
	}
	public void setPageSum(boolean pageSum) {
		PageSum = pageSum;
	}
	public int getLongest() {
		return Longest;
	}
	public void setLongest(int longest) {
		Longest = longest;
	}
	public String getAlineType() {
		return AlineType;
	}
	public void setAlineType(String alineType) {
		AlineType = alineType;
	}

	public String getItemType() {
		return ItemType;
	}
	public void setItemType(String itemType) {
		ItemType = itemType;
	}
	public FontData getFd() {
		if (Fd==null)
			Fd = new FontData(getFontName(),getFontHeight(),getFontStyle());
		return Fd;
	}
	public void setFd(FontData fd) {
		setFontHeight(fd.getHeight());
		setFontName(fd.getName());
		setFontStyle(fd.getStyle());
		this.Fd = fd;
	}
	public String getFontName() {
		if (FontName==null || FontName.equals(""))
			FontName =  "宋体";
		return FontName;
	}
	public void setFontName(String fontName) {
		FontName = fontName;
	}
	/**
	 * Heights of 5 or less fall back to 12, and the field is overwritten.
	 */
	public int getFontHeight() {
		if (FontHeight<=5)
			FontHeight = 12;
		return FontHeight;
	}
	public void setFontHeight(int fontHeight) {
		FontHeight = fontHeight;
	}
	public int getFontStyle() {
		return FontStyle;
	}
	public void setFontStyle(int fontStyle) {
		FontStyle = fontStyle;
	}
	public int getNoT() {
		return NoT;
	}
	public void setNoT(int noT) {
		NoT = noT;
	}
	public int getPRN() {
		return PRN;
	}
	public void setPRN(int prn) {
		PRN = prn;
	}
	public int getBy() {
		return By;
	}
	public void setBy(int by) {
		By = by;
	}

	private int By = 96;

}
