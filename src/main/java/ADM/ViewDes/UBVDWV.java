/*
 * Describes one work view and computes where its items sit on a grid layout. Descriptive state is
 * held in fields: title, rule strings, window attributes, toolbars, data bindings in ShowData, and
 * custom controls in CustomCTLs, which also serve as this element's tree children. Placement works
 * on ShowList, which is filled from SList by copyInnerToSL or set directly.
 * setShowListOrderBySOrder then merges it with the saved order in SOrder, and workoutShowPosition
 * packs every shown item into an occupancy array, writing each item's line and column and, unless
 * told to clear, its control's X and Y. initSOrderByShowList records ShowList back into SOrder, so
 * it belongs after any placement that should be kept.
 */
package ADM.ViewDes;

import ADM.po.AFBindingData;
import ADM.po.AFComboObj;
import ADM.po.AFKeyValue;
import ADM.po.AFShowData;
import ADM.po.AFToolBar;
import ADM.po.PMTreeElement_B;

import AF.BaseType.AF2int;
import AF.po.AFCallMethods;
import AF.rf.AFfrObjFactory;
import AF.ut.AFUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import sgi.basePi.ABTreeElement_I;
import sgi.basePo.ABTreeElmCmp;

/**
 * Only the non-transient fields survive Java serialization; Loaded, SList, ShowList, ST, CS and
 * isDefXY come back as false, null or the zero char, because field initializers do not run on
 * deserialization.
 */
public class UBVDWV extends UBVD_B implements Serializable {

	/**
	 * 工作视图描述
	 */
	private static final long serialVersionUID = 1L;
	private static final String DFName="工作视图";
	
	private UBTitleDes Title=null;//抬头
	private boolean Scroll=false;//滚动条
	private boolean Fold=false;//可折叠
	private UBVDCPSsection Sct=null;
	
	/**
	 * getInbuiltUCV replaces a null combo with one built from four empty strings before reading
	 * its key.
	 */
	private AFComboObj InbuiltUCVComb=new AFComboObj();
	
	/**
	 * Each entry maps a class name (key) to an instance name (value); gainClzIst rebuilds the keys
	 * from the bindings that have no instance name.
	 */
	private List<AFKeyValue> ClzIst=null; //業務視圖填寫窗體instanceName
	
	private List<AFKeyValue> RClzIst=null;
	
	private String BeforePrs;//前处理
	private String InitPrs;//初始化规则
	private String AfterPrs;//显示后规则
	private UBVDPrsDes PrsDes=null;//前处理
	private AFComboObj PageStyleCo=new AFComboObj();
	
	
	/**
	 * gainClzIst reads getBD() of every entry without a null check, so entries are expected to
	 * carry a binding.
	 */
	private List<AFShowData> ShowData=new ArrayList<AFShowData>();//工作数据
	
	
	private List<AFToolBar> Bars=null;
	
	
	private String ActiveLisen=null;//激活监听
	private boolean LoadDelay=false;//后加载
	
	private transient boolean Loaded=false;//后加载
	
	private UBWindowAtt WinAtt=null;//窗体属性
	
	/**
	 * Serves as the tree children list through gainChildren, addChilder and removeChild, and is
	 * searched by getBars for a toolbar control.
	 */
	private List<UBVDCtl> CustomCTLs=new ArrayList<UBVDCtl>();//窗体页
	
	/**
	 * Source list that copyInnerToSL copies into ShowList; it is not serialized.
	 */
	private transient List<UBShowItem> SList=null;//显示列
	/**
	 * Saved per-item order keyed by item hash codes; written by initSOrderByShowList and read by
	 * setShowListOrderBySOrder.
	 */
	private UBwvShowOrder SOrder=null;//描述显示顺序
	
	private boolean After;//控件显示规则 true 描述的控件显示于界面控件之后
	                      //				     false 描述的控件显示于界面控件之前
	
	private boolean Reset;//视图顺序重摆
	
	
	private String DoButton;
	
	/**
	 * Working list that the ordering and placement methods read, sort and overwrite in place.
	 */
	private transient List<UBShowItem> ShowList=null;//所有的控件和描述控件显示顺序列
	
	/**
	 * EleCmp orders by sequence number in gainShowListOrderByNo, EleCmpIJ orders by position after
	 * placement, toolBarCmp is used by getBars, and CtrCmp by sortChildren.
	 */
	private static transient Comparator EleCmp=new UBShowItemCmp();
	private static transient Comparator EleCmpIJ=new UBShowItemCmpByIJ();
	private static transient Comparator toolBarCmp=new UBtoolBarCmp();
    protected static transient Comparator CtrCmp=new ABTreeElmCmp();
	
	private transient char ST=' ';
	private transient char CS=' ';
	
	
	private AFCallMethods CallMethods=null;
	
	/**
	 * Holds the GUID of a layout entry; setLayoutType checks it and resolves Layout from it.
	 */
	private String LayoutType=null;
	private UBWDLayout Layout=null;
	
	private transient boolean isDefXY=false;
	
	public UBVDWV()
	{
		super();
		ST=' ';	
	}
	
