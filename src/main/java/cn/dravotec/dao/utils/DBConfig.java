/*
 * Holds the connection settings for one database, either as direct JDBC details (url, user name,
 * password, driver) or as a JNDI name. Both constructors are private, so the two static factories
 * are the only way to build one. Each constructor sets IsJndi to mark which mode it builds, and
 * isJndi() and toString read that flag. No setter changes IsJndi, so the mode is fixed at
 * creation, while fields unused by that mode stay null unless a setter fills them.
 */
package cn.dravotec.dao.utils;

/**
 * 数据库连接配置信息
 */
public class DBConfig {

	/**
	 * 编号,标识符
	 */
	private String ID;
	/**
	 * 数据库名
	 */
	private String DBName;
	/**
	 * 连接地址
	 */
	private String Url;
	/**
	 * 用户名
	 */
	private String UserName;
	/**
	 * 密码
	 */
	private String Password;
	/**
	 * 驱动名
	 */
	private String Driver;

	/**
	 * Defaults to false; only the JNDI constructor sets it to true.
	 */
	private boolean IsJndi = false;

	private String JndiName;
	
	/**
	 * 操作的数据库类型，如Oracle或Derby等
	 */
	private String DbType;
	
	public boolean isJndi() {
		return IsJndi;
	}

	/**
	 * Builds a JDBC-mode config, leaving JndiName null; arguments go in the order id, dbName, url,
	 * userName, password, driver, dbType.
	 */
	public static DBConfig getJdbcConfig(String id, String dbName, String url, String userName, String password,
			String dirver ,String dbType) {
		return new DBConfig(id, dbName, url, userName, password, dirver, dbType);
	}

	/**
	 * Builds a JNDI-mode config in which jndiName comes before dbName, leaving Url, UserName,
	 * Password and Driver null.
	 */
	public static DBConfig getJndiConfig(String id, String jndiName, String dbName, String dbType) {
		return new DBConfig(id, jndiName, dbName, dbType);
	}

	private DBConfig(String id, String dbName, String url, String userName, String password,
			String dirver, String dbType) {
		this.ID = id;
		this.DBName = dbName;
		this.Url = url;
		this.UserName = userName;
		this.Password = password;
		this.Driver = dirver;
		this.IsJndi = false;
		this.DbType = dbType; 
	}

	private DBConfig(String id, String jndiName, String dbName, String dbType) {
		this.ID = id;
		this.JndiName = jndiName;
		this.DBName = dbName;
		this.IsJndi = true;
		this.DbType = dbType;
	}

	/**
	 * @return iD
	 */
	public String getID() {
		return ID;
	}

	/**
	 * @param id
	 */
	public void setID(String id) {
		ID = id;
	}

	/**
	 * @return dBName
	 */
	public String getDBName() {
		return DBName;
	}

	/**
	 * @param name
	 */
	public void setDBName(String name) {
		DBName = name;
	}

	/**
	 * @return url
	 */
	public String getUrl() {
		return Url;
	}

	/**
	 * @param url
	 */
	public void setUrl(String url) {
		Url = url;
	}

	/**
	 * @return userName
	 */
	public String getUserName() {
		return UserName;
	}

	/**
	 * @param userName
	 */
	public void setUserName(String userName) {
		UserName = userName;
	}

	/**
	 * @return password
	 */
	public String getPassword() {
		return Password;
	}

	/**
	 * @param password
	 */
	public void setPassword(String password) {
		Password = password;
	}

	/**
	 * @return driver
	 */
	public String getDriver() {
		return Driver;
	}

	/**
	 * @param driver
	 */
	public void setDriver(String driver) {
		Driver = driver;
	}

	/**
	 * @return jndiName
	 */
	public String getJndiName() {
		return JndiName;
	}

	/**
	 * @param jndiName
	 */
	public void setJndiName(String jndiName) {
		JndiName = jndiName;
	}

	/**
	 * @return DbType
	 */
	public String getDbType() {
		return DbType;
	}

	/**
	 * @param dbType 要设置的 dbType
	 */
	public void setDbType(String dbType) {
		this.DbType = dbType;
	}

	@Override
	public String toString() {
		String result = null;
		// JDBC mode prints every connection field; JNDI mode prints only ID and the JNDI name, so
		// id "a" with name "jdbc/x" gives "ID=a JNDI名称=jdbc/x". DbType appears in neither branch.
		if (this.IsJndi == false) {
			result = new StringBuilder("CO编号:").append(this.ID).append(" DbName=").append(this.DBName)
					.append("  Url=").append(this.Url).append("  UserName=").append(this.UserName).append("  Password=")
					.append(this.Password).append("  Driver=").append(this.Driver).toString();
		} else {
			result = new StringBuilder("ID=").append(this.ID).append(" JNDI名称=").append(this.JndiName).toString();
		}
		return result;
	}

}
