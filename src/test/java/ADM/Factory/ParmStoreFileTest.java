/*
 * Exercises the file-backed parameter store from end to end. Roots built by codes are saved under
 * HHpdb/<ap>/<type>/<sysCode>/<GUID> and then read back, deleted, moved, copied and locked through
 * the factory. All tests share one working directory, which is emptied once before any test runs,
 * so each test uses its own IDs (100, 200, 300–302, 400, 1200) to keep its files apart. clearCache
 * sits between a write and a read wherever the test must prove that the data came from the file
 * and not from the object held in memory.
 */
package ADM.Factory;

import static org.junit.jupiter.api.Assertions.*;

import ADM.md.PMStandardCodeNode;
import ADM.md.PMStandardCodeRoot;
import cn.dravotec.pf.ParmFactory;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import sgi.basePi.ABTreeRoot_I;
import sgi.basePo.ABTreeElement_B;

class ParmStoreFileTest {

	/**
	 * Runs once before all tests and builds the empty store with HHpdb; no test cleans up after
	 * itself.
	 */
	@BeforeAll
	static void store() throws Exception {
		WorkDir.fresh();
	}

	/**
	 * Builds a three-level standard-code tree for application ts and subsystem S.CM.BC: root Color
	 * with members Red and Blue, and Dark below Blue. Each member is attached by passing its
	 * parent to the constructor. Member GUIDs join these SC values, as in ts#SC100,Blue`Dark.
	 */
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

	// a root saved through ParmFactory.Factory reads back by its GUID and by a member's GUID
	@Test
	void savesAndReadsBack() throws Exception {
		PMStandardCodeRoot root = codes("100");
		// save returns 0 on success, and the file is then named by the GUID ts#SC100, which joins
		// ap, type code and ID.
		assertEquals(0, ParmFactory.Factory.save(root));
		assertTrue(new File("HHpdb/ts/SC/S.CM.BC/ts#SC100").isFile());
		// Without this, the reads below could return the object that was just saved instead of
		// parsing the file.
		ParmFactory.Factory.clearCache();

		PMStandardCodeRoot back = (PMStandardCodeRoot) ParmFactory.Factory.getItemByGUID("ts#SC100");
		assertEquals("颜色", back.getText());
		// Only the direct members Red and Blue count; Dark is one level further down.
		assertEquals(2, back.gainChildren().size());
		// A member GUID is the root GUID, a comma, then the SC path from the root joined by
		// backticks.
		ABTreeElement_B dark = ParmFactory.Factory.getItemByGUID("ts#SC100,Blue`Dark");
		assertEquals("深蓝色", ((PMStandardCodeNode) dark).getText());
		// An ID with no stored file gives null, not an exception.
		assertNull(ParmFactory.Factory.getItemByGUID("ts#SC999"));
	}

	// delete moves the file to the backup folder (named by SaveTime); the GUID no longer reads
	@Test
	void deletesToBackup() throws Exception {
		PMStandardCodeRoot root = codes("200");
		ParmFactory.Factory.save(root);
		assertEquals(0, ParmFactory.Factory.delete(root));
		assertFalse(new File("HHpdb/ts/SC/S.CM.BC/ts#SC200").exists());
		assertTrue(new File("HHpdb_B/ts/SC/S.CM.BC/ts#SC200.1").isFile());
		assertNull(ParmFactory.Factory.getItemByGUID("ts#SC200"));
	}

