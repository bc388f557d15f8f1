/*
 * Holds the settings of one business service as a tree root: call options such as channel,
 * timeout, async, service type and agent, permission and message flags, and a link to a
 * PMDubboNode. The two PMServiceAPL lists hook into a call. A caller runs preCall before invoking
 * the service and postCall after it, and both pass the same AFpiUCService_I and AFfrObjFactory to
 * each entry. getTT and getDFName return the fixed type mark and default name for every instance.
 */
package ADM.md;

import ADM.pi.AFpiUCService_I;
import ADM.po.PMTreeRoot;

import AF.rf.AFfrObjFactory;

import java.util.List;

import sgi.basePi.ABTreeElement_I;

/**
 * 业务服务根节点
 */
public class PMServiceRoot extends PMTreeRoot {
	
	private static final long serialVersionUID = 1L;
	
	private static final String TT = "SV"; //类型标记
	private static final String DFName = "服务描述"; // 默认名称
	
	private String Channel; 		//请求的业务场景 
	private long   Timeout; 		//同步服务执行超时时间
	private boolean Async; 			//异步调用
	private String ServiceType; 	//服务调用方式 编码：服务类型
	private String AgentID; 		//Agent封装程序ID
	private String SID;				//服务的平台内码
	private String SSID;			//服务所在系统id
	private boolean	Msg;  //是否提交消息
	private boolean Check;  //权限检查
	private String CheckUID;//权限UID
	private String RecordUID;//交易明细UID
	private String CheckPattern;//权限检查模式
	/**
	 * Starts as "00" on every new instance until setSrvSign replaces it.
	 */
	private String SrvSign="00"; //后续节点的默认标志
	
	
	private PMDubboNode DubboNode;    // 关联Dubbo节点
	private List<PMServiceAPL> PreCallService; // 调用服务前的操作
	private List<PMServiceAPL> PostCallService; // 调用服务后的操作
	
	
	private String Sig;  //切面服务组件标识  CB  切面绑定关系，TR  token校验切面
	private boolean WF;	 //是否使用流程
	
	/**
	 * 缺省构造器
	 */
	public PMServiceRoot() {
		super();
	}
	
	/**
	 * 构造器
	 * @param  parent 父节点 
	 * @param  name 名称
	 * @param Type 树节点类型
	 */
	public PMServiceRoot(ABTreeElement_I parent, String name, String Type) {
		super(parent, name, Type);
	}
	
	/**
	 * 服务调用前
	 * @param ucs  服务调用器
	 * @param objFct 传递参数
	 */
	public void preCall(AFpiUCService_I ucs, AFfrObjFactory objFct) {
		// Entries run in list order, and a null or empty list does nothing. An exception from one
		// execute stops the loop and reaches the caller, so later entries are skipped.
		if (PreCallService != null && PreCallService.size() > 0)
			for (int i = 0; i < PreCallService.size(); i++) {
				PreCallService.get(i).execute(
						ucs, objFct);
			}
	}

	/**
	 * 服务调用后
	 * @param ucs 服务调用器
	 * @param objFct 传递参数
	 */
	public void postCall(AFpiUCService_I ucs, AFfrObjFactory objFct) {
		// Follows the same order and failure rule as preCall, over the post-call list.
		if (PostCallService != null && PostCallService.size() > 0)
			for (int i = 0; i < PostCallService.size(); i++) {
				PostCallService.get(i).execute(
						ucs, objFct);
			}
	}

	
	public long getTimeout() {
		return Timeout;
	}

	public void setTimeout(long timeout) {
		Timeout = timeout;
	}

	public boolean isAsync() {
		return Async;
	}

	public void setAsync(boolean async) {
		Async = async;
	}

	
	public String getAgentID() {
		return AgentID;
	}

	public void setAgentID(String agentID) {
		AgentID = agentID;
	}

	@Override
	public String getTT() {
		return PMServiceRoot.TT;
	}

	@Override
	public String getDFName() {
		return PMServiceRoot.DFName;
	}

	public String getServiceType() {
		return ServiceType;
	}

	/**
	 * Stores into ServiceType despite the parameter name; Channel has its own setter.
	 */
	public void setServiceType(String serviceChannel) {
		ServiceType = serviceChannel;
	}
	
	/**
	 * 获得服务所在系统id
	 * @return
	 */
	public String getSSID() {
		return SSID;
	}
	/**
	 * 设置服务所在系统id
	 * @param ssid
	 */
	public void setSSID(String ssid) {
		SSID = ssid;
	}
	
	public String getSID() {
		return SID;
	}

	public void setSID(String sid) {
		SID = sid;
	}
	
	public List<PMServiceAPL> getPreCallService() {
		return PreCallService;
	}

	/**
	 * Keeps the given list itself, so later changes to it, or to the list returned by
	 * getPreCallService, alter what preCall runs.
	 */
	public void setPreCallService(List<PMServiceAPL> preCallService) {
		PreCallService = preCallService;
	}

	public List<PMServiceAPL> getPostCallService() {
		return PostCallService;
	}

	/**
	 * Shares the list the same way, so outside changes alter what postCall runs.
	 */
	public void setPostCallService(List<PMServiceAPL> postCallService) {
		PostCallService = postCallService;
	}

	public String getChannel() {
		return Channel;
	}

	public void setChannel(String channel) {
		Channel = channel;
	}

	public boolean isCheck() {
		return Check;
	}

	public void setCheck(boolean check) {
		Check = check;
	}

	public String getCheckUID() {
		return CheckUID;
	}

	public void setCheckUID(String checkUID) {
		CheckUID = checkUID;
	}

	public String getCheckPattern() {
		return CheckPattern;
	}

	public void setCheckPattern(String checkPattern) {
		CheckPattern = checkPattern;
	}

	public boolean isMsg() {
		return Msg;
	}

	public void setMsg(boolean msg) {
		Msg = msg;
	}

	public String getRecordUID() {
		return RecordUID;
	}

	public void setRecordUID(String recordUID) {
		RecordUID = recordUID;
	}

	/**
	 * 获取后续节点标志
	 * @return
	 */
	public String getSrvSign() {
		return SrvSign;
	}

	public void setSrvSign(String srvSign) {
		SrvSign = srvSign;
	}

	/**
	 * 获得切面服务组件标识
	 * @return
	 */
	public String getSig() {
		return Sig;
	}

	/**
	 * 设置切面服务组件标识
	 * @param sig
	 */
	public void setSig(String sig) {
		Sig = sig;
	}

	public boolean isWF() {
		return WF;
	}

	public void setWF(boolean wF) {
		WF = wF;
	}

	public PMDubboNode getDubboNode() {
		return DubboNode;
	}

	public void setDubboNode(PMDubboNode dubboNode) {
		DubboNode = dubboNode;
	}
	
}
