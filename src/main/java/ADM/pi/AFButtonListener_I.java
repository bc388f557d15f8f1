package ADM.pi;

import AF.rf.AFfrObjFactory;

/**
 * 按钮事件的监听
 * 
 */
public	interface AFButtonListener_I {
	
	/**
	 * 按钮事件处理
	 * @param status        UC状态
	 * @param view          所属容器
	 * @param ctlRf         UC服务
	 * @param fc            对象工厂
	 * @param upDataField   更新的数据区域
	 * @return          
	 */
	public abstract int doWork(char status, char view, AFpiUCService_I ctlRf,AFfrObjFactory fc,String upDataField );
	
}
