/*
 * Describes one project's use-case view: its identity (ID, Ap, SysCode), authorship and edit
 * dates, service list, server settings, UI style, issue counters, and a close hook. Setters for
 * identity, authorship and save count call makeDirty, and makeOld marks the object as saved and
 * clean. Version bookkeeping runs through doWithSave, doWithIssue and getIssueVersion.
 * gainInstanceList flattens the ServerSet tree into class and instance name pairs. close runs
 * CloseFun only after setCloseFun, setUCS and setObjFct have supplied its collaborators.
 */
package ADM.ViewDes;

import ADM.Server.SERServerSet;
import ADM.md.PMServiceDataGroup;
import ADM.md.PMServiceRoot;
import ADM.pi.AFAppPrs_I;
import ADM.pi.AFpiUCService_I;
import ADM.po.AFComboObj;
import ADM.po.AFShowData;

import AF.po.AFAppInfo;
import AF.rf.AFfrObjFactory;
import AF.tp.TpString2;
import AF.ut.AFutDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sgi.basePi.ABTreeElement_I;
import sgi.basePi.ABTreeRoot_I;
import sgi.basePo.ABPFUtility;

/**
* <b>用户应用工程视图描述类。</b>
* @see	ADM.ViewDes.*
*/
public class UBVDUCV extends UBVDWV implements Serializable, ABTreeRoot_I
{
	private static final long 	serialVersionUID = 1;
	
	/**
	 * Returned by getTT and used as the middle part of the combined key built in gainGUID.
	 */
	private static final String	TT				 = "UID";
	/**
	 * Default display name: the full constructor passes it to initName, and getDFName returns it.
	 */
	private static final String	DFName			 = "用例视图";
	/**用户应用工程视图ID*/
	private String			ID;
	/**应用项目名称*/
	private String 			Ap;
	/**项目系统编码*/
	private String			SysCode;
	/**选用UI风格组合框类*/
	private AFComboObj      UIStyCo			 = new AFComboObj();
	/**工程视图所属服务列表*/
	private List<AFShowData> Services	     = new ArrayList<AFShowData>();
	/**服务器设置信息*/
	private SERServerSet	ServerSet		 = new SERServerSet();
	/**作者信息*/
	private String			Author;
	/**创建日期*/
	private String  		CDate;
	/**最后修改人*/
	private String 			Mender;
	/**最后修改日期*/
	private String 			MDate;
	/**注释信息*/
	private String 			MAnn;
	/**保存次数*/
	private int 			SaveTime;
	/**是否发布过*/
	private boolean         Issue;
	/**是否发布成功*/
	private boolean 		Issued;
	/**发布时间*/
	private Date    		IssueTime;
	/**已发布次数*/
	private int        		IssueTimes;
	/**发布程序的版本号*/
	private String 			IssueVersion;	
	/**发布程序者*/
	private String 			IssuePerson;
	/**已审批人*/
	private String			Ratifier;
	/**已审批时间*/
	private Date			RatifiedTime;
	/**编辑次数*/
	private int 			EditTimes;
	/**关联参数子项目GUID*/
	private String  		PrmVersion;
    /**服务启动方式*/
	private boolean 		NotCache;
	/**服务器PAM类型*/
	private int				PamKind	 		  = 16;
	/**工程开关后触发的控制器*/
	private String 			PrsLoad  		  = "0";
	/**服务器模式调用字符串参数*/
	private String			CilentParm;
	/**工程关闭前触发的控制器*/
	private String 		    ClosePrs;
	/**工程关闭前触发的关闭过程类*/
	private transient AFAppPrs_I CloseFun	   = null;
	/**服务管理器*/
	private transient AFpiUCService_I UCS	   = null;
	/**对象工厂实例变量*/
	private transient AFfrObjFactory  ObjFct  = null;
	/**时间日期格式	*/
	private static String 	DF 		 = "yyyy/MM/dd HH:mm:ss";
	/**是否未保存过*/
	private boolean			New		 = true;
	/**是否被修改过*/
	private transient boolean Dirty	 = true;
	
