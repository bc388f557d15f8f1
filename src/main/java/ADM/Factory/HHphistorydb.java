package ADM.Factory;

import ADM.pi.Generated;
import ADM.pi.PMBussinessEntityObjectImpl;

import cn.dravotec.dao.BaseDBO;
import cn.dravotec.dao.DBValObj;
import cn.dravotec.dao.db2.SqlDataBox;
import cn.dravotec.dao.utils.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * @service_table_name:<br> HHphistorydb
 * @numoftable_fields:<br> 5
 * @实现常用sql:<br>getInsertSql | getUpdateSql | getDeleteSql | getOneDBEOSql | getAllDBEOSql | getBEOListByCondition | getBEOListByExpress | getBEOListByFuzzyQuery | chkFieldsNotNull | getPK
 */
@Generated(value = { "ADM.md.PMClzDesRoot" }, date = "2010-06-22T02:44:55+08:00", comments = "GUID:ts#C10006")
public class HHphistorydb extends BaseDBO implements PMBussinessEntityObjectImpl {
	private String Version;
	private String GUID;
	private String Syscode;
	private String Root;
	private String PrsLoad;

	public HHphistorydb() {
		_TableName = "HHphistorydb"; // 数据表名
	}

	public String getVersion() {
		return Version;
	}

	public void setVersion(String Version) {
		this.Version = Version;
	}

	public String getGUID() {
		return GUID;
	}

	public void setGUID(String GUID) {
		this.GUID = GUID;
	}

	public String getSyscode() {
		return Syscode;
	}

	public void setSyscode(String Syscode) {
		this.Syscode = Syscode;
	}

	public String getRoot() {
		return Root;
	}

	public void setRoot(String Root) {
		this.Root = Root;
	}

	public String getPrsLoad() {
		return PrsLoad;
	}

	public void setPrsLoad(String PrsLoad) {
		this.PrsLoad = PrsLoad;
	}

