/*
 * Registers class descriptions for ten classes, runs initDSD.main, then clears the cache so every
 * check reads the DSDs it wrote. Each DSD is expected to take the ID of its class description, so
 * class i gets ts#C80i and ts#DSD80i.
 */
package ADM.Factory;

import static org.junit.jupiter.api.Assertions.*;

import ADM.DSD.UBClzDSD;
import ADM.DSD.UBFieldDSD;
import ADM.DSD.UBStyleDes;
import ADM.ViewDes.UBVDGUIbutton;
import ADM.ViewDes.UBVDGUItext;
import ADM.md.PMClzDesRoot;
import ADM.md.PMResourceRoot;
import ADM.md.PMResourceText;
import ADM.md.PMStandardCodeNode;
import ADM.md.PMStandardCodeRoot;
import cn.dravotec.pf.ParmFactory;
import java.io.File;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class InitDSDTest {

	@BeforeAll
	static void store() throws Exception {
		WorkDir.fresh();
	}

	// with the class descriptions of its ten classes in the store, initDSD saves their DSDs where getDSD finds them
	@Test
	void savesTheDSDsOfItsClasses() throws Exception {
		Class<?>[] clzs = { UBClzDSD.class, UBStyleDes.class, UBFieldDSD.class, PMClzDesRoot.class,
				PMStandardCodeRoot.class, PMStandardCodeNode.class, UBVDGUIbutton.class, UBVDGUItext.class,
				PMResourceRoot.class, PMResourceText.class };
		IABParmFactory f = ParmFactory.Factory;
		for (int i = 0; i < clzs.length; i++) {
			PMClzDesRoot cd = new PMClzDesRoot(null, clzs[i].getSimpleName(), "ROOT");
			cd.setAp("ts");
			cd.setID("80" + i);
			// The package is stored as sysCode and the simple name as class name. Together they
			// give the full name that getDSD is called with below, and the package also names the
			// DSD's folder in the file check.
			cd.setSysCode(clzs[i].getPackageName());
			cd.setClazName(clzs[i].getSimpleName());
			assertEquals(0, f.save(cd));
		}

		initDSD.main(new String[0]);
		f.clearCache();

		for (int i = 0; i < clzs.length; i++) {
			String name = clzs[i].getName();
			UBClzDSD dsd = f.getDSD(name);
			assertNotNull(dsd, name);
			assertEquals("ts#DSD80" + i, dsd.gainGUID());
			assertTrue(new File("HHpdb/ts/DSD/" + clzs[i].getPackageName() + "/ts#DSD80" + i).isFile());
			assertEquals("Main", f.getDSD(name, "Main").getSC());
			assertEquals(name, f.getClzNameByDSD(dsd.gainGUID()));
		}
		// Index 3 is PMClzDesRoot, so ts#DSD803 describes that class, and its Main style holds a
		// field for SC.
		UBFieldDSD sc = (UBFieldDSD) f.getItemByGUID("ts#DSD803,Main`SC");
		assertEquals("类名", sc.getCtl().getText());
	}
}
