/*
 * Keeps parameter trees (ABTreeRoot_I) in database rows as XStream XML and holds the deserialized
 * trees in an in-memory map keyed by GUID. Reads come in two kinds. getItemByGUID checks that map
 * first; getItem, read and getPamForDAO always query the DAO. Each successful load refreshes the
 * map and, when TT is "C", the class-name-to-GUID table. Saves pass from save through an
 * in-process lock map and a save-time comparison to simpleSave, which writes via saveParams,
 * caches the item and clears the lock; doIssue also writes issue and history rows. Serial numbers
 * come from getSomeNo, which reads and bumps a counter row selected "for update".
 */
package ADM.Factory;

import ADM.md.PMClzDesRoot;
import ADM.md.PMHistoryRoot;

import AF.lg.AFlgLogLvl;
import AF.lg.AFlgLogger;
import AF.po.AFAppInfo;
import AF.ut.AFFileSys;
import AF.ut.AFUtility;

import cn.dravotec.dao.BaseDBO;
import cn.dravotec.dao.DAOFactory;
import cn.dravotec.dao.SgiDAO_I;
import cn.dravotec.dao.exception.DAOException;
import cn.dravotec.dao.model.DAOResObj;
import cn.dravotec.dao.utils.DAOUtil;
import cn.dravotec.dao.utils.DBConfig;

import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.ResultSet;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sgi.basePi.ABTreeRoot_I;
import sgi.basePo.ABTreeElement_B;

public class ABXparmServer4DB implements ABXparmServer {
	/**
	 * GUID to deserialized tree. addToCache fills it, skipping items that report isNotCache.
	 * clearCache empties it, and removeFromCache, moveSrvCache and doWithMap evict single keys.
	 * The shown methods do not synchronize access to it.
	 */
	private HashMap<String, ABTreeRoot_I> Cache = new HashMap<String, ABTreeRoot_I>();
	// 工厂数据库管理的参数meta信息
	private ABXdbParms XdbParm;
	// 工厂的类型，参数，模型，控件等;
	private String TT;
	// xml操作类
	private XStream xstream = new XStream();
	/**
	 * GUID to the mender recorded by lockFile. It lives only in this instance's memory; the
	 * row-level edit mark used across processes is the UpdFlag column written by readForUpd.
	 */
	private Map<String, String> LockedFiles = new HashMap<String, String>();

	// 参数工厂配置信息
	private String clas = "";
	private String url = "";
	private String userName = "";
	private String password = "";
	/**
	 * Passed unchanged to DAOFactory.initStandalone by initDaoConn.
	 */
	private String isJNDI = "T";
	/**
	 * Static, so all instances share it; getPamForDAO reassigns it from ABParmFactory.PFJNDI on
	 * every call, and getDAO uses whatever value it holds at that moment.
	 */
	private static String JndiNo = ABParmFactory.PFJNDI;
	/**
	 * Static and set only by getPamForDAO from the DBConfig. When non-blank it prefixes table
	 * names in the hand-built SQL as dbName.Table; while null, bare table names are used.
	 */
	private static String dbName = null;
	/**
	 * Passed to every DAO call; nothing in this class assigns it, so it stays null.
	 */
	private String useID = null;
	/**
	 * MODIFYING is written into UpdFlag by readForUpd, and READING is written by saveParams, so a
	 * normal save replaces the modifying mark on the row.
	 */
	private final String MODIFYING = "M";
	private final String READING = "R";

	AFlgLogger Log;
	AFlgLogger NGLog;

