/*
 * Holds four formatting flags for a formatted text control as a UBVDGUI element. All four start
 * true, and their setters store values without calling makeDirty.
 */
package ADM.ViewDes;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/**
 * 文本编辑框格式化表现
 */
public class UBVDGUIstyText extends UBVDGUI implements Serializable {
	
	private static final long serialVersionUID = 1L;// 序列化ID
	private static final String DFName = "格式化文本"; //缺省名称

	private boolean Tit = true;				//标题初始大写
	
	private boolean Bar = true;				//自动加括号
	
	private boolean BarName = true;			//名称变右括号缩写
	
	private boolean RightName = true;		//自动右置名称

	
	public UBVDGUIstyText() {
	}
	
	/**
	 * Attaches the element to its parent through the base constructor, then passes the fixed
	 * default name to initName. The no-argument constructor skips both steps.
	 */
	public UBVDGUIstyText(ABTreeElement_I parent, String name, String guid) {
		super(parent, name, guid);
		super.initName(DFName);
	}

	@Override
	public String getDFName() {
		return DFName;
	}

	public boolean isTit() {
		return Tit;
	}

	public void setTit(boolean tit) {
		Tit = tit;
	}

	public boolean isBar() {
		return Bar;
	}

	public void setBar(boolean bar) {
		Bar = bar;
	}

	public boolean isBarName() {
		return BarName;
	}

	public void setBarName(boolean barName) {
		BarName = barName;
	}

	public boolean isRightName() {
		return RightName;
	}

	public void setRightName(boolean rightName) {
		RightName = rightName;
	}

	
}
