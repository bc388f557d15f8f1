package ADM.pi;

/**<div lang="ja">
* 業務サービス インタフェイス
  */
/**<div lang="zh-cn">
* 业务专门 接口
  */
/**(en)
* Business Service Interface
  */
public interface PMBussinessServiceImpl {
}
