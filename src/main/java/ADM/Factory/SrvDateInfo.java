package ADM.Factory;

import ADM.pi.Generated;
import ADM.pi.PMBussinessEntityObjectImpl;

import cn.dravotec.dao.BaseDBO;
import cn.dravotec.dao.DBValObj;
import cn.dravotec.dao.db2.SqlDataBox;
import cn.dravotec.dao.utils.Strings;

import java.util.ArrayList;
import java.util.List;

@Generated(value = "ADM.md.PMClzDesRoot", date = "2010-09-04T04:41:30+08:00", comments = "GUID:ts#C100000022")
public class SrvDateInfo extends BaseDBO implements PMBussinessEntityObjectImpl {

	private String OrderNo;

	private String SrvInput;

	private String SrvOutPut;

	private String CheckDate;

	/** 构造函数，并初始化 2010-09-04T04:41:30+08:00 */
	public SrvDateInfo() {
		_TableName = "SrvDateInfo";
	}

	/** 获得 非空 2010-09-04T04:41:30+08:00 */
	public String getOrderNo() {
		return OrderNo;
	}

	/** 设置 非空 2010-09-04T04:41:30+08:00 */
	public void setOrderNo(String orderno) {
		OrderNo = orderno;
	}

	/** 获得 无 2010-09-04T04:41:30+08:00 */
	public String getSrvInput() {
		return SrvInput;
	}

	/** 设置 无 2010-09-04T04:41:30+08:00 */
	public void setSrvInput(String srvinput) {
		SrvInput = srvinput;
	}

	/** 获得 无 2010-09-04T04:41:30+08:00 */
	public String getSrvOutPut() {
		return SrvOutPut;
	}

	/** 设置 无 2010-09-04T04:41:30+08:00 */
	public void setSrvOutPut(String srvoutput) {
		SrvOutPut = srvoutput;
	}

	/** 获得 无 2010-09-04T04:41:30+08:00 */
	public String getCheckDate() {
		return CheckDate;
	}

	/** 设置 无 2010-09-04T04:41:30+08:00 */
	public void setCheckDate(String checkdate) {
		CheckDate = checkdate;
	}

	/** 实体填充 2010-09-04T04:41:30+08:00 */
	public Object fillProperties(Object instance, DBValObj valObj) {
		SrvDateInfo cc = null;
		Object val = null;
		if (valObj == null)
			throw new IllegalArgumentException("传入的参数不符合要求！");
		if (instance != null) {
			if (instance instanceof SrvDateInfo) {
				cc = (SrvDateInfo) instance;
				val = valObj.getObject("OrderNo".toUpperCase());
				cc.setOrderNo((String) val);
				val = valObj.getObject("SrvInput".toUpperCase());
				if (val != null) {
					val = new String((byte[]) val);
				}
				cc.setSrvInput((String) val);
				val = valObj.getObject("SrvOutPut".toUpperCase());
				if (val != null) {
					val = new String((byte[]) val);
				}
				cc.setSrvOutPut((String) val);
				val = valObj.getObject("CheckDate".toUpperCase());
				cc.setCheckDate((String) val);
				return cc;
			} else {
				throw new IllegalArgumentException("传入的参数不符合要求！");
			}

		} else {
			SrvDateInfo instance_ = new SrvDateInfo();
			val = valObj.getObject("OrderNo".toUpperCase());
			instance_.setOrderNo((String) val);
			val = valObj.getObject("SrvInput".toUpperCase());
			if (val != null) {
				val = new String((byte[]) val);
			}
			instance_.setSrvInput((String) val);
			val = valObj.getObject("SrvOutPut".toUpperCase());
			if (val != null) {
				val = new String((byte[]) val);
			}
			instance_.setSrvOutPut((String) val);
			val = valObj.getObject("CheckDate".toUpperCase());
			instance_.setCheckDate((String) val);
			return instance_;
		}

	}

	/** 查询出所有记录 2010-09-04T04:41:30+08:00 */
	public SqlDataBox getAllDBEOSql(String dbName) {
		if (dbName == null || dbName.length() == 0)
			dbName = "";
		else
			dbName += ".";

		String strSql = "Select * from " + dbName + "SrvDateInfo";
		return new SqlDataBox(strSql, null);
	}

