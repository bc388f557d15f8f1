/*
 * Holds the settings of a rich text control as a UBVDGUI element: a template, a document class and
 * a file name as strings, plus six display flags. The three-argument constructor attaches it to
 * its parent and passes the fixed default name to initName. The no-argument constructor leaves all
 * fields at their defaults. None of the setters calls makeDirty; each only stores its value.
 */
package ADM.ViewDes;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public class UBVDGUIoleRtext extends UBVDGUI implements Serializable {
	
	private static final long serialVersionUID = 1L;// 序列化ID
	private static final String DFName = "富文本控件"; //缺省名称
	
	private String Tpl; //点击后跳出的模版
	private String DocType;//打开文档类
	private String FName; //打开浏览文件名称
	
	/**
	 * All six flags start false, so every optional part stays off until its setter is called.
	 */
	private boolean Tit = false;	//是否显示模板文件名称
	private boolean Bar = false;	//是否显示工具
	private boolean Save = false;	//是否显示保存按钮
	private boolean SaveAs = false;	//是否显示另存为
	private boolean Open = false;	//是否显示打开按钮
	private boolean Full = false;	//是否返回TXT
	
	public UBVDGUIoleRtext() {
	}
	
	public UBVDGUIoleRtext(ABTreeElement_I parent, String name, String guid) {
		super(parent, name, guid);
		super.initName(DFName);
	}

	@Override
	public String getDFName() {
		return DFName;
	}

	public String getTpl() {
		return Tpl;
	}
	public void setTpl(String mttemplate) {
		Tpl = mttemplate;
	}

	public boolean isTit() {
		return Tit;
	}
	public void setTit(boolean mttit) {
		Tit = mttit;
	}

	public boolean isBar() {
		return Bar;
	}
	public void setBar(boolean mtbar) {
		Bar = mtbar;
	}

	public boolean isSave() {
		return Save;
	}
	public void setSave(boolean mtsave) {
		Save = mtsave;
	}

	public boolean isSaveAs() {
		return SaveAs;
	}
	public void setSaveAs(boolean mtsaveAs) {
		SaveAs = mtsaveAs;
	}

	public boolean isOpen() {
		return Open;
	}
	public void setOpen(boolean mtOpen) {
		Open = mtOpen;
	}

	public boolean isFull() {
		return Full;
	}
	public void setFull(boolean mtfull) {
		Full = mtfull;
	}

	public String getDocType() {
		return DocType;
	}

	public void setDocType(String docType) {
		DocType = docType;
	}

	public String getFName() {
		return FName;
	}

	public void setFName(String mtFileName) {
		this.FName = mtFileName;
	}
	
}
