package pub;

import ADM.TD.PMTableDes;
import ADM.TD.PMTableFieldDes;
import ADM.co.PMCoGroup;
import ADM.co.PMCoRecord;
import ADM.co.PMCoRoot;
import ADM.db.PMDBNode;
import ADM.db.PMDBRoot;
import ADM.md.PMDataDictionaryNode;
import ADM.md.PMDataDictionaryRoot;
import ADM.md.PMDataElementNode;
import ADM.md.PMDataElementRoot;
import ADM.md.PMDataTypeNode;
import ADM.md.PMDataTypeRoot;
import ADM.md.PMNamingDictionaryNode;
import ADM.md.PMNamingDictionaryRoot;
import ADM.md.PMStandardCodeNode;
import ADM.md.PMStandardCodeRoot;
import ADM.po.AFComboObj;
import ADM.po.PMTreeRoot;
import cn.dravotec.pf.ParmFactory;

/**
 * Saves into the file store what a table description resolves through: the database nodes (ts#DB0DB,&lt;DB&gt;),
 * the database-type codes (ts#SC200) pointing at one data-type root per database (ts#MD301..305), the general
 * data types (ts#MD300), the data elements (ts#MD400), the data dictionary (ts#MD500) and the naming dictionary
 * (ts#MD600); then tables built on them.
 */
public class TableStore {

	public static final String[] DBS = { "MySQL", "DB2", "Oracle", "SqlServer", "Derby" };

	// general type -> {Java type, MySQL, DB2, Oracle, SqlServer, Derby}
	static final String[][] TYPES = {
			{ "String", "java.lang.String", "varchar", "varchar", "varchar2", "varchar", "varchar" },
			{ "Integer", "java.lang.Integer", "int", "integer", "number", "int", "integer" },
			{ "Decimal", "java.math.BigDecimal", "decimal", "decimal", "number", "decimal", "decimal" },
			{ "Timestamp", "java.sql.Timestamp", "timestamp", "timestamp", "date", "datetime", "timestamp" } };

	// data dictionary name -> {general type, length, scale, text}
	static final String[][] ELEMENTS = {
			{ "ID", "Integer", "10", "0", "编号" },
			{ "NAME", "String", "20", "0", "名称" },
			{ "PRICE", "Decimal", "10", "2", "价格" },
			{ "CODE", "String", "8", "0", "代码" },
			{ "SEQ", "Integer", "5", "0", "序号" },
			{ "LASTUPDATE", "Timestamp", "0", "0", "最后修改时间" } };

	/** GUID of the database node of one of {@link #DBS}. */
	public static String db(String dbType) {
		return "ts#DB0DB," + dbType.toUpperCase();
	}

	public static void save(PMTreeRoot root, String id, String sys) throws Exception {
		root.setAp("ts");
		root.setID(id);
		root.setSysCode(sys);
		if (ParmFactory.Factory.save(root) != 0)
			throw new IllegalStateException("not saved: " + id);
	}

	/** The dictionaries, data types, database-type codes and database nodes. */
	public static void dictionaries() throws Exception {
		PMDataTypeRoot general = new PMDataTypeRoot(null, "数据类型", "ROOT");
		for (String[] t : TYPES) {
			PMDataTypeNode n = new PMDataTypeNode(general, t[0], "LEAF");
			n.setSC(t[0]);
			n.setPTN(t[1]);
			n.setDTN(t[0]);
		}
		save(general, "300", "S.MD.DT");

		PMStandardCodeRoot dbTypes = new PMStandardCodeRoot(null, "数据库类型", "ROOT");
		PMDBRoot dbRoot = new PMDBRoot(null, "数据库", "ROOT");
		for (int d = 0; d < DBS.length; d++) {
			PMDataTypeRoot types = new PMDataTypeRoot(null, DBS[d] + "数据类型", "ROOT");
			for (String[] t : TYPES) {
				PMDataTypeNode n = new PMDataTypeNode(types, t[0], "LEAF");
				n.setSC(t[0]);
				n.setPTN(t[1]);
				n.setDTN(t[2 + d]);
			}
			save(types, "30" + (d + 1), "S.MD.DT");
			PMStandardCodeNode type = new PMStandardCodeNode(dbTypes, DBS[d], "LEAF");
			type.setSC(DBS[d]);
			type.setSC4Nxt("ts#MD30" + (d + 1));
			PMDBNode node = new PMDBNode(dbRoot, DBS[d] + "库", "LEAF");
			node.setSC(DBS[d].toUpperCase());
			node.setDbTyp("ts#SC200," + DBS[d]);
		}
		save(dbTypes, "200", "S.CM.DB");
		dbRoot.setAp("ts");
		if (ParmFactory.Factory.save(dbRoot) != 0)
			throw new IllegalStateException("not saved: " + dbRoot.gainGUID());

		PMDataElementRoot des = new PMDataElementRoot();
		PMDataDictionaryRoot dds = new PMDataDictionaryRoot();
		for (String[] e : ELEMENTS) {
			PMDataElementNode de = new PMDataElementNode(des, e[0], "LEAF");
			de.setSC(e[0]);
			de.setDTID("ts#MD300," + e[1]);
			de.setLength(Integer.parseInt(e[2]));
			de.setDecimalLength(Integer.parseInt(e[3]));
			PMDataDictionaryNode dd = new PMDataDictionaryNode(dds, e[0], "LEAF");
			dd.setSC(e[0]);
			dd.setDEID("ts#MD400," + e[0]);
			dd.setText(e[4]);
		}
		save(des, "400", "S.MD.DE");
		save(dds, "500", "S.MD.DD");

		PMNamingDictionaryRoot nds = new PMNamingDictionaryRoot();
		for (String w : new String[] { "GOODS", "IDX", "BILL" }) {
			PMNamingDictionaryNode nd = new PMNamingDictionaryNode(nds, w, "LEAF");
			nd.setSC(w);
			nd.setNameAbbreviation(w);
			nd.setText(w.toLowerCase());
		}
		save(nds, "600", "S.MD.ND");
	}

