/*
 * Saves the dictionaries, a code list of database types with DB2, a DB2 data-type list and a
 * database Main of type DB2. It then saves table descriptor ts#TD1, which points at that database.
 * The test reads the table back and checks the names, SC values and column types that these
 * lookups produce.
 */
package ADM.TD;

import static org.junit.jupiter.api.Assertions.*;

import ADM.db.PMDBNode;
import ADM.db.PMDBRoot;
import ADM.md.Dicts;
import ADM.md.PMDataTypeNode;
import ADM.md.PMDataTypeRoot;
import ADM.md.PMStandardCodeNode;
import ADM.md.PMStandardCodeRoot;
import ADM.po.AFComboObj;
import cn.dravotec.pf.ParmFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// a table descriptor on a DB2 connection: names, database type, Java type, length, scale, PK
class TableDesTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
		Dicts.save();
		PMStandardCodeRoot dbTypes = new PMStandardCodeRoot(null, "数据库类型");
		PMStandardCodeNode db2 = new PMStandardCodeNode(dbTypes, "DB2");
		db2.setSC("DB2");
		db2.setCode("DB2");
		// SC4Nxt points DB2 at ID 11, the ID the DB2 type list is saved under below.
		db2.setSC4Nxt("ts#MD11");
		Dicts.save(dbTypes, "10", "数据库类型");
		PMDataTypeRoot db2Types = new PMDataTypeRoot(null, "DB2类型");
		PMDataTypeNode varchar = new PMDataTypeNode(db2Types, "字符串");
		varchar.setSC("Tstr");
		varchar.setDTN("VARCHAR");
		Dicts.save(db2Types, "11", "DB2类型");
		PMDBRoot dbs = new PMDBRoot();
		dbs.setAp("ts");
		PMDBNode main = new PMDBNode(dbs, "主库", null);
		main.setSC("Main");
		// ts#SC10,DB2 names the DB2 member of the code list saved with ID 10.
		main.setDbTyp("ts#SC10,DB2");
		assertEquals(0, ParmFactory.Factory.save(dbs));

		PMTableDes table = new PMTableDes(null, "客户表", null);
		// The database reference names member Main of the database root saved above.
		table.setDataBase("ts#DB0DB,Main");
		table.setSubSys("T");
		table.setNoun(new AFComboObj("ts#MD3,Cust", "", "客户", ""));
		PMTableFieldDes name = new PMTableFieldDes(table, "名", null);
		name.setDataDictionary(new AFComboObj("ts#MD4,CustName", "", "客户名称", ""));
		name.setNamedDOne(new AFComboObj("ts#MD3,Cust", "", "客户", ""));
		// With this flag set the field counts toward hasPK, as the test checks in both states.
		name.setCanFlag(true);
		name.setFT("ts#TD1");
		table.setAp("ts");
		table.setID("1");
		table.setSysCode("S.TD");
		assertEquals(0, ParmFactory.Factory.save(table));
		ParmFactory.Factory.clearCache();
	}

	@Test
	void namesAndTypesPerDatabase() {
		PMTableDes table = (PMTableDes) ParmFactory.Factory.getItemByGUID("ts#TD1");
		assertEquals("客户", table.getName());
		// The expected SC TCust joins T and the noun's member code Cust; the name is the noun's
		// text 客户.
		assertEquals("TCust", table.getSC());
		assertEquals("DB2", table.getDataBases());
		assertEquals("主库", table.getDbName());
		assertEquals("DB2", table.gainDb().getCode());
		assertTrue(table.hasPK());

		PMTableFieldDes name = (PMTableFieldDes) table.gainChildren().get(0);
		// The field name joins the named object's text 客户 with the dictionary text 客户名称. The SC
		// joins Cust with CustName, whose first letter is lower-cased: CustcustName.
		assertEquals("客户客户名称", name.getName());
		assertEquals("CustcustName", name.getSC());
		assertSame(name, ParmFactory.Factory.getItemByGUID("ts#TD1,CustcustName"));
		// No length or scale is set on the field here; VARCHAR, String, 20 and 2 are what the test
		// expects to come through the DB2 lookups.
		assertEquals("VARCHAR", name.getDatabaseType());
		assertEquals("java.lang.String", name.getClassType());
		assertEquals("20", name.getLength());
		assertEquals("2", name.getScale());
		// FT ts#TD1 points at this same table, so its value is the table's SC.
		assertEquals("TCust", name.getFTValue());
		// With the flag cleared on the only field, the table no longer has a primary key.
		name.setCanFlag(false);
		assertFalse(table.hasPK());
	}
}
