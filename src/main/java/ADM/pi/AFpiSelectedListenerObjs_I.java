package ADM.pi;

import ADM.ViewDes.UBVDCtl;

import AF.rf.AFfrObjFactory;

/**
 * 表格 bt.BTTable Calendar
 */
public interface AFpiSelectedListenerObjs_I {
	
	/**
	 * 选择事件
	 * @param status 状态
	 * @param cfgCtl 触发控件
	 * @param ctlRf UC服务
	 * @param fc 对象工厂
	 * @param objs 触发的数据
	 */
	public void doSelectObjs(int status,UBVDCtl cfgCtl,AFpiUCService_I ctlRf,AFfrObjFactory fc,Object... objs) throws Exception;
}
