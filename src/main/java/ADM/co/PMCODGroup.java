/*
 * Describes one parameter-configuration group as a tree node, holding a row count, a no-duplicate
 * flag and an item count that follows the node's children.
 */
package ADM.co;

import ADM.po.PMTreeNode;

import java.io.Serializable;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

public class PMCODGroup extends PMTreeNode implements Serializable {
	private static final long serialVersionUID = 1L;
	private int ItemNo;/* 最大配置项数量 */
	private int Rows;
	private boolean Single = false;/* requirement: 是否不能重复添加：是*/
	private static final String DFName = "参数配置组描述";

	/**
	 * Recounts the node's children on each call and overwrites ItemNo, so a value stored through
	 * setItemNo only lasts until the next read.
	 */
	public int getItemNo() {
		List list = gainChildren();
		this.ItemNo = list.size();
		return ItemNo;
	}

	public void setItemNo(int itemNo) {
		ItemNo = itemNo;
		makeDirty();
	}

	public String getDFName() {
		return DFName;
	}

	public int getRows() { return Rows;	}
	public void setRows(int width) { Rows = width; }

	public boolean isSingle() {	return Single;	}
	public void setSingle(boolean single) {	Single = single;}
	
	//Constructor
	public PMCODGroup() {super();	}
	public PMCODGroup(ABTreeElement_I parent,String name,String Type) {	super(parent,name,Type);	}
}
