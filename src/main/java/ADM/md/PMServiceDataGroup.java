/*
 * Holds the settings of one input or output parameter group as a tree node: an input/output flag,
 * the chosen BEO class as an AFComboObj, an instance name, a multiple flag and a data set id. The
 * BEO helpers each read a different part of that one AFComboObj. getBeoText reads its TKey,
 * getBeoGUID its Key and gainClassName its Value. getBeoFullClzName instead treats the Key as a
 * GUID and resolves it to a PMClzDesRoot to read that class's name.
 */
package ADM.md;

import ADM.po.AFComboObj;
import ADM.po.PMTreeNode;

import cn.dravotec.pf.ParmFactory;

import sgi.basePi.ABTreeElement_I;

/**
 * 业务输入输出参数组节点
 * @see ADM.po.PMTreeNode
 */
public class PMServiceDataGroup extends PMTreeNode {
	
	private static final long serialVersionUID = 1L;
	
	private String IOB;					//标识:1-输入,2-输出
	private AFComboObj BEOClzName;		//BEO名称	
	private String BEOInstanceName;		//BEO实例名称
	private boolean Mult;		        //是否多个BEO
	private String DataSetId;		    //数据集合id，用来唯一标识

	/**
	 * 缺省构造器
	 */
	public PMServiceDataGroup() {
		super();
	}
	
	/**
	 * 构造器
	 * @param  parent 父节点 
	 * @param  name 名称
	 * @param Type 树节点类型
	 */
	public PMServiceDataGroup(ABTreeElement_I parent, String name, String Type) {
		super(parent, name, Type);
	}
	
	public String getIOB() {
		return IOB;
	}
	public void setIOB(String iob) {
		IOB = iob;
	}
	
	public AFComboObj getBEOClzName() {
		return BEOClzName;
	}
	/**
	 * 获得BEO类全名称
	 * **/
	public String getBeoText(){
		// Returns an empty string rather than null when no class is chosen, unlike gainClassName,
		// which returns null in that case.
		if(BEOClzName!=null){
			return BEOClzName.getTKey();
		}
		return "";
	}
	/**
	 * 获得BEO类GUID
	 * **/
	public String getBeoGUID(){
		if(BEOClzName!=null){
			return BEOClzName.getKey();
		}
		return "";
	}
	/**
	 * 获得BEO类类名称
	 * **/
	public String getBeoFullClzName(){
		String strBeoGUID="";
		String clzFullname="";
        if(BEOClzName==null){
			return "";
		}
        strBeoGUID=BEOClzName.getKey();
        PMClzDesRoot clzD = null;
		try {
			// A failed lookup, or a result that is not a PMClzDesRoot, is caught here and leaves
			// clzD null, so the method returns an empty string.
			clzD = (PMClzDesRoot) ParmFactory.Factory.getItemByGUID(strBeoGUID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(clzD != null){
			clzFullname=clzD.getClzName();
		}
		return clzFullname;
	}
	public void setBEOClzName(AFComboObj clzName) {
		this.BEOClzName = clzName;
	}
	public String getBEOInstanceName() {
		return BEOInstanceName;
	}
	public void setBEOInstanceName(String instanceName) {
		BEOInstanceName = instanceName;
	}
	public boolean isMult() {
		return Mult;
	}
	public void setMult(boolean mult) {
		Mult = mult;
	}
	public String gainClassName(){
		String name = null;
		if(getBEOClzName()!=null)
			name = getBEOClzName().getValue();
		return name;
	}
	
	/**
	 * 获取DataSetId
	 * @return 
	 */
	public String getDataSetId() {
		return DataSetId;
	}
	
	/**
	 * 设置DataSetId
	 * @param dataSetId 
	 */
	public void setDataSetId(String dataSetId) {
		DataSetId = dataSetId;
	}


}
