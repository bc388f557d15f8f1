/*
 * Saves four small roots under ap ts: a menu, a log root, a customised UI root and a UCV. It then
 * clears the cache and reads each back by GUID to check its lookup method: a menu leaf by UI id, a
 * log parameter by id, customised menus and their removal, and the UCV that UMUcvInfo finds for a
 * UI id. Lookups with ids that match nothing return null.
 */
package ADM.um;

import static org.junit.jupiter.api.Assertions.*;

import ADM.Log.PMAPLogPam;
import ADM.Log.PMAPLogRoot;
import ADM.ViewDes.UBVDUCV;
import ADM.cui.PMCustomedMenu;
import ADM.cui.PMCustomedUIRoot;
import ADM.md.PMMenuNode;
import ADM.md.PMMenuRoot;
import ADM.po.AFComboObj;
import cn.dravotec.pf.ParmFactory;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SmallLookupsTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
	}

	// a menu leaf by its UI id, a log parameter by id, customised menus, the UCV a UCV entry names
	@Test
	void lookups() throws Exception {
		PMMenuRoot menu = new PMMenuRoot(null, "菜单", "ROOT");
		menu.setAp("ts");
		menu.setID("900");
		menu.setSysCode("S.MM");
		menu.setSC("Menu");
		PMMenuNode sales = new PMMenuNode(menu, "销售", "NODE");
		sales.setSC("Sales");
		for (String uid : new String[] { "ts#UID901", "ts#UID902" }) {
			PMMenuNode leaf = new PMMenuNode(sales, uid, "LEAF");
			// substring(6) drops ts#UID, so the leaf codes are 901 and 902, and the second leaf's
			// GUID is ts#MM900,Sales`902.
			leaf.setSC(uid.substring(6));
			leaf.setUID(new AFComboObj(uid, "", "", ""));
		}
		assertEquals(0, ParmFactory.Factory.save(menu));

		// The last char argument, 'L', is the value getReaLogMod returns later.
		PMAPLogRoot log = new PMAPLogRoot(null, "日志", "ROOT", 'R', 'C', 'L');
		log.setAp("ts");
		log.setID("900");
		log.setSysCode("S.LOG");
		log.setSC("Log");
		for (String id : new String[] { "DAO", "PF" }) {
			PMAPLogPam p = new PMAPLogPam(log, id, "LEAF");
			p.setSC(id);
			p.setPath("./log/" + id);
		}
		assertEquals(0, ParmFactory.Factory.save(log));

		PMCustomedUIRoot cui = new PMCustomedUIRoot(null, "界面", "ROOT");
		cui.setAp("ts");
		cui.setID("900");
		cui.setSysCode("S.CUI");
		cui.setSC("UI");
		for (String id : new String[] { "file", "edit" }) {
			PMCustomedMenu m = new PMCustomedMenu();
			m.setID(id);
			// Each customised menu holds one selected id, its own id plus .open.
			m.addSelectID(id + ".open");
			cui.addCMenu(m);
		}
		assertEquals(0, ParmFactory.Factory.save(cui));

		UBVDUCV ucv = new UBVDUCV(null, "订单", "UCV");
		ucv.setAp("ts");
		// ID 902 is the number used in the UI id ts#UID902 below, and that UI id leads UMUcvInfo
		// to this UCV, named 订单.
		ucv.setID("902");
		ucv.setSysCode("S.UCV");
		ucv.setSC("Order");
		assertEquals(0, ParmFactory.Factory.save(ucv));
		ParmFactory.Factory.clearCache();

		PMMenuRoot m = (PMMenuRoot) ParmFactory.Factory.getItemByGUID("ts#MM900");
		assertEquals("ts#MM900,Sales`902", m.gainLeafByUID("ts#UID902").getGUID());
		assertNull(m.gainLeafByUID("ts#UID999"));

		// The log root reads back as ts#XXX900 and the customised UI root as ts#X900, whatever
		// their sys codes are.
		PMAPLogRoot l = (PMAPLogRoot) ParmFactory.Factory.getItemByGUID("ts#XXX900");
		assertEquals("./log/PF", l.getParmByID("PF").getPath());
		assertEquals('L', l.getReaLogMod());
		assertNull(l.getParmByID("NONE"));

		PMCustomedUIRoot c = (PMCustomedUIRoot) ParmFactory.Factory.getItemByGUID("ts#X900");
		List<PMCustomedMenu> ms = c.getCMenus();
		assertEquals(2, ms.size());
		// With file removed, edit becomes the first menu and keeps its selected id.
		c.removeCMenu(ms.get(0));
		assertEquals("edit", c.getCMenus().get(0).getID());
		assertEquals("edit.open", c.getCMenus().get(0).getSelectIDs().get(0));

		UMUcvInfo info = new UMUcvInfo();
		// With no UI id set, there is no UCV.
		assertNull(info.gainUCV());
		info.setUid("ts#UID902");
		assertEquals("订单", info.gainUCV().getName());
		info.setUid("ts#UID999");
		assertNull(info.gainUCV());
	}
}
