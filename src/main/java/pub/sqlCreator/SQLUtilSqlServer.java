/*
 * Generates SQL Server script text from a table description: a drop-and-create table script plus
 * five stored procedures that insert a row, delete it by key, update it by key, select all rows
 * and select one row by key. Each static method walks table.gainAllLeaf() in order, casts each
 * leaf to PMTableFieldDes and builds its text in DtStringPlus buffers. The methods share no state,
 * so they can be called in any order and each returns its own text. Size suffixes follow one rule
 * throughout: varchar, char, nvarchar and varbinary get (length), while decimal and numeric get
 * (length,scale). Key columns are the ones whose isCanFlag() is true.
 */
package pub.sqlCreator;

import ADM.TD.PMTableDes;
import ADM.TD.PMTableFieldDes;

import java.util.Iterator;

import sgi.basePo.ABTreeElement_B;

/**
 * Holds only package-private static generators and has no instance state.
 */
class SQLUtilSqlServer {

    /**
     * Columns are written first and constraints after them, so the key constraint lists key
     * columns in column order. For example, a key column id int identity and a column name
     * varchar(20) give "id int identity(1,1) not null," and "name varchar(20) not null," followed
     * by "constraint pk_T primary key (id)".
     */
    static String generateCreateSQL(PMTableDes table) {
        DtStringPlus createSQL = new DtStringPlus();
        // The accumulators start as null, which means "nothing seen yet", so the first entry gets
        // no leading separator.
        String foreignKey = null, ftValue = null, ftKValue = null, primaryKey = null;
        createSQL.append("drop table " + table.getSC() + ";");
        createSQL.appendLine("create table " + table.getSC() + " (");
        String dbType;
        // The cast below expects every leaf to be a PMTableFieldDes; any other leaf type throws
        // ClassCastException.
        Iterator<ABTreeElement_B> it = table.gainAllLeaf().iterator();
        while (it.hasNext()) {
            PMTableFieldDes leaf = (PMTableFieldDes) it.next();
            createSQL.append(leaf.getShowName());
            dbType = leaf.getDatabaseType();
            createSQL.append(" " + dbType);
            // Only these types carry a length, e.g. length 20 gives varchar(20); other types such
            // as int are written without a size.
            if (dbType.equalsIgnoreCase("varchar") || dbType.equalsIgnoreCase("char") || dbType.equalsIgnoreCase("nvarchar") || dbType.equalsIgnoreCase("varbinary")) {
                createSQL.append("(" + leaf.getLength() + ")");
            } else if (dbType.equalsIgnoreCase("decimal") || dbType.equalsIgnoreCase("numeric")) {
                createSQL.append("(" + leaf.getLength() + "," + leaf.getScale() + ")");
            }
            // The default is always written inside quotes whatever the column type, so getDV() of
            // 0 gives default '0'.
            if (leaf.getDV() != null) {
                createSQL.append(" default '" + leaf.getDV() + "'");
            }
            if (leaf.isIdentity()) {
                createSQL.append(" identity(1,1)");
            }
            // Nullability is always written out, never left to the server's default.
            if (leaf.isCanNull()) {
                createSQL.append(" null");
            } else {
                createSQL.append(" not null");
            }
            if (leaf.isUnique()) {
                createSQL.append(" unique");
            }
            // Several flagged columns make a composite key, e.g. a then b gives "a,b".
            if (leaf.isCanFlag()) {
                primaryKey = (primaryKey == null ? "" : primaryKey + ",") + leaf.getShowName();
            }
            // A foreign key is written only when both the target table and the target column are
            // non-null; each constraint ends with a comma so that further constraints can follow.
            if (leaf.isCanFK()) {
                ftValue = leaf.getFTValue();
                ftKValue = leaf.getFTKValue();
                if (ftValue!=null && ftKValue!=null) {
                    foreignKey = (foreignKey == null ? "" : foreignKey) + "constraint fk_" + leaf.getShowName() + " foreign key (" + leaf.getShowName() + ") references " + ftValue + " (" + ftKValue + "),";
                }
            }
            // Every column line ends with a comma, including the last one; the comma is needed
            // before any constraint that follows.
            createSQL.appendLine(",");
        }
        if (primaryKey!=null) {
            createSQL.append("constraint pk_" + table.getSC() + " primary key (" + primaryKey + "),");
        }
        if (foreignKey!=null) {
            createSQL.append(foreignKey);
        }
        // Drops the trailing comma left by the last column or the last constraint, so the closing
        // parenthesis follows a complete item.
        createSQL.delLastComma();
        createSQL.appendLines(1);
        createSQL.append(")");
        return createSQL.toString();
    }

