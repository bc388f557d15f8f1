/*
 * Describes one database table as a node in the parameter tree, with flags for view, index,
 * uniqueness and clustering, and text for SQL, procedure and index statements. The display name is
 * not stored: getName rebuilds it from up to three naming dictionary entries looked up by GUID
 * through ParmFactory.Factory, and in the same pass stores the joined abbreviation with setSC. The
 * database name, the database type abbreviation and the connection node are likewise resolved on
 * each call from the DataBase GUID. Only some setters call makeDirty, and the transient fields are
 * left out of Java serialization.
 */
package ADM.TD;

import ADM.db.PMDBNode;
import ADM.md.PMNamingDictionaryNode;
import ADM.po.AFComboObj;
import ADM.po.PMTreeElement_B;
import ADM.po.PMTreeRoot;

import cn.dravotec.pf.ParmFactory;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import sgi.basePi.ABTreeElement_I;
import sgi.basePo.ABTreeElement_B;

public class PMTableDes extends PMTreeRoot implements Serializable {

	private static final long serialVersionUID = 2256076633445083072L;

	/**
	 * Returned by getTT as this node's type tag.
	 */
	private static final String TT = "TD";

	private static final String DFName = "表描述";

	/**
	 * SQL map文件
	 */
	private transient String Sql;

	/**
	 * Transient like Sql, so it is lost when the object is serialized; setProcedure marks the node
	 * dirty.
	 */
	private transient String Procedure;

	/**
	 * 索引创建语句
	 */
	private transient String IndexSQL;

	/**
	 * 数据库名称
	 */
	private transient String DbName;

	/**
	 * 数据库类型
	 */
	private String DataBases;

	/**
	 * 数据库连接guid
	 */
	private String DataBase;

	/**
	 * 中文名
	 */
	private AFComboObj NamedDOne;

	/**
	 * 中文名
	 */
	private AFComboObj NamedDTwo;

	/**
	 * 英文名
	 */
	private AFComboObj Noun;

	/**
	 * 系统缩写
	 */
	private String SubSys;

	/**
	 * JAVA代码位置
	 */
	private String BEO;

	/**
	 * Plain flag; setDBO does not call makeDirty.
	 */
	private boolean DBO;

	/**
	 * 是否为视图
	 */
	private boolean IsView;

	/**
	 * 是否新建索引
	 * 
	 */
	private boolean Index;

	/**
	 * Set without makeDirty, as is Cluster.
	 */
	private boolean Unique;

	private boolean Cluster;

	private AFComboObj Table;

	/**
	 * 驱动名称
	 */
	private String Driver;

	/**
	 * Builds a node with no parent, name or type; only the three-argument constructor passes these
	 * to PMTreeRoot.
	 */
	public PMTableDes() {

	}

	public PMTableDes(ABTreeElement_I parent, String name, String Type) {
		super(parent, name, Type);
	}

	public String getDriver() {
		return Driver;
	}

	public void setDriver(String driver) {
		this.Driver = driver;
	}

	public boolean isUnique() {
		return Unique;
	}

	public void setUnique(boolean unique) {
		Unique = unique;
	}

	public boolean isCluster() {
		return Cluster;
	}

	public void setCluster(boolean cluster) {
		Cluster = cluster;
	}

	@Override
	public String getText() {
		return this.getName();
	}

