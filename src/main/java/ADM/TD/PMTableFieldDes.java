/*
 * Describes one column of a table as a tree node, and works out most column facts from linked
 * parameter items rather than storing them. The column holds combo selections whose keys are
 * GUIDs, and each lookup goes through ParmFactory.Factory.getItemByGUID. The path runs from data
 * dictionary to data element to data type, giving the code, class type, length and scale. The
 * database type also needs the parent PMTableDes's database GUID, which leads through a database
 * node and a standard code node to a prefix joined with the data type's mem. Most setters call
 * makeDirty.
 */
package ADM.TD;

import ADM.db.PMDBNode;
import ADM.md.PMDataDictionaryNode;
import ADM.md.PMDataElementNode;
import ADM.md.PMDataTypeNode;
import ADM.md.PMNamingDictionaryNode;
import ADM.md.PMStandardCodeNode;
import ADM.po.AFComboObj;
import ADM.po.AFGuid;
import ADM.po.PMTreeNode;

import AF.lg.AFlgLogLvl;
import AF.lg.AFlgLogger;

import cn.dravotec.pf.ParmFactory;

import sgi.basePi.ABTreeElement_I;
import sgi.basePo.ABPFUtility;

/**
 * 表字段描述
 * 
 */
public class PMTableFieldDes extends PMTreeNode {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = -5084654089711630221L;

	/**
	 * 日志对象
	 */
	private static AFlgLogger Log = null;

	/**
	 * Fixed display name for this node kind, returned by getDFName.
	 */
	private static final String DFName = "表的字段描述";

	/**
	 * 可空否
	 */
	private boolean CanNull = true;

	/**
	 * 默认值
	 */
	private String DV;

	/**
	 * 是否是主键
	 */
	private boolean CanFlag;

	/**
	 * 是否是外键
	 */
	private boolean CanFK;

	/**
	 * UUID 标识符
	 */
	private boolean Uuid;

	/**
	 * 外键所在的表
	 */
	private String FT;

	/**
	 * 外键所在的主键字段
	 */
	private String FTK;

	/**
	 * 版本8代码转换的编码
	 */
	private String Code8T;

	/**
	 * 版本8代码转换的属性
	 */
	private String Code8A;

	/**
	 * 自动增长
	 */
	private boolean Identity;
	/**
	 * 主外键类型
	 */
	private boolean PType;
	/**
	 * unique约束
	 */
	private boolean Unique;

	/**
	 * 二次命名字典
	 */
	private AFComboObj NamedDOne;

	/**
	 * Second naming-dictionary selection; in getName and getShowName its text and abbreviation go
	 * after those of NamedDOne and before the data dictionary's.
	 */
	private AFComboObj NamedDTwo;

	/**
	 * 字段缩写名
	 */
	private String ShowName;
	/**
	 * 英文名，描述信息，字段数据类型，长度，小数位 字典
	 */
	private AFComboObj DataDictionary;

	/**
	 * 后台长度
	 */
	private String LengthBack;

	/**
	 * 后台小数位
	 */
	private String ScaleBack;

	/**
	 * 后台数据类型
	 */
	private String ClassTypeBack;
	/**
	 * 后台设置的数据库类型
	 */
	private String DatabaseTypeBack;
	/**
	 * 是否有DESC
	 */
	private boolean Desc;
	
