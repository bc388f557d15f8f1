/*
 * Describes one parameter-configuration item as a tree node: three combo selections for node name,
 * attribute name and attribute data type, plus a control and its type string. Setters for these
 * mark the node dirty, and reading the code also refreshes the node's annotation from the combo
 * texts.
 */
package ADM.co;

import ADM.ViewDes.UBVDCtl;
import ADM.po.AFComboObj;
import ADM.po.PMTreeNode;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public class PMCODItem extends PMTreeNode implements Serializable {
	private static final long serialVersionUID = 1L;
	private String CtlType;/* UBVDCtl */
	private AFComboObj NName;/* 节点名称 */
	private AFComboObj AName;/* 属性名称 */ 
	private AFComboObj VName;/* 属性数据类型  */ 
	private UBVDCtl Ctl = null;
	
	private static final String DFName = "参数配置项描述";
	
	public AFComboObj getNName() { return NName;}
	public void setNName(AFComboObj nName) {NName = nName;makeDirty();}
	public AFComboObj getAName() {return AName;	}
	public void setAName(AFComboObj name) {	AName = name;	makeDirty(); }
	public AFComboObj getVName() {return VName;}
	public void setVName(AFComboObj name) {	VName = name;makeDirty();}

	public String getDFName() {	return DFName;}

	public UBVDCtl getCtl() {return Ctl;	}
	public void setCtl(UBVDCtl ctl) {
		Ctl = ctl;
		makeDirty();
	}

	public String getCtlType() {return CtlType;	}
	public void setCtlType(String ctrlType) {
		this.CtlType = ctrlType;
		makeDirty();
	}

	public PMCODItem() {super();	}
	public PMCODItem(ABTreeElement_I parent,String name,String Type) {	super(parent,name,Type);	}
	
	/**
	 * Before returning, joins the texts of VName, AName and NName in that order, skipping null
	 * combos or texts, and stores the result as the annotation; texts "int" and "size" with no
	 * NName give "intsize". If nothing is joined, the node's own text becomes the annotation. The
	 * returned Code is not changed here.
	 */
	public String getCode() {
		String resource = "";
		String resourceText = "";
		if (this.getVName() != null && this.getVName().getText() != null)
			resourceText += this.getVName().getText();
		if (this.getAName() != null && this.getAName().getText() != null)
			resourceText += this.getAName().getText();
		if (this.getNName() != null && this.getNName().getText() != null)
			resourceText += this.getNName().getText();
		if (resourceText != null && !resourceText.equals("")) {
			this.setAnn(resourceText);
		} else
			this.setAnn(super.getText());
		return Code;
	}

}
