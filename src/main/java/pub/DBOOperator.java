/*
 * Provides table and stored-procedure housekeeping for one database picked by a DBCO key:
 * existence checks, drops, and JDBC metadata lookups for table names, primary keys and column
 * types. Most public methods first turn a table GUID into a PMTableDes and use its getSC() value
 * as the table name, appending a fixed suffix (Add, Update, Delete, SelectAll, SelectByKey) to
 * form a procedure name. isTableExist and deleteTable go through DAOFactory and SgiDAO_I, while
 * the rest open plain JDBC connections through getConnection, built from fields of the DBCO
 * configuration. All paths read the static DBCORoot, which only a constructor fills, so an
 * instance must be created before any method is called.
 */
package pub;

import ADM.Factory.ABParmFactory;
import ADM.TD.PMTableDes;
import ADM.co.PMCoRecord;
import ADM.co.PMCoRoot;

import cn.dravotec.dao.DAOFactory;
import cn.dravotec.dao.SgiDAO_I;
import cn.dravotec.dao.model.DAOResObj;
import cn.dravotec.dao.utils.TDGC;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class DBOOperator {

	/**
	 * Shared by every instance; stays null until a constructor loads it, and every lookup below
	 * dereferences it.
	 */
	public static PMCoRoot DBCORoot = null;
	
	public DBOOperator() {
		try {
			if( DBCORoot == null) {
				// Loaded only while still null, so later instances reuse the first successful
				// load; a failure is printed and swallowed, leaving the field null for the next
				// constructor to retry.
				DBCORoot = (PMCoRoot) ABParmFactory.getFactory().getItemByGUID(TDGC.TDCO_GUID);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 根据guid查询表是否存在
	 * 
	 * @param TableGuid
	 *            表的guid
	 * @param DBCO
	 *            DBCO的主键,如果为null,默认是1
	 * @return 表是否存在
	 * @throws Exception
	 */
	public boolean isTableExist(String TableGuid, String DBCO) throws Exception {

		// A null key falls back to the configuration keyed "1"; the other public methods here that
		// default a null key use the same fallback.
		if (DBCO == null) {
			DBCO = "1";
		}

		// The GUID must resolve to a PMTableDes; any other object, or null (instanceof is false
		// for null), ends in the exception below.
		Object obj = ABParmFactory.getFactory().getItemByGUID(TableGuid);
		PMTableDes table = null;
		if (obj instanceof PMTableDes) {
			table = (PMTableDes) obj;
		} else {
			throw new Exception("guid非法");
		}
		
		// DbType chooses the catalogue query below, and Num is the id under which DAOFactory keeps
		// this configuration.
		PMCoRecord  coRecord = DBCORoot.getOneRecord("DBCO", "ShowNam", DBCO);
		String dbType = coRecord.getValue("DbType");
		String rcdID = coRecord.getValue("Num");
		
		String sql = null;
		// Each branch returns the table names in column 1; an unknown type throws before any
		// connection is made.
		if(dbType.equalsIgnoreCase("SqlServer")){
			sql = "select Name from sysobjects where xtype='u'and status>=0";
		}else if(dbType.equalsIgnoreCase("MySQL")){
			sql = "show tables";
		}else if(dbType.equalsIgnoreCase("Oracle")){
			sql = "select table_name from user_tables";
		}else if(dbType.equalsIgnoreCase("DB2")){
			sql = "select TABNAME from SYSCAT.TABLES";
		}else{
			throw new Exception("数据库类型不支持");
		}
		
		boolean result = false; 
		
		String tableName = table.getSC();
		
		List<PMCoRecord> rcds = new ArrayList<PMCoRecord>();
		rcds.add(coRecord);
		// Registers this one record with DAOFactory only when no configuration exists yet for
		// rcdID, so repeated calls reuse it.
		if(DAOFactory.getDBConfig(rcdID)==null)DAOFactory.init(rcds);
		SgiDAO_I dao = DAOFactory.getDAO(rcdID, "SD.TD");
		dao.connect();
		dao.beginWork();
		DAOResObj resObj = dao.executeSQLSelect(sql, null, new Object[]{});
		// A failed select is reported as "table absent" rather than as an exception.
		if(!resObj.IsSucc()){
			return false;
		}
		ResultSet rs = (ResultSet)resObj.getValue();
		while(rs.next()){
			// The match ignores case, so a descriptor name "orders" matches "ORDERS" as listed by
			// Oracle; the scan stops at the first hit.
			if(tableName.equalsIgnoreCase(rs.getString(1))){
				result = true;
				break;
			}
		}
		dao.endWork();
		dao.disconnect();
		
		return result;
	}

	/**
	 * 根据表的guid删表
	 * 
	 * @param TableGuid
	 *            表的guid
	 * @param DBCO
	 *            DBCO的主键,如果为null,默认是1
	 * @return 受影响的行数
	 * @throws Exception
	 */
	public int deleteTable(String TableGuid, String DBCO) throws Exception {

		if (DBCO == null) {
			DBCO = "1";
		}

		Object obj = ABParmFactory.getFactory().getItemByGUID(TableGuid);
		PMCoRoot coRoot = DBCORoot;
		PMTableDes table = null;
		if (obj instanceof PMTableDes) {
			table = (PMTableDes) obj;
		} else {
			throw new Exception("guid非法");
		}

		String tableName = table.getSC();
		// For example, a getSC() of "T_USER" produces "DROP TABLE T_USER"; the name is used
		// exactly as stored.
		String delSql = new StringBuilder("DROP TABLE ").append(tableName).toString();
		
		PMCoRecord  coRecord = DBCORoot.getOneRecord("DBCO", "ShowNam", DBCO);
		coRecord.getValue("DbType");
		String rcdID = coRecord.getValue("Num");
		
		// Unlike isTableExist, no DAOFactory.init happens here, so a configuration for rcdID must
		// already be registered.
		SgiDAO_I dao = DAOFactory.getDAO(rcdID, "SD.TD");
		dao.connect();
		dao.beginWork();
		DAOResObj resObj = dao.executeSQLNonQuery(delSql, null, null);
		// The drop is committed before the work unit is ended and the connection released.
		dao.commit();
		dao.endWork();
		dao.disconnect();
		// Returns the change count reported by the DAO for the drop statement.
		return resObj.getChangedNum();
	}

	/**
	 * 根据表的guid,判断表是否存在修改的存储过程
	 * 
	 * @param TableGuid
	 *            表的guid
	 * @param DBCO
	 *            DBCO的主键,如果为null,默认是1
	 * @return 存储过程是否存在
	 * @throws Exception
	 */
	public boolean isProUpExist(String TableGuid, String DBCO) throws Exception {

		if (DBCO == null) {
			DBCO = "1";
		}

		Object obj = ABParmFactory.getFactory().getItemByGUID(TableGuid);
		PMTableDes table = null;
		if (obj instanceof PMTableDes) {
			table = (PMTableDes) obj;
		} else {
			throw new Exception("guid非法");
		}

		// String.valueOf turns a null name into "nullUpdate"; a name "Dept" gives "DeptUpdate".
		String proName = new StringBuilder(String.valueOf(table.getSC())).append("Update").toString();

		// The connection is handed to one of the helpers below, and that helper closes it.
		Connection con = getConnection(DBCO);
		String dbType = DBCORoot.getValue("DBCO", DBCO, "DbType");

		// Only SQL Server, MySQL and Oracle are handled here; DB2 is accepted by isTableExist but
		// rejected here.
		if (dbType.equalsIgnoreCase("SqlServer")) {
			return isSQLServerProExist(con, proName);
		} else if (dbType.equalsIgnoreCase("MySQL")) {
			return isMySQLProExist(con, proName);
		} else if (dbType.equalsIgnoreCase("Oracle")) {
			return isOracleProExist(con, proName);
		} else {
			throw new Exception("数据库类型不支持");
		}
	}

	/**
	 * 根据表的guid,判断表是否存在新增的存储过程
	 * 
	 * @param TableGuid
	 *            表的guid
	 * @param DBCO
	 *            DBCO的主键,如果为null,默认是1
	 * @return 存储过程是否存在
	 * @throws Exception
	 */
	public boolean isProAddExist(String TableGuid, String DBCO) throws Exception {

		if (DBCO == null) {
			DBCO = "1";
		}

		Object obj = ABParmFactory.getFactory().getItemByGUID(TableGuid);
		PMTableDes table = null;
		if (obj instanceof PMTableDes) {
			table = (PMTableDes) obj;
		} else {
			throw new Exception("guid非法");
		}

		// Same flow as isProUpExist, with the suffix "Add": "Dept" gives "DeptAdd".
		String proName = new StringBuilder(String.valueOf(table.getSC())).append("Add").toString();

		Connection con = getConnection(DBCO);
		String dbType = DBCORoot.getValue("DBCO", DBCO, "DbType");

		if (dbType.equalsIgnoreCase("SqlServer")) {
			return isSQLServerProExist(con, proName);
		} else if (dbType.equalsIgnoreCase("MySQL")) {
			return isMySQLProExist(con, proName);
		} else if (dbType.equalsIgnoreCase("Oracle")) {
			return isOracleProExist(con, proName);
		} else {
			throw new Exception("数据库类型不支持");
		}
	}

	/**
	 * 根据表的guid,判断表是否存在删除的存储过程
	 * 
	 * @param TableGuid
	 *            表的guid
	 * @param DBCO
	 *            DBCO的主键,如果为null,默认是1
	 * @return 存储过程是否存在
	 * @throws Exception
	 */
	public boolean isProDelExist(String TableGuid, String DBCO) throws Exception {

		if (DBCO == null) {
			DBCO = "1";
		}

		Object obj = ABParmFactory.getFactory().getItemByGUID(TableGuid);
		PMTableDes table = null;
		if (obj instanceof PMTableDes) {
			table = (PMTableDes) obj;
		} else {
			throw new Exception("guid非法");
		}

		// Same flow as isProUpExist, with the suffix "Delete".
		String proName = new StringBuilder(String.valueOf(table.getSC())).append("Delete").toString();

		Connection con = getConnection(DBCO);
		String dbType = DBCORoot.getValue("DBCO", DBCO, "DbType");

		if (dbType.equalsIgnoreCase("SqlServer")) {
			return isSQLServerProExist(con, proName);
		} else if (dbType.equalsIgnoreCase("MySQL")) {
			return isMySQLProExist(con, proName);
		} else if (dbType.equalsIgnoreCase("Oracle")) {
			return isOracleProExist(con, proName);
		} else {
			throw new Exception("数据库类型不支持");
		}
	}

	/**
	 * 根据表的guid,判断是否存在查询全部的存储过程
	 * 
	 * @param TableGuid
	 *            表的guid
	 * @param DBCO
	 *            DBCO的主键,如果为null,默认是1
	 * @return 存储过程是否存在
	 * @throws Exception
	 */
	public boolean isProQryExist(String TableGuid, String DBCO) throws Exception {

		if (DBCO == null) {
			DBCO = "1";
		}

		Object obj = ABParmFactory.getFactory().getItemByGUID(TableGuid);
		PMTableDes table = null;
		if (obj instanceof PMTableDes) {
			table = (PMTableDes) obj;
		} else {
			throw new Exception("guid非法");
		}

		// Same flow as isProUpExist, with the suffix "SelectAll".
		String proName = new StringBuilder(String.valueOf(table.getSC())).append("SelectAll").toString();

		Connection con = getConnection(DBCO);
		String dbType = DBCORoot.getValue("DBCO", DBCO, "DbType");

		if (dbType.equalsIgnoreCase("SqlServer")) {
			return isSQLServerProExist(con, proName);
		} else if (dbType.equalsIgnoreCase("MySQL")) {
			return isMySQLProExist(con, proName);
		} else if (dbType.equalsIgnoreCase("Oracle")) {
			return isOracleProExist(con, proName);
		} else {
			throw new Exception("数据库类型不支持");
		}
	}

	/**
	 * 根据表的guid,判断是否存在根据主键查询的存储过程
	 * 
	 * @param TableGuid
	 *            表的guid
	 * @param DBCO
	 *            DBCO的主键,如果为null,默认是1
	 * @return 存储过程是否存在
	 * @throws Exception
	 */
	public boolean isProQryByKeyExist(String TableGuid, String DBCO) throws Exception {

		if (DBCO == null) {
			DBCO = "1";
		}

		Object obj = ABParmFactory.getFactory().getItemByGUID(TableGuid);
		PMTableDes table = null;
		if (obj instanceof PMTableDes) {
			table = (PMTableDes) obj;
		} else {
			throw new Exception("guid非法");
		}

		// Same flow as isProUpExist, with the suffix "SelectByKey".
		String proName = new StringBuilder(String.valueOf(table.getSC())).append("SelectByKey").toString();

		Connection con = getConnection(DBCO);
		String dbType = DBCORoot.getValue("DBCO", DBCO, "DbType");

		if (dbType.equalsIgnoreCase("SqlServer")) {
			return isSQLServerProExist(con, proName);
		} else if (dbType.equalsIgnoreCase("MySQL")) {
			return isMySQLProExist(con, proName);
		} else if (dbType.equalsIgnoreCase("Oracle")) {
			return isOracleProExist(con, proName);
		} else {
			throw new Exception("数据库类型不支持");
		}
	}

	/**
	 * 根据表的guid删除新增的存储过程
	 * 
	 * @param TableGuid
	 *            表的guid
	 * @param DBCO
	 *            DBCO的主键,如果为null,默认是1
	 * @return 执行结果
	 * @throws Exception
	 */
	public int deleteAddPro(String TableGuid, String DBCO) throws Exception {

		if (DBCO == null) {
			DBCO = "1";
		}

		Object obj = ABParmFactory.getFactory().getItemByGUID(TableGuid);
		PMTableDes table = null;
		if (obj instanceof PMTableDes) {
			table = (PMTableDes) obj;
		} else {
			throw new Exception("guid非法");
		}

		// The procedure name must match the one isProAddExist checks, so both use the "Add"
		// suffix.
		String proName = new StringBuilder(String.valueOf(table.getSC())).append("Add").toString();

		Connection con = getConnection(DBCO);

		// deletePro closes this connection after the drop, whether or not it succeeds.
		return deletePro(con, proName);
	}

	/**
	 * 根据表的guid删除修改的存储过程
	 * 
	 * @param TableGuid
	 *            表的guid
	 * @param DBCO
	 *            DBCO的主键,如果为null,默认是1
	 * @return 执行结果
	 * @throws Exception
	 */
	public int deleteUpPro(String TableGuid, String DBCO) throws Exception {

		if (DBCO == null) {
			DBCO = "1";
		}

		Object obj = ABParmFactory.getFactory().getItemByGUID(TableGuid);
		PMTableDes table = null;
		if (obj instanceof PMTableDes) {
			table = (PMTableDes) obj;
		} else {
			throw new Exception("guid非法");
		}

		// Pairs with isProUpExist through the shared "Update" suffix.
		String proName = new StringBuilder(String.valueOf(table.getSC())).append("Update").toString();

		Connection con = getConnection(DBCO);

		return deletePro(con, proName);
	}

	/**
	 * 根据表的guid删除删除的存储过程
	 * 
	 * @param TableGuid
	 *            表的guid
	 * @param DBCO
	 *            DBCO的主键,如果为null,默认是1
	 * @return 执行结果
	 * @throws Exception
	 */
	public int deleteDelPro(String TableGuid, String DBCO) throws Exception {

		if (DBCO == null) {
			DBCO = "1";
		}

		Object obj = ABParmFactory.getFactory().getItemByGUID(TableGuid);
		PMTableDes table = null;
		if (obj instanceof PMTableDes) {
			table = (PMTableDes) obj;
		} else {
			throw new Exception("guid非法");
		}

		// Pairs with isProDelExist through the shared "Delete" suffix.
		String proName = new StringBuilder(String.valueOf(table.getSC())).append("Delete").toString();

		Connection con = getConnection(DBCO);

		return deletePro(con, proName);
	}

	/**
	 * 根据表的guid删除查询全部的存储过程
	 * 
	 * @param TableGuid
	 *            表的guid
	 * @param DBCO
	 *            DBCO的主键,如果为null,默认是1
	 * @return 执行结果
	 * @throws Exception
	 */
	public int deleteQryPro(String TableGuid, String DBCO) throws Exception {

		if (DBCO == null) {
			DBCO = "1";
		}

		Object obj = ABParmFactory.getFactory().getItemByGUID(TableGuid);
		PMTableDes table = null;
		if (obj instanceof PMTableDes) {
			table = (PMTableDes) obj;
		} else {
			throw new Exception("guid非法");
		}

		// Pairs with isProQryExist through the shared "SelectAll" suffix.
		String proName = new StringBuilder(String.valueOf(table.getSC())).append("SelectAll").toString();

		Connection con = getConnection(DBCO);

		return deletePro(con, proName);
	}

	/**
	 * 根据表的guid删除根据主键查询的存储过程
	 * 
	 * @param TableGuid
	 *            表的guid
	 * @param DBCO
	 *            DBCO的主键,如果为null,默认是1
	 * @return 执行结果
	 * @throws Exception
	 */
	public int deleteQryByKeyPro(String TableGuid, String DBCO) throws Exception {

		if (DBCO == null) {
			DBCO = "1";
		}

		Object obj = ABParmFactory.getFactory().getItemByGUID(TableGuid);
		PMTableDes table = null;
		if (obj instanceof PMTableDes) {
			table = (PMTableDes) obj;
		} else {
			throw new Exception("guid非法");
		}

		// Pairs with isProQryByKeyExist through the shared "SelectByKey" suffix.
		String proName = new StringBuilder(String.valueOf(table.getSC())).append("SelectByKey").toString();

		Connection con = getConnection(DBCO);

		return deletePro(con, proName);
	}

	/**
	 * 获取指定数据库的所有表名
	 * 
	 * @param DBCO
	 *            对应DBCO的主键
	 * @return 表名组成的列表
	 * @throws Exception
	 */
	public List<String> getAllTableNames(String DBCO) throws Exception {
		// Stays empty if the database reports no tables; null is returned only when no connection
		// was obtained.
		List<String> tableNames = new ArrayList<String>();
		Connection con = null;
		ResultSet rs = null;
		try {
			con = getConnection(DBCO);

			if (con == null)
				return null;

			DatabaseMetaData dbMeta = con.getMetaData();
			// Null catalog, schema and name pattern mean no filtering by these, and the type
			// filter keeps ordinary tables only, leaving out views and system tables.
			rs = dbMeta.getTables(null, null, null, new String[] { "TABLE" });

			while (rs.next()) {
				// Column 3 of the JDBC getTables result is TABLE_NAME.
				String tableName = rs.getString(3);
				tableNames.add(tableName);
			}
			return tableNames;

		} finally {
			// Runs on every exit, including exceptions; close(Object) skips a null result set
			// because instanceof is false.
			close(rs);
			close(con);
		}
	}

	/**
	 * 根据表名获取主键名
	 * 
	 * @param DBCO
	 *            对应DBCO的主键
	 * @param tableName
	 *            表名
	 * @return 主键名
	 * @throws Exception
	 */
	public String getPKName(String DBCO, String tableName) throws Exception {

		Connection con = getConnection(DBCO);

		if (con == null)
			return null;

		String pkName = null;
		ResultSet pkRs = null;
		try {
			DatabaseMetaData dbMeta = con.getMetaData();
			// The table name is passed as given, so its case must match what the driver stores.
			pkRs = dbMeta.getPrimaryKeys(null, null, tableName);

			// Returning here still runs the finally block, so the connection is closed.
			if (!pkRs.next())
				return null;

			// Column 4 is COLUMN_NAME; only the first row is read, so a composite key yields just
			// one of its columns.
			pkName = pkRs.getString(4);

		} catch (SQLException e) {
			// A metadata failure is printed and the method returns null, the same as when no key
			// is found.
			e.printStackTrace();

		} finally {
			close(pkRs);
			close(con);
		}
		return pkName;
	}

	/**
	 * 根据表名和列名获取列类型
	 * 
	 * @param DBCO
	 *            对应DBCO的主键
	 * @param tableName
	 *            表名
	 * @param colName
	 *            列名
	 * @return 列类型
	 * @throws Exception
	 */
	public String getColType(String DBCO, String tableName, String colName) throws Exception {

		Connection con = getConnection(DBCO);

		if (con == null)
			return null;

		ResultSet colRs = null;
		StringBuilder pkTypeInfo = new StringBuilder();
		try {
			DatabaseMetaData dbMeta = con.getMetaData();
			// colName is a JDBC name pattern, so only the first matching column is used.
			colRs = dbMeta.getColumns(null, null, tableName, colName);

			if (!colRs.next())
				return null;

			// Columns 6, 7 and 9 are TYPE_NAME, COLUMN_SIZE and DECIMAL_DIGITS; getInt gives 0 for
			// SQL NULL.
			final String pkType = colRs.getString(6);
			final int pkLength = colRs.getInt(7);
			final int pkScale = colRs.getInt(9);

			pkTypeInfo.append(pkType);
			// A size of 50 with scale 0 yields "VARCHAR(50)"; size 10 with scale 2 yields
			// "DECIMAL(10,2)"; size 0 leaves the bare type name.
			if (pkLength != 0 && pkScale == 0) {
				pkTypeInfo.append("(").append(pkLength).append(")");
			}
			if (pkLength != 0 && pkScale != 0) {
				pkTypeInfo.append("(").append(pkLength).append(",").append(pkScale).append(")");
			}

		} catch (SQLException e) {
			// After a metadata error, whatever was appended so far is returned, which may be an
			// empty string.
			e.printStackTrace();

		} finally {
			close(colRs);
			close(con);
		}
		return pkTypeInfo.toString();
	}

	/**
	 * Takes ownership of con and closes it in the finally block, so callers must not use it
	 * afterwards.
	 */
	private int deletePro(Connection con, String proName) throws Exception {

		String delSql = new StringBuilder("DROP PROCEDURE ").append(proName).toString();
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// Per JDBC, a statement that returns no rows reports 0 here, so the result shows that
			// the drop ran, not how many rows changed.
			return stmt.executeUpdate(delSql);

		} finally {
			close(stmt);
			close(con);
		}
	}

	private boolean isSQLServerProExist(Connection con, String proName) {

		// xtype 'p' limits sysobjects to procedures; names are compared without regard to case, as
		// in isTableExist.
		String sql = "select name from sysobjects where xtype='p'and status>=0";
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery(sql);

			while (rs.next()) {
				if (proName.equalsIgnoreCase(rs.getString(1))) {
					return true;
				}
			}
			return false;

		} catch (SQLException e) {
			e.printStackTrace();
			// Query errors are printed and read as "procedure absent"; the finally block still
			// closes all three resources.
			return false;

		} finally {
			close(rs, stmt, con);
		}
	}

	private boolean isMySQLProExist(Connection con, String proName) {

		String sql = "show procedure status";
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery(sql);

			while (rs.next()) {
				// Column 2 of SHOW PROCEDURE STATUS is the procedure name.
				if (proName.equalsIgnoreCase(rs.getString(2))) {
					return true;
				}
			}
			return false;

		} catch (SQLException e) {
			e.printStackTrace();
			return false;

		} finally {
			close(rs, stmt, con);
		}
	}

	private boolean isOracleProExist(Connection con, String proName) {

		// user_source holds one row per source line, so a name can appear many times; the loop
		// returns at its first match.
		String sql = "select name from user_source";
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery(sql);

			while (rs.next()) {
				if (proName.equalsIgnoreCase(rs.getString(1))) {
					return true;
				}
			}
			return false;

		} catch (SQLException e) {
			e.printStackTrace();
			return false;

		} finally {
			// Closes the connection passed in, as the other existence helpers do.
			close(rs, stmt, con);
		}
	}

	/**
	 * 获取数据库连接的方法
	 * 
	 * @param dbco
	 *            DBCO的主键
	 * @return 数据库连接
	 * @throws Exception
	 */
	private Connection getConnection(String dbco) throws Exception {

		// Same null-to-"1" default as the public methods, so the private callers can pass their
		// key unchanged.
		if (dbco == null)
			dbco = "1";

		try {
			// All four connection settings come from the DBCO record selected by dbco.
			final String driverName = DBCORoot.getValue("DBCO", dbco, "DbDriver");
			final String url = DBCORoot.getValue("DBCO", dbco, "DbUrl");
			final String userName = DBCORoot.getValue("DBCO", dbco, "DbUser");
			final String password = DBCORoot.getValue("DBCO", dbco, "DbPwd");

			// Loading the driver class lets it register with DriverManager before the connect
			// call.
			Class.forName(driverName);
			Connection con = DriverManager.getConnection(url, userName, password);
			return con;
		} catch (Exception e) {
			// Any failure, whether a missing setting, an unknown driver or a refused login,
			// becomes this one message, and the original exception is not attached.
			throw new Exception("参数文件配置有误");
		}
	}

	private void close(ResultSet rs, Statement stmt, Connection con) {

		try {
			// Closes in reverse order of creation: result set, then statement, then connection;
			// null entries are skipped.
			if (rs != null)
				rs.close();
			if (stmt != null)
				stmt.close();
			if (con != null)
				con.close();
		} catch (SQLException e) {

			e.printStackTrace();
		}
	}

	private void close(Object obj) {

		try {
			// Picks the close method by runtime type; null and objects of other types are ignored.
			if (obj instanceof ResultSet) {
				((ResultSet) obj).close();
			} else if (obj instanceof Statement) {
				((Statement) obj).close();
			} else if (obj instanceof Connection) {
				((Connection) obj).close();
			}

		} catch (SQLException e) {

			e.printStackTrace();
		}
	}
}
