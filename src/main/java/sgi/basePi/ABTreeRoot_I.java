package sgi.basePi;

/**
 * 树的根的有关抽象接口定义
 * @ClassName:	ABTreeRoot_I 
 */
public interface ABTreeRoot_I {

	/**
	 * 使当前对象成为历史
	 */
	public void makeOld();
	
	/**
	 * 对当前对象标记为脏的
	 */
	public void makeDirty();
	
	/**
	 * 判断当前对象是否为脏的
	 * @return true false
	 */
	public boolean isDirty();
	
	/**
	 * 判断当前对象是否为新的
	 * @return True False
	 */
	public boolean isNew();
	
	/**
	 * 获取系统代码
	 * @return
	 */
	public String getSysCode();
	
	/**
	 * 设置系统代码
	 * @param sSC
	 */
	public void setSysCode(String sSC);
	
	/**
	 * 获取对象的注释
	 * @return
	 */
	public String getMAnn();
	
	/**
	 * 设置对象的注释
	 * @param sMA obj中获取即可
	 */
	public void setMAnn(String sMA);
	
	/**
	 * 获取时间
	 * @return
	 */
	public String getCDate() ;
	
	/**
	 * 获取最后修改时间
	 * @return
	 */
	public String getMDate();
	
	/**
	 * 获取最后修改者
	 * @return
	 */
	public String getMender();
	
	/**
	 * 设置对象的author
	 * @param sAuthor
	 */
	public void setAuthor(String sAuthor);
	
	/**
	 * 获取对象的author
	 * @return
	 */
	public String getAuthor();
	public void setMender(String sMender);
	
	/**
	 * 获取业务对象类型，如刀具，编码器
	 * @return
	 */
	public String getTT();
	
	/**
	 * 取得该对象被依赖数保存的层级
	 * @return
	 */
	public int getSaveTime();
	
	/**
	 * 设置对象的被依赖层次
	 * @param iSave
	 */
	public void setSaveTime(int iSave);
	
	/**
	 * 获取该对象同一个类里面唯一的ID
	 * @return
	 */
	public String getID();
	
	/**
	 * 设置对象的ID
	 * @param sID
	 */
	public void setID(String sID);
	
	/**
	 * 获取当前对象的唯一标志
	 * @return
	 */
	public String gainGUID();
	
	/**
	 * 将当前对象置为新
	 *
	 */
	public void makeNew();
	
	/**
	 * 获取应用代码
	 * @return
	 */
	public String getAp();
	
	/**
	 * 设置应用代码
	 * @param sAp
	 */
	public void setAp(String sAp);
	
	/**
	 * 依赖的对象数，递增
	 *
	 */
	public void addSaveTime();
	
	/**
	 * 获取当前对象的版本类型
	 * @return
	 */
	public int getPamKind();
	/**
	 * 增加版本信息
	 * @param sVersion
	 */
	public void setPrmVersion(String sVersion);
	
	/**
	 * 获取版本Code
	 * @return
	 */
	public String getPrmVersion();
	
	/**
	 * 当前对象被保存入库后，依赖的对象进行准备，主要用于对分离对象的继承
	 *
	 */
	public void makeReadyForSave();
	/**
	 * 依赖的对象准备好，主要用于对分离对象的继承
	 *
	 */
	public void makeReadyForUse();
	
	/**
	 * 对辅助部分的进行单独的保存入库
	 */
	public void saveAssistantPart(); 
	
	/**
	 * 辅助数据的一次加载：控制是否开始加载入内存
	 */
	public void loadAssistantPart();
	
	
	/**
	 * 获取业务对象号码，需要派生类中进行处理
	 * @return String
	 */
	public String getIssueVersion();
	
	
	/**
	 * 打开、清空、指定等相关的Issue而进行特定的处理
	 *
	 */
	public void doWithIssue();
	
	/**
	 * 保存前，准备处理：为对象ID/Code赋值
	 *
	 */
	public void doWithSave();
	
	
	/**
	 * 判断是否是PrjLoad Part
	 * @return String
	 */
	public String getPrsLoad();
	
	
	/**
	 * 获取参数適用於CilentParm     便對象Code/ID得到重用
	 * @return
	 */
	public String getCilentParm();
	
	/**
	 * 根据Obj获得对象，用Code方式增加，需判断对象是否存在Cache
	 * 此处只是接口，实际多是根据Entity来判断，参照Ent类(此对象不当做Cache处理)
	 * @return
	 */
	public boolean isNotCache();
}
