package ADM.pi;

import AF.rf.AFfrObjFactory;

/**<div lang="ja">
 * tableEvent
  */
/**<div lang="zh-cn">
 * 表格回调处理
  */
public interface UBTableCheckSelectHandler_I {
	/**<div lang="ja">
	 * check送信
	 * @param selectedObj 選択された要素
	 * @param allSelectedObjs 当前全部选择要素
	 * @param paramsObj Parameter
	 * @return check処理成功したらtrue;否、false返却
	 */
	/**<div lang="zh-cn">
	 * check送信
	 * @param selectedObj 选择的要素
	 * @param allSelectedObjs 当前全部选择要素
	 * @param paramsObj 参数
	 * @return check处理成功以后反回true;否则，反回false
	 */
	/**<div lang="en">
	 * check送信
	 * @param selectedObj 选择的要素
	 * @param allSelectedObjs 当前全部选择要素
	 * @param paramsObj 参数
	 * @return check处理成功以后反回true;否则，反回false
	 */
	public abstract boolean check(Object selectedObj,
								  Object[] allSelectedObjs,
								  	Object paramsObj,
								  		AFpiUCService_I ctlRf,
								  			AFfrObjFactory fc,
								  				String cfgName);
	/**<div lang="ja">
	 * check送信後に
	 * @param unChecked
	 * @param selectedObj
	 * @param allSelectedObjs
	 * @param paramsObj
	 */
	/**<div lang="zh-cn">
	 *check送信後に
	 * @param unChecked
	 * @param selectedObj
	 * @param allSelectedObjs
	 * @param paramsObj
	 */
	/**<div lang="en">
	 *check送信後に
	 * @param unChecked
	 * @param selectedObj
	 * @param allSelectedObjs
	 * @param paramsObj
	 */
	public abstract void afterCheck(boolean unChecked,
									Object selectedObj,
										Object[] allSelectedObjs,
											Object paramsObj,
												AFpiUCService_I ctlRf,
													AFfrObjFactory fc,
														String cfgName);
	
	
	
}
