package cn.dravotec.dao.db2;

import cn.dravotec.dao.DAOFactory;

import java.sql.Connection;

/**
 * desc 连接包装实体
 */
public class ConnToolBag {
	/***
	 * 连接ID
	 * */
	private String ID;
	
	/**
	 * 当前序号
	 * */
	private String Index;
	
	/**
	 * 数据库类型
	 */
	private DAOFactory.DBType dbType;

	/**
	 * if return by jndi -> jndiName
	 * */
	private String JndiName;
	
	/**
	 * if return by pool -> conn  
	 * */
	private Connection Conn;
}
