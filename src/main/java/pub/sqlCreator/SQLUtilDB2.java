/*
 * Builds DDL and stored-procedure scripts as plain text from a table description (PMTableDes) and
 * its field descriptions (PMTableFieldDes). The statements are a create index, a create table, and
 * five procedures: insert, delete by key, update by key, select all and select by key. Each method
 * reads the table name from getSC and walks the fields in order, gainAllLeaf for most and
 * gainChildren for the index. It appends text to a builder, mostly DtStringPlus, and trims
 * trailing commas with delLastComma. The methods share no state and can be called in any order.
 * The type rules repeat in each: varchar/varbinary always get a length; the integer, char and
 * binary types get one only when the length is not "0"; decimal/double/float get (length,scale)
 * under the same condition.
 */
package pub.sqlCreator;

import ADM.TD.PMTableDes;
import ADM.TD.PMTableFieldDes;

import cn.dravotec.pf.ParmFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sgi.basePo.ABTreeElement_B;

class SQLUtilDB2 {
	/**
	 * The owning table is found by a ParmFactory GUID lookup on e.getTable().getKey(). Example: a
	 * unique index IX on table T with A (desc), B (asc) and C (include) gives "create unique index
	 * IX on T( A DESC ,B ASC ) include (C)".
	 */
	public static String generateIndexSQL(PMTableDes e) {
		String indexName = e.getSC();
		boolean unique = e.isUnique();
		String tableName = null;
		PMTableDes table = null;
		if (e.getTable() != null) {
			try {
				table = (PMTableDes) ParmFactory.Factory.getItemByGUID(e.getTable().getKey());
			} catch (Exception e1) {
				// A failed lookup leaves table null, so the method returns the message below
				// instead of throwing.
				e1.printStackTrace();
			}
		}
		if (table == null) {
			// Both early returns give a human-readable message rather than SQL, and the return
			// type does not tell the two apart.
			return "无法获得该索引的所属表描述";
		}
		tableName = table.getSC();
		// Only direct children are read, not all leaves, and each child is cast to
		// PMTableFieldDes. A child of another type throws ClassCastException.
		List<ABTreeElement_B> list = e.gainChildren();
		if (list == null || list.size() == 0) {
			return "没有定义索引列";
		}
		// Include columns are collected in field order and written after the key list, without a
		// sort direction.
		List<String> icld = new ArrayList<String>();
		StringBuilder sb = new StringBuilder();
		sb.append("create ");
		if (unique) {
			sb.append("unique ");
		}
		sb.append("index ");
		sb.append(indexName);
		sb.append(" on ");
		sb.append(tableName);
		sb.append("( ");
		Iterator<ABTreeElement_B> it = list.iterator();

		while (it.hasNext()) {
			PMTableFieldDes fd = (PMTableFieldDes) it.next();
			String fName = fd.getShowName();
			boolean include = fd.isInclude();
			if (include) {
				icld.add(fName);
				// An include column adds nothing to the key list, so it also adds no comma.
				continue;
			}
			boolean desc = fd.isDesc();
			sb.append(fName + " ");
			if (desc) {
				sb.append("DESC ");
			} else {
				sb.append("ASC ");
			}
			sb.append(",");
		}
		// Removes the comma after the last key column. If every column is an include column, no
		// comma was written, so the parentheses hold only a space.
		if (sb.toString().endsWith(",")) {
			sb = sb.delete(sb.length() - 1, sb.length());
		}
		sb.append(")");

		if (icld.size() != 0) {
			sb.append(" include (");
		}
		for (String s : icld) {
			sb.append(s + ",");
		}
		// By now the key list ends in ")", so this trim can only remove the comma after the last
		// include column.
		if (sb.toString().endsWith(",")) {
			sb = sb.delete(sb.length() - 1, sb.length());
		}
		if (icld.size() != 0) {
			sb.append(")");
		}
		return sb.toString();
	}

