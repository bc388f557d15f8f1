/*
 * Declares the database access contract: transaction and connection control, single-object add,
 * delete, update and lookup driven by a BaseDBO plus a tag or condition string, and list queries
 * by condition, expression, fuzzy keywords or batch. Almost every operation returns a DAOResObj,
 * and one executeSQLSelect overload returns a raw ResultSet. Per their own comments, the methods
 * ending in 4Loop or ForLoop reuse a single link across repeated calls, and closeLoop closes that
 * link together with its Connection.
 */
package cn.dravotec.dao;

import cn.dravotec.dao.db2.OptBySqlEnum;
import cn.dravotec.dao.model.DAOResObj;
import cn.dravotec.dao.utils.ABBatchInfo;

import java.sql.ResultSet;

/**
 * @Title: 统一的数据库抽象层接口
 */
public interface SgiDAO_I
{
	public void beginWork();

	public void connect();

	public void disconnect();

	public void commit();

	public void rollback();

	/**
	 * endWork is the only lifecycle method with a result, an int.
	 */
	public int endWork();

	/*
	 * 单个业务对象的操作；
	 */
	/**
	 * 增加单个对象
	 */
	public DAOResObj add(BaseDBO beo,String tag) throws Exception;

	/**
	 * 删除单个对象
	 */
	public DAOResObj delete(BaseDBO beo,String tag) throws Exception;

	/**
	 * 更新单个对象
	 */
	public DAOResObj update(BaseDBO beo,String tag) throws Exception;

	/**
	 * 根據條件獲取單個對象
	 */
	public DAOResObj getOneBEO(BaseDBO beo,String condition) throws Exception;

	/**
	 * 獲取全部對象
	 */
	public DAOResObj getAllBEO(BaseDBO beo,String orderBy) throws Exception;

	/**
	 * Overloads with an ABBatchInfo parameter, here and below, are the batch variants of the
	 * matching single-call queries.
	 */
	public DAOResObj getAllBEO(BaseDBO beo,ABBatchInfo batchInfo,String orderBy) throws Exception;

	/**
	 * 按一般單個條件的查找
	 */
	public DAOResObj getBEOListByCondition(BaseDBO beo,String condition) throws Exception;

	public DAOResObj getBEOListByCondition(BaseDBO beo,ABBatchInfo batchInfo,String condition) throws Exception;

	/*
	 * 与SQL有关的操作
	 */
	public DAOResObj executeSQLNonQuery(String sql,String tag,Object[] oraParams) throws Exception;

	/**
	 * oraParams carries the values supplied with the SQL text, and tag is passed the same way as
	 * in add, delete and update.
	 */
	public DAOResObj executeSQLSelect(String sql,String tag,Object[] oraParams) throws Exception;

	/**
	 * Returns the ResultSet itself rather than wrapping it in a DAOResObj, and takes no parameter
	 * array.
	 */
	public ResultSet executeSQLSelect(String sql,ABBatchInfo batchInfo,String tag) throws Exception;

	/*
	 * 相关查询的业务操作
	 */
	public DAOResObj getBEOListByExpression(BaseDBO beo,String expression,String condition) throws Exception;

	public DAOResObj getBEOListByExpression(BaseDBO beo,String expression,ABBatchInfo batchInfo,String condition)
			throws Exception;

	/**
	 * 按一般单个条件的查找并返回在循环上下文中
	 */
	public DAOResObj getBEOListByCondition4Loop(BaseDBO beo,String condition) throws Exception;

	/**
	 * 获取单个BEO在相同的链路中
	 */
	public DAOResObj getOneBEO4Loop(BaseDBO beo,String condition) throws Exception;

	/**
	 * 闭合获取单个BEO同时最后闭合对应的链路顺便闭合Connection
	 */
	public void closeLoop();

	/**
	 * 根据提供的操作和条件获取相应的数量
	 */
	public DAOResObj getTotalNum(BaseDBO beo,String condition,OptBySqlEnum optWay) throws Exception;

	/**
	 * 模糊查询返回BEO列表
	 */
	public DAOResObj getBEOListByFuzzyQuery(BaseDBO beo,String keywords) throws Exception;

	public DAOResObj getBEOListByFuzzyQuery(BaseDBO beo,ABBatchInfo batchInfo,String keywords) throws Exception;

	public DAOResObj getBEOListByBatch(BaseDBO beo,ABBatchInfo batchInfo,String condition) throws Exception;

	/*
	 * 以下操作用在DBLink多次操作,使用一个链接的操作
	 */

	/**
	 * 使用一个链接的更新操作
	 */
	public DAOResObj updateForLoop(BaseDBO beo,String tag) throws Exception;

	/**
	 * 使用一个链接的新增操作
	 */
	public DAOResObj addForLoop(BaseDBO beo,String tag) throws Exception;

	/**
	 * 新增或者更新操作。
	 */
	public DAOResObj addOrUpdate(BaseDBO beo,String tag) throws Exception;
}
