/*
 * Describes one control placed on a form: its binding data, its control description, its grid
 * position Pi/Pj, and its visibility and insertion flags. gainSpan and gainPost return the cell
 * size and the start cell as AF2int pairs. The transient references are not serialized and come
 * back null.
 */
package ADM.ViewDes;

import ADM.po.AFBindingData;

import AF.BaseType.AF2int;

import java.io.Serializable;

public class UBShowItem implements Serializable  {
	private static final long serialVersionUID = 1L;
	private String UseCode = "";
	private int SNo = 0; //编号 用来区分具有相同绑定和控件信息的 控件
	private AFBindingData BD= null;
	public int Pi;  //位置 当在table中 可以表示列序号
	public int Pj;  //位置　当在table中 可以表示行序号
	private boolean Show = true;
	private char From;//0--不是父上下文带过来的，１--HT上带过来的
	private char PrsSign; //插入  0--以原始方式插入表单，
//	1--以原始方式插入表单，根据ShowCondition仍被隐藏,并且wvc和dwt以后位置不得修改
//	2--以原始方式插入表单，根据ShowCondition被显示
	private String ShowCondition;
	
	private UBVDCtl Ctl = null;
	private String GUIgid;
	private transient String WVCode;//为了查询bip用
	private transient Object CtlRef;
	private transient Object FieldDSD;
	
	/**
	 * 
	 * @return 控件占据的格子数
	 */
	public AF2int gainSpan(){
		// Ctl must be set before this is called. Without grid data the span is one cell each way,
		// and a label takes one more horizontal cell, so HSpan 2 and VSpan 1 with a label give
		// AF2int(1, 3), with the vertical value first.
		UBWDGridData gd = Ctl.getGd();
		int h,v;
		if(gd==null){
			h=1;v=1;
		}
		else{
			h =gd.getHSpan();
			v =gd.getVSpan();
		}
		boolean isLable = Ctl.isLable();
		if(isLable)	h++;
		AF2int sp = new AF2int(v,h);
		return sp;
	}
	
	public AF2int gainPost(){
		AF2int sp = new AF2int(Pi,Pj);
		return sp;
	}
	
	
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		int ctlhc =0;
		// Uses the binding's hashCodeNoIst rather than its hashCode, and a null binding or control
		// adds 0; position, SNo and Show are left out, so two items with the same binding and
		// control hash alike wherever they sit.
		result = prime * result + ((BD == null) ? 0 : BD.hashCodeNoIst());
		result = prime
				* result
				+ ((Ctl == null) ? 0 : Ctl
						.hashCode());
		return result;
	}
	
	
	
	
	public int hashCodeOrg() {
		final int prime = 31;
		int result = 1;
		// Hashes only the control's runtime class name, text and name and ignores the binding; Ctl
		// must not be null.
		String cn = Ctl.getClass().getName();
		String tc = Ctl.getTextOV();
		String na = Ctl.getName();
		result = prime * result + ((cn == null) ? 0 : cn.hashCode());
		result = prime * result + ((tc == null) ? 0 : tc.hashCode());
		result = prime * result + ((na == null) ? 0 : na.hashCode());
		return result;
	}
	
	

	public boolean isShow() {
		return Show;
	}
	public void setShow(boolean show) {
		Show = show;
	}
	public char getFrom() {
		return From;
	}
	public void setFrom(char from) {
		From = from;
	}
	public char getPrsSign() {
		return PrsSign;
	}
	public void setPrsSign(char prsSign) {
		PrsSign = prsSign;
	}
	public String getShowCondition() {
		return ShowCondition;
	}
	public void setShowCondition(String showCondition) {
		ShowCondition = showCondition;
	}

	public String getGUIgid() {
		return GUIgid;
	}

	public void setGUIgid(String igid) {
		GUIgid = igid;
	}

	public UBVDCtl getCtl() {
		return Ctl;
	}

	public void setCtl(UBVDCtl ctl) {
		Ctl = ctl;
	}

	public AFBindingData getBD() {
		return BD;
	}

	public void setBD(AFBindingData bd) {
		this.BD = bd;
	}


	public Object getCtlRef() {
		return CtlRef;
	}

	public void setCtlRef(Object ctlRef) {
		CtlRef = ctlRef;
	}

	public String getUseCode() {
		return UseCode;
	}

	public void setUseCode(String useCode) {
		UseCode = useCode;
	}

	public Object getFieldDSD() {
		return FieldDSD;
	}

	public void setFieldDSD(Object fieldDSD) {
		FieldDSD = fieldDSD;
	}

	public int getSNo() {
		return SNo;
	}

	public void setSNo(int no) {
		SNo = no;
	}

	public String getWVCode() {
		return WVCode;
	}

	public void setWVCode(String code) {
		WVCode = code;
	}
	
	

}
