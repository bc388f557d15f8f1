/*
 * Holds one set of user-interface style settings as a node in a PMTreeNode tree. The settings are
 * fonts, foreground and background colors, border, flat and arrow flags, image, icon and text
 * strings, and integer sizes. Every instance setter stores its value and then calls makeDirty,
 * which is inherited from PMTreeNode, and each getter returns the stored value. Two static strings
 * are kept apart from this: they are shared by all instances and their setters do not call
 * makeDirty.
 */
package ADM.appSty;

import ADM.po.PMTreeNode;

import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;

import sgi.basePi.ABTreeElement_I;

/**
 * 用户界面风格设置
 * 
 * 
 */

public class ASuiStyle extends PMTreeNode {

	/**
	 * Fixed version id for Java serialization. The static fields LableSty and TextSty are never
	 * written with an instance, because static state is not serialized.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Passes parent, name and type unchanged to PMTreeNode. Every style field then holds its Java
	 * default (null, false or 0), except SashLinWidth.
	 */
	public ASuiStyle( ABTreeElement_I parent, String name,String Type  ) {
		super(parent,name,Type);

		}

	/**
	 * TablFont is a separate field from TabFont, and each has its own getter and setter. Both are
	 * null until set.
	 */
	private FontData LabelFont,TablFont;
	private RGB LabelFC;
	private RGB LabelBC;
	/**
	 * Being static, one value is shared by every ASuiStyle instance, so a change made through any
	 * of them is seen by all.
	 */
	private static String LableSty="标签的样式";
	private boolean TextBorder;
	private FontData TextFont;
	private RGB TextFC;
	private RGB TextBC;
	private static String TextSty="文本框的样式";
	private boolean BtnFlat;
	private FontData BtnFont;
	private RGB BtnFC;
	private RGB BtnBC;
	private boolean Traditon;
	private FontData TabFont;
	private RGB TabFC;
	
	private RGB TabBC;
	private RGB TabSFC;
	private RGB TabSBC;
	private FontData FomrFont;
	private RGB FomrKC;
	private RGB FomrBC;
	private RGB FomrFC;
	private RGB FomrAC;
	private boolean CmpBorder;
	private RGB CmpBC;
	private String CmpImage;
	private boolean CcomboUseArrow;
	private String CcomboUseIco;
	private String CcomboUseText;
	
	private boolean DlgUseArrow;
	private String DlgUseIco;
	private String DlgUseText;
	private int TextLth;
	private int TabClumnLth;
	/**
	 * This is the only field with an initializer. It reads 6 until setSashLinWidth is called,
	 * while TextLth and TabClumnLth read 0.
	 */
	private int SashLinWidth=6;
	
	
	
	public FontData getTablFont() {
		return TablFont;
	}

	/**
	 * Stores the reference as given, without copying it. SWT FontData is mutable, so if the caller
	 * later changes that object, this style changes too and makeDirty is not called.
	 */
	public void setTablFont(FontData tablFont) {
		TablFont = tablFont;
		this.makeDirty();
	}

	public FontData getLabelFont() {
		return LabelFont;
	}

	public void setLabelFont(FontData labelFont) {
		LabelFont = labelFont;
		this.makeDirty();
	}

	public RGB getLabelFC() {
		return LabelFC;
	}

	public void setLabelFC(RGB labelFC) {
		LabelFC = labelFC;
		this.makeDirty();
	}

	public RGB getLabelBC() {
		return LabelBC;
	}

	public void setLabelBC(RGB labelBC) {
		LabelBC = labelBC;
		this.makeDirty();
	}

	public static String getLableSty() {
		return LableSty;
	}

	/**
	 * Unlike the instance setters, this does not call makeDirty; the new value reaches every
	 * instance at once.
	 */
	public static void setLableSty(String lableSty) {
		LableSty = lableSty;
	}

	public boolean isTextBorder() {
		return TextBorder;
	}

	public void setTextBorder(boolean textBorder) {
		TextBorder = textBorder;
		this.makeDirty();
	}

	public FontData getTextFont() {
		return TextFont;
	}

	public void setTextFont(FontData textFont) {
		TextFont = textFont;
		this.makeDirty();
	}

	public RGB getTextFC() {
		return TextFC;
	}

	public void setTextFC(RGB textFC) {
		TextFC = textFC;
		this.makeDirty();
	}

	public RGB getTextBC() {
		return TextBC;
	}

	public void setTextBC(RGB textBC) {
		TextBC = textBC;
		this.makeDirty();
	}

	public static String getTextSty() {
		return TextSty;
	}

	/**
	 * Same as setLableSty: the static value is replaced for all instances, and no node is made
	 * dirty.
	 */
	public static void setTextSty(String textSty) {
		TextSty = textSty;
	}

	public boolean isBtnFlat() {
		return BtnFlat;
	}

	public void setBtnFlat(boolean btnFlat) {
		BtnFlat = btnFlat;
		this.makeDirty();
	}

	
	
	
	public RGB getBtnFC() {
		return BtnFC;
	}

	/**
	 * SWT RGB has public red, green and blue fields. The reference is kept as given, so later
	 * edits to that object bypass makeDirty.
	 */
	public void setBtnFC(RGB btnFC) {
		BtnFC = btnFC;
		this.makeDirty();
	}

