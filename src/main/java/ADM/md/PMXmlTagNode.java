/*
 * Models a tag node in the XML tag tree that can reference a component by GUID, and resolves that
 * component's display name.
 */
package ADM.md;

import ADM.po.PMTreeNode;

import cn.dravotec.pf.ParmFactory;

import sgi.basePi.ABTreeElement_I;

/**
* XML 标签 维护关联节点实体类
* XPath 不需要维护，根据XmlTag 路径自己设置
*/
public class PMXmlTagNode extends PMTreeNode {
	private static final long serialVersionUID = 1L;
	private String RefCom;  // 引用组建
	private String XPath;

	public PMXmlTagNode() { super(); }
	public PMXmlTagNode(ABTreeElement_I parent, String lv, String lvn) { super(parent, lv, lvn); }
	public String getRefCom() {
		return RefCom;
	}
	public void setRefCom(String refCom) {
		RefCom = refCom;
	}
	public String getXPath() {
		return XPath;
	}
	public void setXPath(String path) {
		XPath = path;
	}
	
	/**
	 * 获取组件名称
	 * @return
	 */
	public String getRefComName(){
		String name = null;
		// Yields null for a blank RefCom. Otherwise it looks up the tag root under the fixed GUID
		// and reads the text of its member RefCom. Any failure, including a missing root, is
		// printed and returns null.
		if(RefCom == null || RefCom.trim().equals("")){
		}else{
			try {
				PMXmlTagRoot root = (PMXmlTagRoot)ParmFactory.Factory.getItemByGUID("cdc#TAG20022001");
				if(root == null){
					throw new Exception("cdc#TAG20022001不存在");
				}
				name =root.gainMember(RefCom).getText();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return name;
	}
}
