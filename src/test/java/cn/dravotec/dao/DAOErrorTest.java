/*
 * Checks how SQL exceptions become DAO results. SQLCODE -803 must map, on each of four
 * construction paths, to code 000000001 with the DUP message followed by the SQL text. Unknown
 * codes and exceptions that are not SQLExceptions take other routes.
 */
package cn.dravotec.dao;

import static org.junit.jupiter.api.Assertions.*;

import cn.dravotec.dao.DAOFactory.DBType;
import cn.dravotec.dao.db2.DB2DAO4Jndi;
import cn.dravotec.dao.exception.DAOException;
import cn.dravotec.dao.model.DAOResObj;
import cn.dravotec.dao.utils.DAOUtil;
import java.sql.SQLException;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DAOErrorTest {

	static final String DUP = "不能插入行，因为这将违反唯一索引的约束";

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
		// Built only for its side effect, since the translation depends on it; the instance is
		// dropped.
		new DB2DAO4Jndi("PARAM", "", "t");
	}

	// DB2's SQLCODE -803 (duplicate key) on each path once a DAO has loaded the table; an unknown code
	@Test
	void translatesSqlCodes() throws Exception {
		SQLException dup = new SQLException("duplicate key", "23505", -803);
		assertEquals(DUP, new DAOException(dup, "insert A").getMessage());
		DAOResObj[] objs = { new DAOResObj(dup, "insert A"), DAOUtil.solveSQLException(dup, null, "insert A"),
				new DAOResObj(dup, "insert A", DBType.DB2), DAOUtil.solveSQLException(dup, null, "insert A", DBType.Derby) };
		for (DAOResObj o : objs) {
			assertFalse(o.IsSucc());
			assertEquals("000000001", o.getCode());
			// Expected text is the message, a newline, a space, then "sql=" and the statement,
			// e.g. DUP + "\n sql=insert A".
			assertTrue(o.getText().startsWith(DUP + "\n sql=insert A"), o.getText());
		}

		// An unknown SQLCODE gives 000000999 on the default path but -999999999 when Derby is
		// named, and a non-SQL exception comes back out as thrown.
		SQLException odd = new SQLException("odd", "99999", -12345);
		assertEquals("000000999", DAOUtil.solveSQLException(odd, null, "s").getCode());
		assertEquals("-999999999", DAOUtil.solveSQLException(odd, null, "s", DBType.Derby).getCode());
		assertThrows(IllegalStateException.class, () -> DAOUtil.solveSQLException(new IllegalStateException(), null, "s", DBType.DB2));
	}
}
