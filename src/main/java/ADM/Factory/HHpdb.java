package ADM.Factory;

import ADM.pi.Generated;
import ADM.pi.PMBussinessEntityObjectImpl;

import cn.dravotec.dao.BaseDBO;
import cn.dravotec.dao.DBValObj;
import cn.dravotec.dao.db2.SqlDataBox;
import cn.dravotec.dao.utils.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 对<strong>HHpdb表</strong>相关的数据对象。
 */
@Generated(value = "ADM.md.PMClzDesRoot", date = "2013-03-21T10:05:22+08:00", comments = "GUID:ts#C10003")
public class HHpdb extends BaseDBO implements PMBussinessEntityObjectImpl {

	private String GUID;

	private String Syscode;

	private String Root;

	private String PrsLoad;

	private String UpdFlag;

	private String UpdatEmp;

	private String UpdTime;

	private String CilentParm;

	private Integer PamKind;

	public static HashMap<String, Integer> FieldTypeM = null;

	public HHpdb() {
		initFieldType();
		super.setFieldTypes(FieldTypeM);
		this._TableName = "HHpdb";
	}

	public String getGUID() {
		return GUID;
	}

	public void setGUID(String guid) {
		this.GUID = guid;
	}

	public String getSyscode() {
		return Syscode;
	}

	public void setSyscode(String syscode) {
		this.Syscode = syscode;
	}

	public String getRoot() {
		return Root;
	}

	public void setRoot(String root) {
		this.Root = root;
	}

	public String getPrsLoad() {
		return PrsLoad;
	}

	public void setPrsLoad(String prsload) {
		this.PrsLoad = prsload;
	}

	public String getUpdFlag() {
		return UpdFlag;
	}

	public void setUpdFlag(String updflag) {
		this.UpdFlag = updflag;
	}

	public String getUpdatEmp() {
		return UpdatEmp;
	}

	public void setUpdatEmp(String updatemp) {
		this.UpdatEmp = updatemp;
	}

	public String getUpdTime() {
		return UpdTime;
	}

	public void setUpdTime(String updtime) {
		this.UpdTime = updtime;
	}

	public String getCilentParm() {
		return CilentParm;
	}

	public void setCilentParm(String cilentparm) {
		this.CilentParm = cilentparm;
	}

	public Integer getPamKind() {
		return PamKind;
	}

	public void setPamKind(Integer pamkind) {
		this.PamKind = pamkind;
	}

	/**
	 * 将查询结果集的DBValObj对象中各字段值填充到该结果集中公共业务实体对象的相应的成员变量中。<br/>
	 *
	 * @instance 用于接受填充值的HHpdb或者null。
	 * @valObj 用于数据库查询结果的临时网格对象DBValObj。
	 * @return 填充后的HHpdb。
	 */
	public Object fillProperties(Object instance, DBValObj valObj) {
		HHpdb cc = null;
		Object val = null;

		if (valObj == null) {
			throw new IllegalArgumentException("传入的参数不符合要求！");
		}

		if (instance != null) {
			if (!(instance instanceof HHpdb)) {
				throw new IllegalArgumentException("传入的参数不符合要求！");
			}
			cc = (HHpdb) instance;
			val = valObj.getObject("GUID");
			cc.setGUID((String) val);
			val = valObj.getObject("SYSCODE");
			cc.setSyscode((String) val);
			val = valObj.getObject("ROOT");
			cc.setRoot((String) val);
			val = valObj.getObject("PRSLOAD");
			cc.setPrsLoad((String) val);
			val = valObj.getObject("UPDFLAG");
			cc.setUpdFlag((String) val);
			val = valObj.getObject("UPDATEMP");
			cc.setUpdatEmp((String) val);
			val = valObj.getObject("UPDTIME");
			cc.setUpdTime((String) val);
			val = valObj.getObject("CILENTPARM");
			cc.setCilentParm((String) val);
			val = valObj.getObject("PAMKIND");
			cc.setPamKind((Integer) val);
			return cc;
		}
		cc = new HHpdb();
		val = valObj.getObject("GUID");
		cc.setGUID((String) val);
		val = valObj.getObject("SYSCODE");
		cc.setSyscode((String) val);
		val = valObj.getObject("ROOT");
		cc.setRoot((String) val);
		val = valObj.getObject("PRSLOAD");
		cc.setPrsLoad((String) val);
		val = valObj.getObject("UPDFLAG");
		cc.setUpdFlag((String) val);
		val = valObj.getObject("UPDATEMP");
		cc.setUpdatEmp((String) val);
		val = valObj.getObject("UPDTIME");
		cc.setUpdTime((String) val);
		val = valObj.getObject("CILENTPARM");
		cc.setCilentParm((String) val);
		val = valObj.getObject("PAMKIND");
		cc.setPamKind((Integer) val);
		return cc;
	}

