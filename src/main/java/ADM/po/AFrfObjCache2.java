/*
 * Pairs an object-cache key with its AFrfObjCache and splits the key at the first underscore into
 * a class name and an instance name.
 */
package ADM.po;

import AF.rf.AFrfObjCache;

/**
 * 
 * 间接获取缓存的提供方法
 * 
 * 
 */
public class AFrfObjCache2 {
	private String key;
	private AFrfObjCache obj;
	
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	
	public AFrfObjCache getObj() {
		return obj;
	}
	public void setObj(AFrfObjCache obj) {
		this.obj = obj;
	}
	
	public String getClzName(){
		if(key==null) return "";
		try {
			// For "Order_main" this gives "Order". With no underscore, indexOf returns -1,
			// substring throws, and the error text below is returned.
			return key.substring(0,key.indexOf("_"));
		} catch (Exception e) {
		}
		return	"获取类名出错";
	}
	
	public String getInstanceName(){
		if(key==null) return "";
		try {
			// With no underscore, -1 + 1 = 0, so the whole key is returned and no exception
			// occurs.
			return key.substring(key.indexOf("_")+1);
		} catch (Exception e) {
			return "获取实例名出错";
		}
	}
	
}
