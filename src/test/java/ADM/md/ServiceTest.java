/*
 * Saves a service ts#SV1 whose pre-call and post-call lists hold numbered actions with one or two
 * factors. The test runs these lists against a proxy of AFpiUCService_I and an AFfrObjFactory that
 * holds the data. The proxy answers gainCtlByUseCode from a map of controls and records every
 * other call with its arguments. That lets the test compare the recorded sequence with what each
 * action code triggers. A second test checks the format codes of PMServiceDataItem and PMXmlItem
 * conversions.
 */
package ADM.md;

import static org.junit.jupiter.api.Assertions.*;

import ADM.ViewDes.UBVDGUItable;
import ADM.ViewDes.UBVDGUItree;
import ADM.pi.AFpiUCService_I;
import ADM.po.ObjFacInit;
import AF.rf.AFfrObjFactory;
import cn.dravotec.pf.ParmFactory;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// a stored service runs its pre/post actions on the UI host's service; value conversion; ObjFacInit
class ServiceTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
		Dicts.save();
		PMServiceRoot sv = new PMServiceRoot(null, "查询客户", null);
		sv.setAp("ts");
		sv.setID("1");
		sv.setSysCode("S.SV");
		// Pre-call: action 10 on custTable becomes updataTableDes followed by toTableSelection
		// with the first row. Action 30 on nameText becomes refreshCtl.
		sv.setPreCallService(new ArrayList<>(Arrays.asList(apl("10", "custTable", null), apl("30", "nameText", null))));
		// Post-call: action 20 on orgTree with factor orgs becomes updataTreeDes and fills the
		// tree. Action 40 refreshes mainWV, and action 50 calls setCtlEnabled with false.
		sv.setPostCallService(
				new ArrayList<>(Arrays.asList(apl("20", "orgTree", "orgs"), apl("40", "mainWV", null), apl("50", "saveBtn", "false"))));
		assertEquals(0, ParmFactory.Factory.save(sv));
		ParmFactory.Factory.clearCache();
	}

	static PMServiceAPL apl(String action, String f1, String f2) {
		PMServiceAPL a = new PMServiceAPL(null, action, null);
		a.setAction(action);
		a.setFactor1(f1);
		a.setFactor2(f2);
		return a;
	}

	@Test
	void preAndPostCallDriveTheHost() throws Exception {
		UBVDGUItable table = new UBVDGUItable(null, "客户表", null);
		// The instance name custRows matches the key suffix of the rows sent below.
		table.getBD().setInstanceName("custRows");
		UBVDGUItree tree = new UBVDGUItree(null, "机构树", null);
		Map<String, Object> ctls = new HashMap<>();
		ctls.put("custTable", table);
		ctls.put("orgTree", tree);
		List<String> calls = new ArrayList<>();
		// the UI host hands in its service; here one that finds controls and records the rest
		AFpiUCService_I ucs = (AFpiUCService_I) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { AFpiUCService_I.class }, (p, m, a) -> {
					if (m.getName().equals("gainCtlByUseCode"))
						return ctls.get(a[0]);
					// Arrays.deepToString renders arguments as, for example, "[custTable, [张三]]",
					// which is the form the expected lists use.
					calls.add(m.getName() + Arrays.deepToString(a));
					return null;
				});
		AFfrObjFactory objFct = new AFfrObjFactory();
		// Objects are keyed as type name, underscore, instance name. Only the first row, 张三, is
		// passed to toTableSelection.
		objFct.sendObj(new ArrayList<>(Arrays.asList("张三", "李四")), "java.util.ArrayList_custRows");
		PMStandardCodeRoot orgs = new PMStandardCodeRoot(null, "机构");
		// This key ends with orgs, the second factor of action 20, and the tree's data is taken
		// from here.
		objFct.sendObj(orgs, "sgi.basePi.ABTreeRoot_I_orgs");

		PMServiceRoot sv = (PMServiceRoot) ParmFactory.Factory.getItemByGUID("ts#SV1");
		sv.preCall(ucs, objFct);
		assertEquals(Arrays.asList("updataTableDes[" + table + "]", "toTableSelection[custTable, [张三]]",
				"refreshCtl[nameText]"), calls);
		calls.clear();
		sv.postCall(ucs, objFct);
		assertEquals(Arrays.asList("updataTreeDes[" + tree + "]", "refreshWV[mainWV]", "setCtlEnabled[saveBtn, false]"), calls);
		// The tree's in-data is a list whose first element is the very object sent.
		assertSame(orgs, ((List<?>) tree.gainIndata()).get(0));

		// ObjFacInit hands the cache on under #AFrfObjCache2
		new ObjFacInit().doPrscess(ucs, objFct, null);
		// After doPrscess the factory's cache holds the key #AFrfObjCache2.
		assertTrue(objFct.getObjCache().containsKey("#AFrfObjCache2"));
	}

	@Test
	void convertsValues() throws Exception {
		PMServiceDataItem item = new PMServiceDataItem(null, "金额", null);
		item.setDDID("ts#MD4,CustName");
		assertEquals("名称:CustName|数据类型:字符串|长度:20|小数位:2", item.getDDInfo());
		// With no format set, conversion returns null.
		assertNull(item.converItem("20120212"));
		// Each row holds a format code, an input and the expected output. For example, 1 turns
		// 20120212 into 2012-02-12, 3 turns 12345 into 1.2345, 11 keeps only the time, and 9
		// leaves an empty string empty.
		String[][] items = { { "1", "20120212", "2012-02-12" }, { "3", "12345", "1.2345" },
				{ "11", "2012-02-12 15:30:05", "15:30:05" }, { "9", "", "" } };
		for (String[] c : items) {
			item.setConvertFomat(c[0]);
			assertEquals(c[2], item.converItem(c[1]), c[0]);
		}
		item.setConvertFomat("6");
		// Format 6 turns 1.5 into 150.0000.
		assertEquals(new BigDecimal("150.0000"), item.converItem(new BigDecimal("1.5")));

		PMXmlItem xml = new PMXmlItem(null, "时间", null);
		// For XML items: 12 gives an ISO date-time with milliseconds, 3 gives 1.23 rather than
		// 1.2345, and 2 strips the dashes. The unknown code x passes the value through unchanged.
		String[][] xmls = { { "12", "2012-02-12 15:30:05", "2012-02-12T15:30:05.000" }, { "3", "12345", "1.23" },
				{ "2", "2012-02-12", "20120212" }, { "x", "12345", "12345" } };
		for (String[] c : xmls) {
			xml.setConvertFomat(c[0]);
			assertEquals(c[2], xml.converItem(c[1]), c[0]);
		}
	}
}