	/**
	 * 生成取出该公共业务实体对象所对应关系型表中全部记录的SQL语句。<br/>
	 * <strong>注意：该操作如果该公共业务实体对应的有关系型表中的记录数量较多的话会对服务器带来比较大的压力和内存消耗。</strong>
	 */
	public SqlDataBox getAllDBEOSql(String DBEOFieldS) {
		String dbPrefix = "";
		if(DBEOFieldS == null || DBEOFieldS.length() == 0) {		
		} else {
			dbPrefix = DBEOFieldS + ".";
		}
		String strSql ="Select * from " + dbPrefix  + "HHpdb";
		return new SqlDataBox(strSql, null);
	}

	/**
	 * 生成根据公共业务实体对象内成员属性值查询关系型表中记录的SQL语句。<br/>
	 * 该公共业务实体对象中若有多个成员属性值被赋值的话则组成and条件作为查询条件，即查询结果集合将会是满足这些公共业务实体对象中已经被赋值了的所有成员属性值条件下的结果集合。
	 * <strong>注意：该操作如果表中的记录数量较多的话会对服务器带来比较大的压力和内存消耗。</strong>
	 */
	public SqlDataBox getBEOListByCondition(String DBEOFieldS) {
		String dbPrefix = "";
		if(DBEOFieldS == null || DBEOFieldS.length() == 0) {		
		} else {
			dbPrefix = DBEOFieldS + ".";
		}
		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();
		Object val = null;
		if(this.getGUID() != null) { 
			val = this.getGUID();
			ks.append(",GUID");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getSyscode() != null) { 
			val = this.getSyscode();
			ks.append(",Syscode");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getRoot() != null) { 
			val = this.getRoot();
			ks.append(",Root");
			hs.append(",?");
			val = ((String)val).getBytes();
 			vals.add(val);
		}
		if(this.getPrsLoad() != null) { 
			val = this.getPrsLoad();
			ks.append(",PrsLoad");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getUpdFlag() != null) { 
			val = this.getUpdFlag();
			ks.append(",UpdFlag");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getUpdatEmp() != null) { 
			val = this.getUpdatEmp();
			ks.append(",UpdatEmp");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getUpdTime() != null) { 
			val = this.getUpdTime();
			ks.append(",UpdTime");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getCilentParm() != null) { 
			val = this.getCilentParm();
			ks.append(",CilentParm");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getPamKind() != null) { 
			val = this.getPamKind();
			ks.append(",PamKind");
			hs.append(",?");
			vals.add(val);
		}
		String condition = Strings.catWithGap(
				Strings.replaceFirstStr(ks.toString(), ",", "").trim(),
				Strings.replaceFirstStr(hs.toString(), ",", "").trim(),"AND");
		String strSql ="Select * from "+ dbPrefix  + "HHpdb"+" where " + condition;
		return new SqlDataBox(strSql, vals);
	}

	/**
	 * 生成根据给定的条件语句查询数据库表中所有相应记录的SQL语句。
	 * <strong>注意：该操作如果表中的记录数量较多的话会对服务器带来比较大的压力和内存消耗。</strong>
	 */
	public SqlDataBox getBEOListByExpress(String express, String DBEOFieldS) {
		String dbPrefix = "";
		if(DBEOFieldS == null || DBEOFieldS.length() == 0) {		
		} else {
			dbPrefix = DBEOFieldS + ".";
		}
		String strSql ="Select * from " + dbPrefix  + "HHpdb" + " where " + express;
		return new SqlDataBox(strSql, null);
	}

	/**
	 * 生成删除该公共业务实体对象在数据库表中对应的记录的SQL语句。<br/>
	 * 即根据主键GUID的值删除数据库表中的记录。
	 */
	public SqlDataBox getDeleteSql(String DBEOFieldS) {
		String dbPrefix = "";
		if(DBEOFieldS == null || DBEOFieldS.length() == 0) {		
		} else {
			dbPrefix = DBEOFieldS + ".";
		}
		// 单引号转义，防止主键值破坏SQL语句
		String strSql ="Delete from " + dbPrefix  +"HHpdb "+ " where GUID='" +  String.valueOf(this.getGUID()).replace("'", "''") + "'" ;
		return new SqlDataBox(strSql, null);
	}