	public UBVDWV(ABTreeElement_I parent,String code,String clzName)
    {
		super(parent,code,clzName);
		ST=' ';
		this.initName(DFName);
    }
	
	
	/**
	 * ShowList ends up holding the same item objects as SList, in the same order; SList must be
	 * non-null or the loop throws.
	 */
	public void copyInnerToSL()
	{
		if(this.ShowList==null)
		this.ShowList=new ArrayList<UBShowItem>();
		else
		this.clearShowList();
		
		
		for(int i=0;i<this.SList.size();i++)
		{
			UBShowItem si=this.SList.get(i);		
			
			this.ShowList.add(si);
		}
	}
	
	/**
	 * Creates the list instead of leaving null, so callers can iterate right after.
	 */
	public void clearShowList()
	{
		if(this.ShowList==null)
		this.ShowList=new ArrayList<UBShowItem>();
		else
		this.ShowList.clear();
	}
	
	public UBVDPrsDes getPrsDes() {
		return PrsDes;
	}

	public void setPrsDes(UBVDPrsDes prsDes) {
		PrsDes = prsDes;
	}

	

	
	public void addShowData(AFShowData sd)
	{
		this.ShowData.add(sd);
	}
	
	public void addShowData(int i,AFShowData sd)
	{
		this.ShowData.add(i, sd);
	}
	
	public void removeShowData(AFShowData sd)
	{
		this.ShowData.remove(sd);
	}
	
	/**
	 * The int overloads remove by index, while the object overloads remove the first equal
	 * element.
	 */
	public void removeShowData(int i)
	{
		this.ShowData.remove(i);
	}
	
	
	
	public void addCustomCtl(UBVDCtl ctl)
	{
		this.CustomCTLs.add(ctl);
	}
	
	public void addCustomCtl(int i,UBVDCtl ctl)
	{
		this.CustomCTLs.add(i, ctl);
	}
	
	public void removeCustomCtl(UBVDCtl ctl)
	{
		this.CustomCTLs.remove(ctl);
	}
	
	public void removeCustomCtl(int i)
	{
		this.CustomCTLs.remove(i);
	}
	
	
	
	/**
	 * getWa and setWa read and write the same field as getWinAtt and setWinAtt.
	 */
	public UBWindowAtt getWa() {
		return WinAtt;
	}

	public void setWa(UBWindowAtt wa) {
		this.WinAtt = wa;
		this.makeDirty();
	}
	
	
	

	/**
	 * Returns true only when CustomCTLs exists and holds at least one control.
	 */
	@Override
	public boolean hasChildren() {
		if(CustomCTLs==null)
		{
			return false;
		}
		if(CustomCTLs!=null&&CustomCTLs.size()>0)
		{
			return true;
		}
		return false;
	}

	/**
	 * A null list is replaced by an empty one, so tree callers get a list; gainChildrenUnSort
	 * returns the field as it is, possibly null.
	 */
	@Override
	public List gainChildren() {
		if(CustomCTLs==null)
		{
			CustomCTLs=new ArrayList<UBVDCtl>();
			return CustomCTLs;
		}
		return CustomCTLs;
	}
	
	@Override
	public List gainChildrenUnSort() {
		return CustomCTLs;
	}

	
	public AFCallMethods getCallMethods() {
		return CallMethods;
	}

	public void setCallMethods(AFCallMethods callMethods) {
		CallMethods = callMethods;
		this.makeDirty();
	}

	/**
	 * Returns the live list, so changes made through it do not call makeDirty.
	 */
	public List<AFShowData> gainShowData() {
		return ShowData;
	}

	public void setShowData(List<AFShowData> showData) {
		ShowData = showData;
		this.makeDirty();
	}

	
	/**
	 * Both branches return the live ShowList unsorted; only a null list is replaced by an empty
	 * one.
	 */
	public List<UBShowItem> gainShowList() {
		if(this.ShowList==null)
		{
			this.ShowList=new ArrayList<UBShowItem>();
			return this.ShowList;
		}
		if(this.ShowList.size()<2)
			return this.ShowList;
		else
		{
			return this.ShowList;
		}
	}
	
	/**
	 * With two or more items, sorts by EleCmp and stores the result back into ShowList, so later
	 * readers see the sorted order.
	 */
	public List<UBShowItem> gainShowListOrderByNo() {
		if(this.ShowList==null)
		{
			this.ShowList=new ArrayList<UBShowItem>();
			return this.ShowList;
		}
		if(this.ShowList.size()<2)
			return this.ShowList;
		else
		{
			this.ShowList=(List<UBShowItem>)AFUtility.sortList(this.ShowList,EleCmp);	
			return this.ShowList;
		}
	}
	

	public void setShowList(List<UBShowItem> showList) {
		ShowList = showList;
		this.makeDirty();
	}

	

	

	public List<UBVDCtl> gainCustomCTLs() {
		return CustomCTLs;
	}

	public void setCustomCTLs(List<UBVDCtl> customCTLs) {
		CustomCTLs = customCTLs;
		this.makeDirty();
	}

	

	public UBWindowAtt getWinAtt() {
		return WinAtt;
	}

	public void setWinAtt(UBWindowAtt winAtt) {
		WinAtt = winAtt;
		this.makeDirty();
	}

	/**
	 * Duplicates are skipped by equals; the cast means a child that is not a UBVDCtl throws
	 * ClassCastException.
	 */
	@Override
	public void addChilder(ABTreeElement_I child) {
		if(!(this.CustomCTLs.contains(child)))
		{
			this.CustomCTLs.add((UBVDCtl)child);				
		}
	}
	@Override
	public void removeChild(ABTreeElement_I element)
	{
		this.CustomCTLs.remove(element);
	}

	
	public UBWDLayout getLayout() {
		return Layout;
	}