	/** 条件查询 2010-09-04T04:41:30+08:00 */
	public SqlDataBox getBEOListByCondition(String dbName) {
		if (dbName == null || dbName.length() == 0)
			dbName = "";
		else
			dbName += ".";

		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		Object val = null; // 某一个字段对应的对象值，一般由getXXX获得。

		/** 存放条件表达式的值，目的是以后当调用Select * from Table where +条件表达式 的时候作为sql的参数值 */
		List<Object> vals = new ArrayList<Object>();
		List<String> refField1Vals = new ArrayList<String>();
		StringBuilder refField1ValsStr = new StringBuilder();
		StringBuilder valStr = new StringBuilder();
		if (getOrderNo() != null) {
			val = getOrderNo();
			ks.append(",OrderNo");
			hs.append(",?");
			vals.add(val);
		}
		if (getSrvInput() != null) {
			val = getSrvInput();
			ks.append(",SrvInput");
			hs.append(",?");
			val = ((String) val).getBytes();
			vals.add(val);
		}
		if (getSrvOutPut() != null) {
			val = getSrvOutPut();
			ks.append(",SrvOutPut");
			hs.append(",?");
			val = ((String) val).getBytes();
			vals.add(val);
		}
		if (getCheckDate() != null) {
			val = getCheckDate();
			ks.append(",CheckDate");
			hs.append(",?");
			vals.add(val);
		}
		String condition = Strings.catWithGap(
				Strings.replaceFirstStr(ks.toString(), ",", "").trim(),
				Strings.replaceFirstStr(hs.toString(), ",", "").trim(), "AND");
		String strSql = "Select * from " + dbName + "SrvDateInfo where "
				+ condition;
		return new SqlDataBox(strSql, vals);
	}

	/** 条件表达式 2010-09-04T04:41:30+08:00 */
	public SqlDataBox getBEOListByExpress(String express, String dbName) {
		if (dbName == null || dbName.length() == 0)
			dbName = "";
		else
			dbName += ".";

		String strSql = "Select * from " + dbName + "SrvDateInfo where "
				+ express;
		return new SqlDataBox(strSql, null);
	}

	/** 删除语句 2010-09-04T04:41:30+08:00 */
	public SqlDataBox getDeleteSql(String dbName) {
		if (dbName == null || dbName.length() == 0)
			dbName = "";
		else
			dbName += ".";

		List<Object> vals = new ArrayList<Object>();
		vals.add(getOrderNo());
		String strSql = "Delete from " + dbName + "SrvDateInfo  where OrderNo=?";
		return new SqlDataBox(strSql, vals);
	}

	/** 插入语句 2010-09-04T04:41:30+08:00 */
	public SqlDataBox getInsertSql(String dbName) {
		if (dbName == null || dbName.length() == 0)
			dbName = "";
		else
			dbName += ".";

		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		Object val = null; // 某一个字段对应的对象值，一般由getXXX获得。

		/** 存放条件表达式的值，目的是以后当调用Select * from Table where +条件表达式 的时候作为sql的参数值 */
		List<Object> vals = new ArrayList<Object>();
		List<String> refField1Vals = new ArrayList<String>();
		StringBuilder refField1ValsStr = new StringBuilder();
		StringBuilder valStr = new StringBuilder();
		if (getOrderNo() != null) {
			val = getOrderNo();
			ks.append(",OrderNo");
			hs.append(",?");
			vals.add(val);
		}
		if (getSrvInput() != null) {
			val = getSrvInput();
			ks.append(",SrvInput");
			hs.append(",?");
			val = ((String) val).getBytes();
			vals.add(val);
		}
		if (getSrvOutPut() != null) {
			val = getSrvOutPut();
			ks.append(",SrvOutPut");
			hs.append(",?");
			val = ((String) val).getBytes();
			vals.add(val);
		}
		if (getCheckDate() != null) {
			val = getCheckDate();
			ks.append(",CheckDate");
			hs.append(",?");
			vals.add(val);
		}
		String strSql = "Insert Into " + dbName
				+ "SrvDateInfo ("
				+ Strings.replaceFirstStr(ks.toString(), ",", "").trim()
				+ ") Values("
				+ Strings.replaceFirstStr(hs.toString(), ",", "").trim() + ")";
		return new SqlDataBox(strSql, vals);
	}

