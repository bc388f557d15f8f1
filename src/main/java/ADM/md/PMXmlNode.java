/*
 * Base XML tree node holding a slash-separated tag path, a business key and a referenced
 * component. getBusKeyName and getXPath resolve the first two through ParmFactory lookups, and
 * subclasses override getXmlNodeType to label their kind.
 */
package ADM.md;

import ADM.po.PMTreeNode;

import cn.dravotec.pf.ParmFactory;

import sgi.basePi.ABTreeElement_I;
import sgi.basePo.ABPFUtility;
import sgi.basePo.ABTreeElement_B;

/**
* XML 节点实体类
*/
public class PMXmlNode extends PMTreeNode {
	private static final long serialVersionUID = 1L;
	protected String XmlTag; // XML 路径 指向 PMXmlTagRoot 叶子节点
	protected String BusKey; //业务标准字典，对应B 根类节点的 CD 节点，维护的是 CD 节点的 GUID 不可重复，可为空
	protected String RefCom; //引用组件 ，对应ADM004 ，维护的是组件的 GUID ，可为空
	public PMXmlNode() { super(); }
	public PMXmlNode(ABTreeElement_I parent, String lv, String lvn) { super(parent, lv, lvn); }
	public String getXmlTag() { return XmlTag; }
	public void setXmlTag(String xmlTag) { XmlTag = xmlTag; }
	public String getBusKey() { return BusKey; }
	public String getBusKeyName() {
		// A GUID key is resolved to the element's code, or to null if no element is found. A key
		// that is not a GUID, or one whose lookup throws, is returned unchanged.
		if (ABPFUtility.isGUID(BusKey)) {
			ABTreeElement_B element = null;
			try {
				element = ParmFactory.Factory.getItemByGUID(BusKey);
				if (element == null) {
					return null;
				}
				return element.getCode();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return BusKey;
	}
	public void setBusKey(String busKey) { BusKey = busKey;}
	public String getXmlNodeType() { return "节点"; }
	
	
	public String getXPath() {
		String xPath = "";
		if(XmlTag == null || XmlTag.trim().equals("")){
			
		}else{
			PMXmlTagRoot root = null;
			try {
				root = (PMXmlTagRoot)ParmFactory.Factory.getItemByGUID("cdc#TAG20022001");
				// Each segment is a member key of the tag root. For example, "a/b" whose members
				// are named Order and Item builds "/Order/Item", which is trimmed below to
				// "Order/Item". If a lookup throws, the part built so far is kept.
				String[] mids = XmlTag.split("/");
				for(int i=0;i<mids.length;i++){
					PMXmlTagNode tag = (PMXmlTagNode) root.gainMember(mids[i]);
					xPath = xPath + "/"+ tag.getName();
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}if(xPath.length() > 1){
			xPath = xPath.substring(1);
		}
		return xPath;
	}
	/**
	 * 获得引用组建
	 * @return
	 */
	public String getRefCom() { return RefCom; }
	public void setRefCom(String refCom) { RefCom = refCom; }
}
