package ADM.prt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.eclipse.swt.graphics.Point;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PrintTableGridTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
	}

	// the line marks of the grid's points, row by row: top/left, '0' where no line leaves the point
	static String marks(PMPrintTableDes2 t) {
		// getLa is appended as characters: the first is the line going right from the point, the
		// second the line going down. The last column therefore reads 01, the last row 10.
		StringBuilder s = new StringBuilder();
		for (PMPrintPointDes2[] row : t.getPoint()) {
			for (PMPrintPointDes2 p : row)
				s.append(p.getLa()).append(' ');
			s.append('|');
		}
		return s.toString();
	}

	// a 2x3 grid, the cell and the lines under a point, rows and columns added and deleted
	@Test
	void gridOperations() {
		// Origin 55,55, 2 rows, 3 columns, 300 wide and 100 high: columns are 100 apart, rows 50
		// apart.
		PMPrintTableDes2 t = PMPrintTableDes2.createTable(55, 55, 2, 3, 300, 100);
		assertArrayEquals(new int[] { 55, 155, 255, 355 }, t.getX());
		assertArrayEquals(new int[] { 55, 105, 155 }, t.getY());
		assertEquals("11 11 11 01 |11 11 11 01 |10 10 10 00 |", marks(t));

		// getRC counts from 1: y 60 is in row 1 and x 160 in column 2.
		assertArrayEquals(new int[] { 1, 2 }, t.getRC(new Point(160, 60)));
		assertArrayEquals(new int[] { 2, 3 }, t.getRC(new Point(300, 150)));
		assertArrayEquals(new int[] { -1, -1 }, t.getRC(new Point(400, 60)));
		// Both coordinates are 2 from a line (103 to 105, 157 to 155), so both line indexes come
		// back. A coordinate far from every line gives -1.
		assertArrayEquals(new int[] { 1, 1 }, t.locationOfTable(157, 103));
		assertArrayEquals(new int[] { -1, 3 }, t.locationOfTable(352, 80));
		assertArrayEquals(new int[] { -1, -1 }, t.locationOfTable(20, 80));

		t.addRow(0); // a row as high as row 0 after line 0
		assertArrayEquals(new int[] { 55, 105, 155, 205 }, t.getY());
		t.addRow(3); // one more at the bottom
		assertArrayEquals(new int[] { 55, 105, 155, 205, 255 }, t.getY());
		assertEquals("11 11 11 01 |11 11 11 01 |11 11 11 01 |11 11 11 01 |10 10 10 00 |", marks(t));
		t.addCol(3); // one more column at the right
		t.addCol(0);
		assertArrayEquals(new int[] { 55, 155, 255, 355, 455, 555 }, t.getX());
		assertEquals(5, t.getPoint().length);
		// Six points per row, three characters each, plus '|', so the first 19 characters are row
		// 0.
		assertEquals("11 11 11 11 11 01 |", marks(t).substring(0, 19));
		assertTrue(marks(t).endsWith("|10 10 10 10 10 00 |"));

		t.dltRow(4); // the bottom line
		t.dltRow(1);
		assertArrayEquals(new int[] { 55, 155, 205 }, t.getY());
		t.dltCol(5);
		t.dltCol(0);
		assertArrayEquals(new int[] { 155, 255, 355, 455 }, t.getX());
		assertEquals("11 11 11 01 |11 11 11 01 |10 10 10 00 |", marks(t));
	}

	// evening out and resizing by a corner, the opposite corner staying in place
	@Test
	void averageAndResize() {
		PMPrintTableDes2 t = PMPrintTableDes2.createTable(55, 55, 2, 3, 300, 100);
		t.resize(4, 30, 10);
		// Corner 4 drags the bottom-right: from the fixed top-left the grid becomes 330 by 110,
		// evened out to steps of 110 and 55.
		assertArrayEquals(new int[] { 55, 165, 275, 385 }, t.getX());
		assertArrayEquals(new int[] { 55, 110, 165 }, t.getY());
		t.resize(1, 30, 10);
		// Corner 1 drags the top-left, 2 the top-right and 3 the bottom-left; the opposite corner
		// stays.
		assertArrayEquals(new int[] { 85, 185, 285, 385 }, t.getX());
		assertArrayEquals(new int[] { 65, 115, 165 }, t.getY());
		t.resize(2, -30, 10);
		assertArrayEquals(new int[] { 85, 175, 265, 355 }, t.getX());
		assertArrayEquals(new int[] { 75, 120, 165 }, t.getY());
		t.resize(3, -135, 45);
		assertArrayEquals(new int[] { -50, 85, 220, 355 }, t.getX());
		// 135 over two rows gives 67 each, so the bottom line ends at 209, not 210.
		assertArrayEquals(new int[] { 75, 142, 209 }, t.getY());

		t.setX(new int[] { 0, 10, 30, 90 });
		t.setY(new int[] { 0, 50, 60 });
		t.partAverage(Arrays.asList(new Point(5, 30), new Point(15, 30)));
		// The picked columns take the first one's width (10), and lines past them stay: 30 becomes
		// 20, 90 is kept.
		assertArrayEquals(new int[] { 0, 10, 20, 90 }, t.getX());
		t.partAverage(Arrays.asList(new Point(5, 30), new Point(5, 55)));
		// Row 1 takes row 0's height of 50, so 60 becomes 100.
		assertArrayEquals(new int[] { 0, 50, 100 }, t.getY());
		t.average();
		assertArrayEquals(new int[] { 0, 30, 60, 90 }, t.getX());
		t.setY(new int[] { 0, 10, 100 });
		t.averageRow();
		assertArrayEquals(new int[] { 0, 50, 100 }, t.getY());
	}
}
