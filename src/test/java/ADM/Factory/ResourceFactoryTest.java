/*
 * Checks two resource loaders. PictureFactory turns a PNG from a folder under HHrss/image into an
 * SWT Image and hands back the cached one on later calls. TableFactory opens a serialised print
 * table as an ObjectInputStream for the caller to read. The folders both loaders read from are
 * created before the tests run.
 */
package ADM.Factory;

import static org.junit.jupiter.api.Assertions.*;

import ADM.prt.PMPrintTableDes2;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.imageio.ImageIO;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ResourceFactoryTest {

	@BeforeAll
	static void dir() throws Exception {
		WorkDir.fresh("HHrss/image/icons", "E:/HHrss/image/prt");
	}

	// a PNG under ./HHrss/image/ loaded as an SWT Image, the cached one given on the second call
	@Test
	void loadsPicture() throws Exception {
		BufferedImage png = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
		// Only pixel (1,2) is set; the rest of a new TYPE_INT_RGB image is black, which the check
		// at (0,0) relies on.
		png.setRGB(1, 2, 0xFF0000);
		ImageIO.write(png, "png", new File("HHrss/image/icons/red.png"));

		// The SWT image needs a Display, which is disposed once the checks are done.
		Display display = new Display();
		Image image = PictureFactory.loadPicture(display, "icons", "red.png");
		ImageData data = image.getImageData();
		assertEquals(4, data.width);
		assertEquals(3, data.height);
		assertEquals(new RGB(255, 0, 0), data.palette.getRGB(data.getPixel(1, 2)));
		assertEquals(new RGB(0, 0, 0), data.palette.getRGB(data.getPixel(0, 0)));
		// The same folder and file name give back the identical Image object.
		assertSame(image, PictureFactory.loadPicture(display, "icons", "red.png"));
		display.dispose();
	}

	// loadTable opens the serialised table named by type and name (under E:/HHrss/image/, relative here)
	@Test
	void loadsTable() throws Exception {
		PMPrintTableDes2 table = PMPrintTableDes2.createTable(2, 3);
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream("E:/HHrss/image/prt/table1"))) {
			out.writeObject(table);
		}
		// loadTable returns an open stream; the caller reads the table from it and closes it, here
		// with try-with-resources.
		try (ObjectInputStream in = new TableFactory().loadTable("prt", "table1")) {
			PMPrintTableDes2 back = (PMPrintTableDes2) in.readObject();
			assertArrayEquals(table.getX(), back.getX());
			assertArrayEquals(table.getY(), back.getY());
			// Checks one cell of the table made by createTable after deserialisation, beyond the X
			// and Y arrays.
			assertEquals('0', back.getPoint()[2][1].getLa()[1]);
		}
	}
}
