/*
 * Declares a service for finding, reading, saving, deleting, locking and issuing ABTreeRoot_I
 * items, located either by GUID or by namespace, class name, package name and version. It also
 * hands out numeric keys per table name, reads and writes XML text to files, and exposes a class
 * map. Only signatures are given here, so call order and caching belong to whatever implements it.
 */
package ADM.Factory;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import sgi.basePi.ABTreeRoot_I;

/**
 * 提供XPARM的功能
 */
public interface ABXparmServer {
	
	void startUp() ;	
	
	String getCIDbyClzName(String ClzName) ;
	
	/**
	 * Overload of the lookup above that also takes a database name.
	 */
	String getCIDbyClzName(String ClzName,String DBName) ;

	void shutdown() ;

	void clearCache() ;

	void shutdownIDG() ;

	ABTreeRoot_I getItemByGUID(String MDGUID) throws Exception ;

	ABTreeRoot_I read(String nsName, String clzName,String packgName, String version) throws Exception ;

	/**
	 * Takes the same four locator arguments as read, plus a history number.
	 */
	ABTreeRoot_I readHistory(String nsName, String clzName,String packName, String version, String hisNo) throws Exception ;

	int save(ABTreeRoot_I pm) throws Exception;
	
	int simpleSave(ABTreeRoot_I pm) throws Exception;
	
	Object read(ABTreeRoot_I idi, String diName) throws Exception ;

	/**
	 * Unlike save(pm), this overload takes a raw HashMap and a GUID string alongside the item.
	 */
	int save(ABTreeRoot_I idi, HashMap schMap, String diGUID) throws Exception ;

	void delete(ABTreeRoot_I pm, String diGUID)	throws Exception ;

	List getPackagesInAPTT(String nsName, String clzName) ;

	int delete(ABTreeRoot_I pib_P) throws Exception ;

	void deleteOld(ABTreeRoot_I pib_P, String diGUID) throws Exception ;

	void moveToSys(ABTreeRoot_I[] pibs_P, String diGUID) throws Exception ;

	void copyToSys(ABTreeRoot_I[] pibs_P, String diGUID) throws Exception ;

	List<ABTreeRoot_I> getAllInSys(String nsName, String clzName,String packgName) throws Exception ;

	List<ABTreeRoot_I> readAllInSys(String nsName, String clzName,String packgName) throws Exception ;

	String getFileToString(String fname, String fcode) ;

	/**
	 * Returns an ABTreeRoot_I, while releaseFile and checkLocked take only a GUID string.
	 */
	ABTreeRoot_I lockFile(ABTreeRoot_I pm) throws Exception ;

	int releaseFile(String fGUID) ;

	boolean checkLocked(String fGUID) ;

	int doIssue(ABTreeRoot_I pm) throws Exception ;

	List gainAllHistoryPams(String nsName, String packgName) throws Exception ;

	void moveSrvCache(String MDGUID);

	/**
	 * 根据表名获得对应表的最大的ID值
	 */
	long getPKey(String TableName) throws Exception ;

	/**
	 * 根据表名及最新块ID值
	 */
	public void setPKey(String TableName,Long MaxID) throws Exception ;
	
	/**
	 * 根据表名获得对应表的最大的ID值
	 */
	public Long getSomeNo(String TableName, Integer perSeq) throws Exception ;

	void xmlToFile(String xmlStr, String persistFileName)throws Exception;

	String xmlFromFile(File f) throws Exception;

	HashMap getClzMap();

	ABTreeRoot_I getPamForDAO(String MDGUID) throws Exception;

	ABTreeRoot_I getItem(String MDGUID) throws Exception;

	public PMParmMsg readForUpd(String typeName, String logicPK);
}
