/*
 * Saves class description ts#C100 (class Order in subsystem S.BS, with field amount and method
 * find taking one parameter) and services ts#SV1 and ts#SV2 in S.SV. The test then checks how the
 * SER classes resolve services, classes, fields and parameters from these GUIDs. The cache is
 * cleared after saving, so every lookup reads the files.
 */
package ADM.Server;

import static org.junit.jupiter.api.Assertions.*;

import ADM.md.PMClazFieldCateNode;
import ADM.md.PMClazFieldNode;
import ADM.md.PMClazMethodCateNode;
import ADM.md.PMClazMethodNode;
import ADM.md.PMClazParamNode;
import ADM.md.PMClzDesRoot;
import ADM.md.PMServiceDataGroup;
import ADM.md.PMServiceRoot;
import ADM.po.AFComboObj;
import ADM.po.PMTreeRoot;
import cn.dravotec.pf.ParmFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// the SER* lists resolve their services, classes, fields and parameters through the store
class SerListsTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
		// Field category F holds amount; method category M holds find, whose parameter order has
		// type ts#C100 and a name combo whose two texts are 订单条件 and 条件.
		PMClzDesRoot clz = new PMClzDesRoot(null, "订单", null);
		clz.setClazName("Order");
		PMClazFieldCateNode fs = new PMClazFieldCateNode(clz, "属性", null);
		fs.setSC("F");
		PMClazFieldNode amount = new PMClazFieldNode(fs, "金额", null);
		amount.setFieldName("amount");
		amount.setSC("amount");
		PMClazMethodCateNode ms = new PMClazMethodCateNode(clz, "方法", null);
		ms.setSC("M");
		PMClazMethodNode find = new PMClazMethodNode(ms, "find", null);
		find.setMethodName("find");
		find.setSC("find");
		PMClazParamNode p = new PMClazParamNode(find, "order", null);
		p.setParamEngName("order");
		p.setParamType(new AFComboObj("ts#C100", "", "", ""));
		p.setParamName(new AFComboObj("", "订单条件", "条件", ""));
		p.setIOB("1");
		save(clz, "100", "S.BS");
		for (String id : new String[] { "1", "2" })
			save(service(id), id, "S.SV");
		ParmFactory.Factory.clearCache();
	}

	/**
	 * Sets application, ID and subsystem and then saves; a nonzero result fails the setup through
	 * the assertion.
	 */
	static void save(PMTreeRoot root, String id, String sys) {
		root.setAp("ts");
		root.setID(id);
		root.setSysCode(sys);
		assertEquals(0, ParmFactory.Factory.save(root));
	}

	/**
	 * Returns a service root with one data group whose BEO class is ts#C100 and whose instance is
	 * order; the subsystem is set only when it is saved.
	 */
	static PMServiceRoot service(String id) {
		PMServiceRoot sv = new PMServiceRoot(null, "服务" + id, null);
		sv.setAp("ts");
		sv.setID(id);
		PMServiceDataGroup in = new PMServiceDataGroup(sv, "入参", null);
		in.setBEOClzName(new AFComboObj("ts#C100", "", "订单", ""));
		in.setBEOInstanceName("order");
		in.setIOB("1");
		return sv;
	}

	@Test
	void listsResolveByGuid() {
		SERServerSet set = new SERServerSet();
		// Only services 1 and 2 are stored, and the test expects the list to hold two after
		// syncing three, ts#SV9 having no file.
		set.sycServicesList(new ArrayList<>(Arrays.asList(service("1"), service("2"), service("9"))));
		assertEquals(2, set.gainServerList().size());
		assertEquals(2, set.getSersGUIDList().size());
		// After service 1 is deleted, 服务2 comes first.
		set.delServsList(new ArrayList<>(Arrays.asList(service("1"))));
		assertEquals("服务2", set.gainServerList().get(0).getText());

		SERBeo beo = new SERBeo("ts#C100", "order", "ts#C100,F`amount");
		// The class is reported as subsystem plus class name, S.BS.Order, and the member GUID
		// ts#C100,F`amount gives the field name amount.
		assertEquals("S.BS.Order", beo.getClz());
		assertEquals("amount", beo.getMembers());

		// The parameters of ts#SV1 come from its stored data group: the BEO GUID and text from the
		// class combo, the class S.BS.Order and the instance order.
		List<SERParmObject> ins = new SERServiceObject("ts#SV1", "服务1", "1", "", "").gainParmList();
		assertEquals(1, ins.size());
		assertEquals("ts#C100", ins.get(0).getParmBEOGUID());
		assertEquals("订单", ins.get(0).getParmBEOText());
		assertEquals("S.BS.Order", ins.get(0).getParmBEOCo().getValue());
		assertEquals("order", ins.get(0).getInstanceName());

		SERServerObject fun = new SERServerObject("ts#C100", "订单", "S.BS.Order", "ts#C100,M`find", "find", "void", "");
		// For a method, the parameters come from the node ts#C100,M`find. The text and the value
		// are the two strings of the parameter's name combo, and the IO type is its IOB.
		List<SERParmObject> ps = fun.gainParmList();
		assertEquals(1, ps.size());
		assertEquals("ts#C100", ps.get(0).getParmBEOGUID());
		assertEquals("条件", ps.get(0).getParmBEOText());
		assertEquals("订单条件", ps.get(0).getParmBEOCo().getValue());
		assertEquals("order", ps.get(0).getInstanceName());
		assertEquals("1", ps.get(0).getIOtype());
	}
}