	public void setLayout(UBWDLayout layout) {
		Layout = layout;		
		this.makeDirty();
	}
	
	public List<UBShowItem> gainSList() {
		return SList;
	}

	public void setSList(List<UBShowItem> list) {
		SList = list;
		this.makeDirty();
	}

	

	public boolean isScroll() {
		return Scroll;
	}

	public void setScroll(boolean scroll) {
		this.Scroll = scroll;
		this.makeDirty();
	}

	@Override
	public String getDFName() {
		
		return DFName;
	}

	

	public String getActiveLisen() {
		return ActiveLisen;
	}

	public void setActiveLisen(String activeLisen) {
		ActiveLisen = activeLisen;
		this.makeDirty();
	}

	public UBTitleDes getTitle() {
		
		return Title;
	}
	
	public void setTitle(UBTitleDes title)
	{
		Title=title;
		this.makeDirty();
	}
	

	public String getLayoutType() {
		return LayoutType;
	}

	/**
	 * setLayoutByType may call this setter again with a fallback type, and it replaces Layout when
	 * the resolved class differs from the current one.
	 */
	public void setLayoutType(String layoutType) {
		LayoutType = layoutType;
		this.setLayoutByType();
		this.makeDirty();
	}
	
	public String getInbuiltUCV()
	{
		if(InbuiltUCVComb==null)
		{
			InbuiltUCVComb=new AFComboObj("","","","");
		}
		return InbuiltUCVComb.getKey();
	}
	
	/**
	 * Example: ShowData binds A with no instance and B with instance x, a UBVDGUI binds C with no
	 * instance, and ClzIst held (A,a1) and (D,d1). D is dropped, A keeps a1, and C is appended
	 * with an empty value. New keys follow HashMap iteration order. Only the map's keys are used;
	 * the S and C values merely mark which source added a class first.
	 */
	public List<AFKeyValue> gainClzIst()
	{
		//根据类名bindingData无InstanceName的UBVDWV返回ClzIst
		//1.存在bindingData无InstanceName|List<AFKeyValue> 用来Hash无InstanceName类名
		//2.update result to ClzIst
		//3.如果ClzIst中有不在Hash Key中,则去除
		//4.ClzIst直接返回
		HashMap<String,String> Clzs=new HashMap<String,String>();
		
		if(this.ClzIst==null)
		{
			this.ClzIst=new ArrayList<AFKeyValue>();
		}
		
		if(this.ShowData!=null)
		{						
			for(int i=0;i<this.ShowData.size();i++)
			{
				AFShowData sd=this.ShowData.get(i);
				String ist=sd.getBD().getInstanceName();
				if(ist==null||ist.trim().equals(""))
				{
					String k=sd.getBD().getClz();
					if(!Clzs.containsKey(k))
					{
						Clzs.put(k, "S");
					}
				}
			}
		}
		
		if(this.CustomCTLs!=null)
		{						
			for(int i=0;i<this.CustomCTLs.size();i++)
			{
				UBVDCtl ctl=this.CustomCTLs.get(i);
				if(ctl instanceof UBVDGUI)
				{
					UBVDGUI gui=(UBVDGUI)ctl;
					AFBindingData bd=gui.getBD();
					if(bd!=null)
					{						
						String ist=bd.getInstanceName();
						if(ist==null||ist.trim().equals(""))
						{
							String k=bd.getClz();
							if(!Clzs.containsKey(k))
							{
								Clzs.put(k, "C");
							}
						}
					}
				}
			}
		}
		
		//update result to ClzIst
		//3.如果ClzIst中有不在Hash Key中,则去除
		for(int i=0;i<this.ClzIst.size();i++)
		{
			String clz=this.ClzIst.get(i).getKey();
			if(!Clzs.containsKey(clz))
			{
				// Stepping i back keeps the loop on the element that shifted into slot i.
				this.ClzIst.remove(i);
				i--;
			}
		}
		//update result to ClzIst
		//2.ClzIst填充
		Set ks=Clzs.keySet();
		Iterator ki=ks.iterator();
		while(ki.hasNext())
		{
			String kk=(String)ki.next();
			boolean find=false;
			for(int i=0;i<this.ClzIst.size();i++)
			{
				String clz=this.ClzIst.get(i).getKey();
				// The comparison tolerates a null class name, which HashMap accepts as a key.
				if(kk==null?clz==null:kk.equals(clz))
				{
					find=true;
					break;
				}
				
			}
			if(find)
			{
				continue;
			}
			AFKeyValue ci=new AFKeyValue(kk,"");
			this.ClzIst.add(ci);
		}
		return this.ClzIst;
	}
	
	/**
	 * Replaces the value of an existing class entry at its position; a class not in the list is
	 * ignored, and a null list is first built by gainClzIst.
	 */
	public void putClzIst(String clz,String ist)
	{
		if(this.ClzIst==null)
		{
			this.ClzIst=this.gainClzIst();
		}
		for(int i=0;i<this.ClzIst.size();i++)
		{
			String clzi=this.ClzIst.get(i).getKey();
			if(clzi.equals(clz))
			{
				AFKeyValue ci=new AFKeyValue(clz,ist);
				this.ClzIst.remove(i);
				this.ClzIst.add(i,ci);
				break;
			}
		}
	}
	
