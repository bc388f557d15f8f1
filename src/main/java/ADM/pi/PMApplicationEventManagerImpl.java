package ADM.pi;

/**<div lang="ja">
* イベント管理　インタフェイス
  */
/**<div lang="zh-cn">
* 事件管理 接口
  */
/**(en)
* Event Control Interface
  */
public interface PMApplicationEventManagerImpl {
}
