/*
 * Stores and retrieves parameter tree objects as XStream XML files in a directory tree under
 * XdbParm.DBPath, laid out as app/tree-type/system-code/guid. When ABParmFactory.PamToCrypt is
 * "true", files are written with zip encryption and read back through ABJarLocalFactory. A read
 * checks the in-memory Cache first, then the TTmap index (guid to location data, persisted per
 * tree type in TTmap/<TT>.map), and finally falls back to a directory scan that re-registers every
 * file it reads. Saves write the file and then refresh Cache and TTmap, using an in-memory lock
 * table to catch stale edits; deletes move files into a parallel "_B" backup tree. For tree type
 * "C", a static class-name-to-GUID map is kept in step with saves and deletes; startUp must run
 * before getCIDbyClzName, and shutdown writes both maps back to disk.
 */
package ADM.Factory;

import ADM.Convers.AFEncryptUtil;
import ADM.md.PMClzDesRoot;
import ADM.md.PMHistoryRoot;
import ADM.po.PMTreeElement_B;

import AF.lg.AFlgLogLvl;
import AF.lg.AFlgLogger;
import AF.po.AFAppInfo;
import AF.ut.AFFileSys;
import AF.ut.AFUtility;

import com.thoughtworks.xstream.XStream;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import sgi.basePi.ABTreeRoot_I;
import sgi.basePo.ABPFUtility;
import sgi.basePo.ABTreeElement_B;

public class ABXparmServer4File implements ABXparmServer {
  /**
   * Parsed objects keyed by GUID; only items whose isNotCache() is false are kept here, and
   * entries are replaced or dropped on every save, delete and re-read.
   */
  private HashMap<String,ABTreeRoot_I> Cache = new HashMap<String,ABTreeRoot_I>();
  /**
   * Index from GUID to the app, system code and read count of each known file of this tree type;
   * loaded in the constructor and written back by shutdown.
   */
  private HashMap<String,PMttMapData> TTmap;
  private boolean dbIsInit = false;
  private ABXdbParms XdbParm;
  private XStream xstream = new XStream();
  /**
   * Name of the app folder most recently visited by searchItem; it is overwritten on every scan.
   */
  private String AP;
  private String TT;
  /**
   * Path of this tree type's TTmap file, set by loadMap and reused by saveMap.
   */
  private String file;
  private String ClzMapFile;
  /**
   * Class name to descriptor GUID, static and so shared by every instance in the JVM; it stays
   * null until a "C" server runs startUp, and every add/remove helper checks for null first.
   */
  private static HashMap<String, String> ClzMap = null;
  /**
   * GUIDs currently locked for editing, mapped to the mender recorded at lock time; held only in
   * memory, so locks are lost on restart.
   */
  private Map<String,String> LockedFiles = new HashMap<String,String>();
  AFlgLogger Log;
  
  public ABXparmServer4File(String tt, ABXdbParms dbParm) {
    super();
    // Deserialization is limited to the types matched by PMCG.ParmTypes, and it is set up before
    // aliases are registered or the map is read.
    xstream.allowTypesByWildcard(PMCG.ParmTypes);
    XdbParm = dbParm;
    TT = tt;
    ABClassAliasName[] clzAlias = XdbParm.ClzAlias;
    ABFieldAliasName[] fieldAlias = XdbParm.FieldAlias;
    if (clzAlias != null) {
      for (int i = 0; i < clzAlias.length; i++) {
        // Aliases must be registered before loadMap so that TTmap, which is read with this same
        // XStream instance, is parsed with the same names it was written with.
        xstream.alias(clzAlias[i].Alias, clzAlias[i].Clz);
      }
    }
    if (fieldAlias != null) {
      for (int i = 0; i < fieldAlias.length; i++) {
        xstream.aliasField(fieldAlias[i].Alias, fieldAlias[i].Clz, fieldAlias[i].Field);
      }
    }
    loadMap();
  }

  public void startUp()
  {
    // The class map is static, so only the first "C" server to start loads it; later ones reuse
    // the same instance.
    if(TT.equals("C") && ClzMap == null) loadClzMap();
  }
  
