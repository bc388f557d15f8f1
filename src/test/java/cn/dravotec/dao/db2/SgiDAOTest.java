/*
 * Runs the SgiDAO_I implementation against an embedded Derby database in the working directory.
 * The setup registers data source "1" through DAOFactory.initStandalone and runs each statement of
 * the bundled DDL script. The tests add, update, delete and query DBOs by key, by condition, by
 * WHERE expression and by fuzzy match. They also read results page by page through ABBatchInfo and
 * run raw SQL with and without transactions. Each call returns a DAOResObj with IsSucc, a
 * nine-digit code, a changed-row count and a value. The code is "000000000" on success and
 * "000000002" when no row was found or changed. DBO calls connect and release on their own; raw
 * SQL needs connect and disconnect around it.
 */
package cn.dravotec.dao.db2;

import static org.junit.jupiter.api.Assertions.*;

import ADM.Factory.ClzBlock;
import ADM.Factory.ClzMap;
import ADM.Factory.HHpdb;
import ADM.Factory.HHpdb_B;
import ADM.Factory.HHphistorydb;
import ADM.Factory.HHpissueddb;
import ADM.Factory.TablePK;
import cn.dravotec.dao.BaseDBO;
import cn.dravotec.dao.DAOFactory;
import cn.dravotec.dao.SgiDAO_I;
import cn.dravotec.dao.model.DAOResObj;
import cn.dravotec.dao.utils.ABBatchInfo;
import cn.dravotec.dao.utils.DAOUtil;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The DAO on an embedded Derby database in the working directory, tables from sql/derby-parm.sql. */
class SgiDAOTest {

	static final String XML = "<PMStandardCodeRoot><Name>颜色</Name></PMStandardCodeRoot>";

	@BeforeAll
	static void db() throws Exception {
		ADM.Factory.WorkDir.fresh();
		// create=true makes Derby create database "parmdb" on the first connect, so a fresh
		// working directory starts empty.
		DAOFactory.initStandalone("1", "org.apache.derby.jdbc.EmbeddedDriver", "jdbc:derby:parmdb;create=true", "app", "app", "Derby", "", "F", "", "F");
		SgiDAO_I dao = dao();
		dao.connect();
		String ddl = new String(SgiDAOTest.class.getResourceAsStream("/sql/derby-parm.sql").readAllBytes(), StandardCharsets.UTF_8);
		// Line comments are removed before splitting on ';', so no comment is left attached to a
		// statement. Blank pieces, such as the one after the last ';', are skipped.
		for (String sql : ddl.replaceAll("--[^\n]*", "").split(";")) {
			if (!sql.isBlank()) {
				dao.executeSQLNonQuery(sql, "ddl", new Object[0]);
			}
		}
		dao.disconnect();
	}

	static SgiDAO_I dao() throws Exception {
		return DAOFactory.getDAO("1", "test");
	}

	/**
	 * Fields left null are ignored by queries: a key with ID null finds a row by its table name
	 * alone.
	 */
	static TablePK pk(String name, Long id) {
		TablePK pk = new TablePK();
		pk.setTableName(name);
		pk.setID(id);
		return pk;
	}

	@SuppressWarnings("unchecked")
	static List<BaseDBO> list(DAOResObj r) {
		return (List<BaseDBO>) r.getValue();
	}

