package cn.dravotec.dao;

import cn.dravotec.dao.db2.SPMemMode;

import java.util.HashMap;
import java.util.Map;

/**
 * @Title: 数据库重要存储过程的内存缓冲
 *
 */
public class SPMemCache
{
	public static Map<String,SPMemMode> spMap=new HashMap();

	/**
	 * @Title: 获取SPMemMode
	 * @param key :表名+操作
	 * @return SPMemMode
	 */
	public static SPMemMode getSPMemMode(String key)
	{
		return spMap.get(key);
	}

	/**
	 * @Title: 通过调用执行类名称、方法以及SP模式进行存储过程的注册
	 * @param key：调用执行类名称 + 方法
	 * @param sp
	 */
	public synchronized static void push(String key,SPMemMode sp)
	{
		spMap.put(key,sp);
	}
}
