package cn.dravotec.dao;

/**
 * @Title: 数据库对象以及存储过程的创建接口类
 */
public interface IDBOCreator
{
	/**
	 * @Title: 根据表名创建对应的表，
	 * @param tableName 表名称，
	 * @param fieldsDef 表的字段定义语句:{ssk}名称|索引(true false 大写忽略)|是否可空(true false 大写忽略)|值[固定123或者其他]~长度(整数)|默认值|描述[|值列表],类型范围{ Blob，Boolean，DData，DTime，DTimes，Decimal，Java.object，Long，Byte，Char，Float，Integer　及　| 所有枚举：1$枚举描述$Decimal=1;2$枚举描述$Decimal = 2}，例如 ： ssk{ID|false|false|Decimal~50|0|标识【0：系统用户】},ssk{名称|true|false|VarChar~50|无名氏|标识|1$ID标识$Decimal =1,2$Name标识$Decimal = 2},ssk{创建时间|true|false|DTime~50|空|创建时间},ssk{更新时间|true|false|DTime~50|空|创建时间},ssk{创建人|true|false|Int~50|空|创建人},ssk{修改人|true|false|Int~50|空|修改人},ssk{修改原因|false|false|VarChar~50|Null|修改原因},ssk{状态|false|false|Decimal~50|1|状态|1$启用$Decimal=1;2$注销$Decimal=2|一般启用禁用状态查询时可用}。
	 * @param entityDScript 非字段约束执行脚本 　例如：约束脚本<><> PRIMARY KEY ("id")<>|<>CONSTRAINT 名称 UNIQUE(字段名)<>|<>CONSTRAINT 名称 UNIQUE(字段名)<>
	 * @return int <0操作失败；=0 对象创建成功；>0 对象创建成功但表中已经存在记录；
	 */
	public int createTable(String tableName,String fieldsDef,String entityDScript) throws Exception;

	/**
	 * @Title: 根据表名生成它的插入存储过程
	 * @return int <0操作失败 　=0 存储过程创建成功
	 */
	public int createSPAdd(String tableName,String SPName) throws Exception;

	/**
	 * @Title: 根据表名生成它的删除存储过程
	 * @return int <0操作失败　=0 存储过程创建成功
	 */
	public int createSPDelete(String tableName,String SPName) throws Exception;

	/**
	 * @Title: 根据表名生成它的属性修改存储过程
	 * @return
	 */
	public int createSPUpdate(String tableName,String SPName) throws Exception;

	/**
	 * @Title: 根据表名创建它的主键根据条件返回对应的BEO存储过程
	 * @return
	 */
	public int createSPSelectByKey(String tableName,String SPName) throws Exception;

	/**
	 * @Title: 根据表名创建它的全部BEO查询存储过程
	 * @return
	 */
	public int createSPSelectAll(String tableName,String SPName) throws Exception;

}
