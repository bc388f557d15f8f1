/*
 * Describes a query object as a tree root linked by GUID to a QVC description. Setting that GUID
 * looks the QVC item up through ParmFactory and copies its class name and table name.
 * sycQVOwithQVC then adds one PMQVODesNode child for each PMQVCDesNode column under that QVC item.
 */
package ADM.qvc;

import ADM.po.PMTreeRoot;

import cn.dravotec.pf.ParmFactory;

import java.util.List;

/**
 * Query Object Describe Root
 */
public class PMQVODesRoot extends PMTreeRoot {
	private static final String TT = "QVC";
	private static final String DFName = "QVO描述根类";
	
	public String getTT() {
		return TT;
	}

	public String getDFName() {
		return DFName;
	}

	private static final long serialVersionUID = 1L;
	private String QVCGUID=""; //QVC描述根类GUID
	private String ClzName=""; //对应类名（类搜索中的类名）
	private String TableName=""; //对应表名
	private String SqlClause=""; //Sql子句
	private String QVOType=""; //QVO类型
	private String UserID=""; //对应本地库的用户号
	
	public String getQVCGUID() {
		return QVCGUID;
	}
	public void setQVCGUID(String qvcguid) {
		this.QVCGUID = qvcguid;
		// Lookup or cast errors are only printed. If the item is missing, ClzName and TableName
		// keep their previous values.
		try {
			PMQVCDesRoot QVCRoot = (PMQVCDesRoot)ParmFactory.Factory.getItemByGUID(QVCGUID);
			if(QVCRoot==null) return;
			this.ClzName = QVCRoot.gainClzFullName();
			this.TableName = QVCRoot.getTableName();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public String getSqlClause() {
		return SqlClause;
	}
	public void setSqlClause(String sqlClause) {
		SqlClause = sqlClause;
	}
	
	public String getQVOType() {
		return QVOType;
	}

	public void setQVOType(String type) {
		QVOType = type;
	}
	
	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}
	/**
	 * 创建QVO参照QVC描述的子节点
	 */
	public int sycQVOwithQVC(){
		// Return codes: 0 when there is no GUID, no children, or on success; -2 when the GUID
		// resolves to nothing; -1 on any exception. Nodes added before an exception stay attached.
		if(QVCGUID==null||QVCGUID.equals("")) return 0;
		try {
			PMQVCDesRoot qvc = (PMQVCDesRoot)ParmFactory.Factory.getItemByGUID(QVCGUID);
			if(qvc==null) return -2;
			List tableCol = qvc.gainChildren();
			if(tableCol==null||tableCol.size()==0) return 0;
			PMQVODesNode qvoNode = null;
			for(int i=0;i<tableCol.size();i++){
				// Children of other types are skipped without any effect on the result.
				if(!(tableCol.get(i) instanceof PMQVCDesNode)) continue; //只复制列节点
				qvoNode = new PMQVODesNode();
				PMQVCDesNode qvcNode = (PMQVCDesNode)tableCol.get(i);
				qvoNode.setText(qvcNode.getText());
				qvoNode.setColGUID(qvcNode.getCguid());
				addChilder(qvoNode);			
			}		
		} catch (Exception e) {
			return -1;
		}
		return 0;
	}
	public String getClzName() {
		return ClzName;
	}
	public void setClzName(String clzName) {
		ClzName = clzName;
	}
	public String getTableName() {
		return TableName;
	}
	public void setTableName(String tableName) {
		TableName = tableName;
	}

}
