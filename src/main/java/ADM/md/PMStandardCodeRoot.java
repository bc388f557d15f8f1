package ADM.md;

import ADM.po.PMTreeRoot;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/**
 * 一般代码根节点类
 * 用来标识同一层一般代码的共同信息
 */
public class PMStandardCodeRoot extends PMTreeRoot implements
		Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static final String TT = "SC"; //类型标记
	private static final String DFName = "一般代码根类"; // 默认名称
	
	private String EFAnn; //EField事实描述
	
	private String SC4Nxt; //后继根节点的SC的前n个字符
	
	/**
	 * 缺省构造器
	 */
	public PMStandardCodeRoot() {
		super();
	}
	
	/**
	 * 构造器
	 * @param  parent 父节点 
	 * @param  name 名称
	 */
	public PMStandardCodeRoot(ABTreeElement_I parent, String name) {
		super(parent, name, null);
	}
	
	/**
	 * 构造器
	 * @param  parent 父节点 
	 * @param  name 名称
	 * @param type 树节点类型
	 */
	public PMStandardCodeRoot(ABTreeElement_I parent, String name, String type) {
		super(parent, name, type);
	}

	public String getEFAnn() {
		return EFAnn;
	}

	public void setEFAnn(String ann) {
		EFAnn = ann;
		makeDirty();
	}
	
	@Override
	public String getTT() {
		return PMStandardCodeRoot.TT;
	}

	@Override
	public String getSC4Nxt() {
		return SC4Nxt;
	}

	@Override
	public void setSC4Nxt(String nxt) {
		SC4Nxt = nxt;
	}

	@Override
	public String getDFName() {
		return PMStandardCodeRoot.DFName;
	}
}