	/** A field on data-dictionary entry dd. */
	public static PMTableFieldDes field(PMTableDes table, String dd) {
		String text = dd;
		for (String[] e : ELEMENTS)
			if (e[0].equals(dd))
				text = e[4];
		PMTableFieldDes f = new PMTableFieldDes(table, text, "LEAF");
		f.setSC(dd);
		f.setDataDictionary(new AFComboObj("ts#MD500," + dd, dd, text, ""));
		return f;
	}

	/** A table named by the naming-dictionary entries words, on database node dbNode. */
	public static PMTableDes table(String dbNode, String... words) {
		PMTableDes t = new PMTableDes(null, "表", "ROOT");
		t.setDataBase(dbNode);
		t.setSubSys("");
		if (words.length > 1)
			t.setNamedDOne(new AFComboObj("ts#MD600," + words[0], words[0], words[0], ""));
		t.setNoun(new AFComboObj("ts#MD600," + words[words.length - 1], "", "", ""));
		t.setSC(String.join("", words));
		return t;
	}

	/** Saves table GOODS as ts#TD&lt;id&gt; on dbNode: key ID (int), NAME (string, default '无名'), PRICE (decimal 10,2). */
	public static PMTableDes goods(String id, String dbNode) throws Exception {
		PMTableDes t = table(dbNode, "GOODS");
		PMTableFieldDes key = field(t, "ID");
		key.setCanFlag(true);
		key.setCanNull(false);
		field(t, "NAME").setDV("无名");
		field(t, "PRICE");
		save(t, id, "S.TD");
		return t;
	}

	/**
	 * Saves the config object ts#CO113 whose group DBCO (its first) holds one MySQL record keyed (ShowNam) by the
	 * MySQL database node, Num 1, for the MariaDB of {@link MariaDB}; the same as sd#CO113, read by ConnectionPool.
	 */
	public static void dbco() throws Exception {
		String[] cols = { "ShowNam", "Num", "DbDriver", "DbUrl", "DbUser", "DbPwd", "DbType", "DbName", "IfUsejndi",
				"jndiNam", "IfUseDBName" };
		for (String ap : new String[] { "ts", "sd" }) {
			PMCoRoot co = new PMCoRoot(null, "数据库连接", "ROOT");
			PMCoGroup group = new PMCoGroup();
			group.setGroupCode("DBCO");
			group.setGroupName("数据库连接");
			group.setColumnCodes(cols);
			group.setColumnTexts(cols);
			PMCoRecord rcd = new PMCoRecord(cols.length);
			rcd.setValues(new String[] { db("MySQL"), "1", "org.mariadb.jdbc.Driver", MariaDB.URL, "root", "", "MySQL",
					MariaDB.DB, "F", "", "F" });
			group.addChild(rcd);
			co.addChild(group);
			co.setAp(ap);
			co.setID("113");
			co.setSysCode("S.CO");
			if (ParmFactory.Factory.save(co) != 0)
				throw new IllegalStateException("not saved: " + co.gainGUID());
		}
	}
}
