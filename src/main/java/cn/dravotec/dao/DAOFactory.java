/*
 * Turns database connection records into DBConfig objects and hands out DAO instances built from
 * them. The parameterless init() loads the records once from the parameter factory, guarded by
 * IsJdbcInit, and the list-based init() builds one JDBC or JNDI config per record. Each config is
 * stored in GMap under its Num and then passed in one batch to ConnPool. getDAO(String, ...) runs
 * init() first, looks the id up in GMap and picks a JDBC or JNDI DAO. initStandalone sets the
 * guard itself, so a later init() will not read the parameter factory.
 */
package cn.dravotec.dao;

import ADM.Factory.ABParmFactory;
import ADM.co.PMCoGroup;
import ADM.co.PMCoRecord;
import ADM.co.PMCoRoot;

import AF.lg.AFlgLogLvl;
import AF.lg.AFlgLogger;

import cn.dravotec.dao.db2.DB2DAO3;
import cn.dravotec.dao.db2.DB2DAO4Jndi;
import cn.dravotec.dao.exception.DAOException;
import cn.dravotec.dao.utils.CORcdTools;
import cn.dravotec.dao.utils.ConnPool;
import cn.dravotec.dao.utils.DBConfig;
import cn.dravotec.dao.utils.TDGC;
import cn.dravotec.dao.utils.Tuple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class DAOFactory {

	/**
	 * Stays null if getLogger throws, because the static block only prints the stack trace.
	 */
	static AFlgLogger Log = null;

	static{
		try {
			Log = AFlgLogger.getLogger("DAO", "Log");
		} catch (Exception  e) {
			
			e.printStackTrace();
		}
	}
	public static enum DBType {DB2,Oracle,MySql,SqlServer,Derby,other};

	/**
	 * Filled only by putConfig, together with configMap.
	 */
	private static Map<String,Tuple<String, Integer>> IndexMap = Collections.synchronizedMap(new HashMap<String, Tuple<String, Integer>>());	

	private static Map<DBType,Map<Integer,DBConfig>> configMap = Collections.synchronizedMap(new HashMap<DBType,Map<Integer,DBConfig>>());

	/**
	 * Set to true at the start of loading and reset only when no parameter root is found, so a
	 * failed lookup is retried on the next call.
	 */
	private static AtomicBoolean IsJdbcInit = new AtomicBoolean(false);

	private static final String GUID = TDGC.TDCO_GUID;

	/**
	 * When false, records marked IfUsejndi=T are still built as JDBC configs.
	 */
	public static boolean EnableJNDI = true;

	public static Map<String,String> JndiMap = new  HashMap<String, String>();

	public static Map<String, DBConfig> GMap = Collections.synchronizedMap(new HashMap<String, DBConfig>());

	private static boolean IsTest = false;
	
	/**
	 * Matching ignores case, so "db2" gives DB2; names that are not listed, such as "MySql", give
	 * other, and a null or blank string throws.
	 */
	public static DBType getDBTypeFromStr(String str){
		if(str ==null || str.trim().length()==0){
			throw new RuntimeException("服务无法从字符串:"+str+" 判断出数据库类型");
		}
		if(str.equalsIgnoreCase("DB2")){
			return DBType.DB2;
		}else if(str.equalsIgnoreCase("DERBY")){
			return DBType.Derby;
		}else if(str.equalsIgnoreCase("ORACLE")){
			return DBType.Oracle;
		}else{
			return DBType.other;
		}
	}

	/**
	 * Runs once per record list; a repeated Num replaces the earlier GMap entry, but every config
	 * still goes into the list passed to ConnPool.initial.
	 */
	public static synchronized void init(List<PMCoRecord> rcds){
		System.out.println("初始化DAO");

		List<DBConfig> configs = new ArrayList<DBConfig>();
		for(PMCoRecord rcd : rcds){
			String id = rcd.getValue("Num");
			String driver = rcd.getValue("DbDriver"); 
			String url = rcd.getValue("DbUrl"); 
			String user = rcd.getValue("DbUser");
			String pwd = rcd.getValue("DbPwd"); 
			String type = rcd.getValue("DbType");
			String dbname = rcd.getValue("DbName");
			String useJndi = rcd.getValue("IfUsejndi");
			String useDBName = rcd.getValue("IfUseDBName");


			boolean isUseJndi = false;
			boolean isUseDBName = false;
			// JNDI is used only when the flag trims to "T" (in any case) and EnableJNDI is on.
			if(useJndi != null && useJndi.trim().equalsIgnoreCase("T") && EnableJNDI)isUseJndi = true;
			if(useDBName != null && useDBName.trim().equalsIgnoreCase("T")){
				isUseDBName = true;
			}else{
				// Unless IfUseDBName is "T", the record's DbName is dropped and an empty name is
				// used.
				dbname = "";
			}
				

			String jndiNam = rcd.getValue("jndiNam");

			DBConfig config = null;
			
			if(!isUseJndi)
				config = DBConfig.getJdbcConfig(id,dbname,url,user,pwd,driver,type);
			else 
				config = DBConfig.getJndiConfig(id, jndiNam, dbname,type);
			

			GMap.put(id, config);
			
			AFlgLogger.writeLog(AFlgLogLvl.FINE, Log,config.toString());
			
			configs.add(config);
		}
		ConnPool.initial(configs);
	}

	public static synchronized void initStandalone(String Num,String DbDriver,String DbUrl ,String DbUser,String DbPwd,String DbType,String DbName,String ifUsejndi,String JndiName,String IfUseDBName){
		PMCoRecord rcd = new PMCoRecord(8);
		rcd.setKeys(new String[]{"Num","DbDriver","DbUrl","DbUser","DbPwd","DbType","DbName","IfUsejndi","jndiNam","IfUseDBName"});
		rcd.setValues(new String[]{Num,DbDriver,DbUrl,DbUser,DbPwd,DbType,DbName,ifUsejndi,JndiName,IfUseDBName});
		// The flag is set before loading, so a later parameterless init() returns at once.
		IsJdbcInit.getAndSet(true);
		
		List<PMCoRecord> rcds = new ArrayList<PMCoRecord>();
		rcds.add(rcd);
		init(rcds);
	}
	
	public static synchronized void init(){

		PMCoRoot DBCORoot = null;

		// getAndSet returns the old value, so only the first caller goes on to load.
		boolean flag = IsJdbcInit.getAndSet(true);
		if(flag)return;
		try {
			long start = System.currentTimeMillis();			
			DBCORoot = (PMCoRoot)ABParmFactory.getFactory().getPamForDAO(GUID);
			AFlgLogger.writeLog(AFlgLogLvl.FINE, Log,"DAO工厂调用参数工厂耗时:"+(System.currentTimeMillis()-start));
		} catch (Exception e) {		
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log,"无法找到 GUID="+GUID+" 的配置文件");
			e.printStackTrace();
		}
		if(DBCORoot == null){
			IsJdbcInit.set(false);
			return;
		}
		// Only the first group of the root is read.
		PMCoGroup group = (PMCoGroup)DBCORoot.getGroupList().get(0);
		List<PMCoRecord> rcds = CORcdTools.getAllRcds(group);		
		
		init(rcds);

		
	}

	/**
	 * 
	 * @param id
	 * @param dbType 这个值可直接从DBType中以字符串转换而来
	 * @param config
	 */
	public static synchronized void putConfig(String id,DBType dbType,DBConfig config){
		// The new slot index is the map's current size, e.g. with configs at 0 and 1 the next one
		// goes to 2; reusing an id repoints IndexMap but keeps the old slot.
		Map<Integer,DBConfig> cMap = configMap.get(dbType);
		if(cMap==null){
			cMap = new HashMap<Integer,DBConfig>();
			cMap.put(0, config);
			IndexMap.put(id, new Tuple<String, Integer>(dbType.toString(),0));
		}else
		{
			int size = cMap.keySet().size();
			cMap.put(size, config);
			IndexMap.put(id, new Tuple<String, Integer>(dbType.toString(),size));
		}
		configMap.put(dbType, cMap);
	}

	public static synchronized void shutDown(){
		ConnPool.close();
	}


	

	/**
	 * Builds a DB2DAO3 for any config it is given, whatever its type.
	 */
	public static synchronized SgiDAO_I getDAO(DBConfig dbConfig,String logParam){
		init();
		return new DB2DAO3(dbConfig, logParam);

	}

	/**
	 * An unknown index is logged and then reported by throwing DAOException.CreatDaoErr.
	 */
	public static synchronized SgiDAO_I getDAO(String index,String logParam) throws DAOException{
		init();
		SgiDAO_I dao = null;
		DBConfig config = GMap.get(index);
		if(config == null) AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log,"在GUID为:"+GUID+"的配置对象中找不到编号为:"+index+"的连接配置配置");
		else if(!config.isJndi()) dao = getDAO(config, logParam);
		else dao = getJndiDAO(config, logParam);

		if(dao==null) throw DAOException.CreatDaoErr;
		return dao;
	}

	public static  SgiDAO_I getJndiDAO(String jndiName,String dbName ,String logParam){
		return new DB2DAO4Jndi(jndiName, dbName, logParam);
	}

	public static SgiDAO_I getJndiDAO(DBConfig dbConfig ,String logParam){
		return new DB2DAO4Jndi(dbConfig, logParam);
	}

	public static Map<DBType, Map<Integer, DBConfig>> getConfigMap() {
		return configMap;
	}

	public static Map<String, Tuple<String,Integer>> getIndexMap() {
		return IndexMap;
	}

	/**
	 * 通过给中心中配置项，取得数据库连接的详细信息
	 * @param id
	 * @return
	 */
	public synchronized static DBConfig getDBConfig(String id){
		if(GMap!=null)
			return GMap.get(id);
		return null;
	}

	
 
	public static void main(String[] args) throws Exception{

	}
}