    static String generateAddPro(PMTableDes table) {
        DtStringPlus addPro = new DtStringPlus();
        DtStringPlus fieldText = new DtStringPlus();
        DtStringPlus valueText = new DtStringPlus();
        String dbType, colName, tableName = table.getSC();
        addPro.appendLines(1);
        addPro.appendLine("create procedure " + tableName + "Add");
        addPro.appendTab(1);
        Iterator<ABTreeElement_B> it = table.gainAllLeaf().iterator();
        while (it.hasNext()) {
            PMTableFieldDes leaf = (PMTableFieldDes) it.next();
            dbType = leaf.getDatabaseType();
            colName = leaf.getShowName();
            if (!leaf.isIdentity() && ! dbType.equalsIgnoreCase("timestamp")) {
                if (dbType.equalsIgnoreCase("varchar") || dbType.equalsIgnoreCase("char") || dbType.equalsIgnoreCase("nvarchar") || dbType.equalsIgnoreCase("varbinary")) {
                    addPro.append("@" + colName + " " + dbType + "(" + leaf.getLength() + "),");
                    fieldText.append(colName + ",");
                    valueText.append("@" + colName + ",");
                } else if (dbType.equalsIgnoreCase("decimal") || dbType.equalsIgnoreCase("numeric")) {
                    addPro.append("@" + colName + " " + dbType + "(" + leaf.getLength() + "," + leaf.getScale() + "),");
                    fieldText.append(colName + ",");
                    valueText.append("@" + colName + ",");
                } else {
                    addPro.append("@" + colName + " " + dbType + ",");
                    fieldText.append(colName + ",");
                    valueText.append("@" + colName + ",");
                }
            }
        }
        // Each buffer ends with one trailing comma from the loop, which is removed before the
        // buffers are joined.
        addPro.delLastComma();
        fieldText.delLastComma();
        valueText.delLastComma();
        addPro.appendLines(1);
        addPro.appendLine("as");
        addPro.appendTab(1);
        addPro.append("insert into " + tableName + " (");
        addPro.append(fieldText.toString());
        addPro.append(") values (");
        addPro.append(valueText.toString());
        addPro.append(")");
        addPro.appendLines(3);
        return addPro.toString();
    }

    static String generateDelPro(PMTableDes table) {
        DtStringPlus delPro = new DtStringPlus();
        String dbType, colName, primaryKey = null, tableName = table.getSC();
        delPro.appendLines(1);
        delPro.appendLine("create procedure " + tableName + "Delete");
        delPro.appendTab(1);
        Iterator<ABTreeElement_B> it = table.gainAllLeaf().iterator();
        while (it.hasNext()) {
            PMTableFieldDes leaf = (PMTableFieldDes) it.next();
            if (leaf.isCanFlag()) {
                dbType = leaf.getDatabaseType();
                colName = leaf.getShowName();
                // A non-null primaryKey means a parameter has already been written and needs a
                // separator.
                if (primaryKey != null) {
                    delPro.append(",");
                }
                primaryKey = (primaryKey == null ? "" : primaryKey + " and ") + colName + "=@" + colName;
                if (dbType.equalsIgnoreCase("varchar") || dbType.equalsIgnoreCase("char") || dbType.equalsIgnoreCase("nvarchar") || dbType.equalsIgnoreCase("varbinary")) {
                    delPro.append("@" + colName + " " + dbType + "(" + leaf.getLength() + ")");
                } else if (dbType.equalsIgnoreCase("decimal") || dbType.equalsIgnoreCase("numeric")) {
                    delPro.append("@" + colName + " " + dbType + "(" + leaf.getLength() + "," + leaf.getScale() + ")");
                } else {
                    delPro.append("@" + colName + " " + dbType);
                }
            }
        }
        delPro.appendLines(1);
        delPro.appendLine("as");
        delPro.appendTab(1);
        delPro.append("delete from " + tableName);
        delPro.append(" where ");
        delPro.append(primaryKey);
        delPro.appendLines(3);
        return delPro.toString();
    }

    /**
     * An identity column is kept only when it is a key, because it is then needed to find the row;
     * timestamp columns are always skipped. Key columns feed the where clause and all other kept
     * columns feed the set list, so a table whose columns are all keys gets an empty set list.
     */
    static String generateUpPro(PMTableDes table) {
        DtStringPlus upPro = new DtStringPlus();
        DtStringPlus fieldText = new DtStringPlus();
        String dbType, colName, primaryKey = null, tableName = table.getSC();
        upPro.appendLines(1);
        upPro.appendLine("create procedure " + tableName + "Update");
        upPro.appendTab(1);
        Iterator<ABTreeElement_B> it = table.gainAllLeaf().iterator();
        while (it.hasNext()) {
            PMTableFieldDes leaf = (PMTableFieldDes) it.next();
            dbType = leaf.getDatabaseType();
            colName = leaf.getShowName();
            // With key id int identity and column name varchar(20): "@id int,@name varchar(20)",
            // "set name=@name" and "where id=@id".
            if ((!leaf.isIdentity() || leaf.isCanFlag()) && ! dbType.equalsIgnoreCase("timestamp")) {
                if (dbType.equalsIgnoreCase("varchar") || dbType.equalsIgnoreCase("char") || dbType.equalsIgnoreCase("nvarchar") || dbType.equalsIgnoreCase("varbinary")) {
                    upPro.append("@" + colName + " " + dbType + "(" + leaf.getLength() + "),");
                } else if (dbType.equalsIgnoreCase("decimal") || dbType.equalsIgnoreCase("numeric")) {
                    upPro.append("@" + colName + " " + dbType + "(" + leaf.getLength() + "," + leaf.getScale() + "),");
                } else {
                    upPro.append("@" + colName + " " + dbType + ",");
                }
                if (leaf.isCanFlag()) {
                    primaryKey = (primaryKey == null ? "" : primaryKey + " and ") + colName + "=@" + colName;
                } else {
                    // Each set entry ends with a comma, which is removed after the loop.
                    fieldText.append(colName + "=" + "@" + colName + ",");
                }
            }
        }
        upPro.delLastComma();
        fieldText.delLastComma();
        upPro.appendLines(1);
        upPro.appendLine("as");
        upPro.appendTab(1);
        upPro.append("update " + tableName + " set ");
        upPro.append(fieldText.toString());
        upPro.append(" where ");
        upPro.append(primaryKey);
        upPro.appendLines(3);
        return upPro.toString();
    }

