/*
 * Offers only a no-argument constructor and a static creatInfoRoot that returns null.
 */
package ADM.Factory;

import ADM.md.PMUserInfoNode;

/**
 * <p>Title: Prm参数工厂本地访问接口</p>
 *
 * <p>Description: Prm参数工厂通过本地接口获得对象字符串</p>
 */
public class ABUserLocalFactory {
  public ABUserLocalFactory() {
  }

  public static PMUserInfoNode creatInfoRoot() {
    return null;
  }
}