	/**
	 * 生成创建语句
	 */
	static String generateCreateSQL(PMTableDes rdg) {
		// Each leaf field becomes one line: name, type, length, quoted default, auto_increment,
		// nullability, unique. A primary-key constraint and any foreign-key constraints follow;
		// every part ends in a comma, and the last comma is removed before the closing
		// parenthesis.
		DtStringPlus createSQL = new DtStringPlus();
		// 主键字段名
		String primaryKey = null;
		String foreignKey = null;
		String foreignTable = null;
		String foreignColumn = null;
		// 创建表名
		createSQL.appendLine("create table " + rdg.getSC() + " (");
		// Fields are written in the order gainAllLeaf returns them, and each must be a
		// PMTableFieldDes or the cast fails.
		List<ABTreeElement_B> NS = rdg.gainAllLeaf();
		Iterator<ABTreeElement_B> iterator = NS.iterator();
		List<String> PKList = new ArrayList<String>();
		List<PMTableFieldDes> FKList = new ArrayList<PMTableFieldDes>();
		while (iterator.hasNext()) {
			PMTableFieldDes nd = (PMTableFieldDes) iterator.next();
			// 写字段代号
			createSQL.append(nd.getShowName());
			// 写数据库类型
			String DT = nd.getDatabaseType();
			// DT must be non-null, since equalsIgnoreCase is called on it below.
			createSQL.append(" " + DT);
			// 写字段长度和精度
			if ((DT.equalsIgnoreCase("varchar")) || (DT.equalsIgnoreCase("varbinary"))) {
				createSQL.append("(" + nd.getLength() + ")");
			} else if (((DT.equalsIgnoreCase("int")) || (DT.equalsIgnoreCase("tinyint")) || (DT.equalsIgnoreCase("mediumint")) || (DT.equalsIgnoreCase("smallint")) || (DT.equalsIgnoreCase("char")) || (DT.equalsIgnoreCase("binary")) || (DT.equalsIgnoreCase("bigint")) || (DT.equalsIgnoreCase("clob"))) && (!nd.getLength().equals("0"))) {
				createSQL.append("(" + nd.getLength() + ")");
			} else if (((DT.equalsIgnoreCase("decimal")) || (DT.equalsIgnoreCase("double")) || (DT.equalsIgnoreCase("float"))) && (!nd.getLength().equals("0"))) {
				// Example: decimal with length 10 and scale 2 appends "(10,2)".
				createSQL.append("(" + nd.getLength() + "," + nd.getScale() + ")");
			}
			// 写默认值
			if (nd.getDV() != null) {
				// The default is always wrapped in single quotes whatever the column type, and its
				// text is inserted as is.
				createSQL.append(" default '" + nd.getDV() + "'");
			}

			// 自增长
			if (nd.isIdentity()) {
				createSQL.append(" auto_increment");
			}
			// 是否允许为空
			if (nd.isCanNull()) {
				createSQL.append(" ");
			} else {
				createSQL.append(" not null");
			}
			if (nd.isUnique()) {
				createSQL.append(" unique");
			}

			// 主键
			if (nd.isCanFlag()) {
				// Every field flagged isCanFlag joins PKList, so several flagged fields form a
				// composite key.
				primaryKey = nd.getShowName();
				PKList.add(primaryKey);
			}

			// 外键
			if (nd.isCanFK()) {
				FKList.add(nd);
			}
			// Each column line ends with a comma even when no constraint follows; delLastComma
			// removes the final one.
			createSQL.appendLine(",");
		}

		// 结束循环
		if (PKList.size() != 0) {
			String str = "";
			for (int i = 0; i < PKList.size(); i++) {
				if (i > 0) {
					str = str + "," + (String) PKList.get(i);
				} else {
					str = str + (String) PKList.get(i);
				}
			}
			// Example: key fields ID and CODE on table T give "constraint pk_T primary key
			// (ID,CODE),".
			createSQL.append("constraint pk_" + rdg.getSC() + " primary key (" + str + "),");
		}

		Iterator<PMTableFieldDes> it = FKList.iterator();
		while (it.hasNext()) {
			PMTableFieldDes nnd = (PMTableFieldDes) it.next();
			foreignKey = nnd.getShowName();
			foreignTable = nnd.getFTValue();
			foreignColumn = nnd.getFTKValue();
			// A foreign-key field missing its referenced table or column produces no constraint
			// and no error.
			if ((foreignKey == null) || (foreignTable == null) || (foreignColumn == null)) {
				continue;
			}
			createSQL.appendLines(1);
			createSQL.append("constraint fk_" + foreignKey + " foreign key " + "(" + foreignKey + ") references " + foreignTable + " (" + foreignColumn + "),");
		}

		// 删除最后一个","
		createSQL.delLastComma();
		createSQL.appendLines(1);
		createSQL.append(")");
		return createSQL.toString();
	}

