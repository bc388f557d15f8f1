package ADM.Factory;

import ADM.pi.Generated;
import ADM.pi.PMBussinessEntityObjectImpl;

import cn.dravotec.dao.BaseDBO;
import cn.dravotec.dao.DBValObj;
import cn.dravotec.dao.db2.SqlDataBox;
import cn.dravotec.dao.utils.Strings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@Generated(value = "ADM.md.PMClzDesRoot", date = "2010-06-22T02:44:40+08:00", comments = "GUID:ts#C10005")
public class HHpissueddb extends BaseDBO implements
		PMBussinessEntityObjectImpl {

	private String GUID; // 主键
	private String Syscode; // 所属系统
	private String Root; // 根参数
	private String PrsLoad; // 依赖关系

	public HHpissueddb() {
		this._TableName = "HHpissueddb";
	}

	/** 主键 */
	public String getGUID() {
		return this.GUID;
	}

	public void setGUID(String guid) {
		this.GUID = guid;
	}

	/** 所属系统 */
	public String getSyscode() {
		return this.Syscode;
	}

	public void setSyscode(String syscode) {
		this.Syscode = syscode;
	}

	/** 根参数 */
	public String getRoot() {
		return this.Root;
	}

	public void setRoot(String root) {
		this.Root = root;
	}

	/** 依赖关系 */
	public String getPrsLoad() {
		return this.PrsLoad;
	}

	public void setPrsLoad(String prsload) {
		this.PrsLoad = prsload;
	}

	@Override
	public Object fillProperties(Object instance, DBValObj valObj) {
		/**
		 * 用valObj中的数据填充instance的成员属性；instance为空时新建一个HHpissueddb，
		 * instance不是HHpissueddb类型时抛出IllegalArgumentException
		 **/
		HHpissueddb cc = null;
		Object val = null;

		if (valObj == null) {
			throw (new IllegalArgumentException("传入的参数不符合要求！"));
		}

		if (instance != null) {
			if (instance instanceof HHpissueddb) {
				cc = (HHpissueddb) instance;
			} else {
				throw (new IllegalArgumentException("传入的参数不符合要求！"));
			}

		} else {
			cc = new HHpissueddb();
		}

		val = valObj.getObject("GUID".toUpperCase());
		cc.setGUID((String) val);

		val = valObj.getObject("Syscode".toUpperCase());
		cc.setSyscode((String) val);

		val = valObj.getObject("Root".toUpperCase());
		if (val != null) {
			byte[] tmp = (byte[]) val;

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			try {
				InputStream is = new ByteArrayInputStream(tmp);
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

		return cc;
	}

	@Override
	public SqlDataBox getAllDBEOSql(String dbName) {

		if (dbName != null && dbName.length() != 0) {
			dbName = dbName + ".";
		} else {
			dbName = "";
		}

		String strSql = "Select * from " + dbName + "HHpissueddb";
		return (new SqlDataBox(strSql, null));
	}

	@Override
	public SqlDataBox getBEOListByCondition(String dbName) {
		if (dbName != null && dbName.length() != 0) {
			dbName = dbName + ".";
		} else {
			dbName = "";
		}

		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();

		if (this.getGUID() != null) { // 主键
			Object val = this.getGUID();
			ks.append(",").append("GUID");
			hs.append(",?");
			vals.add(val);
		}
		if (this.getSyscode() != null) { // 所属系统
			Object val = this.getSyscode();
			ks.append(",").append("Syscode");
			hs.append(",?");
			vals.add(val);
		}
		if (this.getRoot() != null) { // 根参数
			Object val = this.getRoot();
			ks.append(",").append("Root");
			hs.append(",?");
			val = ((String) val).getBytes();
			vals.add(val);
		}
		if (this.getPrsLoad() != null) { // 依赖关系
			Object val = this.getPrsLoad();
			ks.append(",").append("PrsLoad");
			hs.append(",?");
			vals.add(val);
		}

		String condition = Strings.catWithGap(Strings.replaceFirstStr(
				ks.toString(), ",", "").trim(), Strings.replaceFirstStr(hs
				.toString(), ",", "").trim(), "AND");
		String strSql = "Select * from " + dbName + "HHpissueddb where "
				+ condition;
		return new SqlDataBox(strSql, vals);
	}

	@Override
	public SqlDataBox getBEOListByExpress(String express, String dbName) {
		if (dbName != null && dbName.length() != 0) {
			dbName = dbName + ".";
		} else {
			dbName = "";
		}

		String strSql = "Select * from " + dbName + "HHpissueddb where "
				+ express;
		return (new SqlDataBox(strSql, null));
	}

	@Override
	public SqlDataBox getDeleteSql(String dbName) {
		if (dbName != null && dbName.length() != 0) {
			dbName = dbName + ".";
		} else {
			dbName = "";
		}

		List<Object> vals = new ArrayList<Object>();
		vals.add(this.getGUID());
		String strSql = "Delete from " + dbName + "HHpissueddb " + " where "
				+ "GUID" + "=?";
		return (new SqlDataBox(strSql, vals));
	}

	@Override
	public SqlDataBox getInsertSql(String dbName) {
		if (dbName != null && dbName.length() != 0) {
			dbName = dbName + ".";
		} else {
			dbName = "";
		}

		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();

		String strSql;

		if (this.getGUID() != null) { // 主键
			Object val = this.getGUID();
			ks.append(",").append("GUID");
			hs.append(",?");
			vals.add(val);
		}
		if (this.getSyscode() != null) { // 所属系统
			Object val = this.getSyscode();
			ks.append(",").append("Syscode");
			hs.append(",?");
			vals.add(val);
		}
		if (this.getRoot() != null) { // 根参数
			Object val = this.getRoot();
			ks.append(",").append("Root");
			hs.append(",?");
			val = ((String) val).getBytes();
			vals.add(val);
		}
		if (this.getPrsLoad() != null) { // 依赖关系
			Object val = this.getPrsLoad();
			ks.append(",").append("PrsLoad");
			hs.append(",?");
			vals.add(val);
		}

		strSql = "Insert Into " + dbName + "HHpissueddb" + " ("
				+ Strings.replaceFirstStr(ks.toString(), ",", "").trim() + ")"
				+ " Values(" + Strings.replaceFirstStr(hs.toString(), ",", "").trim()
				+ ")";

		return (new SqlDataBox(strSql, vals));
	}

	@Override
	public SqlDataBox getOneDBEOSql(String dbName) {
		if (dbName != null && dbName.length() != 0) {
			dbName = dbName + ".";
		} else {
			dbName = "";
		}

		List<Object> vals = new ArrayList<Object>();
		vals.add(this.getGUID());
		String strSql = "Select * from  " + dbName + "HHpissueddb  "
				+ " where " + "GUID" + "=?";
		return (new SqlDataBox(strSql, vals));
	}

	@Override
	public String getPK() {
		return ("GUID");
	}

	@Override
	public SqlDataBox getUpdateSql(String dbName) {
		if (dbName != null && dbName.length() != 0) {
			dbName = dbName + ".";
		} else {
			dbName = "";
		}

		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();

		if (this.getGUID() != null) { // 主键
			Object val = this.getGUID();
			ks.append(",").append("GUID");
			hs.append(",?");
			vals.add(val);
		}
		if (this.getSyscode() != null) { // 所属系统
			Object val = this.getSyscode();
			ks.append(",").append("Syscode");
			hs.append(",?");
			vals.add(val);
		}
		if (this.getRoot() != null) { // 根参数
			Object val = this.getRoot();
			ks.append(",").append("Root");
			hs.append(",?");
			val = ((String) val).getBytes();
			vals.add(val);
		}
		if (this.getPrsLoad() != null) { // 依赖关系
			Object val = this.getPrsLoad();
			ks.append(",").append("PrsLoad");
			hs.append(",?");
			vals.add(val);
		}

		String khs = Strings.catWithGap(Strings.replaceFirstStr(ks.toString(),
				",", "").trim(), Strings.replaceFirstStr(hs.toString(), ",", "")
				.trim(), ",");

		String strSql = "Update " + dbName + "HHpissueddb Set " + khs
				+ " where " + "GUID" + "=?";
		vals.add(this.getGUID());

		return (new SqlDataBox(strSql, vals));
	}

	@Override
	public SqlDataBox getBEOListByFuzzyQuery(String dbName) {
		if (dbName != null && dbName.length() != 0) {
			dbName = dbName + ".";
		} else {
			dbName = "";
		}

		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();

		if (this.getGUID() != null) { // 主键
			ks.append(",").append("GUID");
			hs.append(",?");
			vals.add("%" + this.getGUID().trim() + "%");
		}
		if (this.getSyscode() != null) { // 所属系统
			ks.append(",").append("Syscode");
			hs.append(",?");
			vals.add("%" + this.getSyscode().trim() + "%");
		}
		if (this.getRoot() != null) { // 根参数
			ks.append(",").append("Root");
			hs.append(",?");
			vals.add("%" + this.getRoot().trim() + "%");
		}
		if (this.getPrsLoad() != null) { // 依赖关系
			ks.append(",").append("PrsLoad");
			hs.append(",?");
			vals.add("%" + this.getPrsLoad().trim() + "%");
		}

		String condition = Strings.catWithGap(Strings.replaceFirstStr(
				ks.toString(), ",", "").trim(), Strings.replaceFirstStr(hs
				.toString(), ",", "").trim(), "AND", " LIKE ");
		String strSql = "Select * from " + dbName + "HHpissueddb where "
				+ condition;

		return new SqlDataBox(strSql, vals);
	}

	@Override
	public boolean chkFieldsNotNull() {
		if (this.getGUID() != null) { // 主键
			return (true);
		}
		if (this.getSyscode() != null) { // 所属系统
			return (true);
		}
		if (this.getRoot() != null) { // 根参数
			return (true);
		}
		if (this.getPrsLoad() != null) { // 依赖关系
			return (true);
		}
		return (false);
	}
}