	// add, update, delete and the queries on TablePK
	@Test
	void tablePK() throws Exception {
		SgiDAO_I dao = dao();
		assertEquals("000000000", dao.add(pk("HHpdb", 10L), "t").getCode());
		assertTrue(dao.add(pk("ClzMap", 20L), "t").IsSucc());
		// The table name acts as the key, as the update by name below also shows, so a second
		// ClzMap row is refused.
		assertFalse(dao.add(pk("ClzMap", 30L), "t").IsSucc());
		assertEquals(1, dao.update(pk("HHpdb", 11L), "t").getChangedNum());
		// An update on a key with no row changes nothing.
		assertEquals(0, dao.update(pk("None", 1L), "t").getChangedNum());

		DAOResObj one = dao.getOneBEO(pk("HHpdb", null), "t");
		assertTrue(one.IsSucc());
		assertEquals(11L, ((TablePK) one.getValue()).getID());
		assertEquals(2, list(dao.getAllBEO(new TablePK(), "t")).size());
		// A condition query matches on the fields that are set, here only ID 20.
		List<BaseDBO> byCond = list(dao.getBEOListByCondition(pk(null, 20L), "t"));
		assertEquals("ClzMap", ((TablePK) byCond.get(0)).getTableName());
		List<BaseDBO> byExpr = list(dao.getBEOListByExpression(new TablePK(), "ID > 15", "t"));
		assertEquals(1, byExpr.size());
		assertEquals("ClzMap", ((TablePK) byExpr.get(0)).getTableName());
		// The fuzzy query matches "pd" as a substring of the table name: HHpdb matches, ClzMap
		// does not.
		List<BaseDBO> fuzzy = list(dao.getBEOListByFuzzyQuery(pk("pd", null), "t"));
		assertEquals("HHpdb", ((TablePK) fuzzy.get(0)).getTableName());
		assertEquals(1, fuzzy.size());
		// The enum picks the query form: all rows, the set fields as a condition, or the
		// expression string. The row count is the value.
		assertEquals(2, dao.getTotalNum(new TablePK(), null, OptBySqlEnum.selectAll).getValue());
		assertEquals(1, dao.getTotalNum(pk("ClzMap", null), null, OptBySqlEnum.selectByCondition).getValue());
		assertEquals(1, dao.getTotalNum(new TablePK(), "ID < 15", OptBySqlEnum.selectByExpress).getValue());
		SgiDAO_I counted = dao();
		assertEquals(2, counted.getTotalNum(new TablePK(), null, OptBySqlEnum.selectAll).getValue());
		counted.connect(); // the count gave its connection back, as every other call does
		assertTrue(counted.executeSQLSelect("select * from TablePK", "t", new Object[0]).IsSucc());
		counted.disconnect();

		// After deleting by name, getOneBEO fails with "000000002" and only the ClzMap row is
		// left.
		assertEquals(1, dao.delete(pk("HHpdb", null), "t").getChangedNum());
		DAOResObj gone = dao.getOneBEO(pk("HHpdb", null), "t");
		assertFalse(gone.IsSucc());
		assertEquals("000000002", gone.getCode());
		assertEquals(1, list(dao.getAllBEO(new TablePK(), "t")).size());
	}

	// HHpdb (BLOB Root read as String) and ClzBlock (BLOB column) through the same calls
	@Test
	void storeRowsWithBlobs() throws Exception {
		SgiDAO_I dao = dao();
		HHpdb p = new HHpdb();
		p.setGUID("ts#SC100");
		p.setSyscode("ts_SC_S.CM.BC");
		// Root is stored in a BLOB column and must come back as the same String.
		p.setRoot(XML);
		p.setPamKind(3);
		assertTrue(dao.add(p, "t").IsSucc());
		// This DBO has only the key and UpdFlag set. The reads below show that Root and PamKind
		// keep their stored values, so only UpdFlag changed.
		HHpdb upd = new HHpdb();
		upd.setGUID("ts#SC100");
		upd.setUpdFlag("R");
		assertTrue(dao.update(upd, "t").IsSucc());
		HHpdb key = new HHpdb();
		key.setGUID("ts#SC100");
		HHpdb back = (HHpdb) dao.getOneBEO(key, "t").getValue();
		assertEquals(XML, back.getRoot());
		assertEquals("R", back.getUpdFlag());
		assertEquals(3, back.getPamKind());
		HHpdb bySys = new HHpdb();
		bySys.setSyscode("ts_SC_S.CM.BC");
		assertEquals(1, list(dao.getBEOListByCondition(bySys, "t")).size());
		assertEquals(1, dao.delete(key, "t").getChangedNum());
		assertEquals(0, list(dao.getAllBEO(new HHpdb(), "t")).size());

		ClzBlock b = new ClzBlock();
		b.setGUID("ts#C10002");
		// The value holds a backquote separator and non-ASCII text, and it must come back
		// unchanged from the BLOB column.
		b.setBlocks("块一`块二");
		assertTrue(dao.add(b, "t").IsSucc());
		ClzBlock bk = new ClzBlock();
		bk.setGUID("ts#C10002");
		assertEquals("块一`块二", ((ClzBlock) dao.getOneBEO(bk, "t").getValue()).getBlocks());
		b.setBlocks("块三");
		assertTrue(dao.update(b, "t").IsSucc());
		List<BaseDBO> all = list(dao.getAllBEO(new ClzBlock(), "t"));
		assertEquals("块三", ((ClzBlock) all.get(0)).getBlocks());
		assertEquals(1, dao.delete(bk, "t").getChangedNum());
		assertFalse(dao.getOneBEO(bk, "t").IsSucc());
	}