	// roots of one subsystem, moved and copied to others; a root in a subfolder is found by its GUID
	@Test
	void subsystems() throws Exception {
		// Both roots are moved to subsystem S.A3 before they are saved, so both land in
		// HHpdb/ts/SC/S.A3.
		IABParmFactory f = ABParmFactory.getFactory();
		for (String id : new String[] { "300", "301" }) {
			PMStandardCodeRoot r = codes(id);
			r.setSysCode("S.A3");
			f.save(r);
		}
		// The order of readAllInSys is not relied on, so r300 and r301 are picked out by GUID.
		assertEquals(2, f.getAllInSys("SC", "ts", "S.A3").size());
		List<ABTreeRoot_I> all = f.readAllInSys("SC", "ts", "S.A3");
		assertEquals(2, all.size());
		ABTreeRoot_I r300 = all.get(0).gainGUID().equals("ts#SC300") ? all.get(0) : all.get(1);
		ABTreeRoot_I r301 = all.get(0) == r300 ? all.get(1) : all.get(0);

		// A move removes the file from the old subsystem folder and a copy leaves it in place, so
		// after both only ts#SC301 stays in S.A3.
		f.moveToSys(new ABTreeRoot_I[] { r300 }, "S.A3M");
		assertFalse(new File("HHpdb/ts/SC/S.A3/ts#SC300").exists());
		f.copyToSys(new ABTreeRoot_I[] { r301 }, "S.A3C");
		assertTrue(new File("HHpdb/ts/SC/S.A3/ts#SC301").isFile());
		f.clearCache();
		assertEquals("S.A3M", ((ABTreeRoot_I) f.getItemByGUID("ts#SC300")).getSysCode());
		assertEquals(1, f.readAllInSys("SC", "ts", "S.A3M").size());
		List<ABTreeRoot_I> copied = f.readAllInSys("SC", "ts", "S.A3C");
		assertEquals("ts#SC301", copied.get(0).gainGUID());
		assertEquals(1, f.readAllInSys("SC", "ts", "S.A3").size());

		// The stored XML gets ID 302 and is written into a subfolder old below S.A3; the GUID
		// lookup still finds it there.
		String xml = f.xmlFromFile(new File("HHpdb/ts/SC/S.A3/ts#SC301")).replace("<ID>301</ID>", "<ID>302</ID>");
		f.xmlToFile(xml, "HHpdb/ts/SC/S.A3/old/ts#SC302");
		assertEquals("颜色", f.getItemByGUID("ts#SC302").getText());
	}

	// a locked fresh copy; saving a copy older than the stored one is refused with -8
	@Test
	void locks() throws Exception {
		IABParmFactory f = ABParmFactory.getFactory();
		PMStandardCodeRoot root = codes("400");
		f.save(root);
		// editFileRequest locks the root and returns a separate copy; while the lock is held, a
		// second request gives null.
		ABTreeRoot_I older = f.editFileRequest(root);
		assertNotSame(root, older);
		assertTrue(f.isLocked(root));
		assertNull(f.editFileRequest(root));
		f.releaseLock(root);
		assertFalse(f.isLocked(root));

		ABTreeRoot_I newer = f.editFileRequest(root);
		((PMStandardCodeRoot) newer).setText("新颜色");
		// Saving the edited copy succeeds and also releases the lock.
		assertEquals(0, f.save(newer));
		assertFalse(f.isLocked(root));
		// older was taken before that save, so it is behind the stored root and is refused with
		// -8, and the stored text stays 新颜色.
		assertEquals(-8, f.save(older));
		assertFalse(f.isLocked(root));
		f.clearCache();
		assertEquals("新颜色", f.getItemByGUID("ts#SC400").getText());
	}

	// clearCache drops the read copies; shutdown writes the TTmap that a new store server reads
	@Test
	void clearCacheAndShutdown() throws Exception {
		IABParmFactory f = ABParmFactory.getFactory();
		f.save(codes("1200"));
		ABTreeElement_B cached = f.getItemByGUID("ts#SC1200");
		// Repeated reads return the same cached object until clearCache runs.
		assertSame(cached, f.getItemByGUID("ts#SC1200"));
		f.clearCache();
		assertNotSame(cached, f.getItemByGUID("ts#SC1200"));

		// SC.map under HHpdb/TTmap gains the new GUID only at shutdown, not at save.
		assertFalse(Files.readString(Path.of("HHpdb/TTmap/SC.map")).contains("ts#SC1200"));
		f.shutdown();
		assertTrue(Files.readString(Path.of("HHpdb/TTmap/SC.map")).contains("ts#SC1200"));
		// A new server for type SC on PMCG.DBPath reads the root back from what shutdown left on
		// disk.
		ABXparmServer4File again = new ABXparmServer4File("SC",
				new ABXdbParms(PMCG.DBPath, ABClassAliass.StandardCodeclzAlias, new ABFieldAliasName[0]));
		assertEquals("颜色", ((PMStandardCodeRoot) again.getItemByGUID("ts#SC1200")).getText());
	}
}