	static String generateAddPro(PMTableDes rdg) {
		// The text is built in two buffers: addPro holds the "IN @name type" parameter list, and
		// middle collects the column names for the insert. The values list comes from
		// middle.toParamStr.
		DtStringPlus addPro = new DtStringPlus();
		DtStringPlus middle = new DtStringPlus();
		String tableName = rdg.getSC();
		addPro.appendLines(1);
		addPro.appendLine("create procedure " + tableName + "Add");
		addPro.appendTab(1);
		addPro.append("(");
		List<ABTreeElement_B> NS = rdg.gainAllLeaf();
		Iterator<ABTreeElement_B> iterator = NS.iterator();
		while (iterator.hasNext()) {
			PMTableFieldDes nd = (PMTableFieldDes) iterator.next();
			String DT = nd.getDatabaseType();
			String columnName = nd.getShowName();

			if ((DT.equalsIgnoreCase("varchar")) || (DT.equalsIgnoreCase("varbinary"))) {
				addPro.append("IN @" + columnName + " " + DT + "(" + nd.getLength() + "),");
				middle.append(columnName + ",");
			} else if (((DT.equalsIgnoreCase("int")) || (DT.equalsIgnoreCase("tinyint")) || (DT.equalsIgnoreCase("mediumint")) || (DT.equalsIgnoreCase("smallint")) || (DT.equalsIgnoreCase("char")) || (DT.equalsIgnoreCase("binary")) || (DT.equalsIgnoreCase("bigint"))) && (!nd.getLength().equals("0"))) {
				addPro.append("IN @" + columnName + " " + DT + "(" + nd.getLength() + "),");
				middle.append(columnName + ",");
			} else if (((DT.equalsIgnoreCase("decimal")) || (DT.equalsIgnoreCase("double")) || (DT.equalsIgnoreCase("float"))) && (!nd.getLength().equals("0"))) {
				addPro.append("IN @" + columnName + " " + DT + "(" + nd.getLength() + "," + nd.getScale() + "),");
				middle.append(columnName + ",");
			} else {
				// Types outside the three groups, or with length "0", are declared with the bare
				// type name.
				addPro.append("IN @" + columnName + " " + DT + ",");
				middle.append(columnName + ",");
			}
		}
		// Both buffers end with a comma after their last column, so both are trimmed before use.
		addPro.delLastComma();
		addPro.appendLine(")");
		middle.delLastComma();
		addPro.appendLine("begin");
		addPro.appendTab(1);
		addPro.append("insert into " + tableName + " (");
		addPro.append(middle.toString());
		addPro.append(") values (");

		addPro.append(middle.toParamStr());
		addPro.appendLine(");");
		addPro.appendLine("end");
		addPro.appendLines(3);
		return addPro.toString();
	}

	static String generateDelPro(PMTableDes rdg) {
		// Only key fields (isCanFlag) become parameters and where conditions. Example: key fields
		// ID and CODE on table T give "where T.ID=ID and T.CODE=CODE;".
		DtStringPlus delPro = new DtStringPlus();
		String tableName = rdg.getSC();

		delPro.appendLines(1);
		delPro.appendLine("create procedure " + tableName + "Delete");
		delPro.appendTab(1);
		delPro.append("(");
		String keyWhere = "";
		List<ABTreeElement_B> NS = rdg.gainAllLeaf();
		Iterator<ABTreeElement_B> iterator = NS.iterator();
		String primaryKey = null;
		while (iterator.hasNext()) {
			PMTableFieldDes nd = (PMTableFieldDes) iterator.next();
			if (!nd.isCanFlag()) {
				continue;
			}
			String DT = nd.getDatabaseType();
			String columnName = nd.getShowName();
			// primaryKey acts only as a seen-a-key marker: from the second key on it adds a comma
			// and an " and ". Because of this, the parameter list needs no delLastComma.
			if (primaryKey != null) {
				delPro.append(",");
				keyWhere = keyWhere + " and ";
			}
			primaryKey = columnName;
			// With no key fields, keyWhere stays empty and the statement ends in "where ;".
			keyWhere = keyWhere + tableName + "." + columnName + "=" + columnName;
			if ((DT.equalsIgnoreCase("varchar")) || (DT.equalsIgnoreCase("varbinary"))) {
				delPro.append(columnName + " " + DT + "(" + nd.getLength() + ")");
			} else if (((DT.equalsIgnoreCase("int")) || (DT.equalsIgnoreCase("tinyint")) || (DT.equalsIgnoreCase("mediumint")) || (DT.equalsIgnoreCase("smallint")) || (DT.equalsIgnoreCase("char")) || (DT.equalsIgnoreCase("binary")) || (DT.equalsIgnoreCase("bigint"))) && (!nd.getLength().equals("0"))) {
				delPro.append(columnName + " " + DT + "(" + nd.getLength() + ")");
			} else if (((DT.equalsIgnoreCase("decimal")) || (DT.equalsIgnoreCase("double")) || (DT.equalsIgnoreCase("float"))) && (!nd.getLength().equals("0"))) {
				delPro.append(columnName + " " + DT + "(" + nd.getLength() + "," + nd.getScale() + ")");
			} else {
				delPro.append(columnName + " " + DT);
			}
		}
		delPro.appendLine(")");
		delPro.appendLine("begin");
		delPro.appendTab(1);
		delPro.append("delete from " + tableName);
		delPro.append(" where ");
		delPro.appendLine(keyWhere + ";");
		delPro.appendLine("end");
		delPro.appendLines(3);
		return delPro.toString();
	}

