/*
 * Holds process-wide parameter settings and hands out the IABParmFactory. The first call to
 * getFactory or getItemByFileName runs init once. init loads ./AppCfg/UC/init, relative to the
 * working directory, into the static string settings when that file exists, and otherwise uses the
 * current defaults. It then sets the server flag and caches the factory. getItemByFileName turns
 * an XML file into a tree object through one shared XStream, with aliases chosen by the top-level
 * code.
 */
package ADM.Factory;

import ADM.co.PMCoGroup;
import ADM.co.PMCoRecord;
import ADM.co.PMCoRoot;
import ADM.co.TreeConfigObjNode;
import ADM.co.TreeConfigObjRoot;

import AF.po.AFComCfgObj;
import AF.po.AFOprComCfgObj;
import AF.ut.AFFileSys;

import cn.dravotec.pf.ParmFactory;

import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.util.Properties;

import sgi.basePi.ABTreeRoot_I;
import sgi.basePo.ABTreeElement_B;

/**
 * <p>Title: 参数工厂</p>
 *
 * <p>Description: 维护参数，提供各种方法输出参数</p>
 */
public class ABParmFactory {

  // 版本最高层接口
  private static IABParmFactory Factory;
  // 数据库版本本地接口
  private static IABParmFactory LocalFactory = ParmFactory.Factory;

  /**
   * Every call shares this one instance, so aliases registered by getItemByFileName build up over
   * time. Only types matching PMCG.ParmTypes may be deserialized.
   */
  private static XStream xstream = new XStream();
  static { xstream.allowTypesByWildcard(PMCG.ParmTypes); }

  public static Properties prop = new Properties();
  // false 本地访问参数库 true 服务器访问
  public static boolean ForServer = false;

  public static final String Jndi6000 = "99";
  public static final String Jndi400 = "98";
  public static char USE_POSION = 'C';
  // 参数工厂相关设置
  public static String ParmFactoryUrl = ""; // 参数服务器地址
  public static String ParmFactoryForSvr = ""; // "true" 表示访问服务器参数库
  public static String ParmCheckUrl = ""; // 用户检查服务器地址
  public static String ForDB = "false"; // 参数由数据库存储
  public static String LocalCache = "false"; // 参数本地缓存
  public static String CheckVersion = "false"; // 用户检查版本 false 不检查 true 检查
  public static String PamToCrypt = "false"; // 参数包中的内容需要加密
  public static String PFJNDI = Jndi6000;
  /**
   * init sets this at its start, not its end. The nested getFactory call from getComCfgObj or
   * getProps then sees it set and does not run the loading again.
   */
  public static boolean HasInit = false;

  private static synchronized void init() {
    if (HasInit) {
      return;
    }
    HasInit = true;
    File cfgFile = new File("./AppCfg/UC/init");
    if (cfgFile.exists()) {
      System.out.println("正在读取AppCfg中的配置");
      AFComCfgObj cfg = AFOprComCfgObj.getCO("./AppCfg/UC/init");
      getComCfgObj(cfg);
      boolean flg = ForServer;
      if (!flg) {
        System.out.println("访问本地参数库!");
      }
      else {
        System.out.println("访问服务器参数库!参数服务器地址" + ParmFactoryUrl);
        // ReflectMode only changes the printed message; no setting is stored from it.
        String ReflectMode = cfg.get("ReflectMode");
        String prompt = "ReflectMode=" + ReflectMode;
        if (ReflectMode != null) {
          if (ReflectMode.equalsIgnoreCase("true")) {
            prompt += ";将使用反射方式调用服务!";
        }
        }
        System.out.println(prompt);
      }
    }
    else {
      System.out.println("正在读取服务端配置");
      // Without the config file, the server flag and JNDI name come from the fields' current
      // values, so the default "" for ParmFactoryForSvr means local access.
      getProps();
    }
  }

