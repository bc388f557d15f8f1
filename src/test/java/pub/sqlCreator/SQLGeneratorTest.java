/*
 * Checks the SQL text that SQLGenerator builds from stored table descriptions, one database type
 * per index of TableStore.DBS. The one-time setup saves a GOODS description for each index under
 * code "10"+d, and gen(d) reads it back through "ts#TD10"+d, so every test relies on that setup
 * having run. Some tests first save extra descriptions (identity, foreign-key, index and
 * two-column-key variants) under their own codes, then build generators for them. Results are
 * compared as exact CRLF-joined strings or as required substrings.
 */
package pub.sqlCreator;

import static org.junit.jupiter.api.Assertions.*;

import ADM.TD.PMTableDes;
import ADM.TD.PMTableFieldDes;
import ADM.po.AFComboObj;
import java.sql.Connection;
import java.sql.DriverManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import pub.TableStore;

class SQLGeneratorTest {

	/**
	 * Runs once before any test; the loop stores GOODS for each database, so index 2 is saved as
	 * code "102".
	 */
	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
		TableStore.dictionaries();
		for (int d = 0; d < TableStore.DBS.length; d++)
			TableStore.goods("10" + d, TableStore.db(TableStore.DBS[d]));
	}

	/**
	 * Pairs code "10"+d with database DBS[d]; for example, gen(3) reads "ts#TD103" for DBS[3].
	 */
	static SQLGenerator gen(int d) throws Exception {
		return new SQLGenerator("ts#TD10" + d, TableStore.db(TableStore.DBS[d]));
	}

	/**
	 * Generated text breaks lines with CRLF, so lines("a","b") gives "a\r\nb", and trailing ""
	 * entries add extra breaks.
	 */
	static String lines(String... l) {
		return String.join("\r\n", l);
	}

	// the CREATE TABLE text of table GOODS (key ID, NAME with a default, PRICE) for each database
	@Test
	void createsTableText() throws Exception {
		// One expected text per database index, in DBS order; entries 1 and 4 are identical, and
		// entry 3 starts with a drop statement joined to the create by ';'.
		String[] expected = {
				lines("create table GOODS (", "ID int(10) not null COMMENT '编号',",
						"NAME varchar(20) default '无名' null COMMENT '名称',",
						"PRICE decimal(10,2) null COMMENT '价格',", "constraint pk_GOODS primary key (ID)", ")"),
				lines("create table GOODS (", "ID integer not null,", "NAME varchar(20) default '无名' ,",
						"PRICE decimal(10,2) ,", "constraint pk_GOODS primary key (ID)", ")"),
				lines("create table GOODS (", "ID number(10,0) not null,", "NAME varchar2(20) default '无名' null,",
						"PRICE number(10,2) null,", "constraint pk_GOODS primary key (ID)", ")"),
				lines("drop table GOODS;create table GOODS (", "ID int not null,",
						"NAME varchar(20) default '无名' null,", "PRICE decimal(10,2) null,",
						"constraint pk_GOODS primary key (ID)", ")"),
				lines("create table GOODS (", "ID integer not null,", "NAME varchar(20) default '无名' ,",
						"PRICE decimal(10,2) ,", "constraint pk_GOODS primary key (ID)", ")") };
		for (int d = 0; d < expected.length; d++) {
			SQLGenerator g = gen(d);
			// Also checks that getDBType returns the database name that was passed in.
			assertEquals(TableStore.DBS[d], g.getDBType());
			assertEquals(expected[d], g.generateCreateSQL(), TableStore.DBS[d]);
		}
		// Code "ts#DB0DB" is saved by no step here, so the constructor has to throw.
		assertThrows(Exception.class, () -> new SQLGenerator("ts#DB0DB", TableStore.db("MySQL")));

		// an identity key on DB2 (the text runs on Derby); a key that is also a foreign key is refused
		for (int k = 0; k < 2; k++) {
			// Pass k=0 saves code "120" with ID as an identity key, and pass k=1 saves "121" with
			// ID as a foreign key instead.
			PMTableDes t = TableStore.table(TableStore.db("DB2"), "GOODS");
			PMTableFieldDes id = TableStore.field(t, "ID");
			id.setCanFlag(true);
			id.setCanNull(false);
			id.setIdentity(k == 0);
			id.setCanFK(k == 1);
			TableStore.field(t, "NAME");
			TableStore.save(t, "12" + k, "S.TD");
		}
		// Runs the DB2 text on an in-memory Derby database, so any SQL Derby rejects fails the
		// test; try-with-resources closes the connection.
		try (Connection c = DriverManager.getConnection("jdbc:derby:memory:gen;create=true")) {
			c.createStatement().execute(new SQLGenerator("ts#TD120", TableStore.db("DB2")).generateCreateSQL());
		}
		// The key that is also a foreign key must be refused when the generator is built.
		assertThrows(Exception.class, () -> new SQLGenerator("ts#TD121", TableStore.db("DB2")));
	}

	// the DB2 index of an index description (a PMTableDes naming its table) with a DESC and an INCLUDE column
	@Test
	void createsIndexText() throws Exception {
		PMTableDes idx = TableStore.table(TableStore.db("DB2"), "GOODS", "IDX");
		// Points the index at description "ts#TD101", the GOODS table stored for index 1; the
		// expected name GOODSIDX joins the table and index names.
		idx.setTable(new AFComboObj("ts#TD101", "", "", ""));
		idx.setUnique(true);
		TableStore.field(idx, "NAME");
		TableStore.field(idx, "PRICE").setDesc(true);
		TableStore.field(idx, "ID").setInclude(true);
		TableStore.save(idx, "201", "S.TD");

		assertEquals("create unique index GOODSIDX on GOODS( NAME ASC ,PRICE DESC ) include (ID)",
				new SQLGenerator("ts#TD201", TableStore.db("DB2")).generateIndex());
		// A plain table description gives no index text, only null.
		assertNull(gen(0).generateIndex());
	}

	// the procedures: all five together, and one by one per database
	@Test
	void createsProcedureText() throws Exception {
		SQLGenerator mysql = gen(0);
		// generateProcedures must equal the five parts joined in exactly this order.
		assertEquals(mysql.generateQryPro() + mysql.generateAddPro() + mysql.generateDelPro() + mysql.generateUpPro()
				+ mysql.generateQryByKeyPro(), mysql.generateProcedures());
		// Four trailing empty strings mean four CRLF breaks follow "end".
		assertEquals(lines("", "create procedure GOODSAdd", "\t(ID int(10),NAME varchar(20),PRICE decimal(10,2))",
				"begin", "\tinsert into GOODS (ID,NAME,PRICE) values (ID,NAME,PRICE);", "end", "", "", "", ""),
				mysql.generateAddPro());
		assertTrue(mysql.generateUpPro().contains("update GOODS set NAME=NAME,PRICE=PRICE where GOODS.ID=ID;"));
		assertTrue(mysql.generateQryByKeyPro().contains("(ID int(10))\r\nbegin\r\n\tselect ID,NAME,PRICE from GOODS where GOODS.ID=ID;"));

		SQLGenerator db2 = gen(1);
		assertTrue(db2.generateAddPro().contains(lines("\t(IN @ID integer,IN @NAME varchar(20),IN @PRICE decimal(10,2))",
				"begin", "\tinsert into GOODS (ID,NAME,PRICE) values (@ID,@NAME,@PRICE);")));
		assertTrue(db2.generateDelPro().contains("\t(ID integer)\r\nbegin\r\n\tdelete from GOODS where GOODS.ID=ID;"));
		assertTrue(db2.generateQryPro().contains("create procedure GOODSSelectAll()\r\nbegin\r\n\tselect ID,NAME,PRICE from GOODS;"));

		SQLGenerator oracle = gen(2);
		// Oracle parameters carry no sizes, and the values are qualified by the procedure name
		// GOODSUpdate.
		assertTrue(oracle.generateUpPro().contains(lines("\t(ID number,NAME varchar2,PRICE number)", "as", "begin",
				"\tupdate GOODS set NAME=GOODSUpdate.NAME,PRICE=GOODSUpdate.PRICE where GOODS.ID=GOODSUpdate.ID;")));
		assertTrue(oracle.generateDelPro().contains("delete from GOODS where GOODS.ID=GOODSDelete.ID;"));
		assertEquals("", oracle.generateQryPro());

		SQLGenerator sqlServer = gen(3);
		// This text has no begin/end, no semicolon and an unqualified where.
		assertEquals(lines("", "create procedure GOODSUpdate", "\t@ID int,@NAME varchar(20),@PRICE decimal(10,2)", "as",
				"\tupdate GOODS set NAME=@NAME,PRICE=@PRICE where ID=@ID", "", "", ""), sqlServer.generateUpPro());
		assertTrue(sqlServer.generateQryByKeyPro().contains("\t@ID int\r\nas\r\n\tselect ID,NAME,PRICE from GOODS where ID=@ID"));
	}

	// a key of two columns: every column in the key constraint, the parameters and the where of each procedure
	@Test
	void keysOfTwoColumns() throws Exception {
		// Per database: [0] is a where pattern and [1] the parameter list; for index 2,
		// String.format fills %1$s with "Delete" to give BILLDelete.CODE, while the other patterns
		// hold no placeholder and pass through unchanged.
		String[][] expected = { { "BILL.CODE=CODE and BILL.SEQ=SEQ;", "(CODE varchar(8),SEQ int(5))" },
				{ "BILL.CODE=CODE and BILL.SEQ=SEQ;", "(CODE varchar(8),SEQ integer)" },
				{ "BILL.CODE=BILL%1$s.CODE and BILL.SEQ=BILL%1$s.SEQ;", "(CODE varchar2,SEQ number)" },
				{ "CODE=@CODE and SEQ=@SEQ", "@CODE varchar(8),@SEQ int" } };
		for (int d = 0; d < expected.length; d++) {
			PMTableDes t = TableStore.table(TableStore.db(TableStore.DBS[d]), "BILL");
			for (String k : new String[] { "CODE", "SEQ" }) {
				PMTableFieldDes f = TableStore.field(t, k);
				f.setCanFlag(true);
				f.setCanNull(false);
			}
			TableStore.field(t, "NAME");
			// Saved as "11"+d and read back as "ts#TD11"+d.
			TableStore.save(t, "11" + d, "S.TD");
			SQLGenerator g = new SQLGenerator("ts#TD11" + d, TableStore.db(TableStore.DBS[d]));
			String db = TableStore.DBS[d];
			// Index 1 skips the primary-key check.
			if (d != 1)
				assertTrue(g.generateCreateSQL().contains("primary key (CODE,SEQ)"), db);
			assertTrue(g.generateDelPro().contains(expected[d][1]), db);
			assertTrue(g.generateDelPro().contains("where " + String.format(expected[d][0], "Delete")), db);
			assertTrue(g.generateUpPro().contains("where " + String.format(expected[d][0], "Update")), db);
			// Index 2 skips this check; its pattern keeps an unfilled %1$s here.
			if (d != 2)
				assertTrue(g.generateQryByKeyPro().contains(expected[d][1] + "\r\n") && g.generateQryByKeyPro()
						.contains("where " + expected[d][0]), db);
		}
	}
}
