/*
 * Models a sash (split-pane) container in the view design tree: its child widgets, orientation,
 * divider width, border flag and the percentage share of each pane. Proportions travel as a
 * comma-separated string. setInputProportion parses and normalises it through check so the shares
 * total 100, and getInputProportion rebuilds it, making even shares when the stored array does not
 * fit the pane count. SashAmt is refreshed from the child list only in getSashAmt and setSashAmt,
 * so the proportion methods use the count from the last such call.
 */
package ADM.ViewDes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

public class UBVDCPSsash extends UBVDCPS implements Serializable{  
	private static final long serialVersionUID = 1L;
	/**
	 * Default display name, passed to initName and returned by getDFName.
	 */
	private static final String DFName = "分割窗框";
	/**
	 * 窗体是上下、左右方式
	 * 0--Horizontal
	 * 1--Vertical
	 */
	private boolean HorV=true;
	/**
	 * 窗体数(控件数量)
	 */
	private int SashAmt=2;
	/**
	 * 窗体各部分的比例
	 */
	private int[] Proportion;
	
	private int SW; //拉杆宽度
	private boolean Border; //是否有边框
	public UBVDCPSsash() {
		super();
	}
	
	public UBVDCPSsash(ABTreeElement_I p,String n) {
		super(p,n,null);
		initName(DFName);
	}
	public UBVDCPSsash(ABTreeElement_I p,String n,String type) {
		super(p,n,type);
		initName(DFName);
		if(WVs==null){
			
			// A new sash starts with two child widgets, matching the initial SashAmt of 2.
			this.setWVs(creatWvs());
		}
		
	}

	public boolean isHorV() {
		return HorV;
	}
	
	
	
	
	public void setHorV(boolean horV) {
		HorV = horV;
		makeDirty();
	}
	
	/**
	 * Recomputes the cached count from the child list, giving 0 when there is no list.
	 */
	public int getSashAmt() {
		if(WVs==null){
			SashAmt=0;
		}else{
			SashAmt= WVs.size();
		}

		return SashAmt;
	}
	public void setSashAmt(int sashAmt) {
		
		if(WVs==null){
			SashAmt=0;
		}else{
			SashAmt= WVs.size();
		}
		
		makeDirty();
		
	}
	public int[] getProportion() {
		return Proportion;
	}
	public void setProportion(int[] proportion) {
		Proportion = proportion;
		makeDirty();
	}
	@Override
	public String getDFName() {
		return DFName;
	}
	
	

	public String getInputProportion() {
		// With no panes there is nothing to format.
		if (SashAmt == 0) {
			return null;
		}
		
		// A missing or wrongly sized array is replaced with even shares from check before
		// formatting.
		if (Proportion == null
				|| Proportion.length != SashAmt) {
			check(null, SashAmt);
		}
		return joinProportion(Proportion);
	}


	/**
	 * 按输入的比例字符串设置各窗体的比例
	 * @param inputProportion 以','分隔的比例
	 */
	
	public void setInputProportion(String inputProportion) {
			//检查设置进来的值是否和绘图数量一样
		if (SashAmt != 0) {
			check(inputProportion, SashAmt);//将结果放入Proportion
		}
		makeDirty();//修改属性后 需要保存VD
	}

	/**
	 * 格式话比例格式
	 * @param Proportion
	 * @return
	 */
	private String joinProportion(int[] Proportion) {
		// Each value is appended with a trailing comma, then the text is cut at the last comma, so
		// {40,60} becomes "40,60".
		String strJoin = "";
		if (Proportion == null) {
			return null;
		}
		for (int i = 0; i < Proportion.length; i++) {
			strJoin += Proportion[i]+",";
		}
		
		strJoin = strJoin.substring(0, strJoin.lastIndexOf(","));
		return strJoin;
	}

	/**
	 * 设置初始比例
	 */
	private void setInitProportion() {
		
		// One to three panes get fixed splits. From four on, each pane gets 100/SashAmt and the
		// last takes the remainder, so 6 panes give 16 five times and then 20.
		Proportion = new int[SashAmt];
		if (SashAmt == 1) {
			Proportion[0] = 100;
		}
		if (SashAmt == 2) {
			Proportion[0] = 40;
			Proportion[1] = 60;
		}

		if (SashAmt == 3) {
			Proportion[0] = 25;
			Proportion[1] = 35;
			Proportion[2] = 40;
		}

		if (SashAmt > 3) {
			int p0 = 100 / SashAmt;
			int plase=100;
			for (int i = 0; i < Proportion.length - 1; i++) {
					Proportion[i] = p0;
					plase = plase-p0;
			}
			Proportion[SashAmt - 1] = plase;
		}
		makeDirty();//修改属性后 需要保存VD
	}
	
