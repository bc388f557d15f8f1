/*
 * A group node in the view design tree that holds at most one child widget, plus a style number
 * and a flag for showing its name. Its setters mark the element dirty so the design gets saved.
 */
package ADM.ViewDes;

import java.io.Serializable;
import java.util.ArrayList;

import sgi.basePi.ABTreeElement_I;

public class UBVDCPSgroup extends UBVDCPS implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String DFName = "组";
	public UBVDCPSgroup() {
		super();
	}
	
	public UBVDCPSgroup(ABTreeElement_I p,String n,String type) {
		super(p,n,type);
		initName(DFName);
	}

	private int Style=0;
	boolean DisplayName = true;
	
	public int getStyle() {
		return Style;
	}

	public void setStyle(int style) {
		Style = style;
		makeDirty();
	}
	
	/**
	 * 添加子到子节点
	 * @param c
	 */
	public void addChilder(ABTreeElement_I c){
		if (WVs== null) {
			WVs = new ArrayList<UBVDWV>(1);
		} else {
			// Once one child is held, any further child is dropped without notice; the first call
			// creates the list sized for one.
			if (WVs.size() == 1) {
				return;
			}
		}
		WVs.add((UBVDWV)c);//一个组下面一个控件
		
	}

	public boolean isDisplayName() {
		return DisplayName;
	}

	public void setDisplayName(boolean displayName) {
		DisplayName = displayName;
		makeDirty();
	}

	
	@Override
	public String getDFName() {
		return DFName;
	}
	
	
}
