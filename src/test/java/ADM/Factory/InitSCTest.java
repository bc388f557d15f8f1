/*
 * Runs initSC.main on an empty store and finds what it wrote by scanning the files rather than by
 * a known GUID.
 */
package ADM.Factory;

import static org.junit.jupiter.api.Assertions.*;

import ADM.md.PMStandardCodeNode;
import ADM.md.PMStandardCodeRoot;
import cn.dravotec.pf.ParmFactory;
import java.io.File;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class InitSCTest {

	@BeforeAll
	static void store() throws Exception {
		WorkDir.fresh();
	}

	// initSC saves the "系统结构SAT" root; it reads back by the GUID it was saved under
	@Test
	void savesTheSystemStructure() throws Exception {
		initSC.main(new String[0]);
		ParmFactory.Factory.clearCache();

		// Keeps only the ap folders under HHpdb that contain SC/S.TS.CD. Exactly one must, holding
		// exactly one file, whose name is the root's GUID.
		File[] saved = new File("HHpdb").listFiles((d, n) -> new File(d, n + "/SC/S.TS.CD").isDirectory());
		assertEquals(1, saved.length);
		String[] files = new File(saved[0], "SC/S.TS.CD").list();
		assertEquals(1, files.length);
		PMStandardCodeRoot root = (PMStandardCodeRoot) ParmFactory.Factory.getItemByGUID(files[0]);
		assertEquals("系统结构SAT", root.getName());
		assertEquals(files[0], root.gainGUID());
		assertEquals(3, root.gainChildren().size());
		// The member path FP`UM names child UM under child FP.
		PMStandardCodeNode um = (PMStandardCodeNode) ParmFactory.Factory.getItemByGUID(files[0] + ",FP`UM");
		assertEquals("UI定制管理子系统", um.getText());
	}
}
