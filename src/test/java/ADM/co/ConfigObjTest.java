/*
 * Saves a config description ts#COD1, whose group DBCO has the items Num, DbType and DbName. Next
 * come config object ts#CO113 with two records, and tree config object ts#TCO1, whose Pool node
 * links a CO holding the same data. All three go into subsystem S.CO. The test reads them back
 * from the files and checks lookups by group, key and column.
 */
package ADM.co;

import static org.junit.jupiter.api.Assertions.*;

import ADM.po.AFComboObj;
import ADM.po.PMTreeRoot;
import cn.dravotec.pf.ParmFactory;
import java.util.Arrays;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// config objects (CO, its description COD, tree config objects TCO) saved and looked up
class ConfigObjTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
		PMCODRoot cod = new PMCODRoot(null, "数据库配置描述", null);
		PMCODGroup cg = new PMCODGroup(cod, "数据库", null);
		cg.setSC("DBCO");
		for (String c : new String[] { "Num", "DbType", "DbName" })
			new PMCODItem(cg, c, null).setSC(c);
		((PMCODItem) cg.gainMember("DbName")).setAName(new AFComboObj("", "", "库名", ""));
		save(cod, "1");
		save(co(), "113");
		TreeConfigObjRoot tco = new TreeConfigObjRoot(null, "服务池");
		TreeConfigObjNode pool = new TreeConfigObjNode(tco, "池");
		pool.setSC("Pool");
		// The node gets a separately built CO that holds the same two records as ts#CO113.
		pool.setLinkCO(co());
		save(tco, "1");
		ParmFactory.Factory.clearCache();
	}

	static void save(PMTreeRoot root, String id) {
		root.setAp("ts");
		root.setID(id);
		root.setSysCode("S.CO");
		assertEquals(0, ParmFactory.Factory.save(root));
	}

	static PMCoRoot co() {
		PMCoRoot co = new PMCoRoot(null, "数据库连接", null);
		co.setCodGUID("ts#COD1");
		PMCoGroup g = new PMCoGroup();
		g.setGroupCode("DBCO");
		g.setGroupName("数据库");
		g.setColumnCodes(new String[] { "Num", "DbType", "DbName" });
		for (String[] v : new String[][] { { "99", "DB2", "PARAM" }, { "98", "Derby", "LOCAL" } }) {
			// Each record holds three values in the order of the group's column codes.
			PMCoRecord r = new PMCoRecord(3);
			r.setValues(v);
			g.addChild(r);
		}
		co.addChild(g);
		return co;
	}

	@Test
	void looksUpRecordsAndValues() {
		PMCoRoot co = (PMCoRoot) ParmFactory.Factory.getItemByGUID("ts#CO113");
		// The key is matched against the first column, Num. An unknown key or group gives an empty
		// string, not null.
		assertEquals("LOCAL", co.getValue("DBCO", "98", "DbName"));
		assertEquals("", co.getValue("DBCO", "97", "DbName"));
		assertEquals("", co.getValue("XX", "98", "DbName"));
		assertEquals("DB2", co.getOneRecord("DBCO", "99").getValue("DbType"));
		// The three-argument getOneRecord matches on a named column instead. Columns by index
		// count from 1, so 3 is DbName and 4, past the end, gives null.
		PMCoRecord local = co.getOneRecord("DBCO", "DbName", "LOCAL");
		assertEquals("98", local.getValue("Num"));
		assertEquals("LOCAL", local.getValue(3));
		assertNull(local.getValue(4));
		// A column the group does not have gives null.
		assertNull(co.getOneRecord("DBCO", "Port", "1"));
		// Returns one column's values over all records, in record order.
		assertEquals(Arrays.asList("DB2", "Derby"), co.getAllValuesByKey("DBCO", "DbType"));
		assertEquals(2, co.getAllRecords("DBCO").size());
		assertSame(co.getGroupByID("DBCO"), co.getGroupByName("数据库"));
		assertEquals("数据库配置描述", co.getCodName());

		// records keep the order of their SNo
		PMCoGroup g = co.getGroupByID("DBCO");
		g.reOrder();
		local.reSetSNo(5);
		assertSame(local, g.getRecordList().get(0));

		// getCodObject resolves ts#COD1 from the store, and that description has one group with
		// three items.
		PMCODRoot cod = (PMCODRoot) co.getCodObject();
		assertEquals(1, cod.getGroupNo());
		PMCODGroup cg = cod.getGroupBySC("DBCO");
		assertEquals(3, cg.getItemNo());
		((PMCODItem) cg.gainMember("DbName")).getCode();
		assertEquals("库名", ((PMCODItem) cg.gainMember("DbName")).getAnn());

		// The tree node answers the same lookups from its linked CO.
		TreeConfigObjNode pool = (TreeConfigObjNode) ParmFactory.Factory.getItemByGUID("ts#TCO1,Pool");
		assertEquals("PARAM", pool.getValue("DBCO", "99", "DbName"));
		assertEquals("Derby", pool.getOneRecord("DBCO", "98").getValue("DbType"));
	}
}
