/*
 * Tree root that carries UI customization parameters: a list of PMCustomedMenu entries managed
 * with addCMenu and removeCMenu, plus a workbench string. It reports the type tag "X" and its
 * fixed description through getTT and getDFName. It also exposes the inherited ImageCode through
 * two accessors that return the same value.
 */
package ADM.cui;

import ADM.po.PMTreeRoot;

import java.util.ArrayList;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

public class PMCustomedUIRoot extends PMTreeRoot
{
	private static final long serialVersionUID = 1L;
	private static final String TT = "X";

	public PMCustomedUIRoot(){
		super();
	}

	public PMCustomedUIRoot(ABTreeElement_I parent, String text, String type)
	{
		super(parent, text, type);

	}

	private List<PMCustomedMenu> CMenus = new ArrayList<>();
	private String Workbench;

	public void addCMenu(PMCustomedMenu m)
	{
		CMenus.add(m);
	}

	/**
	 * Removes the first element equal to m, as List.remove(Object) does; nothing changes if m is
	 * absent.
	 */
	public void removeCMenu(PMCustomedMenu m)
	{
		CMenus.remove(m);
	}

	@Override
	public String getTT()
	{
		return TT;
	}

	private static final String DFName = "界面客户化参数";

	@Override
	public String getDFName()
	{
		return DFName;
	}

	public String getImageCode()
	{
		return super.ImageCode;
	}

	@Override
	public String gainImageCode()
	{
		return super.ImageCode;
	}

	 public List<PMCustomedMenu> getCMenus() {
		return CMenus;
	}

	public void setCMenus(List<PMCustomedMenu> menus) {
		CMenus = menus;
	}
	public String getWorkbench() {
		return Workbench;
	}
	public void setWorkbench(String workbench) {
		Workbench = workbench;
	}

}