  /**
   * 通过Class bame 返回该类描述对象的GUID
   * @param clz String 要搜寻的Class类名
   * @return String 该类描述对象的GUID
   */
  public String getCIDbyClzName(String clz)
  {
    // ClzMap is dereferenced without a null check, so startUp must already have loaded it; a hit
    // returns at once, without checking that the descriptor file still exists.
    if(ClzMap.containsKey(clz)) return ClzMap.get(clz);
    // Names from the JDK and library packages are never searched on disk; for any other name, a
    // miss triggers a full scan of every app's "C" folder, and that scan adds every descriptor it
    // reads to ClzMap.
    if(!isSGIClass(clz)) return null;
    try
    {
      return seatchClz(null, clz);
    }
    catch(Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  
  /**
   * Same as the one-argument form, except that the fallback scan is limited to the "C" folder of
   * the given app.
   */
  public String getCIDbyClzName(String ap,String clz)
  {
    if(ClzMap.containsKey(clz)) return ClzMap.get(clz);
    if(!isSGIClass(clz)) return null;
    try
    {
      return seatchClz(ap, clz);
    }
    catch(Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  
  /**
   * 判断是否是SGI类
   */
  private boolean isSGIClass(String clz)
  {
    if(clz == null) return false;
    // Only the text before the first dot is tested; a name with no dot, or one starting with a
    // dot, counts as not searchable.
    int p = clz.indexOf('.');
    if(p < 1) return false;
    String pack = clz.substring(0,p);

    
    // The whole prefix must match, so "javax" and "org" are excluded but "com" is accepted;
    // "organization" also matches org\w* and is excluded.
    String regex="(java\\w*)|(sun\\w*)|(org\\w*)";

    return !match(regex,pack);
  }

  private boolean match(String regex,String str){
      Pattern pattern=Pattern.compile(regex);
      Matcher matcher=pattern.matcher(str);
      return matcher.matches();
  }

  /**
   * 关闭。将TTmap、ClzMap保存到文件
   */
  public synchronized void shutdown()
  {
    // TTmap is always saved; the class map is saved only by a "C" server and only if it was
    // loaded.
    saveMap();
    if(TT.equals("C") && ClzMap != null) saveClzMap();
  }

  public void clearCache() {
    if (Cache != null) Cache.clear();
  }

  public synchronized void shutdownIDG() {}

  /**
   * 加载TTmap
   */
  private synchronized void loadMap() {
    String dir = XdbParm.DBPath + PMCG.PathSP + "TTmap";
    AFFileSys.creatDir(dir);
    file = dir + PMCG.PathSP + TT + ".map";

    try {
      // Any failure here, whether a missing file, unreadable XML or a wrong type, drops into the
      // rebuild path below.
      String xml = AFFileSys.readFileToString(file);
      TTmap = (HashMap<String, PMttMapData>)xstream.fromXML(xml);
    }
    catch (Exception e) {
      TTmap = new HashMap<String, PMttMapData>();
      try {
        System.out.println("重新建立map "+e.getMessage());
        // A null pid makes searchItem walk every app's folder for this tree type and add each file
        // it reads to TTmap, so the index is rebuilt from disk before it is saved.
        searchItem(null);
        saveMap();
        System.out.println("重建完成！");
        AFUtility.warningLog("读取参数文件"+file+"时发生异常！"+e.getMessage());
      }
      catch (Exception e1) {
        e1.printStackTrace();
      }
    }
  }

  /**
   * 保存TTmap
   */
  private synchronized void saveMap() {
    Set ks = TTmap.keySet();
    Iterator ki = ks.iterator();
    PMttMapData md = null;
    while (ki.hasNext()) {
      String kk = (String)ki.next();
      md = (PMttMapData)TTmap.get(kk);
      // Each entry is reset with clearForNext before serialization, so per-session counters such
      // as the read count are written in their cleared state.
      md.clearForNext();
    }
    String xml = xstream.toXML(TTmap);
    try {
      // A write failure is only printed; the in-memory map keeps its contents, and the next
      // shutdown retries the write.
      AFFileSys.writeStringToFile(file, xml);
    }
    catch (IOException e) {
      System.out.println("save Map err " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * 保存ClzMap
   */
  private void saveClzMap() {
    String xml = xstream.toXML(ClzMap);
    try {
      AFFileSys.writeStringToFile(ClzMapFile, xml);
    }
    catch (IOException e) {
      System.out.println("save ClzMap err " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * 当保存参数时向TTmap添加条目
   */
  private void addtoMap(ABTreeRoot_I item) {
    String pid = item.gainGUID();

    // Any existing entry for this GUID is replaced, so its read count restarts at one and its date
    // becomes now.
    PMttMapData md = new PMttMapData();
    md.setFOdate(new Date());
    md.setAp(item.getAp());
    md.setSys(item.getSysCode());
    md.setStatus(' ');
    md.incReadTime();
    TTmap.put(pid, md);
    // On a "C" server every registered item is cast to PMClzDesRoot, so that server's files must
    // all hold class descriptors.
    if(TT.equals("C") && item != null ) 
    {
      PMClzDesRoot cd = (PMClzDesRoot)item;
      addToClzMap(cd.getClzName(),cd.getGUID());
    }
  }

  /**
   * 当删除参数时向TTmap删除条目
   */
  private void removeFromMap(ABTreeRoot_I item) {
    String pid = item.gainGUID();
    // An item that is not in TTmap returns here, so its class-map and cache entries are left
    // untouched.
    if (!TTmap.containsKey(pid)) return;
    TTmap.remove(pid);
    if(TT.equals("C") && item != null )
    {
      PMClzDesRoot cd = (PMClzDesRoot)item;
      removeFromClzMap(cd.getClzName());
    }
    removeFromCache(pid);
  }
  private void removeFromMap(String pid) {
    if (!TTmap.containsKey(pid)) return;
    TTmap.remove(pid);
    removeFromCache(pid);
  }

  /**
   * 当保存ClassDes参数时向ClzMap添加条目
   */
  private void addToClzMap(String clz, String ID) 
  {
    if(TT.equals("C") && ClzMap != null) 
    {
      ClzMap.put(clz,ID);
    }
  }
  
  /**
   * 当删除ClassDes参数时向ClzMap删除条目
   */
  private void removeFromClzMap(String clz)
  {
    if(TT.equals("C") && ClzMap != null)
    {
      if(!ClzMap.containsKey(clz)) return;
      ClzMap.remove(clz);
    }
  }

  /**
   * 获取指定guid的ABTreeRoot_I
   * @param pid String 参数 guid
   * @return ABTreeRoot_I
   */
  public ABTreeRoot_I getItemByGUID(String pid) throws Exception {
    // Lookup order is Cache, then TTmap plus a direct file read, then a scan; the first non-null
    // result wins.
    ABTreeRoot_I item = null;
    item = getFromCache(pid);
    if (item != null) return item;
    PMttMapData md = readMap(pid);
    // An unindexed GUID is handed straight to searchItem, which both indexes and caches it when it
    // finds it, so nothing more is done here.
    if (md == null) {
      item = searchItem(pid);
      return item;
    }
    try {
      if(ABParmFactory.PamToCrypt !=null && ABParmFactory.PamToCrypt.trim().equals("true"))
      {
        item = readFromCrypt(pid,md.getSys());
      }
      else
      {
        item = read(TT, md.getAp(), md.getSys(), pid);
        if(item == null) System.out.println("参数无法取到!!");
      }
    }catch(Exception e){System.out.println("参数在map注册，但与本地不同步");}
    if (item == null) {
      item = searchItem(pid);
      // The rescan may find the file somewhere other than where TTmap said, so the entry is
      // rebuilt from the item that was found.
      if (item != null) addtoMap(item);
    }
    if (item != null)
      addToCache(pid, item);
    return item;
  }

  /**
   * 获取指定guid的ABTreeRoot_I
   * @param guid
   * @return ABTreeRoot_I
   */
  public ABTreeRoot_I getItem(String guid) throws Exception {
    // Unlike getItemByGUID this never consults Cache, so every call rereads the file, but the
    // fresh result still replaces the cached copy.
    ABTreeRoot_I item = null;
    PMttMapData md = (PMttMapData)readMap(guid);
    if (md == null) {
      item = (ABTreeRoot_I)searchItem(guid);
      return item;
    }
    try {
      if(ABParmFactory.PamToCrypt !=null && ABParmFactory.PamToCrypt.trim().equals("true"))
      {
        item = readFromCrypt(guid,md.getSys());
      }
      else
      {
        item = read(TT, md.getAp(), md.getSys(), guid);
      }
    }catch(Exception e){
      System.out.println("参数在map注册，但与本地不同步");}
    if (item == null) {
      item = searchItem(guid);
      if (item != null) addtoMap(item);
    }
    if (item != null)
      addToCache(guid, item);
    return item;
  }

  /**
   * 从TTmap读取参数
   */
  private PMttMapData readMap(String pid) {
    PMttMapData md = TTmap.get(pid);
    // Every lookup through here counts as a read, even when the file itself later fails to load.
    if (md != null) md.incReadTime();
    return md;
  }

  /**
   * 从Cache读取参数
   */
  private ABTreeRoot_I getFromCache(String pid) {
    return (ABTreeRoot_I)Cache.get(pid);
  }

  /**
   * 向Cache中添加参数
   */
  private void addToCache(String pid, ABTreeRoot_I item) {
    // The old entry is removed before the checks, so saving an item flagged isNotCache also evicts
    // any earlier cached copy.
    if (Cache.containsKey(pid))
      Cache.remove(pid);
    if (item == null)
      return;
    if (item.isNotCache())
      return;
    Cache.put(pid, item);
  }

  /**
   * 从Cache中删除参数
   */
  private void removeFromCache(String pid) {
    if (Cache.containsKey(pid))
      Cache.remove(pid);
  }

  private void removeFromCache(ABTreeRoot_I item) {
    String pid = item.gainGUID();
    if (Cache.containsKey(pid))
      Cache.remove(pid);
  }

  /**
   * 从指定文件中读取参数，生成树元素对象
   * @param topType 参数类型 guid的 类型位 H
   * @param ap 应用
   * @param sysCode 项目
   * @param pid guid
   * @return ABTreeRoot_I
   */
  public ABTreeRoot_I read(String topType, String ap, String sysCode,
                           String pid) {
    // The folder is created even on a read, so looking up a missing system code leaves an empty
    // directory behind.
    String dir = gainDir(topType, ap, sysCode);
    AFFileSys.creatDir(dir);
    String file = dir + PMCG.PathSP + pid;
    if(ABParmFactory.PamToCrypt !=null && ABParmFactory.PamToCrypt.trim().equals("true"))
    {
      return readFromCrypt(file);
    }
    return readFromFile(file);
  }
  
  /**
   * 读取历史参数
   */
  public ABTreeRoot_I readHistory(String tt, String ap, String sysCode,
                                  String guid, String historyFile) throws
      Exception {
    // History copies live under PMCG.HistoryPath rather than DBPath, in a folder per GUID, and are
    // always read as plain XML.
    String file = PMCG.HistoryPath +PMCG.PathSP+ ap +PMCG.PathSP+ tt+PMCG.PathSP+ sysCode+PMCG.PathSP+ guid+ PMCG.PathSP+historyFile;

    return readFromFile(file);
  }
  /**
   * 获取历史参数生成历史树节点
   */
  private ABTreeRoot_I gainHistory(String tt, String ap, String sysCode,
                                   String guid, String historyFile) throws
      Exception {
    ABTreeRoot_I his = readHistory(tt, ap, sysCode, guid, historyFile);
    PMHistoryRoot hr = new PMHistoryRoot();
    hr.setSC(((ABTreeElement_B)his).getSC());
    hr.setGuid(his.gainGUID());
    hr.setVersion(his.getIssueVersion());
    hr.setTt(tt);
    hr.setAp(ap);
    hr.setSysCode(sysCode);
    hr.setFileName(historyFile);

    // makeHistory names files pid_<timestamp>, so the second "_" segment is the timestamp and is
    // appended to the display text; a name without "_" yields null, which gainAllHistoryPams
    // skips.
    String[] ss = historyFile.split("_");
    if(ss.length>=2)
    {
      hr.setText(((ABTreeElement_B)his).getText() + "_" +ss[1]);
      return hr;
    }
    
    return null;
  }
  
  /**
   * 从Zip文件中读取参数，生成ABTreeRoot_I
   * @param guid
   * @param sysCode
   * @return ABTreeRoot_I
   */
  private ABTreeRoot_I readFromZip(String guid, String sysCode) {
    // A fetch or parse failure is printed and turned into null; makeOld marks a loaded item as
    // matching its stored copy.
    String xml = null;
    try {
      xml = ABJarLocalFactory.readFromZip(guid, sysCode);
    }
    catch (Exception e) {
      System.out.println("读取压缩文件中的参数时出错");
      e.printStackTrace();
    }
    if (xml == null)
      return null;
    ABTreeRoot_I item = null;
    try {
      item = (ABTreeRoot_I)xstream.fromXML(xml);
    }
    catch (Exception e) {
      System.out.println("从压缩文件读取时 ，反序列化出错");
      e.printStackTrace();
      return null;
    }
    if (item != null)
      item.makeOld();
    return item;
  }

  /**
   * 从Zip文件中读取参数，生成ABTreeRoot_I
   * @param guid
   * @param sysCode
   * @return ABTreeRoot_I
   */
  private ABTreeRoot_I readFromCrypt(String guid, String sysCode) {
    // Same steps as readFromZip, but the XML comes from the encrypted store by GUID and system
    // code.
    String xml = null;
    try {
      long t0 = System.currentTimeMillis();
      xml = ABJarLocalFactory.readCrypt(guid, sysCode);
      long t1 = System.currentTimeMillis();

    }
    catch (Exception e) {
      System.out.println("读取压缩文件中的参数时出错");
      e.printStackTrace();
    }
    if (xml == null)
      return null;
    ABTreeRoot_I item = null;
    try {
      item = (ABTreeRoot_I)xstream.fromXML(xml);
    }
    catch (Exception e) {
      System.out.println("从压缩文件读取时 ，反序列化出错");
      e.printStackTrace();
      return null;
    }
    if (item != null)
      item.makeOld();
    return item;
  }

  /**
   * 从Zip文件中读取参数，生成ABTreeRoot_I
   * @param file
   * @return ABTreeRoot_I
   */
  private ABTreeRoot_I readFromCrypt(String file) {
    // Variant that takes a full file path; it is used by read and by the directory scans when
    // encryption is on.
    String xml = null;
    try {
      long t0 = System.currentTimeMillis();
      xml = ABJarLocalFactory.readCrypt(file);
      long t1 = System.currentTimeMillis();

    }
    catch (Exception e) {
      System.out.println("读取压缩文件中的参数时出错");
      e.printStackTrace();
    }
    if (xml == null)
      return null;
    ABTreeRoot_I item = null;
    try {
      item = (ABTreeRoot_I)xstream.fromXML(xml);
    }
    catch (Exception e) {
      System.out.println("从压缩文件读取时 ，反序列化出错");
      e.printStackTrace();
      return null;
    }
    if (item != null)
      item.makeOld();
    return item;
  }
  
  /**
   * 从文件中读取参数，生成ABTreeRoot_I
   */
  private ABTreeRoot_I readFromFile(String file) {
    ABTreeRoot_I item = null;
    try {
    	// Any exception in this block, including a missing file, returns whatever item holds at
    	// that moment, which is null unless parsing succeeded.
    	String xml = AFFileSys.readFileToString(file);
	    item = (ABTreeRoot_I)xstream.fromXML(xml);
    	if (item == null)
    	      return null;
        item.makeOld();
	} catch (Exception e) {
		return item;
	}
    try {
      // Preparation failures are printed but the item is still returned; the crypt readers above
      // do not call makeReadyForUse at all.
      item.makeReadyForUse();
    }
    catch (Exception e) {
      System.out.println(file);
      e.printStackTrace();
    }
    return item;
  }

  /**
   * 获取指定参数对象的ID号
   * @param item ABTreeRoot_I
   * @return String
   */
  private String gainID(ABTreeRoot_I item) {
    // Drops the leading run of capital letters; for "ABcd12" the first non-capital is at 2, giving
    // "cd12", and an all-capital ID keeps p at 0 and returns the whole string.
    String rid = item.getID();
    int p = 0;
    for (int i = 0; i < rid.length(); i++) {
      char c = rid.charAt(i);
      if (c >= 'A' &&
          c <= 'Z')
        continue;
      p = i;
      break;
    }
    String id = rid.substring(p);
    return id;
  }

  /**
   * 获取指定参数对象的原ID号。该方法用于将改变了systemCode的对象的ID变更为原systemCode时。
   * @param item
   * @return
   */
  private String gainOldID(ABTreeRoot_I item) {
    String rid = item.getID();
    int p = 0;
    for (int i = 0; i < rid.length(); i++) {
      char c = rid.charAt(i);
      if (c >= 'A' &&
          c <= 'Z')
        continue;
      p = i;
      break;
    }
    // Keeps the capital prefix and the text from the first digit on, dropping what lies between;
    // "ABcd12" gives "AB" + "12" = "AB12", and with no digit p stays at the prefix end so nothing
    // is dropped.
    String tt = rid.substring(0,p);
    for (int i = p; i < rid.length(); i++) {
      char c = rid.charAt(i);
      if (c < '0' | c > '9')
        continue;
      p = i;
      break;
    }
    String id = rid.substring(p);
    id = tt + id;
    return id;
  }

  /**
   * 保存参数， 处理文件锁定
   */
  public int save(ABTreeRoot_I item) throws Exception {
    // New items skip locking entirely: they get a default author and a save-time bump and are
    // written directly.
    if (item.isNew()) {
      String user = AFAppInfo.Info.getUser().getID();
      if (item.getAuthor() == null ||
          (item.getAuthor()).equals("")) {
        item.setAuthor(user);
      }

      item.addSaveTime();
      return simpleSave(item);
    }
    // When the GUID is not yet locked, the current disk copy is read under a new lock to check for
    // a newer save; an already-locked GUID skips that check.
    if (!checkLocked(item.gainGUID())) {
      ABTreeRoot_I r = null;
      try {
        // lockFile throws when no disk copy can be read; that case is treated like a new item and
        // saved directly, and the lock it took is released by simpleSave on success.
        r = lockFile(item);
        if (r == null)
          return -7;
      }
      catch (Exception e1) {
        String user = AFAppInfo.Info.getUser().getID();
        if (item.getAuthor() == null ||
            (item.getAuthor()).equals("")) {
          item.setAuthor(user);
        }
        item.addSaveTime();
        return simpleSave(item);
      }
      // A disk copy with a higher save time means someone saved after this item was loaded, so the
      // lock is dropped and -8 is returned without writing.
      if (r.getSaveTime() > item.getSaveTime()) {
        releaseFile(item.gainGUID());
        return -8;
      }
    }
    String user = AFAppInfo.Info.getUser().getID();
    if (item.getAuthor() == null ||
        (item.getAuthor()).equals("")) {
      item.setAuthor(user);
    }

    // Only this path records a mender; the new-item and unreadable-copy paths set just the author.
    item.setMender(user);
    item.addSaveTime();

    String rv = item.getIssueVersion();

    int s = simpleSave(item);
      return s;
  }

  /**
   * 直接保存参数
   */
  public int simpleSave(ABTreeRoot_I item) throws Exception {
    // A new item whose GUID is already indexed is not written and 2 is returned, so an existing
    // file is never overwritten by a fresh object.
    if (item.isNew()) {
      PMttMapData oItem = (PMttMapData)readMap(item.gainGUID());
      if (oItem != null)
        return 2;
    }
    String dir = getDirByItem(item);
    AFFileSys.creatDir(dir);
    String pid = item.gainGUID();
    String file = dir + PMCG.PathSP + pid;
    try {
      String xml = xstream.toXML(item);
      // Encrypted and plain files share the same path, so PamToCrypt must be set the same way when
      // a file is written and when it is read.
      if(ABParmFactory.PamToCrypt !=null && ABParmFactory.PamToCrypt.trim().equals("true"))
      {
        AFEncryptUtil.zipEncryptStr(xml, file);
      }
      else
      {
        AFFileSys.writeStringToFile(file, xml); 
      }
      
      item.makeOld();
    }
    catch (Exception e) {
      // On failure the lock on this GUID is kept and the cache and index are left untouched.
      AFUtility.logMsg("写参数文件" + file + "时发生异常！" + e.getMessage());
      return -1;
    }
    addToCache(item.gainGUID(), item);
    addtoMap(item);
    System.out.println( ( (PMTreeElement_B) item).getText() + " " + pid +	" Saved.");
    // A successful write always clears the lock taken by save; the return value of releaseFile is
    // ignored, so unlocked GUIDs are fine here.
    releaseFile(item.gainGUID());
    return 0;
  }

  /**
   * 从指定参数对象中提取HashMap类型的参数，该参数数据存放在于参数对象同路径下名为 folder的文件夹中
   * @param item ABTreeRoot_I
   * @param folder 文件夹名 ("blocks")
   * @return HashMap
   * @throws Exception
   */
  @SuppressWarnings("unchecked")
  public Object read(ABTreeRoot_I item, String folder) throws Exception {
    Object obj = null;
    
    String dir = getDirByItem(item);
    String pid = item.gainGUID();

    String syscode = item.getSysCode();
    // Side data such as "blocks" is stored under the item's folder in a subfolder, in a file named
    // by the GUID.
    String file = dir + PMCG.PathSP + folder + PMCG.PathSP + pid;
    String xml = null;
    try {
      xml = AFFileSys.readFileToString(file);
      if(ABParmFactory.PamToCrypt !=null && ABParmFactory.PamToCrypt.trim().equals("true"))
      {
        // In crypt mode the plain read comes first and its result is then replaced; if that plain
        // read throws, the crypt read is skipped and null is returned.
        xml = ABJarLocalFactory.readCryptBlocks(pid, syscode ,folder);
      }
      
    }
    catch (Exception e) {
    }
    // A missing or blank file yields null rather than an empty map.
    if(xml==null || xml.trim().length() == 0)return obj;

    try {
      obj =(HashMap)xstream.fromXML(xml);
    }
    catch (Exception e) {
      System.out.println("方法体" + file + "反序列化出错");

    }
    return obj;
  }

  /**
   * 向参数对象同路径下名为 folder的文件放入参数对象中的HashMap，数据
   * @param item
   * @param blocks
   * @param folder
   * @return
   * @throws Exception
   */
  public int save(ABTreeRoot_I item, HashMap blocks, String folder) throws
      Exception {
    String dir = getDirByItem(item);
    AFFileSys.creatDir(dir + PMCG.PathSP + folder);
    String pid = item.gainGUID();
    String file = dir + PMCG.PathSP + folder + PMCG.PathSP + pid;
    try {
      // Only the side file is written; TTmap and Cache are not changed, but the item is still
      // marked old.
      String xml = xstream.toXML(blocks);
      if(ABParmFactory.PamToCrypt !=null && ABParmFactory.PamToCrypt.trim().equals("true"))
      {
        AFEncryptUtil.zipEncryptStr(xml, file);
      }
      else
      {
        AFFileSys.writeStringToFile(file, xml);
      }
      item.makeOld();
    }
    catch (Exception e) {
      AFUtility.logMsg("写参数文件" + file + "时发生异常！" + e.getMessage());
      return -1;
    }
    return 0;
  }

  public void delete(ABTreeRoot_I item, String folder) throws Exception {
    String dir = getDirByItem(item);
    String file = dir + PMCG.PathSP + folder + PMCG.PathSP + item.gainGUID();
    File f = new File(file);
    if (f.exists()) {
      String dir_B = getBackupDir(item);
      AFFileSys.creatDir(dir_B + PMCG.PathSP + folder);
      // The backup name appends the item's save time, so each saved version gets its own backup;
      // an existing backup with the same name is deleted first.
      String file_B = dir_B + PMCG.PathSP + folder + PMCG.PathSP +
          item.gainGUID() + "." +
          item.getSaveTime();
      File fb = new File(file_B);
        if (fb.exists())
          fb.delete();
        f.renameTo(fb);
    }
  }

  /**
   * 获取某个应用中某个树种下的所有项目的文件夹
   * @param ap 应用代码
   * @param tt 树种
   * @return
   */
  public List getPackagesInAPTT(String ap, String tt) {
    // An empty system code ends the path at the tree-type folder, so its subfolders, one per
    // system code, are what get listed.
    File file = new File(gainDir(tt, ap, ""));
    File[] files = file.listFiles();
    List list = new ArrayList();
    for(File f : files == null ? new File[0] : files){
      if(f.isDirectory()){
        list.add(f);
      }
    }
    return list;
  }
  
  /**
   * 删除指定参数
   */
  public int delete(ABTreeRoot_I item) throws Exception {
    if (item == null) {
      // The item is null here, so the logged message shows "null".
      AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log,
                         "参数工厂删除参数" + item + "时出错");
      return -1;
    }
    String dir = getDirByItem(item);
    String file = dir + PMCG.PathSP + item.gainGUID();
    File f = new File(file);
    if (f.exists()) {
      String dir_B = getBackupDir(item);
      AFFileSys.creatDir(dir_B);
      // Deleting moves the file into the "_B" tree as guid.saveTime instead of erasing it; the
      // renameTo result is not checked.
      String file_B = dir_B + PMCG.PathSP + item.gainGUID() +
          "." + item.getSaveTime();
      File fb = new File(file_B);
      try {
        if (fb.exists())
          fb.delete();
      }
      catch (Exception e) {
        AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log,
                           "参数工厂删除参数" + item.gainGUID() + "时出错");
        return -1;
      }
      f.renameTo(fb);
      // The index entry, and for "C" the class-map entry, is removed only when a file existed, but
      // the cache entry is always dropped.
      removeFromMap(item);
    }
    removeFromCache(item);
    return 0;
  }

  public void deleteOld(ABTreeRoot_I item, String fn) throws Exception
  {
    String dir = getDirByItem(item);
    String file = dir + PMCG.PathSP + fn;
    File f = new File(file);
    if (f.exists()) 
    {
      // Removes a file given by its own name in the item's folder and unregisters the item's GUID,
      // but leaves Cache unchanged.
      f.delete();
      removeFromMap(item);
    }
  }
  
  /**
   * 将树节点数组中的方法体从一个项目移动到另一个项目。将删除原文件。 同时将改变其SystemCode变为新项目Code
   * @param items
   * @param sys 新项目代码
   */
  public void moveToSys(ABTreeRoot_I[] items, String sys) throws Exception {
    ABTreeRoot_I item = null;
    String file = null;
    if (items.length < 1)
      return;
    String sysOld = null;
    for (int i = 0; i < items.length; i++) {
      item = items[i];
      sysOld = item.getSysCode();
      // The item is saved under the new code first; the old code is restored only afterwards so
      // that delete targets the old folder.
      item.setSysCode(sys);
      try {
        // A non-zero result (locked, stale, duplicate or write error) leaves the old file in place
        // and restores the old code.
        if (save(item) != 0) {
          item.setSysCode(sysOld);
          continue;
        }
        addtoMap(item);
      }
      catch (Exception e) {
        continue;
      }
      item.setSysCode(sysOld);
      delete(item);
    }
  }

  public void copyToSys(ABTreeRoot_I[] items, String sys) throws Exception {
    ABTreeRoot_I it = null;
    String file = null;
    if (items.length < 1)
      return;
    for (int i = 0; i < items.length; i++) {
      it = items[i];
      // Each item is cloned before its code is changed, so the caller's objects keep their system
      // code; save failures are ignored.
      ABTreeRoot_I item = (ABTreeRoot_I)AFUtility.cloneObj(it);
      item.setSysCode(sys);
      try {
        save(item);
        addtoMap(item);
      }
      catch (Exception e) {}
    }
  }

  /**
   * 返回指定项目下所有在缓存中的参数(历史参数和临时参数不在返回集中)
   * @param topType 参数树种
   * @param ap 应用
   * @param sysCode 项目
   * @return List
   */
  public List<ABTreeRoot_I> getAllInSys(String topType, String ap, String sysCode) throws Exception {
    return readInSys(topType, ap, sysCode, true);
  }

  /**
   * 返回指定项目下所有的参数(历史参数和临时参数不在返回集中)
   * @param topType 参数树种
   * @param ap 应用
   * @param sysCode 项目
   * @return List
   */
  public List<ABTreeRoot_I> readAllInSys(String topType, String ap, String sysCode) throws Exception {
    return readInSys(topType, ap, sysCode, false);
  }

  /**
   * 读取项目下的参数对象，方法体
   * @param topType
   * @param ap
   * @param sysCode
   * @param fromCache 是否从缓存获取
   * @return
   * @throws Exception
   */
  private List<ABTreeRoot_I> readInSys(String topType, String ap, String sysCode, boolean fromCache) throws Exception {
    ABTreeRoot_I item = null;
    List<ABTreeRoot_I> result = new ArrayList<ABTreeRoot_I>();
    String dir = gainDir(topType, ap, sysCode);
    File path = new File(dir);
    File[] files = path.listFiles();
    // A missing or empty folder yields an empty list rather than an error.
    if (files == null || files.length < 1)
      return result;
    for (int i = 0; i < files.length; i++) {
      try {
          if(files[i].isDirectory())continue;
          String fn = files[i].getPath();
          String guid = files[i].getName();
          int p = AFUtility.searchACharFromEnd(guid,'.');
          // Names containing a dot after the first character, such as guid.saveTime copies, are
          // skipped.
          if(p>0) continue;
          // A file whose name is not a valid GUID for this server's tree type is loaded, given an
          // empty ID and the folder's system code, marked dirty and saved again.
          if(!fileIsRight(guid))
          {
            item = readFromFile(fn);
            String id = "";
            item.setID(id);
            item.setSysCode(sysCode);
            item.makeDirty();
            result.add(item);
            save(item);
            continue;
          }
          if(fromCache)item = getItemByGUID(guid);
          else item = getItem(guid);
          // Both branches give the loaded item the system code of the folder it was found in,
          // whatever the file itself says.
          if (item.getSysCode() == null || item.getSysCode().equals("")) {
            item.setSysCode(sysCode);
          }
          else if(item.getSysCode() != null && !item.getSysCode().equals(sysCode))
          {
            item.setSysCode(sysCode);
          }
          result.add(item);
      }
      catch (Exception e) {
        System.out.println("读取参数文件" + file + "时发生异常！" + e.getMessage());
      }
    }
    return result;
  }


  /**
   * 返回对应的应用和参数类型底下的最小一级文件夹的完整路径
   * @param topType 参数类型 TT
   * @param ap applicatio n 应用代号
   * @param sysCode
   * @return 文件夹的完整路径
   */
  private String gainDir(String topType, String ap, String sysCode) {
    // Builds DBPath/ap/topType/sysCode; an empty sysCode leaves a trailing separator.
    return XdbParm.DBPath + PMCG.PathSP +
        ap + PMCG.PathSP + topType + PMCG.PathSP + sysCode;
  }

  /**
   * 获取指定参数对象的存放文件夹
   */
  private String getDirByItem(ABTreeRoot_I item) {
    String dir = XdbParm.DBPath + PMCG.PathSP + item.getAp() + PMCG.PathSP +
        item.getTT()
        + PMCG.PathSP + item.getSysCode();
    return dir;
  }
  
  private String getBackupDir(ABTreeRoot_I item) {
    // The backup tree is a sibling of DBPath with "_B" appended to its name, mirroring the same
    // app/tree-type/system layout.
    String dir = XdbParm.DBPath + "_B" + PMCG.PathSP + item.getAp() + PMCG.PathSP +
        item.getTT()
        + PMCG.PathSP + item.getSysCode();
    return dir;
  }

  private String getIssueDir(ABTreeRoot_I item) {
    String dir = PMCG.IssuePath + PMCG.PathSP + item.getAp() + PMCG.PathSP +
        item.getTT()
        + PMCG.PathSP + item.getSysCode();
    return dir;
  }
  
  private String getHistoryDir(ABTreeRoot_I item) {
    String dir = PMCG.HistoryPath + PMCG.PathSP + item.getAp() + PMCG.PathSP +
        item.getTT()
        + PMCG.PathSP + item.getSysCode()+PMCG.PathSP+item.gainGUID();
    return dir;
  }
  
  /**
   * 从文件中加载ClzMap
   */
  private void loadClzMap() {
    String dir = XdbParm.DBPath + PMCG.PathSP + "TTmap";
    AFFileSys.creatDir(dir);
    // The class map file sits in the same TTmap folder as the per-tree-type index files.
    ClzMapFile = dir + PMCG.PathSP + "Clz_ID.map";

    try {
      String xml = AFFileSys.readFileToString(ClzMapFile);
      ClzMap = (HashMap<String, String>)xstream.fromXML(xml);
    }
    catch (Exception e) {
      ClzMap = new HashMap<String, String>();
      try {
        AFUtility.warningLog("读取参数文件" + file + "时发生异常！" + e.getMessage());
        System.out.println("重新建立ClzMap "+e.getMessage());
        // Null arguments make seatchClz read every descriptor in every app's "C" folder, filling
        // ClzMap as a side effect before it is saved.
        seatchClz(null,null);
        saveClzMap();
        System.out.println("重建完成！");
        
      }
      catch (Exception e1) {
        e1.printStackTrace();
      }
    }
  }

  /**
   * 用于辅助获取ClzMap
   * @param ap
   * @param clz
   * @return
   * @throws Exception
   */
  private String seatchClz(String ap, String clz) throws Exception {
    ABTreeRoot_I item = null;
    String CID = null;
    File root = null;
    File[] files = null;
    // Without an app every entry under DBPath is tried; an entry with no "C" child gives null from
    // listFiles, which seatchClzInDirs turns into a null result.
    if(ap == null)
    {
      File[] aps = gainAllAppDir();
      for(int i = 0; i< aps.length;i++)
      {
        File apDir = aps[i];
        File cDir = new File(apDir.getPath() + PMCG.PathSP + "C");

        files = cDir.listFiles();
        String cid = seatchClzInDirs(files,clz);
        // A targeted search stops at the first app that has a match; a null class name keeps going
        // so that every app is scanned.
        if(clz != null && cid != null)  return cid;
      }
      return CID;
    }
    root = new File(XdbParm.DBPath + PMCG.PathSP + ap + PMCG.PathSP + "C");
    files = root.listFiles();
    CID = seatchClzInDirs(files,clz);
    return CID;
  }
  
  /**
   * 用于辅助获取应用目录数组
   * @return
   */
  private File[] gainAllAppDir()
  {
    return new File(XdbParm.DBPath).listFiles();
  }

  /**
   * 用于辅助获取ClzMap
   * @param files
   * @param clz
   * @return
   */
  private String seatchClzInDirs(File[] files,String clz)
  {
    String CID = null;
    if (files == null || files.length < 1)
      return null;
    for (int i = 0; i < files.length; i++) {
      if (files[i].isDirectory()) {
        // "blocks" folders hold side data, not descriptors, so they are skipped here and in the
        // recursion.
        if(files[i].getName().equals("blocks"))continue;
        CID = seatchClzInSubDir(clz, files[i]);
        if(clz != null && CID != null) return CID;
      }
    }
    return CID;
  }
  
  /**
   * 用于辅助获取ClzMap
   * @param clz
   * @param dir
   * @return
   */
  private String seatchClzInSubDir(String clz,  File dir) {
    File[] files = dir.listFiles();
    String dn = dir.getName();
    String CID = null;
    String clzName = null;
    // Subfolders are searched recursively; each valid descriptor file is read and added to ClzMap
    // whether or not it matches.
    for (int i = 0; i < files.length; i++) {
      if (files[i].isDirectory()) 
      {
        if(files[i].getName().equals("blocks"))continue;
        CID = seatchClzInSubDir(clz,  files[i]);
      }
      else {
        String fn = files[i].getPath();
        if (!fileIsRight(files[i].getName()))
          continue;
        PMClzDesRoot cd = null;
        try 
        {
          if(ABParmFactory.PamToCrypt !=null && ABParmFactory.PamToCrypt.trim().equals("true"))
          {
            cd = (PMClzDesRoot)readFromCrypt(fn);
          }
          else
          {
            cd = (PMClzDesRoot)readFromFile(fn);
          }
        }
        catch (Exception e) 
        {
          e.printStackTrace();
          continue;
        }
        if (cd == null) 
        {
          continue;
        }
        clzName = cd.getClzName();
        addToClzMap(clzName, cd.getGUID());
        if (clz != null && clz.equals(clzName))
        {
          return cd.getGUID();
        }
      }
    }
    return CID;
  }


  /**
   * 搜寻所有文件，将文件读入内存并且建立文件映射表TTmap
   */
  private synchronized ABTreeRoot_I searchItem(String pid) throws Exception {
    ABTreeRoot_I item = null;
    File root = null;
    File[] files = null;
    if(pid == null)
    {
      // A full scan visits every entry under DBPath and reads its folder for this tree type; AP is
      // set to the last path segment of each app folder.
      File[] aps = gainAllAppDir();
      for(int i = 0; i< aps.length;i++)
      {
        File apDir = aps[i];
        String apPath = apDir.getPath();
        int p = AFUtility.searchACharFromEnd(apPath, PMCG.PathSP.charAt(0));
        String fcode = null;
        // An app path with no separator stops the whole scan and returns null.
        if (p < 0)
          return null;
        AP = apPath.substring(p + 1);
        File cDir = new File(apPath + PMCG.PathSP + TT);

        files = cDir.listFiles();
        if (files != null)
          item = searchItemInDirs(pid,files);
      }
      return item;
    }
    // A targeted search needs an app code from the GUID; an unparsable one is reported and returns
    // null.
    AP = ABPFUtility.gainAp(pid);
    if(AP == null)
    {
      System.out.println("searchItem "+pid+" 不合法！！！");
      return null;
    }

    root = gainDirByPid(pid);
    files = root.listFiles();
    if (files == null || files.length < 1)
      return null;
    item = searchItemInDirs(pid,files);
    return item;
  }

  private File gainDirByPid(String pid)
  {
  	if(pid == null)return null;
  	// getAp and getTT parse the GUID locally to find DBPath/app/treeType, whose system-code
  	// subfolders are then scanned.
  	String f = XdbParm.DBPath + PMCG.PathSP + getAp(pid) +PMCG.PathSP+ getTT(pid);
  	return new File(f);
  }
  /**
   * 用于辅助搜寻所有文件，将文件读入内存并且建立文件映射表TTmap
   * @param pid
   * @param files
   * @return
   */
  private ABTreeRoot_I searchItemInDirs(String pid,File[] files)
  {
    ABTreeRoot_I item = null;
    if(files == null)return null;
    for (int i = 0; i < files.length; i++) {
      if (files[i].isDirectory()) {
        item = seatchItemInSubDir(pid,files[i]);
        // In a targeted search the first subfolder that yields the item ends the loop; a full scan
        // goes on through every folder.
        if (pid != null && item != null)
          return item;
      }
    }
    return item;
  }
  
  /**
   * 用于辅助搜寻所有文件，将文件读入内存并且建立文件映射表TTmap
   * @param pid
   * @param dir
   * @return
   */
  private synchronized ABTreeRoot_I seatchItemInSubDir(String pid,File dir) {
    File[] files = dir.listFiles();
    String dn = dir.getName();
    ABTreeRoot_I item = null;
    for (int i = 0; i < files.length; i++) {
      if (files[i].isDirectory()) {
        if(files[i].getName().equals("blocks"))continue;
        item = seatchItemInSubDir(pid,  files[i]);
        if (item != null) return item;
      }
      else {
        String fn = files[i].getPath();
        String guid = files[i].getName();
        if (!fileIsRight(guid))
          continue;
        try 
        {
          if(ABParmFactory.PamToCrypt !=null && ABParmFactory.PamToCrypt.trim().equals("true"))
          {
            item = readFromCrypt(fn);
          }
          else
          {
            item = readFromFile(fn);
          }
        }
        catch (Exception e) 
        {
          e.printStackTrace();
          continue;
        }
        if (item == null)
          continue;
        String thisPID = item.gainGUID();
        if (thisPID == null)
          thisPID = "";
        if (!thisPID.equals(""))
        {
          // Every readable file with a GUID is indexed; it is cached only during a targeted
          // search, so a full rebuild does not load everything into Cache.
          addtoMap(item);
          if (pid != null)
          {
            addToCache(thisPID, item);
          }
        }
        if (pid != null && thisPID.equals(pid))
        {
          return item;
        }
      }
    }
    return null;
  }

  private boolean fileIsRight(String fn) {
    int p = AFUtility.searchACharFromEnd(fn, '.');
    // Rejects names with a dot after the first character and names that are not a valid GUID for
    // this server's tree type.
    if (p > 0)
      return false;
    if (!ABPFUtility.isGUID(this.TT, fn))
      return false;
    return true;
  }

  public String getFileToString(String zipFileName, String fileName) {
    try {
      ZipFile zipFile = new ZipFile(zipFileName);
      ZipEntry entry = zipFile.getEntry(fileName);
      InputStream input = zipFile.getInputStream( entry);
      InputStreamReader inReader = new InputStreamReader(input);
      BufferedReader reader = new BufferedReader(inReader);
      StringBuffer sb = new StringBuffer();
      String line;
      // readLine drops line breaks and the lines are joined with nothing between them, so the text
      // returned has no newlines.
      while( null != (line = reader.readLine()) ){
        sb.append(line);
      }
      reader.close();
      input.close();

        line = sb.toString();
        return line;

    }catch (IOException e) 
    {
      e.printStackTrace();
      return null;
    }

  }
  
  private String getTT(String pid) {
    if(pid == null)return null;
    int p = 0;
    // Text up to and including the first "#" is dropped (the whole string is kept when there is
    // none), then the leading capital run is returned; "ABcd12" gives "AB", and a string with no
    // leading capital, or only capitals, gives null.
    pid = pid.substring(pid.indexOf("#") + 1);
    String tt = null;
    for (int i = 0; i < pid.length(); i++) {
      char c = pid.charAt(i);
      if (c >= 'A' &&
          c <= 'Z')
        continue;
      p = i;
      break;
    }
    if(p > 0) tt = pid.substring(0,p);
    return tt;
  }

  private String getAp(String pid) {
    if(pid == null)return null;
    int p = 0;
    int pe = 0;
    String ap = null;
    for (int i = 0; i < pid.length(); i++) {
      char c = pid.charAt(i);
      if (c >= 'A' &&
          c <= 'Z')
        continue;
      p = i;
      break;
    }
    for (int i = p; i < pid.length(); i++) {
      char c = pid.charAt(i);
      if (c < 'a' || c > 'z')
      {
        pe = i;
        break;
      }
    }
    // After the leading capitals, the following lowercase run is the app code; "ABcd12" gives
    // "cd", and "ts" is returned when there is no lowercase run or it reaches the end of the
    // string (for example "ABcd").
    if(pe <= p) return "ts";
    ap = pid.substring(p,pe);
    return ap;
  }

  public ABTreeRoot_I lockFile(ABTreeRoot_I root) throws Exception {
    String guid = root.gainGUID();
    // Returns null when the GUID is already locked; otherwise it records the lock before reading,
    // so the lock stays held even when the read fails and throws.
    if (LockedFiles.containsKey(guid))
      return null;
    LockedFiles.put(guid, root.getMender());
    // The path uses this server's tree type, not the item's own, so items are expected to match
    // the server they are saved through.
    ABTreeRoot_I r  = this.read(TT,root.getAp(),root.getSysCode(),root.gainGUID());
    if(r==null)throw new Exception();
    return r;
  }

  /**
   * Returns -1 when nothing was locked and 0 after removing the lock.
   */
  public int releaseFile(String guid) {
    if (LockedFiles.containsKey(guid))
      LockedFiles.remove(guid);
    else
      return -1;
    return 0;
  }

  public boolean checkLocked(String filename) {
    if (LockedFiles.containsKey(filename))
      return true;
    return false;
  }

  private void doWithMap(HashMap<String,PMttMapData> ttmap ,HashMap<String,PMttMapData> oldMap)
  {
    // Evicts from Cache every GUID present in oldMap but missing from ttmap; entries present in
    // both are kept.
    Set oldks = oldMap.keySet();
    Set ks = ttmap.keySet();
    Iterator it = oldks.iterator();
    while (it.hasNext()) {
      String key = (String) it.next();
      if (!ks.contains(key)) {
        this.removeFromCache(key);
      }
    }
  }

  public int doIssue(ABTreeRoot_I root) throws Exception 
  {
    root.doWithIssue();
    // The working copy is saved first, and a failure there stops the issue before anything else is
    // written.
    if(this.simpleSave(root) < 0) return -1;
    String dir = getIssueDir(root);
    AFFileSys.creatDir(dir);
    String pid = root.gainGUID();
    String file = dir + PMCG.PathSP + pid;
    try {
    	// The issued copy is always written as plain XML, whatever PamToCrypt says.
    	String xml = xstream.toXML(root);
        AFFileSys.writeStringToFile(file, xml); 
      root.makeOld();
    }
    catch (Exception e) {
      AFUtility.logMsg("写参数文件" + file + "时发生异常！" + e.getMessage());
      return -1;
    }
    System.out.println(((PMTreeElement_B) root).getText() + " " + pid +	" issued.");

    // A failed history snapshot is only printed; the issue still reports success.
    int s = this.makeHistory(root);
    if(s != 0) System.out.println(((ABTreeElement_B) root).getText() + "注册历史失败！");
    return 0;
  }
  
  /**
   * 保存历史参数文件
   */
  private int makeHistory(ABTreeRoot_I root) {
    String dir = getHistoryDir(root);
    String pid = root.gainGUID();
    AFFileSys.creatDir(dir);
    String time = this.getDateTime();

    // The timestamp has one-second resolution, so two issues of the same GUID within one second
    // share a file name and the later one overwrites it.
    String fileName = dir + PMCG.PathSP + pid + "_"+time;
    try {
      String xml = xstream.toXML(root);
      AFFileSys.writeStringToFile(fileName, xml);
    }
    catch (Exception e) {
      AFUtility.logMsg("写参数文件" + fileName + "时发生异常！"+e.getMessage());
      return -1;
    }
    System.out.println(((PMTreeElement_B)root).getGUID()+"注册历史成功！");
    return 0;
  }
  
  /**
   * 根据参数guid获取该参数的历史版本参数集合
   * @param sysCode String
   * @param guid String
   * @return List
   */
  public List gainAllHistoryPams(String sysCode,String guid) throws Exception{
    ABTreeRoot_I item = null;
    List<ABTreeRoot_I> result = new ArrayList<ABTreeRoot_I>();
    // A local TT derived from the GUID shadows the field, so histories of any tree type can be
    // listed through this server.
    String TT = ABPFUtility.gainTT(guid);
    String ap = ABPFUtility.gainAp(guid);
    String dir = PMCG.HistoryPath + PMCG.PathSP + ap + PMCG.PathSP + TT+PMCG.PathSP+sysCode+
        PMCG.PathSP+guid;
    File historyFile = new File(dir);
    File[] fs = historyFile.listFiles();
    if (fs == null || fs.length < 1)
      return result;
    for(File hp:fs){
      // Each file in the GUID's history folder becomes a PMHistoryRoot; files whose names lack "_"
      // give null and are skipped.
      item = gainHistory(TT,ap,sysCode,guid,hp.getName());
      if(item != null)result.add(item);
    }
    return result;
  }
  
  private String getDateTime()
  {
    SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd-HHmmss");
    Date d=new Date();
    String t = sdf.format(d);
    return t;
  }
  
  /**
   * 将内存的对象转换成可以输出的xml文件放到file 上去
   */
  public void xmlToFile(String xml,String file) throws Exception
  {
    AFFileSys.writeStringToFile(file, xml);
  }
  
/**
 * 直接读取文件
 */
  public String xmlFromFile(File file) throws Exception
  {
    String xml = AFFileSys.readFileToString(file.getAbsolutePath());
    return xml;
  }
/**
 * 删除服务器端参数缓存
 * @param guid String 
 */
  public void moveSrvCache(String guid)
  {
    Cache.remove(guid);
  }

/**
 * 从文件系统获得下一个可用的表ID号值
 * @param tableName String
 * @return long
 * @throws Exception
 */
  public synchronized long getPKey(String tableName) throws Exception{
    String file = XdbParm.DBPath + PMCG.PathSP + "TTmap" + PMCG.PathSP+"table_ID";
    File f = new File(file);
    // The counter file is created with a default PMKeyObj when missing; it is read and then
    // rewritten on every call.
    if(!f.exists())
    {
      PMKeyObj keyobj = new PMKeyObj();
      String str = xstream.toXML(keyobj);
      AFFileSys.writeStringToFile(file, str);
    }
    String xml = AFFileSys.readFileToString(file);
    PMKeyObj ko = (PMKeyObj)xstream.fromXML(xml);
    if(ko == null) ko = new PMKeyObj();
    // The updated counter object is written back right after getID, so any advance it makes
    // persists; synchronized only orders calls on this instance, not other instances or processes
    // using the same file.
    long id = ko.getID(tableName);
    xml = xstream.toXML(ko); 
    AFFileSys.writeStringToFile(file, xml);
    return id;
  }

/**
 *  设置表ID号值
 * @param tableName String
 * @param id long
 * @throws Exception
 */
  public synchronized void setPKey(String tableName, Long id) throws Exception 
  {
    String file = XdbParm.DBPath + PMCG.PathSP + "TTmap" + PMCG.PathSP+"table_ID";
    File f = new File(file);
    if(!f.exists())
    {
      AFFileSys.writeStringToFile(file, xstream.toXML(new PMKeyObj()));
    }
    String xml = AFFileSys.readFileToString(file);
    PMKeyObj ko = (PMKeyObj)xstream.fromXML(xml);
    if(ko == null) ko = new PMKeyObj();
    // Overwrites the stored value for this table, using the same read-modify-write cycle as
    // getPKey.
    ko.setID(tableName, id);
    xml = xstream.toXML(ko); 
    AFFileSys.writeStringToFile(file, xml);
  }

  public HashMap getClzMap()
  {
    return ClzMap;
  }

  /**
   * 专门为组件提供的取参数函数
   */
  public ABTreeRoot_I getPamForDAO(String guid)throws Exception
  {
    return this.getItemByGUID(guid);
  }

  /**
  * 加可提交锁定状态的读参数方法
  */
  public PMParmMsg readForUpd(String guid,String reader)
  {
    PMParmMsg pm = new PMParmMsg();
    pm.setFlag(1);
    // File storage cannot take commit locks, so this always answers with flag 1 and a message
    // saying so.
    pm.setMsg("无法通过文件形式锁定参数");
    return pm;
  }

  
  /**
   * 为Key获得下一个可用的ID号值
   * @param key: 需要ID的类型
   * @param n: 需要的个数
   */
  
  public synchronized Long getSomeNo(String key,Integer n) throws Exception
  {
    String file = XdbParm.DBPath + PMCG.PathSP + "TTmap" + PMCG.PathSP+"table_ID";
    File f = new File(file);
    if(!f.exists())
    {
      PMKeyObj keyobj = new PMKeyObj();
      String str = xstream.toXML(keyobj);
      AFFileSys.writeStringToFile(file, str);
    }
    String xml = AFFileSys.readFileToString(file);
    PMKeyObj ko = (PMKeyObj)xstream.fromXML(xml);
    if(ko == null) ko = new PMKeyObj();
    // Like getPKey, but asks the counter object for n numbers at once and writes the updated
    // object back before returning the value.
    Long sid = ko.getSomeID(key,n);
    xml = xstream.toXML(ko); 
    AFFileSys.writeStringToFile(file, xml);
    return sid;
  }
}
