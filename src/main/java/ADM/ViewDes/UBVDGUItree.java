/*
 * Holds a tree control's design settings together with the run-time objects built for it, on top
 * of the UBVDGUI base. Non-transient fields are serialized with the design: the binding, root and
 * child type codes, expand depths, check and toolbar flags, selection window size, listener names
 * and drag description. Transient fields carry UI objects, type lookups and incoming data that
 * live only while the tree is shown. Every mutator from setBD through setCurChildTypeInfo calls
 * makeDirty, except registerMenuAction; the later setters only assign.
 */
package ADM.ViewDes;

import ADM.po.AFBindingData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sgi.basePi.ABTreeElement_I;
import sgi.basePo.ABTreeElement_B;

/**
 * <p>Title: UBVDGUItree</p>
 * <p>Description: 树UI对象</p>
 *
 */
public class UBVDGUItree extends UBVDGUI implements Serializable {
	private static final long serialVersionUID = 1L;
	private final static String DFName = "树";
	
	private AFBindingData BD = null;
	private String TreeTypeSC = null; //树根类型, 作为树加载的类型
	private String ChildTypeSC = null; //子节点类型
	private int ExtDeep = -1;  //初始化展开深度, -1: 全展开, 0:根节点, 1:第一层子节点
	private String InitTID = null;//初始化定位树节点
	private boolean Editable = false;
	private boolean Checkable = false;
	/**
	 * Unlike the flags around it this one is transient, so it is not saved and reads false after
	 * deserialization.
	 */
	private transient boolean DisCheck = false;
	private boolean SingleCheck = false; //是否单选,不能排序,禁止编辑,允许合计
	private boolean ToolBar = false;
	private boolean TitleInBar = false;
	private boolean AllTool = false;
	private boolean NodeTool = false;
	private int MaxExtDeep = 2;
	private boolean Menu = true;
	/**
	 * Default selection window size is 220 by 320; the setters store any int without a range
	 * check.
	 */
	private int SeleceWinW = 220;
	private int SeleceWinH = 320;
	private int AEL = 0;
	/**
	 * Six slots by default, the same length as LSNObjs, but setLSNs stores whatever array it is
	 * given, so no code here keeps the two lengths equal.
	 */
	private String[] LSNs = new String[6]; /*0:SL 双击选择事件*/
	private String CheckLsn;
	private UBDragDes DragDes = null;

	/*----------------------------------*/
	private transient Object[] LSNObjs = new Object[6];
	/**
	 * Transient from here on, as is LSNObjs above. Deserialization skips these initializers, so
	 * LSNObjs and MenuAction come back null and the rest null or false.
	 */
	private transient ABTreeElement_B TreeTypeObj = null; //初始化属性时赋值
	private transient ABTreeElement_B ChildTypeObj = null; //子节点类型对象
    private transient Object Tree = null;
    private transient Object TreeView = null;
	private transient Object ContenProvider = null; //Eclipse RCP树的辅助提供者
	private transient Object LabelProvider = null; //Eclipse RCP树的辅助提供者
	private transient boolean IsdragSource = false;
	private transient boolean IsdragTarget = false;
	private transient ABTreeElement_B TypeInfo = null; //调用接口发送消息展示入参 当前树请求服务端获取的根节点类型
	private transient ABTreeElement_B ChildTypeInfo = null; //调用接口发送消息展示入参  当前树请求服务端获取的子节点类型
	private transient ABTreeElement_B CurChildTypeInfo = null;
	private transient Object indata = null; //当树作为被拖拽的目标时，外部可以请求到传递的值，作为树的初始化数据
	/**
	 * Can be null after deserialization or after setMenuAction(null); registerMenuAction recreates
	 * it, but gainMenuAction returns whatever is stored.
	 */
	private transient List<Object> MenuAction = new ArrayList<Object>();
	private transient Object PopUpMenu = null; //树右键菜单holder
	private transient Object ParentCtl = null;
	private transient Object PrsUC = null;
	
	/**
	 * Leaves every field at its initializer value and calls neither initName nor init.
	 */
	public UBVDGUItree() {
		
	}
	
