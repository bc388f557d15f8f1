/*
 * Keeps one lazily built parameter server per top type code and routes each request of the
 * parameter factory interface to the server for the item's type. The type comes from the caller,
 * from a root's TT, or from a GUID or file name parsed with ABPFUtility. getXServer looks that
 * type up in the shared static map, or builds the server through newInstance and starts it. GUIDs
 * may carry a member part; item lookups fetch the root first, then step down to the member with
 * gainMember. Key allocation goes through the "X" server under the factory's lock, and shutdown
 * and clearCache walk every server built so far.
 */
package ADM.Factory;

import ADM.DSD.UBClzDSD;
import ADM.DSD.UBStyleDes;
import ADM.md.PMClzDesRoot;
import ADM.md.PMUserInfoNode;
import ADM.md.PMUserInfoRoot;
import ADM.po.AFGuid;
import ADM.po.PMTreeElement_B;

import AF.lg.AFlgLogLvl;
import AF.lg.AFlgLogger;
import AF.ut.AFUtility;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import sgi.basePi.ABTreeRoot_I;
import sgi.basePo.ABPFUtility;
import sgi.basePo.ABTreeElement_B;

/**
 * 参数服务器的本地工厂
 *
 */
public class ABParmLocalFactory implements IABParmFactory{
	//所有参数服务器容器
	private static HashMap<String,ABXparmServer> Servers = new HashMap<String,ABXparmServer>();

	//是否初始化
	private static boolean init = false;


	//参数目录
	private static String ParmPath = PMCG.DBPath;

	//日志服务器
	private static AFlgLogger Log ;
	static{
		// If the logger cannot be created, the stack trace is printed and Log stays null, and that
		// null is what every later writeLog call in the version-sync lookup receives.
		try {
			Log = AFlgLogger.getLogger("PF", "PrmFactory");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The only instance, since the constructor is private. Servers, ParmPath and Log are static,
	 * so all calls through this field share them.
	 */
	public static ABParmLocalFactory Factory = new ABParmLocalFactory();
	private ABParmLocalFactory(){
		
	}

    /**
     * Builds a server for one type but does not register or start it. When the crypt flag is
     * "true" after trimming, the passed dbParm has its DBPath overwritten with the zip path before
     * construction, so the caller's dbParm object is changed too. A null or empty ForDB counts as
     * "false". Only a case-insensitive "true", for example "TRUE", selects the database-backed
     * server; any other value selects the file-backed one.
     */
    private ABXparmServer newInstance(String tt,ABXdbParms dbParm){
        if(ABParmFactory.PamToCrypt != null && ABParmFactory.PamToCrypt.trim().equals("true") ) {
            dbParm.DBPath = PMCG.PZipPath;
        }
	    ABXparmServer xs = null;
	    String forDB = ABParmFactory.ForDB;
		if(forDB == null || forDB.equals("")) {
			forDB = "false";
		}
		if(forDB.equalsIgnoreCase("true")) {
			xs = new ABXparmServer4DB(tt,dbParm);
		}else {
			xs = new ABXparmServer4File(tt,dbParm);
		}
		
		return xs;
	}

	/**
	 * Returns the cached server for tt, or creates one by code, stores it in Servers under tt and
	 * calls startUp on it. startUp runs only on the call that creates the server; later calls
	 * return the cached one directly. A null tt returns null without touching the map. Any code
	 * not listed falls to the generic creator, so each distinct string gets its own server; "X"
	 * and "XXX", for example, are built the same way but kept as two separate entries.
	 */
	@Override
	public ABXparmServer getXServer(String tt){
		if(tt == null){
			return null;
		}
		if(Servers.containsKey(tt)){
			return Servers.get(tt);
		}
		//标准字符配置
		if(tt.equals("SC")){
			creatStandardCodeXServer(tt);
		}else
		//类型定义
		if(tt.equals("C")){
			creatClzDesXServer("C");
		}else
			//资源
		if(tt.equals("RP")){
			creatResourceXServer(tt);
		}
		else
			//DSD
			if(tt.equals("DSD")){
				creatDsdXServer(tt);
		}
		else
			//UID
			if(tt.equals("UID")){
				creatUIDXServer(tt);
		} //元数据分类
		else if(tt.equals("MD")){
			creatMDXServer(tt);
		}else
			//业务对象类别
			if(tt.equals("TD")){
				creatTDXServer(tt);
			}else
				//提示词
				if(tt.equals("PRT")){
					creatPRTXServer(tt);
				}
				else
					//英文拼音对照表
					if(tt.equals("EPS")){
						creatEPSXServer(tt);
					}
					else
						//内典表
						if(tt.equals("XXX") || tt.equals("X")){
							creatGeneralXServer(tt);
						}
						else
		//控制单元
		if(tt.equals("QVC")){
			creatQVCXServer(tt);
		}else
		//消息参数
		if(tt.equals("MSG")){
			creatMSGXServer(tt);
		}else
		//控制入口
		if(tt.equals("CO")){
			creatCOXServer(tt);
		}else
		//交易码
		if(tt.equals("COD")){
			creatCODXServer(tt);
		}else
		//公用界面
		if(tt.equals("TCO")){
			creatTCOXServer(tt);
		}else
		//监督信息
		if(tt.equals("MM")){
			creatMMXServer(tt);
	    }else
	    //显示对象
	    if(tt.equals("SV")){
	    	creatSVXServer(tt);
	    }else
	    //帮助文件
	    if(tt.equals("HP")){
	    	creatHPXServer(tt);
	    }else
	    //属性
	    if(tt.equals("PRP")){
	    	creatPRPXServer(tt);
	    }else
	    //XML定义
	    if(tt.equals("XML")){
	    	creatXMLXServer(tt);
	    }else
	        //XML标签
        if(tt.equals("TAG")){
            creatXmlTagXServer(tt);
        }else
        //打印机
        if(tt.equals("PRTER")){
        	creatPrinterXServer(tt);
		 }
        else
            //设备
            if(tt.equals("DEV")){
            	creatDEVXServer(tt);
            }
        else
            if(tt.equals("BPM")){
            	creatBPMXServer(tt);
            }
            else
                if(tt.equals("PEO")){
                	creatPEOXServer(tt);
                } else {
			//自己另外定义的信息
			creatOTHERXServer(tt);
		}
		// The server is read back from the map because the creators return nothing and only store
		// it. TD and MD store under a literal code, which equals tt on the only paths that reach
		// them. If nothing is stored, throwErr is called inside the try and its exception is
		// caught, so the caller just gets null.
		ABXparmServer xs =  Servers.get(tt);
		if(xs == null){
			try {
				AFUtility.throwErr("顶级类" +tt+"的数据服务没有创建成功！！");
				return null;
			} catch (Exception e) {
                return null;
			}
		}
		xs.startUp();
		return xs;
	}

	/**
	 * Each typed creator below follows the same pattern. It takes a class alias from ABClassAliass
	 * and an empty field-alias array, passes them with ParmPath into ABXdbParms, then calls
	 * newInstance and puts the result under tt.
	 */
	private void creatTCOXServer(String tt) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.TCOclzAlias,fieldAlias);
	    ABXparmServer xServer = newInstance(tt,xdbParms);
		Servers.put(tt, xServer);
	}