    /**
     * Lists every column except timestamp ones, in leaf order, e.g. "select id,name from T".
     */
    static String generateQryPro(PMTableDes table) {
        DtStringPlus qryPro = new DtStringPlus();
        String tableName = table.getSC();
        qryPro.appendLines(1);
        qryPro.appendLine("create procedure " + tableName + "SelectAll");
        qryPro.appendLine("as");
        qryPro.appendTab(1);
        qryPro.append("select ");
        Iterator<ABTreeElement_B> it = table.gainAllLeaf().iterator();
        while (it.hasNext()) {
            PMTableFieldDes leaf = (PMTableFieldDes) it.next();
            if (leaf.getDatabaseType().equalsIgnoreCase("timestamp")) {
                continue;
            }
            qryPro.append(leaf.getShowName() + ",");
        }
        qryPro.delLastComma();
        qryPro.append(" from " + tableName);
        qryPro.appendLines(3);
        return qryPro.toString();
    }

    /**
     * Parameters are the key columns only, separated by a comma written before each one after the
     * first. The select list holds every key column, whatever its type, followed in leaf order by
     * the non-key columns; the timestamp skip applies only to non-key columns.
     */
    static String generateQryByKeyPro(PMTableDes table) {
        DtStringPlus qryByKeyPro = new DtStringPlus();
        DtStringPlus fieldText = new DtStringPlus();
        String dbType, colName, primaryKey = null, tableName = table.getSC();
        qryByKeyPro.appendLines(1);
        qryByKeyPro.appendLine("create procedure " + tableName + "SelectByKey");
        qryByKeyPro.appendTab(1);
        Iterator<ABTreeElement_B> it = table.gainAllLeaf().iterator();
        while (it.hasNext()) {
            PMTableFieldDes leaf = (PMTableFieldDes) it.next();
            dbType = leaf.getDatabaseType();
            colName = leaf.getShowName();
            if (leaf.isCanFlag()) {
                if (primaryKey != null) {
                    qryByKeyPro.append(",");
                }
                primaryKey = (primaryKey == null ? "" : primaryKey + " and ") + colName + "=@" + colName;
                if (dbType.equalsIgnoreCase("varchar") || dbType.equalsIgnoreCase("char") || dbType.equalsIgnoreCase("nvarchar") || dbType.equalsIgnoreCase("varbinary")) {
                    qryByKeyPro.append("@" + colName + " " + dbType + "(" + leaf.getLength() + ")");
                    fieldText.append(colName + ",");
                } else if (dbType.equalsIgnoreCase("decimal") || dbType.equalsIgnoreCase("numeric")) {
                    qryByKeyPro.append("@" + colName + " " + dbType + "(" + leaf.getLength() + "," + leaf.getScale() + ")");
                    fieldText.append(colName + ",");
                } else {
                    qryByKeyPro.append("@" + colName + " " + dbType);
                    fieldText.append(colName + ",");
                }
            } else {
                // The continue skips only the select-list entry, since parameters and where terms
                // are written only for key columns.
                if (dbType.equalsIgnoreCase("timestamp")) {
                    continue;
                }
                fieldText.append(colName + ",");
            }
        }
        // The buffer ends with one trailing comma, removed before the list is joined into the
        // select statement.
        fieldText.delLastComma();
        qryByKeyPro.appendLines(1);
        qryByKeyPro.appendLine("as");
        qryByKeyPro.appendTab(1);
        qryByKeyPro.append("select ");
        qryByKeyPro.append(fieldText.toString());
        qryByKeyPro.append(" from " + tableName);
        qryByKeyPro.append(" where ");
        qryByKeyPro.append(primaryKey);
        qryByKeyPro.appendLines(3);
        return qryByKeyPro.toString();
    }

}
