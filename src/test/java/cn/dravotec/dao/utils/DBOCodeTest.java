/*
 * Checks the Java source text that the DBO generators produce for table BILL. BILL is saved in the
 * file store as ts#TD8000000010 on the DB2 node. It has a composite key of CODE (string) and SEQ
 * (integer), plus NAME and a LASTUPDATE timestamp. CMgenDBOTools.getDBOFunStrs gives pairs of
 * method name and body for class BillDBO. The test compares key parts of these bodies and of the
 * older TableSO's output. The update body binds the new SET values first, then a new LASTUPDATE,
 * then the keys, then the current LASTUPDATE for the WHERE clause. TableSO2.main and FieldSO.main
 * run with System.out captured, and their printed text is compared.
 */
package cn.dravotec.dao.utils;

import static org.junit.jupiter.api.Assertions.*;

import ADM.TD.PMTableDes;
import ADM.TD.PMTableFieldDes;
import ADM.md.PMClzDesRoot;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import pub.TableStore;

class DBOCodeTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
		// The field types in the generated code, such as integer and timestamp, are found through
		// these saved dictionaries and the DB2 type root, so they are saved first.
		TableStore.dictionaries();
		// table BILL: key CODE (string) + SEQ (integer), NAME, LASTUPDATE (timestamp)
		PMTableDes t = TableStore.table(TableStore.db("DB2"), "BILL");
		for (String k : new String[] { "CODE", "SEQ" }) {
			PMTableFieldDes f = TableStore.field(t, k);
			// CanFlag marks the key columns: CODE and SEQ become the "CODE,SEQ" that getPK returns
			// and the two placeholders of each WHERE clause.
			f.setCanFlag(true);
			f.setCanNull(false);
		}
		TableStore.field(t, "NAME");
		TableStore.field(t, "LASTUPDATE");
		TableStore.save(t, "8000000010", "S.TD");
	}

	/**
	 * Sends System.out to a buffer while r runs and restores it in finally, even when r throws.
	 * Lines with the type-conversion log prefix are removed so only generated code is compared.
	 */
	static String out(Runnable r) {
		PrintStream old = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true));
		try {
			r.run();
		} finally {
			System.setOut(old);
		}
		return b.toString().replaceAll("(?m)^从java类型转为数据库匹配的类型:.*\\R", "");
	}

	// the DBO method bodies of table ts#TD8000000010 from the store; TableSO2.main and FieldSO.main
	@Test
	void generatesDBOMethods() throws Exception {
		PMTableDes td = TableSO2.getTD();
		PMClzDesRoot cd = new PMClzDesRoot(null, "单据", "ROOT");
		cd.setClazName("BillDBO");
		Map<String, String> bodies = new LinkedHashMap<>();
		for (CMgenDBOTools.DBOFunStrWrapper w : CMgenDBOTools.getDBOFunStrs(td, cd))
			bodies.put(w.getFuncName(), w.getFuncBody());
		// The LinkedHashMap keeps the generation order. The last entry has a null name and holds
		// class-level code such as the table name assignment.
		assertEquals("[fillProperties, getAllDBEOSql, getBEOListByCondition, getBEOListByExpress, getDeleteSql, "
				+ "getInsertSql, getOneDBEOSql, getPK, getUpdateSql, getBEOListByFuzzyQuery, chkFieldsNotNull, "
				+ "initFieldType, null]", bodies.keySet().toString());
		assertEquals("return \"CODE,SEQ\";", bodies.get("getPK"));
		assertTrue(bodies.get("fillProperties").contains("BillDBO result =new BillDBO();\nval=valObj.getObject(\"CODE\");\n"
				+ "result.setCODE((java.lang.String)val);\nval=valObj.getObject(\"SEQ\");\nresult.setSEQ((java.lang.Integer)val);"));
		assertTrue(bodies.get("getDeleteSql").contains(
				"String strSql =\"Delete from \"+dbName+\"BILL  where CODE=?\"+\" AND SEQ=?\";\njava.util.List<Object> vals = "
						+ "new java.util.ArrayList<Object>();\nvals.add(getCODE());\nvals.add(getSEQ());\nreturn new SqlDataBox(strSql, vals);"));
		assertTrue(bodies.get("initFieldType").contains("FieldTypeM.put(\"SEQ\",15);//字段含义为:序号,数据库类型为:integer"));
		assertTrue(bodies.get("initFieldType").contains("FieldTypeM.put(\"LASTUPDATE\",12);"));
		assertTrue(bodies.get(null).contains("super._TableName=\"BILL\";"));
		// The generated constructor takes the fields as parameters, starting with the key _CODE.
		assertTrue(new TableSO2(td, cd).getConstructorFunStr().startsWith("public BillDBO (java.lang.String _CODE,"));
		// the older generator binds the key values as well
		TableSO old = new TableSO(td);
		// Unlike TableSO2, this output names the table without the dbName prefix.
		assertEquals("\nString strSql =\"Delete from BILL  where CODE=?\"+\" AND SEQ=?\";\njava.util.List<Object> vals = "
				+ "new java.util.ArrayList<Object>();\nvals.add(getCODE());\nvals.add(getSEQ());\nreturn new SqlDataBox(strSql, vals);",
				old.getDeleteSqlFunStr());
		assertTrue(old.getUpdateSqlFunStr().endsWith("where CODE=?\"+\" AND SEQ=?\";\nvals.add(getCODE());\nvals.add(getSEQ());\n"
				+ "return new SqlDataBox(strSql, vals);\n"));

		String update = bodies.get("getUpdateSql");
		assertTrue(update.endsWith("String strSql =\"Update \"+dbName+\"BILL Set \"+khs+\" where CODE=?\"+\" AND SEQ=?\""
				+ "+\" AND LASTUPDATE=?\";\nreturn new SqlDataBox(strSql, vals);\n"));
		// Key columns never appear among the SET columns.
		assertFalse(update.contains("ks.append(\",CODE\")"));
		int newStamp = update.indexOf("vals.add(tmpLastUpdate);");
		int keys = update.indexOf("vals.add(getCODE());\nvals.add(getSEQ());");
		// The bind order must follow the placeholders: SET columns such as NAME, the new
		// timestamp, CODE and SEQ, then the current LASTUPDATE for the WHERE.
		assertTrue(update.indexOf("ks.append(\",NAME\")") < newStamp && newStamp < keys && keys < update.indexOf("vals.add(getLASTUPDATE());"));

		// a Java type the DB2 converters turn into the column's: the block comes from DB2Converter, also when cached
		FieldSO2 amount = new FieldSO2("AMOUNT", "java.lang.Integer", "Decimal", "金额");
		for (int i = 0; i < 2; i++)
			assertTrue(amount.getCheckNull(false).contains("val=java.math.BigDecimal.valueOf((Integer)val);\nvals.add(val);"));

		String nl = System.lineSeparator();
		// The lambda wraps checked exceptions because Runnable cannot throw them; main prints the
		// same update body followed by a line separator.
		assertEquals(update + nl, out(() -> {
			try {
				TableSO2.main(new String[0]);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}));
		// FieldSO.main prints the null-check block for a Password field.
		assertEquals("\n if (getPassword() != null) {\n ks.append(\"Password\");\n hs.append(\"?\");\n vals.add(getPassword());\n}" + nl,
				out(() -> FieldSO.main(new String[0])));
	}
}