	@Override
	public Object fillProperties(Object instance, DBValObj valObj) {
		HHphistorydb cc = null;
		Object val = null;
		if (valObj != null) {
			if (instance != null) {
				if (instance instanceof HHphistorydb) {
					cc = (HHphistorydb) instance;
					val = valObj.getObject("Version".toUpperCase());
					cc.setVersion((String) val);
					val = valObj.getObject("GUID".toUpperCase());
					cc.setGUID((String) val);
					val = valObj.getObject("Syscode".toUpperCase());
					cc.setSyscode((String) val);
					val = valObj.getObject("Root".toUpperCase());
					if (val != null) {
						byte[] tmp = (byte[]) val;
						java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
						try {
							java.io.InputStream is = new java.io.ByteArrayInputStream(tmp);
							byte[] buff = new byte[1024];
							int len;
							while ((len = is.read(buff)) != -1) {
								bos.write(buff, 0, len);
							}
							bos.flush();
							val = new String(bos.toByteArray());
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							try {
								bos.close();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					cc.setRoot((String) val);
					val = valObj.getObject("PrsLoad".toUpperCase());
					cc.setPrsLoad((String) val);
				} else {
					throw new IllegalArgumentException("传入的参数不符合要求！");
				}
			} else {
				cc = new HHphistorydb();
				val = valObj.getObject("Version".toUpperCase());
				cc.setVersion((String) val);
				val = valObj.getObject("GUID".toUpperCase());
				cc.setGUID((String) val);
				val = valObj.getObject("Syscode".toUpperCase());
				cc.setSyscode((String) val);
				val = valObj.getObject("Root".toUpperCase());
				if (val != null) {
					byte[] tmp = (byte[]) val;
					java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
					try {
						java.io.InputStream is = new java.io.ByteArrayInputStream(tmp);
						byte[] buff = new byte[1024];
						int len;
						while ((len = is.read(buff)) != -1) {
							bos.write(buff, 0, len);
						}
						bos.flush();
						val = new String(bos.toByteArray());
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						try {
							bos.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				cc.setRoot((String) val);
				val = valObj.getObject("PrsLoad".toUpperCase());
				cc.setPrsLoad((String) val);
			}
		} else {
			throw new IllegalArgumentException("传入的参数不符合要求！");
		}
		return cc;
	}

	@Override
	public SqlDataBox getAllDBEOSql(String schema) {
		schema = (schema == null || schema.length() == 0) ? "" : (schema + ".");
		String strSql = "Select * from " + schema + "HHphistorydb";
		return new SqlDataBox(strSql, null);
	}

	@Override
	public SqlDataBox getBEOListByCondition(String schema) {
		schema = (schema == null || schema.length() == 0) ? "" : (schema + ".");
		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();
		String condition = "";
		List<String> cs = new ArrayList<String>();
		StringBuilder _ks = new StringBuilder();
		StringBuilder _hs = new StringBuilder();
		if (this.getVersion() != null) {
			Object val = this.getVersion();
			ks.append(",Version");
			hs.append(",?");
			vals.add(val);
		}
		if (this.getGUID() != null) {
			Object val = this.getGUID();
			ks.append(",GUID");
			hs.append(",?");
			vals.add(val);
		}
		if (this.getSyscode() != null) {
			Object val = this.getSyscode();
			ks.append(",Syscode");
			hs.append(",?");
			vals.add(val);
		}
		if (this.getRoot() != null) {
			Object val = this.getRoot();
			ks.append(",Root");
			hs.append(",?");
			val = ((String) val).getBytes();
			vals.add(val);
		}
		if (this.getPrsLoad() != null) {
			Object val = this.getPrsLoad();
			ks.append(",PrsLoad");
			hs.append(",?");
			vals.add(val);
		}
		condition = Strings.catWithGap(Strings.replaceFirstStr(ks.toString(), ",", "").trim(), Strings.replaceFirstStr(hs.toString(), ",", "").trim(), "AND");
		String strSql = "Select * from " + schema + "HHphistorydb where " + condition;
		return new SqlDataBox(strSql, vals);
	}

	@Override
	public SqlDataBox getBEOListByExpress(String express, String schema) {
		schema = (schema == null || schema.length() == 0) ? "" : (schema + ".");
		String strSql = "Select * from " + schema + "HHphistorydb where " + express;
		return new SqlDataBox(strSql, null);
	}

	@Override
	public SqlDataBox getDeleteSql(String schema) {
		schema = (schema == null || schema.length() == 0) ? "" : (schema + ".");
		String strSql = "Delete from " + schema + "HHphistorydb " + " where Version=?";
		List<Object> vals = new ArrayList<Object>();
		vals.add(this.getVersion());
		return new SqlDataBox(strSql, vals);
	}

	@Override
	public SqlDataBox getInsertSql(String schema) {
		schema = (schema == null || schema.length() == 0) ? "" : (schema + ".");
		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();
		List<String> cs = new ArrayList<String>();
		StringBuilder _ks = new StringBuilder();
		StringBuilder _hs = new StringBuilder();
		if (this.getVersion() != null) {
			Object val = this.getVersion();
			ks.append(",Version");
			hs.append(",?");
			vals.add(val);
		}
		if (this.getGUID() != null) {
			Object val = this.getGUID();
			ks.append(",GUID");
			hs.append(",?");
			vals.add(val);
		}
		if (this.getSyscode() != null) {
			Object val = this.getSyscode();
			ks.append(",Syscode");
			hs.append(",?");
			vals.add(val);
		}
		if (this.getRoot() != null) {
			Object val = this.getRoot();
			ks.append(",Root");
			hs.append(",?");
			val = ((String) val).getBytes();
			vals.add(val);
		}
		if (this.getPrsLoad() != null) {
			Object val = this.getPrsLoad();
			ks.append(",PrsLoad");
			hs.append(",?");
			vals.add(val);
		}
		String strSql = "Insert Into " + schema + "HHphistorydb (" + Strings.replaceFirstStr(ks.toString(), ",", "").trim() + ") Values(" + Strings.replaceFirstStr(hs.toString(), ",", "").trim() + ")";
		return new SqlDataBox(strSql, vals);
	}

	@Override
	public SqlDataBox getOneDBEOSql(String schema) {
		schema = (schema == null || schema.length() == 0) ? "" : (schema + ".");
		String strSql = "Select * from  " + schema + "HHphistorydb " + "  where Version=?";
		List<Object> vals = new ArrayList<Object>();
		vals.add(this.getVersion());
		return new SqlDataBox(strSql, vals);
	}

	@Override
	public String getPK() {
		return "Version";
	}

	@Override
	public SqlDataBox getUpdateSql(String schema) {
		schema = (schema == null || schema.length() == 0) ? "" : (schema + ".");
		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();
		List<String> cs = new ArrayList<String>();
		StringBuilder _ks = new StringBuilder();
		StringBuilder _hs = new StringBuilder();
		if (this.getVersion() != null) {
			Object val = this.getVersion();
			ks.append(",Version");
			hs.append(",?");
			vals.add(val);
		}
		if (this.getGUID() != null) {
			Object val = this.getGUID();
			ks.append(",GUID");
			hs.append(",?");
			vals.add(val);
		}
		if (this.getSyscode() != null) {
			Object val = this.getSyscode();
			ks.append(",Syscode");
			hs.append(",?");
			vals.add(val);
		}
		if (this.getRoot() != null) {
			Object val = this.getRoot();
			ks.append(",Root");
			hs.append(",?");
			val = ((String) val).getBytes();
			vals.add(val);
		}
		if (this.getPrsLoad() != null) {
			Object val = this.getPrsLoad();
			ks.append(",PrsLoad");
			hs.append(",?");
			vals.add(val);
		}
		String khs = Strings.catWithGap(Strings.replaceFirstStr(ks.toString(), ",", "").trim(), Strings.replaceFirstStr(hs.toString(), ",", "").trim(), ",");
		String strSql = "Update " + schema + "HHphistorydb" + " Set " + khs + " where Version=?";
		vals.add(this.getVersion());
		return new SqlDataBox(strSql, vals);
	}

	@Override
	public SqlDataBox getBEOListByFuzzyQuery(String schema) {
		schema = (schema == null || schema.length() == 0) ? "" : (schema + ".");
		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();
		String condition = "";
		List<String> cs = new ArrayList<String>();
		StringBuilder _ks = new StringBuilder();
		StringBuilder _hs = new StringBuilder();
		if (this.getVersion() != null) {
			ks.append(",Version");
			hs.append(",?");
			vals.add("%" + this.getVersion().trim() + "%");
		}
		if (this.getGUID() != null) {
			ks.append(",GUID");
			hs.append(",?");
			vals.add("%" + this.getGUID().trim() + "%");
		}
		if (this.getSyscode() != null) {
			ks.append(",Syscode");
			hs.append(",?");
			vals.add("%" + this.getSyscode().trim() + "%");
		}
		if (this.getRoot() != null) {
			ks.append(",Root");
			hs.append(",?");
			vals.add("%" + this.getRoot().trim() + "%");
		}
		if (this.getPrsLoad() != null) {
			ks.append(",PrsLoad");
			hs.append(",?");
			vals.add("%" + this.getPrsLoad().trim() + "%");
		}
		condition = Strings.catWithGap(Strings.replaceFirstStr(ks.toString(), ",", "").trim(), Strings.replaceFirstStr(hs.toString(), ",", "").trim(), "AND", " LIKE ");
		String strSql = "Select * from " + schema + "HHphistorydb where " + condition;
		return new SqlDataBox(strSql, vals);
	}

	@Override
	public boolean chkFieldsNotNull() {
		if (this.getVersion() != null) {
			return true;
		}
		if (this.getGUID() != null) {
			return true;
		}
		if (this.getSyscode() != null) {
			return true;
		}
		if (this.getRoot() != null) {
			return true;
		}
		if (this.getPrsLoad() != null) {
			return true;
		}
		return false;
	}
}
