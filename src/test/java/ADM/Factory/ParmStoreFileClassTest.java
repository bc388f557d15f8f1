/*
 * Checks the factory's lookups between class names, class descriptions (TT C), DSDs and BTB GUIDs
 * on the file store. A class description with ap ts and ID n ties the full class name
 * sysCode.clazName to ts#Cn, ts#DSDn and ts#BTBn.
 */
package ADM.Factory;

import static org.junit.jupiter.api.Assertions.*;

import ADM.DSD.UBClzDSD;
import ADM.DSD.UBStyleDes;
import ADM.md.PMClzDesRoot;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ParmStoreFileClassTest {

	@BeforeAll
	static void store() throws Exception {
		WorkDir.fresh();
	}

	/**
	 * Builds an unsaved class description in package ADM.md, so clz("600", "PMDemo") stands for
	 * class ADM.md.PMDemo with GUID ts#C600.
	 */
	static PMClzDesRoot clz(String id, String name) {
		PMClzDesRoot c = new PMClzDesRoot(null, name, "ROOT");
		c.setAp("ts");
		c.setID(id);
		c.setSysCode("ADM.md");
		c.setClazName(name);
		return c;
	}

	// class description ts#C600 (ADM.md.PMDemo) and its DSD ts#DSD600 with styles Main and Grid
	@Test
	void classLookups() throws Exception {
		IABParmFactory f = ABParmFactory.getFactory();
		f.save(clz("600", "PMDemo"));
		UBClzDSD dsd = new UBClzDSD(null, "PMDemo显示", "ROOT");
		dsd.setAp("ts");
		dsd.setID("600");
		dsd.setSysCode("ADM.md");
		new UBStyleDes(dsd, "主风格", "NODE").setSC("Main");
		new UBStyleDes(dsd, "表格", "NODE").setSC("Grid");
		f.save(dsd);
		f.clearCache();

		assertEquals("ts#C600", f.getCIDbyClzName("ADM.md.PMDemo"));
		assertEquals("ts#DSD600", f.getDSDbyClzName("ADM.md.PMDemo"));
		// The BTB GUID is returned even though no BTB tree was saved; it takes its ap and ID from
		// ts#C600.
		assertEquals("ts#BTB600", f.getBTBidByClzName("ADM.md.PMDemo"));
		assertEquals("ADM.md.PMDemo", f.getClzNameByCID("ts#C600"));
		assertEquals("ADM.md.PMDemo", f.getClzNameByDSD("ts#DSD600"));
		assertEquals("ts#DSD600", f.getDSD("ADM.md.PMDemo").gainGUID());
		// getDSD accepts a class name, a class-description GUID or a DSD GUID. With a style SC it
		// returns that style, and with null it returns the Main style.
		assertEquals("ts#DSD600", f.getDSD("ts#C600").gainGUID());
		assertEquals("ts#DSD600", f.getDSD("ts#DSD600").gainGUID());
		assertEquals("主风格", f.getDSD("ts#C600", null).getText());
		assertEquals("表格", f.getDSD("ADM.md.PMDemo", "Grid").getText());

		assertNull(f.getCIDbyClzName("java.lang.String"));
		// A class without a description, whether a JDK class or an unknown one, gives null.
		assertNull(f.getCIDbyClzName("ADM.md.PMNone"));
		assertNull(f.getDSD("ADM.md.PMNone"));
	}

	// a class description put in the store as a file (not through save) is found by searching the store
	@Test
	void searchesStoreForClass() throws Exception {
		IABParmFactory f = ABParmFactory.getFactory();
		f.save(clz("601", "PMOther"));
		// The copy gets a new ID and class name and is written straight to the folder that save
		// used, bypassing save.
		String xml = f.xmlFromFile(new java.io.File("HHpdb/ts/C/ADM.md/ts#C601"))
				.replace("<ID>601</ID>", "<ID>602</ID>").replace("PMOther", "PMFound");
		f.xmlToFile(xml, "HHpdb/ts/C/ADM.md/ts#C602");
		assertEquals("ts#C602", f.getCIDbyClzName("ADM.md.PMFound"));
	}
}
