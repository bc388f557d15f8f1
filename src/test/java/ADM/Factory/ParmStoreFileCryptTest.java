/*
 * Runs the file store with encryption switched on by an init file written in the class setup.
 */
package ADM.Factory;

import static org.junit.jupiter.api.Assertions.*;

import ADM.md.PMStandardCodeRoot;
import AF.ut.AFUtility;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import sgi.basePi.ABTreeRoot_I;

class ParmStoreFileCryptTest {

	@BeforeAll
	static void store() throws Exception {
		WorkDir.fresh("AppCfg/UC");
		// ForDB=false keeps the file store, and Crypt=true is what PamToCrypt reads back as
		// "true".
		Files.writeString(Path.of("AppCfg/UC/init"), "# 参数工厂\nForDB=false\nParmFactoryForSvr=false\nCrypt=true\n");
	}

	// with Crypt=true in ./AppCfg/UC/init roots are written compressed under ./ZPrms, read, locked and read back
	@Test
	void compressedStore() throws Exception {
		IABParmFactory f = ABParmFactory.getFactory();
		assertEquals("true", ABParmFactory.PamToCrypt);
		PMStandardCodeRoot root = ParmStoreFileTest.codes("1000");
		assertEquals(0, f.save(root));
		byte[] stored = Files.readAllBytes(Path.of("ZPrms/ts/SC/S.CM.BC/ts#SC1000"));
		// The stored bytes decompress to the root's XML, and nothing is written under HHpdb.
		assertTrue(AFUtility.unCompressStr(stored).startsWith("<SCr>"));
		assertFalse(new File("HHpdb/ts").exists());

		f.clearCache();
		assertEquals("颜色", f.getItemByGUID("ts#SC1000").getText());
		assertEquals("深蓝色", f.getItemByGUID("ts#SC1000,Blue`Dark").getText());
		assertEquals("颜色", ((PMStandardCodeRoot) f.read("SC", "ts", "S.CM.BC", "ts#SC1000")).getText());

		// The lock request returns a copy with save time 1. After the lock is released, a second
		// request gives a newer copy; once that copy is saved, the older one is refused with -8.
		ABTreeRoot_I older = f.editFileRequest(root);
		assertEquals(1, older.getSaveTime());
		f.releaseLock(root);
		ABTreeRoot_I newer = f.editFileRequest(root);
		assertEquals(0, f.save(newer));
		assertEquals(-8, f.save(older));
	}
}