	/**
	 * Returns null when the list was never built or the class is absent; unlike putClzIst it does
	 * not build the list.
	 */
	public String gainIstByClz(String clz)
	{
		if(this.ClzIst==null)
		{
			return null;
		}
		for(int i=0;i<this.ClzIst.size();i++)
		{
			String clzi=this.ClzIst.get(i).getKey();
			if(clzi.equals(clz))
			{
				return this.ClzIst.get(i).getValue();
			}
		}
		return null;
	}

	public List<AFKeyValue> getRClzIst() {
		return RClzIst;
	}

	public void setRClzIst(List<AFKeyValue> clzIst) {
		RClzIst = clzIst;
	}
	
	public UBwvShowOrder gainSOrder()
	{
		if(this.SOrder==null)
		{
			this.SOrder=new UBwvShowOrder();
		}
		return this.SOrder;
	}
	public void putSOrder(UBwvShowOrder order)
	{
		this.SOrder=order;
	}
	
	/**
	 * Entries get sequence numbers 1000, 1001 and so on in ShowList order, both hash codes as
	 * lookup keys, the item's current Pi and Pj, and Show set to true. With a null ShowList, an
	 * empty one is created and SOrder is left uncleared.
	 */
	public void initSOrderByShowList()
	{
		if(this.SOrder==null)
		{
			this.SOrder=new UBwvShowOrder();
		}
		if(this.ShowList==null)
		{
			this.ShowList=new ArrayList<UBShowItem>();
			return;
		}
		else
		{
			this.SOrder.clear();
		}
		
		UBShowItemOrder sio=null;
		UBShowItem si=null;
		int no=1000;
		for(int i=0;i<this.ShowList.size();i++)
		{
			si=this.ShowList.get(i);
			sio=new UBShowItemOrder();
			sio.ID=si.hashCode();
			sio.ID2=si.hashCodeOrg();
			sio.SNo=no;
			no++;
			sio.Pi=si.Pi;
			sio.Pj=si.Pj;
			sio.Show=true;
			this.SOrder.putShowItem(sio);
		}
		
	}
	
	
	
	/**
	 * ShowList must be non-null here. Items found in SOrder take its number, position and show
	 * flag; new items are numbered upward from 0, or from the highest saved number when isAfter is
	 * true.
	 */
	public void setShowListOrderBySOrder()
	{
		/*
		 * 根据影像文件 更新后的一条新的页签定义，如果没有就新建一个
		 * 根据影像文件定义组织界面控件  (添加在描述之后)
		 * 如果定义存在，则根据顺序号排版显示，影像文件定义直接排到最后
		 */
		if(this.SOrder==null||(!this.SOrder.hasElement()))
		{
			return;
		}
		
		// Example, isAfter false: saved numbers 1000 to 1005, two new items at Pi 3 and 4. They
		// get numbers 1 and 2, mini 3 and maxi 4, sort first, and move to Pi 0 and 1. Saved items,
		// whose numbers exceed 2, move down maxi-mini+1 = 2 lines.
		int max=this.SOrder.gainMaxNo();
		int maxI=this.SOrder.gainMaxI();
		int no=0;
		if(this.isAfter())
		{
			no=max;
		}		
		
		
		UBShowItemOrder sio=null;
		UBShowItem si=null;
		boolean hasNewSI=false;
		// maxJ tracks the largest saved column plus column span; if it exceeds the grid's column
		// count, the list is re-sorted by position, placed again and re-recorded into SOrder.
		int maxJ=0;
		AF2int sp=null;
		int mj;
		int mini=10000;
		
		int maxi=-1;
		
		for(int i=0;i<this.ShowList.size();i++)
		{
			si=this.ShowList.get(i);
			sio=this.getShowItemOrder(si);
			if(sio==null)
			{
				hasNewSI=true;
				no++;
				si.setSNo(no);
				if(si.Pi<mini)
				{
					mini=si.Pi;
				}
				if(si.Pi>maxi)
				{
					maxi=si.Pi;
				}
			}
			else
			{
				si.setSNo(sio.SNo);
				
				sp=si.gainSpan();
				si.Pi=sio.Pi;
				si.Pj=sio.Pj;
				mj=sp.getJ()+sio.Pj;
				if(mj>maxJ)
				{
					maxJ=mj;
				}
				si.setShow(sio.Show);
			}
		}
		
		this.ShowList=this.gainShowListOrderByNo();
		if(hasNewSI)
		{
			if(!this.isAfter())
			{
				for(int i=0;i<this.ShowList.size();i++)
				{
					si=this.ShowList.get(i);
					if(si.getSNo()>no)
					{
						si.Pi=si.Pi+maxi-mini+1;
					}
					else
					{
						si.Pi=si.Pi-mini;
					}
				}
			}
			else
			{
				// With isAfter true, only the new items, numbered above max, are shifted, by the
				// value from gainMaxI minus mini plus one.
				for(int i=0;i<this.ShowList.size();i++)
				{
					si=this.ShowList.get(i);
					if(si.getSNo()>max)
					{
						si.Pi=si.Pi+maxI-mini+1;
					}
				}
			}
		}
		
		
		if(this.Layout instanceof UBWDLayoutGrid)
		{
			int row=((UBWDLayoutGrid)this.Layout).getRowAmt();
			if(maxJ>row)
			{
				this.ShowList=(List<UBShowItem>)AFUtility.sortList(this.ShowList, EleCmpIJ);
				
				this.workoutShowPosition();
				this.initSOrderByShowList();
			}
		}
		
	}
	/**
	 * Looks up by hashCode first and falls back to hashCodeOrg, so an item whose current hash
	 * changed can still match its saved entry.
	 */
	private UBShowItemOrder getShowItemOrder(UBShowItem si)
	{
		UBShowItemOrder sio=this.SOrder.gainShowItem(si.hashCode());
		if(sio==null)
		{
			sio=this.SOrder.gainShowItem2(si.hashCodeOrg());
			return sio;
		}
		return sio;
	}