	/************************************************** 构造方法 *****************************************************/
	public UBVDUCV()
	{	
		// Both date stamps are strings formatted with DF, so they start equal to the construction
		// time, and SaveTime starts at zero.
		this.CDate = AFutDate.getCurrentDate(UBVDUCV.DF);
		this.MDate = AFutDate.getCurrentDate(UBVDUCV.DF);
		this.SaveTime = 0;
	}
	
	public UBVDUCV(ABTreeElement_I Parent,String Name,String CilentGUID)
	{
		super(Parent,Name,CilentGUID);
		this.CDate 		= AFutDate.getCurrentDate(UBVDUCV.DF);		
		this.MDate 		= AFutDate.getCurrentDate(UBVDUCV.DF);
		this.SaveTime 	= 0;
		this.initName(UBVDUCV.DFName);
	}
	
	
	/***************************************** 服务元信息树支持方法 **************************************************/
	/**
	 * <b>功能：恢复没有被修改过。</b>
	 */
	@Override
	public void makeOld()             
	{              
		// Clears both flags together, so isNew and isDirty both return false until a setter calls
		// makeDirty or makeNew is called. Dirty is transient, so a deserialized instance also
		// holds false.
		this.New = false;
		this.Dirty = false;
	}
	/**
	 * <b>功能：服务元信息描述对象变成脏对象。</b>
	 */
	@Override
	public void makeDirty()           
	{
		this.Dirty = true;   
	}
	/**
	 * <b>功能：服务元信息描述对象是否脏。</b>
	 */
	@Override
	public boolean isDirty()          
	{    
		return this.Dirty;
	}
	/**
	 * <b>功能：服务元信息描述对象是否保存过。</b>
	 */
	@Override
	public boolean isNew()            
	{  
		return this.New; 
	}

	/**
	 * <b>功能：检测修改项目是否需要保存。</b>
	 */
	@Override
	public void makeReadyForSave()    
	{
	}
	/**
	 * <b>功能：准备使用新项目。</b>
	 */
	@Override
	public void makeReadyForUse()     
	{
		
	}
	/**
	 * <b>功能：获取项目系统编码。</b>
	 */
	@Override
	public String getSysCode()        
	{  
		return this.SysCode; 
	}
	/**
	 * <b>功能：设置项目系统编码。</b>
	 */
	@Override
	public void setSysCode(String sysCode)      
	{
		this.SysCode = sysCode;
		// Not every setter marks the object dirty. SysCode, MAnn, Author, Mender, ID, GUID and
		// SaveTime do. Ap, Services, ServerSet, UIStyCo and the issue and process setters do not.
		this.makeDirty();
	}
	/**
	 * <b>功能：获取应用项目的辅助属性。</b>
	 */
	@Override
	public String getMAnn()           
	{
		return this.MAnn; 
	}
	/**
	 * <b>功能：设置应用项目的辅助属性。</b>
	 */
	@Override
	public void setMAnn(String ann)             
	{ 
		this.MAnn = ann; 
		this.makeDirty();
	}
	/**
	 * <b>功能：获取工程创建时间。</b>
	 */
	@Override
	public String getCDate()          
	{
		return this.CDate; 
	}
	/**
	 * <b>功能：获取工程最后修改时间。</b>
	 */
	@Override
	public String getMDate()
	{
		return this.MDate;
	}
	/**
	 * <b>功能：获取工程最后修改人。</b>
	 */
	@Override
	public String getMender()         
	{
		return this.Mender;
	}
	/**
	 * <b>功能：设置项目作者。</b>
	 */
	@Override
	public void setAuthor(String auth)          
	{ 
		this.Author = auth;					
		// Setting the author also restamps CDate with the current time.
		this.CDate = AFutDate.getCurrentDate(UBVDUCV.DF);
		this.makeDirty();
	}
	/**
	 * <b>功能：获取项目作者。</b>
	 */
	@Override
	public String getAuthor()         
	{  
		return this.Author;
	}	
	/**
	 * <b>功能：设置工程最后修改人。</b>
	 */
	@Override
	public void setMender(String mender)        
	{   
		this.Mender = mender;							
		// MDate is restamped on each setMender call; after construction, nothing else in this
		// class updates MDate.
		this.MDate = AFutDate.getCurrentDate(UBVDUCV.DF);
		this.makeDirty();
	}
	
