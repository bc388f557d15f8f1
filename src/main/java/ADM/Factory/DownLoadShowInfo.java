/*
 * Holds one download task's details as a tree node: its service ID and name, processing state,
 * file type, module name, file name, data date range, file path and callback method name, plus a
 * key/value map for any extra data. Values are set through setters. The map is created on first
 * putKey, and getKey returns null until then.
 */
package ADM.Factory;

import ADM.po.PMTreeNode;

import java.util.HashMap;

import sgi.basePi.ABTreeElement_I;

public class DownLoadShowInfo extends PMTreeNode {
	private static final long serialVersionUID = 1L;
	private String SrvID;//流水号
	private String SrvName;//业务名称
	private String CurrnStat;//处理状态
	private String FileTyp;//文件类型
	private String DldName;//模块名称
	private String FileName;//文件名称 
	private String StatDate;//数据开始时间
	private String EndDate;//数据结束时间
	private String FilePath;
	private String CallBackMeth;
	/**
	 * Stays null until the first putKey or setHm, so every read must allow for null.
	 */
	private HashMap hm; //线程实现所要用到的数据的缓冲器

	public DownLoadShowInfo() {
		super();
	} 

	public DownLoadShowInfo(ABTreeElement_I parent, String name) {
		// Passes a null type to the parent node.
		super(parent, name, null);
	}

	/**
	 * 预置type，由于该类型不能被持久化，故而必须由使用者确保type的正确性,另外在查找及修改节点的时候也将根据type对节点进行有效性校验。
	 * 
	 * @param parent
	 *            节点的父节点
	 * @param name
	 *            节点name
	 * @param type
	 *            节点type
	 */
	public DownLoadShowInfo(ABTreeElement_I parent, String name, String type) {
		super(parent, name, type);
	}
    /**
     * 增加参数。
     */
	public void putKey(String key,Object obj){
		// The map is created lazily on first use. A repeated key overwrites its earlier value.
		if(hm==null)hm=new HashMap();
		hm.put(key,obj);
	}	
	/**
	 * 得到参数。
	 */
	public Object getKey(String key){
		// Returns null both when nothing was stored yet and when the key is absent, so callers
		// cannot tell these apart.
		if(hm==null)return null;
		return hm.get(key);
	}

	public String getCallBackMeth() {
		return CallBackMeth;
	}

	public void setCallBackMeth(String callBackMeth) {
		CallBackMeth = callBackMeth;
	}
	
	public String getFilePath() {
		return FilePath;
	}

	public void setFilePath(String filePath) {
		FilePath = filePath;
	}
	public String getStatDate() {
		return StatDate;
	}

	public void setStatDate(String statDate) {
		StatDate = statDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}

	public String getSrvID() {
		return SrvID;
	}

	public void setSrvID(String srvID) {
		SrvID = srvID;
	}

	public String getSrvName() {
		return SrvName;
	}

	public void setSrvName(String srvName) {
		SrvName = srvName;
	}

	public String getCurrnStat() {
		return CurrnStat;
	}

	public void setCurrnStat(String currnStat) {
		CurrnStat = currnStat;
	}

	public String getFileTyp() {
		return FileTyp;
	}

	public void setFileTyp(String fileTyp) {
		FileTyp = fileTyp;
	}

	public String getDldName() {
		return DldName;
	}

	public void setDldName(String dldName) {
		DldName = dldName;
	}

	public String getFileName() {
		return FileName;
	}

	public void setFileName(String fileName) {
		FileName = fileName;
	}

	/**
	 * Returns the live map, not a copy, so changes made through it are visible to getKey. May be
	 * null.
	 */
	public HashMap getHm() {
		return hm;
	}

	/**
	 * Replaces all stored entries. Passing null resets to the empty state, and the next putKey
	 * starts a new map.
	 */
	public void setHm(HashMap hm) {
		this.hm = hm;
	}

}
