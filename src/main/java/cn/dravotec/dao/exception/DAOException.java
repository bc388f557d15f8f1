/*
 * Builds the DAO layer's exception, either from an explicit code and text or from a JDBC
 * SQLException. For the latter, the vendor error code is looked up as a string in the DB2ResCodeGC
 * table to get a [code, text] pair. The two static instances are shared errors for a DAO that was
 * not created and for an unsupported database type.
 */
package cn.dravotec.dao.exception;

import AF.lg.AFSrvException;
import AF.ut.AFUtility;

import cn.dravotec.dao.db2.DB2ResCodeGC;

import java.sql.SQLException;

/**
 * 对象关系映射包框架异常对象
 */
public class DAOException extends AFSrvException
{
	
	public DAOException(String aCode, String aText)
	{
		super();
		this.setCode(aCode);
		this.setText(aText);
	}
	
	public DAOException(Exception ex, String sql)
	{
		super();
		// An exception that is not a SQLException sets neither code nor text.
		if (ex instanceof SQLException)
		{
			SQLException sqlE = (SQLException) ex;
			String errorCode = sqlE.getErrorCode() + "";
			String[] errs = DB2ResCodeGC.consMap.get(errorCode);
			if (errs != null && errs.length == 2)
			{
				this.setCode(errs[0]);
				// Level is not declared here. The values 1 to 3 give the mapped text alone, 4 also
				// appends the SQL and AFUtility's exception message, and any other value leaves
				// the text unset.
				switch (Level)
				{
				case '1':
					this.setText(errs[1]);
					break;
				case '2':
					this.setText(errs[1]);
					break;
				case '3':
					this.setText(errs[1]);
					break;
				case '4':
				{
					String StackTrace = AFUtility.getExceptionMsg(ex, 'n', 10);
					this.setText(errs[1] + "\n sql=" + sql + " \n"
							+ " StackTrace:" + StackTrace);
					break;
				}
				default:
					break;
				}
			}
			else
			{
				this.setCode(errorCode);
				this.setText(this.getMessage());
			}
		}
	}
	
	/**
	 * Dao未创建成功
	 */
	public final static DAOException CreatDaoErr = new DAOException(
			"1000000001", "Dao未创建成功！");
	/**
	 * 不支持的数据库类型
	 */
	public final static DAOException NoSupportDbErr = new DAOException(
			"1000000002", "DAO不支持该数据库类型！");
	private static final long serialVersionUID = -2412563317943629168L;
	
}
