/*
 * Keeps a list of open connections for each JNDI name, obtained through ConnectionUtil. The lists
 * are filled by init and handed out from the front by getConnection. init must run first; it fills
 * the map once, and later calls return at once. When a connection cannot be obtained, the shared
 * ConnectionWithError placeholder is stored instead. getConnection retries such a placeholder when
 * it sits at the head of the list, send appends returned connections to the tail, and close closes
 * whatever is currently pooled.
 */
package cn.dravotec.dao.utils;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JNDI连接池
 *
 */
public class JndiConnPool {

	private static Map<String, List<Connection>> conPool;
	private static boolean IsInit = false;

	/**
	 * Number of connections opened for each configuration at start-up.
	 */
	private final static int InitSize = 3;

	/**
	 * Number of connections added at once when a list runs low.
	 */
	private final static int Step = 3;

	/**
	 * A list holding this many connections or fewer is topped up before a connection is taken from
	 * it.
	 */
	private final static int ThreasholdNum = 1;

	/**
	 * A single placeholder shared by every failed attempt; getConnection recognises it by its
	 * type.
	 */
	public final static ConnectionWithError connWithErr = new ConnectionWithError();

	/**
	 * 初始化
	 * 
	 * @param configs
	 */
	public static void init(List<DBConfig> configs) {
		if (IsInit) {
			return;
		}
		conPool = new HashMap<String, List<Connection>>();
		IsInit = true;
		long start = System.currentTimeMillis();
		initPush(configs);
		long elapsed = System.currentTimeMillis() - start;
	}

	private static synchronized void initPush(List<DBConfig> configs) {
		for (DBConfig config : configs) {
			List<Connection> conns = new ArrayList<Connection>();
			boolean isConnectDbSuccess = true;
			// Filling stops after the first failure, with the placeholder as the last entry, so
			// each list starts with one to three elements.
			for (int i = 0; i < InitSize && isConnectDbSuccess; i++) {
				Connection con = null;
				try {
					con = ConnectionUtil.getJndiConnection(config);
				} catch (Exception e) {
					isConnectDbSuccess = false;
					con = connWithErr;
					e.printStackTrace();
				}
				conns.add(con);
			}
			conPool.put(config.getJndiName(), conns);
		}
	}

	/**
	 * 根据JNDI名称, 增加连接
	 * 
	 * @param jndiName
	 * @param num
	 */
	public static synchronized void push(String jndiName, int num) throws SQLException {
		List<Connection> conns = conPool.get(jndiName);
		if (conns == null) {
			return;
		}
		// Failed attempts add the placeholder too, so the list always grows by num. An unknown
		// JNDI name is ignored.
		for (int i = 0; i < num; i++) {
			Connection con = null;
			try {
				con = ConnectionUtil.getJndiConnection(jndiName);
			} catch (Exception e) {
				con = connWithErr;
				e.printStackTrace();
			}
			conns.add(con);
		}
	}

	/**
	 * 根据JNDI名称, 将连接放回连接池
	 * 
	 * @param jndi
	 * @param conn
	 */
	public static synchronized void send(String jndi, Connection conn) {
		List<Connection> conns = conPool.get(jndi);
		conns.add(conn);
	}

	/**
	 * 取得jndi数据源
	 * 
	 * @return
	 */
	public static synchronized Connection getConnection(String jndiName) {
		if (IsInit == false) {
			throw new RuntimeException("未初始化");
		}
		List<Connection> l = conPool.get(jndiName);
		if (l == null) {
			throw new RuntimeException(new StringBuilder("没有 关于JNDI名称为：").append(jndiName).append("数据库的配置").toString());
		}
		boolean isErrConn = l.get(0) instanceof ConnectionWithError;
		// 错误连接位于队首时, 尝试重新取得连接
		if (isErrConn) {
			try {
				l.set(0, ConnectionUtil.getJndiConnection(jndiName));
				isErrConn = false;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// 连接数不足且不是错误连接时, 补充连接
		if (l.size() <= ThreasholdNum && !isErrConn) {
			try {
				push(jndiName, Step);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		// A placeholder that could not be replaced is returned but left at the head of the list,
		// so the next call retries it.
		if (l.size() != 0) {
			if (isErrConn) {
				return l.get(0);
			} else {
				return l.remove(0);
			}
		}
		return null;
	}

	/**
	 * 关闭连接池
	 */
	public static synchronized void close() {
		Object[] jndis = conPool.keySet().toArray();
		for (int i = 0; i < jndis.length; i++) {
			List<Connection> l = conPool.get(jndis[i]);
			for (Connection conn : l) {
				try {
					conn.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
