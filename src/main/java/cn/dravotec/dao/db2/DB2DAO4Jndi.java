/*
 * Opens a connection through a JNDI name lookup and closes it on disconnect. Construction takes
 * either explicit names or a DBConfig; only the DBConfig form also sets DbType. connect does
 * nothing if a connection is already open. Connection failures are logged rather than thrown,
 * leaving IsConnected false and Conn null, so callers must check the state afterwards.
 */
package cn.dravotec.dao.db2;

import AF.lg.AFlgLogLvl;
import AF.lg.AFlgLogger;
import AF.ut.AFUtility;

import cn.dravotec.dao.DAOFactory;
import cn.dravotec.dao.utils.ConnectionUtil;
import cn.dravotec.dao.utils.DBConfig;

import java.sql.ResultSet;
import java.sql.SQLException;

public class DB2DAO4Jndi extends BaseDB2DAO {
	/**
	 * 根据jndiName获取连接
	 */
	public DB2DAO4Jndi(final String jndiName, final String dbName, final String logParam){
		JndiName = jndiName;
		DBName = dbName;
		LogParam = logParam;
		DB2ResCodeGC.init();
	}
	
	/**
	 * 根据配置中的jndiName获取连接
	 */
	public DB2DAO4Jndi(final DBConfig config, final String logParam){
		JndiName = config.getJndiName();
		DBName = config.getDBName();
		// DbType is parsed from the configuration string here; the other constructor leaves it
		// unset.
		DbType = DAOFactory.getDBTypeFromStr(config.getDbType());
		JndiName = config.getJndiName();
		LogParam = logParam;
		DB2ResCodeGC.init();
	}
	
 	
	@Override
	public void connect() {
		if (IsConnected==true){
			return;
		}
		if(AFlgLogger.canWrite(AFlgLogLvl.FINE, Log)){
			AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, "\u5efa\u7acb\u8fde\u63a5jndi="+JndiName) ;
		}
		try {
			boolean isConnSucc = false;
			// Up to 20 lookups are made. A null or closed result is closed if non-null and logged
			// with its attempt index, from 0 to 19.
			for(int i=0; i<20; i++){
				Conn = ConnectionUtil.getJndiConnection(JndiName);
				if(Conn != null && !Conn.isClosed()){
					isConnSucc = true;
					break;
				}
				
				if(Conn != null){
					Conn.close();
				}
				AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, "jndiName:"+JndiName+" \u7b2c"+i+"\u6b21\u521b\u5efa\u5931\u8d25!") ;
			}
			// When all 20 attempts fail, the method returns without an exception.
			if(!isConnSucc){
				AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, "jndiName:"+JndiName+" \u8fde\u63a520\u6b21\u4e5f\u6ca1\u6210\u529f!") ;
				IsConnected = false;
				Conn = null;
				return;
			}
			IsConnected = true;
			Conn.setAutoCommit(true) ;
		} catch (Exception e) {
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam+"JNDI name="+JndiName+" \u8fde\u63a5\u51fa\u9519!!") ;
			String StackTrace = AFUtility.getExceptionMsg(e, 'n', 10) ;
			AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, StackTrace) ;
			IsConnected = false;
			try {
				if(Conn!=null){
					Conn.close();
					Conn = null;
				}
			} catch (SQLException e1) {
				AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam+"JNDI name="+JndiName+" \u8fde\u63a5\u51fa\u9519!!") ;
				String StackTrace1 = AFUtility.getExceptionMsg(e1, 'n', 10) ;
				AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, StackTrace1) ;
			}
		}
	}
	
	@Override
	public void disconnect() {
		// The flag is cleared first, so a later connect tries again even if closing fails.
		IsConnected = false;
		if (isTx()) {
			endWork() ;
		}
		rlsDBSorce();
		try {
			// The connection is closed instead of being pooled, and Conn is nulled only when it
			// was still open.
			if (Conn != null && Conn.isClosed() == false) {
				Conn.close();
				Conn = null;
			}	
		} catch (Exception e) {
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, AFUtility.getExceptionMsg(e, 'D', -1)) ;
		}
	}
	
	/**
	 * Exposes the result set held in the inherited Rs field.
	 */
	public ResultSet getRs(){
		return Rs;
	}
	
}
