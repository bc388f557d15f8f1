package cn.dravotec.dao;

import cn.dravotec.dao.db2.SqlDataBox;

/**
 * @Title: 抽象的DBO(数据库对象接口)，可由程序员手工编写或使用工具自动生成，以下是生成模板描述。
 */
public interface DBO_I
{
	/**
	 * 得到新增Sql，主要功能完成Sql拼装
	 * @return SqlDataBox
	 */
	public SqlDataBox getInsertSql(String tableName);

	/**
	 * 得到更新Sql，主要功能完成Sql拼装
	 * @return SqlDataBox
	 */
	public SqlDataBox getUpdateSql(String tableName);

	/**
	 * 得到删除Sql，主要功能完成Sql拼装
	 * @return
	 */
	public SqlDataBox getDeleteSql(String tableName);

	/**
	 * 得到单个BEO的查询Sql
	 */
	public SqlDataBox getOneDBEOSql(String condition);

	/**
	 * 得到BEO列表的查询Sql
	 */
	public SqlDataBox getAllDBEOSql(String orderBy);

	/**
	 * 得到单个查询条件的BEO列表
	 */
	public SqlDataBox getBEOListByCondition(String condition);

	/**
	 * 得到按指定表达式查询的BEO列表
	 */
	public SqlDataBox getBEOListByExpress(String expression, String orderBy);

	/**
	 * 填充数据到对应的字段值
	 */
	public Object fillProperties(Object beo, DBValObj vals);

	/**
	 *获取表对应的主键字段名称；
	 */
	public String getPK();

	/**
	 *模糊查询返回BEO的拼装
	 */
	public SqlDataBox getBEOListByFuzzyQuery(String keyword);

	/**
	 *检测不能为空的字段不为空
	 */
	public boolean chkFieldsNotNull();
}
