/*
 * Container node in a QVO tree that mirrors the QVC root of its tree. On construction it copies
 * the class full name and table name from that root, which must be a QVC description root. It also
 * stores an SQL clause, a QVO type and a user id. sycColswithQVC adds one new QVO field node per
 * non-fixed column of the root, copying text, column name and database type.
 */
package ADM.qvc;

import ADM.po.PMTreeNode;

import java.util.List;

import sgi.basePi.ABTreeElement_I;

public class PMQVOContainer extends PMTreeNode {
	private static final String DFName = "QVO描述容器类";
	public PMQVOContainer() {		
	}	
	public PMQVOContainer(ABTreeElement_I parent, String name, String Type)
	{
		super(parent, name, Type);
		
		// The no-argument constructor skips this sync, leaving the class and table names empty.
		sycWithQVC();
	}
	
	public String getDFName() {
		return DFName;
	}
	private static final long serialVersionUID = 1L;
	private String ClzName=""; //对应类名（类搜索中的类名）
	private String TableName=""; //对应表名
	private String SqlClause=""; //Sql子句
	private String QVOType=""; //QVO类型
	private String UserID=""; //对应本地库的用户号
	
	
	public void sycWithQVC(){
		try {
			PMQVCDesRoot QVCRoot = (PMQVCDesRoot)gainRoot();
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
	 * 同步QVO中的子节点（即对应表列）
	 */
	public int sycColswithQVC(){
		try {
			PMQVCDesRoot qvc = (PMQVCDesRoot)gainRoot();
			List tableCol = qvc.getColList();
			// Returns 0 both when there is nothing to copy and on success. Any exception,
			// including a root that is missing or not a QVC root, yields -1, and nodes added
			// before it stay attached.
			if(tableCol==null||tableCol.size()==0) return 0;
			PMQVCDesNode qvcNode = null;
			for(int i=0;i<tableCol.size();i++){
				qvcNode = (PMQVCDesNode)tableCol.get(i);
				PMQVODesNode qvoNode = new PMQVODesNode();
				qvoNode.setText(qvcNode.getText());
				qvoNode.setColName(qvcNode.getColumnName());
				qvoNode.setColDt(qvcNode.getColumnType());
				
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
