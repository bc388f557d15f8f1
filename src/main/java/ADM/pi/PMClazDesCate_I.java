package ADM.pi;

/**
 * 类型描述<br><div lang="zh-cn">
 *
  */
/**
 * class category Description<br><div lang="ja">
 *
  */
/**
 * class category Description<br><div lang="en">
 *
  */
public interface PMClazDesCate_I {


}