	/**
	 * 生成把该公共业务实体对象成员变量中的值插入数据库表中的SQL语句。<br/>
	 * 即包含公共业务实体中的成员变量中的值存在的话，成员属性对应的字段的值都将体现在插入后数据库中的记录数据中。
	 */
	public SqlDataBox getInsertSql(String DBEOFieldS) {
		String dbPrefix = "";
		if(DBEOFieldS == null || DBEOFieldS.length() == 0) {		
		} else {
			dbPrefix = DBEOFieldS + ".";
		}
		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();
		Object val = null;
		if(this.getGUID() != null) { 
			val = this.getGUID();
			ks.append(",GUID");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getSyscode() != null) { 
			val = this.getSyscode();
			ks.append(",Syscode");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getRoot() != null) { 
			val = this.getRoot();
			ks.append(",Root");
			hs.append(",?");
			val = ((String)val).getBytes();
 			vals.add(val);
		}
		if(this.getPrsLoad() != null) { 
			val = this.getPrsLoad();
			ks.append(",PrsLoad");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getUpdFlag() != null) { 
			val = this.getUpdFlag();
			ks.append(",UpdFlag");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getUpdatEmp() != null) { 
			val = this.getUpdatEmp();
			ks.append(",UpdatEmp");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getUpdTime() != null) { 
			val = this.getUpdTime();
			ks.append(",UpdTime");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getCilentParm() != null) { 
			val = this.getCilentParm();
			ks.append(",CilentParm");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getPamKind() != null) { 
			val = this.getPamKind();
			ks.append(",PamKind");
			hs.append(",?");
			vals.add(val);
		}
		String strSql = "Insert Into " + dbPrefix  +"HHpdb (" + Strings.replaceFirstStr(ks.toString(), ",", "").trim() + ") Values("+ Strings.replaceFirstStr(hs.toString(), ",", "").trim()+")";
		return new SqlDataBox(strSql, vals);
	}

	/**
	 * 生成根据主键GUID取出该公共业务实体对象所对应关系型表中记录的SQL语句。
	 */
	public SqlDataBox getOneDBEOSql(String DBEOFieldS) {
		String dbPrefix = "";
		if(DBEOFieldS == null || DBEOFieldS.length() == 0) {		
		} else {
			dbPrefix = DBEOFieldS + ".";
		}
		String strSql ="Select * from  " + dbPrefix  + "HHpdb " + "  where GUID='" +  String.valueOf(this.getGUID()).replace("'", "''") + "'";
		return new SqlDataBox(strSql, null);
	}

	/**
	 * 返回主键字段名。
	 */
	public String getPK() {
		return "GUID";
	}

	/**
	 * 生成更新数据库表中一条记录的SQL语句。<br/>
	 * 即使用该公共业务实体对象成员变量中的值来更新对应数据库表中的记录。
	 * 更新操作是以该公共业务实体对象的主键GUID的值为查询条件的。
	 */
	public SqlDataBox getUpdateSql(String DBEOFieldS) {
		String dbPrefix = "";
		if(DBEOFieldS == null || DBEOFieldS.length() == 0) {		
		} else {
			dbPrefix = DBEOFieldS + ".";
		}
		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();
		Object val = null;
		if(this.getSyscode() != null) { 
			val = this.getSyscode();
			ks.append(",Syscode");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getRoot() != null) { 
			val = this.getRoot();
			ks.append(",Root");
			hs.append(",?");
			val = ((String)val).getBytes();
 			vals.add(val);
		}
		if(this.getPrsLoad() != null) { 
			val = this.getPrsLoad();
			ks.append(",PrsLoad");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getUpdFlag() != null) { 
			val = this.getUpdFlag();
			ks.append(",UpdFlag");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getUpdatEmp() != null) { 
			val = this.getUpdatEmp();
			ks.append(",UpdatEmp");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getUpdTime() != null) { 
			val = this.getUpdTime();
			ks.append(",UpdTime");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getCilentParm() != null) { 
			val = this.getCilentParm();
			ks.append(",CilentParm");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getPamKind() != null) { 
			val = this.getPamKind();
			ks.append(",PamKind");
			hs.append(",?");
			vals.add(val);
		}
		String kh = Strings.catWithGap(
				Strings.replaceFirstStr(ks.toString(), ",", "").trim(),
				Strings.replaceFirstStr(hs.toString(), ",", "").trim(),",");
		String strSql ="Update "+ dbPrefix  + "HHpdb "+"Set " + kh + " where GUID='" +  String.valueOf(this.getGUID()).replace("'", "''") + "'" ;
		return new SqlDataBox(strSql, vals);
	}