	public boolean isAfter() {
		return After;
	}

	public void setAfter(boolean after) {
		After = after;
	}

	
	public String getInitPrs() {
		return InitPrs;
	}

	public void setInitPrs(String initPrs) {
		InitPrs = initPrs;
	}

	/**
	 * Example: 4 grid columns and an item spanning 6 columns get a horizontal span of 4, or 3 for
	 * a label control. If gainSpan still reports more than 4, the control is marked LN. Items
	 * whose control has no grid data are skipped.
	 */
	public void rationalizationGD()
	{
		//将视图的窗体gd检测一次
		//找出布局列宽
		//将UBShowItem.AF2int的列数大于布局列数的坐标计算出来
		//找出该控件在ctl和GD中设成行定位,并将ctl和GB的水平或纵向跨度赋成最大 
		
		if(this.ShowList==null||this.ShowList.size()<1)
		{
			return;
		}
		if(!(this.Layout instanceof UBWDLayoutGrid))
		{
			return;
		}
		int row=((UBWDLayoutGrid)this.Layout).getRowAmt();
		UBShowItem si=null;
		
		for(int i=0;i<this.ShowList.size();i++)
		{
			si=(UBShowItem)this.ShowList.get(i);
			AF2int span=si.gainSpan();
			
			if(span.getJ()>row)
			{
				
				UBVDCtl ctl=si.getCtl();
				UBWDGridData gd=ctl.getGd();
				
				if(gd==null)
				{
					continue;
				}
				else
				{
					if(ctl.isLable())
					{
						gd.setHSpan(row-1);
					}
					else
					{
						gd.setHSpan(row);
					}
					span=si.gainSpan();
					if(span.getJ()>row)
					{
						ctl=si.getCtl();
						ctl.setLN(true);
					}
				}								
			}
		}
	}
	
	/**
	 * If any C item's control has a nonzero X or Y, or there are no C items, every position comes
	 * from the control coordinates. Otherwise C items are laid out in sequence: prsCusCtlAft runs
	 * when wv.isAfter() is false, prsCusCtlBfo when true. wv's layout must be a grid.
	 */
	private void resetSLOrderByCtlD(UBVDWV wv)
	{
		if(this.ShowList==null)
		{
			return;
		}
		
		
		
		//检测窗体实际控件定义
		boolean hasCusCtl=false;
		boolean hasMoved=false;
		for(int i=0;i<this.ShowList.size();i++)
		{
			UBShowItem si=this.ShowList.get(i);
			char cfrom = si.getFrom();
			if(cfrom=='C')
			{
				hasCusCtl=true;
				UBVDCtl ctlD=si.getCtl();
				if(ctlD.X>0||ctlD.Y>0)
				{
					hasMoved=true;
					break;
				}
			}
		}
		if(hasMoved||(!hasCusCtl))
		{
			//移动过则从控件中确定坐标
			this.setAllCtlXY();			
		}
		else
		{
			boolean CusCtlAft=wv.isAfter();
			UBWDLayoutGrid l=(UBWDLayoutGrid)wv.getLayout();
			int row=l.getRowAmt();
			if(!CusCtlAft)
			{
				this.prsCusCtlAft(row);
			}
			else
			{
				this.prsCusCtlBfo(row);
			}			
		}
		
		this.ShowList=(List<UBShowItem>)AFUtility.sortList(this.ShowList, EleCmpIJ);
	}
	private void setAllCtlXY()
	{
		for(int i=0;i<this.ShowList.size();i++)
		{
			UBShowItem si=this.ShowList.get(i);
			UBVDCtl ctlD=si.getCtl();
			
			si.Pi=ctlD.X;
			si.Pj=ctlD.Y;
		}
	}
	private void prsCusCtlBfo(int row)
	{
		//检测窗体实际控件定义
		boolean hasCumCtl=false;
		//没有移动,从最大控件开始
		
		int y=0;
		int x=0;
		for(int i=0;i<this.ShowList.size();i++)
		{
			UBShowItem si=this.ShowList.get(i);
			UBVDCtl ctlD=si.getCtl();
			char cfrom = si.getFrom();
			if(cfrom!='C')
			{
				hasCumCtl=true;
			}
			else
			{
				si.Pi=x;
				si.Pj=y;
				
				y++;
				
				if((y-1)==row)
				{
					x++;
					y=0;
				}
			}
		}		
		x++;
		
		for(int i=0;i<this.ShowList.size();i++)
		{
			UBShowItem si=this.ShowList.get(i);
			UBVDCtl ctlD=si.getCtl();
			char cfrom = si.getFrom();
			if(cfrom=='C')
			{
				hasCumCtl=true;
			}
			else
			{
				si.Pi=ctlD.X+x;
				si.Pj=ctlD.Y;
			}
		}		
	}
	/**
	 * Non-C items take their control X and Y while the largest of each is tracked. With xMax 2,
	 * yMax 1 and row 4, C items start at (3,2); with xMax 0 and yMax 1 they start at (0,2). C
	 * items then wrap with the same rule as prsCusCtlBfo.
	 */
	private void prsCusCtlAft(int row)
	{
		//检测窗体实际控件定义
		boolean hasCumCtl=false;
		int xMax=0;
		int yMax=0;
		
		for(int i=0;i<this.ShowList.size();i++)
		{
			UBShowItem si=this.ShowList.get(i);
			UBVDCtl ctlD=si.getCtl();
			char cfrom = si.getFrom();
			if(cfrom=='C')
			{
				hasCumCtl=true;
			}
			else
			{
				si.Pi=ctlD.X;
				si.Pj=ctlD.Y;
				
				if(ctlD.X>xMax)
				{
					xMax=ctlD.X;
				}
				if(ctlD.Y>yMax)
				{
					yMax=ctlD.Y;
				}
			}
		}	
		
		int y=0;
		int x=0;
		
		if((yMax+1)<row)
		{
			y=yMax+1;
			x=xMax;
		}
		else
		{
			y=0;
		}
		
		if(xMax>0)
		{
			x=xMax+1;
		}
		if(hasCumCtl)	
		{
			for(int i=0;i<this.ShowList.size();i++)
			{
				UBShowItem si=this.ShowList.get(i);
				UBVDCtl ctlD=si.getCtl();
				char cfrom = si.getFrom();
				if(cfrom!='C')
				{
					hasCumCtl=true;
				}
				else
				{
					si.Pi=x;
					si.Pj=y;
					
					y++;
					
					if((y-1)==row)
					{
						x++;
						y=0;
					}
				}
			}		
		}
	}
	
