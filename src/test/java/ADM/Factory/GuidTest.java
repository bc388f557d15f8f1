/*
 * Builds GUIDs from a small code tree and checks that ABPFUtility, ABGuidNew and ABGuidOld
 * validate, parse and rebuild them. A GUID has the form ap#TTID with an optional ",member" part
 * whose path is joined by back-quotes.
 */
package ADM.Factory;

import static org.junit.jupiter.api.Assertions.*;

import ADM.md.PMStandardCodeNode;
import ADM.md.PMStandardCodeRoot;
import ADM.po.AFGuid;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import sgi.basePo.ABPFUtility;

class GuidTest {

	@BeforeAll
	static void dir() throws Exception {
		WorkDir.fresh();
	}

	// a root's and a member's GUID (as the tree gives them) parsed into parts and made again
	@Test
	void madeAndParsed() {
		PMStandardCodeRoot root = new PMStandardCodeRoot(null, "颜色", "ROOT");
		root.setAp("ts");
		root.setID("100");
		PMStandardCodeNode blue = new PMStandardCodeNode(root, "蓝", "NODE");
		blue.setSC("Blue");
		PMStandardCodeNode dark = new PMStandardCodeNode(blue, "深蓝", "LEAF");
		dark.setSC("Dark");
		// dark sits under blue, so its member part is the SC path Blue`Dark after the root's ap,
		// TT and ID 100.
		String member = dark.getGUID();
		assertEquals("ts#SC100,Blue`Dark", member);

		assertTrue(ABPFUtility.isGUID(member));
		assertTrue(ABPFUtility.isGUID("SC", member));
		assertFalse(ABPFUtility.isGUID("CO", member));
		// A GUID without an ID and one with ap "Ts" instead of "ts" are both rejected.
		assertFalse(ABPFUtility.isGUID("ts#SC"));
		assertFalse(ABPFUtility.isGUID("Ts#SC100"));
		AFGuid g = ABPFUtility.gainGuidObj(member);
		assertEquals("ts", g.getAp());
		assertEquals("SC", g.getTT());
		assertEquals("100", g.getID());
		assertEquals("Blue`Dark", g.getMem());
		// gainGUID gives only the root part and gainFillGUID adds the member back. A root GUID has
		// no member, so gainMem returns null.
		assertEquals("ts#SC100", g.gainGUID());
		assertEquals(member, g.gainFillGUID());
		assertNull(ABPFUtility.gainMem("ts#SC100"));
		assertEquals("ts#SC100", ABPFUtility.gainGuidObj("ts#SC100").gainFillGUID());
		// The class-description TT C is swapped for BTB, and the ap and ID are kept.
		assertEquals("ts#BTB100", ABPFUtility.gainBTBidByCID("ts#C100"));

		assertTrue(ABGuidNew.isGUID("PRP", "zzsa#PRP122,mem"));
		AFGuid n = ABGuidNew.gainGuidObj(member);
		assertEquals(member, ABGuidNew.makeGuid(n.getAp(), n.getTT(), n.getID(), n.getMem()));
		// addGrouptoGuid puts the group before the member path, and getNewGuid then replaces that
		// leading group.
		assertEquals("zzsa#PRP122,group`mem", ABGuidNew.addGrouptoGuid("zzsa#PRP122,mem", "group"));
		assertEquals("zzsa#PRP122,grp`mem", ABGuidNew.getNewGuid("zzsa#PRP122,group`mem", "grp"));
	}

	// an old-format GUID (<TT><ap><ID>[,mem]) converted to the new one
	@Test
	void oldToNew() {
		assertTrue(ABGuidOld.isGUID("COts121"));
		assertTrue(ABGuidOld.isGUID("COts121,Main"));
		// A lowercase TT or a non-digit in the ID fails the old-format check.
		assertFalse(ABGuidOld.isGUID("cots121"));
		assertFalse(ABGuidOld.isGUID("COts12x"));
		// The old form is TT, ap, then digits: COts121 becomes ts#CO121, and a trailing ",Main" is
		// kept as the member.
		assertEquals("ts#CO121", ABGuidOld.changToNew("COts121"));
		assertEquals("ts#CO121,Main", ABGuidOld.changToNew("COts121,Main"));
		assertEquals("Main", ABPFUtility.gainMem(ABGuidOld.changToNew("COts121,Main")));
	}
}
