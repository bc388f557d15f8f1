/*
 * Leaf node for an icon resource whose code doubles as its image path. It cannot take children.
 */
package ADM.md;

import ADM.po.PMTreeNode;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/***
 * 资源图标描述对象
 * 
 */
public class PMResourceIco extends PMTreeNode implements Serializable {


	private static final long serialVersionUID = 1L;
	private static final String DFName = "图标资源";
	/***
	 * 默认构造函数
	 */
	public PMResourceIco()
	{
		super();
	}
	
	/**
	 * 当不包含属性值时使用
	 * @param parent
	 * @param name
	 */
	public PMResourceIco(ABTreeElement_I parent, String name) {
		super(parent, name, null);		
	}

	/**
	 * 当包含两属性值时使用
	 * @param parent
	 * @param name
	 * @param type
	 */
	public PMResourceIco(ABTreeElement_I parent, String name, String type) {
		// Unlike the two-argument form, this calls setName(null) right after the parent
		// constructor runs.
		super(parent, name, type);		
		setName(null);
	}
	
	/**
	 * 获取图标对象名称
	 */
	@Override
	public String getDFName() {
		return DFName;
	}
	
	/**
	 * 获取图片路径，未设置编码时使用默认图标
	 */
	@Override
	public String gainImageCode()
	{
	       // Falls back to samples.gif only when no code is set. A code such as a.gif is returned
	       // as is, and an empty code stays empty.
	       if (this.getCode() == null)
	        {
	            return "samples.gif";
	        }
	        return this.getCode();
	}

	/**
	 * 是否能在该节点添加子子节点
	 */
	@Override
	public boolean canAddChildren()
	{
		return false;
	}

}