	@Override
	public String getName() {

		// 中文名引用
		AFComboObj nounComb = this.getNoun();
		// Parts are looked up in the order noun, first name, second name, but they are appended in
		// the order first name, second name, noun.
		AFComboObj ndComb = this.getNamedDOne();
		AFComboObj nd1Comb = this.getNamedDTwo();
		// 存放名词、命名字典、二次命名字典节点
		PMNamingDictionaryNode ndnoun = null;
		PMNamingDictionaryNode nd = null;
		PMNamingDictionaryNode nd1 = null;

		// A failed lookup, such as a GUID that resolves to another node type and fails the cast,
		// is printed, and the lookups after it in this block are skipped. Their nodes stay null
		// and drop out of the name.
		try {
			if (nounComb != null) {
				ndnoun = (PMNamingDictionaryNode) ParmFactory.Factory
						.getItemByGUID(nounComb.getKey());
			}
			if (ndComb != null) {
				nd = (PMNamingDictionaryNode) ParmFactory.Factory
						.getItemByGUID(ndComb.getKey());
			}
			if (nd1Comb != null) {
				nd1 = (PMNamingDictionaryNode) ParmFactory.Factory
						.getItemByGUID(nd1Comb.getKey());
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		// 系统缩写
		String subSys = "";
		// A null SubSys counts as empty, so SC then starts with the first abbreviation.
		if (this.getSubSys() != null) {
			subSys = this.getSubSys();
		}
		// 表名
		StringBuffer name = new StringBuffer();
		// 缩写
		StringBuffer sc = new StringBuffer(subSys);

		if (nd != null) {
			name.append(nd.getText());
			sc.append(nd.getNameAbbreviation());
		}
		if (nd1 != null) {
			name.append(nd1.getText());
			sc.append(nd1.getNameAbbreviation());
		}
		if (ndnoun != null) {
			name.append(ndnoun.getText());
			sc.append(ndnoun.getNameAbbreviation());
		}
		// Example: SubSys "AB" with abbreviations "X", "Y" and "Z" for first name, second name and
		// noun gives SC "ABXYZ". The returned name joins the three texts in the same order.
		this.setSC(sc.toString());

		return name.toString();

	}

	/**
	 * 数据库名称
	 * 
	 * @return
	 */
	public String getDbName() {

		// Ignores the DbName field and resolves the connection from the DataBase GUID each time,
		// returning "" if it is not found.
		PMDBNode node = (PMDBNode) ParmFactory.Factory
				.getItemByGUID(DataBase);

		if (node == null) {
			return "";
		}

		return node.getName();
	}

	/**
	 * 判断是否是视图
	 * 
	 * @return
	 */
	public boolean isView() {
		return IsView;
	}

	/**
	 * 设置是否是视图
	 */
	public void setView(boolean isView) {
		IsView = isView;
	}

	public AFComboObj getNoun() {
		return Noun;
	}

	public void setNoun(AFComboObj noun) {
		Noun = noun;
		makeDirty();
	}

	public String getSubSys() {
		return SubSys;
	}

	public void setSubSys(String subSys) {
		SubSys = subSys;
	}

	/**
	 * @return the tT
	 */
	@Override
	public String getTT() {
		return TT;
	}

	public String getProcedure() {
		return Procedure;
	}

	public void setProcedure(String procedure) {
		Procedure = procedure;
		makeDirty();
	}

	@Override
	public String getDFName() {
		return DFName;
	}

	/**
	 * @return sql
	 */
	public String getSql() {
		return Sql;
	}

	public void setSql(String sql) {
		Sql = sql;
		makeDirty();
	}

	public String getDataBases() {
		// Two lookups are chained: DataBase GUID to connection node, then that node's getDbTyp
		// GUID to a type node, whose SC is returned. The method returns "" if either node is
		// missing.
		PMDBNode node = (PMDBNode) ParmFactory.Factory
				.getItemByGUID(DataBase);
		if (node == null) {
			return "";
		}
		PMTreeElement_B dbtNode = ParmFactory.Factory
				.getItemByGUID(node.getDbTyp());
		if (dbtNode == null) {
			return "";
		}
		return dbtNode.getSC();
	}

	public void setDataBases(String dataBases) {
		DataBases = dataBases;
		makeDirty();
	}

	/**
	 * @return data
	 */
	public String getDataBase() {
		return DataBase;
	}

	public void setDataBase(String dataBase) {
		DataBase = dataBase;
		makeDirty();
	}

	/**
	 * @return beo
	 */
	public String getBEO() {
		return BEO;
	}

	public void setBEO(String beo) {
		BEO = beo;
		makeDirty();
	}

	/**
	 * @Description 返回所属的数据库连接
	 */
	public PMDBNode gainDb() {

		// Returns null when the GUID is unknown, whereas getDbName returns "" in that case.
		PMDBNode node = (PMDBNode) ParmFactory.Factory
				.getItemByGUID(DataBase);
		return node;
	}

	/**
	 * @return the namedDOne
	 */
	public AFComboObj getNamedDOne() {
		return NamedDOne;
	}

	/**
	 * @param namedDOne
	 *            the namedDOne to set
	 */
	public void setNamedDOne(AFComboObj namedDOne) {
		// Unlike setNoun, this does not call makeDirty, though the value changes getName.
		NamedDOne = namedDOne;
	}

	/**
	 * @return the namedDTwo
	 */
	public AFComboObj getNamedDTwo() {
		return NamedDTwo;
	}

	/**
	 * @param namedDTwo
	 *            the namedDTwo to set
	 */
	public void setNamedDTwo(AFComboObj namedDTwo) {
		NamedDTwo = namedDTwo;
	}

	/**
	 * 为字段的“是否是主键”字段服务
	 * 
	 * @return
	 */
	public boolean hasPK() {
		// Every leaf is cast to PMTableFieldDes, so the table's leaves must all be field
		// descriptions. Leaves flagged by isCanFlag are counted.
		List<ABTreeElement_B> columns = gainAllLeaf();
		if (null == columns) {
			return false;
		}
		Iterator<ABTreeElement_B> iterator = columns.iterator();
		int pkCount = 0;
		while (iterator.hasNext()) {
			PMTableFieldDes column = (PMTableFieldDes) iterator.next();
			boolean isPK = column.isCanFlag();
			if (isPK) {
				pkCount++;
			}
		}
		// A null list, an empty list or no flagged leaf all give false.
		if (0 == pkCount) {
			return false;
		}
		return true;
	}

	/**
	 * @return the dBO
	 */
	public boolean isDBO() {
		return DBO;
	}

	/**
	 * @param dBO
	 *            the dBO to set
	 */
	public void setDBO(boolean dbo) {
		this.DBO = dbo;
	}

	/**
	 * @return the index
	 */
	public boolean isIndex() {
		return Index;
	}

	/**
	 * @param index
	 *            the index to set
	 */
	public void setIndex(boolean index) {
		this.Index = index;
	}

	/**
	 * @return the indexSQL
	 */
	public String getIndexSQL() {
		return IndexSQL;
	}

	/**
	 * @param indexSQL
	 *            the indexSQL to set
	 */
	public void setIndexSQL(String indexSQL) {
		// The index statement is transient and is not marked dirty.
		IndexSQL = indexSQL;
	}

	/**
	 * @return the table
	 */
	public AFComboObj getTable() {
		return Table;
	}

	/**
	 * @param table
	 *            the table to set
	 */
	public void setTable(AFComboObj table) {
		this.Table = table;
	}
}
