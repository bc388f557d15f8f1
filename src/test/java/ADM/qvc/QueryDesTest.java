/*
 * Saves a class description, a table with three fields and a QVC built on them, then checks what
 * QVC columns, a QVO container and a QVO root take from those saved descriptions. Objects find
 * each other through store GUIDs: ap "ts" and ID "801" give ts#C801, ts#TD801 and ts#QVC801. A
 * column is linked to a table field through a GUID made of the table GUID and the field SC, such
 * as "ts#TD801,No". Texts, IType and IRC are read through that link. The QVC column Status is
 * fixed. The QVC's column list leaves it out, but searchCol finds it and the QVO root sync copies
 * it. The class and table are saved before the QVC reads them, and the QVC is saved before the QVO
 * root looks it up.
 */
package ADM.qvc;

import static org.junit.jupiter.api.Assertions.*;

import ADM.TD.PMTableDes;
import ADM.TD.PMTableFieldDes;
import ADM.md.PMClzDesRoot;
import cn.dravotec.pf.ParmFactory;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class QueryDesTest {

	@BeforeAll
	static void store() throws Exception {
		ADM.Factory.WorkDir.fresh();
	}

	/**
	 * Adds a LEAF column to the QVC and to the list. Its SC and the field part of its cguid are
	 * the field name. A fixed column gets the fixed value "A"; the others get an empty one.
	 */
	static PMQVCDesNode col(PMQVCDesRoot qvc, List<PMQVCDesNode> cols, String field, boolean fixed) {
		PMQVCDesNode n = new PMQVCDesNode(qvc, field, "LEAF");
		n.setSC(field);
		n.setCguid("ts#TD801," + field);
		n.setFixed(fixed);
		n.setFixedVal(fixed ? "A" : "");
		cols.add(n);
		return n;
	}

	// a QVC's columns (fixed ones left out of the list), and QVOs taking class, table and columns from it
	@Test
	void columnsAndSync() throws Exception {
		// gainClzFullName joins SysCode and ClazName with a dot: "cn.demo" and "Order" give
		// "cn.demo.Order".
		PMClzDesRoot cd = new PMClzDesRoot(null, "订单", "ROOT");
		cd.setAp("ts");
		cd.setID("801");
		cd.setSysCode("cn.demo");
		cd.setClazName("Order");
		assertEquals(0, ParmFactory.Factory.save(cd));
		// SubSys and SC are both "T_ORDER", the table name that the QVC and the QVOs report.
		PMTableDes td = new PMTableDes(null, "订单表", "ROOT");
		td.setAp("ts");
		td.setID("801");
		td.setSysCode("S.TD");
		td.setSubSys("T_ORDER");
		td.setSC("T_ORDER");
		for (String f : new String[] { "Status", "No", "Day" }) {
			// Each field's text, "列" plus the field name, becomes the text of every column node
			// and QVO node linked to that field.
			PMTableFieldDes fd = new PMTableFieldDes(td, f, "LEAF");
			fd.setSC(f);
			fd.setText("列" + f);
		}
		assertEquals(0, ParmFactory.Factory.save(td));

		PMQVCDesRoot qvc = new PMQVCDesRoot();
		qvc.setAp("ts");
		qvc.setID("801");
		qvc.setSysCode("S.QV");
		qvc.setSC("Order");
		qvc.setTableGUID("ts#TD801");
		qvc.setClzName("ts#C801");
		List<PMQVCDesNode> all = new ArrayList<PMQVCDesNode>();
		PMQVCDesNode status = col(qvc, all, "Status", true);
		PMQVCDesNode no = col(qvc, all, "No", false);
		// IType and IRC set here on the QVC column come back through a QVO node linked to it.
		no.setIType('S');
		no.setIRC("1-9");
		col(qvc, all, "Day", false);
		qvc.setColList(all);
		// The text comes from table field No, not from the node's own name "No".
		assertEquals("列No", no.getText());
		assertEquals("cn.demo.Order", qvc.gainClzFullName());
		assertEquals("T_ORDER", qvc.getTableName());

		List<String> cols = new ArrayList<String>();
		for (PMQVCDesNode n : qvc.getColList())
			cols.add(n.getCguid());
		// Status is fixed, so the list holds only No and Day, in the order they were added.
		assertEquals(List.of("ts#TD801,No", "ts#TD801,Day"), cols);
		assertSame(status, qvc.searchCol("ts#TD801,Status"));

		PMQVOContainer box = new PMQVOContainer(qvc, "查询", "NODE");
		assertEquals("cn.demo.Order", box.getClzName());
		assertEquals("T_ORDER", box.getTableName());
		// A return of 0 means success. The container gets one child per listed column, so two,
		// without the fixed Status.
		assertEquals(0, box.sycColswithQVC());
		assertEquals(2, box.gainChildren().size());
		assertEquals("列No", ((PMQVODesNode) box.gainChildren().get(0)).getText());
		// A QVO node linked by colGUID takes its text, IType and IRC from the matching QVC column.
		PMQVODesNode q = new PMQVODesNode(box, "号", "LEAF");
		q.setColGUID("ts#TD801,No");
		assertEquals("列No", q.getText());
		assertEquals('S', q.getColIType());
		assertEquals("1-9", q.getColIRC());
		assertSame(status, qvc.searchCol("ts#TD801,Status"));
		assertEquals(0, ParmFactory.Factory.save(qvc));
		// Clearing the cache makes the next lookup read the saved QVC, so the fixed value "A" is
		// shown to survive saving.
		ParmFactory.Factory.clearCache();
		assertEquals("A", ((PMQVCDesRoot) ParmFactory.Factory.getItemByGUID("ts#QVC801")).searchCol("ts#TD801,Status").getFixedVal());

		// Class name and table name are found through the saved QVC alone.
		PMQVODesRoot qvo = new PMQVODesRoot();
		qvo.setQVCGUID("ts#QVC801");
		assertEquals("cn.demo.Order", qvo.getClzName());
		assertEquals("T_ORDER", qvo.getTableName());
		// the sync copies the QVC's three columns (not its QVO container) and leaves the QVC's nodes where they are
		PMQVCDesRoot stored = (PMQVCDesRoot) ParmFactory.Factory.getItemByGUID("ts#QVC801");
		int qvcNodes = stored.gainChildren().size();
		// This sync copies all three columns in their order Status, No, Day, so index 1 is No.
		assertEquals(0, qvo.sycQVOwithQVC());
		PMQVODesNode copy = (PMQVODesNode) qvo.gainChildren().get(1);
		assertEquals("ts#TD801,No", copy.getColGUID());
		assertEquals("列No", copy.getText());
		assertEquals(3, qvo.gainChildren().size());
		assertEquals(qvcNodes, stored.gainChildren().size());
	}
}
