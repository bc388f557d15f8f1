/*
 * Holds the settings of one print item as a tree node: position, a format reference, a runtime
 * value and preview text, an icon, text layout options and a font. Font settings are kept twice:
 * as a transient SWT FontData and as plain name, height and style fields. setFd copies a FontData
 * into the plain fields, and getFd rebuilds the FontData from them when it is null. Only the
 * position, format, value and preview setters call makeDirty; the other setters change fields
 * without marking the node dirty.
 */
package ADM.prt;

import ADM.po.PMTreeElement_B;
import ADM.po.PMTreeNode;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;

import sgi.basePi.ABTreeElement_I;

public class PMPrintItemDes extends PMTreeNode{
	public PMPrintItemDes(){super();}
	public PMPrintItemDes(ABTreeElement_I parent,String name,String Type){
		super(parent, name, Type);
	}
	public PMPrintItemDes(ABTreeElement_I parent){
		super(parent, null, null);
	}
	private int X;
	private int Y;
	private String Format;
	/**
	 * Transient, like No and Fd, so Java serialization skips it and it reads back as null after
	 * deserialization.
	 */
	private transient Object Value;
    private String ItemType;
	private String PreviewValue;
	private boolean Icon;
	private String IconURL;
	private transient int No;
	public int getNo() {
		return No;
	}
	public void setNo(int no) {
		No = no;
	}
	/**
	 * Starts as 'S'; setValueType stores any character unchecked.
	 */
	private char ValueType = 'S';
	public char getValueType() {
		return ValueType;
	}
	public void setValueType(char valueType) {
		ValueType = valueType;
	}
	private String ItemTypeCode;
    private String FormatCode;
	private String Expression;
	/**
	 * Longest defaults to 200 and DecimalNo to 2; neither setter checks the range of what it is
	 * given.
	 */
	private int Longest=200;
	private int DecimalNo = 2;
	private String AlineType;
	private boolean MutiLines;
	private boolean Indent=false;
	private String Truncation;
	private boolean Print = true;
	private boolean UsingGroup = true;
	/**
	 * Starts as the default font at height 12 in normal style, matching the three plain font
	 * fields below.
	 */
	private transient FontData Fd = new FontData("宋体",12,SWT.NORMAL);
   	private String FontName = "宋体";
   	private int FontHeight = 12;
   	private int FontStyle = SWT.NORMAL;
   	private boolean UnderLine = false;
	public boolean isUnderLine() {
		return UnderLine;
	}
	public void setUnderLine(boolean underLine) {
		UnderLine = underLine;
	}
	/**
	 * Rebuilds Fd lazily through getFontName, getFontHeight and getFontStyle, so the fallbacks
	 * those getters apply also reach the rebuilt FontData.
	 */
	public FontData getFd() {
		if (Fd==null)
			Fd = new FontData(getFontName(),getFontHeight(),getFontStyle());
		return Fd;
	}
	/**
	 * fd must not be null; its height, name and style are copied first so the plain fields stay in
	 * step with Fd.
	 */
	public void setFd(FontData fd) {
		setFontHeight(fd.getHeight());
		setFontName(fd.getName());
		setFontStyle(fd.getStyle());
		this.Fd = fd;
	}
	public String getFontName() {
		// A null or empty name is replaced by the default font name, and the field itself is
		// overwritten.
		if (FontName==null || FontName.equals(""))
			FontName =  "宋体";
		return FontName;
	}
	public void setFontName(String fontName) {
		FontName = fontName;
	}
	public int getFontHeight() {
		// Heights of 5 or less count as unset: a stored 4 or 0 is replaced by 12 in the field, and
		// 12 is returned.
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
	public boolean isMutiLines() {
		return MutiLines;
	}
	public void setMutiLines(boolean mutiLines) {
		MutiLines = mutiLines;
	}
	public String getTruncation() {
		return Truncation;
	}
	public void setTruncation(String truncation) {
		Truncation = truncation;
	}
	public boolean isPrint() {
		return Print;
	}
	public void setPrint(boolean print) {
		Print = print;
	}
	public boolean isUsingGroup() {
		return UsingGroup;
	}
	public void setUsingGroup(boolean usingGroup) {
		UsingGroup = usingGroup;
	}
	public int getLongest() {
		return Longest;
	}
	public void setLongest(int longest) {
		Longest = longest;
	}
	public int getDecimalNo() {
		return DecimalNo;
	}
	public void setDecimalNo(int decimalNo) {
		DecimalNo = decimalNo;
	}
	public String getAlineType() {
		return AlineType;
	}
	public void setAlineType(String alineType) {
		AlineType = alineType;
	}
	public String getExpression() {
		return Expression;
	}
	public void setExpression(String expression) {
		Expression = expression;
	}
	public String getFormatCode() throws Exception{
		// Passes Format to Factory.getItemByGUID and returns the SC of the element found, or null
		// when nothing is found; a found item that is not a PMTreeElement_B makes the cast throw.
		String f = this.getFormat();
		PMTreeElement_B FC = (PMTreeElement_B)Factory.getItemByGUID(f);
		if (FC==null)
			return null;
		return FC.getSC();
	}
	public void setFormatCode(String formatCode) {
		FormatCode = formatCode;
	}
	public int getX() {
		return X;
	}
	public void setX(int x) {
		X = x;
		makeDirty();
	}
	public int getY() {
		return Y;
	}
	public void setY(int y) {
		Y = y;
		makeDirty();
	}
	public String getFormat() {
		return Format;
	}
	public void setFormat(String format) {
		Format = format;
		makeDirty();
	}
	public Object getValue() {
		return Value;
	}
	public void setValue(Object value) {
		Value = value;
		makeDirty();
	}
	public String getPreviewValue() {
		return PreviewValue;
	}
	public void setPreviewValue(String previewValue) {
		PreviewValue = previewValue;
		makeDirty();
	}
	@Override
	public String getDFName() {
		return null;
	}
	public boolean isIcon() {
		return Icon;
	}
	public void setIcon(boolean icon) {
		Icon = icon;
	}
	public String getIconURL() {
		return IconURL;
	}
	public void setIconURL(String iconURL) {
		IconURL = iconURL;
	}
	public String getItemType() {
		return ItemType;
	}
	public void setItemType(String itemType) {
		ItemType = itemType;
	}
	public String getItemTypeCode() {
		return ItemTypeCode;
	}
	public void setItemTypeCode(String itemTypeCode) {
		ItemTypeCode = itemTypeCode;
	}
	public boolean isIndent() {
		return Indent;
	}
	public void setIndent(boolean indent) {
		Indent = indent;
	}
	public boolean isMerge() {
		return Merge;
	}
	public void setMerge(boolean merge) {
		Merge = merge;
	}
	private boolean Merge;
	public String getIndexRef() {
		return IndexRef;
	}
	public void setIndexRef(String indexRef) {
		IndexRef = indexRef;
	}
    private String IndexRef;
}