	/**
	 * BNo is the page index, CpB the rows per page and OrderClms the ORDER BY text. The DAO writes
	 * ToL, the total rows, and ToB, the total pages, back into the object.
	 */
	static ABBatchInfo batch(int no, int cpb, String order) {
		ABBatchInfo b = new ABBatchInfo();
		b.setBNo(no);
		b.setCpB(cpb);
		b.setOrderClms(order);
		return b;
	}

	static List<String> guids(DAOResObj r) {
		List<String> out = new ArrayList<String>();
		for (BaseDBO o : list(r)) {
			out.add(((ClzMap) o).getGUID());
		}
		return out;
	}

	// pages of an ordered query; ToL and ToB are filled in, a page past the end gives the last one
	@Test
	void pagedQueries() throws Exception {
		SgiDAO_I dao = dao();
		for (int i = 1; i <= 5; i++) {
			ClzMap m = new ClzMap();
			m.setClassName("cls.C" + i);
			m.setGUID("ts#C1" + i);
			assertTrue(dao.add(m, "t").IsSucc());
		}
		// Pages start at 0. With 2 rows per page, descending order splits into C15,C14 | C13,C12 |
		// C11, so page 1 is C13,C12. Five rows give ToB = ceil(5/2) = 3.
		ABBatchInfo b = batch(1, 2, "GUID DESC");
		assertEquals(List.of("ts#C13", "ts#C12"), guids(dao.getAllBEO(new ClzMap(), b, "t")));
		assertEquals(5, b.getToL());
		assertEquals(3, b.getToB());
		// Page 7 is past the last index, 2, so the last page, holding only C11, comes back.
		assertEquals(List.of("ts#C11"), guids(dao.getAllBEO(new ClzMap(), batch(7, 2, "GUID DESC"), "t")));

		ABBatchInfo e = batch(0, 2, "GUID");
		// The expression leaves C13, C14 and C15, so ToL is 3 and ToB is 2; page 0 in ascending
		// order is C13,C14.
		assertEquals(List.of("ts#C13", "ts#C14"), guids(dao.getBEOListByExpression(new ClzMap(), "GUID > 'ts#C12'", e, "t")));
		assertEquals(3, e.getToL());
		assertEquals(2, e.getToB());
		ClzMap c = new ClzMap();
		c.setGUID("ts#C14");
		// Paging also works without an ORDER BY, and the single match gives ToL 1.
		ABBatchInfo cb = batch(0, 2, null);
		assertEquals(List.of("ts#C14"), guids(dao.getBEOListByCondition(c, cb, "t")));
		assertEquals(1, cb.getToL());
		ClzMap f = new ClzMap();
		f.setClassName("cls");
		// "cls" matches all five class names as a substring. Ordered by ClassName, page 2 with 2
		// rows per page holds only the fifth row, C15.
		assertEquals(List.of("ts#C15"), guids(dao.getBEOListByFuzzyQuery(f, batch(2, 2, "ClassName"), "t")));
		assertEquals("ClzMap", DAOUtil.getTableName("select * from ClzMap where GUID > 'ts#C12'"));
	}

	/**
	 * The value of executeSQLSelect is the ResultSet itself, so all rows are read before
	 * disconnect.
	 */
	static List<Integer> numbers(SgiDAO_I dao) throws Exception {
		List<Integer> out = new ArrayList<Integer>();
		dao.connect();
		ResultSet rs = (ResultSet) dao.executeSQLSelect("select N from TX where N > ? order by N", "t", new Object[] { 0 }).getValue();
		while (rs.next()) {
			out.add(rs.getInt(1));
		}
		dao.disconnect();
		return out;
	}

