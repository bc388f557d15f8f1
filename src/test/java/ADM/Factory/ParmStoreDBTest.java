package ADM.Factory;

import static org.junit.jupiter.api.Assertions.*;

import ADM.md.PMClzDesRoot;
import ADM.md.PMStandardCodeRoot;
import cn.dravotec.dao.DAOFactory;
import cn.dravotec.dao.SgiDAO_I;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Stream;
import org.apache.derby.tools.ij;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import sgi.basePi.ABTreeRoot_I;

/** The store on a database (ForDB=true): the settings of conf/ copied into the working directory, the Derby database ./parmdb made by the shipped scripts. */
class ParmStoreDBTest {

	@BeforeAll
	static void store() throws Exception {
		WorkDir.fresh();
		// conf/ under the basedir property is copied file by file, so the relative paths in the
		// settings resolve to the copies.
		Path conf = Path.of(System.getProperty("basedir"), "conf");
		try (Stream<Path> s = Files.walk(conf)) {
			for (Path p : (Iterable<Path>) s::iterator) {
				// Files.walk visits a folder before its contents, so each folder is created before
				// the files in it are copied.
				Path to = Path.of(".").resolve(conf.relativize(p).toString());
				if (Files.isDirectory(p)) {
					Files.createDirectories(to);
				} else {
					Files.copy(p, to);
				}
			}
		}
		// the working directory first on the class path, as `java -cp ".:$CP"`: JNDI reads ./jndi.properties
		Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { Path.of(".").toUri().toURL() }, ParmStoreDBTest.class.getClassLoader()));
		// create=true makes ./parmdb when it is absent. The schema script runs before the data
		// script.
		try (Connection c = DriverManager.getConnection("jdbc:derby:parmdb;create=true")) {
			for (String sql : new String[] { "/sql/derby-parm.sql", "/sql/derby-parm-data.sql" }) {
				try (InputStream in = ParmStoreDBTest.class.getResourceAsStream(sql)) {
					// runScript gives the number of statements that failed; 0 means the whole
					// script ran.
					assertEquals(0, ij.runScript(c, in, "UTF-8", new ByteArrayOutputStream(), "UTF-8"), sql);
				}
			}
		}
	}

	/**
	 * A DAO on the same database, used to look at tables directly.
	 */
	static SgiDAO_I dao() throws Exception {
		return DAOFactory.getDAO("99", "test");
	}

	/**
	 * True when HHpdb_B holds a row for the GUID; delete and moveToSys are expected to leave one
	 * there.
	 */
	static boolean backedUp(String guid) throws Exception {
		HHpdb_B b = new HHpdb_B();
		b.setGUID(guid);
		return dao().getOneBEO(b, "t").IsSucc();
	}

	/**
	 * Like ParmStoreFileTest.codes, which always uses S.CM.BC, but under the given sysCode.
	 */
	static PMStandardCodeRoot codes(String id, String sys) {
		PMStandardCodeRoot root = ParmStoreFileTest.codes(id);
		root.setSysCode(sys);
		return root;
	}

	/**
	 * Sorted, so the listing order does not matter.
	 */
	static List<String> guids(List<ABTreeRoot_I> roots) {
		return roots.stream().map(ABTreeRoot_I::gainGUID).sorted().toList();
	}

	// a root saved into HHpdb reads back by its GUID and a member's; delete keeps a copy in HHpdb_B
	@Test
	void savesReadsAndDeletes() throws Exception {
		IABParmFactory f = ABParmFactory.getFactory();
		PMStandardCodeRoot root = codes("100", "S.CM.BC");
		assertEquals(0, f.save(root));
		// Saving a second new root under a GUID already stored gives 2, not 0.
		assertEquals(2, f.save(codes("100", "S.CM.BC")));
		PMStandardCodeRoot stale = codes("100", "S.CM.BC");
		// Marked old and one tick earlier than the stored copy, so save refuses it with -8. The
		// second try shows a refusal leaves nothing that would let it through.
		stale.makeOld();
		stale.setSaveTime(root.getSaveTime() - 1);
		assertEquals(-8, f.save(stale));
		assertEquals(-8, f.save(stale));
		f.clearCache();
		assertEquals("颜色", f.getItemByGUID("ts#SC100").getText());
		assertEquals("深蓝色", f.getItemByGUID("ts#SC100,Blue`Dark").getText());
		assertNull(f.getItemByGUID("ts#SC999"));

		assertEquals(0, f.delete(root));
		assertNull(f.getItemByGUID("ts#SC100"));
		assertTrue(backedUp("ts#SC100"));
	}

	// roots are listed by (TT, ap, sysCode); moveToSys and copyToSys put them under the new sysCode
	@Test
	void listsMovesAndCopies() throws Exception {
		IABParmFactory f = ABParmFactory.getFactory();
		f.save(codes("110", "S.B1"));
		f.save(codes("111", "S.B1"));
		assertEquals(List.of("ts#SC110", "ts#SC111"), guids(f.getAllInSys("SC", "ts", "S.B1")));

		f.moveToSys(new ABTreeRoot_I[] { (ABTreeRoot_I) f.getItemByGUID("ts#SC110") }, "S.B1M");
		assertEquals(List.of("ts#SC110"), guids(f.readAllInSys("SC", "ts", "S.B1M")));
		assertEquals(List.of("ts#SC111"), guids(f.readAllInSys("SC", "ts", "S.B1")));
		assertTrue(backedUp("ts#SC110"));
		f.clearCache();
		assertEquals("S.B1M", ((ABTreeRoot_I) f.getItemByGUID("ts#SC110")).getSysCode());

		f.copyToSys(new ABTreeRoot_I[] { (ABTreeRoot_I) f.getItemByGUID("ts#SC111") }, "S.B1C");
		assertEquals(List.of("ts#SC111"), guids(f.readAllInSys("SC", "ts", "S.B1C")));
	}

	// doIssue writes HHpissueddb and a history row, which gainAllHistoryPams lists and readHistory reads
	@Test
	void issuesAndReadsHistory() throws Exception {
		IABParmFactory f = ABParmFactory.getFactory();
		PMStandardCodeRoot root = codes("120", "S.CM.BC");
		f.save(root);
		// On the database doIssue gives 1, while the file store gives 0. The issued row's XML
		// records IssueTimes 1.
		assertEquals(1, f.doIssue(root));
		HHpissueddb issued = new HHpissueddb();
		issued.setGUID("ts#SC120");
		assertTrue(((HHpissueddb) dao().getOneBEO(issued, "t").getValue()).getRoot().contains("<IssueTimes>1</IssueTimes>"));

		List<?> hs = f.gainAllHistoryPams("S.CM.BC", "ts#SC120");
		assertEquals(1, hs.size());
		String text = ((PMStandardCodeRoot) hs.get(0)).getText();
		// History text: the root text, "_", 8 digits, "-", 6 digits.
		assertTrue(text.matches("颜色_\\d{8}-\\d{6}"), text);
		// The history key is the GUID followed by the text minus its two-character name. For
		// example "颜色_12345678-123456" gives "ts#SC120_12345678-123456".
		ABTreeRoot_I old = f.readHistory("SC", "ts", "S.CM.BC", "ts#SC120", "ts#SC120" + text.substring(2));
		assertEquals(1, ((PMStandardCodeRoot) old).getIssueTimes());
		// A GUID with no history gives an empty list, not null.
		assertTrue(f.gainAllHistoryPams("S.CM.BC", "ts#SC121").isEmpty());
	}

	// saving a class description maps its class name in ClzMap; a lost mapping is found again in HHpdb; class blocks in ClzBlock
	@Test
	void classMapAndBlocks() throws Exception {
		IABParmFactory f = ABParmFactory.getFactory();
		PMClzDesRoot c = ParmStoreFileClassTest.clz("130", "PMDemo");
		f.save(c);
		assertEquals("ts#C130", f.getCIDbyClzName("ADM.md.PMDemo"));
		assertEquals("ts#DSD130", f.getDSDbyClzName("ADM.md.PMDemo"));
		assertEquals("ADM.md.PMDemo", f.getClzNameByCID("ts#C130"));
		assertNull(f.getCIDbyClzName("java.lang.String"));
		ClzMap m = new ClzMap();
		m.setClassName("ADM.md.PMDemo");
		// With the ClzMap row deleted, the lookup is expected to find the class again by searching
		// HHpdb.
		assertEquals(1, dao().delete(m, "t").getChangedNum());
		assertEquals("ts#C130", f.getCIDbyClzName("ADM.md.PMDemo"));
		assertNull(f.getCIDbyClzName("ADM.md.PMNone"));

		HashMap<String, String> blocks = new HashMap<String, String>();
		blocks.put("getName", "return Name;");
		// A second save with a larger map replaces the blocks, and read gives back the last map
		// whole.
		assertEquals(0, f.save(c, blocks, null));
		blocks.put("setName", "Name = name;");
		assertEquals(0, f.save(c, blocks, null));
		assertEquals(blocks, f.read(c, null));
		// An unknown class yields null, not an empty map.
		assertNull(f.read(ParmStoreFileClassTest.clz("131", "PMNone"), null));
		// Blocks saved with a root that is not a class description are refused with -1.
		assertEquals(-1, f.save(codes("132", "S.CM.BC"), blocks, null));
	}

	// keys per table in TablePK: set, then one at a time or a block of n
	@Test
	void keys() throws Exception {
		IABParmFactory f = ABParmFactory.getFactory();
		// setPKey sets the current value, which getPKey then returns unchanged. A new table starts
		// at 1.
		f.setPKey("T_SET", 50L);
		assertEquals(50L, f.getPKey("T_SET"));
		f.setPKey("T_SET", 70L);
		assertEquals(70L, f.getPKey("T_SET"));
		assertEquals(1L, f.getPKey("T_B4"));
		assertEquals(2L, f.getPKey("T_B4"));
		// getSomeKey returns the first key of a block of n: 3 for keys 3 to 12, so the next single
		// key is 13.
		assertEquals(Long.valueOf(3), f.getSomeKey("T_B4", 10));
		assertEquals(13L, f.getPKey("T_B4"));
	}

	// readForUpd marks the row taken by its reader; a second reader is told who has it until the root is saved
	@Test
	void readForUpdLocksTheRow() throws Exception {
		IABParmFactory f = ABParmFactory.getFactory();
		f.save(codes("150", "S.CM.BC"));
		// The first reader gets flag 0 and the root. A reader of any member GUID of that root then
		// gets flag 1 and the first reader's name.
		PMParmMsg first = f.readForUpd("ts#SC150", "alice");
		assertEquals(0, first.getFlag());
		assertEquals("颜色", first.getElement().getText());
		PMParmMsg second = f.readForUpd("ts#SC150,Red", "bob");
		assertEquals(1, second.getFlag());
		assertEquals("alice", second.getMsg());

		// Saving the root releases it, so the second reader now gets the member.
		assertEquals(0, f.save((ABTreeRoot_I) first.getElement()));
		PMParmMsg after = f.readForUpd("ts#SC150,Red", "bob");
		assertEquals(0, after.getFlag());
		assertEquals("红色", after.getElement().getText());
	}
}
