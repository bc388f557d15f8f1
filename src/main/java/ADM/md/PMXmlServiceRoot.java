/*
 * Describes the root of an XML message description, holding its tag path and the GUID of a service
 * instance. getChannel, getSID and getActionId each look that service up by GUID through
 * ParmFactory.Factory on every call and read one property from it, with no caching between calls.
 */
package ADM.md;

import ADM.po.PMTreeRoot;

import cn.dravotec.pf.ParmFactory;

import sgi.basePi.ABTreeElement_I;

/**
 * XML 实体类
 */
public class PMXmlServiceRoot extends PMTreeRoot{
	private static final long serialVersionUID = 1L;
	private static final String TT = "XML";
	private static final String DFName = "XML报文描述";
	private String XmlTag; // XML路径 *指向maa cdc#TAG20022001 层级目录树
	private String ServiceId; //服务实例GUID *指向服务维护树 maa PMServiceRoot

	public PMXmlServiceRoot() {	super(); }
	public PMXmlServiceRoot(ABTreeElement_I parent, String lv, String lvn) { super(parent, lv, lvn); }
	public String getXmlTag() { return XmlTag; }
	public void setXmlTag(String xmlTag) {	XmlTag = xmlTag;}
	public String getServiceId() { return ServiceId; }
	public void setServiceId(String serviceId) { ServiceId = serviceId; }
	public String getTT() {	return TT; }
	public String getDFName() {	return DFName; }
	/**
	 * 获取渠道
	 * @return
	 */
	public String getChannel(){
		// Yields null when ServiceId is null or empty. A lookup failure is printed and also yields
		// null, whether the item is missing, so that root.getChannel() throws, or is not a
		// PMServiceRoot.
		String channel = null;
		if(ServiceId == null || ServiceId.length()<=0){
		}else{
			//根据服务实例ID找到 追踪管理的服务 maa PMServiceRoot 取得渠道号
			PMServiceRoot root = null;
			try {
				root = (PMServiceRoot) ParmFactory.Factory.getItemByGUID(ServiceId);
				channel = root.getChannel();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return channel;
	}
	/**
	 * 服务标识
	 * @return
	 */
	public String getSID(){
		String SID = null;
		if(ServiceId == null || ServiceId.length()<=0){
		}else{
			//根据服务实例ID找到 追踪管理的服务 maa PMServiceRoot 取得服务标识
			PMServiceRoot root = null;
			try {
				root = (PMServiceRoot) ParmFactory.Factory.getItemByGUID(ServiceId);
				SID = root.getSID();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return SID;
	}
	/**
	 * 交易标识
	 * @return
	 */
	public String getActionId(){
		String actionId = null;
		if(ServiceId == null || ServiceId.length()<=0){
		}else{
			//根据服务实例ID找到 追踪管理的服务 maa PMServiceRoot 取得交易标识
			PMServiceRoot root = null;
			try {
				root = (PMServiceRoot) ParmFactory.Factory.getItemByGUID(ServiceId);
				// The action id comes from the service's SSID, not its SID.
				actionId = root.getSSID();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return actionId;
	}
}
