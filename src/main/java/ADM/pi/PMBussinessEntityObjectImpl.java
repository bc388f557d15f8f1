package ADM.pi;

/**<div lang="ja">
* 業務実体（一つの業務実体を操作可能のシート形式） インターフェイス
  */
/**<div lang="zh-cn">
* 业务实体（一张单据） 接口
  */
/**(en)
* Business Entity（Sheet） Interface
  */
public interface PMBussinessEntityObjectImpl {
}
