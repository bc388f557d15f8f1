/*
 * Holds every setting of a table UI element: header, grid line, sort, filter, check, edit and
 * paging flags, listener names, the bound data object and the class the table contains. It also
 * carries transient runtime objects such as the table, sorter, label provider, parent containers
 * and cached cell editors, which are dropped on serialization. Column descriptors live in two
 * lists, and ClmDesR alone drives the cell-editor cache, keyed by a hash of its elements.
 * getContainClz turns the stored class key into a class name through ParmFactory.
 */
package ADM.ViewDes;

import ADM.Other.UBTableCellEditObject;
import ADM.md.PMClzDesRoot;
import ADM.po.AFBindingData;
import ADM.po.AFComboObj;

import cn.dravotec.pf.ParmFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

/**
 * <p>Title: UBVDGUItable</p>
 * <p>Description: 表格UI对象,包含表格全部属性,全部设置均在此处</p>
 *
 */
public class UBVDGUItable extends UBVDGUI implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Default name "表"; the three-argument constructor passes it to initName and getDFName returns
	 * it.
	 */
	private final static String DFName = "表";
	private final static int DefaultPageRows = 20;
	
	private AFBindingData BD = null;
	private String ContainClz = null;
	private AFComboObj ContainClzComb = new AFComboObj();
	private String StyleName = null;
	
	/**
	 * Six listener-name slots; setLSNs stores whatever array it receives, so the length is not
	 * enforced here.
	 */
	private String[] LSNs = new String[6]; /*0:SL 列表选择加载事件*/
	
	/**
	 * Transient, so after deserialization this is null, and gainClmDes returns it as is without
	 * recreating it, unlike gainClmDesR.
	 */
	private transient List<UBTableClmDes> ClmDes = new ArrayList<UBTableClmDes>();
	private boolean UseCD = false; //是否用UC
	private boolean HeaderVisible = true; //是否显示列头
	private boolean LinesVisible = true; //是否显示格线
	private boolean Sortable = true; //是否可排序
	private boolean FS = false; // 表头字段可过滤
	private String SrtFld;
	/**
	 * Only 'A' and 'D' are described, but setOdr stores any char unchecked.
	 */
	private char Odr = 'A'; //排序形式, A 递增, D 递减
	private boolean Editable = false;
	private boolean DisCheck = false;
	private boolean SingleCheck = false; //是否单选,不能排序,禁止编辑,允许合计
	private String CheckLsn = null; //表格多选响应事件
	private boolean Checkable = false; //是否可以勾选
	private boolean ShowTableMsg = false;
	private boolean SearchCtl = false; //是否有数据筛查条件操作
	private boolean Instant = false; //是否实时从服务端获取数据
	private boolean PageBar = false; //逐页加载模式
	/**
	 * Starts at DefaultPageRows (20); setPageRows accepts any int, including zero or negative
	 * values.
	 */
	private int PageRows = DefaultPageRows;
	private boolean Menu = true;
	private boolean ASF = false; //是否对所有字段都可以使用过滤器
	/*-----------------------------------------------------------------------*/
	private transient boolean UseInputData = false; //是否使用直接输入的数据作为表格数据
	
	private String BInf = null; //展示输入信息(用户可自行输入)
	/**
	 * Kept as a String, so compare against "0"/"1" rather than numbers.
	 */
	private String OC; //按钮组 Object Classify=0:分组,=1:无分组
	/**
	 * Defaults to 0 until setCpB is called.
	 */
	private int CpB; //按钮组每行容纳数量
	
	private transient List InData = null;
	
	//------------------内部使用--------------------
	private transient Object[] LSNObjs = new Object[6];
	private transient List<UBTableClmDes> ClmDesR = new ArrayList<UBTableClmDes>();
	private transient Object Table = null;
	private transient Object Sorter = null;
	private transient Object LabelProvider = null;
	private transient Object AddAction = null;
	private transient Object Content = null; //该表格UC的父容器组件
	private transient Object ParentCtl = null;
	private transient Object PrsUC = null;
	/**
	 * Maps a column-set hash from gainClmDesHashCode to its cell editor; transient, so it is
	 * recreated lazily when found null.
	 */
	private transient HashMap<Integer,UBTableCellEditObject> CEs = new HashMap<Integer,UBTableCellEditObject>(2);
	
	public UBVDGUItable(ABTreeElement_I p, String n, String type) {
		super(p, n, type);
		// Without this call the no-argument constructor leaves the inherited name unset.
		this.initName(DFName);
	}
	public UBVDGUItable() {
		
	}
	/**
	 * 获得数据绑定对象
	 * @return Return entity BD.
	 */
	@Override
	public AFBindingData getBD() {
	    // Lazy creation means getBD never returns null; setBD(null) just makes the next call build
	    // a fresh object.
	    if( BD == null ) BD = new AFBindingData();
		return BD;
	}
	@Override
	public void setBD(AFBindingData bd) {
		BD = bd;
	}
	public List<UBTableClmDes> gainClmDes() {
		return ClmDes;
	}
	public void setClmDes(List<UBTableClmDes> clmDes) {
		ClmDes = clmDes;
	}
	public boolean isHeaderVisible() {
		return HeaderVisible;
	}
	public void setHeaderVisible(boolean headerVisible) {
		HeaderVisible = headerVisible;
	}
	public boolean isLinesVisible() {
		return LinesVisible;
	}
	public void setLinesVisible(boolean linesVisible) {
		LinesVisible = linesVisible;
	}
	public boolean isEditable() {
		return Editable;
	}
	public void setEditable(boolean editable) {
		Editable = editable;
	}
	public String getContainClz() {
		String clzName = "";
		if(ContainClzComb==null) ContainClzComb = new AFComboObj();
		// A pending ContainClz string is copied into both Key and TKey of the combo and then
		// cleared, so this transfer happens once and later reads use the combo only.
		if(ContainClz!=null) {
			ContainClzComb.setKey(ContainClz);
			ContainClzComb.setTKey(ContainClz);
			this.ContainClz = null;
		}
		clzName = ContainClzComb.getKey();
		// The key is treated as a GUID; if it resolves to a PMClzDesRoot its class name is
		// returned, otherwise the raw key. Any exception, including a ClassCastException for
		// another item type, is printed and the raw key is returned.
		try {
			PMClzDesRoot cd = (PMClzDesRoot)ParmFactory.Factory.getItemByGUID(clzName);
			if(cd!=null) clzName = cd.getClzName();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return clzName;
	}
	public void setContainClz(String containClz) {
		if(ContainClzComb==null) ContainClzComb = new AFComboObj();
		// Only Key is set here, not TKey, unlike the transfer in getContainClz.
		ContainClzComb.setKey(containClz);
		// Clearing the pending value stops the next getContainClz from overwriting the key just
		// set.
		this.ContainClz = null;
	}
	public List<UBTableClmDes> gainClmDesR() {
		// ClmDesR is transient, so it is rebuilt empty after deserialization.
		if(this.ClmDesR==null) ClmDesR = new ArrayList<UBTableClmDes>();
		return ClmDesR;
	}
	public void setClmDesR(List<UBTableClmDes> clmDesR) {
		this.ClmDesR = clmDesR;
	}
	public boolean isSortable() {
		return Sortable;
	}
	public void setSortable(boolean sortable) {
		Sortable = sortable;
	}
	public String getStyleName() {
		return StyleName;
	}
	public void setStyleName(String styleName) {
		StyleName = styleName;
	}
	/**
	 * 获得table对象
	 * @return Return entity Table.
	 */
	public Object gainTable() {
		return Table;
	}
	public void setTable(Object table) {
		Table = table;
	}
	public Object gainSorter() {
		return this.Sorter;
	}
	public void setSorter(Object sorter) {
		this.Sorter = sorter;
	}
	public Object gainLabelProvider() {
		return this.LabelProvider;
	}
	public void setLabelProvider(Object labelProvider) {
		this.LabelProvider = labelProvider;
	}
	public Object gainAddAction() {
		return this.AddAction;
	}
	public void setAddAction(Object addAction) {
		this.AddAction = addAction;
	}
	/**
	 * 生成列描述集合ClmDesR对象的hashcode
	 * @return Return entity 
	 */
	private int gainClmDesHashCode() {
		// An empty list yields 0.
		int res = 0;
		UBTableClmDes cd = null;
		for(int i=0;i<this.gainClmDesR().size();i++) {
			cd = this.gainClmDesR().get(i);
			// At i = 0 the old value is multiplied by zero, so the first hash stands alone.
			// Example with hashes 5, 7, 3: 5, then 5*1+7 = 12, then 12*2+3 = 27. Swapping the
			// first two hashes gives the same key (7, 5 also gives 12).
			res = res * i + cd.hashCode();
		}
		return res;
	}
	/**
	 * 在实时查询多次请允许情况下,每次单元格CE都不一样,需要存起来,后续使用
	 * @return 单元格编辑器CE对象
	 */
	public UBTableCellEditObject gainClmDesCE() {
		// Returns null when no editor has been stored for the current column set.
		int k = this.gainClmDesHashCode();
		if(this.CEs==null) this.CEs = new HashMap<Integer,UBTableCellEditObject>(2);
		return this.CEs.get(k);
	}
	/**
	 * 在实时查询多次请允许情况下,每次单元格CE都不一样,需要存起来,后续使用
	 * @param ce 单元格编辑器CE对象
	 */
	public void setClmDesCE(UBTableCellEditObject ce) {
		// The key depends on ClmDesR's contents at call time, so changing the columns between set
		// and get looks up a different entry.
		int k = this.gainClmDesHashCode();
		if(this.CEs==null) this.CEs = new HashMap<Integer,UBTableCellEditObject>(2);
		// The first editor stored for a column set stays; later calls with the same key are
		// ignored.
		if(this.CEs.containsKey(k)) return;
		CEs.put(k, ce);
	}
	public Object gainPrsUC() {
		return PrsUC;
	}
	public void setPrsUC(Object prsUC) {
		PrsUC = prsUC;
	}
	public Object gainParentCtl() {
		return ParentCtl;
	}
	public void setParentCtl(Object parentCtl) {
		ParentCtl = parentCtl;
	}
	public List gainInData() {
		return InData;
	}
	public void setInData(List inData) {
		InData = inData;
	}
	public Object gainContent() {
		return Content;
	}
	public void setContent(Object content) {
		Content = content;
	}
	/**
	 * Returns the internal array itself, so a caller's writes change this object's listener names.
	 */
	public String[] getLSNs() {
		return LSNs;
	}
	public void setLSNs(String[] ns) {
		LSNs = ns;
	}
	/**
	 * LSNObjs is transient and not recreated here, so this returns null after deserialization.
	 */
	public Object[] gainLSNObjs() {
		return LSNObjs;
	}
	public void setLSNObjs(Object[] objs) {
		LSNObjs = objs;
	}
	@Override
	public String getDFName() {
		return DFName;
	}
	public AFComboObj getContainClzComb() {
		return ContainClzComb;
	}
	public void setContainClzComb(AFComboObj containClzComb) {
		ContainClzComb = containClzComb;
	}
	public boolean isUseCD() {
		return UseCD;
	}
	public void setUseCD(boolean useCD) {
		UseCD = useCD;
	}
	public boolean isCheckable() {
		return Checkable;
	}
	public void setCheckable(boolean checkable) {
		Checkable = checkable;
	}
	public boolean isShowTableMsg() {
		return ShowTableMsg;
	}
	public void setShowTableMsg(boolean showTableMsg) {
		ShowTableMsg = showTableMsg;
	}
	public boolean isSearchCtl() {
		return SearchCtl;
	}
	public void setSearchCtl(boolean searchCtl) {
		SearchCtl = searchCtl;
	}
	public boolean isPageBar() {
		return PageBar;
	}
	public void setPageBar(boolean pageBar) {
		PageBar = pageBar;
	}
	public int getPageRows() {
		return PageRows;
	}
	public void setPageRows(int pageRows) {
		PageRows = pageRows;
	}
	public boolean isInstant() {
		return Instant;
	}
	public void setInstant(boolean instant) {
		Instant = instant;
	}
	public boolean isMenu() {
		return Menu;
	}
	public void setMenu(boolean menu) {
		Menu = menu;
	}
	public boolean isDisCheck() {
		return DisCheck;
	}
	public void setDisCheck(boolean disCheck) {
		DisCheck = disCheck;
	}
	public String getCheckLsn() {
		return CheckLsn;
	}
	public void setCheckLsn(String checkLsn) {
		CheckLsn = checkLsn;
	}
	public boolean isSingleCheck() {
		return SingleCheck;
	}
	public void setSingleCheck(boolean singleCheck) {
		SingleCheck = singleCheck;
	}
	public int getCpB() {
		return CpB;
	}
	public void setCpB(int cpB) {
		CpB = cpB;
	}
	public String getBInf() {
		return BInf;
	}
	public void setBInf(String inf) {
		BInf = inf;
	}
	public String getOC() {
		return OC;
	}
	public void setOC(String oc) {
		OC = oc;
	}
	public boolean isUseInputData() {
		return UseInputData;
	}
	public void setUseInputData(boolean useInputData) {
		UseInputData = useInputData;
	}
	public char getOdr() {
		return Odr;
	}
	public void setOdr(char odr) {
		Odr = odr;
	}
	public String getSrtFld() {
		return SrtFld;
	}
	public void setSrtFld(String srtFld) {
		SrtFld = srtFld;
	}
	public boolean isFS() {
		return FS;
	}
	public void setFS(boolean fs) {
		FS = fs;
	}
	public boolean isASF() {
		return ASF;
	}
	public void setASF(boolean asf) {
		ASF = asf;
	}
} //~
