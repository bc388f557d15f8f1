/*
 * Issues a saved code tree on the file store with the history and issued folders prepared, then
 * reads the history back.
 */
package ADM.Factory;

import static org.junit.jupiter.api.Assertions.*;

import ADM.md.PMHistoryRoot;
import ADM.md.PMStandardCodeRoot;
import java.io.File;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import sgi.basePi.ABTreeRoot_I;

class ParmStoreFileIssueTest {

	@BeforeAll
	static void store() throws Exception {
		WorkDir.fresh("HHphistorydb", "HHpissueddb");
	}

	// doIssue writes the issued copy and a history entry, which gainAllHistoryPams lists and readHistory reads
	@Test
	void issuesAndReadsHistory() throws Exception {
		IABParmFactory f = ABParmFactory.getFactory();
		PMStandardCodeRoot root = ParmStoreFileTest.codes("500");
		f.save(root);
		// doIssue returns 0 here and sets the root's issue version to "0.0". The issued copy lands
		// under ap/TT/sysCode/GUID.
		assertEquals(0, f.doIssue(root));
		assertTrue(new File("HHpissueddb/ts/SC/S.CM.BC/ts#SC500").isFile());
		assertEquals("0.0", root.getIssueVersion());

		List<?> hs = f.gainAllHistoryPams("S.CM.BC", "ts#SC500");
		assertEquals(1, hs.size());
		PMHistoryRoot h = (PMHistoryRoot) hs.get(0);
		assertEquals("ts#SC500", h.getGuid());
		assertEquals("0.0", h.getVersion());
		assertTrue(h.getText().startsWith("颜色_"));
		// readHistory needs the history entry's file name to find the copy, which records one
		// issue.
		ABTreeRoot_I old = f.readHistory("SC", "ts", "S.CM.BC", "ts#SC500", h.getFileName());
		assertEquals("ts#SC500", old.gainGUID());
		assertEquals(1, ((PMStandardCodeRoot) old).getIssueTimes());
		// A GUID that was never issued has no history, so the list is empty.
		assertTrue(f.gainAllHistoryPams("S.CM.BC", "ts#SC501").isEmpty());
	}
}
