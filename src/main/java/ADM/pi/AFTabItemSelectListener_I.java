package ADM.pi;

import AF.rf.AFfrObjFactory;

/**
 * TabItem的点选监听器定义(不是Item选择的监听器)
 */
public interface AFTabItemSelectListener_I {
	/**
	 * 选择事件
	 * @param service UC服务
	 * @param obj 对象工厂
	 * @param itemData 项目数据
	 */
	public void select(AFpiUCService_I service,AFfrObjFactory obj,Object itemData) throws Exception;
	
	/**
	 * 双击事件
	 * @param service UC服务
	 * @param obj 对象工厂
	 * @param itemData 项目数据
	 * @throws Exception
	 */
	public void dblclick(AFpiUCService_I service,AFfrObjFactory obj,Object itemData) throws Exception;
}
