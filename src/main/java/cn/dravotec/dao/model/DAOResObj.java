/*
 * Carries the outcome of a DAO call on top of AFServerMsg's code and text: a success flag, the
 * changed-row count for updates, a returned value that may be one object or an array, and a
 * user-level code. The error constructors start failed and map a SQLException's vendor code to a
 * [code, text] pair, appending the SQL and a stack trace. Callers mark success with succ(), and
 * the static instances are shared failure results.
 */
package cn.dravotec.dao.model;

import AF.lg.AFServerMsg;
import AF.ut.AFUtility;

import cn.dravotec.dao.DAOFactory;
import cn.dravotec.dao.db2.DAOResCodeGC;
import cn.dravotec.dao.db2.DB2ResCodeGC;

import java.sql.SQLException;
import java.util.List;

/**
 * 返回自定义Model对象<br> 基于底层的JDBC-SQL语言<br>
 */
public class DAOResObj extends AFServerMsg
{
	
	/**
	 * 判断该请求是否成功
	 */
	private boolean IsSucc = false;
	
	/**
	 * 执行数据库的更新操作时，变化的数据数目
	 */
	private int         changedNum;
	/**
	 * 返回数据对象,可以为单个对象，也可以为数组
	 */
	private Object      Val;
	/**
	 * 返回此次操作逻辑上的用户结果<br>
	 * 0000：正常<br>
	 */
	private String      UseCode;
	
	/**
	 * Leaves the object failed until succ() is called.
	 */
	public DAOResObj()
	{
		
	}
	
	/**
	 * Used by the shared static results, with the value cleared to null.
	 */
	public DAOResObj(String aCode, String aTest)
	{
		this.setCode(aCode);
		this.setText(aTest);
		this.setValue(null);
	}
	
	/**
	 * Looks the pair up for the given database type. When no two-element pair comes back, the
	 * object is failed but its code and text stay unset.
	 */
	public DAOResObj(Exception ex, String sql, DAOFactory.DBType type)
	{
		fail();
		if (ex instanceof SQLException)
		{
			SQLException sqlE = (SQLException) ex;
			String errorCode = sqlE.getErrorCode() + "";
			String[] errs = null;
			errs = DAOResCodeGC.getErrs(type, errorCode);
			if (errs != null && errs.length == 2)
			{
				this.setCode(errs[0]);
				String StackTrace = AFUtility.getExceptionMsg(ex, 'D', -1);
				this.setText(errs[1] + "\n sql=" + sql + " \n"
						+ " StackTrace:" + StackTrace);
			}
		}
	}
	
	public DAOResObj(Exception ex, String sql)
	{
		fail();
		if (ex instanceof SQLException)
		{
			SQLException sqlE = (SQLException) ex;
			String errorCode = sqlE.getErrorCode() + "";
			String[] errs = DB2ResCodeGC.consMap.get(errorCode);
			// A vendor code missing from the DB2 table falls back to the entry under the key
			// "-9999999999".
			if (errs == null)
			{
				errs = DB2ResCodeGC.consMap.get("-9999999999");
			}
			if (errs != null && errs.length == 2)
			{
				this.setCode(errs[0]);
				String StackTrace = AFUtility.getExceptionMsg(ex, 'D', -1);
				this.setText(errs[1] + "\n sql=" + sql + " \n"
						+ " StackTrace:" + StackTrace);
			}
		}
	}
	
	public boolean IsSucc()
	{
		return IsSucc;
	}
	
	public void succ()
	{
		this.IsSucc = true;
	}
	
	public void fail()
	{
		this.IsSucc = false;
	}
	
	/**
	 * 获得数据库修改对象数目
	 * @return
	 */
	public int getChangedNum() {
		return changedNum;
	}

	/**
	 * 设置数据库修改对象数目
	 * @param aChangedNum
	 */
	public void setChangedNum(int aChangedNum) {
		this.changedNum = aChangedNum;
	}
	
	/**
	 * 获得返回值
	 * @return
	 */
	public Object getValue() {
		return Val;
	}

	/**
	 * 设置返回值
	 * @param aVal
	 */
	public void setValue(Object aVal) {
		this.Val = aVal;
	}

	/**
	 * 获得用户代码
	 * @return
	 */
	public String getUseCode()
	{
		return UseCode;
	}
	
	/**
	 * 设置用户代码
	 */
	public void setUseCode(String aUseCode)
	{
		this.UseCode = aUseCode;
	}
	
	/**
	 * Appends each value's toString with a trailing comma, so text "bad" with values [1, "a"]
	 * gives "bad  vals=1,a,". A null element throws NullPointerException, and a null list stores
	 * the text unchanged.
	 */
	public void setText(String text, List<?> vals) {
		
		if (vals != null)
		{
			StringBuilder sbuilder = new StringBuilder();
			for (Object val : vals)
			{
				sbuilder.append(val.toString() + ",");
			}
			this.Text = text + "  vals=" + sbuilder.toString();
		}
		else
			this.Text = text;
		
	}
	
	/**
	 * 没有记录
	 */
	public final static DAOResObj NoRecord = new DAOResObj("0000000001",
			"记录未找到！");
	
	/**
	 * 底层错误,插入失败
	 */
	public final static DAOResObj InsertError = new DAOResObj("0000000002",
			" 插入失败！");
	
	/**
	 * 更新失败
	 */
	public final static DAOResObj UpdataError = new DAOResObj("0000000003",
			" 更新失败！");
	
	/**
	 * 删除失败
	 */
	public final static DAOResObj DeleError = new DAOResObj("0000000004",
			" 删除失败！");
	
}
