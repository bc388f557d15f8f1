/*
 * Package-private contract for objects reporting an integer priority.
 */
package cn.dravotec.dao.utils;

interface SqlExInterface {

	/**
	 * 获得优先级
	 * 
	 * @return
	 */
	public int getPriority();

}
