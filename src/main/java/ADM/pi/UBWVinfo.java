/*
 * Serializable holder tying one window view to its SWT surroundings: the window composite, scroll
 * composite, parent container and the tab item showing it. Its getters and setters are plain, with
 * no checks.
 */
package ADM.pi;

import ADM.ViewDes.UBVDWV;

import java.io.Serializable;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;

public class UBWVinfo implements Serializable{
	// 窗口
	private UBVDWV WV;
	// 窗口容器
	private Composite P;
	// 滚动容器
	private Composite Sc;
	// 窗口的 上层容器
	private Composite Cps;
	// 选项卡 当前文件夹
	private Item Itm;
	public UBVDWV getWV() {
		return WV;
	}
	/**
	 * Setters store references as given; null is accepted and later returned unchanged.
	 */
	public void setWV(UBVDWV wV) {
		WV = wV;
	}
	public Composite getCps() {
		return Cps;
	}
	public void setCps(Composite cps) {
		Cps = cps;
	}
	public Composite getP() {
		return P;
	}
	public void setP(Composite p) {
		P = p;
	}
	public Item getItm() {
		return Itm;
	}
	public void setItm(Item itm) {
		Itm = itm;
	}
	public Composite getSc() {
		return Sc;
	}
	public void setSc(Composite sc) {
		Sc = sc;
	}
}
