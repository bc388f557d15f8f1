/*
 * Keeps open JDBC connections in lists, one list per database configuration, so callers can borrow
 * and return them. The current path keys each list by the config ID string in ConnectionPool; the
 * deprecated path keys it by DBType and then by a running index in connPool. initial (or init)
 * opens up to InitSize connections per non-JNDI config. getConnection hands out the head of a
 * list, send appends a connection back, and close shuts everything down. Every public method is
 * synchronized on the class, and both getConnection overloads throw until an init method has run.
 */
package cn.dravotec.dao.utils;

import AF.lg.AFlgLogLvl;
import AF.lg.AFlgLogger;
import AF.ut.AFUtility;

import cn.dravotec.dao.DAOFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * database connection pool 数据库连接池
 * 
 *
 */
public class ConnPool {
	/**
	 * Stays null if creating the logger throws, because the static block only prints the
	 * exception.
	 */
	static AFlgLogger Log;
	static{
		try {
			Log =  AFlgLogger.getLogger("DAO", "Log");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 
	 * key是数据库类型,value是连接池实体，实体的key是数据库在配置文件中的序号
	 * 
	 */
	private static Map<DAOFactory.DBType,HashMap<Integer,List<Connection>>> connPool;
	/**
	 * Also blocks the deprecated init: once initial has set this, init returns without building
	 * connPool.
	 */
	public static volatile boolean IsInit = false;
	private static final int InitSize = 5;
	/**
	 * With Step 0, a push call made during expansion would add no connections.
	 */
	private static final int Step = 0;//扩展步长，为0代表不扩展
	/**
	 * A list size is never negative, so the size <= ThreasholdNum checks in getConnection never
	 * pass and the pools do not grow.
	 */
	private static final int ThreasholdNum = -1;//阈值--表示当连接池中少于此数值时 扩展连接池 设为负数代表不扩展连接池
	/**
	 * One shared placeholder that stands in for a connection that could not be opened;
	 * getConnection recognizes it with instanceof.
	 */
	public static final ConnectionWithError connWithErr = new ConnectionWithError(); 
	private static Map<String,List<Connection>> ConnectionPool;//new map
	/**
	 * 
	 * 初始化连接池
	 */
	@SuppressWarnings("deprecation")
	public synchronized static void initial(List<DBConfig> dbConfigs){
		// Set before the lists are filled, so a failure while filling still leaves the pool marked
		// as initialized.
		IsInit = true;
		if(ConnectionPool == null){
			ConnectionPool = new ConcurrentHashMap<String,List<Connection>>();
		}
		long startTime = System.currentTimeMillis();
		initialPush(dbConfigs);
		long updateEndTime = System.currentTimeMillis();
		long length1 = updateEndTime - startTime;
	}
	
	private static synchronized void initialPush(List<DBConfig> dbConfigs){
		for(DBConfig config : dbConfigs){
			// A JNDI config gets no list, so getConnection with its ID throws the no-config
			// exception.
			if(config.isJndi())continue;//如果是Jndi方式 则跳过
			List<Connection> conns = new ArrayList<Connection>();
			boolean isConnectDbSuccess = true;
			// After the first failure no further attempts are made. For example, if the second
			// open fails, the list is [conn, connWithErr] and has size 2, not 5.
			for(int i = 0;i < InitSize;i++){
				if(isConnectDbSuccess){
					Connection con =  null;
					try {
						con = ConnectionUtil.getJdbcConnection(config);
					} catch (SQLException e) {
						isConnectDbSuccess = false;
						con = connWithErr;
						AFlgLogger.writeLog(AFlgLogLvl.ERROR , Log ,"配置为："+ config.toString() + " 出错 " + e.getMessage());
						AFlgLogger.writeLog(AFlgLogLvl.ERROR , Log , AFUtility.getExceptionMsg(e,'D',-1));
						e.printStackTrace();
					}
					conns.add(con);
				}
			}
			// A repeated ID replaces the earlier list in the map.
			ConnectionPool.put(config.getID(), conns);
		}
	}
	
	/**
	 * 
	 * 初始化连接池
	 */
	@Deprecated
	public synchronized static void init(List<Tuple<DAOFactory.DBType,DBConfig>> tuples){
		if(IsInit)return;
		// Nothing is built unless DAOFactory.EnableJNDI is true.
		if(DAOFactory.EnableJNDI){//使用连接池方式
			if(connPool == null){
				connPool = new HashMap<DAOFactory.DBType, HashMap<Integer,List<Connection>>>();
			}
			IsInit = true;
			long startTime = System.currentTimeMillis();
			initPush(tuples);
			long updateEndTime = System.currentTimeMillis();
			long length1 = updateEndTime - startTime;
		}
	}
	
	@SuppressWarnings("deprecation")
	private static synchronized void initPush(List<Tuple<DAOFactory.DBType,DBConfig>> tuples){
		for(Tuple<DAOFactory.DBType,DBConfig> t : tuples){
			if(t.getElement2().isJndi())
				continue;
			DBConfig config = t.getElement2();
			HashMap<Integer, List<Connection>> mtemp = connPool.get(t.getElement1());
			List<Connection> conns = null;
			int index = 0;
			HashMap<Integer, List<Connection>> subMap = null;
			if(mtemp == null){
				index = 0;
				mtemp = new HashMap<Integer, List<Connection>>();
				subMap = mtemp;
			}else{
				// The index is the number of configs already stored for this DBType, so configs of
				// one type get 0, 1, 2 and so on in tuple order.
				index = mtemp.keySet().size();
				subMap = mtemp;
			}
			conns = new ArrayList<Connection>();
			boolean isConnectDbSuccess = true;
			for(int i = 0;i < InitSize;i++){
				if(isConnectDbSuccess){
					Connection con =  null;
					try {
						con = ConnectionUtil.getJdbcConnection(config);
					} catch (SQLException e) {
						isConnectDbSuccess = false;
						con = connWithErr;
						AFlgLogger.writeLog(AFlgLogLvl.ERROR , Log ,"配置为："+ config.toString() + " 出错 " + e.getMessage());
					}
					conns.add(con);
				}
			}
			subMap.put(index,conns);
			connPool.put(t.getElement1(), subMap);
		}
	}
	
	/**
	 * Appends num new connections from the config at dbType/index. If an open throws, the
	 * connections already added stay in the list.
	 */
	public synchronized static void push(DAOFactory.DBType dbType,int index,int num)throws SQLException{
		Map<DAOFactory.DBType, Map<Integer, DBConfig>> configMap = DAOFactory.getConfigMap();
		Map<Integer,DBConfig> cMap = configMap.get(dbType);
		DBConfig dbConfig = cMap.get(index);
		HashMap<Integer,List<Connection>> pMap = connPool.get(dbType);
		List<Connection> cons = pMap.get(index);
		for(int i =0;i < num;i++){//创建新连接
			String url = dbConfig.getUrl();
			String userName = dbConfig.getUserName();
			String password = dbConfig.getPassword();
			Connection con = DriverManager.getConnection(url, userName, password); 
			cons.add(con);
		}
	}
	
	/**
	 * Same as the typed push, but the config comes from DAOFactory.GMap and the list is keyed by
	 * ID.
	 */
	public static synchronized void push(String id,int num)throws SQLException{
		DBConfig dbConfig = DAOFactory.GMap.get(id);
		List<Connection> conns = ConnectionPool.get(id);
		for(int i 	=0;i < num;i++){//创建新连接
			String url = dbConfig.getUrl();
			String userName = dbConfig.getUserName();
			String password = dbConfig.getPassword();
			Connection con = DriverManager.getConnection(url, userName, password); 
			conns.add(con);
		}
	}
	
	/**
	 * Returns a borrowed connection to the tail of its list. Because getConnection takes from the
	 * head, connections are handed out in rotation.
	 */
	public static synchronized void send(String Id,Connection conn){
		List<Connection> conns = ConnectionPool.get(Id);
		conns.add(conn);
	}
	
	@Deprecated
	public synchronized static Connection getJndiConnection(DAOFactory.DBType type,int index){
		if(!IsInit){
			throw new RuntimeException("未初始化");
		}
		Map<String, Tuple<String, Integer>> map = DAOFactory.getIndexMap();
		Tuple<String, Integer> tuple = map.get(index);
		return null;
	}
	
	public synchronized static Connection getConnection(String index){
		if(!IsInit){
			throw new RuntimeException("未初始化");
		}
		if(!ConnectionPool.containsKey(index)){
			throw new RuntimeException("没有编号为 " + index + " 的数据库配置的连接");
		}
		List<Connection> conns = ConnectionPool.get(index);
		boolean isErrConn = false;
		// Only the head is checked, and the initial fill only ever puts the placeholder last. So a
		// list like [conn, connWithErr] shows it only once conn has been taken.
		if(!conns.isEmpty() && conns.get(0) != null)
			isErrConn = conns.get(0) instanceof ConnectionWithError;
		if(isErrConn){//错误连接位于队首时, 尝试重新取得连接
			try {
				// On success the fresh connection replaces the placeholder at the same position
				// and is handed out and removed below.
				conns.set(0, ConnectionUtil.getJdbcConnection(DAOFactory.GMap.get(index)));
				isErrConn = false;
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		if(conns.size() <= ThreasholdNum && !isErrConn){//表示库里到了阈值,扩展连接池
			try {
				push(index, Step);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		// A placeholder still at the head is returned without being removed, so each caller
		// receives it until a retry succeeds. A real connection is removed and must come back
		// through send. An empty list yields null.
		if(conns.size() != 0){
			if(isErrConn)
				return conns.get(0);
			else{
				return conns.remove(0);	
			}
		}
		else
			return null;
	}
	
	@Deprecated
	public synchronized static Connection getConnection(DAOFactory.DBType type,int index){//默认取出第一个 ，且每次都将其弹出
		if(!IsInit){
			throw new RuntimeException("未初始化");
		}
		if(connPool.containsKey(type)){
			HashMap<Integer,List<Connection>> subMap = connPool.get(type);
			List<Connection> l =  subMap.get(index);
			if(l == null){
				throw new RuntimeException("没有关于"+type.toString()+" 第 "+index+" 数据库配置的连接");
			}
			boolean isErrConn = false;
			if(!l.isEmpty() && l.get(0) != null)
				isErrConn = l.get(0) instanceof ConnectionWithError;
			if(l.size() <= ThreasholdNum && !isErrConn){//表示库里到了阈值,扩展连接池
				try {
					push(type, index, Step);
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if(l.size() != 0){
				if(isErrConn)
					return l.get(0);
				else{
					return l.remove(0);	
				}
			}
			else
				return null;
		}else{
			return null;
		}
	}
	
	@SuppressWarnings("deprecation")
	public synchronized static  void close(){
		if(ConnectionPool != null){
			for(List<Connection> v : ConnectionPool.values()){
				for(Connection conn : v){
					try {
						conn.close();
					} catch (SQLException e) {
						e.printStackTrace();
					}
				}
				v.clear();
			}
		}
		if(connPool == null)
			return;
		Set<DAOFactory.DBType> ks = connPool.keySet();
		for(DAOFactory.DBType type:ks){
			HashMap<Integer, List<Connection>> subMap = connPool.get(type);
			Collection<List<Connection>> vals = subMap.values();
			for(List<Connection> v:vals){
				for(Connection conn : v){
					try {
						conn.close();
					} catch (SQLException e) {
						e.printStackTrace();
					}
					conn = null;
				}
				connPool.remove(subMap);
			}
		}
		connPool = null;
	}
}