	/**
	 * <b>功能：获取参数电子容器类型。</b>
	 */
	@Override
	public String getTT()             
	{
		return UBVDUCV.TT;	
	}
	/**
	 * <b>功能：获取工程保存次数。</b>
	 */
	@Override
	public int getSaveTime()          
	{
		return this.SaveTime;
	}
	/**
	 * <b>功能：获取Guid。</b>
	 */
	@Override
	public String getID()             
	{
		return this.ID;
	}
	/**
	 * <b>功能：设置Guid。</b>
	 */
	@Override
	public void setID(String iD)                
	{
		this.ID 		= iD;
		this.makeDirty();
	}
	/**
	 * <b>功能：获取Guid。</b>
	 */
	@Override
	public String getGUID()	
	{
		// getID and getGUID read the same ID field, and setID and setGUID write it the same way.
		return this.ID;
	}
	/**
	 * <b>功能：设置Guid。</b>
	 */
	public void setGUID(String iD)
	{
		this.ID 		= iD;
		this.makeDirty();
	}
	/**
	 * <b>功能：获取父类描述的Guid。</b>
	 */
	public String getDesGUID()
	{
		// Returns the superclass GUID, which is separate from this object's ID.
		return super.getGUID();
	}
	/**
	 * <b>功能：设置工程保存次数。</b>
	 */
	@Override
	public void setSaveTime(int saveTime)       
	{
		this.SaveTime   = saveTime;
		this.makeDirty();
	}
	/**
	 * <b>功能：获取应用项目文件服务描述。</b>
	 */
	@Override
	public String getDFName()
	{
		return UBVDUCV.DFName;
	}
	/**
	 * <b>功能：将应用项目对象标记为未保存过。</b>
	 */
	@Override
	public void makeNew()                       
	{ 
		this.New = true; 
	}
	/**
	 * <b>功能：获得服务列表。</b>
	 */
	public List<AFShowData> gainServices()
	{
		// Returns the stored list itself, so a caller's changes alter this object's services
		// without marking it dirty.
		return this.Services;
	}
	/**
	 * <b>功能：置服务列表。</b>
	 */
	public void setServices(List<AFShowData> Services)
	{
		this.Services = Services;
	}

	
	/**
	 * <b>功能：获取类全名。</b>
	 * <br>用处: 全部GUID合在一起的标记，
	 * <br>格式：项目Guid+TT+Guid
	 */
	@Override
	public String gainGUID()
	{
		// Builds the combined key from the project Ap, the TT tag and this ID, with null as the
		// last argument.
		return ABPFUtility.makeGuid(this.Ap, this.getTT(), this.ID,null);
	}
	/**
	 * <b>功能：获取应用项目Guid。</b>
	 * @return String
	 */
	@Override
	public String getAp()
	{
		return this.Ap;
	}
	/**
	 * <b>功能：设置应用项目Guid。</b>
	 * @param ap
	 */
	@Override
	public void setAp(String ap)
	{
		this.Ap = ap;
	}
	/**
	 * <b>功能：覆盖父类的保存辅助部分。</b>
	 */
	@Override
	public void saveAssistantPart()
	{
	}
	/**
	 * <b>功能：覆盖父类的加载辅助部分。</b>
	 */
	@Override
	public void loadAssistantPart()
	{

	}
	/**
	 * <b>功能：获取服务器设置信息类。</b>
	 */
	public SERServerSet getServerSet()
	{
		return this.ServerSet;
	}
    /**
	 * <b>功能：设置服务器设置信息类。</b>
	 */
	public void setServerSet(SERServerSet serverSet)	
	{
        this.ServerSet = serverSet;
	}
	/**
	 * <b>功能：获取选择的风格字符串。</b>
	 */
	public String getUISty()
	{
		// Recreates the combo object when it is null, for example after setUIStyCo(null), so both
		// getters always have a combo to use.
		if(this.UIStyCo == null) this.UIStyCo = new AFComboObj();
		return this.UIStyCo.getKey();
	}
	/**
	 * <b>功能：获取选择的风格类。</b>
	 */
	public AFComboObj getUIStyCo()
	{
		if(this.UIStyCo == null) this.UIStyCo = new AFComboObj();
		return this.UIStyCo;
	}
	/**
	 * <b>功能：设置选择的风格类</b>
	 */
	public void setUIStyCo(AFComboObj styCo)
	{
		this.UIStyCo = styCo;
	}
	/**
	 * <b>功能：获取已发布的版本号。</b>
	 */
	@Override
	public String getIssueVersion()
	{
		// Recomputes the version as IssueTimes.EditTimes, stores it and returns it, so a value set
		// through setIssueVersion is replaced on the next read. For example, IssueTimes 2 and
		// EditTimes 3 give "2.3".
		return this.IssueVersion = "" + this.IssueTimes + "." + this.EditTimes;
	}
	/**
	 * <b>功能：在发布前使用。</b>
	 */
	@Override
	public void doWithIssue()
	{
		// Takes the version string before IssueTimes is incremented. With 2 and 3 it records
		// "2.3", then IssueTimes becomes 3 and EditTimes 0, and getIssueVersion afterwards returns
		// "3.0".
		this.IssueVersion = "" + this.IssueTimes + "." + this.EditTimes;
		this.IssueTimes++;
		this.EditTimes = 0;
		this.IssueTime = new Date();
		// Reads the issuer from the global application info, so AFAppInfo.Info and its current
		// user must be set before this call.
		this.IssuePerson = AFAppInfo.Info.getUser().getID();
	}
	