	public UBVDGUItree(ABTreeElement_I p, String n, String type) {
		super(p, n, type);
		this.initName(DFName);
		// init has an empty body, so after this call the constructor's only effects are the
		// superclass setup and the display name.
		this.init();
	}
    private void init() {
    }
	/**
	 * 获得数据绑定对象
	 * @return Return entity BD.
	 */
	@Override
	public AFBindingData getBD() {
		return BD;
	}
	@Override
	public void setBD(AFBindingData bd) {
		this.BD = bd;
		this.makeDirty();
	}
	public boolean isEditable() {
		return Editable;
	}
	public void setEditable(boolean editable) {
		this.Editable = editable;
		this.makeDirty();
	}
	/**
	 * Returns null until setIndata has been called, and afterwards always a List.
	 */
	public Object gainIndata() {
		return indata;
	}
	public void setIndata(Object indata) {
		// A List is stored as the same reference; any other value, null included, is wrapped in a
		// new one-element list. For example, setIndata("A") leaves indata as ["A"] and
		// setIndata(null) leaves it as [null].
		if(indata instanceof List) {
			this.indata = indata;
		} else {
			List da = new ArrayList(1);
			da.add(indata);
			this.indata = da;
		}
		this.makeDirty();
	}
	public String getTreeTypeSC() {
		return TreeTypeSC;
	}
	public void setTreeTypeSC(String treeTypeSC) {
		this.TreeTypeSC = treeTypeSC;
		this.makeDirty();
	}
	public String getChildTypeSC() {
		return ChildTypeSC;
	}
	public void setChildTypeSC(String childTypeSC) {
		this.ChildTypeSC = childTypeSC;
		this.makeDirty();
	}
	public int getSeleceWinW() {
		return SeleceWinW;
	}
	public void setSeleceWinW(int seleceWinW) {
		this.SeleceWinW = seleceWinW;
		this.makeDirty();
	}
	public int getSeleceWinH() {
		return SeleceWinH;
	}
	public void setSeleceWinH(int seleceWinH) {
		this.SeleceWinH = seleceWinH;
		this.makeDirty();
	}
	public ABTreeElement_B gainTypeInfo() {
		return TypeInfo;
	}
	/**
	 * Only stores the value and calls makeDirty. Because TypeInfo is transient, the value is lost
	 * across serialization, and the same holds for sendChildTypeInfo.
	 */
	public void sendTypeInfo(ABTreeElement_B typeInfo) {
		TypeInfo = typeInfo;
		this.makeDirty();
	}
	@Override
	public String getDFName() {
		return DFName;
	}
	public ABTreeElement_B gainChildTypeInfo() {
		return ChildTypeInfo;
	}
	public void sendChildTypeInfo(ABTreeElement_B childTypeInfo) {
		ChildTypeInfo = childTypeInfo;
		this.makeDirty();
	}
	public String[] getLSNs() {
		return LSNs;
	}
	public void setLSNs(String[] ns) {
		LSNs = ns;
		this.makeDirty();
	}
	public Object gainTree() {
		return Tree;
	}
	public void setTree(Object tree) {
		Tree = tree;
		this.makeDirty();
	}
	public Object gainTreeView() {
		return TreeView;
	}
	public void setTreeView(Object treeView) {
		TreeView = treeView;
		this.makeDirty();
	}
	public UBDragDes getDragDes() {
		return DragDes;
	}
	public void setDragDes(UBDragDes dragDes) {
		DragDes = dragDes;
		this.makeDirty();
	}
	public boolean isIsdragSource() {
		return IsdragSource;
	}
	public void setIsdragSource(boolean isdragSource) {
		IsdragSource = isdragSource;
		this.makeDirty();
	}
	public boolean isIsdragTarget() {
		return IsdragTarget;
	}
	public void setIsdragTarget(boolean isdragTarget) {
		IsdragTarget = isdragTarget;
		this.makeDirty();
	}
	public Object gainContenProvider() {
		return ContenProvider;
	}
	public void setContenProvider(Object contenProvider) {
		ContenProvider = contenProvider;
		this.makeDirty();
	}
	public Object gainLabelProvider() {
		return LabelProvider;
	}
	public void setLabelProvider(Object labelProvider) {
		LabelProvider = labelProvider;
		this.makeDirty();
	}
	public List<Object> gainMenuAction() {
		return MenuAction;
	}
	public void setMenuAction(List<Object> menuAction) {
		MenuAction = menuAction;
		this.makeDirty();
	}
	/**
	 * Appends without calling makeDirty, unlike setMenuAction. The null check covers a
	 * deserialized instance or a previous setMenuAction(null).
	 */
	public void registerMenuAction(Object action) {
        if(this.MenuAction==null) {
    		this.MenuAction = new ArrayList<Object>();
        }
		this.MenuAction.add(action);
	}
	public Object gainPopUpMenu() {
		return PopUpMenu;
	}
	public void setPopUpMenu(Object popUpMenu) {
		PopUpMenu = popUpMenu;
		this.makeDirty();
	}
	public Object gainParentCtl() {
		return ParentCtl;
	}
	public void setParentCtl(Object parentCtl) {
		ParentCtl = parentCtl;
		this.makeDirty();
	}
	public Object gainPrsUC() {
		return PrsUC;
	}
	public void setPrsUC(Object prsUC) {
		PrsUC = prsUC;
		this.makeDirty();
	}
	public int getAEL() {
		return AEL;
	}
	public void setAEL(int ael) {
		AEL = ael;
		this.makeDirty();
	}
	public Object[] gainLSNObjs() {
		return LSNObjs;
	}
	/**
	 * Stores the caller's array as is, so its length need not match LSNs.
	 */
	public void setLSNObjs(Object[] objs) {
		LSNObjs = objs;
		this.makeDirty();
	}
	public ABTreeElement_B gainTreeTypeObj() {
		return TreeTypeObj;
	}
	public void setTreeTypeObj(ABTreeElement_B treeTypeObj) {
		TreeTypeObj = treeTypeObj;
		this.makeDirty();
	}
	public ABTreeElement_B gainChildTypeObj() {
		return ChildTypeObj;
	}
	public void setChildTypeObj(ABTreeElement_B childTypeObj) {
		ChildTypeObj = childTypeObj;
		this.makeDirty();
	}
	public ABTreeElement_B gainCurChildTypeInfo() {
		return CurChildTypeInfo;
	}
	public void setCurChildTypeInfo(ABTreeElement_B curChildTypeInfo) {
		CurChildTypeInfo = curChildTypeInfo;
		this.makeDirty();
	}
	public int getExtDeep() {
		return ExtDeep;
	}
	/**
	 * From here to the end of the class, setters only assign the field and do not call makeDirty.
	 */
	public void setExtDeep(int extDeep) {
		this.ExtDeep = extDeep;
	}
	public String getInitTID() {
		return InitTID;
	}
	public void setInitTID(String initTID) {
		this.InitTID = initTID;
	}
	public boolean isCheckable() {
		return Checkable;
	}
	public void setCheckable(boolean checkable) {
		this.Checkable = checkable;
	}
	public boolean isToolBar() {
		return ToolBar;
	}
	public void setToolBar(boolean toolBar) {
		this.ToolBar = toolBar;
	}
	public boolean isAllTool() {
		return AllTool;
	}
	public void setAllTool(boolean allTool) {
		this.AllTool = allTool;
	}
	public boolean isNodeTool() {
		return NodeTool;
	}
	public void setNodeTool(boolean nodeTool) {
		this.NodeTool = nodeTool;
	}
	public int getMaxExtDeep() {
		return MaxExtDeep;
	}
	public void setMaxExtDeep(int maxExtDeep) {
		this.MaxExtDeep = maxExtDeep;
	}
	public boolean isTitleInBar() {
		return TitleInBar;
	}
	public void setTitleInBar(boolean titleInBar) {
		this.TitleInBar = titleInBar;
	}

	public boolean isMenu() {
		return Menu;
	}

	public void setMenu(boolean menu) {
		this.Menu = menu;
	}
	public String getCheckLsn() {
		return CheckLsn;
	}
	public void setCheckLsn(String checkLsn) {
		CheckLsn = checkLsn;
	}
	public boolean isDisCheck() {
		return DisCheck;
	}
	public void setDisCheck(boolean disCheck) {
		DisCheck = disCheck;
	}
	public boolean isSingleCheck() {
		return SingleCheck;
	}
	public void setSingleCheck(boolean singleCheck) {
		SingleCheck = singleCheck;
	}
} //~
