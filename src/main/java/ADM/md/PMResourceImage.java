/*
 * Leaf node for an image resource. It reports its display name and refuses child nodes, and its
 * three-argument constructor calls setName(null) after the parent constructor, which the
 * two-argument one does not.
 */
package ADM.md;

import ADM.po.PMTreeNode;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/***
 * 资源图片描述对象
 * 
 */
public class PMResourceImage extends PMTreeNode implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final String DFName = "图片资源";
	/***
	 * 默认构造函数
	 */
	public PMResourceImage()
	{
		super();
	}
	
	/**
	 * 当不包含属性值时使用
	 * @param parent
	 * @param name
	 */
	public PMResourceImage(ABTreeElement_I parent, String name) {
		super(parent, name, null);		
	}

	/**
	 * 当包含两属性值时使用
	 * @param parent
	 * @param name
	 * @param type
	 */
	public PMResourceImage(ABTreeElement_I parent, String name, String type) {
		super(parent, name, type);		
		setName(null);
	}
	
	/**
	 * 获取图片对象名称
	 */
	@Override
	public String getDFName() {
		return DFName;
	}

	/**
	 * 是否能在该节点添加子子节点
	 */
	@Override
	public boolean canAddChildren()
	{
		// Returning false keeps image resources as leaves.
		return false;
	}

}
