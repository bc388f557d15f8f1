/*
 * Builds a print descriptor ts#PRT700 with an image, a one-row Head group and a Body group, saves
 * it and reads it back. It then fills values by group code, item code and row number. Finally it
 * derives the real root with getRealRoot and checks which groups and items that root keeps.
 */
package ADM.prt;

import static org.junit.jupiter.api.Assertions.*;

import cn.dravotec.pf.ParmFactory;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PrintValuesTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
	}

	/**
	 * tp is a type GUID ending in A or B, and rpp is rows per page.
	 */
	static PMPrintItemsDes group(PMPrintDesRoot root, String code, String tp, int maxRows, int rpp) {
		PMPrintItemsDes g = new PMPrintItemsDes(root, code, "NODE");
		g.setSC(code);
		g.setCode(code);
		g.setTp(tp);
		g.setMaxRows(maxRows);
		g.setRPP(rpp);
		return g;
	}

	static PMPrintItemDes item(PMPrintItemsDes g, String code, String expression) {
		PMPrintItemDes i = new PMPrintItemDes(g, code, "LEAF");
		i.setSC(code);
		i.setCode(code);
		i.setExpression(expression);
		return i;
	}

	// values put into a print descriptor read from the store, by group and item code, by row
	@Test
	void putValuesAndRealRoot() throws Exception {
		PMPrintDesRoot root = new PMPrintDesRoot(null, "发票", "ROOT");
		root.setAp("ts");
		root.setID("700");
		root.setSysCode("S.PRT");
		root.setSC("Invoice");
		new PMPrintImageDes(root, "图", "LEAF");
		PMPrintItemsDes head = group(root, "Head", "sd#SC2692,A", 1, 1);
		item(head, "Title", null);
		// Body has type B, no row limit (0) and 20 rows per page. getFPLine later reads 20.
		PMPrintItemsDes body = group(root, "Body", "sd#SC2692,B", 0, 20);
		item(body, "Name", "");
		item(body, "Amt", null);
		// The three items cover an empty expression, a null one and a real one, Amt*2.
		item(body, "Sum", "Amt*2");
		assertEquals(0, ParmFactory.Factory.save(root));
		ParmFactory.Factory.clearCache();

		PMPrintDesRoot prt = (PMPrintDesRoot) ParmFactory.Factory.getItemByGUID("ts#PRT700");
		assertEquals(20, prt.getFPLine());
		prt.putVal("Head", "Title", "发票一");
		// Writing row 2 creates Body rows 0 to 2, and only row 2 holds Amt.
		prt.putVal("Body", "Amt", 2, "5.00");
		// An item code the group lacks is accepted without an exception.
		prt.putVal("Body", "Nope", 0, "x");
		PMPrintItemsDes h = (PMPrintItemsDes) prt.gainMember("Head");
		PMPrintItemsDes b = (PMPrintItemsDes) prt.gainMember("Body");
		assertNotNull(h.getPrtVal().get(0).getVal("Title"));
		List<PMPrintItemsValue> rows = b.getPrtVal();
		assertEquals(3, rows.size());
		assertEquals(2, rows.get(2).getRowNo());
		assertNotNull(rows.get(2).getVal("Amt"));
		assertNull(rows.get(0).getVal("Amt"));

		// Without a group, Title is found by its item code alone; its path is Head`Title.
		prt.putValue("Title", "抬头");
		assertEquals("抬头", ((PMPrintItemDes) prt.gainMember("Head`Title")).getValue());
		// clear empties the value rows.
		prt.clear();
		assertTrue(b.getPrtVal().isEmpty());

		// the real root holds the B groups and their items without an expression
		PMprpRoot real = PMPrintDesRoot.getRealRoot(prt);
		// Only Body, the B group, is kept, with LoP 20 taken from its rows per page. Name and Amt
		// have no expression and stay; Sum has one and is left out.
		assertEquals("ts#PRT700", real.getPD().getKey());
		assertEquals(1, real.gainChildren().size());
		PMprpGroup g = (PMprpGroup) real.gainChildren().get(0);
		assertEquals("Body", g.getCode());
		assertEquals(20, g.getLoP());
		assertEquals(2, g.gainChildren().size());
		assertNotNull(g.gainMember("Amt"));
		assertNull(g.gainMember("Sum"));
	}
}
