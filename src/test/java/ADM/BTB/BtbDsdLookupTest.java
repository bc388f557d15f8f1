/*
 * Saves a bus-data tree, a BTB tree and a DSD tree, each with ap ts and ID 801, then clears the
 * factory cache and reads them back by GUID, so each lookup works on what the store holds. The BTB
 * fields point at a bus member through the key of their combo object. The test checks how groups
 * are chosen by style code and which bus codes are resolved from those keys.
 */
package ADM.BTB;

import static org.junit.jupiter.api.Assertions.*;

import ADM.DSD.UBClzDSD;
import ADM.DSD.UBFieldDSD;
import ADM.DSD.UBStyleDes;
import ADM.md.PMBusNode;
import ADM.md.PMBusRoot;
import ADM.po.AFComboObj;
import cn.dravotec.pf.ParmFactory;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BtbDsdLookupTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
	}

	/**
	 * Adds a leaf field with the given SC to group g. busGuid becomes the combo key, so
	 * "ts#MD801,OrderNo" names the OrderNo member of the bus saved below, and an empty key names
	 * no bus member.
	 */
	static void field(USGroupDes g, String sc, String busGuid) {
		USFieldBTB f = new USFieldBTB(g, sc, "LEAF");
		f.setSC(sc);
		f.setBDKey(new AFComboObj(busGuid, "", "", ""));
	}

	// a class's BEO-to-bus fields by group (Main when none or unknown), their bus codes; a style's field DSD
	@Test
	void lookups() throws Exception {
		PMBusRoot bus = new PMBusRoot();
		bus.setAp("ts");
		bus.setID("801");
		bus.setSysCode("S.BUS");
		bus.setSC("Bus");
		PMBusNode no = new PMBusNode(bus, "单号", "LEAF");
		no.setSC("OrderNo");
		// The code is saved with spaces around it, and the lookup below expects it back trimmed to
		// "ORD_NO".
		no.setCode(" ORD_NO ");
		assertEquals(0, ParmFactory.Factory.save(bus));

		MSGdesRoot btb = new MSGdesRoot(null, "订单", "ROOT");
		btb.setAp("ts");
		btb.setID("801");
		btb.setSysCode("S.BTB");
		btb.setSC("Order");
		USGroupDes main = new USGroupDes(btb, "主", "NODE");
		main.setSC("Main");
		field(main, "No", "ts#MD801,OrderNo");
		field(main, "Day", "");
		USGroupDes edit = new USGroupDes(btb, "编辑", "NODE");
		edit.setSC("Edit");
		field(edit, "No", "ts#MD801,OrderNo");
		assertEquals(0, ParmFactory.Factory.save(btb));
		ParmFactory.Factory.clearCache();

		MSGdesRoot read = (MSGdesRoot) ParmFactory.Factory.getItemByGUID("ts#BTB801");
		assertEquals(1, read.getBTBDes("Edit").size());
		// Edit holds one field and Main holds two (No and Day), so a count of 2 shows the Main
		// group was chosen.
		assertEquals(2, read.getBTBDes(null).size());
		assertEquals(2, read.getBTBDes("Other").size());
		List<USFieldBTB> fs = read.getBTBDes("");
		USFieldBTB f = ((USGroupDes) read.gainMember("Main")).getFieldBTB("No");
		assertTrue(fs.contains(f));
		assertEquals("ORD_NO", f.getBusDataCode());
		// Day was given an empty combo key, so no bus member is found and its bus code is null.
		assertNull(((USGroupDes) read.gainMember("Main")).getFieldBTB("Day").getBusDataCode());

		UBClzDSD dsd = new UBClzDSD(null, "订单", "ROOT");
		dsd.setAp("ts");
		dsd.setID("801");
		dsd.setSysCode("S.DSD");
		dsd.setSC("Order");
		UBStyleDes sty = new UBStyleDes(dsd, "主", "NODE");
		sty.setSC("Main");
		for (String sc : new String[] { "No", "Day" }) {
			UBFieldDSD fd = new UBFieldDSD(sty, sc, "LEAF");
			fd.setSC(sc);
			// Each field gets its own control type ("NoText", "DayText"), so the read-back check
			// can tell the fields apart.
			fd.setCtlType(sc + "Text");
		}
		assertEquals(0, ParmFactory.Factory.save(dsd));
		ParmFactory.Factory.clearCache();
		// The style is read by the root GUID plus ",Main". An unknown field SC gives null rather
		// than an error.
		UBStyleDes s = (UBStyleDes) ParmFactory.Factory.getItemByGUID("ts#DSD801,Main");
		assertEquals("DayText", s.getFieldDSD("Day").getCtlType());
		assertNull(s.getFieldDSD("Nope"));
	}
}
