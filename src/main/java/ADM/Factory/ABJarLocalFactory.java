/*
 * Reads parameter content for a GUID and a system code, either as an entry in the zip at
 * PMCG.DBZipPath or as an encrypted file under PMCG.PZipPath. The GUID-based readers parse the
 * GUID with ABPFUtility.gainGuidObj and take its ap and TT. They then build the location from ap,
 * TT, the system code, an optional folder and the GUID. A null input or a missing part is logged
 * at FATAL and gives null. readFromZipBySysCode takes ap and TT directly and gets the GUID list
 * under that prefix. All members are static and share only the logger.
 */
package ADM.Factory;

import ADM.Convers.AFEncryptUtil;
import ADM.Convers.ZipUtil;
import ADM.po.AFGuid;

import AF.lg.AFlgLogLvl;
import AF.lg.AFlgLogger;

import java.util.List;

import sgi.basePo.ABPFUtility;

/**
 * <p>Title: Prm参数工厂本地接口</p>
 *
 * <p>Description: Prm参数工厂通过本地接口获得对象字符串</p>
 */
public class ABJarLocalFactory {
    /**
     * If creating the logger throws, the trace is printed and Log stays null, and every writeLog
     * call then receives that null.
     */
    static AFlgLogger Log = null;
    static {
      try {
            Log = AFlgLogger.getLogger("PF", "PrmFactory");
      }
      catch (Exception ex) {
            ex.printStackTrace();
      }
    }
  public ABJarLocalFactory() {
  }
  /**
   * 根据参数guid与系统编号从参数包读取字符串
   * @param guid String
   * @param sysCode String
   * @return String
   */
  public static String readFromZip(String guid, String sysCode) throws Exception {
    if (sysCode == null) {
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "传入的系统编号是空，返回null");
      return null;
    }
    if (guid == null) {
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "传入的Guid是空，返回null");
      return null;
    }
    // The GUID is parsed by ABPFUtility rather than ABGuidOld, so the accepted form is whatever
    // that parser allows.
    AFGuid go = ABPFUtility.gainGuidObj(guid);
    if (go == null) {
      //解析Guid发生错误
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "根据GUID获得TT与ap返回的AFGuid对象是空，可能是由于不是标准的Guid");
      return null;
    }
    String TT = go.getTT();
    if (TT == null) {
      //解析Guid发生错误
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "获得的顶级代码是空");
      return null;
    }
    String ap = go.getAp();
    if (ap == null) {
      //解析Guid发生错误
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "获得的系统代码是空");
      return null;
    }
    // Entry names always use "/", whatever the platform. With ap "ts", TT "CO" and sysCode "01",
    // guid "ts#CO121" is read from entry "ts/CO/01/ts#CO121".
    String entryPath = ap + "/" + TT + "/" + sysCode + "/" + guid;
	AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, "根据guid与系统编码组装的压缩文件Entry是：" + entryPath);
    String content = ZipUtil.getFile(PMCG.DBZipPath, entryPath);
    return content;
  }
  /////////////  读取数据块
  /**
   *   根据参数GUID，系统编号读取数据块
   * @param guid String
   * @param sysCode String
   * @param folder String
   * @return String
   */
  public static String readBlockFromZip(String guid, String sysCode, String folder) throws
      Exception {
    if (sysCode == null) {
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "传入的系统编号是空，返回null");
      return null;
    }
    if (guid == null) {
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "传入的Guid是空，返回null");
      return null;
    }
    AFGuid go = ABPFUtility.gainGuidObj(guid);
    if (go == null) {
      //解析Guid发生错误
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "根据GUID获得TT与ap返回的AFGuid对象是空，可能是由于不是标准的Guid");
      return null;
    }
    String TT = go.getTT();
    if (TT == null) {
      //解析Guid发生错误
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "获得的顶级代码是空");
      return null;
    }
    String ap = go.getAp();
    if (ap == null) {
      //解析Guid发生错误
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "获得的系统代码是空");
      return null;
    }
    // Uses the same layout with folder placed before the GUID. folder is not checked, so a null
    // folder becomes the literal segment "null".
    String entryPath = ap + "/" + TT + "/" + sysCode + "/" + folder + "/" + guid;
	AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "根据guid与系统编码组装的压缩文件Entry是：" + entryPath);
    String content = ZipUtil.getFile(PMCG.DBZipPath, entryPath);
    return content;
  }
  ///////////  通过系统编号读取对象GUID
  /**
   *    通过系统编号获得所有对象的GUID
   * @param TT String
   * @param ap String
   * @param sysCode String
   * @return List<String>
   */
  public static List<String> readFromZipBySysCode(String TT, String ap,
      String sysCode) {
    if (sysCode == null) {
      //传入的参数有问题
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "传入的系统编号是空，返回null");
      return null;
    }
    if (TT == null) {
      //解析Guid发生错误
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "获得的顶级代码是空");
      return null;
    }
    if (ap == null) {
      //解析Guid发生错误
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "获得的系统代码是空");
      return null;
    }
    // The trailing "/" makes this a directory-style prefix such as "ts/CO/01/", which is passed to
    // ZipUtil.getGuidLstByEntry.
    String entryPath = ap + "/" + TT + "/" + sysCode + "/";
    List<String> guidList = ZipUtil.getGuidLstByEntry(PMCG.DBZipPath, entryPath);
    return guidList;
  }
  ////////  读取解密的内容
  /**
   * 读取一个加密内容
   * @param guid String
   * @param sysCode String
   * @return String
   */
  public static String readCrypt(String guid, String sysCode) throws Exception {
    if (sysCode == null) {
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "传入的系统编号是空，返回null");
      return null;
    }
    if (guid == null) {
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "传入的Guid是空，返回null");
      return null;
    }
    AFGuid go = ABPFUtility.gainGuidObj(guid);
    if (go == null) {
      //解析Guid发生错误
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "根据GUID获得TT与ap返回的AFGuid对象是空，可能是由于不是标准的Guid");
      return null;
    }
    String TT = go.getTT();
    if (TT == null) {
      //解析Guid发生错误
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "获得的顶级代码是空");
      return null;
    }
    String ap = go.getAp();
    if (ap == null) {
      //解析Guid发生错误
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "获得的系统代码是空");
      return null;
    }
    // Unlike the zip readers, this builds a file-system path joined with PMCG.PathSP under
    // PMCG.PZipPath. The file at that path is handed to AFEncryptUtil.unEncryptUnZiptoStr.
    String file = PMCG.PZipPath + PMCG.PathSP + ap + PMCG.PathSP + TT +
        PMCG.PathSP +
        sysCode + PMCG.PathSP + guid;
	AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "读取文件路径是：" + file);
    String content = AFEncryptUtil.unEncryptUnZiptoStr(file);
    return content;
  }
  /**
   *   根据文件路径读取加密文件
   * @param file String
   * @return String
   */
  public static String readCrypt(String file) {
	// Takes a ready-made path, with no null check and no GUID parsing.
	AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "读取文件路径是：" + file);
    String content = AFEncryptUtil.unEncryptUnZiptoStr(file);
    return content;
  }
  /**
   * Does the same checks as readCrypt, with folder placed between sysCode and guid in the file
   * path.
   */
  public static String readCryptBlocks(String guid, String sysCode,
                                       String folder) throws Exception {
    if (sysCode == null) {
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "传入的系统编号是空，返回null");
      return null;
    }
    if (guid == null) {
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "传入的Guid是空，返回null");
      return null;
    }
    AFGuid go = ABPFUtility.gainGuidObj(guid);
    if (go == null) {
      //解析Guid发生错误
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "根据GUID获得TT与ap返回的AFGuid对象是空，可能是由于不是标准的Guid");
      return null;
    }
    String TT = go.getTT();
    if (TT == null) {
      //解析Guid发生错误
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "获得的顶级代码是空");
      return null;
    }
    String ap = go.getAp();
    if (ap == null) {
      //解析Guid发生错误
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "获得的系统代码是空");
      return null;
    }
    String file = PMCG.PZipPath + PMCG.PathSP + ap + PMCG.PathSP + TT +
        PMCG.PathSP +
        sysCode + PMCG.PathSP + folder + PMCG.PathSP + guid;
    String content = AFEncryptUtil.unEncryptUnZiptoStr(file);
    return content;
  }
}
