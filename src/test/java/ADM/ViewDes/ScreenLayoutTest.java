/*
 * Tests five parts of the view descriptors: grid placement in a window view, its saved show order,
 * the sash's proportions, a use-case view's BEO instances and close hook, and choosing a layout
 * through a standard-code parameter. The helpers build a WV with a grid and an empty show list,
 * append text controls to it, and report each item's placed row and column as "Pi,Pj". The last
 * two tests save class descriptions and codes to the store, which is emptied once before all
 * tests.
 */
package ADM.ViewDes;

import static org.junit.jupiter.api.Assertions.*;

import ADM.Server.SERServerSet;
import ADM.md.PMClzDesRoot;
import ADM.md.PMServiceDataGroup;
import ADM.md.PMServiceRoot;
import ADM.md.PMStandardCodeNode;
import ADM.md.PMStandardCodeRoot;
import ADM.pi.AFAppPrs_I;
import ADM.pi.AFpiUCService_I;
import ADM.po.AFComboObj;
import AF.rf.AFfrObjFactory;
import AF.tp.TpString2;
import cn.dravotec.pf.ParmFactory;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScreenLayoutTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
	}

	/**
	 * The empty show list is needed because item appends through gainShowList.
	 */
	static UBVDWV gridWV(int cols, boolean after) {
		UBVDWV wv = new UBVDWV(null, "wv", "WV");
		UBWDLayoutGrid g = new UBWDLayoutGrid();
		g.setRowAmt(cols);
		wv.setLayout(g);
		wv.setAfter(after);
		wv.setShowList(new ArrayList<UBShowItem>());
		return wv;
	}

	// a text control (a label and its field: one more column than its HSpan) shown from `from`
	static UBShowItem item(UBVDWV wv, String name, int hSpan, char from) {
		UBVDGUItext t = new UBVDGUItext(wv, name, "T");
		UBWDGridData gd = new UBWDGridData();
		gd.setHSpan(hSpan);
		t.setGd(gd);
		UBShowItem si = new UBShowItem();
		si.setCtl(t);
		si.setFrom(from);
		wv.gainShowList().add(si);
		return si;
	}

	static String at(UBShowItem si) {
		// Row and column that workoutShowPosition gave the item.
		return si.Pi + "," + si.Pj;
	}

	// the grid placement; isAfter() puts the described controls after the form's own ('C') controls
	@Test
	void workoutShowPosition() {
		UBVDWV wv = gridWV(4, false);
		UBShowItem a = item(wv, "a", 1, 'F');
		UBShowItem b = item(wv, "b", 2, 'F');
		UBShowItem c = item(wv, "c", 1, 'F');
		UBShowItem wide = item(wv, "wide", 6, 'F');
		wide.getCtl().setLable(false);
		wv.workoutShowPosition(true);
		// In a 4-column grid each text control takes HSpan+1 columns. a takes 2 on row 0. b needs
		// 3 with only 2 left, so it starts row 1. c needs 2 with 1 left, so it goes to row 2. wide
		// has no label and goes to row 3.
		assertEquals(Arrays.asList("0,0", "1,0", "2,0", "3,0"), Arrays.asList(at(a), at(b), at(c), at(wide)));
		// a control wider than the grid is cut to the grid's columns
		assertEquals(4, wide.getCtl().getGd().getHSpan());
		assertEquals(-1, wide.getCtl().getGd().getHHint());

		for (boolean after : new boolean[] { false, true }) {
			wv = gridWV(4, after);
			UBShowItem f = item(wv, "f", 1, 'F');
			UBShowItem c1 = item(wv, "c1", 1, 'C');
			UBShowItem c2 = item(wv, "c2", 1, 'C');
			wv.workoutShowPosition();
			List<String> got = Arrays.asList(at(f), at(c1), at(c2));
			// Each control needs 2 columns, so two fit per row. Without after, f takes 0,0 and c1
			// takes 0,2, and c2 wraps to 1,0. With after, the form's c1 and c2 fill row 0 and f
			// moves down to row 1.
			assertEquals(after ? Arrays.asList("1,0", "0,0", "0,2") : Arrays.asList("0,0", "0,2", "1,0"), got, "after=" + after);
			// The placement is also copied to the control's X and Y.
			assertEquals(c2.Pi, c2.getCtl().X);
			assertEquals(c2.Pj, c2.getCtl().Y);
		}
	}

	// the saved show order puts the items back; a new item goes before or after them
	@Test
	void showOrder() {
		for (boolean after : new boolean[] { false, true }) {
			UBVDWV wv = gridWV(4, after);
			UBShowItem a = item(wv, "a", 1, 'F');
			UBShowItem b = item(wv, "b", 1, 'F');
			UBShowItem c = item(wv, "c", 1, 'F');
			wv.workoutShowPosition(true);
			wv.initSOrderByShowList();
			UBwvShowOrder order = wv.gainSOrder();
			// For three items the highest show number is 1002.
			assertEquals(1002, order.gainMaxNo());
			assertEquals(1, order.gainMaxI());
			// Items are keyed by hashCode in the show order, and b is marked hidden.
			order.setShow(b.hashCode(), false);

			// The rows are scrambled, so the positions below can only come from the saved order.
			a.Pi = b.Pi = c.Pi = 9;
			UBShowItem n = item(wv, "new", 1, 'F');
			wv.setShowListOrderBySOrder();
			assertFalse(b.isShow());
			if (after) {
				// With after, the saved items keep their old places and the new one follows on row
				// 2 with number 1003, one past the highest; the hidden b still holds 0,2. Without
				// after, the new item takes 0,0 with number 1 and the saved ones shift down one
				// row.
				assertEquals(Arrays.asList("0,0", "0,2", "1,0", "2,0"), Arrays.asList(at(a), at(b), at(c), at(n)));
				assertEquals(1003, n.getSNo());
			} else {
				assertEquals(Arrays.asList("1,0", "1,2", "2,0", "0,0"), Arrays.asList(at(a), at(b), at(c), at(n)));
				assertEquals(1, n.getSNo());
			}
		}
	}

	// the sash's proportions always add up to 100, one per pane
	@Test
	void sashProportions() {
		UBVDCPSsash sash = new UBVDCPSsash(null, "sash", "S");
		new UBVDWV(sash, "WV3", "WV");
		assertEquals(3, sash.getSashAmt());
		// Split three ways, 100 gives 33,33,34, with the remainder going to the last pane.
		assertEquals("33,33,34", sash.getInputProportion());
		sash.setInputProportion("20,30");
		// Missing entries share what is left, so 20 and 30 leave 50 for the third pane.
		assertEquals("20,30,50", sash.getInputProportion());
		sash.setInputProportion("50,50");
		// When the given parts cannot all stand, the first part is kept and the rest of 100 is
		// split evenly. That happens with 50,50, which leaves nothing for the third pane, and with
		// 60,x,70, which has a non-number and goes over 100. The results are 50,25,25 and
		// 60,20,20.
		assertEquals("50,25,25", sash.getInputProportion());
		sash.setInputProportion("60,x,70");
		assertEquals("60,20,20", sash.getInputProportion());
	}

	/**
	 * The subsystem is the Java package and the class name is the simple name, so ts#C601
	 * describes java.util.Date.
	 */
	static PMClzDesRoot clz(String id, Class<?> c) throws Exception {
		PMClzDesRoot cd = new PMClzDesRoot(null, c.getSimpleName(), "ROOT");
		cd.setAp("ts");
		cd.setID(id);
		cd.setSysCode(c.getPackage().getName());
		cd.setClazName(c.getSimpleName());
		assertEquals(0, ParmFactory.Factory.save(cd));
		return cd;
	}

	// the UCV lists the BEO instances of its services and runs its close hook
	@Test
	void ucvInstancesAndClose() throws Exception {
		clz("601", java.util.Date.class);
		PMServiceRoot sv = new PMServiceRoot(null, "查询", "ROOT");
		sv.setAp("ts");
		sv.setID("601");
		sv.setSysCode("S.SV");
		sv.setSC("Query");
		PMServiceDataGroup in = new PMServiceDataGroup(sv, "入", "NODE");
		in.setSC("In");
		in.setBEOClzName(new AFComboObj("ts#C601", "", "", ""));
		in.setBEOInstanceName("day");
		PMServiceDataGroup out = new PMServiceDataGroup(sv, "出", "NODE");
		out.setSC("Out");
		// A multiple data group with no BEO class is listed with java.util.ArrayList as its type.
		out.setMult(true);
		out.setBEOInstanceName("days");
		assertEquals(0, ParmFactory.Factory.save(sv));

		UBVDUCV ucv = new UBVDUCV(null, "用例", "UCV");
		SERServerSet set = new SERServerSet();
		set.sycServicesList(Arrays.asList(sv));
		ucv.setServerSet(set);
		List<String> got = new ArrayList<String>();
		for (TpString2 t : ucv.gainInstanceList())
			got.add(t.s1 + " " + t.s2);
		assertEquals(Arrays.asList("java.util.Date day", "java.util.ArrayList days"), got);

		// close gives 9001 with no hook and 9002 with a hook but no UCS or object factory. It
		// gives 0 once both are set and the hook has run with the view as its third argument, and
		// -1 when the hook throws.
		assertEquals(9001, ucv.close());
		List<Object> seen = new ArrayList<Object>();
		AFAppPrs_I hook = (ucs, fc, view) -> seen.add(view);
		ucv.setCloseFun(hook);
		assertEquals(9002, ucv.close());
		// A dynamic proxy that answers null to every call gives the view a UCS.
		ucv.setUCS((AFpiUCService_I) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { AFpiUCService_I.class }, (p, m, a) -> null));
		ucv.setObjFct(new AFfrObjFactory());
		assertEquals(0, ucv.close());
		assertSame(ucv, seen.get(0));
		ucv.setCloseFun((ucs, fc, view) -> { throw new Exception("refused"); });
		assertEquals(-1, ucv.close());
	}

	// the layout type, a member of sd#SC2376 whose code is a layout class's CID, sets the layout
	@Test
	void layoutTypeByParameter() throws Exception {
		// The codes in sd#SC2376 refer to these class descriptions by their GUIDs ts#C611 and
		// ts#C612.
		clz("611", UBWDLayoutFill.class);
		clz("612", UBWDLayoutGrid.class);
		PMStandardCodeRoot types = new PMStandardCodeRoot(null, "布局", "ROOT");
		types.setAp("sd");
		types.setID("2376");
		types.setSysCode("S.VD");
		types.setSC("Layout");
		PMStandardCodeNode fill = new PMStandardCodeNode(types, "充满", "LEAF");
		fill.setSC("UBWDLayoutFill");
		fill.setCode("ts#C611");
		PMStandardCodeNode grid = new PMStandardCodeNode(types, "网格", "LEAF");
		grid.setSC("UBWDLayoutGrid");
		grid.setCode("ts#C612");
		assertEquals(0, ParmFactory.Factory.save(types));
		ParmFactory.Factory.clearCache();

		UBVDWV wv = new UBVDWV(null, "wv", "WV");
		wv.setLayoutType("sd#SC2376,UBWDLayoutGrid");
		UBWDLayout l = wv.getLayout();
		assertTrue(l instanceof UBWDLayoutGrid);
		// Setting the same type again keeps the existing layout object and does not build a new
		// one.
		wv.setLayoutType("sd#SC2376,UBWDLayoutGrid");
		assertSame(l, wv.getLayout());
		// no type: taken from the layout the WV has
		wv.setLayoutType(null);
		assertEquals("sd#SC2376,UBWDLayoutGrid", wv.getLayoutType());
		assertSame(l, wv.getLayout());
		// a type not in the list: the fill layout
		wv.setLayoutType("sd#SC2376,Nope");
		assertEquals("sd#SC2376,UBWDLayoutFill", wv.getLayoutType());
		assertTrue(wv.getLayout() instanceof UBWDLayoutFill);
	}
}
