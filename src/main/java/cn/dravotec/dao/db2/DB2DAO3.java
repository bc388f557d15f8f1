/*
 * Borrows a pooled connection for the configured database Id and gives it back on disconnect,
 * using the Conn, Rs, Pstmt and IsConnected fields inherited from BaseDB2DAO. Each connect must be
 * followed by disconnect before the next connect.
 */
package cn.dravotec.dao.db2;

import AF.lg.AFlgLogLvl;
import AF.lg.AFlgLogger;

import cn.dravotec.dao.utils.ConnPool;
import cn.dravotec.dao.utils.ConnectionWithError;
import cn.dravotec.dao.utils.DAOUtil;
import cn.dravotec.dao.utils.DBConfig;

import java.sql.SQLException;

public class DB2DAO3 extends BaseDB2DAO{
	
	public DB2DAO3(final DBConfig dbConfig, final String logParam){
		DBName = dbConfig.getDBName();
		Id = dbConfig.getID();
		LogParam = logParam;
		DbType = DAOUtil.getDBType(dbConfig);
		DB2ResCodeGC.init();
	}
	
	@Override
	public void connect(){
		if(!IsConnected){
			// The flag is raised before the connection is acquired, so both failure paths below
			// must lower it again.
			IsConnected = true;
			try {
				// There is no retry cap: the pool is asked again until it returns a non-null
				// connection that is not closed.
				while(Conn == null || Conn.isClosed()){
					Conn = ConnPool.getConnection(Id);
				}
				
			} catch (Exception e) {
				e.printStackTrace();
				IsConnected = false;
				throw new RuntimeException(e);
			}
			// The pool signals a failed acquisition with this wrapper type, so Conn is cleared and
			// an exception is thrown.
			if(Conn instanceof ConnectionWithError){
				IsConnected = false;
				Conn = null;
				throw new RuntimeException("\u83b7\u5f97\u5f02\u5e38\u8fde\u63a5");
			}
		}
		else{
			// A second connect without a disconnect in between throws.
			throw new RuntimeException("\u5efa\u7acb\u65b0\u8fde\u63a5\u65f6\u8bf7\u5148\u91ca\u653e\u65e7\u8fde\u63a5");
		}
	}

	@Override
	public synchronized void disconnect(){
		// An open transaction is ended before the connection goes back to the pool.
		if (isTx()) {
			endWork() ;
		}
		if (Conn != null) {
			AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, "\u91ca\u653e\u8fde\u63a5") ;
			try {
				// Autocommit is restored so the next borrower from the pool starts in the default
				// mode.
				Conn.setAutoCommit(true); IsConnected = false;
			} catch (SQLException e) {
				e.printStackTrace();
			}
			if(Rs != null){
				try {
					Rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				} Rs = null;
			}
			
			if(Pstmt != null){
				try {
					Pstmt.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
				Pstmt = null;
			}
			
			// The connection is returned to the pool under the same Id rather than closed.
			ConnPool.send(Id, Conn);
		}
		Conn = null;
	}
}