	/**
	 * 是否是包含
	 */
	private boolean Include;

	
	
	
	static {

		try {
			// If creating the logger throws, Log stays null and is still passed to every later
			// writeLog call.
			Log = AFlgLogger.getLogger("DB", "db");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public PMTableFieldDes() {
	}

	/**
	 * 
	 * @param parent
	 * @param name
	 * @param Type
	 */
	public PMTableFieldDes(ABTreeElement_I parent, String name, String Type) {
		super(parent, name, Type);
	}

	/**
	 * Builds the full name from the naming-dictionary texts followed by the data dictionary text,
	 * and stores it as Text; the joined abbreviations become both ShowName and SC. Because
	 * setShowName calls makeDirty, reading the name marks the node dirty.
	 */
	@Override
	public String getName() {

		AFComboObj ddComb = this.getDataDictionary();
		AFComboObj ndComb = this.getNamedDOne();
		AFComboObj nd1Comb = this.getNamedDTwo();
		PMDataDictionaryNode ddNode = null;
		PMNamingDictionaryNode nd = null;
		PMNamingDictionaryNode nd1 = null;
		// A failed lookup is caught and printed, leaving that node null, so the method goes on
		// with whatever lookups succeeded.
		try {
			if (ddComb != null) {
				ddNode = (PMDataDictionaryNode) ParmFactory.Factory
						.getItemByGUID(ddComb.getKey());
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
		// Without a resolved data dictionary the name is empty, even when naming dictionaries are
		// set, and Text, SC and ShowName keep their old values.
		if (ddNode == null) {
			return "";
		} else {
			StringBuffer name = new StringBuffer();
			StringBuffer sc = new StringBuffer();
		if (nd != null ) {
			name.append(nd.getText());
			sc.append(nd.getNameAbbreviation());
		}
		if (nd1 != null ) {
			name.append(nd1.getText());
			sc.append(nd1.getNameAbbreviation());
		}
		if (ddNode != null) {
			name.append(ddNode.getText());
			sc.append(ddNode.getName());
		}
		this.setShowName(sc.toString());
		this.setSC(sc.toString());
		this.setText(name.toString());

		return name.toString();
		}
	}

	/**
	 * Recomputes the abbreviation from the dictionaries on each call instead of reading the
	 * ShowName field. For example, abbreviations "Cust" and "Main" from the two naming
	 * dictionaries and dictionary name "ID" give "CustMainID".
	 */
	public String getShowName() {

		AFComboObj ddComb = this.getDataDictionary();
		AFComboObj ndComb = this.getNamedDOne();
		AFComboObj nd1Comb = this.getNamedDTwo();
		PMDataDictionaryNode ddNode = null;
		PMNamingDictionaryNode nd = null;
		PMNamingDictionaryNode nd1 = null;
		try {
			if (ddComb != null) {
				ddNode = (PMDataDictionaryNode) ParmFactory.Factory
						.getItemByGUID(ddComb.getKey());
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
		if (ddNode == null) {
			return "";
		} else {
			StringBuffer sc = new StringBuffer();
		if (nd != null ) {
			sc.append(nd.getNameAbbreviation());
		}
		if (nd1 != null ) {
			sc.append(nd1.getNameAbbreviation());
		}
		if (ddNode != null) {
			sc.append(ddNode.getName());
		}

		return sc.toString();
		}
	}

	public void setShowName(String showName) {
		ShowName = showName;
		makeDirty();
	}

	/**
	 * Returns the code of the element reached through the data dictionary's own gainDE, and null
	 * when either link is missing. gainDD is called up to three times, so each call repeats the
	 * GUID lookup.
	 */
	@Override
	public String getCode() {
		if (gainDD() == null) {
			return null;
		}
		if (gainDD().gainDE() == null) {
			return null;
		}
		return gainDD().gainDE().getCode();
	}

	public String getLengthBack() {
		return LengthBack;
	}

	public void setLengthBack(String lengthBack) {
		LengthBack = lengthBack;
		makeDirty();
	}

	public String getScaleBack() {
		return ScaleBack;
	}

	public void setScaleBack(String scaleBack) {
		ScaleBack = scaleBack;
		makeDirty();
	}

	public String getClassTypeBack() {
		return ClassTypeBack;
	}

	public void setClassTypeBack(String classTypeBack) {
		ClassTypeBack = classTypeBack;
		makeDirty();
	}

	public String getDatabaseTypeBack() {
		return DatabaseTypeBack;
	}

	public void setDatabaseTypeBack(String databaseTypeBack) {
		DatabaseTypeBack = databaseTypeBack;
		makeDirty();
	}

	

	/**
	 * 获取数据字典节点
	 * 
	 * @return
	 */
	public PMDataDictionaryNode gainDD() {
		PMDataDictionaryNode nd = null;
		if (DataDictionary != null) {
			String ddGuid = DataDictionary.getKey();
			// A null or empty key is logged with the column text, but the method does not return
			// early: the key is still passed to the lookup.
			if (ddGuid == null || ddGuid.equals("")) {
				AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, new StringBuilder(
						String.valueOf(Text)).append("列未关联数据字典！").toString());
			}
			nd = (PMDataDictionaryNode) ParmFactory.Factory
					.getItemByGUID(ddGuid);
		}
		return nd;

	}

	/**
	 * 获取数据元节点
	 * 
	 * @return
	 */
	public PMDataElementNode gainDEE() {
		PMDataElementNode d = null;
		PMDataDictionaryNode dd = gainDD();
		if (dd == null) {
			AFlgLogger
					.writeLog(
							AFlgLogLvl.ERROR,
							Log,
							new StringBuilder("获取数据字典失败,检查字段是否绑定数据字典,字段显示名称:(")
									.append(Text).append(")").toString());
			return null;
		}
		String deGuid = dd.getDEID();
		// An empty DEID is logged with the dictionary's TKey and key, and the method falls through
		// to return null.
		if (deGuid == null || deGuid.equals("")) {
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, new StringBuilder(
					"数据字典关联未关联数据元,数据字典名称：").append(DataDictionary.getTKey())
					.append(",id:").append(DataDictionary.getKey()).toString());
		} else {
			d = (PMDataElementNode) ParmFactory.Factory
					.getItemByGUID(deGuid);
			return d;
		}
		return null;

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
	 * 获取字段所在数据库的数据类型
	 * 
	 * @return
	 */
	public String getDatabaseType() {
		// The parent is cast to PMTableDes, so this needs a table node as parent; with no parent
		// the result is null.
		if (gainParent() == null) {
			return null;
		}
		String dbtypeName = ((PMTableDes) gainParent()).getDataBase();
		String dtGuid = getDbtype(dbtypeName);
		PMDataDictionaryNode d = this.gainDD();
		if (d == null) {
			return null;
		}
		PMDataElementNode de = d.gainDE();
		if (de == null) {
			return null;
		}
		String dtid = de.getDTID();
		AFGuid go = ABPFUtility.gainGuidObj(dtid);
		String mem = go.getMem();
		// The lookup GUID is the database type prefix, a comma, then the data type's mem. For
		// example, prefix "X" and mem "STR" give "X,STR". When getDbtype fails it returns "", so
		// the key becomes ",STR".
		String guid = new StringBuilder(String.valueOf(dtGuid)).append(",")
				.append(mem).toString();
		PMDataTypeNode deNode = getDbDataType(guid);
		if (deNode != null) {
			return deNode.getDTN();
		}
		return null;
	}

	/**
	 * 获取字段的类类型
	 * 
	 * @return
	 */
	public String getClassType() {
		// Follows gainDEE then the element's data type and returns its PTN; null if any step is
		// missing.
		String ClassType = null;
		PMDataTypeNode dt = null;
		PMDataElementNode de = this.gainDEE();
		if (de != null) {
			dt = de.gainDT();
			if (dt != null) {
				ClassType = dt.getPTN();
			}
		}
		return ClassType;
	}

	/**
	 * Empty body; the class type is always derived by getClassType, so setting it changes nothing.
	 */
	public void setClassType(String clssType) {

	}

	public void setDatabaseType(String databaseType) {

	}

	/**
	 * 获取字段的小数位
	 * 
	 * @return
	 */
	public String getScale() {
		String Scale = null;
		PMDataElementNode de = this.gainDEE();
		if (de != null) {
			// The element's decimal length is turned into text, so a numeric 2 becomes "2"; with
			// no element the result is null.
			Scale = new StringBuilder(
					String.valueOf(de.getDecimalLength())).toString();
		}
		return Scale;
	}

	public void setScale(String scale) {

	}

	/**
	 * 获取字段的长度
	 * 
	 * @return
	 */
	public String getLength() {
		String Length = null;
		PMDataElementNode de = this.gainDEE();
		if (de != null) {
			Length = new StringBuilder(String.valueOf(de.getLength())).toString();
		}
		return Length;

	}

	public void setLength(String length) {

	}

	/**
	 * 数据字典的展示信息：名称、英文、数据类型、长度、小数位
	 * 
	 * @return
	 */
	public String getShowDataDictionary() {
		// Returns "" unless both the dictionary and its element resolve. The data type part comes
		// from getDatabaseType, so if that lookup fails the text reads "null".
		PMDataDictionaryNode d = this.gainDD();
		if (d != null) {
			PMDataElementNode de = d.gainDE();
			if (de == null) {
				return "";
			}
			String sd = null;
			StringBuffer sb = new StringBuffer();
			sd = sb.append("字典名称 ").append(d.getText()).append(",字典英文 ")
					.append(d.getName()).append(",数据类型 ").append(getDatabaseType())
					.append(",长度 ").append(de.getLength()).append(",小数位 ")
					.append(de.getDecimalLength()).toString();
			return sd;
		}
		return "";
	}

	/**
	 * 字段没有子节点，返回false
	 * 
	 * @return
	 */
	@Override
	public boolean canAddChildren() {
		return false;
	}

	public boolean isCanNull() {
		return CanNull;
	}

	public void setCanNull(boolean canNull) {
		this.CanNull = canNull;
		this.makeDirty();
	}

	public String getDV() {
		return DV;
	}

	public void setDV(String dv) {
		DV = dv;
		this.makeDirty();
	}

	@Override
	public String getDFName() {

		return DFName;
	}

	public String getFT() {
		return FT;
	}

	/**
	 * 返回外键字段信息（ 所在表）作为展现作用
	 * 
	 * @return
	 */
	public String getFTValue() {
		// FT holds the GUID of the referenced table; this resolves it and returns that table's SC
		// for display, or null if it is not found.
		PMTableDes tableDes = (PMTableDes) ParmFactory.Factory
				.getItemByGUID(FT);
		if (tableDes == null) {
			return null;
		}
		return tableDes.getSC();
	}

	public void setFT(String ft) {
		FT = ft;
		this.makeDirty();
	}

	public String getFTK() {
		return FTK;
	}

	/**
	 * 返回外键字段信息(所在的主键字段)
	 * 
	 * @return
	 */
	public String getFTKValue() {
		// FTK holds the GUID of the referenced key column; its SC is returned, or null if it is
		// not found.
		PMTableFieldDes fieldDes = (PMTableFieldDes) ParmFactory.Factory
				.getItemByGUID(FTK);
		if (fieldDes == null) {
			return null;
		}
		return fieldDes.getSC();
	}

	public void setFTK(String ftk) {
		FTK = ftk;
		this.makeDirty();
	}

	public boolean isCanFlag() {
		return CanFlag;
	}

	public void setCanFlag(boolean canFlag) {
		this.CanFlag = canFlag;
		this.makeDirty();
	}

	public boolean isCanFK() {
		return CanFK;
	}

	public void setCanFK(boolean canFK) {
		this.CanFK = canFK;
		this.makeDirty();
	}

	public String getCode8T() {
		return Code8T;
	}

	public void setCode8T(String code8T) {
		Code8T = code8T;
		this.makeDirty();
	}

	public String getCode8A() {
		return Code8A;
	}

	public void setCode8A(String code8A) {
		Code8A = code8A;
		this.makeDirty();
	}

	public boolean isUuid() {
		return Uuid;
	}

	/**
	 * Unlike most setters here, this does not call makeDirty; setDesc and setInclude behave the
	 * same way.
	 */
	public void setUuid(boolean uuid) {
		Uuid = uuid;
	}

	public boolean isPType() {
		return PType;
	}

	public void setPType(boolean type) {
		PType = type;
		this.makeDirty();
	}

	public boolean isIdentity() {
		return Identity;
	}

	public void setIdentity(boolean identity) {
		Identity = identity;
		this.makeDirty();
	}

	public AFComboObj getDataDictionary() {
		return DataDictionary;
	}

	public void setDataDictionary(AFComboObj dataDictionary) {
		DataDictionary = dataDictionary;
		// The returned text is discarded; the call only runs the lookups, and their error logging,
		// for the newly set dictionary.
		this.getShowDataDictionary();
		this.makeDirty();
	}

	public boolean isUnique() {
		return Unique;
	}

	public void setUnique(boolean unique) {
		Unique = unique;
		this.makeDirty();
	}

	public boolean isDesc() {
		return Desc;
	}

	public void setDesc(boolean desc) {
		Desc = desc;
	}
	
	public boolean isInclude() {
		return Include;
	}

	public void setInclude(boolean include) {
		Include = include;
	}

	/**
	 * 获取字段所在的数据库类型
	 * 
	 * @param baseTypeName
	 * @return
	 */
	private String getDbtype(String baseTypeName) {
		// The literal text "null" is treated like a missing value alongside null and "".
		if (baseTypeName == null 
				|| baseTypeName.equals("null") 
				|| baseTypeName.equals("")) {
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, "未关联数据库");
			return "";
		}
		PMDBNode node = (PMDBNode) ParmFactory.Factory
				.getItemByGUID(baseTypeName);
		if (node == null) {
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, new StringBuilder(
					"数据库配置未定义，guid=").append(baseTypeName).append("不存在！")
					.toString());
			return "";
		}
		String dbTyp = node.getDbTyp();

		PMStandardCodeNode sNode = (PMStandardCodeNode) ParmFactory.Factory
				.getItemByGUID(dbTyp);
		if (sNode == null) {
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log,
					new StringBuilder("数据库参数未定义，guid=").append(dbTyp)
							.append("不存在！").toString());
			return "";
		}
		String dbType = sNode.getSC4Nxt();
		return dbType;
	}

	/**
	 * 获取字段的数据类型
	 * 
	 * @param guid
	 * @return
	 */
	public PMDataTypeNode getDbDataType(String guid) {
		return (PMDataTypeNode) ParmFactory.Factory.getItemByGUID(guid);

	}
}
