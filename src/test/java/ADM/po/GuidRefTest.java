/*
 * Saves a resource root ts#RP1 holding the text Hello, and a standard code root holding the entry
 * Folder with an image file name. It then builds unsaved nodes whose text and type are GUID
 * strings. The test checks that getText, gainTypeCode and gainImageCode resolve these strings
 * through the store. It also checks the fallbacks when the string is plain text, a GUID with no
 * entry, or absent.
 */
package ADM.po;

import static org.junit.jupiter.api.Assertions.*;

import ADM.md.PMResourceRoot;
import ADM.md.PMResourceText;
import ADM.md.PMStandardCodeNode;
import ADM.md.PMStandardCodeRoot;
import cn.dravotec.pf.ParmFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// text, type code and image code of an element resolved by GUID through the store
class GuidRefTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
		PMResourceRoot res = new PMResourceRoot(null, "资源");
		res.setAp("ts");
		res.setID("1");
		res.setSysCode("S.RP");
		PMResourceText hello = new PMResourceText(res, "问候");
		hello.setSC("Hello");
		hello.setCode("你好");
		// This root has ID 2, and the test below addresses it as ts#SC2; the SC part is not taken
		// from the sys code S.CM.
		PMStandardCodeRoot types = new PMStandardCodeRoot(null, "类型");
		types.setAp("ts");
		types.setID("2");
		types.setSysCode("S.CM");
		PMStandardCodeNode folder = new PMStandardCodeNode(types, "文件夹");
		folder.setSC("Folder");
		folder.setImageCode("folder.gif");
		assertEquals(0, ParmFactory.Factory.save(res));
		assertEquals(0, ParmFactory.Factory.save(types));
		ParmFactory.Factory.clearCache();
	}

	@Test
	void resolvesTextTypeAndImage() {
		// The second constructor argument is the text and the third is the type.
		PMStandardCodeNode e = new PMStandardCodeNode(null, "ts#RP1,Hello", "ts#SC2,Folder");
		assertEquals("你好", e.getText());
		assertEquals("Folder", e.gainTypeCode());
		assertEquals("folder.gif", e.gainImageCode());
		// a text that is no GUID is itself; an unknown GUID and a missing type fall back
		PMStandardCodeNode plain = new PMStandardCodeNode(null, "普通", null);
		assertEquals("普通", plain.getText());
		// With no type, the image falls back to samples.gif.
		assertEquals("samples.gif", plain.gainImageCode());
		plain.setText("ts#RP1,None");
		// A GUID with no matching entry is returned as the text itself.
		assertEquals("ts#RP1,None", plain.getText());
		plain.setType("ts#SC2,None");
		// An unknown type gives a null type code and the default image.
		assertNull(plain.gainTypeCode());
		assertEquals("samples.gif", plain.gainImageCode());
	}
}
