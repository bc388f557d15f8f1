package ADM.pi;

import ADM.ViewDes.UBVDCtl;
import ADM.po.AFClzAndVal;

import AF.rf.AFfrObjFactory;

/** 
 * 窗口激活过程监听
 */
public interface AFActiveListener_I {
	/**
	 * 进入激活状态
	 * @param ctl 触发控件容器
	 * @param service UC服务
	 * @param obj 初期值
	 * @param fc 对象工厂
	 */
	public void in(UBVDCtl ctl,AFpiUCService_I service,AFfrObjFactory fc,AFClzAndVal obj);
	
	/**
	 * 离开激活状态
	 * @param ctl 触发控件容器
	 * @param service UC服务
	 * @param obj 初期值
	 * @param fc 对象工厂
	 */
	public void leave(UBVDCtl ctl,AFpiUCService_I service,AFfrObjFactory fc,AFClzAndVal obj);
	
	/**
	 * 基本更改
	 * @param ctl 触发控件容器
	 * @param service UC服务
	 * @param obj 初期值
	 * @param fc 对象工厂
	 */
	public void change(UBVDCtl ctl,AFpiUCService_I service,AFfrObjFactory fc,AFClzAndVal obj);
}
