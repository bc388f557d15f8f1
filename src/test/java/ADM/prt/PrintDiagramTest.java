/*
 * Checks the change tracking of print diagram elements through their dirty flag. A connection
 * built between two points registers as outgoing on the source and incoming on the target, and its
 * end locations follow the points' coordinates. Setters that leave a value unchanged raise no
 * flag.
 */
package ADM.prt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PrintDiagramTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
	}

	// moving a point marks it changed and moves the ends of its connections; no change, no event
	@Test
	void changeEvents() {
		PMPrintPointDes a = new PMPrintPointDes(10, 20, new boolean[] { true });
		PMPrintPointDes b = new PMPrintPointDes(100, 200, new boolean[] { true });
		PMPrintConnectionDes c = new PMPrintConnectionDes(a, b);
		// Both ends are dirty once the connection exists.
		assertTrue(a.isDirty());
		assertTrue(b.isDirty());
		assertSame(c, a.getOutgoingConnections().get(0));
		assertSame(c, b.getIncomingConnections().get(0));
		assertArrayEquals(new int[] { 10, 20 }, c.getSLoc());

		a.setDirty(false);
		// x is already 10, so the flag stays down.
		a.setX(10);
		assertFalse(a.isDirty());
		a.setX(15);
		b.setY(250);
		assertTrue(a.isDirty());
		// The source end follows a's new x of 15, and the target end follows b's new y of 250.
		assertArrayEquals(new int[] { 15, 20 }, c.getSLoc());
		assertArrayEquals(new int[] { 100, 250 }, c.getTLoc());
		b.setDirty(false);
		// Removing an incoming connection marks the point dirty.
		b.removeInput(c);
		assertTrue(b.isDirty());
		assertTrue(b.getIncomingConnections().isEmpty());

		PMPrintLabelModelDes l = new PMPrintLabelModelDes(1, 2, "标题");
		l.setText("标题");
		l.setY(2);
		// Text and y equal their constructor values, so nothing changes.
		assertFalse(l.isDirty());
		l.setFontHeight(12);
		assertTrue(l.isDirty());

		PMPrintDiagramDes d = new PMPrintDiagramDes();
		d.addNode(a);
		assertTrue(d.isDirty());
		d.setDirty(false);
		// Replacing the node list raises the flag.
		d.setNodes(new ArrayList<PMPrintElementDes>());
		assertTrue(d.isDirty());
		assertTrue(d.getNodes().isEmpty());
	}
}
