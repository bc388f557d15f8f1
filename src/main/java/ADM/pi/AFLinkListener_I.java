package ADM.pi;

import AF.rf.AFfrObjFactory;

/**
 * html自定义链接事件监听器
 * 
 */
public	interface AFLinkListener_I {
	
	/**
	 * 链接事件处理
	 * @param status        UC状态
	 * @param view          所属容器
	 * @param ctlRf         UC服务
	 * @param fc            对象工厂
	 * @param event         事件
	 * @param data          数据
	 * @return          
	 */
	public abstract int doWork(char status, char view, AFpiUCService_I ctlRf,AFfrObjFactory fc,String event,String data);
	
}
