/*
 * Runs searchReplaceInAllParm.main over a store that holds two DSD roots in different applications
 * (ts and ub) and one standard-code root named ADM.DLG. It then checks that the dialog class
 * prefix was rewritten inside both DSDs, in the objects read back and in the file text, while the
 * standard-code root keeps the name ADM.DLG.
 */
package ADM.Factory;

import static org.junit.jupiter.api.Assertions.*;

import ADM.DSD.UBClzDSD;
import ADM.DSD.UBFieldDSD;
import ADM.DSD.UBStyleDes;
import ADM.ViewDes.UBVDGUIdlgCombo;
import ADM.md.PMStandardCodeRoot;
import cn.dravotec.pf.ParmFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SearchReplaceInAllParmTest {

	@BeforeAll
	static void store() throws Exception {
		WorkDir.fresh();
	}

	/**
	 * Builds a DSD with one style, Main, holding the field Code, whose combo control names the
	 * dialog class ADM.DLG.UBSelectClassDialog; the member GUID ending in ,Main`Code reaches that
	 * field.
	 */
	static UBClzDSD dsd(String ap, String id) {
		UBClzDSD dsd = new UBClzDSD(null, "DSD", "MD");
		dsd.setAp(ap);
		dsd.setID(id);
		dsd.setSysCode("ADM.md");
		dsd.setSC("PMClzDesRoot");
		UBStyleDes sty = new UBStyleDes(dsd, "Main", "");
		sty.setSC("Main");
		UBFieldDSD f = new UBFieldDSD();
		f.setSC("Code");
		UBVDGUIdlgCombo dlg = new UBVDGUIdlgCombo(null, "", "GUI_DLGTEXT");
		dlg.setDlgClz("ADM.DLG.UBSelectClassDialog");
		f.setCtl(dlg);
		sty.addChilder(f);
		return dsd;
	}

	// ADM.DLG becomes UB.DLG in the DSD files of every application, and only there
	@Test
	void replacesInTheStoredDSDs() throws Exception {
		IABParmFactory f = ParmFactory.Factory;
		assertEquals(0, f.save(dsd("ts", "100")));
		assertEquals(0, f.save(dsd("ub", "200")));
		PMStandardCodeRoot sc = new PMStandardCodeRoot(null, "ADM.DLG", "ROOT");
		sc.setAp("ts");
		sc.setID("300");
		sc.setSysCode("S.CM.BC");
		assertEquals(0, f.save(sc));

		searchReplaceInAllParm.main(new String[0]);
		// main rewrote the files on disk, so the cache has to go before they are read back.
		f.clearCache();

		for (String guid : new String[] { "ts#DSD100", "ub#DSD200" }) {
			UBFieldDSD code = (UBFieldDSD) f.getItemByGUID(guid + ",Main`Code");
			assertEquals("UB.DLG.UBSelectClassDialog", ((UBVDGUIdlgCombo) code.getCtl()).getDlgClz());
		}
		assertFalse(Files.readString(Path.of("HHpdb/ts/DSD/ADM.md/ts#DSD100")).contains("ADM.DLG"));
		assertEquals("ADM.DLG", f.getItemByGUID("ts#SC300").getName());
	}
}
