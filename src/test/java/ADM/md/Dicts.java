/*
 * Test helper that writes four dictionaries under ap ts and sys code S.MD, with IDs 1 to 4, so
 * that entries resolve as GUIDs like ts#MD1,Tstr. Each dictionary points at an earlier one. The
 * data dictionary entry CustName names data element Name and naming entry Cust, and Name names
 * data type Tstr.
 */
package ADM.md;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ADM.po.PMTreeRoot;
import cn.dravotec.pf.ParmFactory;

/** Saves the dictionaries the model resolves by GUID: data types ts#MD1, data elements ts#MD2, names ts#MD3, data dictionary ts#MD4. */
public class Dicts {

	/**
	 * The ID becomes the number after MD in the root's GUID. A save that does not return 0 fails
	 * the calling test.
	 */
	public static void save(PMTreeRoot root, String id, String text) {
		root.setAp("ts");
		root.setID(id);
		root.setSysCode("S.MD");
		root.setText(text);
		assertEquals(0, ParmFactory.Factory.save(root));
	}

	public static void save() {
		PMDataTypeRoot types = new PMDataTypeRoot(null, "数据类型");
		PMDataTypeNode str = new PMDataTypeNode(types, "字符串");
		str.setSC("Tstr");
		str.setPTN("java.lang.String");
		save(types, "1", "数据类型");

		PMDataElementRoot elements = new PMDataElementRoot();
		PMDataElementNode name = new PMDataElementNode(elements, "名称", null);
		name.setSC("Name");
		// The element refers to the string data type by its GUID, ts#MD1 plus the type's short
		// code.
		name.setDTID("ts#MD1,Tstr");
		name.setDTID8T("字符串");
		name.setLength(20);
		name.setDecimalLength(2);
		save(elements, "2", "数据元");

		PMNamingDictionaryRoot names = new PMNamingDictionaryRoot();
		PMNamingDictionaryNode cust = new PMNamingDictionaryNode(names, "客户", null);
		cust.setSC("Cust");
		cust.setNameAbbreviation("Cust");
		cust.setFullName("Customer");
		save(names, "3", "命名字典");

		PMDataDictionaryRoot dict = new PMDataDictionaryRoot();
		PMDataDictionaryNode custName = new PMDataDictionaryNode(dict, "客户名称", null);
		custName.setSC("CustName");
		custName.setName("custName");
		custName.setDEID("ts#MD2,Name");
		custName.setND("ts#MD3,Cust");
		save(dict, "4", "数据字典");
		// Clearing the cache makes later lookups read the stored dictionaries.
		ParmFactory.Factory.clearCache();
	}
}
