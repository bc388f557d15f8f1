/*
 * Checks that DAOFactory builds DAOs from the stored connection config object ts#CO113. A record
 * with IfUsejndi "F" gives a direct-JDBC DB2DAO3 on an embedded Derby database, and one with "T"
 * gives a DB2DAO4Jndi named by jndiNam. initStandalone adds a connection beside those read from
 * the store without dropping them.
 */
package cn.dravotec.dao;

import static org.junit.jupiter.api.Assertions.*;

import ADM.Factory.ABParmFactory;
import ADM.co.PMCoGroup;
import ADM.co.PMCoRecord;
import ADM.co.PMCoRoot;
import cn.dravotec.dao.db2.DB2DAO3;
import cn.dravotec.dao.db2.DB2DAO4Jndi;
import cn.dravotec.dao.exception.DAOException;
import java.sql.ResultSet;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DAOFactoryTest {

	static final String DRIVER = "org.apache.derby.jdbc.EmbeddedDriver";

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
	}

	/** the connection config object ts#CO113: group 0, one record per connection */
	static PMCoRoot dbCo(String[]... rows) {
		PMCoRoot root = new PMCoRoot(null, "数据库连接", "ROOT");
		root.setAp("ts");
		root.setID("113");
		root.setSysCode("S.DB");
		root.setSC("DBCO");
		PMCoGroup group = new PMCoGroup();
		group.setGroupCode("0");
		group.setGroupName("连接");
		// Record values are matched to these column codes by position, so each row passed to dbCo
		// must follow this order.
		group.setColumnCodes(new String[] { "Num", "DbDriver", "DbUrl", "DbUser", "DbPwd", "DbType", "DbName", "IfUsejndi", "jndiNam", "IfUseDBName" });
		for (String[] row : rows) {
			PMCoRecord rcd = new PMCoRecord(row.length);
			rcd.setValues(row);
			group.addChild(rcd);
		}
		root.addChild(group);
		return root;
	}

	/**
	 * Proves a DAO really reaches its database by running Derby's "values 1+1" and returning the 2
	 * it yields; it disconnects even when an assertion fails.
	 */
	static int two(SgiDAO_I dao) throws Exception {
		dao.connect();
		try {
			ResultSet rs = (ResultSet) dao.executeSQLSelect("values 1+1", "t", new Object[0]).getValue();
			assertTrue(rs.next());
			return rs.getInt(1);
		} finally {
			dao.disconnect();
		}
	}

	// getDAO reads ts#CO113 from the store (DAOFactory.init()); initStandalone adds a connection
	@Test
	void connectionsFromConfigObjectAndStandalone() throws Exception {
		// save returns 0 on success; connection 1 is direct Derby, connection 99 is a DB2 JNDI one
		// named PARAM.
		assertEquals(0, ABParmFactory.getFactory().save(dbCo(
				new String[] { "1", DRIVER, "jdbc:derby:db1;create=true", "app", "app", "Derby", "", "F", "", "F" },
				new String[] { "99", "", "", "", "", "DB2", "", "T", "PARAM", "F" })));
		// Clearing the cache makes the next getDAO read the just-saved object back from the store.
		ABParmFactory.getFactory().clearCache();

		SgiDAO_I dao = DAOFactory.getDAO("1", "test");
		assertTrue(dao instanceof DB2DAO3);
		assertEquals(2, two(dao));
		assertTrue(DAOFactory.getDAO("99", "test") instanceof DB2DAO4Jndi);
		assertEquals("PARAM", DAOFactory.getDBConfig("99").getJndiName());
		// A number with no record, like 7, makes getDAO throw rather than return null.
		assertThrows(DAOException.class, () -> DAOFactory.getDAO("7", "test"));

		DAOFactory.initStandalone("2", DRIVER, "jdbc:derby:db2;create=true", "app", "app", "Derby", "", "F", "", "F");
		assertEquals(2, two(DAOFactory.getDAO("2", "test")));
		// Connection 1 must still work after the standalone one is added.
		assertEquals(2, two(DAOFactory.getDAO("1", "test")));
	}
}