	/**
	 * Zeroing every position lets placement start each item from the top-left and search forward.
	 */
	private void clearIJ()
	{
		if(this.ShowList==null)
		{
			return;
		}
		for(int i=0;i<this.ShowList.size();i++)
		{
			UBShowItem si=this.ShowList.get(i);
			
			si.Pi=0;
			si.Pj=0;
		}
	}
	/**
	 * Keeps existing positions and writes the placement back into the controls' X and Y.
	 */
	public void workoutShowPosition()
	{
		this.workoutShowPosition(false);
	}
	
	
	
	/**
	 * Order matters: positions are reset, spans are clamped by rationalizationGD, and only then is
	 * the array filled. A column count below 1 returns after the first two steps have already
	 * changed items. Hidden items occupy no cells, and placement stops at the first item that fits
	 * nowhere.
	 */
	public void workoutShowPosition(boolean clearIJ)
	{
		UBVDWV wv=this;
		
		/*找出布局, 计算出UBShow相对左上角的控件位置,并将控件的*/
		
		UBWDLayout layout=wv.getLayout();
		if(layout==null)
		{
			return;
		}
		//仅Grid
		if(!(layout instanceof UBWDLayoutGrid))
		{
			return;
		}
		if(clearIJ)
			this.clearIJ();
		else
			this.resetSLOrderByCtlD(wv);
		

		wv.rationalizationGD();
		
		UBWDLayoutGrid gl=(UBWDLayoutGrid)layout;
		int row=gl.getRowAmt();

		if(row<1)
		{
			return;
		}
		
		//screen: 0==空, 1==被控件占据
		List<UBShowItem> sl=wv.gainShowList();
        int amtSI=sl.size();
        int hh=UBVDGC.MaxWVLine;//窗体最大行数
        
        
        short[][] screen=new short[hh][row];
    	for(int i=0;i<hh;i++)
    	{
    		for(int j=0;j<row;j++)
    		{
    			screen[i][j]=0;
    		}
    	}
    	// The returned point becomes the cursor for the next item, so items are packed in list
    	// order.
    	AF2int post=new AF2int(0,0);
    	UBShowItem si;
    	for(int n=0;n<sl.size();n++)
    	{
    		si=sl.get(n);
    		if(si.isShow())
    		{
        		post=prsOneShowItem(si,post,row,screen,clearIJ);
        		if(post==null)
        		{
        			System.out.println(" 布局超出最大行数"+UBVDGC.MaxWVLine);
        			break;
        		}
    		}
    		
    	}
	}
	
