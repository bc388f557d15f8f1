/*
 * Root of a menu tree, tagged "MM", with a permission code. It also has a lookup that walks all
 * leaves to find the menu node bound to a given UI id.
 */
package ADM.md;

import ADM.po.PMTreeRoot;

import java.util.List;

import sgi.basePi.ABTreeElement_I;
import sgi.basePo.ABTreeElement_B;

/**
 *  菜单根类
 * 
 */
public class PMMenuRoot extends PMTreeRoot {
	private static final long serialVersionUID = 1L;
	private static final String TT = "MM";
	private static final String DFName = "菜单根类";
	private String Authority;

	public PMMenuRoot() {
	}

	public PMMenuRoot(ABTreeElement_I parent, String name, String Type) {
		super(parent, name, Type);
	}

	@Override
	public String getTT() {
		return TT;
	}

	@Override
	public String getDFName() {
		return DFName;
	}

	public String getAuthority() {
		return Authority;
	}

	public void setAuthority(String authority) {
		Authority = authority;
	}

	public String getImageCode() {
		return ImageCode;
	}

	@Override
	public String gainImageCode() {
		return ImageCode;
	}
	
	/**
	 * Returns the first leaf whose UID key equals uid. It returns null when there are no leaves or
	 * none match. Every leaf must be a PMMenuNode, or the cast throws.
	 */
	public PMMenuNode gainLeafByUID(String uid){
		PMMenuNode leaf =null;
		List<ABTreeElement_B> leafs=this.gainAllLeaf();
		if(leafs!=null&&leafs.size()>0){
			for(int i=0;i<leafs.size();i++){
				PMMenuNode node=(PMMenuNode)leafs.get(i);
				if(node.getUID().getKey().equals(uid)){
					leaf=node;
					
					break;
				}
			}
		}
		return leaf;
	}

}
