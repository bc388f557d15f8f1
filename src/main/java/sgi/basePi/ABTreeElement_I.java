package sgi.basePi;

import java.util.List;

/**
 * 树的节点当中，所应该提供给树处理机制的接口
 * 
 *
 */
public interface ABTreeElement_I{
	/**
	 * 用于判断当前元素是否有子元素
	 * @return
	 */
	public boolean hasChildren();
	/**
	 * 获取当前节点的所有下级节点，如果没有则返回null
	 * @return
	 */
	public List gainChildren();
	/**
	 * 获取当前节点的上级节点，如果其为根节点，返回null
	 * @return
	 */
	public ABTreeElement_I gainParent();
	/**
	 * 设置父对象，用于构造树过程中使用
	 * @param parent
	 */
	public void setParent(ABTreeElement_I parent);
	/**
	 * 从树中删除子节点
	 * @param child
	 */
	public void removeChild(ABTreeElement_I child);
	/**
	 * 增加一个子节点
	 * @param child
	 */
	public void addChilder(ABTreeElement_I child);
	/**
	 * 判断当前元素是否能够增加子元素
	 * @return
	 */
	public boolean canAddChildren();
	/**
	 * 判断当前元素是否为根元素，即没有上级元素
	 * @return
	 */
	public boolean isRoot();
	/**
	 * 判断当前元素是否为叶子节点，即没有下级元素
	 * @return
	 */
	public boolean isLeaf();
	/**
	 * 获取业务对象的唯一标志
	 * @return
	 */
	public String getGUID();
	/**
	 * 显示在树当中的节点文字的样式代码
	 * @return
	 */
	public String getStyCod();
	/**
	 * 显示在树当中的节点的代码
	 * @return
	 */
	public String getText();
	/**
	 * 显示在树当中的节点的名字
	 * @return
	 */
	public String getName();
	/**
	 * 显示在树当中的节点的类型
	 * @return
	 */
	public String getType();
	/**
	 * 获取节点对象的中文描述信息
	 * @return
	 */
	public String getDFName();
	/**
	 * 是否被选中
	 * @return
	 */
	public boolean isMark();
	/**
	 * 给选中标志赋值
	 * @param b
	 */
	public void setMark(boolean b);
	/**
	 * 设置选中后，根据标志，对上级生效
	 * @param b - true 整理子级状态到最上级并反选中
	 * 			  false 清除选中
	 * @param bCalUp- true 计算上级标志到根
	 * 				  false 不计算上级标志
	 */
	public void setMarkUp(boolean b, boolean bCalUp);
	/**
	 * 设置选中后，根据标志，对下级生效
	 * @param b - true 整理上级状态到最末级并反选中
	 * 			  false 清除选中
	 * @param bRecursive - true 递归向下计算选中，false 仅仅清除下级选中
	 */
	public void setMarkDown(boolean b, boolean bRecursive);
	/**
	 * 清除当前有关Mark的标志
	 */
	public void clearMark();
	/**
	 * 设置选中状态
	 */
	public void setAllMark();
	/**
	 * 删除所有未被Mark的子节点
	 */
	public void delNoneMarkNode();
	/**
	 * 是否能选中
	 * @return
	 */
	public boolean isCanNotCheck();
	/**
	 * 给是否能选中赋值
	 * @param b
	 */
	public void setCanNotCheck(boolean b);
	/**
	 * 获取当前元素的代码--业务对象的代码
	 * @return
	 */
	public String getCode();
	/**
	 * 设置业务对象的代码
	 * @param sCode
	 */
	public void setCode(String sCode);
	/**
	 * 获取当前元素的版本
	 * @return
	 */
	public String getPrmVersn();
	/**
	 * 设置对象的版本
	 * @param sPV
	 */
	public void setPrmVersn(String sPV);
	/**
	 * 设置状态 
	 * @param cStatus
	 */
	public void setStat(char cStatus);
	/**
	 * 获取状态
	 * @return
	 */
	public char getStat();
}