  // 转换AFComCfgObj为参数工厂的参数
  private static void getComCfgObj(AFComCfgObj obj) {
    // A missing ParmFactoryUrl or UServerUrl key leaves that field null, while the other flags
    // fall back to "false".
    ParmFactoryUrl = obj.get("ParmFactoryUrl");
    ParmFactoryForSvr = obj.get("ParmFactoryForSvr");
    if (ParmFactoryForSvr == null) {
      ParmFactoryForSvr = "false";
    }
    ParmCheckUrl = obj.get("UServerUrl");
    ForDB = obj.get("ForDB");
    if (ForDB == null) {
      ForDB = "false";
    }
    LocalCache = obj.get("ParmLocalCache");
    if (LocalCache == null) {
      LocalCache = "false";
    }
    CheckVersion = obj.get("CheckVersion");
    if (CheckVersion == null) {
      CheckVersion = "false";
    }
    PamToCrypt = obj.get("Crypt");
    if (PamToCrypt == null) {
      PamToCrypt = "false";
    }
    // 设置服务器状态，用来构造缺省参数工厂
    if (ParmFactoryForSvr != null && ParmFactoryForSvr.equalsIgnoreCase("true")) {
      setSeverState(true);
    }
    else {
      setSeverState(false);
    }
    // getFactory does not run init again, because HasInit is already set. It assigns LocalFactory
    // whatever the server flag is.
    Factory = getFactory();
  }

  // 读取服务器端配置，设置工厂类型
  private static void getProps() {
    System.out.println("读取服务端配置");
    try {
      if (ParmFactoryForSvr != null &&ParmFactoryForSvr.equalsIgnoreCase("true") ){
        setSeverState(true);
      }
      else {
        setSeverState(false);
      }
      if (PFJNDI == null || PFJNDI.trim().length() == 0) {
        PFJNDI = Jndi6000;
      }
      Factory = getFactory();
    }
    catch (Exception e) {
      setSeverState(false);
    }
  }

  /**
   * 设置服务器端状态
   * @param forServer boolean
   */
  public static void setSeverState(boolean forServer) {
    ForServer = forServer;
  }

  /**
   * 获得服务器端状态
   * @return boolean
   */
  public static boolean getSeverState() {
    return ForServer;
  }

  /**
   * 获得工厂
   * @return IABParmFactory
   */
  public static IABParmFactory getFactory() {
    // Returns the cached instance, or else runs init and stores LocalFactory, which is the only
    // value this class ever puts in Factory.
    if (Factory != null) {
      return Factory;
    }
    init();
    Factory = LocalFactory;
    return Factory;
  }

  public static ABTreeRoot_I getItemByFileName(String fileName, String tt) {
    init();
    // Only tt "CO" or "TCO" registers aliases. Any other or null tt parses with whatever aliases
    // earlier calls left on the shared XStream.
    if (tt != null) {
      ABClassAliasName[] clzAlias = getClzNames(tt);
      if (clzAlias != null) {
        for (int i = 0; i < clzAlias.length; i++) {
          xstream.alias(clzAlias[i].Alias, clzAlias[i].Clz);
        }
      }
    }
    ABTreeRoot_I item = null;
    try {
      String xml = AFFileSys.readFileToString(fileName);
      item = (ABTreeRoot_I) xstream.fromXML(xml);
      // Any read or parse failure, including a root that is not an ABTreeRoot_I, is swallowed and
      // gives null. makeOld runs only on an object that parsed.
      item.makeOld();
    }
    catch (Exception ex) {
    }
    return item;
  }

  private static ABClassAliasName[] getClzNames(String tt) {
    if (tt.equals("CO")) {
      ABClassAliasName[] clzAlias = {
          new ABClassAliasName("Cor", PMCoRoot.class),
          new ABClassAliasName("Cog", PMCoGroup.class),
          new ABClassAliasName("Core", PMCoRecord.class),
      };
      return clzAlias;
    }
    if (tt.equals("TCO")) {
      ABClassAliasName[] clzAlias = {
          new ABClassAliasName("Tcor", TreeConfigObjRoot.class),
          new ABClassAliasName("Tcon", TreeConfigObjNode.class),
          new ABClassAliasName("Cor", PMCoRoot.class),
      };
      return clzAlias;
    }
    return null;
  }

  public static void main(String[] args) throws Exception {
    ABTreeElement_B obj = getFactory().getItemByGUID("ts#CO121");
    XStream xs = new XStream();
    String objStr = xs.toXML(obj);
    System.out.println(objStr);
    
    // Prints the working directory, which is the base for the relative ./AppCfg/UC/init path that
    // init reads.
    System.out.println(new File("./").getAbsolutePath());
    
  }
}