	/**
	 * 检查比例格式
	 * @param strProp
	 */
	private void checkProp(String strProp){
		String[] temp = (String[]) null;
		int[] prop = (int[]) null;
		char tag = ',';
		int total = 0;
		boolean isVaild = false;
		
			temp = strProp.split(",");
			// The text is rejected unless it has exactly one entry per pane; a blank or
			// non-numeric entry also leaves Proportion unchanged.
			if((temp == null) || (temp.length!= SashAmt)){
				return;
			}else{
				prop = new int[SashAmt];
				for(int i=0;i<temp.length;i++){
					if((temp[i] == null) || (temp[i].trim() == "")){
						return;
					}else{
						try{
							prop[i] = Integer.parseInt(temp[i]);
							total = total + Integer.parseInt(temp[i]);
						}catch(NumberFormatException e){
							return;
						}
					}
				}
				
				// The parsed shares are kept only when they total exactly 100; otherwise the
				// default split replaces them.
				if(total == 100){
					Proportion=prop;	
				}else{
					setInitProportion();
				}
		}
	}
	
	/**
	 * 将String 转成int数组
	 * @param str
	 * @param length
	 */
	private void check(String str,int length){
		
		//赋初值
		if(str==null){
			// With no input, shares are even and the last pane takes the remainder, so length 3
			// gives 33,33,34.
			int[] Proport = new int[length];
			int por =100/length;
			for(int i=0;i<length;i++){
				if(i==length-1){
					Proport[i]=100-(length-1)*por;
				}else{
					Proport[i]=por;
				}
				
			}
			Proportion=Proport;
			return;
		}
		
		//读取分割比例输入框
		String[] strArray = str.split(",");
		String[] src ;
		
		// Short input is padded with "0" so every pane has an entry; entries past length are never
		// read by the loop below.
		if(strArray.length <length){
			src = new String[length];
			for(int i=0; i<src.length;i++){
				if(i > strArray.length-1){
					src[i] ="0";
				}else{
					src[i] = strArray[i];
				}
			
			}
		}else{
			src = strArray;
		}
		
		//比例的值转换为数值
		int[] sr = new int[length];
		int sum = 0;
		List lst = new ArrayList();
		
		for(int i=0;i<length;i++){
			if(src[i].matches("\\d+")){
				sr[i] = Integer.parseInt(src[i]); //将数值放入数组
			}else{
				sr[i] = 0;
			}
			// A share of 100 or more, or an entry that is not all digits, becomes 0.
			if(sr[i]>=100){
				sr[i] = 0;
			}
			sum =sum + sr[i];
			// Shares are accepted in order while the running sum stays within 100. A value that
			// would pass 100, or that reaches 100 before the last pane, is zeroed instead, and
			// every zeroed pane is listed in lst to receive the leftover.
			if(sum>100){
				sum = sum-sr[i];
				sr[i] = 0;
			}else if(sum == 100){
				if(i != length-1){
					sum = sum-sr[i];
					sr[i] = 0;
				}
			}
			if(sr[i] == 0){
				lst.add(i);
			}
		}
		
		//相加起没有达到100
		if(sum == 100){

		}else{
			// Example for 3 panes with "50,60,10": 60 would push the sum to 110, so it is zeroed.
			// The count is then 60, and the single zeroed pane gets 40, giving 50,40,10.
			int count = 0;
			for(int i=0;i<sr.length;i++){
					count = count + sr[i];
			}
			if(lst.size() != 0){   //如果有输入为0的移动
				// The leftover is split evenly among the zeroed panes and the last one takes the
				// rest: a count of 60 over 3 zeros gives 13, 13, 14.
				int k = (100-count)/lst.size();
				
				for(int i=0;i<lst.size();i++){
					int nu = (Integer)lst.get(i);
					if(lst.size()== 1){
						sr[nu] = 100-count;
					}else if(i != lst.size()-1){
						sr[nu]=k;
					}else{
						sr[nu]=(100-count-(lst.size()-1)*k);
					}	
				}
			}else{ //全部输入的数字 和不等于100
				// With no zeroed panes, any shortfall below 100 is added to the last pane.
				if(count<100)
					sr[length-1] =(100-count) + sr[length-1];
			}
		}
		Proportion= sr;
	}

	
	//一开始默认两个面板
	private List<UBVDWV> creatWvs(){
		List<UBVDWV> Wvs = new ArrayList<UBVDWV>();
		UBVDWV wv = new UBVDWV(this,"新建WV1", "WV");
		UBVDWV wv1 = new UBVDWV(this,"新建WV2", "WV");
		Wvs.add(wv);
		Wvs.add(wv1);
		return Wvs;
	}
	

	public int getSW() {
		return SW;
	}

	public void setSW(int sw) {
		SW = sw;
	}

	public boolean isBorder() {
		return Border;
	}

	public void setBorder(boolean border) {
		Border = border;
	}

}
