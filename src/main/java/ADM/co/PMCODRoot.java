/*
 * Root of a parameter-configuration description tree of type "COD", whose children are read as
 * PMCODGroup nodes. It carries layout flags (one page for groups, one page for tabs, extra pages
 * allowed), an edit flag that defaults to false, a row count, and a group count recomputed from
 * the children on each read.
 */
package ADM.co;

import ADM.po.PMTreeRoot;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

public class PMCODRoot extends PMTreeRoot implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String TT = "COD";
	private static final String DFName = "参数配置描述";
	private boolean OnePageGP = false;
	private boolean OnePageTAB = false;
	private boolean MutilPage = false;/* 可以加页 */
	/* 是否可以编辑,默认不能编辑 */
	private boolean IsEdit = false;
	private int GroupNo;/* 最大配置组数量 */
	private int Rows;

	public int getRows() {return Rows;}
	public void setRows(int width) {Rows = width;}

	/**
	 * As with the item count of a group, the count is rebuilt from the current children on each
	 * call, replacing whatever setGroupNo stored.
	 */
	public int getGroupNo() {
		List list = gainChildren();
		this.GroupNo = list.size();
		return GroupNo;
	}

	public void setGroupNo(int groupNo) {
		GroupNo = groupNo;
		makeDirty();
	}

	public String getDFName() {return DFName;}

	public String getTT() {	return TT;}

	public boolean isEdit() {return IsEdit;	}
	public void setEdit(boolean isEdit) {
		IsEdit = isEdit;
		makeDirty();
	}

	public PMCODRoot() {super();}
	public PMCODRoot(ABTreeElement_I parent,String name,String Type) {super(parent,name,Type);}

	/**
	 * Linear scan that returns the first child whose SC equals the argument, or null when there
	 * are no children or none match. Every child must be a PMCODGroup, or the cast throws.
	 */
	public PMCODGroup getGroupBySC(String SC){
		List list = gainChildren();
		if (list !=null && list.size()!=0){
			Iterator ite = list.iterator();
			Object obj = null;
			while (ite.hasNext()){
				obj = ite.next();
				PMCODGroup tmp = (PMCODGroup)obj;
				if (tmp.getSC().equals(SC)){
					return tmp;
				}
			}
		}
		return null;
	}

	public boolean isMutilPage(){ return MutilPage;}
	public void setMutilPage(boolean small){ MutilPage = small;	}

	public boolean isOnePageGP() {return OnePageGP;	}
	public void setOnePageGP(boolean onePageGP) {OnePageGP = onePageGP;	}

	public boolean isOnePageTAB() {	return OnePageTAB;}
	public void setOnePageTAB(boolean onePageTAB) {	OnePageTAB = onePageTAB; }
	
}
