/*
 * Root of a QVC description, storing the GUID of a table description, the GUID of a class
 * description and a list of column nodes. Table and class names are resolved on each call through
 * ParmFactory from those GUIDs. They come back null when the GUID is empty or nothing resolves.
 * The column list handed to callers leaves out fixed columns. searchCol scans the full stored
 * list, so fixed columns can still be found by GUID.
 */
package ADM.qvc;

import ADM.TD.PMTableDes;
import ADM.md.PMClzDesRoot;
import ADM.po.PMTreeRoot;

import cn.dravotec.pf.ParmFactory;

import java.util.ArrayList;
import java.util.List;

public class PMQVCDesRoot extends PMTreeRoot
{
	private static final String TT = "QVC";
	private static final String DFName = "QVC描述根类";
	
	public String getTT() {
		return TT;
	}

	public String getDFName() {
		return DFName;
	}

	private static final long serialVersionUID = 1L;
	private String TableGUID=""; //登记guid
	private String ClzName=""; //中文描述登记的guid
	private List<PMQVCDesNode>  ColList=new ArrayList();
	
	public String getTableGUID() {
		return TableGUID;
	}
	public void setTableGUID(String tableGUID) {
		this.TableGUID = tableGUID;
	}
	
	public String getClzName() {
		return ClzName;
	}
	public void setClzName(String clzName) {
		this.ClzName = clzName;
	}
	/**
	 * 获取对应表名
	 * @return 对应表名
	 */
	public String getTableName()
	{
		//表中文描述登记的guid
		PMTableDes table;
		// Gives the same result as gainTableName, except that a lookup exception is dropped
		// silently instead of being printed.
		try {
			if(TableGUID==null||TableGUID.equals("")) return null;
			table = (PMTableDes)ParmFactory.Factory.getItemByGUID(TableGUID);
		} catch (Exception e) {
			return null;
		} 
		if(table==null) return null;
		
		return table.getSC(); 
	}
	
	/**
	 * 返回类的全类名(即getClzName)返回的节点名的中文描述
	 * @return
	 */
	public String gainClzFullName(){
		String ClzFullName = null;
		try {
			if(ClzName!=null&&!ClzName.equals("")){
				PMClzDesRoot cd = (PMClzDesRoot)ParmFactory.Factory.getItemByGUID(ClzName);
				if(cd!=null){
					ClzFullName = cd.getClzName();
				}
			}				
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return ClzFullName;
	}
	
	/**
	 * 返回对应的原始表名
	 * @return
	 */
	public String gainTableName(){
		String tableName = null;
		PMTableDes table = null;
		try {
			if(TableGUID!=null&&!TableGUID.equals("")){
				table = (PMTableDes)ParmFactory.Factory.getItemByGUID(TableGUID);
				if(table==null)return null;
				
				tableName = table.getSC();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tableName;
	}
	public List<PMQVCDesNode> getColList() {
		// Works on a copy, so removing fixed columns never changes the stored list. Walking from
		// the end keeps indexes valid after each removal; for example [A, B(fixed), C] returns [A,
		// C].
		List<PMQVCDesNode> rList = ColList==null?null:new ArrayList<PMQVCDesNode>(ColList);
		if(rList==null) return null;
		//去掉固定的列
		for(int i=rList.size()-1;i>=0;i--)
		{
			PMQVCDesNode qvcNode = (PMQVCDesNode)rList.get(i);
			if(qvcNode==null) continue;
			if(qvcNode.isFixed())
			{
				rList.remove(qvcNode);
			}
		}
		return rList;
	}
	public void setColList(List<PMQVCDesNode> colList) {
		this.ColList = colList;
	}
	
	/**
	 * 根据表列guid查找列节点
	 * @param colGuid 列guid
	 * @return 查找到的列节点
	 */
	public PMQVCDesNode searchCol(String colGuid)
	{
		if(ColList==null) return null;
		PMQVCDesNode aNode = null;
		// A null or empty GUID matches nothing; otherwise the first node whose column GUID equals
		// it is returned.
		if(colGuid==null||colGuid.equals("")) return null;
		for(int i=0;i<ColList.size();i++)
		{
			aNode = (PMQVCDesNode)ColList.get(i);
			if(colGuid.equals(aNode.getCguid())) return aNode;
		}
		return null;
	}

}
