/*
 * Models a printable table as a grid of line coordinates plus a border style at each line
 * intersection, and draws it with SWT. X holds the x positions of the vertical lines and Y the y
 * positions of the horizontal lines. Points has one entry per intersection, indexed [row
 * line][column line], so its size must stay Y.length by X.length. The editing methods (add,
 * delete, move, resize, average) shift or rebuild these arrays together, and paintControl reads
 * them to draw every segment and then any diagonal lines.
 */
package ADM.prt;

import java.io.Serializable;
import java.util.List;

import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public class PMPrintTableDes2 implements Cloneable, Serializable, PaintListener
{
	/**
	 * X coordinates of the vertical lines from left to right; a table with n columns has n+1
	 * entries, and getRC and resize rely on them rising.
	 */
	int[] X;
	int[] Y;
	/**
	 * One style holder per intersection, [row][col]. getLa()[0] styles the horizontal segment to
	 * the right of the point and getLa()[1] the vertical segment below it: '1' is solid, '0' is
	 * dotted (skipped at the outer edge) and '2' is solid and two pixels wide.
	 */
	PMPrintPointDes2[][] Points;
	/**
	 * Diagonal lines drawn after the grid; only entries whose style is '1' are drawn.
	 */
	List<PMPrintItalicLineDes> Italic;
	/**
	 * One extra diagonal line, drawn whenever it is non-null; because it is transient it is not
	 * serialized.
	 */
	transient PMPrintItalicLineDes Italic2;
	GC gc = null;

	/**
	 * Spaces the lines evenly using integer division, so leftover pixels are dropped: a width of
	 * 400 over 3 columns gives a step of 133 and X {55,188,321,454}. Points on the bottom line get
	 * '0' for their downward segment and points on the right line get '0' for their rightward
	 * segment, since no segment exists beyond the border. Zero rows or columns throws
	 * ArithmeticException from the division.
	 */
	public static PMPrintTableDes2 createTable(int topX, int topY, int rows, int cols, int width, int height)
	{
		PMPrintTableDes2 table = new PMPrintTableDes2();
		int mx = width / cols;
		int my = height / rows;
		int[] x = new int[cols + 1];
		int[] y = new int[rows + 1];
		for (int i = 0; i < cols + 1; i++) {
			x[i] = topX + i * mx;
		}
		for (int j = 0; j < rows + 1; j++) {
			y[j] = topY + j * my;
		}
		PMPrintPointDes2[][] points = new PMPrintPointDes2[rows + 1][cols + 1];
		for (int i = 0; i < rows + 1; i++) {
			for (int j = 0; j < cols + 1; j++) {
				points[i][j] = new PMPrintPointDes2();

				if (i == rows)
					points[i][j].getLa()[1] = '0';
				if (j == cols)
					points[i][j].getLa()[0] = '0';
			}
		}
		// assemble
		table.setX(x);
		table.setY(y);
		table.setPoint(points);
		return table;
	}

	/**
	 * Default placement at (55,55) in a 400 by 200 area; createTable(2,3) yields X
	 * {55,188,321,454} and Y {55,155,255}.
	 */
	public static PMPrintTableDes2 createTable(int rows, int cols)
	{
		return createTable(55, 55, rows, cols, 400, 200);
	}

	public int[] getX()
	{
		return X;
	}

	public void setX(int[] x)
	{
		X = x;
	}

	public int[] getY()
	{
		return Y;
	}

	public void setY(int[] y)
	{
		Y = y;
	}

	public PMPrintPointDes2[][] getPoint()
	{
		return Points;
	}

	public void setPoint(PMPrintPointDes2[][] points)
	{
		Points = points;
	}

	/**
	 * Shifts every line by the offset, which moves the whole table; the arrays are changed in
	 * place, so any holder of them sees the new values.
	 */
	public void move(int mx, int my)
	{
		for (int i = 0; i < X.length; i++) {
			X[i] = X[i] + mx;
		}
		for (int j = 0; j < Y.length; j++) {
			Y[j] = Y[j] + my;
		}
	}

	/**
	 * Spreads the lines evenly over the current span and keeps the first line fixed. The step is
	 * truncated, so the last line can move: X {0,10,101} gives a step of 50 and becomes
	 * {0,50,100}.
	 */
	public void average()
	{
		int xl = getX()[getX().length - 1];
		int xf = getX()[0];
		int yl = getY()[getY().length - 1];
		int yf = getY()[0];
		int width = (xl - xf) / (getX().length - 1);
		int height = (yl - yf) / (getY().length - 1);
		for (int i = 0; i < getX().length; i++) {
			getX()[i] = getX()[0] + i * width;
		}
		for (int j = 0; j < getY().length; j++) {
			getY()[j] = getY()[0] + j * height;
		}
	}

	/**
	 * Same even spacing as average, applied to the horizontal lines only.
	 */
	public void averageRow()
	{
		int yl = getY()[getY().length - 1];
		int yf = getY()[0];
		int height = (yl - yf) / (getY().length - 1);
		for (int j = 0; j < getY().length; j++) {
			getY()[j] = getY()[0] + j * height;
		}
	}

	/**
	 * Same even spacing as average, applied to the vertical lines only.
	 */
	public void averageCol()
	{
		int xl = getX()[getX().length - 1];
		int xf = getX()[0];
		int width = (xl - xf) / (getX().length - 1);
		for (int i = 0; i < getX().length; i++) {
			getX()[i] = getX()[0] + i * width;
		}
	}

	// gives the selected cells (all in one column or all in one row) the size of the first one
	public void partAverage(List<Point> points)
	{
		if (points == null || points.size() == 0)
			return;
		else {
			// Each point becomes a 1-based {row, col} from getRC; a single point outside the table
			// aborts the whole call.
			int[][] rcs = new int[points.size()][2];
			for (int i = 0; i < points.size(); i++) {
				rcs[i] = getRC(points.get(i));
			}
			if (rcs.length <= 1)
				return;
			for (int i = 0; i < rcs.length; i++) {
				if (rcs[i][0] == -1 || rcs[i][1] == -1)
					return;
			}
			// The first two cells decide the direction: the same row means column widths are
			// copied, the same column means row heights are copied, and anything else aborts.
			boolean R = true;
			if (rcs[0][0] == rcs[1][0])
				R = false;
			else if (rcs[0][1] == rcs[1][1])
				R = true;
			else
				return;
			// Only the far line of each later cell moves, so the neighbouring cell takes up the
			// change: Y {0,20,50,60} with cells in rows 1 and 2 gives a height of 20, and Y[2]
			// becomes 40.
			if (R) {
				int height = getY()[rcs[0][0]] - getY()[rcs[0][0] - 1];
				for (int i = 1; i < rcs.length; i++) {
					getY()[rcs[i][0]] = getY()[rcs[i][0] - 1] + height;
				}
			} else {
				int width = getX()[rcs[0][1]] - getX()[rcs[0][1] - 1];
				for (int i = 1; i < rcs.length; i++) {
					getX()[rcs[i][1]] = getX()[rcs[i][1] - 1] + width;
				}
			}
		}
	}

	/**
	 * Maps a point to the 1-based row and column of the cell that contains it, where row k lies
	 * between Y[k-1] and Y[k]. Points on or outside the outer border give {-1,-1}. A point exactly
	 * on an inner line belongs to the earlier cell: y=155 with Y {55,155,255} gives row 1.
	 */
	public int[] getRC(Point point)
	{
		int[] rc = { -1, -1 };
		int x = point.x;
		int y = point.y;
		if (y <= getY()[0] || y >= getY()[getY().length - 1] || x <= getX()[0] || x >= getX()[getX().length - 1])
			return rc;
		for (int i = 0; i < getY().length - 1; i++) {
			if (y >= getY()[i] && y <= getY()[i + 1]) {
				rc[0] = i + 1;
				break;
			}
		}
		for (int i = 0; i < getX().length - 1; i++) {
			if (x >= getX()[i] && x <= getX()[i + 1]) {
				rc[1] = i + 1;
				break;
			}
		}
		return rc;
	}

	/**
	 * Inserts a horizontal line after line r, together with a new row of points; an r outside
	 * 0..Y.length-1 is ignored.
	 */
	public void addRow(int r)
	{
		if (r < 0 || r > getY().length - 1)
			return;
		// At the bottom line, the new line goes one last-row height further down, so Y
		// {55,155,255} gains 355. The new point row is placed before the old bottom row, which
		// moves to the end so that its '0' downward styles stay on the border.
		if (r == getY().length - 1) {
			int[] yy = new int[getY().length + 1];
			for (int i = 0; i < getY().length; i++) {
				yy[i] = getY()[i];
			}
			yy[getY().length] = 2 * getY()[r] - getY()[r - 1];
			setY(yy);
			PMPrintPointDes2[][] pp = new PMPrintPointDes2[getPoint().length + 1][getPoint()[0].length];
			for (int i = 0; i < getPoint().length - 1; i++) {
				pp[i] = getPoint()[i];
			}
			PMPrintPointDes2[] newpp = new PMPrintPointDes2[getPoint()[0].length];
			for (int i = 0; i < getPoint()[0].length; i++) {
				newpp[i] = new PMPrintPointDes2();
				// The rightmost new point gets '0' because nothing lies to its right.
				if (i == getPoint()[0].length - 1)
					newpp[i].getLa()[0] = '0';
			}
			pp[getPoint().length - 1] = newpp;
			pp[getPoint().length] = getPoint()[getPoint().length - 1];
			setPoint(pp);
		} else {
			// Inside the table, the new line copies the gap below line r and every later line
			// shifts down by that gap, so the table grows: Y {55,155,255} with r=0 becomes
			// {55,155,255,355}.
			int addheight = getY()[r + 1] - getY()[r];
			int[] yy = new int[getY().length + 1];
			for (int i = 0; i <= r; i++) {
				yy[i] = getY()[i];
			}
			yy[r + 1] = getY()[r] + addheight;
			for (int i = r + 1; i < getY().length; i++) {
				yy[i + 1] = getY()[i] + addheight;
			}
			setY(yy);
			PMPrintPointDes2[][] pp = new PMPrintPointDes2[getPoint().length + 1][getPoint()[0].length];
			for (int i = 0; i <= r; i++) {
				pp[i] = getPoint()[i];
			}
			PMPrintPointDes2[] newpp = new PMPrintPointDes2[getPoint()[0].length];
			for (int i = 0; i < getPoint()[0].length; i++) {
				newpp[i] = new PMPrintPointDes2();
				if (i == getPoint()[0].length - 1)
					newpp[i].getLa()[0] = '0';
			}
			pp[r + 1] = newpp;
			for (int i = r + 1; i < getPoint().length; i++) {
				pp[i + 1] = getPoint()[i];
			}
			setPoint(pp);
		}
	}

	/**
	 * Column version of addRow: inserts a vertical line after line c with a new column of points;
	 * a c outside 0..X.length-1 is ignored.
	 */
	public void addCol(int c)
	{
		if (c < 0 || c > getX().length - 1)
			return;
		// At the right border, the new line goes one last-column width further right and the old
		// border column moves to the end. The new point in the bottom row gets '0' for its
		// downward segment.
		if (c == getX().length - 1) {
			int[] xx = new int[getX().length + 1];
			for (int i = 0; i < getX().length; i++) {
				xx[i] = getX()[i];
			}
			xx[getX().length] = 2 * getX()[c] - getX()[c - 1];
			setX(xx);
			PMPrintPointDes2[][] pp = new PMPrintPointDes2[getPoint().length][getPoint()[0].length + 1];
			for (int i = 0; i < getPoint().length; i++) {
				for (int j = 0; j < getPoint()[i].length - 1; j++) {
					pp[i][j] = getPoint()[i][j];
				}
				pp[i][getPoint()[i].length - 1] = new PMPrintPointDes2();
				if (i == getPoint().length - 1)
					pp[i][getPoint()[i].length - 1].getLa()[1] = '0';
				pp[i][getPoint()[i].length] = getPoint()[i][getPoint()[i].length - 1];
			}
			setPoint(pp);
		} else {
			// Inside the table, the gap to the right of line c is duplicated and every later line
			// shifts right by that gap.
			int width = getX()[c + 1] - getX()[c];
			int[] xx = new int[getX().length + 1];
			for (int j = 0; j <= c; j++) {
				xx[j] = getX()[j];
			}
			xx[c + 1] = getX()[c] + width;
			for (int j = c + 1; j < getX().length; j++) {
				xx[j + 1] = getX()[j] + width;
			}
			setX(xx);
			PMPrintPointDes2[][] pp = new PMPrintPointDes2[getPoint().length][getPoint()[0].length + 1];
			for (int i = 0; i < getPoint().length; i++) {
				for (int j = 0; j <= c; j++) {
					pp[i][j] = getPoint()[i][j];
				}
				pp[i][c + 1] = new PMPrintPointDes2();
				if (i == getPoint().length - 1)
					pp[i][c + 1].getLa()[1] = '0';
				for (int j = c + 1; j < getPoint()[0].length; j++) {
					pp[i][j + 1] = getPoint()[i][j];
				}
			}
			setPoint(pp);
		}
	}

	/**
	 * Removes horizontal line r and its row of points; with only two lines the table is left
	 * alone, so at least one row remains.
	 */
	public void dltRow(int r)
	{
		if (getY().length <= 2)
			return;
		int[] yy = new int[getY().length - 1];
		for (int i = 0; i < r; i++) {
			yy[i] = getY()[i];
		}
		for (int i = r + 1; i < getY().length; i++) {
			yy[i - 1] = getY()[i];
		}
		setY(yy);
		PMPrintPointDes2[][] pp = new PMPrintPointDes2[getPoint().length - 1][getPoint()[0].length];
		// When the bottom row is removed, the row above becomes the border, so its downward
		// segments are set to '0' and are not drawn.
		if (r == getPoint().length - 1) {
			for (int i = 0; i < getPoint().length - 1; i++) {
				pp[i] = getPoint()[i];
			}
			for (int i = 0; i < getX().length; i++) {
				pp[pp.length - 1][i].getLa()[1] = '0';
			}
		} else {
			for (int i = 0; i < r; i++) {
				pp[i] = getPoint()[i];
			}
			for (int i = r + 1; i < getPoint().length; i++) {
				pp[i - 1] = getPoint()[i];
			}
		}
		setPoint(pp);
	}

	/**
	 * Removes vertical line c and its column of points, keeping at least one column.
	 */
	public void dltCol(int c)
	{
		if (getX().length <= 2)
			return;
		int[] xx = new int[getX().length - 1];
		for (int i = 0; i < c; i++) {
			xx[i] = getX()[i];
		}
		for (int i = c + 1; i < getX().length; i++) {
			xx[i - 1] = getX()[i];
		}
		setX(xx);
		PMPrintPointDes2[][] pp = new PMPrintPointDes2[getPoint().length][getPoint()[0].length - 1];
		// When the right column is removed, the new rightmost points get '0' for their rightward
		// segments.
		if (c == getPoint()[0].length - 1) {
			for (int i = 0; i < pp.length; i++) {
				for (int j = 0; j < pp[i].length; j++) {
					pp[i][j] = getPoint()[i][j];
					if (j == pp[i].length - 1) {
						pp[i][j].getLa()[0] = '0';
					}
				}
			}
		} else {
			for (int i = 0; i < getY().length; i++) {
				for (int j = 0; j < c; j++) {
					pp[i][j] = getPoint()[i][j];
				}
				for (int j = c + 1; j < getPoint()[i].length; j++) {
					pp[i][j - 1] = getPoint()[i][j];
				}
			}
		}
		setPoint(pp);
	}

	int getWidth()
	{
		return getX()[getX().length - 1] - getX()[0];
	}

	int getHeight()
	{
		return getY()[getY().length - 1] - getY()[0];
	}

	/**
	 * Scales the table when one corner is dragged by (mx, my); type 1 to 4 picks the corner and
	 * any other value does nothing. The opposite side stays fixed: for a left corner the last line
	 * is kept and the lines are rebuilt from right to left, and for a right corner the first line
	 * is kept and the lines are rebuilt from left to right. Top and bottom work the same way. Each
	 * gap is scaled by new size over old size, truncated, and raised to at least 10.
	 */
	public void resize(int type, int mx, int my)
	{
		switch (type) {
		case 1: { // top left
			int width = getWidth() - mx;
			// An axis changes only if the new size leaves 10 pixels per column or row; otherwise
			// that axis stays as it was.
			if (width >= 10 * (getX().length - 1)) {
				int[] xx = new int[getX().length];
				double ratex = (double) width / (double) getWidth();
				for (int i = getX().length - 1; i >= 0; i--) {
					if (i == getX().length - 1) {// xx[getX().length-1]==getX()[getX().length-1]
						xx[i] = getX()[i];
					} else {
						int cx = (int) (ratex * (getX()[i + 1] - getX()[i]));
						if (cx < 10) {
							cx = 10;
						}
						xx[i] = xx[i + 1] - cx;
					}
				}
				setX(xx);
			}
			int height = getHeight() - my;
			if (height >= 10 * (getY().length - 1)) {
				int[] yy = new int[getY().length];
				double ratey = (double) height / (double) getHeight();
				for (int i = getY().length - 1; i >= 0; i--) {
					if (i == getY().length - 1) {
						yy[i] = getY()[i];
					} else {
						int cy = (int) (ratey * (getY()[i + 1] - getY()[i]));
						if (cy < 10) {
							cy = 10;
						}
						yy[i] = yy[i + 1] - cy;
					}
				}
				setY(yy);
			}
			break;
		}
		case 2: { // top right
			// Dragging to the right grows the width: X {0,100,200} with mx=100 gives a rate of 1.5
			// and X {0,150,300}. Truncation and the floor of 10 can make the total differ slightly
			// from the target.
			int width = getWidth() + mx;
			if (width >= 10 * (getX().length - 1)) {
				int[] xx = new int[getX().length];
				double ratex = (double) width / (double) getWidth();
				for (int i = 0; i < getX().length; i++) {
					if (i == 0) {
						xx[i] = getX()[i];
					} else {
						int cx = (int) (ratex * (getX()[i] - getX()[i - 1]));
						if (cx < 10) {
							cx = 10;
						}
						xx[i] = xx[i - 1] + cx;
					}
				}
				setX(xx);
			}
			// The top edge follows the drag, so a positive my shrinks the height, as in case 1.
			int height = getHeight() - my;
			if (height >= 10 * (getY().length - 1)) {
				int[] yy = new int[getY().length];
				double ratey = (double) height / (double) getHeight();
				for (int i = getY().length - 1; i >= 0; i--) {
					if (i == getY().length - 1) {
						yy[i] = getY()[i];
					} else {
						int cy = (int) (ratey * (getY()[i + 1] - getY()[i]));
						if (cy < 10) {
							cy = 10;
						}
						yy[i] = yy[i + 1] - cy;
					}
				}
				setY(yy);
			}
			break;
		}
		case 3: { // bottom left
			int width = getWidth() - mx;
			if (width >= 10 * (getX().length - 1)) {
				int[] xx = new int[getX().length];
				double ratex = (double) width / (double) getWidth();
				for (int i = getX().length - 1; i >= 0; i--) {
					if (i == getX().length - 1) {
						xx[i] = getX()[i];
					} else {
						int cx = (int) (ratex * (getX()[i + 1] - getX()[i]));
						if (cx < 10) {
							cx = 10;
						}
						xx[i] = xx[i + 1] - cx;
					}
				}
				setX(xx);
			}
			int height = getHeight() + my;
			if (height >= 10 * (getY().length - 1)) {
				int[] yy = new int[getY().length];
				double ratey = (double) height / (double) getHeight();
				for (int i = 0; i < getY().length; i++) {
					if (i == 0) {
						yy[i] = getY()[i];
					} else {
						int cy = (int) (ratey * (getY()[i] - getY()[i - 1]));
						if (cy < 10) {
							cy = 10;
						}
						yy[i] = yy[i - 1] + cy;
					}
				}
				setY(yy);
			}
			break;
		}
		case 4: { // bottom right
			int width = getWidth() + mx;
			if (width >= 10 * (getX().length - 1)) {
				int[] xx = new int[getX().length];
				double ratex = (double) width / (double) getWidth();
				for (int i = 0; i < getX().length; i++) {
					if (i == 0) {
						xx[i] = getX()[i];
					} else {
						int cx = (int) (ratex * (getX()[i] - getX()[i - 1]));
						if (cx < 10) {
							cx = 10;
						}
						xx[i] = xx[i - 1] + cx;
					}
				}
				setX(xx);
			}
			int height = getHeight() + my;
			if (height >= 10 * (getY().length - 1)) {
				int[] yy = new int[getY().length];
				double ratey = (double) height / (double) getHeight();
				for (int i = 0; i < getY().length; i++) {
					if (i == 0) {
						yy[i] = getY()[i];
					} else {
						int cy = (int) (ratey * (getY()[i] - getY()[i - 1]));
						if (cy < 10) {
							cy = 10;
						}
						yy[i] = yy[i - 1] + cy;
					}
				}
				setY(yy);
			}
			break;
		}
		default:
			break;
		}
	}

	public List<PMPrintItalicLineDes> getItalic()
	{
		return Italic;
	}

	public void setItalic(List<PMPrintItalicLineDes> italic)
	{
		Italic = italic;
	}

	public PMPrintItalicLineDes getItalic2()
	{
		return Italic2;
	}

	public void setItalic2(PMPrintItalicLineDes italic2)
	{
		Italic2 = italic2;
	}

	// returns {row line index, column line index} of the grid lines within 5 pixels, -1 where none
	public int[] locationOfTable(int x, int y)
	{
		int[] result = { -1, -1 };
		// A point more than 5 pixels outside the border matches nothing.
		if (x < getX()[0] - 5 || x > getX()[getX().length - 1] + 5) {
			return result;
		}
		if (y < getY()[0] - 5 || y > getY()[getY().length - 1] + 5) {
			return result;
		}
		// The loop does not stop at the first match, so when two lines are within 5 pixels the
		// higher index wins.
		for (int i = 0; i < getX().length; i++) {
			if ((getX()[i] - x >= 0 && getX()[i] - x <= 5) || (x - getX()[i] >= 0 && x - getX()[i] <= 5))
				result[1] = i;
		}
		for (int j = 0; j < getY().length; j++) {
			if ((getY()[j] - y >= 0 && getY()[j] - y <= 5) || (y - getY()[j] >= 0 && y - getY()[j] <= 5))
				result[0] = j;
		}
		return result;
	}

	@Override
	public void paintControl(PaintEvent e)
	{
		// Draws onto the GC supplied by SWT's paint event, so the table repaints together with its
		// control.
		drawTable(this, e.gc);
	}

	/**
	 * For each intersection, draws the rightward and the downward segment by style, then draws the
	 * diagonal lines.
	 */
	private void drawTable(PMPrintTableDes2 tab, GC gc)
	{
		for (int i = 0; i < tab.getY().length; i++) {
			for (int j = 0; j < tab.getX().length; j++) {
				// top
				if (tab.getPoint()[i][j].getLa()[0] == '1') {
					gc.setLineStyle(1);
					gc.drawLine(tab.getX()[j], tab.getY()[i], tab.getX()[j + 1], tab.getY()[i]);
				}

				// The '0' test skips the last column, whose rightward segment would lie outside
				// the table; the downward '0' test skips the bottom row in the same way.
				if (tab.getPoint()[i][j].getLa()[0] == '0' && j != tab.getX().length - 1) {
					gc.setLineStyle(3);
					gc.drawLine(tab.getX()[j], tab.getY()[i], tab.getX()[j + 1], tab.getY()[i]);
				}
				if (tab.getPoint()[i][j].getLa()[0] == '2') {
					gc.setLineWidth(2);
					gc.setLineStyle(1);
					gc.drawLine(tab.getX()[j], tab.getY()[i], tab.getX()[j + 1], tab.getY()[i]);
					// Setting the width back to 0 returns the GC to its default thin line after a
					// thick segment.
					gc.setLineWidth(0);
				}
				// left
				if (tab.getPoint()[i][j].getLa()[1] == '1') {
					gc.setLineStyle(1);
					gc.drawLine(tab.getX()[j], tab.getY()[i], tab.getX()[j], tab.getY()[i + 1]);
				}
				if (tab.getPoint()[i][j].getLa()[1] == '0' && i != tab.getY().length - 1) {
					gc.setLineStyle(3);
					gc.drawLine(tab.getX()[j], tab.getY()[i], tab.getX()[j], tab.getY()[i + 1]);
				}
				if (tab.getPoint()[i][j].getLa()[1] == '2') {
					gc.setLineWidth(2);
					gc.setLineStyle(1);
					gc.drawLine(tab.getX()[j], tab.getY()[i], tab.getX()[j], tab.getY()[i + 1]);
					gc.setLineWidth(0);
				}
			}
		}

		// The diagonal lines use whatever line style and width the grid loop last set on the GC.
		List<PMPrintItalicLineDes> lines = tab.getItalic();
		if (lines == null || lines.size() == 0)
			;
		else {
			for (int i = 0; i < lines.size(); i++) {
				if (lines.get(i).getStyle() == '1')
					gc.drawLine(lines.get(i).getX1(), lines.get(i).getY1(), lines.get(i).getX2(), lines.get(i).getY2());
			}
		}
		PMPrintItalicLineDes lines2 = tab.getItalic2();
		if (lines2 != null)
			gc.drawLine(lines2.getX1(), lines2.getY1(), lines2.getX2(), lines2.getY2());
	}
}