	/** 单个记录 2010-09-04T04:41:30+08:00 */
	public SqlDataBox getOneDBEOSql(String dbName) {
		if (dbName == null || dbName.length() == 0)
			dbName = "";
		else
			dbName += ".";

		List<Object> vals = new ArrayList<Object>();
		vals.add(getOrderNo());
		String strSql = "Select * from  " + dbName
				+ "SrvDateInfo   where OrderNo=?";
		return new SqlDataBox(strSql, vals);
	}

	/** 主键或者非关键字的判断属性 2010-09-04T04:41:30+08:00 */
	public String getPK() {
		return "OrderNo";
	}

	/** 更新语句 2010-09-04T04:41:30+08:00 */
	public SqlDataBox getUpdateSql(String dbName) {
		if (dbName == null || dbName.length() == 0)
			dbName = "";
		else
			dbName += ".";

		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		Object val = null; // 某一个字段对应的对象值，一般由getXXX获得。

		/** 存放条件表达式的值，目的是以后当调用Select * from Table where +条件表达式 的时候作为sql的参数值 */
		List<Object> vals = new ArrayList<Object>();
		List<String> refField1Vals = new ArrayList<String>();
		StringBuilder refField1ValsStr = new StringBuilder();
		StringBuilder valStr = new StringBuilder();
		if (getSrvInput() != null) {
			val = getSrvInput();
			ks.append(",SrvInput");
			hs.append(",?");
			val = ((String) val).getBytes();
			vals.add(val);
		}
		if (getSrvOutPut() != null) {
			val = getSrvOutPut();
			ks.append(",SrvOutPut");
			hs.append(",?");
			val = ((String) val).getBytes();
			vals.add(val);
		}
		if (getCheckDate() != null) {
			val = getCheckDate();
			ks.append(",CheckDate");
			hs.append(",?");
			vals.add(val);
		}
		String khs = Strings.catWithGap(
				Strings.replaceFirstStr(ks.toString(), ",", "").trim(),
				Strings.replaceFirstStr(hs.toString(), ",", "").trim(), ",");
		vals.add(getOrderNo());
		String strSql = "Update " + dbName + "SrvDateInfo Set " + khs
				+ " where OrderNo=?";
		return new SqlDataBox(strSql, vals);
	}

	/** 模糊查询 2010-09-04T04:41:30+08:00 */
	public SqlDataBox getBEOListByFuzzyQuery(String dbName) {
		if (dbName == null || dbName.length() == 0)
			dbName = "";
		else
			dbName += ".";

		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();

		/** 存放条件表达式的值，目的是以后当调用Select * from Table where +条件表达式 的时候作为sql的参数值 */
		List<Object> vals = new ArrayList<Object>();
		List<String> refField1Vals = new ArrayList<String>();
		StringBuilder refField1ValsStr = new StringBuilder();
		StringBuilder valStr = new StringBuilder();
		if (getOrderNo() != null) {
			ks.append(",OrderNo");
			hs.append(",?");
			vals.add("%" + getOrderNo().trim() + "%");
		}
		if (getSrvInput() != null) {
			ks.append(",SrvInput");
			hs.append(",?");
			vals.add("%" + getSrvInput().trim() + "%");
		}
		if (getSrvOutPut() != null) {
			ks.append(",SrvOutPut");
			hs.append(",?");
			vals.add("%" + getSrvOutPut().trim() + "%");
		}
		if (getCheckDate() != null) {
			ks.append(",CheckDate");
			hs.append(",?");
			vals.add("%" + getCheckDate().trim() + "%");
		}
		String condition = Strings.catWithGap(
				Strings.replaceFirstStr(ks.toString(), ",", "").trim(),
				Strings.replaceFirstStr(hs.toString(), ",", "").trim(), "AND",
				" LIKE ");
		String strSql = "Select * from " + dbName + "SrvDateInfo where "
				+ condition;
		return new SqlDataBox(strSql, vals);
	}

	/** 检查主要字段不为空 2010-09-04T04:41:30+08:00 */
	public boolean chkFieldsNotNull() {
		if (getOrderNo() != null)
			return true;
		if (getSrvInput() != null)
			return true;
		if (getSrvOutPut() != null)
			return true;
		if (getCheckDate() != null)
			return true;
		return false;
	}

}
