package cn.dravotec.dao.db2;

/**
 * desc 根据结构化SQL查询数据枚举
 */
public enum OptBySqlEnum {
	/** 新增 */
	insert,
	/** 更新 */
	update,
	/** 删除 */
	delete,
	/** 查询所有 */
	selectAll,
	/** 根据主键取数据 */
	selectByKey,
	/** 根据条件取数据 in */
	selectByCondition,
	/** 根据表达式进行取数据 */
	selectByExpress,
	/** 模糊查询[根据AND/OR取数据] */
	fuzzyQuery,
	/** 根据sql语句查询*/
	selectBySql
}
