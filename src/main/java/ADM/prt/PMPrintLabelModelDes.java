/*
 * Models a text label in the print designer with a position, text and font, and publishes each
 * change through firePropertyChange with a null old value. The position, text and font name
 * setters return early when nothing changed, while the font height and style setters fire on every
 * call. The dirty flag is kept here and changes only through setDirty.
 */
package ADM.prt;

import org.eclipse.swt.SWT;

public class PMPrintLabelModelDes extends PMPrintElementDes {
	
	public static final String PROP_X = "X";
	public static final String PROP_Y = "Y";
	public static final String PROP_TEXT = "TEXT";
	public static final String PROP_FONT = "FONT";
	private boolean dirty;
	private int x;
	private int y;
	private String text;
	private String fontName = "宋体";
	private int fontHeight = 9;
	private int fontStyle = SWT.NORMAL;
	

	
	public PMPrintLabelModelDes(int x, int y, String text) {
		this.x=x;
		this.y=y;
		this.text=text;		
	}
	@Override
	public boolean isDirty() {
		return dirty;
	}		
	@Override
	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}
	public String getFontName() {
		return fontName;
	}
	public void setFontName(String fontName) {
		// Both this and setText compare with ==, so only the same String object counts as
		// unchanged.
		if (this.fontName==fontName)
			return;
		this.fontName = fontName;
		firePropertyChange(PROP_FONT,null,fontName);
	}
	public int getFontHeight() {
		return fontHeight;
	}
	/**
	 * Fires PROP_FONT even when the height is unchanged.
	 */
	public void setFontHeight(int fontHeight) {
		this.fontHeight = fontHeight;
		firePropertyChange(PROP_FONT,null,fontHeight);
	}
	public int getFontStyle() {
		return fontStyle;
	}
	public void setFontStyle(int fontStyle) {
		this.fontStyle = fontStyle;
		firePropertyChange(PROP_FONT,null,fontStyle);
	}
	public int getX() {
		return x;
	}
	public void setX(int x) {
		if (this.x==x)
			return;
		this.x = x;
		firePropertyChange(PROP_X,null,x);
	}
	public int getY() {
		return y;
	}
	public void setY(int y) {
		if (this.y==y)
			return;
		this.y = y;		
		firePropertyChange(PROP_Y,null,y);
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		if (this.text==text)
			return;
		this.text = text;
		firePropertyChange(PROP_TEXT,null,text);
	}
}
