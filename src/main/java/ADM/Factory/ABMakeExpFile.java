package ADM.Factory;

/**
 * <p>Title: 生成数据交换文件接口</p>
 *
 * <p>Description: 生成数据交换文件</p>
 */
public interface ABMakeExpFile {
  /**
   * 生成交换文件
   * @param parms ABdbParms
   * @param dblObj Object
   * @return String
   */
  public String makeExpFile(ABdbParms parms, Object dblObj);
}
