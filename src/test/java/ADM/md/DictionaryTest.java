/*
 * Stores the shared dictionaries plus a bus dictionary ts#MD5, then reads entries back by GUID.
 * The data dictionary entry must reach its data element, that element's data type, and its naming
 * entry. A bus node must reach the same data through its own data element reference. A second bus
 * node with no data element covers the empty case.
 */
package ADM.md;

import static org.junit.jupiter.api.Assertions.*;

import ADM.po.AFComboObj;
import cn.dravotec.pf.ParmFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// data dictionary -> data element -> data type, naming dictionary, bus nodes, all read from the store
class DictionaryTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
		Dicts.save();
		PMBusRoot bus = new PMBusRoot();
		PMBusNode item = new PMBusNode(bus, "客户名", null);
		// The code and short code are padded with spaces. The read-back shows them trimmed: the
		// GUID is ts#MD5,CustName and the code is C01.
		item.setSC(" CustName ");
		item.setCode(" C01 ");
		item.setDTID(new AFComboObj("ts#MD2,Name", "", "名称", ""));
		// This node has no DTID, so gainDE is null and its length reads 0.
		new PMBusNode(bus, "无数据元", null).setSC("Free");
		Dicts.save(bus, "5", "总线");
		ParmFactory.Factory.clearCache();
	}

	@Test
	void resolvesThroughTheChain() {
		PMDataDictionaryNode dd = (PMDataDictionaryNode) ParmFactory.Factory.getItemByGUID("ts#MD4,CustName");
		assertEquals("Name", dd.gainDE().getSC());
		assertEquals("java.lang.String", dd.gainDE().gainDT().getPTN());
		assertEquals("Tstr", dd.gainDE().getDTInfo());
		// Built from element code Name, type text, length 20 and 2 decimals, all as set in Dicts.
		assertEquals("代码:Name|数据类型:字符串|长度:20|小数位:2", dd.getDEinfo());
		assertEquals("名称", dd.getDEID8T());
		assertEquals(20, dd.getLength());
		assertEquals(2, dd.getDecimalLength());
		assertEquals("缩写:Cust|全称:Customer", dd.getNDinfo());

		PMBusNode item = (PMBusNode) ParmFactory.Factory.getItemByGUID("ts#MD5,CustName");
		assertEquals("C01", item.getCode());
		assertEquals("Tstr", item.getDTInfo());
		assertEquals(20, item.getLength());
		PMBusNode free = (PMBusNode) ParmFactory.Factory.getItemByGUID("ts#MD5,Free");
		assertNull(free.gainDE());
		assertEquals(0, free.getLength());
	}
}
