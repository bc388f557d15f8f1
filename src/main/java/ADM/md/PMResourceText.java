/*
 * Leaf node for a text resource whose reported text is its code value. It refuses child nodes.
 */
package ADM.md;

import ADM.po.PMTreeNode;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public class PMResourceText extends PMTreeNode implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final String DFName = "资源类型";
	private static final String Text = null;
	private static final String Type = null;
	private static final String Ann = null;
	
	/***
	 * 默认构造函数
	 */
	public PMResourceText()
	{
		super();
	}

	/**
	 * 当不包含属性值时使用
	 * @param parent
	 * @param name
	 */
	public PMResourceText(ABTreeElement_I parent, String name) {
		super(parent, name, null);		
	}
	
	/**
	 * 当包含两属性值时使用
	 * @param parent
	 * @param name
	 * @param type
	 */
	public PMResourceText(ABTreeElement_I parent, String name, String type) {
		// Calls setName(null) after the parent constructor, as the icon and image resources do;
		// the two-argument form does not.
		super(parent, name, type);		
		setName(null);
	}

	@Override
	public String getDFName() {
		return DFName;
	}

	/**
	 * Reads the code rather than a separate text field, so a null code gives null text.
	 */
	@Override
	public String getText() {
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
