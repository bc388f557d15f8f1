/*
 * Checks the file store's key counters, the number and ID generators built on them, and the user
 * records kept by login and logOut.
 */
package ADM.Factory;

import static org.junit.jupiter.api.Assertions.*;

import ADM.md.PMStandardCodeNode;
import ADM.md.PMStandardCodeRoot;
import ADM.md.PMUserInfoNode;
import ADM.md.PMUserInfoRoot;
import cn.dravotec.pf.ParmFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ParmStoreFileKeysTest {

	@BeforeAll
	static void store() throws Exception {
		WorkDir.fresh();
	}

	// table keys in ./HHpdb/TTmap/table_ID, number blocks, and IDs counted per TT in ts#SC0
	@Test
	void keysAndNumbers() throws Exception {
		IABParmFactory f = ABParmFactory.getFactory();
		f.setPKey("T_SET", 50L);
		assertEquals(50L, f.getPKey("T_SET"));
		assertEquals(1L, f.getPKey("T_A7"));
		assertEquals(2L, f.getPKey("T_A7"));
		// After keys 1 and 2, a block of 10 starts at 3 and covers 3 to 12, so the next single key
		// is 13.
		assertEquals(Long.valueOf(3), f.getSomeKey("T_A7", 10));
		assertEquals(13L, f.getPKey("T_A7"));

		// With a block size of 2 the generator takes 1 and 2. getSomeKey then takes 3 from the
		// same counter, so the generator's next number is 4. A size of 0 gives null.
		PMNoGenerator ng = PMNoGenerator.getInstance("N_A7", 2);
		assertEquals(1L, ng.getNo());
		assertEquals(2L, ng.getNo());
		assertEquals(Long.valueOf(3), f.getSomeKey("N_A7", 1));
		assertEquals(4L, ng.getNo());
		assertNull(PMNoGenerator.getInstance("N_A7", 0));

		PMStandardCodeRoot tt = new PMStandardCodeRoot(null, "顶级类编号", "ROOT");
		tt.setAp("ts");
		tt.setID("0");
		tt.setSysCode("S.CM.BC");
		new PMStandardCodeNode(tt, "配置对象", "LEAF").setSC("CO");
		((PMStandardCodeNode) tt.gainMember("CO")).setCode("7");
		f.save(tt);
		// Each getID returns the CO member's code and then counts it up: 7, then 8. TD has no
		// member, so it gives null. After shutdown, the next value 9 is found stored in ts#SC0.
		assertEquals("7", PMidGenerator.getIDG().getID("CO"));
		assertEquals("8", PMidGenerator.getIDG().getID("CO"));
		assertNull(PMidGenerator.getIDG().getID("TD"));
		PMidGenerator.getIDG().shutdown();
		f.clearCache();
		assertEquals("9", f.getItemByGUID("ts#SC0,CO").getCode());
	}

	/**
	 * The user's SC and ID are both set to id, so the record that logOut replaces by SC and the
	 * one that login finds by ID match on the same value.
	 */
	static PMUserInfoNode user(String id, String pw) {
		PMUserInfoNode u = new PMUserInfoNode(null, "张三");
		u.setSC(id);
		u.setID(id);
		u.setPassWord(pw);
		return u;
	}

	// logOut records the user in ts#X100User (replacing the record of the same SC), login finds it by ID
	@Test
	void loginAndLogOut() throws Exception {
		assertNull(ParmFactory.Factory.login(user("zhang", "pw")));
		ParmFactory.Factory.logOut(user("zhang", "pw"));
		ParmFactory.Factory.logOut(user("zhang", "pw2"));
		ParmFactory.Factory.clearCache();

		// The second logOut replaced the first, so one record remains with the later password, and
		// login needs no password to return it.
		assertEquals("pw2", ParmFactory.Factory.login(user("zhang", null)).getPassWord());
		assertEquals(1, ((PMUserInfoRoot) ParmFactory.Factory.getItemByGUID("ts#X100User")).gainChildren().size());
		assertNull(ParmFactory.Factory.login(user("li", null)));
	}
}
