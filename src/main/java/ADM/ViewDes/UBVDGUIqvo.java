/*
 * Holds the settings of a query view control as a UBVDGUI element: whether the query is editable,
 * an input length, a display width and a result view name. None of its setters calls makeDirty.
 */
package ADM.ViewDes;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public class UBVDGUIqvo extends UBVDGUI implements Serializable {
	
	private static final long serialVersionUID = 1L;// 序列化ID
	
	private static final String DFName = "查询视图"; //缺省名称
	
	private boolean Edit = true; //是否可编辑查询
	
	private int VC = 10; //输入限长
	
	private int Width = -1; //VO显示宽度

	/**
	 * Starts as an empty string, so getResultTable returns non-null until setResultTable is given
	 * null.
	 */
	private String ResultTable = ""; //结果视图名
	
	public UBVDGUIqvo() {
	}
	
	public UBVDGUIqvo(ABTreeElement_I parent, String name, String guid) {
		super(parent, name, guid);
		super.initName(DFName);
	}

	public boolean isEdit() {
		return Edit;
	}

	public void setEdit(boolean edit) {
		Edit = edit;
	}

	public int getVC() {
		return VC;
	}

	public void setVC(int vC) {
		VC = vC;
	}

	public int getWidth() {
		return Width;
	}

	public void setWidth(int width) {
		Width = width;
	}

	public String getResultTable() {
		return ResultTable;
	}

	public void setResultTable(String resultTable) {
		ResultTable = resultTable;
	}
	
}
