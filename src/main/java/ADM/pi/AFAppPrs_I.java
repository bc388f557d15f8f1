package ADM.pi;

import ADM.ViewDes.UBVDWV;

import AF.rf.AFfrObjFactory;

/**
 * 在程序全体范围内共通的前后处理
 */
public interface AFAppPrs_I {
	/**
	 * 作成/表示/再表示/选项卡切换/关闭开始前/关闭后内部处理
	 * @param ctlRf 数据区域操作模块
	 * @param view 画面元素集合
	 */
	public abstract void doPrscess(AFpiUCService_I ctlRf,AFfrObjFactory fc,UBVDWV view) throws Exception;
}
