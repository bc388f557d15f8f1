package cn.dravotec.dao;

import java.util.HashMap;
import java.util.Map;

/**
 * @Title: 提供数据库结果集设置到对象字段属性的辅助支持类
 */
public class DBValObj
{
	private Map<String,Object> Kvs=new HashMap<String,Object>();

	public void setVals(Map<String,Object> kvs)
	{
		this.Kvs=kvs;
	}

	public Map<String,Object> getVals()
	{
		return this.Kvs;
	}

	/**
	 * @Title: 实现写入字段值对封装
	 * @param key
	 * @param val
	 */
	public void push(String key,Object val)
	{
		//键去除首尾空格后存放在Kvs中；
		Kvs.put(key.trim(),val);
	}

	/**
	 * @Title: 根据keyName的名称，返回其对应的value值
	 * @param keyName
	 * @return Object
	 */
	public Object getObject(String keyName)
	{
		return Kvs.get(keyName);
	}

}
