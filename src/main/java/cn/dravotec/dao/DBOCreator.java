/*
 * Builds database objects for a table given by GUID. The five createSP methods generate procedure
 * DDL with SQLGenerator and run it over a raw JDBC connection. That connection's driver, URL and
 * credentials come from DBCO records in a parameter root loaded by the constructor. createTable
 * and createIndex instead run the SQL they are given through a DAO chosen by the matching DBCO
 * record's Num value. If the parameter root fails to load, the constructor only prints the error,
 * and later calls fail on the null root.
 */
package cn.dravotec.dao;

import ADM.Factory.ABParmFactory;
import ADM.co.PMCoRecord;
import ADM.co.PMCoRoot;

import cn.dravotec.dao.model.DAOResObj;
import cn.dravotec.dao.utils.TDGC;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import pub.sqlCreator.SQLGenerator;

/**
 * 类名：DBOCreator<br/>
 * 描述：按参数配置生成存储过程、表及索引<br/>
 */
public class DBOCreator implements IDBOCreator{

	private PMCoRoot DBCORoot;

	public DBOCreator(){
		try {
			this.DBCORoot = (PMCoRoot) ABParmFactory.getFactory().getItemByGUID(TDGC.TDCO_GUID);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int createSPAdd(String TableGuid ,String DBCO) throws Exception {
		// A null DBCO falls back to "1", the same default getConnection applies, so the generator
		// and the connection use the same configuration key.
		if(DBCO==null)DBCO="1";
		SQLGenerator generator = new SQLGenerator(TableGuid,DBCO);
		String addPro = generator.generateAddPro();
		
		Connection con = getConnection(DBCO);
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// JDBC's executeUpdate returns 0 for statements that return nothing, so DDL usually
			// yields 0, and failure surfaces as SQLException.
			return stmt.executeUpdate(addPro);
		}finally{
			// The statement is closed before the connection. Each close swallows its own
			// SQLException, so the connection close still runs. If createStatement threw,
			// close(null) does nothing.
			close(stmt);
			close(con);
		}
	}

	@Override
	public int createSPDelete(String TableGuid ,String DBCO)throws Exception {
		if(DBCO==null)DBCO="1";
		SQLGenerator generator = new SQLGenerator(TableGuid,DBCO);
		String delPro = generator.generateDelPro();
		
		Connection con = getConnection(DBCO);
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			return stmt.executeUpdate(delPro);
		}finally{
			close(stmt);
			close(con);
		}
	}

	@Override
	public int createSPSelectAll(String TableGuid ,String DBCO) throws Exception {
		if(DBCO==null)DBCO="1";
		SQLGenerator generator = new SQLGenerator(TableGuid,DBCO);
		String qryAllPro = generator.generateQryPro();
		
		Connection con = getConnection(DBCO);
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			return stmt.executeUpdate(qryAllPro);
		}finally{
			close(stmt);
			close(con);
		}
	}

	@Override
	public int createSPSelectByKey(String TableGuid ,String DBCO) throws Exception {
		if(DBCO==null)DBCO="1";
		SQLGenerator generator = new SQLGenerator(TableGuid,DBCO);
		String qryByKeyPro = generator.generateQryByKeyPro();
		
		Connection con = getConnection(DBCO);
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			return stmt.executeUpdate(qryByKeyPro);
		}finally{
			close(stmt);
			close(con);
		}
	}

	@Override
	public int createSPUpdate(String TableGuid ,String DBCO) throws Exception {
		if(DBCO==null)DBCO="1";
		SQLGenerator generator = new SQLGenerator(TableGuid,DBCO);
		String upPro = generator.generateUpPro();
		
		Connection con = getConnection(DBCO);
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			return stmt.executeUpdate(upPro);
		}finally{
			close(stmt);
			close(con);
		}
	}

	@Override
	public int createTable(String TableGuid, String DBCO,String createSQL) throws Exception {
		new SQLGenerator(TableGuid,DBCO);
		
		// DBCO is passed here as the value looked up in the ShowNam field, while getConnection
		// passes it straight to getValue; no null default is applied here.
		PMCoRecord coRecord = this.DBCORoot.getOneRecord("DBCO", "ShowNam", DBCO);
		coRecord.getValue("DbType");
		String rcdID = coRecord.getValue("Num");
		
		DAOFactory.init();
		SgiDAO_I dao = DAOFactory.getDAO(rcdID, "TD.td");
		dao.connect();
		dao.beginWork();
		DAOResObj resObj = dao.executeSQLNonQuery(createSQL, null,null);
		// A failure with code "000000002" (CANT_FIND_OBJ in DAOStandardResCode) is still
		// committed, and the changed count is returned. Any other failure disconnects without
		// committing and returns -1.
		if(!resObj.IsSucc()&&!"000000002".equals(resObj.getCode())){
			dao.disconnect();
			return -1;
		}
		dao.commit();
		dao.endWork();
		dao.disconnect();
		return resObj.getChangedNum();
	}
	
	public void createIndex(String DBCO ,String createSQL) throws Exception{
		PMCoRecord coRecord = this.DBCORoot.getOneRecord("DBCO", "ShowNam", DBCO);
		String rcdID = coRecord.getValue("Num");
		
		DAOFactory.init();
		SgiDAO_I dao = DAOFactory.getDAO(rcdID, "TD.td");
		dao.connect();
		dao.beginWork();
		DAOResObj resObj = dao.executeSQLNonQuery(createSQL, null,null);
		// Same tolerance for "000000002" as createTable, but other failures return normally with
		// no result, so callers cannot tell the SQL failed.
		if(!resObj.IsSucc()&&!"000000002".equals(resObj.getCode())){
			dao.disconnect();
			return ;
		}
		dao.commit();
		dao.endWork();
		dao.disconnect();
	}
	
	/**
	 * Any exception from the four lookups, driver loading or connecting is replaced by one
	 * Exception with a fixed message, dropping the original cause.
	 */
	private Connection getConnection(String dbco ) throws Exception {
		if(dbco==null)dbco="1";
		try {
			String driverName = this.DBCORoot.getValue("DBCO", dbco, "DbDriver");
			String url = this.DBCORoot.getValue("DBCO", dbco, "DbUrl");
			String userName = this.DBCORoot.getValue("DBCO", dbco, "DbUser");
			String password = this.DBCORoot.getValue("DBCO", dbco, "DbPwd");
			
			// Loading the driver class lets JDBC drivers that register themselves in a static
			// initializer reach DriverManager before getConnection.
			Class.forName(driverName);
			Connection con = DriverManager.getConnection(url, userName, password);
			return con;
		} catch (Exception e) {
			throw new Exception("参数文件配置有误");
		}
		
	}

	private void close(ResultSet rs, Statement stmt,
			Connection con) {
		try {
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
			if (con != null) {
				con.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Closes whichever JDBC type is passed. Null or any other object is ignored, because
	 * instanceof is false for null.
	 */
	private void close(Object obj) {
		try {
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