	static String generateUpPro(PMTableDes rdg) {
		// Every field becomes a parameter. Key fields build the where clause, and all other fields
		// go into the set list as "name=name".
		DtStringPlus upPro = new DtStringPlus();
		DtStringPlus middle = new DtStringPlus();
		String tableName = rdg.getSC();

		upPro.appendLines(1);
		upPro.appendLine("create procedure " + tableName + "Update");
		upPro.appendTab(1);
		upPro.append("(");
		String keyWhere = "";
		List<ABTreeElement_B> NS = rdg.gainAllLeaf();
		Iterator<ABTreeElement_B> iterator = NS.iterator();
		String primaryKey = null;
		while (iterator.hasNext()) {
			PMTableFieldDes nd = (PMTableFieldDes) iterator.next();
			String DT = nd.getDatabaseType();
			String columnName = nd.getShowName();
			if ((DT.equalsIgnoreCase("varchar")) || (DT.equalsIgnoreCase("varbinary"))) {
				upPro.append(columnName + " " + DT + "(" + nd.getLength() + "),");
			} else if (((DT.equalsIgnoreCase("int")) || (DT.equalsIgnoreCase("tinyint")) || (DT.equalsIgnoreCase("mediumint")) || (DT.equalsIgnoreCase("smallint")) || (DT.equalsIgnoreCase("char")) || (DT.equalsIgnoreCase("binary")) || (DT.equalsIgnoreCase("bigint"))) && (!nd.getLength().equals("0"))) {
				upPro.append(columnName + " " + DT + "(" + nd.getLength() + "),");
			} else if (((DT.equalsIgnoreCase("decimal")) || (DT.equalsIgnoreCase("double")) || (DT.equalsIgnoreCase("float"))) && (!nd.getLength().equals("0"))) {
				upPro.append(columnName + " " + DT + "(" + nd.getLength() + "," + nd.getScale() + "),");
			} else {
				upPro.append(columnName + " " + DT + ",");
			}
			if (nd.isCanFlag()) {
				if (primaryKey != null) {
					keyWhere = keyWhere + " and ";
				}
				primaryKey = columnName;
				keyWhere = keyWhere + tableName + "." + columnName + "=" + columnName;
			} else {
				// Example: fields ID (key) and NAME on table T give "update T set NAME=NAME where
				// T.ID=ID;".
				middle.append(columnName + "=" + columnName + ",");
			}
		}
		// Parameters and set entries both end with a comma, so each buffer is trimmed separately.
		upPro.delLastComma();
		upPro.appendLine(")");
		middle.delLastComma();
		upPro.appendLine("begin");
		upPro.appendTab(1);
		upPro.append("update " + tableName + " set ");
		upPro.append(middle.toString());
		upPro.append(" where ");
		upPro.appendLine(keyWhere + ";");
		upPro.appendLine("end");
		upPro.appendLines(3);
		return upPro.toString();
	}