	/**
	 * Starts at the item's own position when cmpTowPoint ranks it after the cursor. On success
	 * writes Pi and Pj, and the control's X and Y unless isCut, then returns the next free cell;
	 * returns null when no line up to MaxWVLine accepts the item.
	 */
	private static AF2int prsOneShowItem(UBShowItem si,AF2int cp,int row,short[][] screen,boolean isCut)
	{
		//从cp开始逐行查找可放置该控件的位置,占用screen并返回下一可用点
		
		AF2int span=si.gainSpan();//I==行 J==列
		
		AF2int post=si.gainPost();//坐标
		int r=cmpTowPoint(post,cp);
		if(r>0)
		{
			cp=post;
		}
		
		
        UBVDCtl ctlD=si.getCtl();
        AF2int next=null;
        
        
		if(span.getJ()>row)
		{
			span.setJ(row);
		}
			
		UBVDCtl Ctl=si.getCtl();
		int j0=cp.getJ();
		int i0=cp.getI();
		
		//每行只尝试起始列,之后从第0列开始
		for(int i=i0;i<UBVDGC.MaxWVLine;i++)//MaxWVLine
		{
			// Example: cursor (2,3), 4 columns, item one line by two columns. The try at (2,3)
			// fails on reaching column 4, so the next line tries (3,0). A start column already at
			// or past the column count skips the first line.
			int j=j0;
			if(j<row)
			{
				cp.setI(i);
				cp.setJ(j);
				
				next=searchFitPoint(Ctl,span,cp,row,screen);
				
				if(next!=null)//each line
				{
					si.Pi=i;
					si.Pj=j;
					if(!isCut)
					{
						ctlD.X=i;
						ctlD.Y=j;
					}

					return next;
				}
			}
			j0=0;
		}
		
		return null;
	}
	
	
    /**
     * Returns 0 for equal points, 1 when p1's column is greater, else 1 when p1's line is greater,
     * otherwise -1. Columns are checked first, so (0,3) against (2,1) yields 1.
     */
    static int cmpTowPoint(AF2int p1,AF2int p2)
    {
    	if(p1.getI()==p2.getI()&&p1.getJ()==p2.getJ())
    	{
    		return 0;
    	}
    	else
    	{
    		if(p1.getJ()>p2.getJ())
    		{
    			return 1;
    		}
    		else
    		if(p1.getI()>p2.getI())
    		{
    			return 1;
    		}
    		else
    		{
    			return -1;
    		}
    	}
    }
	
	/**
	 * Width is the span's columns, or the full column count for an FL control; height is the
	 * span's lines. The whole rectangle must be empty, inside the array and left of the column
	 * count before it is marked 1. Example: empty array, 4 columns, span one by two at (0,0) marks
	 * (0,0) and (0,1), then returns (0,2). A span of zero lines checks and marks no cells.
	 */
	private static AF2int searchFitPoint(UBVDCtl Ctl,AF2int span,AF2int cp,int row,short[][] screen)
	{
		//找出“自动跨行行”的下一个可用点,若不符合返回null
		
		
		if(screen[cp.getI()][cp.getJ()]!=0)
		{
			return null;
		}
		
		if(Ctl.isFL()||Ctl.isLN())
		{
			if(cp.getJ()==0)
			{

			}
			else
			{
				return null;
			}
		}
		
		/*
		 * 1.判断单元格==0(空),0>=span.getI() 即从当前点开始
		 * 2.横向span.getJ() 纵向span.getI()-->矩形内empty
		 * 3.将这些变成1(占用)
		 * 下一个点在此矩形内 j+1--row (求出点 i,j+1)
		 *                    j=0--row  i+1
		 * */
		
		int h=span.getJ();
		if(Ctl.isFL())
		{
			h=row;
		}
		int v=span.getI();
		
		int hh=cp.getJ()+h;
		
		
		for(int i=cp.getI();i<cp.getI()+v;i++)
		{
			if(i>=screen.length)
			{
				return null;
			}
			for(int j=cp.getJ();j<hh;j++)
			{
				if(j==row)
				{
					return null;
				}
				if(screen[i][j]!=0)
				{
					return null;
				}
			}
		}
		//1.ok
		//2.占用矩形
		for(int i=cp.getI();i<cp.getI()+v;i++)
		{
			for(int j=cp.getJ();j<hh;j++)
			{
				screen[i][j]=1;
			}
		}
		//3.找下一个可用点
		int j0=cp.getJ()+h;
		for(int i=cp.getI();i<UBVDGC.MaxWVLine;i++)//MaxWVLine
		{
			for(int j=j0;j<row;j++)
			{
				if(screen[i][j]!=0)
				{
					continue;
				}
				AF2int next=new AF2int(i,j);
				return next;
			}
			j0=0;
		}
		
		return null;
	}
	
	/**
	 * Bars set by setBars are returned sorted and then cleared, so later calls search CustomCTLs
	 * instead. There the first UBVDCPStoolsBar supplies the bars; one whose parent is not this
	 * view is removed from CustomCTLs and reparented. Without either source an empty list is
	 * returned.
	 */
	public List<AFToolBar> getBars() {
		List<AFToolBar> bars=null;
		if(Bars!=null&&Bars.size()>=1)
		{
			UBVDCPStoolsBar tb=new UBVDCPStoolsBar();
			tb.setBars(Bars);
			tb.setParent(this);					
			bars=(List<AFToolBar>)(AFUtility.sortList(Bars,toolBarCmp));					
			Bars=null;
			return bars;
		}
		
		if(this.CustomCTLs!=null&&this.CustomCTLs.size()>=1)
		{
			UBVDCtl ctl=null;
			for(int i=0;i<this.CustomCTLs.size();i++)
			{
				ctl=this.CustomCTLs.get(i);
				if(ctl instanceof UBVDCPStoolsBar)
				{
					UBVDCPStoolsBar tb=(UBVDCPStoolsBar)ctl;
					ABTreeElement_I cp=tb.gainParent();
					if(cp!=this)
					{
						this.CustomCTLs.remove(tb);
						tb.setParent(this);
					}
					bars=tb.getBars();
					bars=(List<AFToolBar>)(AFUtility.sortList(bars,toolBarCmp));
					return bars;
				} 
				
			}
			return new ArrayList<AFToolBar>();
		}
		else
		{
			return new ArrayList<AFToolBar>();
		}
		

	}

