/*
 * Menu tree node for one menu entry. It holds a permission code, the bound UI description as a
 * combo object, a URL, initial parameters, an icon, an exclusive-use check with its own UI id and
 * prompt, a reload flag and a group number. Only setImageCode also marks the node dirty; the other
 * setters just store their value.
 */
package ADM.md;

import ADM.po.AFComboObj;
import ADM.po.PMTreeNode;

import sgi.basePi.ABTreeElement_I;

/** 
 *菜单节点描述
 * 
 */
public class PMMenuNode extends PMTreeNode {
	//序列化支持
	private static final long serialVersionUID = 1L;
	//权限码
	private String Authority;
	//UI描述编码
	private AFComboObj UID = new AFComboObj();
	//URL地址
	private String URL;
	//初始参数
	private String InitParm;
	//图片编码
	private String ImageCode = "folder.gif";
	//独占控制
	private boolean   IfCheck;
	//独占UIProcID
	private String   CheckUID;
	//独占后提示信息
	private String   CheckPattern;
	//是否盯住组件刷新
	private boolean   Reload=true;
	//分组编号
	private String Group;
	
	public boolean isIfCheck() {
		return IfCheck;
	}

	public void setIfCheck(boolean ifCheck) {
		IfCheck = ifCheck;
	}

	public String getCheckUID() {
		return CheckUID;
	}

	public void setCheckUID(String checkUID) {
		CheckUID = checkUID;
	}
	public PMMenuNode() {
		super();
	}
	public PMMenuNode(ABTreeElement_I parent, String name, String Type) {
		super(parent,name,Type);
	}

	public String getAuthority() {
		return Authority;
	}

	public void setAuthority(String authority) {
		Authority = authority;
	}

	/**
	 * The UID combo starts as an empty AFComboObj rather than null, and PMMenuRoot.gainLeafByUID
	 * matches menu leaves on its key.
	 */
	public AFComboObj getUID() {
		return UID;
	}

	public void setUID(AFComboObj uid) {
		UID = uid;
	}

	
	public String getURL() {
		return URL;
	}

	public void setURL(String url) {
		URL = url;
	}

	public String getInitParm() {
		return InitParm;
	}

	public void setInitParm(String initParm) {
		InitParm = initParm;
	}

	
	/**
	 * Both image accessors read this class's own ImageCode field, which starts as folder.gif.
	 */
	public String getImageCode() {
		return ImageCode;
	}

	@Override
	public String gainImageCode() {
		return ImageCode;
	}
	
	/**
	 * Marks the node dirty after storing the value, so an icon change counts as an unsaved edit.
	 */
	@Override
	public void setImageCode(String imageCode) {
		this.ImageCode = imageCode;
		makeDirty();
	}

	public String getCheckPattern() {
		return CheckPattern;
	}
	
	public void setCheckPattern(String checkPattern) {
		CheckPattern = checkPattern;
	}

	public boolean isReload() {
		return Reload;
	}

	public void setReload(boolean reload) {
		Reload = reload;
	}

	public String getGroup() {
		return Group;
	}

	public void setGroup(String group) {
		Group = group;
	}


}
