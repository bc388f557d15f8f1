/*
 * Holds the design settings of a text box as a serializable bean built on UBVDGUI. These settings
 * cover alignment flags, multi-line and wrap switches, character and digit limits, number
 * formatting, input type and two validation strings. The three-argument constructor passes parent,
 * name and type to the superclass and then names the element from DFName. The remaining methods
 * are plain accessors. Only the setters for Image, Alg, Multi, Wrap, Limit and Border call
 * makeDirty after assigning.
 */
package ADM.ViewDes;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/**
 * 
 * <p>Title: UBVDGUItext</p>
 * <p>Description: 文本框UI对象</p>
 *
 */
public class UBVDGUItext extends UBVDGUI implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Default display name, applied by the three-argument constructor through initName and
	 * returned by getDFName.
	 */
	private final static String DFName = "文本框";
	
	private String Image; //左侧挂图
	/**
	 * Three entries by default. setAlg replaces the whole array and getAlg hands out the same
	 * instance, so edits made through either reference never reach makeDirty.
	 */
	private boolean[] Alg = new boolean[3]; //整体对齐,左对齐,垂直
	private boolean Multi; //输入多行
	private boolean Wrap; //是否换行
	private int Limit; //字符限制
	private int Lower;
	private char LT; //小写限制
	private int Dec; //小数位
	private int Int; //整数位
	private boolean Border; //边框
	private boolean MillSpt; //半角千分逗号符号
	private boolean RMB; //金额符号
	private int Unit; //倍率
	private boolean BAR; //千分符
	private char UoL; //U:大写,D:小写
	/**
	 * Starts as a space rather than the char default of zero.
	 */
	private char IDT = ' '; //输入类型 空格,Int,LETTER,地址,邮箱,电话,.http
	private String V0; //自验证信息0
	private String V1; //自验证信息1
	
	/**
	 * Leaves every field at its initializer value and does not call initName.
	 */
	public UBVDGUItext() {
		
	}
	
	public UBVDGUItext(ABTreeElement_I p, String n, String type) {
		super(p, n, type);
		this.initName(DFName);
	}
	/**
	 * 获得左侧挂图
	 * @return Return entity Image.
	 */
	public String getImage() {
		return Image;
	}
	/**
	 * 设定左侧挂图
	 * @param image
	 */
	public void setImage(String image) {
		this.Image = image;
		this.makeDirty();
	}
	public boolean[] getAlg() {
		return Alg;
	}
	public void setAlg(boolean[] alignment) {
		this.Alg = alignment;
		this.makeDirty();
	}
	public boolean isMulti() {
		return Multi;
	}
	public void setMulti(boolean multi) {
		this.Multi = multi;
		this.makeDirty();
	}
	public boolean isWrap() {
		return Wrap;
	}
	public void setWrap(boolean wrap) {
		this.Wrap = wrap;
		this.makeDirty();
	}
	public int getLimit() {
		return Limit;
	}
	public void setLimit(int limit) {
		this.Limit = limit;
		this.makeDirty();
	}
	public boolean isBorder() {
		return Border;
	}
	public void setBorder(boolean border) {
		this.Border = border;
		this.makeDirty();
	}
	@Override
	public String getDFName() {
		return DFName;
	}
	/**
	 * EditTypeGUID and EditErrMsg are not declared in this class, so these accessors read and
	 * write the inherited fields directly and never call makeDirty.
	 */
	public String getEditTypeGUID() {
		return this.EditTypeGUID;
	}
	public void setEditTypeGUID(String editTypeGUID) {
		this.EditTypeGUID = editTypeGUID;
	}
	public int getDec() {
		return Dec;
	}
	/**
	 * From here to the end of the class, setters only assign the field and do not call makeDirty.
	 */
	public void setDec(int dec) {
		this.Dec = dec;
	}
	public boolean isMillSpt() {
		return MillSpt;
	}
	public void setMillSpt(boolean millSpt) {
		MillSpt = millSpt;
	}
	public boolean isRMB() {
		return RMB;
	}
	public void setRMB(boolean rmb) {
		RMB = rmb;
	}

	@Override
	public void setEditErrMsg(String editErrMsg) {
		this.EditErrMsg = editErrMsg;
	}

	public char getUoL() {
		return UoL;
	}

	public void setUoL(char uoL) {
		this.UoL = uoL;
	}

	public int getLower() {
		return Lower;
	}

	public void setLower(int lower) {
		this.Lower = lower;
	}

	public int getUnit() {
		return Unit;
	}

	public void setUnit(int unit) {
		Unit = unit;
	}

	public char getIDT() {
		return IDT;
	}

	public void setIDT(char udt) {
		this.IDT = udt;
	}

	public String getV0() {
		return V0;
	}

	public void setV0(String v0) {
		this.V0 = v0;
	}

	public String getV1() {
		return V1;
	}

	public void setV1(String v1) {
		this.V1 = v1;
	}

	public int getInt() {
		return Int;
	}

	public void setInt(int i) {
		Int = i;
	}

	public char getLT() {
		return LT;
	}

	public void setLT(char lt) {
		this.LT = lt;
	}

	public boolean isBAR() {
		return BAR;
	}

	public void setBAR(boolean bar) {
		this.BAR = bar;
	}
	
	


}
