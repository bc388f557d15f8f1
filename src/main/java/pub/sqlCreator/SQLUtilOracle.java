/*
 * Builds Oracle DDL text from a PMTableDes: a create table statement and insert, delete and update
 * procedures. Each method walks the leaves from gainAllLeaf as PMTableFieldDes and appends into a
 * DtStringPlus, trimming each list's trailing comma with delLastComma. Key fields marked by
 * isCanFlag form the primary key and the where conditions. The create statement emits no
 * auto_increment or column comments, and the Add, Delete and Update parameters are written with
 * bare type names.
 */
package pub.sqlCreator;

import ADM.TD.PMTableDes;
import ADM.TD.PMTableFieldDes;

import java.util.List;

import sgi.basePo.ABTreeElement_B;

class SQLUtilOracle {

	/**
	 * Type suffix rules: varchar2 always gets (length). Char gets (length) and number gets
	 * (length,scale) only when length is not "0", so number with 10 and 2 gives number(10,2) while
	 * number with length "0" stays bare.
	 */
	static String generateCreateSQL(PMTableDes Tab_des) {

		String PK = null;

		String FK = null;
		String FTabV = null;
		String FTKV = null;
		DtStringPlus SB = new DtStringPlus();

		SB.appendLine("create table " + Tab_des.getSC() + " (");

		List<ABTreeElement_B> OL = Tab_des.gainAllLeaf();
		String TL = null;

		for (ABTreeElement_B Temp_TE : OL) {
			PMTableFieldDes Field_dd = (PMTableFieldDes) Temp_TE;
			SB.append(Field_dd.getShowName());
			TL = Field_dd.getDatabaseType();
			SB.append(" " + TL);
			if (TL.equalsIgnoreCase("varchar2")) {
				SB.append("(" + Field_dd.getLength() + ")");
			} else if (TL.equalsIgnoreCase("char")) {
				if (!Field_dd.getLength().equals("0"))
					SB.append("(" + Field_dd.getLength() + ")");
			} else if (TL.equalsIgnoreCase("number")) {
				if (!Field_dd.getLength().equals("0"))
					SB.append("(" + Field_dd.getLength() + ","
							+ Field_dd.getScale() + ")");
			}

			if (Field_dd.getDV() != null)
				SB.append(" default '" + Field_dd.getDV() + "'");
			if (Field_dd.isCanNull())
				SB.append(" null");
			else
				SB.append(" not null");
			if (Field_dd.isUnique())
				SB.append(" unique");
			// Key names are joined with commas into one composite primary key list, so id then
			// code gives "id,code".
			if (Field_dd.isCanFlag())
				PK = (PK == null ? "" : PK + ",") + Field_dd.getShowName();
			if (Field_dd.isCanFK()) {
				FTabV = Field_dd.getFTValue();
				FTKV = Field_dd.getFTKValue();
				if (FTabV != null && FTKV != null)
					FK = (FK == null ? "" : FK) + "constraint fk_" + Field_dd.getShowName() + " foreign key (" + Field_dd.getShowName()
							+ ") references " + FTabV + " (" + FTKV + "),";
			}
			// Every column line ends with a comma, and each constraint added after the loop does
			// too. The last comma is removed before the closing parenthesis.
			SB.appendLine(",");
		}
		if (PK != null)
			SB.append("constraint pk_" + Tab_des.getSC()
					+ " primary key (" + PK + "),");
		if (FK != null)
			SB.append(FK);
		SB.delLastComma();
		SB.appendLines(1);
		SB.append(")");
		return SB.toString();
	}

