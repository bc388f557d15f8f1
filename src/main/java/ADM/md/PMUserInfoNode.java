/*
 * Tree node holding one platform user's ID, display name and password, with a fixed default name
 * and icon code for display. Its constructors pass parent and level arguments to PMTreeNode, and
 * the two-argument form gives null as the third.
 */
package ADM.md;

import ADM.po.PMTreeNode;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/**
* 标准菜单 用户ID+密码信息
*/
public class PMUserInfoNode extends PMTreeNode implements Serializable{
	private static final long serialVersionUID = 1L;
	private static final String DFName = "用户信息";
	private String ID = null;//用户ID
	private String Name = null;//用户名称
	private String PassWord = null;//密码信息
	public PMUserInfoNode() { super(); }
	public PMUserInfoNode(ABTreeElement_I parent, String lv) { super(parent, lv, null); }
	public PMUserInfoNode(ABTreeElement_I parent, String lv, String lvn) { super(parent, lv, lvn); }
	public String getDFName() {	return DFName; }
	public String getID() {	return ID; }
	public void setID(String iD) {
		ID = iD;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		this.Name = name;
	}
	public String getPassWord() {
		return PassWord;
	}
	public void setPassWord(String passWord) {
		PassWord = passWord;
	}
	@Override
	public String gainImageCode() {
		// Icon code the tree shows for this node type; it is the same for every instance.
		return "EPS_UserNode.ico";
	}
	
}