	private void creatMMXServer(String tt) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.MMclzAlias,fieldAlias);
	    ABXparmServer xServer = newInstance(tt,xdbParms);
		Servers.put(tt, xServer);
	}

	private void creatSVXServer(String tt) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.SVclzAlias,fieldAlias);
	    ABXparmServer xServer = newInstance(tt,xdbParms);
		Servers.put(tt, xServer);
	}

	private void creatHPXServer(String tt) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.HPclzAlias,fieldAlias);
	    ABXparmServer xServer = newInstance(tt,xdbParms);
		Servers.put(tt, xServer);
	}

	private void creatPRPXServer(String tt) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.PRPclzAlias,fieldAlias);
	    ABXparmServer xServer = newInstance(tt,xdbParms);
		Servers.put(tt, xServer);
	}

	private void creatCODXServer(String tt) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.CODclzAlias,fieldAlias);
	    ABXparmServer xServer = newInstance(tt,xdbParms);
		Servers.put(tt, xServer);
	}

	private void creatCOXServer(String tt) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.COclzAlias,fieldAlias);
	    ABXparmServer xServer = newInstance(tt,xdbParms);
		Servers.put(tt, xServer);
	}

	private void creatMSGXServer(String tt) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.MSGclzAlias,fieldAlias);
	    ABXparmServer xServer = newInstance(tt,xdbParms);
		Servers.put(tt, xServer);
	}

	private void creatQVCXServer(String tt) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.QVCclzAlias,fieldAlias);
	    ABXparmServer xServer = newInstance(tt,xdbParms);
		Servers.put(tt, xServer);
	}
	/**
	 * The general, XML and XML-tag creators, like BPM, PEO and the fallback creator below, pass
	 * null for both the class alias and the field aliases rather than an empty array.
	 */
	private void creatGeneralXServer(String tt) {
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,null,null);
	    ABXparmServer xServer = newInstance(tt, xdbParms);
		Servers.put(tt, xServer);
	}
	private void creatXMLXServer(String tt) {
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,null,null);
	    ABXparmServer xServer = newInstance(tt, xdbParms);
		Servers.put(tt, xServer);
	}

    private void creatXmlTagXServer(String tt) {
        ABXdbParms xdbParms = new ABXdbParms(ParmPath,null,null);
        ABXparmServer xServer = newInstance(tt, xdbParms);
        Servers.put(tt, xServer);
    }

	private void creatPrinterXServer(String tt) {
        ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
        ABXdbParms xdbParms = new ABXdbParms(ParmPath, ABClassAliass.PrinterclzAlias, fieldAlias);
        ABXparmServer xServer = newInstance(tt, xdbParms);
        Servers.put(tt, xServer);
    }
	/**
	 * Device servers are built with the printer class alias, the same one PRTER uses, but are
	 * stored under their own code.
	 */
	private void creatDEVXServer(String tt) {
        ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
        ABXdbParms xdbParms = new ABXdbParms(ParmPath, ABClassAliass.PrinterclzAlias, fieldAlias);
        ABXparmServer xServer = newInstance(tt, xdbParms);
        Servers.put(tt, xServer);
    }
	private void creatBPMXServer(String tt) {
        ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
        ABXdbParms xdbParms = new ABXdbParms(ParmPath, null, null);
        ABXparmServer xServer = newInstance(tt, xdbParms);
        Servers.put(tt, xServer);
    }
	private void creatPEOXServer(String tt) {
        ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
        ABXdbParms xdbParms = new ABXdbParms(ParmPath, null, null);
        ABXparmServer xServer = newInstance(tt, xdbParms);
        Servers.put(tt, xServer);
    }

	private void creatOTHERXServer(String tt) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath, null, null);
		ABXparmServer xServer = newInstance(tt, xdbParms);
		Servers.put(tt, xServer);
	}

	private void creatEPSXServer(String tt) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.EPSclzAlias,fieldAlias);
	    ABXparmServer xServer = newInstance(tt,xdbParms);
		Servers.put(tt, xServer);
	}
	private void creatPRTXServer(String tt) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.PRTclzAlias,fieldAlias);
	    ABXparmServer xServer = newInstance(tt,xdbParms);
	    Servers.put(tt, xServer);
	}
	/**
	 * Registers under the literal "TD". getXServer calls this only when tt equals "TD", so the key
	 * matches the one it reads back.
	 */
	private void creatTDXServer(String tt) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.TDclzAlias,fieldAlias);
	    ABXparmServer xServer = newInstance("TD",xdbParms);
	    Servers.put("TD", xServer);
    }

	private void creatMDXServer(String tt) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.MDclzAlias,fieldAlias);
	    ABXparmServer xServer = newInstance("MD",xdbParms);
	    Servers.put("MD", xServer);
    }

	
	/**
	 * 创建标准字符配置的数据接口
	 * @param TT
	 */
	private void creatStandardCodeXServer(String TT){
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
	
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.StandardCodeclzAlias,fieldAlias);
	   
	    ABXparmServer xServer = newInstance(TT,xdbParms);
		Servers.put(TT, xServer);
	}
	
	private void creatResourceXServer(String TT) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.ResourceclzAlias,fieldAlias);
	    ABXparmServer xServer = newInstance(TT,xdbParms);
		Servers.put(TT, xServer);
	}
	
	private void creatClzDesXServer(String TT) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.ClzDesclzAlias,fieldAlias);
	    ABXparmServer xServer = newInstance(TT,xdbParms);
		Servers.put(TT, xServer);
	}
	
	private void creatDsdXServer(String TT) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.DsdclzAlias,fieldAlias);
	    ABXparmServer xServer = newInstance(TT,xdbParms);
		Servers.put(TT, xServer);
	}
	
	private void creatUIDXServer(String TT) {
		ABFieldAliasName[] fieldAlias = new ABFieldAliasName[0];
		ABXdbParms xdbParms = new ABXdbParms(ParmPath,ABClassAliass.UIDclzAlias,fieldAlias);
	    ABXparmServer xServer = newInstance(TT,xdbParms);
		Servers.put(TT, xServer);
	}
	
	/* (non-Javadoc)
	 * @see ADM.Factory.IABParmFactory#editFileRequest(sgi.basePi.ABTreeRoot_I)
	 */
	@Override
	public ABTreeRoot_I editFileRequest(ABTreeRoot_I root) throws Exception {
		
		// Locks the root's file through the server for its type and returns whatever root lockFile
		// gives back.
		ABXparmServer xs = getXServer(root.getTT());
		ABTreeRoot_I r = xs.lockFile(root);
		return r;
	}

	/* (non-Javadoc)
	 * @see ADM.Factory.IABParmFactory#releaseLock(sgi.basePi.ABTreeRoot_I)
	 */
	@Override
	public void releaseLock(ABTreeRoot_I root) {
		
		ABXparmServer xs = getXServer(root.getTT());
		// The release happens only when the server reports the GUID as locked, so releasing an
		// unlocked root does nothing.
		if(xs.checkLocked(root.gainGUID())){
			xs.releaseFile(root.gainGUID());
		}
		
	}

	/* (non-Javadoc)
	 * @see ADM.Factory.IABParmFactory#isLocked(sgi.basePi.ABTreeRoot_I)
	 */
	@Override
	public boolean isLocked(ABTreeRoot_I root) {
		
		ABXparmServer xs = getXServer(root.getTT());
		boolean r = xs.checkLocked(root.gainGUID());
		return r;
	}

	/* (non-Javadoc)
	 * @see ADM.Factory.IABParmFactory#read(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public ABTreeRoot_I read(String topType,
			String ap,String sysCode, String pid)throws Exception {

	    ABXparmServer xs = getXServer(topType);
	    ABTreeRoot_I r = xs.read(topType,ap,sysCode,pid);
		return r;
	}

	/**
	 * Looks up the user list root "ts#X100User"; a failed lookup is only printed. If no root is
	 * found, a new one with ID "100User" and ap "ts" is created and saved first. The method then
	 * returns the first child whose ID equals info's ID, or null when the root has no child list
	 * or no child matches.
	 */
	public PMUserInfoNode login(PMUserInfoNode info){
		PMUserInfoRoot root=null;
		try {
			root = (PMUserInfoRoot)getItemByGUID("ts#X100User");
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(root==null){
			root=new PMUserInfoRoot();
			root.setID("100User");
			root.setAp("ts");
			save(root);
		} 
		List lst = root.gainChildren();
		if (lst==null) return null;
		for(int i=0;i<lst.size();i++){
			PMUserInfoNode node = (PMUserInfoNode)lst.get(i);
			String id = node.getID();
			node.getPassWord();
		    if(info.getID().equals(id)){
		    	return node;
		    	
		    }
		}
		return null;		
	}
	
	/**
	 * Reloads the user root, removes the child found by info's SC, sets the root as info's parent
	 * and saves the root. When the root has no child list, nothing is removed; info is still given
	 * the root as parent and the root is saved.
	 */
	public void logOut(PMUserInfoNode info){
		PMUserInfoRoot root=null;
		try {
			root = (PMUserInfoRoot)getItemByGUID("ts#X100User");
		} catch (Exception e) {
			e.printStackTrace();
		}
		List lst = root.gainChildren();
		if (lst==null){
			info.setParent(root);
			save(root);
			return;
			
		} 
		root.removeChild(root.gainMember(info.getSC()));
		info.setParent(root);
		save(root);
		return ;
	}
	/* (non-Javadoc)
	 * @see ADM.Factory.IABParmFactory#doIssue(sgi.basePi.ABTreeRoot_I)
	 */
	@Override
	public int doIssue(ABTreeRoot_I root) throws Exception{
		// The issue is handled by the server for the root's type, and its int result is returned
		// unchanged.
		ABXparmServer xs = getXServer(root.getTT());
		return xs.doIssue(root);
	}

	/* (non-Javadoc)
	 * @see ADM.Factory.IABParmFactory#readHistory(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public ABTreeRoot_I readHistory(String tt, String ap,
			String sysCode, String guid, String historyFile) throws Exception {
		ABXparmServer xs = getXServer(tt);
		return xs.readHistory(tt,ap,sysCode,guid,historyFile);
	}

	/* (non-Javadoc)
	 * @see ADM.Factory.IABParmFactory#gainAllHistoryPams(java.lang.String, java.lang.String)
	 */
	@Override
	public List gainAllHistoryPams(String sysCode, String guid) throws Exception{
		// The server is chosen by the type parsed from the GUID, not by sysCode.
		ABXparmServer xs = getXServer(ABPFUtility.gainTT(guid));
		return xs.gainAllHistoryPams(sysCode, guid);
	}

	/**
	 * Passes the GUID to moveSrvCache on the server for its type. A GUID that gainGuidObj cannot
	 * parse returns without doing anything.
	 */
	public void moveSrvCache(String guid) {
		AFGuid go = ABPFUtility.gainGuidObj(guid);
		if(go == null){
			return;
		}
		
		ABXparmServer xs = getXServer(go.getTT());
		xs.moveSrvCache(guid);
	}
	/**
	 * 获得参数根——为DAO服务
	 * 
	 * @param guid GUID
	 * @return
	 * @throws Exception
	 */
	@Override
	public ABTreeElement_B getPamForDAO(String guid)throws Exception {
		
		// An unparsable GUID is reported on standard output and gives null rather than an
		// exception.
		AFGuid go = ABPFUtility.gainGuidObj(guid);
		if(go == null){
			System.out.println(guid+" 格式非法！！！");
			return null;
		}
		String tt = go.getTT();
		ABXparmServer xs = getXServer(tt);
		ABTreeElement_B pam = (ABTreeElement_B)xs.getPamForDAO(guid);
		return pam;
	}
	
	/**
	 * 取得某个表的主键
	 * @param tableName
	 * @throws Exception
	 */
	@Override
	public synchronized long getPKey(String tableName) throws Exception {
		// Keys for every table come from the "X" server. This method, setPKey and getSomeKey are
		// synchronized on the factory instance, so they run one at a time.
		ABXparmServer xs = getXServer("X");
		return xs.getPKey(tableName);
	}
	
	/**
	 * 设置某个表的主键
	 * @param tableName
	 * @param id
	 * @throws Exception
	 */
	@Override
	public synchronized void setPKey(String tableName, Long id) throws Exception{
		ABXparmServer xs = getXServer("X");
		xs.setPKey(tableName, id);
	}
	/* (non-Javadoc)
	 * @see ADM.Factory.IABParmFactory#xmlFromFile(java.io.File)
	 */
	@Override
	public String xmlFromFile(File file) throws Exception {
		// The type is parsed from the file's name with gainTT, so the server chosen depends only
		// on the name, not on the directory or the content.
		ABXparmServer xs = getXServer(ABPFUtility.gainTT(file.getName()));
		return xs.xmlFromFile(file);
	}

	/* (non-Javadoc)
	 * @see ADM.Factory.IABParmFactory#xmlToFile(java.lang.String, java.lang.String)
	 */
	@Override
	public void xmlToFile(String xml, String file) throws Exception {
		// Only the last path element of file is given to gainTT.
		ABXparmServer xs = getXServer(ABPFUtility.gainTT(new File(file).getName()));
		xs.xmlToFile(xml, file);
	}
	/* (non-Javadoc)
	 * @see ADM.Factory.IABParmFactory#getItem(java.lang.String)
	 */
	@Override
	public ABTreeElement_B getItem(String guid) throws Exception {
		
		// With a member part in the GUID, the root is fetched and the member is taken from it;
		// without one, the root itself is returned.
		AFGuid go = ABPFUtility.gainGuidObj(guid);
		if(go == null){
			System.out.println(guid+" 格式非法！！！");
			return null;
		}
		ABTreeElement_B item = null;
		if(go.getMem() != null){
			item = getItem(go.gainGUID(),go.getMem(),true);
		}else{
			item = (PMTreeElement_B)getItem(go.getTT(),go.gainGUID());
		}
		return item;
	}	
	/**
	 * 获得参数指定根的子项
	 * @param guid 根的GUID
	 * @param mem 子项名称
	 * @param part 是否获得组件
	 * @throws Exception
	 */
	private ABTreeElement_B getItem(String guid,String mem,boolean part) throws Exception {
		// part is true from its only caller. A null or empty mem returns the root; otherwise
		// gainMember picks the named member.
		String tt = ABPFUtility.gainTT(guid);
		ABTreeElement_B rt = (PMTreeElement_B)getItem(tt,guid);
		if(rt == null){
			return null;
		}
		if(part){
			if(mem == null){
				return rt;
			}else if(mem.equals("")){
				return rt;
			}
			rt = rt.gainMember(mem);
		}
		return rt;		
		
	}
	
	/**
	 * Returns null when getXServer gives no server, as it does for a null TT or a failed creation.
	 */
	private ABTreeRoot_I getItem(String TT,String guid)throws Exception{	
		ABXparmServer xs = getXServer(TT);
		if(xs == null){
			return null;
		}
		ABTreeRoot_I it = xs.getItem(guid);
		return it;

	}	
	
	/**
	 * 读取参数以备更新
	 * 
	 * @param guid GUID
	 * @param reader 读者
	 * @return 参数根
	 */
	@Override
	public PMParmMsg readForUpd(String guid,String reader){
			
		// Handles a member part the same way as getItem, but goes through readForUpd with the
		// reader name and returns a message wrapper instead of a bare element.
		AFGuid go = ABPFUtility.gainGuidObj(guid);
		if(go == null){
			System.out.println(guid+" 格式非法！！！");
			return null;
		}
		PMParmMsg pm = null;
		if(go.getMem() != null){
			pm = readForUpd(go.gainGUID(),go.getMem(),true,reader);
		}else{
			pm = readForUpd(go.getTT(),go.gainGUID(),reader);
		}
		return pm;
	}
	
	/**
	 * 获得参数指定根的子项——加锁
	 * @param guid 根的GUID
	 * @param mem 子项名称
	 * @param part 是否获得组件
	 * @param reader 读者
	 */
	private PMParmMsg readForUpd(String guid,String mem,boolean part,String reader) {
		String tt = ABPFUtility.gainTT(guid);
		PMParmMsg pm = readForUpd(tt,guid,reader);
		if(pm == null){
			return null;
		}
		// A message with no element is passed back as is. Otherwise the message's element is
		// replaced by the member, so the caller gets the member, not the root, inside the same
		// message.
		ABTreeElement_B rt = pm.getElement();
		if(rt == null){
			return pm;
		}
		if(part){
			if(mem == null){
				return pm;
			}else if(mem.equals("")){
				return pm;
			}
			rt = rt.gainMember(mem);
		}
		pm.setElement(rt);
		return pm;		
		
	}
	
	private PMParmMsg readForUpd(String TT,String guid,String reader) {
		ABXparmServer xs = getXServer(TT);
		if(xs == null){
			return null;
		}
		PMParmMsg pm = xs.readForUpd(guid,reader);
		return pm;
		
	}	
	/**
	 * 获得下一个可用编号
	 * @return
	 */
	@Override
	public synchronized Long getSomeKey(String tableName, Integer n)
			throws Exception {
		// Takes n numbers for the table from the "X" server and returns the Long that getSomeNo
		// reports.
		ABXparmServer xs = getXServer("X");
		Long no = xs.getSomeNo(tableName, n);
		return no;
				
	}
	
	
	
	
	/* (non-Javadoc)
	 * @see ADM.Factory.IABParmFactory#getItemByGUID(java.lang.String, java.lang.Integer)
	 */
	@Override
	public ABTreeElement_B getItemByGUID(String guid,Integer savetimes) {
		// Fetches an item so a client can sync its copy, using savetimes as the version the caller
		// holds. A null savetimes is rejected with an error log. A savetimes of 0 always returns
		// the current item or its member. Any other value returns the item only when the server's
		// save count is higher: a client at 3 with the server at 5 gets the item, while a client
		// at 5 or 6 gets null, meaning no update is needed.
		AFlgLogger.writeLog(AFlgLogLvl.FINE, Log,"正在同步参数"+guid+"。。。。版本为"+savetimes);
		if(savetimes == null){
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log,"输入版本号为空");
			return null;
		}
		AFGuid go = ABPFUtility.gainGuidObj(guid);
		if(go == null){
			return null;
		}
		String rootGUID = go.gainGUID();
		ABTreeElement_B item = null;
        try {
        	AFlgLogger.writeLog(AFlgLogLvl.FINE, Log,"正在获得参数的根"+rootGUID);
			// The root is fetched with the root GUID only. A failure is printed and leaves item
			// null, which leads to a null result below.
			item = getItem(rootGUID);
		} catch (Exception e) {
			e.printStackTrace();
		}
        // With savetimes 0, a missing item is returned as null without the warning log.
        if(savetimes==0){
        	
        	if(item!=null&&go.getMem()!=null)
        		item = (PMTreeElement_B)item.gainMember(go.getMem()); 
        	return item;
        }
        
        // For a nonzero version, the item is treated as a root so its save count can be read. The
        // member, if any, is selected only after the comparison.
        ABTreeRoot_I root = (ABTreeRoot_I)item;
        if(root==null){
        	AFlgLogger.writeLog(AFlgLogLvl.WARNING, Log,"同步参数时获得的参数为空");
        	return null;
        }
        int serverVersion = root.getSaveTime();
        AFlgLogger.writeLog(AFlgLogLvl.FINE, Log,"后台参数的版本为"+serverVersion);
        
         if(serverVersion > savetimes){
        	if(go.getMem()!=null) item = (PMTreeElement_B)item.gainMember(go.getMem()); 
        	return item;
        	
        }
		AFlgLogger.writeLog(AFlgLogLvl.FINE, Log,"参数不需要同步");
        return null;
		
	}
	/**
	 * 简单保存-不需要以组件保存
	 * @param item
	 * @return
	 */
	@Override
	public int simpleSave(ABTreeRoot_I item)throws Exception{
		
        // Any exception, including one from a missing server, is printed and 0 is returned, so a
        // failure looks the same as a 0 result from simpleSave.
        try {
			ABXparmServer xs = getXServer(item.getTT());
			return xs.simpleSave(item);
		} catch (Exception e) {
			e.printStackTrace();
		}
        return 0;
	}
	
	@Override
	public void shutdown(){
		
		// Shuts down every server built so far, then calls shutdownIDG once, on whichever server
		// the map iteration visited last. With no servers built, neither call is made.
		Set ks = Servers.keySet();
		Iterator ki = ks.iterator();
		String kk;
		ABXparmServer xs = null;
		while(ki.hasNext()){
			kk = (String) ki.next();
			xs = Servers.get(kk);
			xs.shutdown();
		}
		if(xs != null){
			xs.shutdownIDG();
		}
	    
	}
	@Override
	public void clearCache(){
		
		// Clears the cache of every server built so far. Types not yet used have no server and are
		// built fresh later.
		Set ks = Servers.keySet();
		Iterator ki = ks.iterator();
		String kk;
		ABXparmServer xs = null;
		while(ki.hasNext()){
			kk = (String) ki.next();
			xs = Servers.get(kk);
			xs.clearCache();
		}
	    
	}
	
	@Override
	public String getGUID(String TT){
		return "";		
	}
	
	@Override
	public PMTreeElement_B getItemByGUID(String guid){
		
		// Works like getItem(String), but goes through each server's getItemByGUID. Exceptions are
		// printed and turn into null, and the result is cast to PMTreeElement_B.
		AFGuid go = ABPFUtility.gainGuidObj(guid);
		if(go == null){
			return null;
		}
		ABTreeElement_B item = null;
		try {
			if(go.getMem() != null){
				item = getItemByGUID(go.gainGUID(),go.getMem(),true);
			}else{
				item = (PMTreeElement_B)getItemByGUID(go.getTT(),go.gainGUID());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (PMTreeElement_B)item;

	}
	
	/**
	 * Uses the same null-or-empty member rule as the private getItem; part is true from its only
	 * caller.
	 */
	private ABTreeElement_B getItemByGUID(String guid,String mem,boolean part) throws Exception {
		String tt = ABPFUtility.gainTT(guid);
		ABTreeElement_B rt = (PMTreeElement_B)getItemByGUID(tt,guid);
		if(rt == null){
			return null;
		}
		if(part){
			if(mem == null){
				return rt;
			}else if(mem.equals("")){
				return rt;
			}
			rt = rt.gainMember(mem);
		}
		return rt;				
	}
	
	private ABTreeRoot_I getItemByGUID(String TT,String guid)throws Exception{	
		ABXparmServer xs = getXServer(TT);
		if(xs == null){
			return null;
		}
		ABTreeRoot_I it = xs.getItemByGUID(guid);
		return it;
	}
	
	/*
	 * UI类使用接口——获得类的DSD
	 */
	@Override
	public UBClzDSD getDSD(String Clz) throws Exception {
		// Clz may take three forms. A DSD GUID is used as is. A class GUID has "#C" replaced by
		// "#DSD", so "ts#CAbc" becomes "ts#DSDAbc". Anything else is treated as a class name and
		// resolved through the "C" server, and an unknown name gives null.
		String cid = Clz;
		/*默认Clz是类的guid,不是就按照不同的形式进行转换*/
		if(ABPFUtility.isGUID("DSD",cid)){
			cid = Clz;	
		}else	if(ABPFUtility.isGUID("C",cid)){
			cid = cid.replace("#C", "#DSD");	
		}else{
		    cid = getDSDbyClzName(cid);
		}
		if(cid == null){
		  return null;	
		}
		return (UBClzDSD)getItemByGUID(cid);
	}
	
	@Override
	public UBStyleDes getDSD(String Clz,String Sty) throws Exception {
		String cid = Clz;
		/*默认Clz是类的guid,不是就按照不同的形式进行转换*/
		if(ABPFUtility.isGUID("DSD",cid)){
			cid = Clz;	
		}else	if(ABPFUtility.isGUID("C",cid)){
			cid = cid.replace("#C", "#DSD");	
		}else{
		    cid = getDSDbyClzName(cid);
		}
		if(cid == null){
		  return null;	
		}
		// The DSD id is resolved the same way, and the style is then fetched under that DSD id.
		return getDSDbyID(cid,Sty);
	}
	
	/**
	 * Appends a comma and the style to the id, using "Main" when the style is null or blank, so
	 * "ts#DSDAbc" with no style becomes "ts#DSDAbc,Main". The result is fetched through
	 * getItemByGUID.
	 */
	private UBStyleDes getDSDbyID(String id,String sty) throws Exception{
		String guid = null;
		 if(sty == null || sty.trim().equals("")){
			 guid = id+","+"Main";
		 }else{
			 guid = id+","+sty;
		 }
		  
		  return (UBStyleDes)getItemByGUID(guid);
	}
	
	/**
	 * topType 顶级类别
	 * sysCode 子系统代码
	 * 获得某子系统的所有参数
	 * @param topType
	 * @param sysCode
	 * @return
	 */
	@Override
	public List<ABTreeRoot_I> getAllInSys(String topType,String ap,String sysCode)throws Exception{
		// Returns null when no server exists for topType; otherwise the listing comes from that
		// server.
		ABXparmServer xs = getXServer(topType);
		if(xs == null){
			return null;
		}
		return xs.getAllInSys(topType,ap,sysCode);
		
	}
	
	/**
	 * 获得某子系统的所有参数
	 * @param sysCode 子系统代码
	 * @return
	 */
	@Override
	public List<ABTreeRoot_I> readAllInSys(String topType,String ap,String sysCode)throws Exception{
		// Same null rule as getAllInSys, but calls readAllInSys on the server.
		ABXparmServer xs = getXServer(topType);
		if(xs == null){
			return null;
		}
		return xs.readAllInSys(topType,ap,sysCode);
	}
	
	/**
	 * 保存参数在指定路径
	 * @param item 参数根
	 * @param folder 服务器硬盘上的路径
	 * @throws Exception
	 */
	@Override
	public int save(ABTreeRoot_I item,HashMap blocks,String folder)throws Exception{
		// Saves to the given folder through the server for the root's type, passing blocks along
		// as given.
		ABXparmServer xs = getXServer(item.getTT());
		return xs.save(item,blocks,folder);
	} 
	
	/**
	 * 删除服务器上的参数文件
	 * @param guid 参数根GUID
	 * @throws Exception
	 */
	public int deleteByGuid(String guid)throws Exception{
		// Prints the GUID and resolves it through getItemByGUID. Returns -1 when nothing is found;
		// otherwise returns the result of delete(item).
		System.out.println("guid："+guid);
		ABTreeRoot_I item = (ABTreeRoot_I)getItemByGUID(guid);
		if(item==null){
			System.out.println("参数没有取到");
			return -1;
			
		}
		return this.delete(item);
	}

	/**
	 * 删除服务器上的参数文件
	 * @param item 参数根
	 * @param folder 备份路径
	 * @throws Exception
	 */
	@Override
	public void delete(ABTreeRoot_I item, String folder) throws Exception {
		// The folder variant returns nothing and hands folder to the server as given.
		ABXparmServer xs = getXServer(item.getTT());
		xs.delete(item, folder);
	}
	/**
	 * 读取服务器上的参数文件
	 * @param root 参数根
	 * @param folder 读取路径
	 * @throws Exception
	 */
	@Override
	public Object read(ABTreeRoot_I root, String folder) throws Exception {
		ABXparmServer xs = getXServer(root.getTT());
		return xs.read(root, folder);
	}
	
	/**
	 * 保存参数
	 * @param item
	 * @return
	 */
	@Override
	public int save(ABTreeRoot_I item) {
		
        // As in simpleSave, a failure is printed and reported as 0.
        try {
			ABXparmServer xs = getXServer(item.getTT());
			return xs.save(item);
		} catch (Exception e) {
			e.printStackTrace();
		}
        return 0;
	}
	
	/**
	 * 删除
	 * @param root
	 * @throws Exception
	 */
	@Override
	public int delete(ABTreeRoot_I root)throws Exception{
		// Returns the server's int result, which deleteByGuid passes on to its caller.
		ABXparmServer xs = getXServer(root.getTT());
		return xs.delete(root);
	}
	
	/**
	 * 移动参数到另一个子系统
	 * @param items 需要移动的参数
	 * @param sysCode 目标子系统
	 * @throws Exception
	 */
	@Override
	public void moveToSys(ABTreeRoot_I[] items,String sysCode)throws Exception{
		 // Null or empty input does nothing. The server is chosen from the first item's type only,
		 // so that server handles every item in the array.
		 if(items== null || items.length <1) {
		      return;
		  }
		  ABTreeRoot_I root = items[0];
		  ABXparmServer xs = getXServer(root.getTT());
		 xs.moveToSys(items, sysCode);
	}
	/**
	 * 复制参数到子系统
	 * @param items 复制的参数
	 * @param sysCode 目标子系统
	 * @throws Exception
	 */
	@Override
	public void copyToSys(ABTreeRoot_I[] items,String sysCode)throws Exception{
		 // Same rules as moveToSys: empty input does nothing, and the first item's type picks the
		 // server for all items.
		 if(items== null || items.length <1) {
		      return;
		  }
		  ABTreeRoot_I root = items[0];
		  ABXparmServer xs = getXServer(root.getTT());
		 xs.copyToSys(items, sysCode);
	}
	
	
	/**
	 * 获得某个类的DSD
	 * @param clz
	 * @return
	 */
	@Override
	public String getDSDbyClzName(String clz) {
		// Resolves the class GUID by name, then forms the DSD GUID by replacing every "#C" with
		// "#DSD". Returns null when the name is unknown.
		String cid = getCIDbyClzName(clz);
		if(cid == null){
			return null;
		}
		String dsd = cid.replace("#C", "#DSD");
		return dsd;
	}
	/**
	 * 获得某个类的类ID--根据类名称
	 * @param clz
	 * @return
	 */
	@Override
	public String getCIDbyClzName(String clz) {
		// Class-name lookups always go to the "C" server.
		ABXparmServer xs = getXServer("C");
		return xs.getCIDbyClzName(clz);
	}
	/**
	 * Returns the class map held by the "C" server.
	 */
	public HashMap getMap() {
		ABXparmServer xs = getXServer("C");
		return xs.getClzMap();
	}
	/**
	 * 获得某个类的BTB ID--根据类名称
	 * @param clz
	 * @return
	 */
	@Override
	public String getBTBidByClzName(String clz) {
		ABXparmServer xs = getXServer("C");
		String cid = xs.getCIDbyClzName(clz);
		if(cid == null){
			return null;
		}
		// The BTB id is derived from the class GUID by ABPFUtility. A name with no class GUID
		// gives null.
		String btbID = ABPFUtility.gainBTBidByCID(cid);
		return btbID;
	}
	
	/**
	 * 根据类的DSD获得类名
	 * @param dsd
	 * @return
	 */
	@Override
	public String getClzNameByDSD(String dsd) {
		// Only DSD GUIDs are accepted; anything else gives null. The first "DSD" in the string is
		// replaced with "C" to form the class GUID.
		if(!ABPFUtility.isGUID("DSD",dsd)){
			return null;
		}
		  return getClzNameByCID(dsd.replaceFirst("DSD","C"));
	}
	/**
	 * 根据类的GUID获得类名
	 * @param cid--类的GUID
	 * @return--类名
	 */
	@Override
	public String getClzNameByCID(String cid) {
		// A value that is not a class GUID is returned unchanged. Otherwise the class record is
		// fetched from the "C" server; a failed fetch is printed, and a missing record gives an
		// empty string instead of null.
		if(!ABPFUtility.isGUID("C",cid)){
			return cid;
		}
		  ABXparmServer xs = getXServer("C");
		 PMClzDesRoot cd = null;
		try {
			cd = (PMClzDesRoot) xs.getItemByGUID(cid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		  if(cd == null){
			  return "";
		  }
	return cd.getClzName();
	}
	
}