	// raw SQL on a connection; one transaction committed, one rolled back, as another DAO sees them
	@Test
	void rawSqlAndTransactions() throws Exception {
		SgiDAO_I dao = dao();
		dao.connect();
		dao.executeSQLNonQuery("create table TX (N INT)", "t", new Object[0]);
		// Between beginWork and endWork the inserts belong to one transaction: commit keeps row 1
		// and rollback drops row 2.
		dao.beginWork();
		assertEquals(1, dao.executeSQLNonQuery("insert into TX values (?)", "t", new Object[] { 1 }).getChangedNum());
		dao.commit();
		dao.endWork();
		dao.beginWork();
		assertTrue(dao.executeSQLNonQuery("insert into TX values (?)", "t", new Object[] { 2 }).IsSucc());
		dao.rollback();
		dao.endWork();
		// After endWork the DAO has left transaction mode and its connection is back in
		// auto-commit, so later statements commit at once.
		assertFalse(((BaseDB2DAO) dao).isTx());
		assertTrue(((BaseDB2DAO) dao).Conn.getAutoCommit());
		// The rolled-back row is gone: deleting it changes no row and gives "000000002".
		assertEquals("000000002", dao.executeSQLNonQuery("delete from TX where N = 2", "t", new Object[0]).getCode());
		dao.disconnect();
		// A separate DAO sees only the committed row.
		assertEquals(List.of(1), numbers(dao()));

		// The same DAO reconnects after disconnect. Without beginWork this insert auto-commits, so
		// another DAO sees it.
		dao.connect();
		dao.executeSQLNonQuery("insert into TX values (?)", "t", new Object[] { 3 });
		dao.disconnect();
		assertEquals(List.of(1, 3), numbers(dao()));
	}

	// each store DBO gets its BLOB column back as the String it wrote (Chinese text too), numbers as Integer/Long
	@Test
	void valuesReadBackAsTheDboExpects() throws Exception {
		SgiDAO_I dao = dao();
		HHpdb_B bak = new HHpdb_B();
		bak.setGUID("ts#SC1");
		bak.setRoot(XML);
		bak.setPamKind(2);
		HHphistorydb his = new HHphistorydb();
		his.setVersion("ts#SC1_20260101-120000");
		his.setGUID("ts#SC1");
		his.setRoot(XML);
		HHpissueddb iss = new HHpissueddb();
		iss.setGUID("ts#SC1");
		iss.setRoot(XML);
		// 1L << 40 = 1099511627776 is beyond the int range, so reading it back checks that ID is
		// not cut to an int. The table name labels a failed add.
		for (BaseDBO o : new BaseDBO[] { bak, his, iss, pk("X", 1L << 40) }) {
			assertTrue(dao.add(o, "t").IsSucc(), o.gainTableName());
		}
		HHpdb_B bakBack = (HHpdb_B) list(dao.getAllBEO(new HHpdb_B(), "t")).get(0);
		assertEquals(XML, bakBack.getRoot());
		assertEquals(Integer.valueOf(2), bakBack.getPamKind());
		// History rows are looked up by Version. The same row is then found again by a condition
		// on GUID.
		HHphistorydb hk = new HHphistorydb();
		hk.setVersion("ts#SC1_20260101-120000");
		assertEquals(XML, ((HHphistorydb) dao.getOneBEO(hk, "t").getValue()).getRoot());
		HHpissueddb ik = new HHpissueddb();
		ik.setGUID("ts#SC1");
		assertEquals(XML, ((HHpissueddb) dao.getOneBEO(ik, "t").getValue()).getRoot());
		HHphistorydb byGuid = new HHphistorydb();
		byGuid.setGUID("ts#SC1");
		assertEquals(XML, ((HHphistorydb) list(dao.getBEOListByCondition(byGuid, "t")).get(0)).getRoot());
		assertEquals(Long.valueOf(1L << 40), ((TablePK) dao.getOneBEO(pk("X", null), "t").getValue()).getID());
	}
}
