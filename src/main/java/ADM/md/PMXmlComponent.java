/*
 * XML tree node of component kind; it adds a referenced-component ID to PMXmlNode and overrides
 * its type label.
 */
package ADM.md;

import sgi.basePi.ABTreeElement_I;

/**
* 组件 节点实体类
*/
public class PMXmlComponent extends PMXmlNode {
	private static final long serialVersionUID = 1L;
	private String RfComId; //引用组件
	
	public PMXmlComponent() { super(); }
	public PMXmlComponent(ABTreeElement_I parent, String lv, String lvn) { super(parent, lv, lvn); }
	public String getRfComId() {
		return RfComId;
	}
	public void setRfComId(String rfComId) {
		RfComId = rfComId;
	}
	public String getFieldImage(String s) {
		// Only the XmlNodeType field gets an icon; any other field name yields null.
		if (s.equals("XmlNodeType")) { return "brkp_type.gif"; }
		return null;
	}
	public String getXmlNodeType() {
		return "组件";
	}
}
