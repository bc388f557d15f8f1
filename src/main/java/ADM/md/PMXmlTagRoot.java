/*
 * Tree root of XML tag definitions, with a fixed type tag and default name. PMXmlNode.getXPath
 * fetches this root by GUID and reads its members as tag nodes.
 */
package ADM.md;

import ADM.po.PMTreeRoot;

import sgi.basePi.ABTreeElement_I;

/**
* 标准菜单 TAG 标签
*/
public class PMXmlTagRoot extends PMTreeRoot {
	private static final long serialVersionUID = 1L;
	private static final String TT = "TAG";
	private static final String DFName = "XML标签根类";
	public PMXmlTagRoot() {super();}
	public PMXmlTagRoot(ABTreeElement_I parent, String lv, String lvn) { super(parent, lv, lvn); }
	public String getTT() {	return TT; }
	public String getDFName() {	return DFName; }

}
