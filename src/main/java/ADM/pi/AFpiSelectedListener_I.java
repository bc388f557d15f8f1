package ADM.pi;

import ADM.ViewDes.UBVDCtl;

import AF.rf.AFfrObjFactory;

/**
 * 点选回调函数定义
 * 
 */
public	interface AFpiSelectedListener_I {
	/**
	 * 选择以后
	 * @param status    UC状态
	 * @param cfgCtl    触发控件
	 * @param ctlRf     数据区域操作模块
	 * @param fc        对象工厂
	 * @param objs      得到数据
	 */
	public abstract void doSelect(int status, UBVDCtl cfgCtl,AFpiUCService_I ctlRf,AFfrObjFactory fc,Object[] objs) throws Exception;
}
