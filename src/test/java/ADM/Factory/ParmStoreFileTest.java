package ADM.Factory;

import static org.junit.jupiter.api.Assertions.*;

import ADM.md.PMStandardCodeNode;
import ADM.md.PMStandardCodeRoot;
import cn.dravotec.pf.ParmFactory;
import java.io.File;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import sgi.basePo.ABTreeElement_B;

class ParmStoreFileTest {

	@BeforeAll
	static void store() throws Exception {
		WorkDir.fresh();
	}

	static PMStandardCodeRoot codes(String id) {
		PMStandardCodeRoot root = new PMStandardCodeRoot(null, "颜色", "ROOT");
		root.setAp("ts");
		root.setID(id);
		root.setSysCode("S.CM.BC");
		root.setSC("Color");
		root.setText("颜色");
		PMStandardCodeNode red = new PMStandardCodeNode(root, "红", "LEAF");
		red.setSC("Red");
		red.setText("红色");
		PMStandardCodeNode blue = new PMStandardCodeNode(root, "蓝", "NODE");
		blue.setSC("Blue");
		blue.setText("蓝色");
		PMStandardCodeNode dark = new PMStandardCodeNode(blue, "深蓝", "LEAF");
		dark.setSC("Dark");
		dark.setText("深蓝色");
		return root;
	}

	// A1: a root saved through ParmFactory.Factory reads back by its GUID and by a member's GUID
	@Test
	void savesAndReadsBack() throws Exception {
		PMStandardCodeRoot root = codes("100");
		assertEquals(0, ParmFactory.Factory.save(root));
		assertTrue(new File("HHpdb/ts/SC/S.CM.BC/ts#SC100").isFile());
		ParmFactory.Factory.clearCache();

		PMStandardCodeRoot back = (PMStandardCodeRoot) ParmFactory.Factory.getItemByGUID("ts#SC100");
		assertEquals("颜色", back.getText());
		assertEquals(2, back.gainChildren().size());
		ABTreeElement_B dark = ParmFactory.Factory.getItemByGUID("ts#SC100,Blue`Dark");
		assertEquals("深蓝色", ((PMStandardCodeNode) dark).getText());
		assertNull(ParmFactory.Factory.getItemByGUID("ts#SC999"));
	}
}
