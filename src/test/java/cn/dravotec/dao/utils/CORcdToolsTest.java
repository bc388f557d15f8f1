/*
 * Saves a config object with one group of two records to the store, then reads it back by GUID and
 * works on its records through CORcdTools. Records are found by a column/value pair, read by
 * column code and changed in place. Missing records or columns give null or -1 instead of
 * exceptions.
 */
package cn.dravotec.dao.utils;

import static org.junit.jupiter.api.Assertions.*;

import ADM.Factory.ABParmFactory;
import ADM.Factory.IABParmFactory;
import ADM.co.PMCoGroup;
import ADM.co.PMCoRecord;
import ADM.co.PMCoRoot;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CORcdToolsTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
	}

	// the records of a config object read back from the store: list, find, modify, read a value
	@Test
	void recordsOfStoredConfigObject() throws Exception {
		PMCoRoot root = new PMCoRoot(null, "服务池", "ROOT");
		root.setAp("ts");
		root.setID("112");
		root.setSysCode("S.SV");
		root.setSC("Pool");
		PMCoGroup group = new PMCoGroup();
		group.setGroupCode("0");
		// Each row's values line up with these codes by position.
		group.setColumnCodes(new String[] { "AppServiceID", "ClazFullName", "Remark" });
		String[][] rows = { { "app01", "a.A", "甲" }, { "app02", "b.B", "乙" } };
		for (String[] row : rows) {
			PMCoRecord rcd = new PMCoRecord(3);
			rcd.setValues(row);
			group.addChild(rcd);
		}
		root.addChild(group);
		IABParmFactory f = ABParmFactory.getFactory();
		assertEquals(0, f.save(root));
		// Clearing the cache forces the read below to load from the store and not reuse the saved
		// object.
		f.clearCache();

		// Ap "ts" and ID "112" give GUID ts#CO112.
		PMCoGroup g = ((PMCoRoot) f.getItemByGUID("ts#CO112")).getGroupList().get(0);
		List<PMCoRecord> rcds = CORcdTools.getAllRcds(g);
		assertEquals(2, rcds.size());
		// The array is a pair of column code and the value to match.
		PMCoRecord rcd = CORcdTools.findRcd(g, new String[] { "AppServiceID", "app02" });
		assertEquals("乙", CORcdTools.getVal(rcd, "Remark"));
		assertNull(CORcdTools.findRcd(g, new String[] { "AppServiceID", "app03" }));
		// An unknown column reads as null.
		assertNull(CORcdTools.getVal(rcd, "Nothing"));

		// Returns 1 when the column exists and is set, and -1 for an unknown column, leaving the
		// record unchanged.
		assertEquals(1, CORcdTools.modifyRcd(rcd, new String[] { "ClazFullName", "c.C" }));
		assertEquals("c.C", CORcdTools.getVal(rcd, "ClazFullName"));
		// The record itself is changed, so its own getValue sees the new value.
		assertEquals("c.C", rcd.getValue("ClazFullName"));
		assertEquals(-1, CORcdTools.modifyRcd(rcd, new String[] { "Nothing", "x" }));
		// The other record keeps its value.
		assertEquals("a.A", CORcdTools.getVal(CORcdTools.findRcd(g, new String[] { "AppServiceID", "app01" }), "ClazFullName"));
	}
}
