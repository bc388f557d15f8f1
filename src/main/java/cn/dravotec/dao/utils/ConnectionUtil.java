/*
 * Hands out JDBC connections in two ways: through a JNDI DataSource looked up in a shared
 * InitialContext, or directly through DriverManager using the driver, URL and credentials from a
 * DBConfig. Static initializers create the logger first and then the context. If the context
 * cannot be created, the failure is only logged and Ctx stays null.
 */
package cn.dravotec.dao.utils;

import AF.lg.AFlgLogLvl;
import AF.lg.AFlgLogger;
import AF.ut.AFUtility;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class ConnectionUtil {
	static AFlgLogger Log;
	static {
		try {
			Log = AFlgLogger.getLogger("DAO", "Log");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static Context Ctx;
	static {
		try {
			Ctx = new InitialContext();
		} catch (NamingException e) {
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, AFUtility
					.getExceptionMsg(e, 'D', -1));
			e.printStackTrace();
		}
	}

	public static Connection getJndiConnection(DBConfig config)
			throws Exception {
		// Logs the configured JNDI name before delegating the lookup to the String overload.
		AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, "JNDI名称为:"
				+ config.getJndiName());
		Connection conn = getJndiConnection(config.getJndiName());
		return conn;
	}

	/**
	 * Synchronized so lookups on the shared static Ctx run one at a time; a NamingException
	 * propagates to the caller unchanged.
	 */
	public synchronized static Connection getJndiConnection(String jndiName)
			throws Exception {
		DataSource ds = null;
		try {
			ds = (DataSource) Ctx.lookup(jndiName);
		} catch (NamingException e) {
			throw e;
		}
		Connection conn = ds.getConnection();
		return conn;
	}

	/**
	 * 获得JDBC连接
	 * 
	 * @param config
	 * @return
	 * @throws SQLException
	 */
	public static Connection getJdbcConnection(DBConfig config)
			throws SQLException {
		Connection con = null;
		try {
			// Loading the driver class lets it register with DriverManager; if loading fails the
			// error is only logged, and the getConnection call below still runs and throws
			// SQLException if no registered driver accepts the URL.
			Class.forName(config.getDriver()).newInstance();
		} catch (Exception e1) {
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, "没有找到数据库驱动类!");
			e1.printStackTrace();
		}
		con = DriverManager.getConnection(config.getUrl(), config.getUserName(),
				config.getPassword());

		return con;
	}
}
