/*
 * XML tree node of data-set kind; it adds a data-set name to PMXmlNode and overrides its type
 * label.
 */
package ADM.md;

import sgi.basePi.ABTreeElement_I;

/**
* 数据集 节点实体类
*/
public class PMXmlDataSet extends PMXmlNode {
	private static final long serialVersionUID = 1L;
	private String DataSetName;//数据集名称
	public PMXmlDataSet() { super(); }
	public PMXmlDataSet(ABTreeElement_I parent, String lv, String lvn) { super(parent, lv, lvn); }
	public String getDataSetName() {
		return DataSetName;
	}
	public void setDataSetName(String dataSetName) {
		DataSetName = dataSetName;
	}
	public String getFieldImage(String s) {
		// Only the XmlNodeType field gets an icon; every other field name yields null.
		if (s.equals("XmlNodeType")) { return "type.gif"; }
		return null;
	}
	public String getXmlNodeType() {
		return "数据集";
	}
	
}
