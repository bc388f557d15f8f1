/*
 * Declares a connection pool contract in which ConnToolBag objects are pushed, sent, turned into
 * connections, and the pool closed.
 */
package cn.dravotec.dao.utils;

import cn.dravotec.dao.db2.ConnToolBag;

import java.sql.Connection;

public interface ConnPool_I {

	public void push(ConnToolBag bag);
	
	public void send(ConnToolBag tb);
	
	public Connection getConnection(ConnToolBag tb);
	
	public void close();
}
