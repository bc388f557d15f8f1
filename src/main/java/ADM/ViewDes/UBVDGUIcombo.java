/*
 * Holds the design-time settings of a dropdown control as a serializable element of the view
 * designer tree, built on UBVDGUI. The three-argument constructor attaches the element to its
 * parent and passes the fixed default name to initName. The no-argument constructor leaves every
 * field at its default. Seven setters call makeDirty after storing their value. The others (InVar,
 * Mem, KSC, Inputable, SEH and LEN) only store it.
 */
package ADM.ViewDes;

import ADM.po.AFKeyValue;

import java.io.Serializable;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

public class UBVDGUIcombo extends UBVDGUI implements Serializable {
	
	private static final long serialVersionUID = 1L;// 序列化ID
	
	/**
	 * Starts as three false flags. setAlg replaces the whole array, so its length and whether it
	 * is null afterwards depend on the caller.
	 */
	private boolean[] Alg = new boolean[3]; // 三位特征
	
	private static final String DFName = "下拉框"; //缺省名称
	
	private boolean Border = true;			/// 是否显示边框
	
	private boolean Inputable = false; //是否可输入
	
	private String CGUID ;					//分类ID
	
	private String InVar = null;

	private String Mem ;					//备注
	
	private String OutVar = null;			//输出变量名
	
	private String DftCode = null;			// 缺省编码

	private int VC = 5;						//编辑区分量						
	
	private char KSC;						//枚举客户端SQL合成规则
	
	private char SEH;						//选择框处理规则
	
	private int  LEN = 0;					//输入长度
	
	/**
	 * Because the list is transient, Java serialization skips it, so a deserialized control has
	 * Items null until setItems is called again.
	 */
	private transient List<AFKeyValue> Items ; 				//下拉框内容项，仅做为中转用，不保存在文件里

	public UBVDGUIcombo() {
	}
	
	/**
	 * Passes parent, name and guid to the base constructor first, then passes the fixed default
	 * name to initName.
	 */
	public UBVDGUIcombo(ABTreeElement_I parent, String name, String guid) {
		super(parent, name, guid);
		super.initName(DFName);
	}

	public boolean[] getAlg() {
		// Returns the stored array itself, not a copy, so writes to its elements change this
		// control without any makeDirty call.
		return Alg;
	}
	public void setAlg(boolean[] alg) {
		Alg = alg;
		super.makeDirty();
	}

	public boolean isBorder() {
		return Border;
	}
	public void setBorder(boolean border) {
		Border = border;
		super.makeDirty();
	}
	
	public String getDftCode() {
		return DftCode;
	}
	public void setDftCode(String defaultCode) {
		DftCode = defaultCode;
		super.makeDirty();
	}

	public String getCGUID() {
		return CGUID;
	}
	public void setCGUID(String cGUID) {
		CGUID = cGUID;
		super.makeDirty();
	}

	public String getOutVar() {
		return OutVar;
	}
	public void setOutVar(String outCombo) {
		OutVar = outCombo;
		super.makeDirty();
	}

	@Override
	public String getDFName() {
		return DFName;
	}

	public int getVC() {
		return VC;
	}
	public void setVC(int vC) {
		VC = vC;
		super.makeDirty();
	}
	public List<AFKeyValue> getItems() {
		return Items;
	}
	public void setItems(List<AFKeyValue> list_items) {
		Items = list_items;
		super.makeDirty();
	}
	public String getInVar() {
		return InVar;
	}
	public void setInVar(String inVar) {
		InVar = inVar;
	}
	public String getMem() {
		return Mem;
	}
	public void setMem(String mem) {
		Mem = mem;
	}
	public char getKSC() {
		return KSC;
	}
	public void setKSC(char ksc) {
		KSC = ksc;
	}
	public boolean isInputable() {
		return Inputable;
	}
	public void setInputable(boolean inputable) {
		Inputable = inputable;
	}
	public char getSEH() {
		return SEH;
	}
	public void setSEH(char seh) {
		SEH = seh;
	}
	public int getLEN() {
		return LEN;
	}
	public void setLEN(int len) {
		LEN = len;
	}
	
}