	static String generateQryPro(PMTableDes rdg) {
		// Takes no parameters and selects every leaf column in field order.
		DtStringPlus qryPro = new DtStringPlus();
		String tableName = rdg.getSC();

		qryPro.appendLines(1);
		qryPro.appendLine("create procedure " + tableName + "SelectAll" + "()");
		qryPro.appendLine("begin");
		qryPro.appendTab(1);
		qryPro.append("select ");
		List<ABTreeElement_B> NS = rdg.gainAllLeaf();
		Iterator<ABTreeElement_B> iterator = NS.iterator();
		while (iterator.hasNext()) {
			PMTableFieldDes nd = (PMTableFieldDes) iterator.next();
			String columnName = nd.getShowName();
			qryPro.append(columnName + ",");
		}
		// Removes the comma after the last column name before " from" is appended.
		qryPro.delLastComma();
		qryPro.appendLine(" from " + tableName + ";");
		qryPro.appendLine("end");
		qryPro.appendLines(3);
		return qryPro.toString();
	}

	static String generateQryByKeyPro(PMTableDes rdg) {
		// Only key fields become typed parameters, but middle receives every column, so the select
		// list keeps field order. Example: ID (key) and NAME give "select ID,NAME from T where
		// T.ID=ID;".
		DtStringPlus qryByKeyPro = new DtStringPlus();
		DtStringPlus middle = new DtStringPlus();
		String tableName = rdg.getSC();

		qryByKeyPro.appendLines(1);
		qryByKeyPro.appendLine("create procedure " + tableName + "SelectByKey");
		qryByKeyPro.appendTab(1);
		qryByKeyPro.append("(");
		String keyWhere = "";
		List<ABTreeElement_B> NS = rdg.gainAllLeaf();
		Iterator<ABTreeElement_B> iterator = NS.iterator();
		String primaryKey = null;
		while (iterator.hasNext()) {
			PMTableFieldDes nd = (PMTableFieldDes) iterator.next();
			String DT = nd.getDatabaseType();
			String columnName = nd.getShowName();
			if (nd.isCanFlag()) {
				if (primaryKey != null) {
					qryByKeyPro.append(",");
					keyWhere = keyWhere + " and ";
				}
				primaryKey = columnName;
				keyWhere = keyWhere + tableName + "." + columnName + "=" + columnName;
			} else {
				middle.append(columnName + ",");
				// Non-key fields skip the typing branches below, so they add no parameter.
				continue;
			}
			if ((DT.equalsIgnoreCase("varchar")) || (DT.equalsIgnoreCase("varbinary"))) {
				qryByKeyPro.append(columnName + " " + DT + "(" + nd.getLength() + ")");
				middle.append(columnName + ",");
			} else if (((DT.equalsIgnoreCase("int")) || (DT.equalsIgnoreCase("tinyint")) || (DT.equalsIgnoreCase("mediumint")) || (DT.equalsIgnoreCase("smallint")) || (DT.equalsIgnoreCase("char")) || (DT.equalsIgnoreCase("binary")) || (DT.equalsIgnoreCase("bigint"))) && (!nd.getLength().equals("0"))) {
				qryByKeyPro.append(columnName + " " + DT + "(" + nd.getLength() + ")");
				middle.append(columnName + ",");
			} else if (((DT.equalsIgnoreCase("decimal")) || (DT.equalsIgnoreCase("double")) || (DT.equalsIgnoreCase("float"))) && (!nd.getLength().equals("0"))) {
				qryByKeyPro.append(columnName + " " + DT + "(" + nd.getLength() + "," + nd.getScale() + ")");
				middle.append(columnName + ",");
			} else {
				qryByKeyPro.append(columnName + " " + DT);
				middle.append(columnName + ",");
			}
		}
		// Only middle is trimmed; parameters are separated by the comma added before each later
		// key field.
		middle.delLastComma();
		qryByKeyPro.appendLine(")");
		qryByKeyPro.appendLine("begin");
		qryByKeyPro.appendTab(1);
		qryByKeyPro.append("select ");
		qryByKeyPro.append(middle.toString());
		qryByKeyPro.append(" from " + tableName);
		qryByKeyPro.append(" where ");
		qryByKeyPro.appendLine(keyWhere + ";");
		qryByKeyPro.appendLine("end");
		qryByKeyPro.appendLines(3);
		return qryByKeyPro.toString();
	}
}
