/*
 * Root of the tree that groups platform user login entries, with a fixed type tag, default name
 * and icon code. Its constructors pass parent and type arguments through to PMTreeRoot.
 */
package ADM.md;

import ADM.po.PMTreeRoot;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/**
* 标准菜单 用户登录信息
*/
public class PMUserInfoRoot extends PMTreeRoot implements Serializable{
	private static final long serialVersionUID = 1L;
	private static final String TT = "X";
	private static final String DFName = "平台用户登录信息";
	public PMUserInfoRoot() {super();}
	public PMUserInfoRoot(ABTreeElement_I parent, String ptype) {super(parent, ptype, null); };
	public PMUserInfoRoot(ABTreeElement_I parent, String ptype, String s_type) { super(parent, ptype, s_type); }
	public String getTT() {	return TT; }
	public String getDFName() {	return DFName; }
	@Override
	public String gainImageCode() {
		return "CRM.gif";
	}
	
}
