package cn.dravotec.dao;

import java.util.Map;

/**
 * 类名：DBContext<br/>
 * 描述：存放数据库环境（SQL）<br/> 
 * 
 */
public class DBContext {
	
	/**
	 * Key表存储表对应存储过程名 SAdd,D,U,S,L,J
	 * Value表存储 存储过程结构
	 * <table>
	 *   <tr><td>NO</td><td>只读属性 T/F</td><td>参数记录</td></tr>
	 * </table>
	 */
	private static Map DBProcedures = null;
}