	/**
	 * Does not call makeDirty; the list is held only until getBars consumes it.
	 */
	public void setBars(List<AFToolBar> bars) {
		Bars = bars;
	}

	
	/**
	 * The children of the item at the fixed GUID are the allowed layout entries. An unknown type
	 * falls back to a fixed type through setLayoutType, which re-enters this method. A null type
	 * picks the entry whose code matches the current layout class's CID, else the first entry, or
	 * the fixed type if there is no layout. The entry's class replaces Layout only when it differs
	 * from the current class.
	 */
	private void setLayoutByType()
	{
		
		UBWDLayout layout=this.getLayout();
		String layoutClzNameNow=null;
        if(layout!=null)
        	layoutClzNameNow=layout.getClass().getName();
        
        String layoutType=this.getLayoutType();
        
		PMTreeElement_B parm=null;
		PMTreeElement_B pm=null;
		String guid="sd#SC2376";
		try
		{
			parm=(PMTreeElement_B)Factory.getItemByGUID(guid);
		}
		catch (Exception e)
		{				
			e.printStackTrace();
		}
		
		List layoutList=parm.gainChildren();
		
        if(layoutType!=null)
        {
        	boolean has=false;
        	for(int i=0;i<layoutList.size();i++)
        	{
        		pm=(PMTreeElement_B)layoutList.get(i);
        		if(layoutType.equals(pm.getGUID()))
        		{
        			has=true;
        			break;
        		}
        	}
        	if(!has)
        	{
    			layoutType="sd#SC2376,UBWDLayoutFill";
        		this.setLayoutType(layoutType);
        	}
        }
        
        
		if(layoutType==null)
		{
			if(layoutClzNameNow!=null)
			{
				String layoutCID=Factory.getCIDbyClzName(layoutClzNameNow);
				for(int i=0;i<layoutList.size();i++)
	        	{
	        		pm=(PMTreeElement_B)layoutList.get(i);
	        		if(i==0)
	        		{
	        			layoutType=pm.getGUID();
	        		}
	        		if(layoutCID.equals(pm.getCode()))
	        		{
	        			layoutType=pm.getGUID();
	        			break;
	        		}
	        	}
	        	this.setLayoutType(layoutType);
			}
			else
			{
    			layoutType="sd#SC2376,UBWDLayoutFill";
        		this.setLayoutType(layoutType);
			}
		}		
		try
		{
			pm=(PMTreeElement_B)Factory.getItemByGUID(this.getLayoutType());
		}
		catch (Exception e1)
		{			
			e1.printStackTrace();
		}
		String layoutClzName=Factory.getClzNameByCID(pm.getCode()); 

		if(layoutClzName.equals(layoutClzNameNow))
		{
			layout=this.getLayout();
		}
		else
		{
			try
			{
				AFfrObjFactory objFct=new AFfrObjFactory();			
				layout=(UBWDLayout)(objFct.creatObjectByName(layoutClzName));
				this.setLayout(layout);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
	}
	  /**
     * 对控件按顺序，Grid时：行、列
     */
    public void sortChildren()
    {
        // Replaces CustomCTLs with the sorted result without calling makeDirty.
        List orderList = AFUtility.sortListUnChg(CustomCTLs, CtrCmp);
        CustomCTLs=orderList;
    }

	public AFComboObj getInbuiltUCVComb() {
		return InbuiltUCVComb;
	}

	public void setInbuiltUCVComb(AFComboObj inbuiltUCVComb) {
		InbuiltUCVComb = inbuiltUCVComb;
	}

	public AFComboObj getPageStyleCo() {
		return PageStyleCo;
	}

	public void setPageStyleCo(AFComboObj pageStyleCo) {
		PageStyleCo = pageStyleCo;
	}

	public String getBeforePrs() {
		return BeforePrs;
	}

	public void setBeforePrs(String beforePrs) {
		BeforePrs = beforePrs;
	}

	public boolean isReset() {
		return Reset;
	}

	public void setReset(boolean reset) {
		Reset = reset;
	}

	public char getST() {
		return ST;
	}

	public void setST(char st) {
		ST = st;
	}

	


	public String getAfterPrs() {
		return AfterPrs;
	}

	public void setAfterPrs(String afterPrs) {
		AfterPrs = afterPrs;
	}

	public char getCS() {
		return CS;
	}

	public void setCS(char cs) {
		CS = cs;
	}

	public String getDoButton() {
		return DoButton;
	}

	public void setDoButton(String doButton) {
		DoButton = doButton;
	}

	public boolean isFold() {
		return Fold;
	}

	public void setFold(boolean fold) {
		Fold = fold;
	}

	/**
	 * Creates an empty section on first access, so callers never get null.
	 */
	public UBVDCPSsection getSct() {
		if(this.Sct==null)
		{
			this.Sct=new UBVDCPSsection();
		}
		return Sct;
	}

	public void setSct(UBVDCPSsection sct) {
		Sct = sct;
	}

	public boolean isLoadDelay() {
		return LoadDelay;
	}

	public void setLoadDelay(boolean loadDelay) {
		LoadDelay = loadDelay;
	}

	/**
	 * Transient, so a deserialized view reports false until set again.
	 */
	public boolean isLoaded() {
		return Loaded;
	}

	public void setLoaded(boolean loaded) {
		Loaded = loaded;
	}
	
}
