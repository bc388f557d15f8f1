package ADM.pi;

import AF.rf.AFfrObjFactory;

import java.util.List;

import sgi.basePi.ABTreeElement_I;

/**<div lang="ja">
 * treeEvent
  */
/**<div lang="zh-cn">
 * 树回调处理
  */
public interface UBCheckSelectHandler_I
{

    /**<div lang="ja">
     * check送信
     * @param item 選択された要素
     * @param selected
     * @return  List<ABTreeElement_I>  チェック処理成功したら、選択要素（複数）;否、空のList
     */
    /**<div lang="zh-cn">
     * check送信
     * @param item 选择的要素
     * @param selected 当前选择要素
     * @return List<ABTreeElement_I>  check处理成功以后，选择后要素（复数）;否则，空List
     */
    /**<div lang="en">
     * check送信
     * @param item 選択された要素
     * @param selected 当前选择要素
     * @return List<ABTreeElement_I>  check处理成功以后，选择后要素（复数）;否则，空List
     */
    public abstract List check(ABTreeElement_I item,
                                                ABTreeElement_I[] selected,
                                                Object data,
                                                AFpiUCService_I ctlRf,
                                                AFfrObjFactory fc,
                                                String cfgName);

    /**<div lang="ja">
     * check送信後に
     * @param item
     * @param selected
     * @param changedSelected
     * @param value
     */
    /**<div lang="zh-cn">
     *check送信後に
     */
    /**<div lang="en">
     *check送信後に
     */
    public abstract void afterCheck(ABTreeElement_I item,
    							ABTreeElement_I[] selected,  
    							ABTreeElement_I[] changedSelected,  
    							Object value,  
                                AFpiUCService_I ctlRf,
                                AFfrObjFactory fc,
                                String cfgName) ;
}
