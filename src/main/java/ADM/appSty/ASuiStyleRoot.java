/*
 * Root node of the user-interface style tree; it builds through PMTreeRoot's constructors and
 * overrides getDFName and getTT to return fixed constants.
 */
package ADM.appSty;

import ADM.po.PMTreeRoot;

import sgi.basePi.ABTreeElement_I;

/**
 * 用户样式根节点
 * 
 *
 */

public class ASuiStyleRoot extends PMTreeRoot{

private static final long serialVersionUID = 1L;
private static final String TT = "XXX"; // 标识类型
private static final String DFName = "用户界面风格描述";

	public ASuiStyleRoot(){}
	public ASuiStyleRoot(ABTreeElement_I parent, String name, String Type) {
	super(parent,name,Type);
}
	@Override
	public String getDFName() {
		return DFName;
	}
	@Override
	public String getTT() {
		return TT;
	}

}
