/*
 * A diagonal line inside a table, from (X1,Y1) to (X2,Y2), with a style character that defaults to
 * '1'. The fields have package access and the class offers only getters, so code in this package
 * is what sets the coordinates.
 */
package ADM.prt;

import java.io.Serializable;

/**
 * 表格中的斜线, 自(X1,Y1)至(X2,Y2)
 */
public class PMPrintItalicLineDes implements Cloneable,Serializable{
	private static final long serialVersionUID = 1L;

	int X1;
	int Y1;
	int X2;
	int Y2;
	/** 线型, '1'为画出的实线 */
	char Style = '1';

	public int getX1() {
		return X1;
	}

	public int getY1() {
		return Y1;
	}

	public int getX2() {
		return X2;
	}

	public int getY2() {
		return Y2;
	}

	public char getStyle() {
		return Style;
	}

}
