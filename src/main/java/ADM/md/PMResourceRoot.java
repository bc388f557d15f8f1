/*
 * Root of a resource tree, tagged "RP". It keeps the SC4Nxt value in its own field through
 * overridden accessors.
 */
package ADM.md;

import ADM.po.PMTreeRoot;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/**
 * 
 * 资源描述根类
 *
 */
public class PMResourceRoot extends PMTreeRoot implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final String TT = "RP";
	private static final String DFName = "资源";
	private String SC4Nxt; 
		
	/**
	 * 默认构造函数
	 */
	public PMResourceRoot()
	{
		super();
	}
	
	
	/**
	 * 	当不包含属性值时使用
	 * @param parent
	 * @param name
	 */
	public PMResourceRoot(ABTreeElement_I parent,String name)
	{
		// Passes a null type to the parent constructor.
		super(parent,name,null);
	}

	/**
	 * 当包含两属性值时使用
	 * @param parent
	 * @param name
	 * @param type
	 */
	public PMResourceRoot(ABTreeElement_I parent, String name, String type) {
		super(parent, name, type);
		
	}

	@Override
	public String getTT() {
		return TT;
	}

	@Override
	public String getDFName() {
		return DFName;
	}


	/**
	 * Overrides the parent accessors so the value is stored here. It starts null, and no
	 * constructor sets it.
	 */
	@Override
	public String getSC4Nxt() {
		return SC4Nxt;
	}

	@Override
	public void setSC4Nxt(String nxt) {
		SC4Nxt = nxt;
	}
}
