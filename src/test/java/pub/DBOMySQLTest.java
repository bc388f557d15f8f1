/*
 * Runs DBOCreator and DBOOperator against a MariaDB server started for the class. The store holds
 * the dictionaries, table GOODS as ts#TD101 on the MySQL node, and the DBCO connection record. The
 * test methods run in @Order. The first creates the table, an index and five stored procedures,
 * then calls them over plain JDBC. The second uses those objects to check DBOOperator's lookups,
 * ConnectionPool and the drop methods. The server's Threads_connected count shows whether calls
 * give their pooled connections back.
 */
package pub;

import static org.junit.jupiter.api.Assertions.*;

import cn.dravotec.dao.DBOCreator;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.time.Duration;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import pub.sqlCreator.SQLGenerator;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DBOMySQLTest {

	static final String TABLE = "ts#TD101";
	/**
	 * GUID of the MySQL database node, "ts#DB0DB,MYSQL", which also keys the DBCO record.
	 */
	static final String MYSQL = TableStore.db("MySQL");

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
		MariaDB.start();
		TableStore.dictionaries();
		TableStore.goods("101", MYSQL);
		TableStore.dbco();
	}

	@AfterAll
	static void stop() throws Exception {
		MariaDB.stop();
	}

	// the table, an index and the five procedures made through the DBCO record; the procedures run
	@Test
	@Order(1)
	void createsTableIndexAndProcedures() throws Exception {
		DBOCreator creator = new DBOCreator();
		String create = new SQLGenerator(TABLE, MYSQL).generateCreateSQL();
		// 0 means created. The same DDL runs again below, when the table already exists.
		assertEquals(0, creator.createTable(TABLE, MYSQL, create));
		creator.createIndex(MYSQL, "create index GOODSIDX on GOODS (NAME)");
		// each DDL statement gives its pooled connection back (pool of 5); a real SQL error comes back below 0
		assertTimeoutPreemptively(Duration.ofSeconds(60), () -> {
			for (int i = 0; i < 3; i++) {
				creator.createIndex(MYSQL, "create index GOODSPRICE on GOODS (PRICE)");
				creator.createIndex(MYSQL, "drop index GOODSPRICE on GOODS");
			}
			// The table already exists, so the create fails with a negative code.
			assertTrue(creator.createTable(TABLE, MYSQL, create) < 0);
		});
		assertEquals(0, creator.createSPAdd(TABLE, MYSQL));
		assertEquals(0, creator.createSPUpdate(TABLE, MYSQL));
		assertEquals(0, creator.createSPDelete(TABLE, MYSQL));
		assertEquals(0, creator.createSPSelectAll(TABLE, MYSQL));
		assertEquals(0, creator.createSPSelectByKey(TABLE, MYSQL));

		// A direct JDBC connection as root, outside the pool, checks what the calls did.
		try (Connection c = DriverManager.getConnection(MariaDB.URL, "root", "")) {
			ResultSet ix = c.getMetaData().getIndexInfo(null, null, "GOODS", false, false);
			boolean found = false;
			while (ix.next())
				found |= "GOODSIDX".equals(ix.getString("INDEX_NAME")) && "NAME".equals(ix.getString("COLUMN_NAME"));
			assertTrue(found);
			// Adds ids 1 and 2, updates 1 and deletes 2. Select by key on 1 then gives the new
			// name and price, and select-all gives only row 1.
			c.prepareCall("{call GOODSAdd(1, '苹果', 2.50)}").execute();
			c.prepareCall("{call GOODSAdd(2, '梨', 1.00)}").execute();
			c.prepareCall("{call GOODSUpdate(1, '红苹果', 3.25)}").execute();
			c.prepareCall("{call GOODSDelete(2)}").execute();
			CallableStatement one = c.prepareCall("{call GOODSSelectByKey(1)}");
			ResultSet rs = one.executeQuery();
			assertTrue(rs.next());
			assertEquals("红苹果", rs.getString("NAME"));
			// compareTo ignores scale, so 3.25 matches whatever scale the DECIMAL column returns.
			assertEquals(0, new java.math.BigDecimal("3.25").compareTo(rs.getBigDecimal("PRICE")));
			rs = c.prepareCall("{call GOODSSelectAll()}").executeQuery();
			assertTrue(rs.next());
			assertEquals(1, rs.getInt("ID"));
			assertFalse(rs.next());
		}
	}

	// what DBOOperator finds of them, then the procedures and the table dropped
	@Test
	@Order(2)
	void findsAndDropsThem() throws Exception {
		DBOOperator op = new DBOOperator();
		assertTrue(op.isTableExist(TABLE, MYSQL));
		// Baseline connection count. Ten more isTableExist calls must leave it unchanged, so none
		// of them keeps a connection open.
		int connected = connected();
		for (int i = 0; i < 10; i++)
			assertTrue(op.isTableExist(TABLE, MYSQL));
		assertEquals(connected, connected());
		// ConnectionPool: one pool of three connections per DBCO record, however often it is asked for
		ConnectionPool pool = ConnectionPool.getInstance(MYSQL);
		assertSame(pool, ConnectionPool.getInstance(MYSQL));
		// The pool's three connections show on the server. After destroy, a later getInstance
		// builds a new instance, which is destroyed as well.
		assertEquals(connected + 3, connected());
		pool.destroy();
		ConnectionPool again = ConnectionPool.getInstance(MYSQL);
		assertNotSame(pool, again);
		again.destroy();
		// GOODS is the only table in the test database.
		assertEquals(List.of("GOODS"), op.getAllTableNames(MYSQL));
		assertEquals("ID", op.getPKName(MYSQL, "GOODS"));
		// Types are reported with length and scale as the table description defines them: NAME 20,
		// PRICE 10,2.
		assertEquals("VARCHAR(20)", op.getColType(MYSQL, "GOODS", "NAME"));
		assertEquals("DECIMAL(10,2)", op.getColType(MYSQL, "GOODS", "PRICE"));
		assertTrue(op.isProAddExist(TABLE, MYSQL));
		assertTrue(op.isProUpExist(TABLE, MYSQL));
		assertTrue(op.isProDelExist(TABLE, MYSQL));
		assertTrue(op.isProQryExist(TABLE, MYSQL));
		assertTrue(op.isProQryByKeyExist(TABLE, MYSQL));

		// Each delete method drops one procedure, and the matching exists check then reports
		// false.
		op.deleteAddPro(TABLE, MYSQL);
		op.deleteUpPro(TABLE, MYSQL);
		op.deleteDelPro(TABLE, MYSQL);
		op.deleteQryPro(TABLE, MYSQL);
		op.deleteQryByKeyPro(TABLE, MYSQL);
		assertFalse(op.isProAddExist(TABLE, MYSQL));
		assertFalse(op.isProUpExist(TABLE, MYSQL));
		assertFalse(op.isProDelExist(TABLE, MYSQL));
		assertFalse(op.isProQryExist(TABLE, MYSQL));
		assertFalse(op.isProQryByKeyExist(TABLE, MYSQL));

		// Once the table is dropped, the database's table list is empty.
		op.deleteTable(TABLE, MYSQL);
		assertFalse(op.isTableExist(TABLE, MYSQL));
		assertEquals(List.of(), op.getAllTableNames(MYSQL));
	}

	/**
	 * The second column of the Threads_connected row is the number of open client connections,
	 * including this one.
	 */
	static int connected() throws Exception {
		try (Connection c = DriverManager.getConnection(MariaDB.URL, "root", "")) {
			ResultSet rs = c.createStatement().executeQuery("show status like 'Threads_connected'");
			rs.next();
			return rs.getInt(2);
		}
	}
}
