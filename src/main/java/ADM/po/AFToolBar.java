/*
 * Describes one toolbar item: its name, text, annotation, icon, presentation description, use
 * code, sequence number, flags and a transient control object. getText turns a GUID text into the
 * code of the matching element in the shared parameter pool. setText ignores null and empty input,
 * so the current text stays. getPrsDes recreates the description if the field is null.
 */
package ADM.po;

import ADM.Factory.IABParmFactory;
import ADM.ViewDes.UBVDPrsDes;

import cn.dravotec.pf.ParmFactory;

import java.io.Serializable;

import sgi.basePo.ABPFUtility;
import sgi.basePo.ABTreeElement_B;

/**
 * AFToolBar 工具条
 * 
 * 
 */
public class AFToolBar implements Serializable {
	/**
	 * The reference is copied from ParmFactory.Factory once, when the class is initialized. A
	 * later reassignment of ParmFactory.Factory is not seen here.
	 */
	static IABParmFactory Factory = ParmFactory.Factory; // 参数池

	private static final long serialVersionUID = 1L;
	private String Name; // 名字
	private String Text; // 该项目显示用的文字,可为资源GUID
	private String Ann; // 注释
	private String Ico; // 显示的图标图象名字
	private String DWL;

	private UBVDPrsDes PrsDes = new UBVDPrsDes(); // 界面表示特性的描述
	private String UseCode; // 适用的场合
	private int SNo = 0;

	private boolean TR;
	private boolean ST;
	private boolean Disable = false;  // 是否禁用
	
	/**
	 * After deserialization this field is null.
	 */
	transient private Object Ctl = null; // 控制对象,不参与序列化

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getText() {
		// Text that is not a GUID is returned unchanged. If the lookup fails, the error is printed
		// and the raw GUID is returned; the same happens when no element is found.
		if (ABPFUtility.isGUID(Text)) {
			ABTreeElement_B element = null;
			String value;
			try {
				element = Factory.getItemByGUID(Text);
			} catch (Exception e) {
				System.out.println("根据资源键查找资源值出现错误！  " + Text);
				e.printStackTrace();
				value = Text;
				return value;
			}
			if (element == null)
				return Text;

			value = element.getCode();
			return value;
		}
		return Text;
	}

	public void setText(String text) {
		// Because null and "" are ignored, the text cannot be cleared through this setter.
		if (text == null || text.equals("") )
			return ;
		this.Text = text;
	}

	public String getAnn() {
		return Ann;
	}

	public void setAnn(String ann) {
		Ann = ann;
	}

	public String getIco() {
		return Ico;
	}

	public void setIco(String ico) {
		Ico = ico;
	}

	public String getDWL() {
		return DWL;
	}

	public void setDWL(String dwl) {
		DWL = dwl;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getUseCode() {
		return UseCode;
	}

	public void setUseCode(String useCode) {
		UseCode = useCode;
	}

	public int getSNo() {
		return SNo;
	}

	public void setSNo(int no) {
		SNo = no;
	}

	public boolean isTR() {
		return TR;
	}

	public void setTR(boolean tr) {
		TR = tr;
	}

	public boolean isST() {
		return ST;
	}

	public void setST(boolean st) {
		ST = st;
	}

	public UBVDPrsDes getPrsDes() {
		
		// This guarantees a non-null result, for example when the field was set to null.
		if(PrsDes==null){
			PrsDes = new UBVDPrsDes();
		}
		return PrsDes;
	}

	public void setPrsDes(UBVDPrsDes prsDes) {
		PrsDes = prsDes;
	}

	public Object getCtl() {
		return Ctl;
	}

	public void setCtl(Object ctl) {
		Ctl = ctl;
	}

	public boolean isDisable() {
		return Disable;
	}

	public void setDisable(boolean disable) {
		Disable = disable;
	}



}
