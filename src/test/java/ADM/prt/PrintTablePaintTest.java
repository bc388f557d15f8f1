/*
 * Paints a print table grid onto an off-screen SWT image through paintControl, then samples pixels
 * to check line widths, a dotted line, the added row and column, and a diagonal. A point's marks
 * describe the top and left lines leaving it. Before painting, the test sets one top mark to '2'
 * and one left mark to '0', and the pixel checks show these as a two-pixel line and a dotted line.
 */
package ADM.prt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PrintTablePaintTest {

	@BeforeAll
	static void dir() throws Exception {
		ADM.Factory.WorkDir.fresh();
	}

	/**
	 * Pixel data copied after painting, shared with ink.
	 */
	static ImageData img;

	static boolean ink(int x, int y) {
		// A pixel counts as ink when its red channel is below 128, which separates black lines
		// from the white fill.
		return img.palette.getRGB(img.getPixel(x, y)).red < 128;
	}

	// a 3x3 grid (2x2 made, a row and a column added) painted by paintControl on a real GC
	@Test
	void paintsGrid() {
		// Lines at 10, 110 and 210 in both directions. addRow(1) and addCol(2) extend both axes to
		// 310.
		PMPrintTableDes2 t = PMPrintTableDes2.createTable(10, 10, 2, 2, 200, 200);
		t.addRow(1);
		t.addCol(2);
		assertArrayEquals(new int[] { 10, 110, 210, 310 }, t.getX());
		assertArrayEquals(new int[] { 10, 110, 210, 310 }, t.getY());
		t.getPoint()[1][1].getLa()[0] = '2'; // top of cell (1,1), (110,110)-(210,110): 2 pixels wide
		t.getPoint()[2][0].getLa()[1] = '0'; // left of cell (2,0), (10,210)-(10,310): dotted
		PMPrintItalicLineDes d = new PMPrintItalicLineDes();
		d.X1 = 10; d.Y1 = 10; d.X2 = 110; d.Y2 = 110;
		t.setItalic(List.of(d));

		Display display = new Display();
		// A 330-pixel square leaves room past the last line at 310.
		Image image = new Image(display, 330, 330);
		GC gc = new GC(image);
		gc.setBackground(display.getSystemColor(SWT.COLOR_WHITE));
		gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
		gc.fillRectangle(0, 0, 330, 330);
		Event ev = new Event();
		// The paint event is given a shell as its widget and the image's GC to draw with.
		ev.widget = new Shell(display);
		ev.gc = gc;
		t.paintControl(new PaintEvent(ev));
		gc.dispose();
		img = image.getImageData();
		display.dispose();

		assertTrue(ink(60, 110) && !ink(60, 109) && !ink(60, 111), "solid 1-pixel line");
		assertTrue(ink(160, 109) && ink(160, 110), "2-pixel line");
		assertTrue(ink(260, 210) && ink(310, 160) && ink(260, 310), "lines of the added row and column, borders");
		assertFalse(ink(320, 110) || ink(10, 320), "nothing past the last line");
		// Counts 80 pixels, y 120 to 199, on the solid left line at x=10, and the same span 100
		// lower on the dotted line.
		int solid = 0, dotted = 0;
		for (int y = 120; y < 200; y++) {
			solid += ink(10, y) ? 1 : 0;
			dotted += ink(10, y + 100) ? 1 : 0;
		}
		assertEquals(80, solid);
		assertTrue(dotted > 20 && dotted < 60, "dotted: " + dotted);
		// The diagonal from (10,10) to (110,110) passes (60,60) and (100,100) but not (60,80).
		assertTrue(ink(60, 60) && ink(100, 100) && !ink(60, 80), "diagonal");
	}
}