	public RGB getBtnBC() {
		return BtnBC;
	}

	public void setBtnBC(RGB btnBC) {
		BtnBC = btnBC;
		this.makeDirty();
	}

	public boolean isTraditon() {
		return Traditon;
	}

	public void setTraditon(boolean traditon) {
		Traditon = traditon;
		this.makeDirty();
	}

	

	
	
	
	public FontData getTabFont() {
		return TabFont;
	}

	public void setTabFont(FontData tabFont) {
		TabFont = tabFont;
		this.makeDirty();
	}

	
	
	
	
	
	public RGB getTabSFC() {
		return TabSFC;
	}

	public void setTabSFC(RGB tabSFC) {
		TabSFC = tabSFC;
		this.makeDirty();
	}

	public RGB getTabSBC() {
		return TabSBC;
	}

	public void setTabSBC(RGB tabSBC) {
		TabSBC = tabSBC;
		this.makeDirty();
	}

	

	

	public boolean isCmpBorder() {
		return CmpBorder;
	}

	public void setCmpBorder(boolean cmpBorder) {
		CmpBorder = cmpBorder;
		this.makeDirty();
	}

	public RGB getCmpBC() {
		return CmpBC;
	}

	public void setCmpBC(RGB cmpBC) {
		CmpBC = cmpBC;
		this.makeDirty();
	}

	public String getCmpImage() {
		return CmpImage;
	}

	/**
	 * Null and empty strings are stored as given, with no check.
	 */
	public void setCmpImage(String cmpImage) {
		CmpImage = cmpImage;
		this.makeDirty();
	}

	public boolean isCcomboUseArrow() {
		return CcomboUseArrow;
	}

	public void setCcomboUseArrow(boolean ccomboUseArrow) {
		CcomboUseArrow = ccomboUseArrow;
		this.makeDirty();
	}

	public String getCcomboUseIco() {
		return CcomboUseIco;
	}

	public void setCcomboUseIco(String ccomboUseIco) {
		CcomboUseIco = ccomboUseIco;
		this.makeDirty();
	}

	public String getCcomboUseText() {
		return CcomboUseText;
	}

	public void setCcomboUseText(String ccomboUseText) {
		CcomboUseText = ccomboUseText;
		this.makeDirty();
	}

	public boolean isDlgUseArrow() {
		return DlgUseArrow;
	}

	public void setDlgUseArrow(boolean dlgUseArrow) {
		DlgUseArrow = dlgUseArrow;
		this.makeDirty();
	}

	public String getDlgUseIco() {
		return DlgUseIco;
	}

	public void setDlgUseIco(String dlgUseIco) {
		DlgUseIco = dlgUseIco;
		this.makeDirty();
	}

	public String getDlgUseText() {
		return DlgUseText;
	}

	public void setDlgUseText(String dlgUseText) {
		DlgUseText = dlgUseText;
		this.makeDirty();
	}

	public RGB getTabFC() {
		return TabFC;
	}

	public void setTabFC(RGB tabFC) {
		TabFC = tabFC;
		this.makeDirty();
	}

	public RGB getTabBC() {
		return TabBC;
	}

	public void setTabBC(RGB tabBC) {
		TabBC = tabBC;
		this.makeDirty();
	}

	public int getTextLth() {
		return TextLth;
	}

	/**
	 * No range check is made, so zero or negative lengths are stored and returned unchanged.
	 */
	public void setTextLth(int textLth) {
		TextLth = textLth;
		this.makeDirty();
	}

	public int getTabClumnLth() {
		return TabClumnLth;
	}

	public void setTabClumnLth(int tabClumnLth) {
		TabClumnLth = tabClumnLth;
		this.makeDirty();
	}

	public int getSashLinWidth() {
		return SashLinWidth;
	}

	/**
	 * Overrides the default of 6 with any int, unchecked. makeDirty runs even when the new value
	 * equals the old one.
	 */
	public void setSashLinWidth(int sashLinWidth) {
		SashLinWidth = sashLinWidth;
		this.makeDirty();
	}

	
	

	public FontData getBtnFont() {
		return BtnFont;
	}

	public void setBtnFont(FontData btnFont) {
		BtnFont = btnFont;
		this.makeDirty();
	}

	public FontData getFomrFont() {
		return FomrFont;
	}

	public void setFomrFont(FontData fomrFont) {
		FomrFont = fomrFont;
		this.makeDirty();
	}

	public RGB getFomrKC() {
		return FomrKC;
	}

	public void setFomrKC(RGB fomrKC) {
		FomrKC = fomrKC;
		this.makeDirty();
	}

	public RGB getFomrBC() {
		return FomrBC;
	}

	public void setFomrBC(RGB fomrBC) {
		FomrBC = fomrBC;
		this.makeDirty();
	}

	public RGB getFomrFC() {
		return FomrFC;
	}

	public void setFomrFC(RGB fomrFC) {
		FomrFC = fomrFC;
		this.makeDirty();
	}

	public RGB getFomrAC() {
		return FomrAC;
	}

	/**
	 * Like every instance setter, this assigns first and calls makeDirty second, so makeDirty runs
	 * after the new value is stored.
	 */
	public void setFomrAC(RGB fomrAC) {
		FomrAC = fomrAC;
		this.makeDirty();
	}

	
	
	
	
}
