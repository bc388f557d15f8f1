/*
 * Checks raw XML transfer and reads by file name for config objects (CO) and tree config objects
 * (TCO), and checks what ABParmFactory.main prints. Both tests write into one store, emptied once
 * beforehand, under separate IDs 900, 901 and 121.
 */
package ADM.Factory;

import static org.junit.jupiter.api.Assertions.*;

import ADM.co.PMCoRoot;
import ADM.co.TreeConfigObjNode;
import ADM.co.TreeConfigObjRoot;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import sgi.basePi.ABTreeRoot_I;

class ParmStoreFileXmlTest {

	@BeforeAll
	static void store() throws Exception {
		WorkDir.fresh();
	}

	/**
	 * Returns a CO root for application ts and subsystem S.CM.BC with the given ID and text and no
	 * groups.
	 */
	static PMCoRoot co(String id, String text) {
		PMCoRoot co = new PMCoRoot(null, text, "ROOT");
		co.setAp("ts");
		co.setID(id);
		co.setSysCode("S.CM.BC");
		co.setText(text);
		return co;
	}

	// the raw XML of a stored CO copied with xmlFromFile/xmlToFile; getItemByFileName reads CO and TCO files
	@Test
	void rawXml() throws Exception {
		IABParmFactory f = ABParmFactory.getFactory();
		f.save(co("900", "配置"));
		String xml = f.xmlFromFile(new File("HHpdb/ts/CO/S.CM.BC/ts#CO900"));
		// The stored CO file opens with the element <Cor>. The equality below shows that xmlToFile
		// writes the string back unchanged.
		assertTrue(xml.startsWith("<Cor>"));
		f.xmlToFile(xml, "export/ts#CO900");
		assertEquals(xml, f.xmlFromFile(new File("export/ts#CO900")));

		// getItemByFileName parses a file outside HHpdb when given its type code, and the result
		// counts as already stored, not new.
		ABTreeRoot_I back = ABParmFactory.getItemByFileName("export/ts#CO900", "CO");
		assertEquals("配置", ((PMCoRoot) back).getText());
		assertFalse(back.isNew());

		TreeConfigObjRoot tco = new TreeConfigObjRoot(null, "树配置", "ROOT");
		tco.setAp("ts");
		tco.setID("901");
		tco.setSysCode("S.CM.BC");
		new TreeConfigObjNode(tco, "节点", "LEAF").setSC("N1");
		f.save(tco);
		ABTreeRoot_I t = ABParmFactory.getItemByFileName("HHpdb/ts/TCO/S.CM.BC/ts#TCO901", "TCO");
		assertEquals("节点", ((TreeConfigObjRoot) t).gainMember("N1").getText());
		// A path with no file gives null.
		assertNull(ABParmFactory.getItemByFileName("export/none", "CO"));
	}

	// ABParmFactory.main prints the XML of ts#CO121 from the store
	@Test
	void mainPrintsCO121() throws Exception {
		ABParmFactory.getFactory().save(co("121", "主配置"));
		// System.out is swapped for a UTF-8 buffer and restored in finally, so a failing main
		// cannot leave later output going into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
		try {
			ABParmFactory.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String printed = buf.toString(StandardCharsets.UTF_8);
		// The printed XML uses the full class name as its root element, unlike the <Cor> alias in
		// the stored file.
		assertTrue(printed.startsWith("<ADM.co.PMCoRoot>"));
		assertTrue(printed.contains("<Text>主配置</Text>"));
		assertTrue(printed.contains("<ID>121</ID>"));
	}
}
