package ADM.Factory;

import ADM.DSD.UBClzDSD;
import ADM.DSD.UBStyleDes;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import sgi.basePi.ABTreeRoot_I;
import sgi.basePo.ABTreeElement_B;

public interface IABParmFactory {
	
	public String xmlFromFile(File xmlFile) throws Exception;


	public void xmlToFile(String xml,String fileName) throws Exception;

	public void shutdown();

	public void clearCache();

	public String getGUID(String sysCode);

	public ABTreeElement_B getItemByGUID(String guid) throws Exception;

	public UBClzDSD getDSD(String name) throws Exception;
	
	public UBStyleDes getDSD(String clzName,String styleName) throws Exception;

	public List<ABTreeRoot_I> getAllInSys(String ap,String sysCode,String clzName) throws Exception;

	public int save(ABTreeRoot_I targetElement) throws Exception;

	public int delete(ABTreeRoot_I targetElement) throws Exception;

	public void moveToSys(ABTreeRoot_I[] sourceElements, String targetSysCode) throws Exception;

	void copyToSys(ABTreeRoot_I[] sourceElements, String targetRoot) throws Exception;

	public String getDSDbyClzName(String pamClzName);

	public String getCIDbyClzName(String clzName);
	
	public String getBTBidByClzName(String clzName);

	public String getClzNameByDSD(String pamClzDSD);

	public String getClzNameByCID(String pamClzCID);
	
	/**
	 * 保存实体参数同时新增存贮点
	 * @param pamContent
	 * @param pamTarget
	 * @param sysCode
	 * @throws Exception
	 */
	public int save(ABTreeRoot_I pamContent,HashMap pamTarget,String sysCode) throws Exception;
	/**
	 * 删除实体参数同时删除存贮点
	 * @param pamRoot
	 * @param sysCode
	 * @throws Exception
	 */
	public void delete(ABTreeRoot_I pamRoot,String sysCode) throws Exception;

	/**
	 * 返回存贮点内容一个Object，该Object类型根据存贮点的参数配置而定。无法确定的情况下返回byte[]。
	 * @param pamRoot
	 * @param sysCode
	 * @throws Exception
	 */
	public Object read(ABTreeRoot_I pamRoot, String sysCode) throws Exception;

	public ABXparmServer getXServer(String sysCode);

	public ABTreeRoot_I editFileRequest(ABTreeRoot_I pam) throws Exception;

	
	/**
	 * 根据一个根域，解锁系统中所有的参数
	 * @param targetElement 根域
	 */
	public void releaseLock(ABTreeRoot_I targetElement);
	
	/**
	 * 检索是否有存在已经锁定的参数
	 * @param targetElement 根域
	 */
	public boolean isLocked(ABTreeRoot_I targetElement);

	/**
	 * 根据参数版本guid,系统标识,子系统标识和参数类名获取一个参数树的根元素。
	 * @param guid
	 * @param sysCode
	 * @param ap
	 * @param clzName
	 */
	public ABTreeRoot_I read(String guid, String sysCode,String ap,String clzName)  throws Exception;

	/**
	 * 根据参数guid,系统标识,子系统标识,参数类名和版本获取一个参数树的根元素。
	 * @param guid
	 * @param systemCode
	 * @param ap
	 * @param pamClzName
	 * @param version
	 */
	public ABTreeRoot_I readHistory(String guid,String systemCode, String ap, String pamClzName,String version) throws Exception;
	
	/**
	 * 发布该参数
	 * @param targetElement
	 */
	public int doIssue(ABTreeRoot_I targetElement) throws Exception;
	
	/**
	 * 获取所有的发布参数
	 * @param sysCode 系统标识
	 * @param ap 子系统标识
	 */
	public List gainAllHistoryPams(String sysCode, String ap) throws Exception ;


	/**
	 * 生成id串
	 * 
	 * @param clzName
	 *            表名 以大写表示，与java类名相同
	 * @return 返回该表下一个为增加的id值
	 */
	public long getPKey(String clzName) throws Exception;

	/**
	 * 设置id的值，下次取id值时返回该值
	 * 
	 * @param clzName
	 *            表名 以大写表示，与java类名相同
	 * @param key
	 *            key值
	 */
	public void setPKey(String clzName, Long key) throws Exception;

	/**
	 * 获取某段id的开始值
	 * 
	 * @param key
	 *            表名 以大写表示，与java类名相同
	 * @param counter
	 *            取id的个数
	 */
	public Long getSomeKey(String key, Integer counter) throws Exception;

	public ABTreeElement_B getPamForDAO(String guid) throws Exception;
	
	/**
	 * 功能描述:根据guid获取元素
	 * @param guid
	 * @throws Exception
	 * @return ABTreeElement_B
	 */
	public ABTreeElement_B getItem(String guid) throws Exception;
	
	/**
	 * 功能描述:依据参数配置条目和guid获取某个参数实体(加锁读)
	 * @param guid 主键值
	 * @param clzDsd 参数配置
	 * @return PMParmMsg
	 */
	public PMParmMsg readForUpd(String guid, String clzDsd);
	
	/**
	 * 通过根据guid和版本号读取元素
	 * @param guid 主键值
	 * @param version 版本号
	 * @return ABTreeElement_B
	 */
	public ABTreeElement_B getItemByGUID(String guid, Integer version);

	/**
	 * 读取所有符合条件的Root
	 * @param sysCode
	 * @param ap
	 * @param clzName
	 * @throws Exception
	 */
	public List<ABTreeRoot_I> readAllInSys(String sysCode, String ap,
			String clzName) throws Exception;
	/**
	 * 简单保存,如果该节点存在则改版本号,保存.如果不存在则新增一条作为第一版本保存
	 * @param targetElement
	 * @throws Exception
	 */
	public int simpleSave(ABTreeRoot_I targetElement)throws Exception;
}