	/**
	 * Parameters take the column names with bare types. The name list in SB1 fills both the column
	 * list and the values list. The "as" line after the header follows Oracle's procedure syntax.
	 */
	static String generateAddPro(PMTableDes Tab_des) {
		DtStringPlus SB = new DtStringPlus();

		DtStringPlus SB1 = new DtStringPlus();

		String PK = null;

		String TN = Tab_des.getSC();
		SB.appendLines(1);
		SB.appendLine("create procedure " + TN + "Add");
		SB.appendTab(1);
		SB.append("(");

		List<ABTreeElement_B> OL = Tab_des.gainAllLeaf();
		String TL = null;
		for (ABTreeElement_B Temp_TE : OL) {
			PMTableFieldDes Field_dd = (PMTableFieldDes) Temp_TE;
			TL = Field_dd.getDatabaseType();
			PK = Field_dd.getShowName();

			SB.append(PK + " " + TL + ",");
			SB1.append(PK + ",");
		}
		SB.delLastComma();
		SB.appendLine(")");
		SB1.delLastComma();

		SB.appendLine("as");
		SB.appendLine("begin");
		SB.appendTab(1);
		SB.append("insert into " + TN + " (");
		SB.append(SB1.toString());
		SB.append(") values (");
		SB.append(SB1.toString());
		SB.appendLine(");");
		SB.appendLine("end");
		SB.appendLines(3);
		return SB.toString();
	}

	static String generateDelPro(PMTableDes Tab_des) {
		DtStringPlus SB = new DtStringPlus();

		String PK = null;

		String TN = Tab_des.getSC();
		SB.appendLines(1);
		SB.appendLine("create procedure " + TN + "Delete");
		SB.appendTab(1);
		SB.append("(");

		List<ABTreeElement_B> OL = Tab_des.gainAllLeaf();

		String TL = null;
		String onlyId = null;

		for (ABTreeElement_B Temp_TE : OL) {
			PMTableFieldDes Field_dd = (PMTableFieldDes) Temp_TE;
			if (Field_dd.isCanFlag()) {
				TL = Field_dd.getDatabaseType();
				PK = Field_dd.getShowName();
				// A comma goes before every key parameter except the first, so no trailing comma
				// has to be trimmed here.
				if (onlyId != null)
					SB.append(",");
				// Qualifying the parameter with the procedure name, as in T.id=TDelete.id, makes
				// PL/SQL resolve the right side to the parameter instead of the column of the same
				// name.
				onlyId = (onlyId == null ? "" : onlyId + " and ") + TN + "." + PK + "=" + TN + "Delete." + PK;
				SB.append(PK + " " + TL);
			}
		}
		SB.appendLine(")");
		SB.appendLine("as");
		SB.appendLine("begin");
		SB.appendTab(1);
		SB.append("delete from " + TN);
		SB.append(" where ");
		SB.appendLine(onlyId + ";");
		SB.appendLine("end");
		SB.appendLines(3);
		return SB.toString();
	}

	/**
	 * Every column is a parameter. Key fields form the where condition and the rest form the set
	 * list, with each right-hand side qualified by the procedure name as in generateDelPro.
	 */
	static String generateUpPro(PMTableDes Tab_des) {
		DtStringPlus SB = new DtStringPlus();

		DtStringPlus SB1 = new DtStringPlus();

		String PK = null;

		String TN = Tab_des.getSC();
		SB.appendLines(1);
		SB.appendLine("create procedure " + TN + "Update");
		SB.appendTab(1);
		SB.append("(");

		List<ABTreeElement_B> OL = Tab_des.gainAllLeaf();
		String TL = null;
		String onlyId = null;

		for (ABTreeElement_B Temp_TE : OL) {
			PMTableFieldDes Field_dd = (PMTableFieldDes) Temp_TE;
			TL = Field_dd.getDatabaseType();
			PK = Field_dd.getShowName();

			SB.append(PK + " " + TL + ",");
			// Each field goes either into the where condition or into the set list, never both, so
			// key columns are not reassigned.
			if (Field_dd.isCanFlag())
				onlyId = (onlyId == null ? "" : onlyId + " and ") + TN + "." + PK + "=" + TN + "Update." + PK;
			else
				SB1.append(PK + "=" + TN + "Update." + PK + ",");
		}
		SB.delLastComma();
		SB.appendLine(")");
		SB1.delLastComma();
		SB.appendLine("as");
		SB.appendLine("begin");
		SB.appendTab(1);
		SB.append("update " + TN + " set ");
		SB.append(SB1.toString());
		SB.append(" where ");
		SB.appendLine(onlyId + ";");
		SB.appendLine("end");
		SB.appendLines(3);
		return SB.toString();
	}
}
