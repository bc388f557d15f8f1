/*
 * Serializable holder for an array of table definitions, kept by a print root as its diagram.
 */
package ADM.prt;

import java.io.Serializable;

public class PMPrintDiagramDes2 implements Cloneable, Serializable  {

	/** 表格定义 */
	private PMPrintTableDes2[] Tables;

	public PMPrintTableDes2[] getTables() {
		return Tables;
	}

	public void setTables(PMPrintTableDes2[] tables) {
		Tables = tables;
	}

}
