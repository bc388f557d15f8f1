/*
 * Keeps one pool of JDBC connections per configuration key, created on first request by
 * getInstance and cached in a shared static map. The constructor reads driver, URL, user and
 * password for that key from a settings object and opens three connections up front. Callers
 * borrow with getConnection, which blocks while the pool is empty, and return with
 * releaseConnection, which wakes waiting callers. destroy closes the connections currently held
 * and drops the instance from the map.
 */
package pub;

import ADM.Factory.ABParmFactory;
import ADM.co.PMCoRoot;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConnectionPool {

	private PMCoRoot DBCO;
	private String DriverName;
	private String Url;
	private String UserName;
	private String Password;
	private List<Connection> Pool;
	private int Counts;
	private static Map<String,ConnectionPool> Instances = new HashMap<String,ConnectionPool>();
	
	private ConnectionPool(String DBCO){
		try {
			this.DBCO = (PMCoRoot) ABParmFactory.getFactory().getItemByGUID("sd#CO113");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// With a null key, the settings are read under "1".
		if(DBCO == null){
			DBCO = "1";
		}
		this.DriverName = this.DBCO.getValue("DBCO", DBCO, "DbDriver");
		this.Url = this.DBCO.getValue("DBCO", DBCO, "DbUrl");
		this.UserName =this.DBCO.getValue("DBCO", DBCO, "DbUser");
		this.Password =this.DBCO.getValue("DBCO", DBCO, "DbPwd");
		this.Counts = 3;
		this.Pool = new ArrayList<Connection>();
		init();
	}
	
	private void init() {
		try {
			// If any connection fails, destroy closes those already opened and the error is
			// rethrown unchecked, so getInstance never caches a partly built pool.
			Class.forName(this.DriverName);
			for(int i=0;i<this.Counts;i++){
				Connection con = null;
				con =DriverManager.getConnection(this.Url,this.UserName,this.Password);
				this.Pool.add(con);
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			destroy();
			throw new RuntimeException(e);
		} catch (SQLException e) {
			e.printStackTrace();
			destroy();
			throw new RuntimeException(e);
		}
	}
	
	public synchronized Connection getConnection(){
		// A loop, not an if, because notifyAll wakes every waiter and another may take the
		// connection first. An interrupt is swallowed and waiting continues.
		while(this.Pool.size() ==0){
			try {
				wait();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Takes from the front while releaseConnection appends, so connections are reused in turn.
		Connection con = Pool.get(0);
		Pool.remove(con);
		return con;
	}
	
	public synchronized void releaseConnection(Connection con){
		boolean isClosed = false;
		try {
			// If isClosed itself fails, the connection counts as open and goes back into the pool.
			isClosed = con.isClosed();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if(isClosed){
			throw new RuntimeException("连接被非法关闭！");
		}else{
			Pool.add(con);
			notifyAll();
		}
	}
	
	public void destroy(){
		// Locks on the class, the same monitor that static synchronized getInstance uses, so the
		// map is not changed concurrently.
		synchronized(ConnectionPool.class){
			Instances.values().remove(this);
		}
		// walk backwards so removing an entry does not shift the ones still to be closed
		for(int i=Pool.size()-1;i>=0;i--){
			try {
				Pool.get(i).close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			Pool.remove(i);
		}
	}
	
	public static synchronized ConnectionPool getInstance(String DBCO){
		ConnectionPool pool = Instances.get(DBCO);
		if(pool == null){
			pool = new ConnectionPool(DBCO);
			Instances.put(DBCO, pool);
		}
		return pool;
	}
	
}
