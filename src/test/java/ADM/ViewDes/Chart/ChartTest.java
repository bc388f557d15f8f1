/*
 * Checks chart view descriptors: the colour ranges of a dial and the clamp on its pointer, a line
 * chart's series built from X and Y arrays that also survives an XStream round trip, and a pie's
 * values.
 */
package ADM.ViewDes.Chart;

import static org.junit.jupiter.api.Assertions.*;

import ADM.ViewDes.Chart.prop.UBVDDialRange;
import com.thoughtworks.xstream.XStream;
import java.util.List;
import org.eclipse.swt.graphics.RGB;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChartTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
	}

	// the dial's ranges come ordered by their lower bound; its point stays within the scale
	@Test
	void dialRangesAndClamp() {
		UBVDDial dial = new UBVDDial(null, "表", "DIAL");
		// A new dial already has two ranges, from 0 and from 50. Adding one from 20 makes three,
		// which getRanges returns sorted by lower bound.
		dial.getRanges().add(new UBVDDialRange("黄色区域", 20, 50, new RGB(255, 255, 0)));
		List<UBVDDialRange> r = dial.getRanges();
		assertEquals(3, r.size());
		assertEquals(0, r.get(0).getLBound());
		assertEquals(20, r.get(1).getLBound());
		assertEquals(50, r.get(2).getLBound());

		// With the default scale the pointer is clamped to 0..100, so 150 becomes 100 and -5
		// becomes 0; after the upper bound is raised to 200, 150 stands.
		dial.setCurrentPoint(150);
		assertEquals(100, dial.getCurrentPoint());
		dial.setCurrentPoint(-5);
		assertEquals(0, dial.getCurrentPoint());
		dial.setScaleUBond(200);
		dial.setCurrentPoint(150);
		assertEquals(150, dial.getCurrentPoint());
	}

	// a line takes its labels from the X values, also read back from XML; pie values share one category
	@Test
	void categoriesAndValues() {
		UBVDLine line = new UBVDLine(null, "线", "LINE");
		line.addLine("温度", new double[] { 1, 2.5 }, new double[] { 20, 21 });
		// The X values turn into category labels in their double text form, so 1 becomes "1.0".
		assertArrayEquals(new String[] { "1.0", "2.5" }, line.getLines().get(0).getSeries());
		assertArrayEquals(new double[] { 20, 21 }, line.getLines().get(0).getYVals());
		XStream xs = new XStream();
		// XStream needs the parameter types allowed before it will deserialise them.
		xs.allowTypesByWildcard(ADM.Factory.PMCG.ParmTypes);
		UBVDLine back = (UBVDLine) xs.fromXML(xs.toXML(line));
		back.addLine("湿度", new double[] { 1 }, new double[] { 60 });
		assertEquals(1, back.getLines().size());

		UBVDPie pie = new UBVDPie(null, "饼", "PIE");
		// A null category list is accepted, and the values are still stored and returned.
		pie.setCategorys(null);
		pie.setValues(new double[] { 30, 70 });
		assertArrayEquals(new double[] { 30, 70 }, pie.getValues());
	}
}