	/**
	 * <b>功能：在保存后使用。</b>
	 */
	@Override
	public void doWithSave()
	{
		// Counts edits since the last issue, and doWithIssue resets it to zero. SaveTime changes
		// only through addSaveTime and setSaveTime.
		this.EditTimes++;
		
	}
	/**
	 * <b>功能：保存次数加一。</b>
	 */
	@Override
	public void addSaveTime()
	{
		this.SaveTime++;
	}
	/* 
	 * <b>功能：得到当前程序的版本。</b>
	 * @return the pamVersion
	 * 
	 */
	@Override
	public String getPrmVersion()
	{
		return this.PrmVersion;
	}
	/* 
	 * <b>功能：设置当前程序的版本。</b>
	 * @param pamVersion the pamVersion to set
	 * 
	 */
	@Override
	public void setPrmVersion(String pamVersion)
	{
		this.PrmVersion = pamVersion;
	}
	
	@Override
	public boolean isNotCache()
	{
		return NotCache;
	}
	public void setNotCache(boolean needCache)
	{
		this.NotCache = needCache;
	}
	
	@Override
	public int getPamKind()
	{
		return PamKind;
	}
	
	public void setPamKind(int pamKind)
	{
		this.PamKind = pamKind;
	}
	
	public void setIssueVersion(String issueVersion)
	{
		IssueVersion = issueVersion;
	}
    /**
	 * <b>功能：获取工程开关后触发的控制器。</b>
	 */
	@Override
	public String getPrsLoad()
	{
		return this.PrsLoad ;
	}
	/**
	 * <b>功能：设置工程开关后触发的控制器。</b>
	 */
	public void setPrsLoad(String prsLoad)	
	{
		this.PrsLoad = prsLoad;
	}
	/**
	 * <b>功能：获取Pam服务启动配置参数。</b>
	 */
	@Override
	public String getCilentParm()
	{
		return this.CilentParm;
	}
	/**
	 * <b>功能：设置Pam服务启动配置参数。</b>
	 */
	public void setCilentParm(String cilentParm)
	{
		this.CilentParm = cilentParm;
	}
	/**
	 * Builds one class-name and instance-name pair per data group under each service root, in root
	 * order and then child order.
	 */
	public List<TpString2> gainInstanceList()
	{
		//首先获取SERServerSet类
		if (this.getServerSet() == null) return null;
		//其次，获取树的第一层节点，就是首先遍历树的第一层节点list
		List<PMServiceRoot> Services = this.getServerSet().gainServerList();
		// Returns null rather than an empty list when there is no server set or no roots. Roots
		// that have no children still give an empty list.
		if (Services == null || Services.size() == 0)
			return null;
		
		List<TpString2> returnList = new ArrayList<TpString2>();
		PMServiceRoot sRoot = null;
		List sGroupList = new ArrayList();
		PMServiceDataGroup sGroup = null;
		//遍历树的第一层节点，再遍历第二层，取出节点信息
		for (int i = 0; i < Services.size(); i++) 
		{
			sRoot = Services.get(i);
			sGroupList = sRoot.gainChildren();
			for (int j = 0; j < sGroupList.size(); j++) 
			{
				// Casts each child of a root to PMServiceDataGroup, so any other child type raises
				// ClassCastException.
				sGroup = (PMServiceDataGroup) sGroupList.get(j);
				//这个类中的String1保存类名称、String2保存实例名称
				TpString2 instance = new TpString2();
				// A multi-valued group is reported with the ArrayList class name instead of its
				// BEO class. For example, two roots with two groups and one group yield three
				// pairs.
				if (sGroup.isMult())
					instance.s1 = ArrayList.class.getName();
				else
					instance.s1 = sGroup.getBeoFullClzName();
				
				instance.s2 = sGroup.getBEOInstanceName();
				returnList.add(instance);
			}
		}
		return returnList;
	}
	/**
	 * <b>功能：关闭工程。</b>
	 */
	public int close()
	{
		//无关闭过程程控类，
		if (this.CloseFun == null)
			return 9001;
		//无服务管理器
		if (UCS == null || ObjFct == null)
			return 9002;
		
		try 
		{
		
			// The three collaborators are transient and are not serialized, so after
			// deserialization they must be set again before close can reach this call.
			CloseFun.doPrscess(UCS, ObjFct,this);
		
		} 
		catch (Exception e) 
		{
			// Any exception from the close process comes back only as -1. 9001 means no close
			// process was set, 9002 means no service manager or factory was set, and 0 means the
			// process ran.
			return -1;
		}

		return 0;
	}
	/**
	 * <b>功能：设置工程关闭过程程控类。</b>
	 */
	public void setCloseFun(AFAppPrs_I closeFun)
	{
		this.CloseFun = closeFun;
	}
	/**
	 * <b>功能：设置服务管理器。</b>
	 */
	public void setUCS(AFpiUCService_I ucs)
	{
		this.UCS = ucs;
	}
	public void setObjFct(AFfrObjFactory objFct)
	{
		this.ObjFct = objFct;
	}
    /**
	 * <b>功能：获取工程关闭前触发的控制器。</b>
	 */
	public String getClosePrs()
	{
		return this.ClosePrs;
	}
	/**
	 * <b>功能：设置工程关闭前触发的控制器。</b>
	 */
	public void setClosePrs(String closePrs)	
	{
		this.ClosePrs = closePrs;
	}	
}
