/*
 * Round-trips mixed values through AFConverting's back-quote format and fills a resource text
 * template with AFgetInfo, against a store prepared once for the class.
 */
package ADM.Convers;

import static org.junit.jupiter.api.Assertions.*;

import ADM.md.PMResourceRoot;
import ADM.md.PMResourceText;
import ADM.po.AFComboObj;
import cn.dravotec.pf.ParmFactory;
import java.math.BigDecimal;
import java.util.Date;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConvertingTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
	}

	// values and a combo object to a back-quote string and back, each to its own type
	@Test
	void objectsToStringAndBack() throws Exception {
		Date when = new Date(1700000000000L);
		AFComboObj combo = new AFComboObj("K1", "V1", "显示", "注释");
		String sv = AFConverting.objsToString("方法", 12, true, 'x', 7L, 2.5d, new BigDecimal("12.5"), when, null, combo);
		// Each value is followed by a back-quote: true becomes "T", null becomes nothing, and the
		// combo object writes its four parts, each followed by a tilde.
		assertEquals("方法`12`T`x`7`2.5`12.5`" + AF.ut.AFutDate.getDataStr(when) + "``K1~V1~显示~注释~`", sv);

		AFComboObj back = new AFComboObj();
		// The target types are given one per slot. The combo slot takes the object to fill, and
		// that slot's entry in the result array is null.
		Object[] v = AFConverting.stringToObjs(sv, String.class, Integer.class, Boolean.class, char.class, Long.class,
				double.class, BigDecimal.class, Date.class, String.class, back);
		assertArrayEquals(new Object[] { "方法", 12, true, 'x', 7L, 2.5d, new BigDecimal("12.5"),
				new Date(1700000000000L / 1000 * 1000), "", null }, v);
		assertEquals("K1", back.getKey());
		assertEquals("V1", back.getValue());
		assertEquals("显示", back.getText());
		assertEquals("注释", back.getAnn());
		assertEquals(combo.objToString(), back.objToString());
	}

	// a message filled from a resource text saved in the store (cdc#RP1,<key>)
	@Test
	void messageFromResourceText() throws Exception {
		PMResourceRoot root = new PMResourceRoot(null, "提示信息");
		root.setAp("cdc");
		root.setID("1");
		root.setSysCode("S.CM.RP");
		root.setSC("Msg");
		PMResourceText text = new PMResourceText(root, "文件不存在");
		text.setSC("NoFile");
		// Each back-quote in the code marks where the next argument goes.
		text.setCode("文件`不存在，大小`");
		assertEquals(0, ParmFactory.Factory.save(root));
		ParmFactory.Factory.clearCache();

		assertEquals("文件a.txt不存在，大小5  ", AFgetInfo.get("NoFile", "a.txt", 5));
		// An undefined key yields the resource root's GUID plus the key and a fixed note, then the
		// arguments. Text that is not a key comes back unchanged, and a null key lists the
		// arguments with a space after each.
		assertEquals("cdc#RP1,NoKey 资源未定义!a.txt ", AFgetInfo.get("NoKey", "a.txt"));
		assertEquals("不是键", AFgetInfo.get("不是键", "a.txt"));
		assertEquals("a.txt 5 ", AFgetInfo.get(null, "a.txt", 5));
	}
}