	public ABXparmServer4DB(String tt, ABXdbParms dbParm) {
		XdbParm = dbParm;
		TT = tt;
		// Limits the classes XStream will instantiate in fromXML to the patterns in
		// PMCG.ParmTypes; XML naming any other type makes readFromXML throw.
		xstream.allowTypesByWildcard(PMCG.ParmTypes);
		// 初始化类和字段的别名
		ABClassAliasName[] clzAlias = XdbParm.ClzAlias;
		ABFieldAliasName[] fieldAlias = XdbParm.FieldAlias;
		if (clzAlias != null) {
			for (int i = 0; i < clzAlias.length; i++) {
				xstream.alias(clzAlias[i].Alias, clzAlias[i].Clz);
			}
		}
		if (fieldAlias != null) {
			for (int i = 0; i < fieldAlias.length; i++) {
				xstream.aliasField(fieldAlias[i].Alias, fieldAlias[i].Clz,
						fieldAlias[i].Field);
			}
		}
		// A failure here is only printed, and Log or NGLog may stay null; every later writeLog
		// call receives the field as it is.
		try {
			Log = AFlgLogger.getLogger("PF", "PrmFactory");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			NGLog = AFlgLogger.getLogger("PF", "NG");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void startUp() {
		// Only loads the four connection settings used by initDaoConn; no DAO connection is opened
		// here.
		AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, "参数工厂读取数据库配置信息");
		// 读取工厂启动程序的配置文件使用
		try {
			Properties p = new Properties();
			File file = new File("./props/init.properties");
			FileInputStream fis = new FileInputStream(file);
			p.load(fis);
			// getProperty returns null for a missing key, and the check below covers that case.
			clas = p.getProperty("FactoryDBClassName");
			url = p.getProperty("FactoryDBURL");
			userName = p.getProperty("FactoryDBName");
			password = p.getProperty("FactoryDBPassWord");
		} catch (IOException e) {
			// After an IOException the fields keep their "" defaults, which the following check
			// reports as unconfigured.
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "参数工厂读取配置失败，无法获得数据库连接信息");
		}
		// Missing settings are only logged; startup continues and initDaoConn later receives the
		// empty or null values.
		if (clas == null || clas.trim().length() == 0 || url == null
				|| url.trim().length() == 0 || userName == null
				|| userName.trim().length() == 0 || password == null
				|| password.trim().length() == 0) {
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, "没有配置参数工厂指向的DB信息");
		}
		AFlgLogger.writeLog(AFlgLogLvl.CONFIG, Log, new StringBuilder("clas:")
				.append(clas).append("  url:").append(url).append("  userName:")
				.append(userName).append("  password:").append("******")
				.toString());
	}

	@Override
	public synchronized void shutdown() {
	}

	@Override
	public void clearCache() {
		if (Cache != null) {
			Cache.clear();
		}
	}

	/**
	 * 获得DAO接口实例
	 * 
	 * @return
	 */
	private SgiDAO_I getDAO() {
		// Returns null both on DAOException and when the factory returns null; every caller treats
		// null as "no database" and returns its own failure value.
		SgiDAO_I dao = null;
		try {
			// Uses the static JndiNo, so the connection chosen depends on the last getPamForDAO
			// call, or on the initial PFJNDI value.
			dao = DAOFactory.getDAO(JndiNo, "Factory.params");
		} catch (DAOException e) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "参数工厂获得DAO连接失败");
			return null;
		}
		if (dao == null) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "参数工厂获得DAO连接失败");
		}
		return dao;
	}

	@Override
	public ABTreeRoot_I getPamForDAO(String guid) throws Exception {
		// Of the methods shown, this is the only one that calls initDaoConn and sets dbName. After
		// that it loads one row by GUID like getItemByGUID, but it skips the cache lookup.
		ABTreeRoot_I item = null;
		SgiDAO_I dao = null;
		// Resets the static JndiNo each call, so getDAO in other methods uses this number
		// afterwards.
		JndiNo = ABParmFactory.PFJNDI;
		try {
			// DAO 初始化,配置在init.properties
			initDaoConn(JndiNo);
			System.out.println(new StringBuilder("获得").append(JndiNo)
					.append("号连接").toString());
			DBConfig config = DAOFactory.getDBConfig(JndiNo);
			System.out.println(new StringBuilder("获得").append(JndiNo)
					.append("号连接的配置").toString());
			if (config == null) {
				System.out
						.println(new StringBuilder(String.valueOf(JndiNo))
								.append("号连接的配置为空").toString());
			}
			// A missing config leaves dbName null, so later SQL uses unqualified table names.
			if (config != null) {
				dbName = config.getDBName();
			} else {
				dbName = null;
			}
			System.out.println(new StringBuilder("数据库名为").append(dbName)
					.toString());
			// 获得DAO连接池的某一连接
			dao = DAOFactory.getDAO(JndiNo, "Factory.params");
		} catch (Exception e) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, new StringBuilder(
					"参数工厂获得").append(JndiNo).append("号DAO连接失败").toString());
			return null;
		}
		if (dao == null) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "参数工厂无法获得DAO连接");
			return null;
		}

		if (dao != null) {
			// 构造查询条件
			HHpdb p = new HHpdb();
			p.setGUID(guid);
			AFlgLogger.writeLog(AFlgLogLvl.FINER, Log, new StringBuilder(
					"调用getPamForDAO方法：查询的GUID为").append(guid).toString());
			try {
				HHpdb element = null;
				// The HHpdb template carries only the GUID, so the DAO matches on that field.
				DAOResObj res = dao.getOneBEO(p, useID);
				if (res.IsSucc()) {
					element = (HHpdb) res.getValue();
				} else {
					AFlgLogger.writeLog(AFlgLogLvl.FINER, Log, new StringBuilder(
							"调用getPamForDAO方法查询").append(guid).append("失败")
							.toString());
				}
				if (element != null) {
					String xmlRoot = element.getRoot();
					item = (ABTreeRoot_I) readFromXML(xmlRoot);
					if (item != null) {
						// Marks the loaded tree as matching the stored copy, so a later save takes
						// the lock-and-compare path instead of the new-item path.
						item.makeOld();
						// With TT "C" every tree is cast to PMClzDesRoot; a ClassCastException
						// lands in the catch below, which logs it and returns the already
						// deserialized item.
						if (TT.equals("C")) {
							// 刷新类与编码对应map的内容
							String clzName = ((PMClzDesRoot) item).getClzName();
							addToClzMap(clzName, guid);
						}
						// 将读出的参数文件放入缓冲
						addToCache(guid, item);
					}
					return item;
				} else {
					return null;
				}
			} catch (Exception e1) {
				AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, new StringBuilder(
						"查询").append(guid).append("的参数失败").toString());
				return item;
			}
		} else {
			return item;
		}
	}

	/**
	 * 该方法根据存储的类型信息获得对应的编号，如果没有则返回空值
	 */
	@Override
	public String getCIDbyClzName(String clz) {
		// Looks up the ClzMap table first. When no row matches, it falls back to seatchClz, which
		// scans every stored "C" tree and rebuilds ClzMap as a side effect.
		AFlgLogger.writeLog(AFlgLogLvl.FINER, Log, new StringBuilder(
				"getCIDbyClzName : ").append(clz).toString());
		if (clz == null) {
			return null;
		}
		// 如果不是sgi的类，返回null
		if (!isSGIClass(clz)) {
			return null;
		}
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			return null;
		}
		ClzMap cm = new ClzMap();
		cm.setClassName(clz);
		List<BaseDBO> maps = null;
		try {
			DAOResObj res = dao.getBEOListByCondition(cm, useID);
			if (res.IsSucc()) {
				maps = (List<BaseDBO>) res.getValue();
			} else {
				AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, new StringBuilder(
						"getCIDbyClzName方法查询 ").append(clz).append("失败")
						.toString());
			}
		} catch (Exception e) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, new StringBuilder(
					"getCIDbyClzName方法查询 ").append(clz).append("出错").toString());
		}
		if (maps == null || maps.size() == 0) {
			AFlgLogger.writeLog(AFlgLogLvl.INFO, Log, new StringBuilder(
					String.valueOf(clz)).append("的Clz_ID对照关系不存在")
					.toString());
			return seatchClz(clz);
		} else {
			// The condition query can return several rows, so the loop confirms an exact
			// class-name match. If rows come back but none match, null is returned without the
			// seatchClz fallback.
			for (Object obj : maps) {
				if (!(obj instanceof ClzMap)) {
					continue;
				}
				ClzMap map = (ClzMap) obj;
				if (map.getClassName().equals(clz)) {
					return map.getGUID();
				}
			}
		}
		return null;
	}

	@Override
	public String getCIDbyClzName(String ap, String clz) {
		return getCIDbyClzName(clz);
	}

	/**
	 * Takes the first package segment and rejects it when it fully matches the regex.
	 * "java.util.List" gives "java", which matches, so false; "javax.x.Y" gives "javax", also
	 * false; "ADM.md.X" gives "ADM", so true; "List" has no dot, so false; ".x" has p = 0, so
	 * false.
	 */
	private boolean isSGIClass(String clz) {
		if (clz == null) {
			return false;
		}
		int p = clz.indexOf('.');
		if (p < 1) {
			return false;
		}
		String pack = clz.substring(0, p);
		String regex = "(java\\w*)|(sun\\w*)|(org\\w*)";
		return !match(regex, pack);
	}

	private boolean match(String regex, String str) {
		// The pattern is compiled on every call.
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(str);
		return matcher.matches();
	}

	/**
	 * Upserts one class-name row: it looks the name up, sets the GUID, then updates when a row
	 * exists or adds one otherwise. It does nothing unless TT is "C", and failures are logged at
	 * FINER only.
	 */
	private void addToClzMap(String clz, String ID) {
		if (!TT.equals("C")) {
			return;
		}
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			return;
		}
		ClzMap cm = new ClzMap();
		cm.setClassName(clz);
		try {
			// getValue is read without checking IsSucc; a null value takes the add branch.
			BaseDBO exist = (BaseDBO) dao.getOneBEO(cm, useID).getValue();
			cm.setGUID(ID);
			if (exist != null) {
				dao.update(cm, useID);
			} else {
				DAOResObj ro = dao.add(cm, useID);
				AFlgLogger
						.writeLog(
								AFlgLogLvl.FINER,
								Log,
								new StringBuilder("加入").append(cm.getClassName())
										.append("与").append(cm.getGUID())
										.append("的对照关系,影响行数：")
										.append(ro.getChangedNum()).toString());
			}
		} catch (Exception e) {
			AFlgLogger.writeLog(AFlgLogLvl.FINER, Log,
					new StringBuilder("加入").append(clz).append("的对照关系失败")
							.toString());
		}
	}

	/**
	 * Deletes the ClzMap row matching the class name; only for TT "C".
	 */
	private void removeFromClzMap(String clz) {
		if (!TT.equals("C")) {
			return;
		}
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			return;
		}
		ClzMap cm = new ClzMap();
		cm.setClassName(clz);
		try {
			dao.delete(cm, useID);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * 此方法不再使用
	 */
	private String gainClzItem(String clz) {
		String guid = null;
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			return null;
		}
		List<HHpdb> allPams = new ArrayList<HHpdb>();
		try {
			String tName = HHpdb.class.getSimpleName();
			if (dbName != null && dbName.trim().length() != 0) {
				tName = new StringBuilder(String.valueOf(dbName)).append(".")
						.append(tName).toString();
			}
			String sql = new StringBuilder("select * from ").append(tName)
					.append(" where guid like ?").toString();
			// LIKE pattern that selects rows whose guid contains "#C"; the gainTT check below
			// filters further.
			Object[] os = { "%#C%" };
			dao.connect();
			dao.beginWork();
			ResultSet rs = (ResultSet) dao.executeSQLSelect(sql, null, os)
					.getValue();
			HHpdb cm = new HHpdb();
			Class clas = cm.getClass();
			Field[] fs = clas.getDeclaredFields();

			while (rs.next()) {
				Field[] fields = fs;
				int length = fs.length;
				for (int i = 0; i < length; i++) {
					Field f = fields[i];
					String fName = f.getName();
					f.setAccessible(true);
					Object obj = rs.getObject(fName);
					if (obj instanceof Clob) {
						f.set(cm, DAOUtil.getBytesFromBLOB(obj));
					} else {
						f.set(cm, obj);
					}
				}
				allPams.add(cm);
			}
		} catch (Exception e1) {
			dao.rollback();
			e1.printStackTrace();
		} finally {
			dao.endWork();
			dao.disconnect();
		}

		if (allPams == null) {
			return null;
		}
		for (Object obj : allPams) {
			if (!(obj instanceof HHpdb)) {
				continue;
			}
			HHpdb p = (HHpdb) obj;
			// Keeps only rows whose GUID type part, per ABGuidNew.gainTT, is "C", so the cast to
			// PMClzDesRoot below applies.
			if (!ABGuidNew.gainTT(p.getGUID()).equals("C")) {
				continue;
			}
			PMClzDesRoot cr = null;
			try {
				cr = (PMClzDesRoot) readFromXML(p.getRoot());
			} catch (Exception e) {
				continue;
			}
			if (cr == null) {
				continue;
			}
			try {
				addToClzMap(cr.getClzName(), cr.gainGUID());
			} catch (Exception e) {
				continue;
			}
			if (cr.getClzName().equals(clz)) {
				guid = cr.gainGUID();
			}
		}
		return guid;
	}

	/**
	 * Full-scan fallback for getCIDbyClzName. It selects every row whose guid contains "#C",
	 * copies each column into the HHpdb field of the same name by reflection, and deserializes
	 * each root. Every class found is registered in ClzMap, and the GUID of the row whose class
	 * name equals clz is returned; when several match, the last one read wins.
	 */
	private String seatchClz(String clz) {
		String guid = null;
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			return null;
		}
		List<HHpdb> allPams = new ArrayList<HHpdb>();
		try {
			String tName = HHpdb.class.getSimpleName();
			if (dbName != null && dbName.trim().length() != 0) {
				tName = new StringBuilder(String.valueOf(dbName)).append(".")
						.append(tName).toString();
			}
			String sql = new StringBuilder("select * from ").append(tName)
					.append(" where guid like ?").toString();
			Object[] os = { "%#C%" };
			// beginWork here pairs with endWork and disconnect in the finally block, which also
			// run on the early return below.
			dao.connect();
			dao.beginWork();
			ResultSet rs = null;
			DAOResObj res = dao.executeSQLSelect(sql, null, os);
			if (res.IsSucc()) {
				rs = (ResultSet) res.getValue();
			} else {
				// Returning inside the try still runs the finally block, so the connection is
				// released.
				return null;
			}
			HHpdb cm = null;
			Class clas = HHpdb.class;
			Field[] fs = clas.getDeclaredFields();

			while (rs.next()) {
				cm = new HHpdb();
				Field[] fields = fs;
				int length = fs.length;
				for (int i = 0; i < length; i++) {
					Field f = fields[i];
					// Static fields have no column and are skipped; every other declared field
					// name must exist as a column, or getObject throws and the scan stops.
					if (Modifier.isStatic(f.getModifiers())) {
						continue;
					}
					String fName = f.getName();
					f.setAccessible(true);
					Object obj = rs.getObject(fName);
					// Clob columns become strings through DAOUtil. Blob bytes are turned into a
					// String with the platform default charset, so the root XML reaches
					// readFromXML as text either way.
					if (obj instanceof Clob) {
						f.set(cm, DAOUtil.getStringFromCLOB(obj));
					} else if (obj instanceof Blob) {
						String str = new String(DAOUtil.getBytesFromBLOB(obj));
						f.set(cm, str);
					} else {
						f.set(cm, obj);
					}
				}
				allPams.add(cm);
			}
		} catch (Exception e1) {
			dao.rollback();
			e1.printStackTrace();
		} finally {
			dao.endWork();
			dao.disconnect();
		}

		// No rows, or a failed scan, leaves the list empty and gives null.
		if (allPams.size() == 0) {
			return null;
		}

		for (Object obj : allPams) {
			if (!(obj instanceof HHpdb)) {
				continue;
			}
			HHpdb p = (HHpdb) obj;
			if (!ABGuidNew.gainTT(p.getGUID()).equals("C")) {
				continue;
			}
			PMClzDesRoot cr = null;
			try {
				cr = (PMClzDesRoot) readFromXML(p.getRoot());
			} catch (Exception e) {
				AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log,
						new StringBuilder("反序列化类描述").append(p.getGUID())
								.append("失败！").toString());
				continue;
			}
			if (cr == null) {
				continue;
			}
			try {
				addToClzMap(cr.getClzName(), cr.gainGUID());
			} catch (Exception e) {
				AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log,
						new StringBuilder("参数工厂建立类与ID对照关系出错，类名为")
								.append(cr.getClzName()).append("id为")
								.append(cr.gainGUID()).toString());
				continue;
			}
			// A null clz never matches, but the scan still refreshes ClzMap for every class found.
			if ((clz != null) && clz.equals(cr.getClzName())) {
				guid = cr.gainGUID();
			}
		}
		return guid;
	}

	/**
	 * 获得一个参数的实例
	 */
	@Override
	public ABTreeRoot_I getItemByGUID(String pid) throws Exception {
		// Cache first. On a miss it reads the row, deserializes it, marks it old, refreshes ClzMap
		// for TT "C" and caches the result. It returns null when there is no DAO or no row, and on
		// an exception it logs and returns whatever item was already deserialized.
		AFlgLogger.writeLog(AFlgLogLvl.FINER, Log, new StringBuilder(
				"开始调用getItemByGUID方法查询").append(pid).toString());
		ABTreeRoot_I item = null;
		// 从缓存中获得参数的对象
		AFlgLogger.writeLog(AFlgLogLvl.FINER, Log, new StringBuilder(
				"开始从Cache中获得").append(pid).toString());
		item = getFromCache(pid);
		if (item != null) {
			return item;
		}
		AFlgLogger.writeLog(AFlgLogLvl.FINER, Log, new StringBuilder(
				"没有从Cache中获得").append(pid).toString());
		// 缓存内没有，从数据中中查询
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			return null;
		}
		// 构造查询条件
		HHpdb p = new HHpdb();
		p.setGUID(pid);
		try {
			HHpdb element = null;
			DAOResObj res = dao.getOneBEO(p, useID);
			if (res.IsSucc()) {
				element = (HHpdb) res.getValue();
			} else {
				// A failed query is logged with the DAO code and text, then falls through to the
				// null check below.
				AFlgLogger.writeLog(AFlgLogLvl.INFO, Log, new StringBuilder(
						"从数据库中查询").append(pid).append("参数没有成功.DAO结果代码：")
						.append(res.Code).append("结果信息").append(res.getText())
						.toString());
			}
			if (element == null) {
				return null;
			}
			String xmlRoot = element.getRoot();
			item = (ABTreeRoot_I) readFromXML(xmlRoot);
			if (item != null) {
				item.makeOld();
				if (TT.equals("C")) {
					// 刷新类与编码对应map的内容
					String clzName = ((PMClzDesRoot) item).getClzName();
					addToClzMap(clzName, pid);
				}
				// 将读出的参数文件放入缓冲
				AFlgLogger.writeLog(AFlgLogLvl.FINER, Log, new StringBuilder(
						"参数").append(pid).append("放入Cache中").toString());
				addToCache(pid, item);
			}
		} catch (Exception e1) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, new StringBuilder("查询参数")
					.append(pid).append("时出错").toString());
		}
		return item;
	}

	/**
	 * 查询该参数是否缓存在内存中
	 * 
	 * @param pid
	 * @return 参数对象
	 */
	private ABTreeRoot_I getFromCache(String pid) {
		return (ABTreeRoot_I) Cache.get(pid);
	}

	/**
	 * 更新内存中的对象
	 * 
	 * @param pid
	 * @param item
	 */
	private void addToCache(String pid, ABTreeRoot_I item) {
		// The old entry is removed first, so saving an item flagged isNotCache also drops any
		// stale cached copy instead of leaving it behind.
		if (Cache.containsKey(pid)) {
			Cache.remove(pid);
		}
		if ((item != null) && (!item.isNotCache())) {
			Cache.put(pid, item);
		}
	}

	/**
	 * 删除某编译ID的参数对象
	 * 
	 * @param pid
	 */
	private void removeFromCache(String pid) {
		if (Cache.containsKey(pid)) {
			Cache.remove(pid);
		}
	}

	private void removeFromCache(ABTreeRoot_I item) {
		// Keys by the item's own GUID; the overload above is for callers that hold only the ID.
		String pid = item.gainGUID();
		if (Cache.containsKey(pid)) {
			Cache.remove(pid);
		}
	}

	@Override
	public ABTreeRoot_I read(String topType, String ap, String sysCode,
			String pid) throws Exception {
		// Always queries the database. Unlike getItemByGUID it does not call makeOld, but it still
		// refreshes ClzMap and the cache. lockFile uses it to fetch the stored copy for the
		// save-time comparison.
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "获得参数工厂数据库连接失败！");
			return null;
		}
		ABTreeRoot_I item = null;
		// 构造查询条件
		HHpdb p = new HHpdb();
		p.setGUID(pid);
		try {
			HHpdb element = null;
			DAOResObj res = dao.getOneBEO(p, useID);
			if (res.IsSucc()) {
				element = (HHpdb) res.getValue();
			} else {
				AFlgLogger.writeLog(AFlgLogLvl.INFO, Log, new StringBuilder(
						"从数据库中查询参数").append(pid).append("失败").toString());
				// A failed query returns null at once; any exception below is printed and logged,
				// and the item, possibly still null, is returned.
				return null;
			}
			String xmlRoot = element.getRoot();
			item = (ABTreeRoot_I) readFromXML(xmlRoot);
			if (item != null) {
				if (TT.equals("C")) {
					// 刷新类与编码对应map的内容
					String clzName = ((PMClzDesRoot) item).getClzName();
					addToClzMap(clzName, pid);
				}
				// 将读出的参数文件放入缓冲
				addToCache(pid, item);
			}
			return item;
		} catch (Exception e1) {
			e1.printStackTrace();
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, new StringBuilder("读取参数")
					.append(pid).append("出错").toString());
		}
		return item;
	}

	@Override
	public ABTreeRoot_I readHistory(String tt, String ap, String sysCode,
			String guid, String historyFile) throws Exception {
		// Finds the history row by its version string alone; the tt, ap, sysCode and guid
		// arguments are not used in the query. The versions come from saveHistory in the form guid
		// + "_" + timestamp.
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			return null;
		}
		HHphistorydb his = new HHphistorydb();
		his.setVersion(historyFile);
		ABTreeRoot_I item = null;
		try {
			HHphistorydb hisRoot = null;
			DAOResObj res = dao.getOneBEO(his, useID);
			if (res.IsSucc()) {
				hisRoot = (HHphistorydb) res.getValue();
			} else {
				return null;
			}
			String xml = hisRoot.getRoot();
			item = (ABTreeRoot_I) readFromXML(xml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return item;
	}

	/**
	 * Builds a PMHistoryRoot summary of one history version, copying SC, GUID, issue version and
	 * the caller's tt, ap and sysCode. The text gets the second "_" piece of the file name
	 * appended: "G_x" gives text + "_x". A name with no "_" gives null.
	 */
	private ABTreeRoot_I gainHistory(String tt, String ap, String sysCode,
			String guid, String historyFile) throws Exception {
		ABTreeRoot_I his = readHistory(tt, ap, sysCode, guid, historyFile);
		PMHistoryRoot hr = new PMHistoryRoot();
		hr.setSC(((ABTreeElement_B) his).getSC());
		hr.setGuid(his.gainGUID());
		hr.setVersion(his.getIssueVersion());
		hr.setTt(tt);
		hr.setAp(ap);
		hr.setSysCode(sysCode);
		hr.setFileName(historyFile);
		String[] ss = historyFile.split("_");
		if (ss.length >= 2) {
			hr.setText(new StringBuilder(String.valueOf(((ABTreeElement_B) his)
					.getText())).append("_").append(ss[1]).toString());
			return hr;
		} else {
			return null;
		}
	}

	/**
	 * 根据文件路径获得File，将File作为参数，获得参数
	 * 
	 * @param file
	 *            文件路径
	 * @return 面向接口的参数根节点数对象
	 * @throws Exception
	 */
	private ABTreeRoot_I readFromFile(String file) throws Exception {
		// The last path segment is used as the GUID: "/a/b/X1" becomes "X1", which is then loaded
		// through the cache.
		File f = new File(file);
		String guid = f.getName();
		return getItemByGUID(guid);
	}

	/**
	 * 根据ctp参数编译ID获得一个参数的唯一编号
	 * 
	 * @param item
	 *            面向接口的参数根节点数对象
	 * @return 编译ID
	 */
	private String gainID(ABTreeRoot_I item) {
		// Drops the leading run of 'A'..'Z': "ABC123" stops at index 3 and gives "123". If the ID
		// is all uppercase or empty, p stays 0 and the whole ID comes back, e.g. "ABC".
		String rid = item.getID();
		int p = 0;
		for (int i = 0; i < rid.length(); i++) {
			char c = rid.charAt(i);
			if ((c < 'A') || (c > 'Z')) {
				p = i;
				break;
			}
		}
		String id = rid.substring(p);
		return id;
	}

	/**
	 * Keeps the uppercase prefix and drops what follows up to the first digit. "ABxy12" gives tt
	 * "AB"; the second loop stops at '1' (index 4), so the result is "AB12". With no digit after
	 * the prefix, p stays at the prefix end: "ABxy" stays "ABxy".
	 */
	private String gainOldID(ABTreeRoot_I item) {
		String rid = item.getID();
		int p = 0;
		for (int i = 0; i < rid.length(); i++) {
			char c = rid.charAt(i);
			if ((c < 'A') || (c > 'Z')) {
				p = i;
				break;
			}
		}
		String tt = rid.substring(0, p);
		for (int i = p; i < rid.length(); i++) {
			char c = rid.charAt(i);
			if ((c >= '0') && (c <= '9')) {
				p = i;
				break;
			}
		}
		String id = rid.substring(p);
		id = new StringBuilder(String.valueOf(tt)).append(id).toString();
		return id;
	}

	/**
	 * 保存参数
	 */
	@Override
	public int save(ABTreeRoot_I item) throws Exception {
		// Return codes: -1 for a null item, -7 when lockFile refuses, -8 when the stored copy has
		// a later save time, and otherwise whatever simpleSave returns.
		if (item == null) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "调用save方法时，传入的参数为空");
			return -1;
		}
		AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, new StringBuilder("开始保存参数")
				.append(item.gainGUID()).toString());
		// New items skip locking: the author defaults to the current user, the save time is
		// bumped, and simpleSave writes the item.
		if (item.isNew()) {
			AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, new StringBuilder("参数")
					.append(item.gainGUID()).append("是新的").toString());
			String user = AFAppInfo.Info.getUser().getID();
			if (item.getAuthor() == null) {
				item.setAuthor(user);
			} else if (item.getAuthor().equals("")) {
				item.setAuthor(user);
			}
			item.addSaveTime();
			return simpleSave(item);
		} else {
			// An item already in LockedFiles skips the lock and comparison and goes straight to
			// the save below.
			if (!checkLocked(item.gainGUID())) {
				AFlgLogger.writeLog(AFlgLogLvl.FINEST, Log,
						new StringBuilder("开始保存参数").append(item.gainGUID())
								.toString());
				ABTreeRoot_I r = null;
				try {
					// lockFile records the lock, then returns the stored copy. It throws when that
					// copy cannot be read, and the catch below then saves without a comparison.
					r = lockFile(item);
					if (r == null) {
						AFlgLogger.writeLog(AFlgLogLvl.WARNING, Log,
								new StringBuilder("保存的参数")
										.append(item.gainGUID())
										.append("已经被锁定或锁定文件失败！").toString());
						return -7;
					}
				} catch (Exception e) {
					String user = AFAppInfo.Info.getUser().getID();
					if (item.getAuthor() == null) {
						item.setAuthor(user);
					} else if (item.getAuthor().equals("")) {
						item.setAuthor(user);
					}
					item.addSaveTime();
					return simpleSave(item);
				}
				// Optimistic check. If the stored save time is greater than the caller's (stored 5
				// against item 4, say), another save got there first, so the lock is released and
				// -8 returned.
				if (r.getSaveTime() > item.getSaveTime()) {
					AFlgLogger.writeLog(AFlgLogLvl.WARNING, Log,
							new StringBuilder("保存的参数")
									.append(item.gainGUID())
									.append("已经被更新，与现有版本不同步").toString());
					releaseFile(item.gainGUID());
					return -8;
				}
			}
			// An empty or null author is replaced by the current user's ID before the save time is
			// bumped.
			String user = AFAppInfo.Info.getUser().getID();
			if (item.getAuthor() == null) {
				item.setAuthor(user);
			} else if (item.getAuthor().equals("")) {
				item.setAuthor(user);
			}
			item.addSaveTime();
			item.getIssueVersion();
			return simpleSave(item);
		}
	}

	@Override
	public int simpleSave(ABTreeRoot_I item) throws Exception {
		// Return codes: -2 when there is no DAO, 2 when a new item's GUID already has a stored
		// root, -1 when saveParams throws or changes other than exactly one row, and 0 on success.
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "参数工厂获得数据库连接失败！");
			return -2;
		}
		int i = -99;
		String pid = item.gainGUID();
		if (item.isNew()) {
			AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, "需要保存的参数是新的");
		} else {
			AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, "需要保存的参数是旧的");
		}
		// 新参数在数据库中已存在时不保存
		if (item.isNew()) {
			HHpdb p = new HHpdb();
			p.setGUID(pid);
			HHpdb pam = null;
			try {
				DAOResObj res = dao.getOneBEO(p, useID);
				if (res.IsSucc()) {
					pam = (HHpdb) res.getValue();
				}
			} catch (Exception e) {
			}
			// Only a row with a non-null root counts as existing, so a new item may still fill a
			// row whose root is empty.
			if (pam != null && pam.getRoot() != null) {
				return 2;
			}
		}
		// 设置参数为原有（此状态为相对于缓存），即今后的修改需要验证是否与磁盘/数据库一致。
		item.makeOld();
		// 保存参数
		try {
			i = saveParams(item);
		} catch (Exception e) {
			AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, new StringBuilder("保存参数")
					.append(item.gainGUID()).append("到数据库中时失败！").toString());
			return -1;
		}
		// Success means exactly one changed row; any other count, including -2 from saveParams,
		// becomes -1.
		if (i != 1) {
			return -1;
		}
		addToCache(item.gainGUID(), item);
		if (TT.equals("C")) {
			// 刷新类与编码对应map的内容
			String clzName = ((PMClzDesRoot) item).getClzName();
			addToClzMap(clzName, pid);
		}
		// 清除锁定标记
		releaseFile(item.gainGUID());
		return 0;
	}

	/**
	 * Upserts the main row for a tree. It serializes the tree and builds Syscode as ap_tt_syscode:
	 * ap "ts", tt "P" and syscode "S1" give "ts_P_S1", the same form readInSys queries. It returns
	 * the changed-row count, -1 on exception, or -2 with no DAO.
	 */
	private int saveParams(Object root) throws Exception {
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "参数工厂获得数据库连接失败！");
			return -2;
		}
		int l = -99;
		HHpdb item = new HHpdb();
		String xml = writeToXML(root);
		String guid = ((ABTreeRoot_I) root).gainGUID();
		String syscode = ((ABTreeRoot_I) root).getSysCode();
		String ap = ((ABTreeRoot_I) root).getAp();
		String tt = ((ABTreeRoot_I) root).getTT();

		String pl = ((ABTreeRoot_I) root).getPrsLoad();
		String cp = ((ABTreeRoot_I) root).getCilentParm();
		int kind = ((ABTreeRoot_I) root).getPamKind();
		// PrsLoad and CilentParm keep only "1" or "0"; null or any other value, such as "yes", is
		// stored as "0".
		if ((pl == null) || (!pl.equals("1") && !pl.equals("0"))) {
			pl = "0";
		}
		if ((cp == null) || (!cp.equals("1") && !cp.equals("0"))) {
			cp = "0";
		}
		item.setGUID(guid);
		try {
			BaseDBO exist = null;
			DAOResObj res = dao.getOneBEO(item, useID);
			if (res.IsSucc()) {
				exist = (BaseDBO) res.getValue();
			}
			item.setSyscode(new StringBuilder(String.valueOf(ap)).append("_")
					.append(tt).append("_").append(syscode).toString());
			item.setPrsLoad(pl);
			item.setRoot(xml);
			item.setCilentParm(cp);
			// Setting UpdFlag to READING releases the row-level edit mark that readForUpd sets.
			item.setUpdFlag(READING);
			item.setPamKind(kind);
			if (exist != null) {
				AFlgLogger.writeLog(AFlgLogLvl.FINEST, Log, new StringBuilder(
						"参数工厂更新参数").append(guid).toString());
				res = dao.update(item, useID);
			} else {
				AFlgLogger.writeLog(AFlgLogLvl.FINEST, Log, new StringBuilder(
						"参数工厂增加参数").append(guid).toString());
				res = dao.add(item, useID);
			}
			l = res.getChangedNum();
		} catch (Exception e) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, new StringBuilder(
					"参数工厂保存参数").append(guid).append("时出错").toString());
			l = -1;
		}
		return l;
	}

	/**
	 * Always inserts a new history row; the version is guid + "_" + the current time in
	 * yyyyMMdd-HHmmss, so versions differ only at one-second resolution. It returns -99 when the
	 * add throws.
	 */
	private int saveHistory(Object root) throws Exception {
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			return -2;
		}
		HHphistorydb item = new HHphistorydb();
		String xml = writeToXML(root);
		String guid = ((ABTreeRoot_I) root).gainGUID();
		String syscode = ((ABTreeRoot_I) root).getSysCode();
		String ap = ((ABTreeRoot_I) root).getAp();
		String tt = ((ABTreeRoot_I) root).getTT();
		String pl = ((ABTreeRoot_I) root).getPrsLoad();
		String time = getDateTime("yyyyMMdd-HHmmss");
		String version = new StringBuilder(String.valueOf(guid)).append("_")
				.append(time).toString();
		if ((pl == null) || (!pl.equals("1") && !pl.equals("0"))) {
			pl = "0";
		}
		item.setGUID(guid);
		item.setRoot(xml);
		item.setVersion(version);
		item.setSyscode(new StringBuilder(String.valueOf(ap)).append("_")
				.append(tt).append("_").append(syscode).toString());
		item.setPrsLoad(pl);
		int l = -99;
		try {
			DAOResObj res = dao.add(item, useID);
			l = res.getChangedNum();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return l;
	}

	/**
	 * Upserts the one issued copy per GUID, so each issue replaces the previous one. It returns
	 * the changed-row count, -99 on exception, or -2 with no DAO.
	 */
	private int saveIssue(Object root) throws Exception {
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			return -2;
		}
		HHpissueddb item = new HHpissueddb();
		String xml = writeToXML(root);
		String guid = ((ABTreeRoot_I) root).gainGUID();
		String syscode = ((ABTreeRoot_I) root).getSysCode();
		String ap = ((ABTreeRoot_I) root).getAp();
		String tt = ((ABTreeRoot_I) root).getTT();
		String pl = ((ABTreeRoot_I) root).getPrsLoad();
		if ((pl == null) || (!pl.equals("1") && !pl.equals("0"))) {
			pl = "0";
		}
		item.setGUID(guid);
		int l = -99;
		try {
			BaseDBO exist = null;
			DAOResObj res = dao.getOneBEO(item, useID);
			if (res.IsSucc()) {
				exist = (BaseDBO) res.getValue();
			}
			item.setSyscode(new StringBuilder(String.valueOf(ap)).append("_")
					.append(tt).append("_").append(syscode).toString());
			item.setPrsLoad(pl);
			item.setRoot(xml);
			if (exist != null) {
				res = dao.update(item, useID);
			} else {
				res = dao.add(item, useID);
			}
			l = res.getChangedNum();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return l;
	}

	/**
	 * Upserts the backup row for a GUID from the in-memory tree, with the same normalization as
	 * saveParams. It returns 0 when exactly one row changed and -1 otherwise.
	 */
	private int makeBak(Object root) throws Exception {
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "参数工厂获得数据库连接失败！");
			return -2;
		}
		int l = -1;
		HHpdb_B bak = new HHpdb_B();
		String xml = writeToXML(root);
		String guid = ((ABTreeRoot_I) root).gainGUID();
		String syscode = ((ABTreeRoot_I) root).getSysCode();
		String ap = ((ABTreeRoot_I) root).getAp();
		String tt = ((ABTreeRoot_I) root).getTT();
		String pl = ((ABTreeRoot_I) root).getPrsLoad();
		String cp = ((ABTreeRoot_I) root).getCilentParm();
		int kind = ((ABTreeRoot_I) root).getPamKind();
		if ((pl == null) || (!pl.equals("1") && !pl.equals("0"))) {
			pl = "0";
		}
		if ((cp == null) || (!cp.equals("1") && !cp.equals("0"))) {
			cp = "0";
		}
		bak.setGUID(guid);
		try {
			BaseDBO exist = null;
			DAOResObj res = dao.getOneBEO(bak, useID);
			if (res.IsSucc()) {
				exist = (BaseDBO) res.getValue();
			}
			bak.setSyscode(new StringBuilder(String.valueOf(ap)).append("_")
					.append(tt).append("_").append(syscode).toString());
			bak.setPrsLoad(pl);
			bak.setCilentParm(cp);
			bak.setPamKind(kind);
			bak.setRoot(xml);
			if (exist != null) {
				res = dao.update(bak, useID);
			} else {
				res = dao.add(bak, useID);
			}
			l = res.getChangedNum();
		} catch (Exception e) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, new StringBuilder(
					"参数工厂备份参数").append(guid).append("失败！").toString());
		}
		if (l != 1) {
			return -1;
		}
		return 0;
	}

	@Override
	public int delete(ABTreeRoot_I item) throws Exception {
		// Runs in order: delete the row, drop the ClzMap entry for TT "C", evict the cache entry,
		// then back up the passed item. The backup is built from the in-memory tree, so it does
		// not need the deleted row. The makeBak result is ignored, and 0 is returned once the
		// delete call succeeds.
		if (item == null) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "请指定需要删除的参数");
			return -1;
		}
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "参数工厂获得数据库连接失败！");
			return -1;
		}
		String guid = item.gainGUID();
		HHpdb p = new HHpdb();
		p.setGUID(guid);
		try {
			dao.delete(p, useID);
		} catch (Exception e) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, new StringBuilder(
					"参数工厂删除参数").append(item.gainGUID()).append("时出错").toString());
			return -1;
		}
		if (TT.equals("C")) {
			// 刷新类与编码对应map的内容
			String clzName = ((PMClzDesRoot) item).getClzName();
			removeFromClzMap(clzName);
		}
		// 从缓存中删除参数
		removeFromCache(item);
		// 备份
		makeBak(item);
		return 0;
	}

	/**
	 * 保存类的方法体
	 */
	@Override
	public int save(ABTreeRoot_I item, HashMap blocks, String folder)
			throws Exception {
		// Stores the blocks map as XML in the ClzBlock row keyed by the item's GUID; only for TT
		// "C", and folder is not used. It returns 0 when one row changed and -1 otherwise.
		if (!TT.equals("C")) {
			return -1;
		}
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			return -1;
		}
		int l = -99;
		ClzBlock cb = new ClzBlock();
		String xml = writeToXML(blocks);
		String guid = item.gainGUID();
		cb.setGUID(guid);
		try {
			BaseDBO exist = null;
			DAOResObj res = dao.getOneBEO(cb, useID);
			if (res.IsSucc()) {
				exist = (BaseDBO) res.getValue();
			}
			cb.setBlocks(xml);
			if (exist != null) {
				res = dao.update(cb, useID);
			} else {
				res = dao.add(cb, useID);
			}
			l = res.getChangedNum();

		} catch (Exception e) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "参数工厂获得保存方法体时出错");
			return -1;
		}
		if (l != 1) {
			return -1;
		}
		return 0;
	}

	/**
	 * 根据参数读取方法体
	 */
	@Override
	public Object read(ABTreeRoot_I item, String folder) throws Exception {
		// Counterpart of the blocks save: it loads the ClzBlock row by GUID and returns the
		// deserialized map, or null when there is no row or no DAO.
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "参数工厂获得数据库连接失败！");
			return null;
		}
		String guid = item.gainGUID();
		ClzBlock cb = new ClzBlock();
		cb.setGUID(guid);
		ClzBlock block = null;
		try {
			DAOResObj res = dao.getOneBEO(cb, useID);
			if (res.IsSucc()) {
				block = (ClzBlock) res.getValue();
			}
		} catch (Exception e) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "参数工厂读取方法体时出错");
		}
		if (block == null) {
			return null;
		}
		String xmlBlock = block.getBlocks();
		Object blocks = readFromXML(xmlBlock);
		return blocks;
	}

	@Override
	public void delete(ABTreeRoot_I item, String folder) throws Exception {
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "参数工厂获得数据库连接失败！");
			return;
		}
		String guid = item.gainGUID();
		ClzBlock cb = new ClzBlock();
		cb.setGUID(guid);
		try {
			dao.delete(cb, useID);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void deleteOld(ABTreeRoot_I item, String fn) throws Exception {
	}

	/**
	 * 根据参数改变参数到某目录下
	 */
	@Override
	public void moveToSys(ABTreeRoot_I[] items, String sys) throws Exception {
		// For each item: delete, which also evicts the cache and writes a backup, then set the new
		// sysCode and write the row again through saveParams. This bypasses the lock, cache and
		// ClzMap handling of simpleSave.
		for (ABTreeRoot_I r : items) {
			delete(r);
			String ap = r.getAp();
			String tt = r.getTT();
			r.setSysCode(sys);
			saveParams(r);
		}
	}

	@Override
	public void copyToSys(ABTreeRoot_I[] items, String sys) throws Exception {
		// Sets sysCode on the caller's item, then calls saveParams. That looks the row up by GUID
		// and updates it when found, so the existing row's Syscode changes in place rather than a
		// second row being added.
		for (ABTreeRoot_I r : items) {
			String ap = r.getAp();
			String tt = r.getTT();
			r.setSysCode(sys);
			saveParams(r);
		}
	}

	@Override
	public List<ABTreeRoot_I> getAllInSys(String topType, String ap,
			String sysCode) throws Exception {
		// fromCache true makes each element load through getItemByGUID, so cached copies are
		// reused.
		return readInSys(topType, ap, sysCode, true);
	}

	@Override
	public List<ABTreeRoot_I> readAllInSys(String topType, String ap,
			String sysCode) throws Exception {
		// fromCache false makes each element load through getItem, which always re-reads the
		// database.
		return readInSys(topType, ap, sysCode, false);
	}

	/**
	 * 目录下所有的参数
	 * 
	 * @param topType
	 * @param ap
	 * @param sysCode
	 * @param fromCache
	 * @return 参数列表
	 */
	private List<ABTreeRoot_I> readInSys(String topType, String ap,
			String sysCode, boolean fromCache) throws Exception {
		// Matches rows on the Syscode column built as ap_topType_sysCode, the format saveParams
		// writes. It returns null with no DAO and an empty list when the query throws; an element
		// whose load fails is added as null.
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "参数工厂获得数据库连接失败！");
			return null;
		}
		List<ABTreeRoot_I> rs = new ArrayList<ABTreeRoot_I>();
		// 查询数据库
		List<BaseDBO> os = new ArrayList<BaseDBO>();
		HHpdb p = new HHpdb();
		p.setSyscode(new StringBuilder(String.valueOf(ap)).append("_")
				.append(topType).append("_").append(sysCode).toString());
		try {
			DAOResObj res = dao.getBEOListByCondition(p, useID);
			if (res.IsSucc()) {
				os = (List<BaseDBO>) res.getValue();
			}
		} catch (Exception e) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, new StringBuilder(
					"参数工厂获得").append(ap).append(".").append(topType)
					.append(".").append(sysCode).append(".下的参数时出错").toString());
			return rs;
		}
		for (Object obj : os) {
			if (obj == null) {
				continue;
			}
			HHpdb element = null;
			if (obj instanceof HHpdb) {
				element = (HHpdb) obj;
				ABTreeRoot_I root = null;
				if (fromCache) {
					root = getItemByGUID(element.getGUID());
				} else {
					root = getItem(element.getGUID());
				}
				rs.add(root);
			} 
		}
		return rs;
	}

	/**
	 * 获得编译ID的根类型
	 * 
	 * @param pid
	 * @return 参数类型
	 */
	private String getTT(String pid) {
		// Takes the text after the first '#', or the whole ID when there is none, since indexOf
		// gives -1 and +1 makes 0. It then returns the leading run of 'C'..'Z': "ab#CX12" gives
		// "CX". If the first character is outside the range, or all characters are inside it, p
		// stays 0 and null is returned, e.g. "#CDE".
		if (pid == null) {
			return null;
		}
		int p = 0;
		pid = pid.substring(pid.indexOf("#") + 1);
		String tt = null;
		for (int i = 0; i < pid.length(); i++) {
			char c = pid.charAt(i);
			if ((c < 'C') || (c > 'Z')) {
				p = i;
				break;
			}
		}
		if (p > 0) {
			tt = pid.substring(0, p);
		}
		return tt;
	}

	/**
	 * Skips the leading uppercase run and returns the following lowercase run: "Pts01" gives p 1
	 * and pe 3, so "ts". When there is no lowercase run, or it reaches the end of the string
	 * ("Pab"), pe stays at or below p and "ts" is returned.
	 */
	private String getAp(String pid) {
		if (pid == null) {
			return null;
		}
		int p = 0;
		int pe = 0;
		String ap = null;
		for (int i = 0; i < pid.length(); i++) {
			char c = pid.charAt(i);
			if ((c < 'A') || (c > 'Z')) {
				p = i;
				break;
			}
		}
		for (int i = p; i < pid.length(); i++) {
			char c = pid.charAt(i);
			if ((c < 'a') || (c > 'z')) {
				pe = i;
				break;
			}
		}
		if (pe <= p) {
			return "ts";
		}
		ap = pid.substring(p, pe);
		return ap;
	}

	@Override
	public ABTreeRoot_I lockFile(ABTreeRoot_I root) throws Exception {
		// Returns null when the GUID is already locked. Otherwise it records the lock before
		// reading, so the entry remains even when the read fails and the method throws; in that
		// case save falls back to simpleSave, which clears it on success.
		String guid = root.gainGUID();
		if (LockedFiles.containsKey(guid)) {
			return null;
		}
		LockedFiles.put(guid, root.getMender());
		ABTreeRoot_I r = read(TT, root.getAp(), root.getSysCode(),
				root.gainGUID());
		if (r == null) {
			throw new Exception();
		}
		return r;
	}

	/**
	 * 清除锁定文件标记
	 * 
	 * @param guid
	 * @return 成功与否
	 */
	@Override
	public int releaseFile(String guid) {
		// 0 when a lock entry was removed, -1 when the GUID was not locked.
		if (LockedFiles.containsKey(guid)) {
			LockedFiles.remove(guid);
			return 0;
		}
		return -1;
	}

	/**
	 * 查询文件是否已经被锁定标记
	 * 
	 * @param filename
	 * @return true：锁定，false：解锁
	 */
	@Override
	public boolean checkLocked(String filename) {
		// The key compared here is the GUID that lockFile stored.
		if (LockedFiles.containsKey(filename)) {
			return true;
		}
		return false;
	}

	/**
	 * 从缓存中移除旧映射中有、新映射中已没有的参数
	 * 
	 * @param ttmap
	 *            新映射
	 * @param oldMap
	 *            旧映射
	 */
	private void doWithMap(HashMap<String, PMttMapData> ttmap,
			HashMap<String, PMttMapData> oldMap) {
		// 获得现行参数编译ID
		Set oldks = oldMap.keySet();
		Set ks = ttmap.keySet();
		Iterator it = oldks.iterator();
		while (it.hasNext()) {
			String key = (String) it.next();
			if (!ks.contains(key)) {
				removeFromCache(key);
			}
		}
	}
	/**
	 * 发布参数
	 * @param root
	 * @return
	 * @throws Exception
	 */
	@Override
	public int doIssue(ABTreeRoot_I root) throws Exception {
		// doWithIssue runs before simpleSave, so whatever it changes on the tree is saved. A
		// negative save result is returned unchanged, while 2 (a new item whose row already
		// exists) still proceeds. The result is saveIssue's changed-row count, and the history
		// write result is ignored.
		int r = -99;
		if (root == null) {
			r = -1;
			return r;
		}
		// 通知发布
		root.doWithIssue();
		// 先保存参数
		int s = simpleSave(root);
		if (s < 0) {
			return s;
		}
		// 将参数放在发布表中
		r = saveIssue(root);
		// 在历史参数表中保存参数
		makeHistory(root);
		return r;
	}

	/**
	 * 将参数保存到历史表中
	 * 
	 * @param root
	 * @return
	 * @throws Exception
	 */
	private int makeHistory(ABTreeRoot_I root) throws Exception {
		 int i=saveHistory(root);
		return i;
	}

	/**
	 * 获得一个参数的所有历史版本
	 * 
	 * @param sysCode
	 *            所属的目录，以便于程序权限验证
	 * @param guid
	 *            需要查询的参数GUID
	 * @return 查询的参数的所有历史版本的列表，如果没有，则返回一个List，但里面没有元素！
	 * @throws Exception
	 */
	@Override
	public List gainAllHistoryPams(String sysCode, String guid) throws Exception {
		// Loads every history row with this GUID and appends "_" plus the version's second "_"
		// piece to each tree's text, e.g. version "G_T" gives text + "_T". It returns null with no
		// DAO; otherwise a list, possibly empty. Deserialization or split errors propagate to the
		// caller.
		ABTreeRoot_I item = null;
		List<ABTreeRoot_I> result = new ArrayList<ABTreeRoot_I>();
		HHphistorydb his = null;
		HHphistorydb history = new HHphistorydb();
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			return null;
		}
		history.setGUID(guid);
		List<BaseDBO> hs = new ArrayList<BaseDBO>();
		try {
			DAOResObj res = dao.getBEOListByCondition(history, useID);
			if (res.IsSucc()) {
				hs = (List<BaseDBO>) res.getValue();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (Object obj : hs) {
			if (!(obj instanceof HHphistorydb))
				continue;
			his = (HHphistorydb) obj;
			String xml = his.getRoot();
			ABTreeRoot_I root = (ABTreeRoot_I) readFromXML(xml);
			String version = his.getVersion();
			// 设置索引
			String[] ss = version.split("_");
			((ABTreeElement_B) root).setText(new StringBuilder(
					String.valueOf(((ABTreeElement_B) root).getText()))
					.append("_").append(ss[1]).toString());
			result.add(root);
		}
		return result;
	}

	/**
	 * 根据给定的日期格式符，获取当前时间的字符串格式
	 * 
	 * @param format
	 *            日期格式符
	 * @return
	 */
	private String getDateTime(String format) {
		// A fresh SimpleDateFormat per call, because that class keeps mutable parsing state.
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		Date d = new Date();
		String t = sdf.format(d);
		return t;
	}

	/**
	 * 将XML字符串反序列化到Java对象中
	 * 
	 * @param xml
	 *            XML字符串
	 * @return 参数对象
	 */
	private Object readFromXML(String xml) {
		// Uses the shared, alias-configured xstream; malformed XML or a disallowed type makes it
		// throw.
		Object item = xstream.fromXML(xml);
		return item;
	}

	/**
	 * 将Java对象序列化为XML字符串
	 * 
	 * @param item
	 *            参数对象，该对象为所有参数的基
	 * @return 相应xml
	 */
	private String writeToXML(Object item) {
		String xml = xstream.toXML(item);
		return xml;
	}

	/**
	 * 将xml文件到文件
	 * 
	 * @param xml
	 * @param file
	 * @throws Exception
	 */
	@Override
	public void xmlToFile(String xml, String file) throws Exception {
		AFFileSys.writeStringToFile(file, xml);
	}

	/**
	 * 从一个文本类文件读取字符串内容，调用时应防止文件过大
	 * 
	 * @param file
	 *            文件对象，可以是一个文本类的文件
	 * @return 文本文件的字符串内容
	 */
	@Override
	public String xmlFromFile(File file) throws Exception {
		String xml = AFFileSys.readFileToString(file.getAbsolutePath());
		return xml;
	}

	@Override
	public String getFileToString(String zipFileName, String fileName) {

		return null;
	}

	@Override
	public synchronized void shutdownIDG() {
	}

	@Override
	public void moveSrvCache(String guid) {
		Cache.remove(guid);
	}

	@Override
	public long getPKey(String tableName) throws Exception {
		// Reserves a single number and returns it.
		return getSomeNo(tableName, 1);
	}

	@Override
	public void setPKey(String tableName, Long id) throws Exception {
		// Upsert of a counter row: it tries an update first, and when no row changed it adds one.
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			return;
		}
		TablePK pk = new TablePK();
		pk.setTableName(tableName);
		pk.setID(id);
		try {
			DAOResObj res = dao.update(pk, useID);
			int r = res.getChangedNum();
			if (r == 0) {
				dao.add(pk, useID);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public Long getSomeNo(String key, Integer n) {
		// Reserves n consecutive numbers and returns the first; the counter row holds the next
		// free value. Stored ID 10 with n 5 returns 10, writes 15 and logs 10 to 14. With no row
		// it returns 1 and inserts 1+n, so n 3 stores 4. It returns null for n ≤ 0 or no DAO, and
		// -1 when the query fails or throws.
		if (n <= 0) {
			return null;
		}
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log,
					"从工厂获得流水号，出现异常，获得的DAO是空");
			return null;
		}
		long id = -1;
		TablePK pk = new TablePK();
		pk.setTableName(key);
		String tName = TablePK.class.getSimpleName();
		if (dbName != null && dbName.trim().length() != 0) {
			tName = new StringBuilder(String.valueOf(dbName)).append(".")
					.append(tName).toString();
		}
		try {
			dao.connect();
			ResultSet rs = null;
			String sql = new StringBuilder("select * from ").append(tName)
					.append(" where TableName = ? for update").toString();
			Object[] os = { key };
			DAOResObj res = dao.executeSQLSelect(sql, null, os);
			AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, new StringBuilder(
					"从工厂获得流水号，select * from ").append(
					TablePK.class.getSimpleName()).append(
					" where TableName = '").append(key).append("' for update")
					.toString());
			if (res.IsSucc()) {
				rs = (ResultSet) res.getValue();
			} else {
				AFlgLogger.writeLog(AFlgLogLvl.FINE, Log,
						"从工厂获得流水号，执行DAO取得编号方法出现异常，查询语句失败！");
				return id;
			}
			TablePK tp = new TablePK();
			if (rs.next()) {
				tp.setTableName(rs.getString("TableName"));
				tp.setID(rs.getLong("ID"));
				id = tp.getID();
				// The update uses pk, which carries the key and the new value id+n; the insert
				// branch below uses tp instead.
				pk.setID(id + n);
				dao.update(pk, useID);
			} else {
				id = 1;
				tp.setTableName(key);
				tp.setID(id + n);
				dao.add(tp, useID);
			}
			AFlgLogger.writeLog(AFlgLogLvl.FINE, NGLog, new StringBuilder(
					"KEY:").append(key).append("本次从工厂获得流水号是 ")
					.append(id).append(" 到 ").append(id + n - 1).toString());
			AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, "从工厂获得流水号，取号完成.");
		} catch (Exception e) {
			id = -1;
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log,
					new StringBuilder("从工厂获得流水号，出现异常 = ").append(
							AFUtility.getExceptionMsg(e, 'D', -1)).toString());
		} finally {
			dao.disconnect();
		}
		return id;

	}

	@Override
	public List getPackagesInAPTT(String ap, String tt) {
		return null;
	}

	@Override
	public HashMap getClzMap() {
		// Builds a class-name-to-GUID map from every ClzMap row; a repeated class name keeps the
		// last GUID read. Every element is cast to ClzMap, and an exception leaves the map filled
		// up to that point.
		HashMap<String, String> map = new HashMap<String, String>();
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			return map;
		}
		List<BaseDBO> list = new ArrayList<BaseDBO>();

		try {
			DAOResObj res = dao.getAllBEO(new ClzMap(), useID);
			if (res.IsSucc()) {
				list = (List<BaseDBO>) res.getValue();
			}

			for (Object obj : list) {
				ClzMap cm = (ClzMap) obj;
				String clzname = cm.getClassName();
				String guid = cm.getGUID();
				map.put(clzname, guid);
			}
			return map;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 直接从数据库中获得ABTreeRoot_I
	 * 
	 * @param guid
	 * @return
	 */
	@Override
	public ABTreeRoot_I getItem(String guid) throws Exception {
		// Always reads the database. When the row is gone, the class name is taken from the cached
		// copy to delete its ClzMap entry, and only then is the cache evicted, since evicting
		// first would lose the name. A null deserialization is cleaned up the same way.
		ABTreeRoot_I item = null;
		AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, new StringBuilder("正在读取参数")
				.append(guid).toString());

		SgiDAO_I dao = getDAO();
		if (dao == null) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log,
					"获得数据库连接异常，DAO实例是空");
			return null;
		}
		HHpdb p = new HHpdb();
		p.setGUID(guid);
		try {
			HHpdb element = null;
			DAOResObj res = dao.getOneBEO(p, useID);
			if (res.IsSucc()) {
				element = (HHpdb) res.getValue();
			}
			if (element == null) {
				AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, new StringBuilder(
						"已无参数").append(guid).append("，从map和缓存中删除").toString());
				if (TT.equals("C")) {
					// 参数已不存在，类名取自缓存中的对象
					ABTreeRoot_I cached = getFromCache(guid);
					if (cached != null) {
						String clzName = ((PMClzDesRoot) cached).getClzName();
						removeFromClzMap(clzName);
					}
				}
				removeFromCache(guid);
				return null;
			}
			String xmlRoot = element.getRoot();
			item = (ABTreeRoot_I) readFromXML(xmlRoot);
			if (item != null) {
				item.makeOld();
				if (TT.equals("C")) {
					// 刷新类与编码对应map的内容
					String clzName = ((PMClzDesRoot) item).getClzName();
					addToClzMap(clzName, guid);
				}
				// 将读出的参数文件放入缓冲
				addToCache(guid, item);
			}
			// 参数为空，清除缓存和内存中的内容。
			else {
				if (TT.equals("C")) {
					ABTreeRoot_I cached = getFromCache(guid);
					if (cached != null) {
						String clzName = ((PMClzDesRoot) cached).getClzName();
						removeFromClzMap(clzName);
					}
				}
				removeFromCache(guid);
			}
			return item;
		} catch (Exception e1) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, new StringBuilder("获得参数")
					.append(guid).append("异常").toString());
			return null;
		}
	}

	/**
	 * 以锁定的方式读取参数，防止多人同时修改参数 如果已被他人锁定，则返回标志1及修改人，否则返回该参数
	 */
	@Override
	public PMParmMsg readForUpd(String guid, String reader) {

		// Database-level edit lock. It selects the row "for update". If UpdFlag is MODIFYING and
		// the lock is under one day old, it returns flag 1 with the holder's name. Otherwise it
		// marks the row MODIFYING with the current time and reader, and returns flag 0 with the
		// tree. It returns null with no DAO, no row, a failed query, null XML or any exception.
		AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, new StringBuilder("正在以锁定方式读取参数")
				.append(guid).toString());
		ABTreeRoot_I item = null;
		PMParmMsg pm = new PMParmMsg();
		SgiDAO_I dao = getDAO();
		if (dao == null) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log,
					"参数工厂获得数据库连接失败！无法获得DAO实例");
			return null;
		}
		HHpdb p = new HHpdb();

		String tName = HHpdb.class.getSimpleName();
		if (dbName != null && dbName.trim().length() != 0) {
			tName = new StringBuilder(String.valueOf(dbName)).append(".")
					.append(tName).toString();
		}
		String selSQL = new StringBuilder("select * from ").append(tName)
				.append(" where GUID = ? for update").toString();
		Object[] os = { guid };
		AFlgLogger.writeLog(AFlgLogLvl.FINEST, Log, new StringBuilder(
				"以锁定方式读取参数sql:").append(selSQL).toString());
		try {
			dao.connect();
			ResultSet rs = null;
			DAOResObj res = dao.executeSQLSelect(selSQL, null, os);
			if (res.IsSucc()) {
				rs = (ResultSet) res.getValue();
			} else {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			String updFlag = rs.getString("UpdFlag");
			// Trimmed so a padded column value still equals "M".
			if (updFlag != null && updFlag.trim().equals(MODIFYING)) {
				String upder = rs.getString("UpdatEmp");
				String updTime = rs.getString("UpdTime");
				// A lock time that fails to parse counts as expired, so the caller takes over the
				// lock.
				boolean b = availability(updTime);
				if (b) {
					pm.setFlag(1);
					pm.setMsg(upder);

					return pm;
				}
			}

			// Root is read as a Blob here and converted to text through DAOUtil before
			// deserializing.
			Blob blob = rs.getBlob("Root");
			String xmlRoot = DAOUtil.getStringFromBLOB(blob);

			item = (ABTreeRoot_I) readFromXML(xmlRoot);
			if (item == null) {
				return null;
			}
			item.makeOld();

			p.setGUID(rs.getString("GUID"));
			p.setSyscode(rs.getString("Syscode"));
			p.setRoot(xmlRoot);
			p.setCilentParm(rs.getString("CilentParm"));
			p.setPrsLoad(rs.getString("PrsLoad"));
			// The update copies the row's columns back from the result set and sets UpdFlag,
			// UpdTime and UpdatEmp; a later saveParams resets UpdFlag to READING.
			p.setUpdFlag(MODIFYING);
			p.setUpdTime(getDateTime("yyyyMMddHHmmss"));
			p.setUpdatEmp(reader);
			dao.update(p, useID).getChangedNum();
		} catch (Exception e) {
			AFlgLogger.writeLog(AFlgLogLvl.FINEST, Log, new StringBuilder(
					"以锁定方式读取参数").append(guid).append("异常").toString());

			return null;
		} finally {
			dao.disconnect();
		}
		pm.setFlag(0);
		pm.setElement((ABTreeElement_B) item);
		return pm;
	}

	/**
	 * True while now is before the lock time plus one day. A lock at 10:00 checked at 09:59 the
	 * next day is still held; at 10:00 the next day compareTo gives 0, so it is free.
	 */
	private boolean availability(String locktime) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = null;
		try {
			date = sdf.parse(locktime);
		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		}
		Calendar now = Calendar.getInstance();
		Calendar lock = Calendar.getInstance();
		lock.setTime(date);
		lock.add(Calendar.DATE, 1);
		if (now.compareTo(lock) == -1) {
			return true;
		}
		return false;
	}

	/**
	 * A null number is treated as "99". "99" and "98" each register a standalone configuration
	 * from the fields startUp loaded plus fixed arguments. Any other number registers nothing
	 * here, and the DAOFactory lookups that follow in getPamForDAO depend on a configuration
	 * already registered under it.
	 */
	private void initDaoConn(String jndiNo) {
		if (jndiNo == null) {
			jndiNo = "99";
		}
		if (jndiNo.equals("99")) {
			DAOFactory.initStandalone("99", clas, url, userName, password,
					"DB2", "PARAMDB", isJNDI, "PARAM", "F");
		} else if (jndiNo.equals("98")) {
			DAOFactory.initStandalone("98", clas, url, userName, password,
					"DB2", "RUN08110", isJNDI, "UAP400", "T");
		}
	}
}
