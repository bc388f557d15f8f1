package sgi.basePo;

import static org.junit.jupiter.api.Assertions.*;

import ADM.md.PMStandardCodeNode;
import ADM.md.PMStandardCodeRoot;
import cn.dravotec.pf.ParmFactory;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// trees built, saved through ParmFactory.Factory and read back by GUID
class TreeTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
	}

	static PMStandardCodeNode node(ABTreeElement_B p, String sc) {
		PMStandardCodeNode n = new PMStandardCodeNode(p, sc, "LEAF");
		n.setSC(sc);
		return n;
	}

	@Test
	void buildOrderCountAndMark() throws Exception {
		PMStandardCodeRoot root = new PMStandardCodeRoot(null, "树", "ROOT");
		root.setAp("ts");
		root.setID("101");
		root.setSysCode("S.CM.BC");
		// three siblings asking for the same SC get unique ones
		PMStandardCodeNode a = node(root, "N"), b = node(root, "N"), c = node(root, "N");
		assertEquals("N Nx Nxx", a.getSC() + " " + b.getSC() + " " + c.getSC());
		for (PMStandardCodeNode p : new PMStandardCodeNode[] { a, b, c }) {
			node(p, "L1");
			node(p, "L2");
		}
		node((ABTreeElement_B) b.gainChildren().get(0), "Deep");
		// The GUID is the root GUID, a comma, then the SC path joined by backquotes: ts#SC101 +
		// "," + "Nx`L2".
		assertEquals("ts#SC101,Nx`L2", ((ABTreeElement_B) b.gainChildren().get(1)).getGUID());

		// order by SNo: c moved between a and b, then renumbered 10, 20, 30
		root.reOrder();
		// reOrder numbers a, b and c as 10, 20, 30 first, so 15 falls between a and b.
		c.setSNo(15);
		List<ABTreeElement_B> cs = root.gainChildren();
		assertSame(c, cs.get(1));
		assertEquals(20, c.getSNo());
		assertEquals(30, b.getSNo());

		assertEquals(0, ParmFactory.Factory.save(root));
		// Clearing the cache makes the lookups below read the saved tree instead of handing back
		// the objects built above.
		ParmFactory.Factory.clearCache();
		PMStandardCodeRoot back = (PMStandardCodeRoot) ParmFactory.Factory.getItemByGUID("ts#SC101");
		ABTreeElement_B deep = ParmFactory.Factory.getItemByGUID("ts#SC101,Nx`L1`Deep");
		assertSame(deep, back.gainMember("Nx`L1`Deep"));
		assertSame(back, deep.gainRoot());
		// Reloaded children keep the SNo order, so index 1 holds c, whose SC is Nxx.
		assertEquals("Nxx", ((ABTreeElement_B) back.gainChildren().get(1)).getSC());

		// counts: 3 nodes, 6 leaves under them, 1 below a leaf of the last node
		assertEquals(3, back.getNodeAmt());
		// 3 nodes + 6 leaves + 1 node below a leaf = 10.
		assertEquals(10, back.getAllNodeAmt());
		assertEquals(3, back.getDeep());
		// The root counts as level 1, so node, leaf and the deep node are levels 2, 3 and 4.
		assertEquals(4, deep.gainDeep());
		assertEquals(6, back.gainAllLeaf().size());

		// marks: keep only the branch of the deep leaf
		deep.setMarkUp(true, true);
		back.delNoneMarkNode();
		// What is left is Nx, its leaf L1 and Deep.
		assertEquals(3, back.getAllNodeAmt());
		assertNull(back.gainMember("N"));
		assertSame(deep, back.gainMember("Nx`L1`Deep"));
	}
}