	/**
	 * 生成根据公共业务实体对象内成员属性值模糊查询关系型表中记录的SQL语句。各已赋值字段以AND组成查询条件，每个字段上都包含对应字符串的记录数据将被查询出来。
	 * <strong>注意：该操作如果表中的记录数量较多的话会对服务器带来比较大的压力和内存消耗。</strong>
	 */
	public SqlDataBox getBEOListByFuzzyQuery(String DBEOFieldS) {
		String dbPrefix = "";
		if(DBEOFieldS == null || DBEOFieldS.length() == 0) {		
		} else {
			dbPrefix = DBEOFieldS + ".";
		}
		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();
		if(this.getGUID() != null) {
			String val = this.getGUID();
			ks.append(",GUID");
			hs.append(",?");
			vals.add("%"+val.trim()+"%");
		}
		if(this.getSyscode() != null) {
			String val = this.getSyscode();
			ks.append(",Syscode");
			hs.append(",?");
			vals.add("%"+val.trim()+"%");
		}
		if(this.getRoot() != null) {
			String val = this.getRoot();
			ks.append(",Root");
			hs.append(",?");
			vals.add("%"+val.trim()+"%");
		}
		if(this.getPrsLoad() != null) {
			String val = this.getPrsLoad();
			ks.append(",PrsLoad");
			hs.append(",?");
			vals.add("%"+val.trim()+"%");
		}
		if(this.getUpdFlag() != null) {
			String val = this.getUpdFlag();
			ks.append(",UpdFlag");
			hs.append(",?");
			vals.add("%"+val.trim()+"%");
		}
		if(this.getUpdatEmp() != null) {
			String val = this.getUpdatEmp();
			ks.append(",UpdatEmp");
			hs.append(",?");
			vals.add("%"+val.trim()+"%");
		}
		if(this.getUpdTime() != null) {
			String val = this.getUpdTime();
			ks.append(",UpdTime");
			hs.append(",?");
			vals.add("%"+val.trim()+"%");
		}
		if(this.getCilentParm() != null) {
			String val = this.getCilentParm();
			ks.append(",CilentParm");
			hs.append(",?");
			vals.add("%"+val.trim()+"%");
		}
		String condition = Strings.catWithGap(
				Strings.replaceFirstStr(ks.toString(), ",", "").trim(),
				Strings.replaceFirstStr(hs.toString(), ",", "").trim(), "AND", " LIKE ");
		
		String strSql ="Select * from "+ dbPrefix  + "HHpdb"+" where " +  condition;
		
		return new SqlDataBox(strSql, vals);
	}

	/**
	 * 判断该公共业务实体对象内的所有字段属性值是否全部为空。
	 * 该公共业务实体对象内的所有字段属性中只要有一个字段属性不为空则返回true,若全部字段属性都为空则返回false。
	 */
	public boolean chkFieldsNotNull() {
		
		if(this.getGUID() != null) {
			return true;
		}
		if(this.getSyscode() != null) {
			return true;
		}
		if(this.getRoot() != null) {
			return true;
		}
		if(this.getPrsLoad() != null) {
			return true;
		}
		if(this.getUpdFlag() != null) {
			return true;
		}
		if(this.getUpdatEmp() != null) {
			return true;
		}
		if(this.getUpdTime() != null) {
			return true;
		}
		if(this.getCilentParm() != null) {
			return true;
		}
		if(this.getPamKind() != null) {
			return true;
		}
		return false;
	}

    /**
     * 为该公共业务实体对象成员属性对应的DBMS表字段数据类型的初始化
     */
	public void initFieldType() {
		if(FieldTypeM != null) {
			return;
		}
		FieldTypeM = new HashMap<String, Integer>();
		FieldTypeM.put("GUID",9);
		FieldTypeM.put("SYSCODE",9);
		FieldTypeM.put("ROOT",9);
		FieldTypeM.put("PRSLOAD",9);
		FieldTypeM.put("UPDFLAG",9);
		FieldTypeM.put("UPDATEMP",9);
		FieldTypeM.put("UPDTIME",9);
		FieldTypeM.put("CILENTPARM",9);
		FieldTypeM.put("PAMKIND",15);
	}
}
