/*
 * Leaf of the description tree: a single field whose business data code is looked up through the
 * parameter factory, using the GUID key held in BDKey.
 */
package ADM.BTB;

import ADM.md.PMBusNode;
import ADM.po.AFComboObj;
import ADM.po.PMTreeNode;

import cn.dravotec.pf.ParmFactory;

import java.io.Serializable;

import sgi.basePo.ABTreeElement_B;

public class USFieldBTB extends PMTreeNode implements Serializable
{
	private static final long serialVersionUID = 1L;
	private static final String  DFName="字段的显示描述";
	/**
	 * Holds the GUID key of the bus node; gainEMF reads it on every call.
	 */
	private AFComboObj BDKey;// 数据资源的生成式
	/**
	 * Transient, so it is not serialized.
	 */
	private transient String BusDataCode;

	/**
	 * Returns null for an empty key, for a GUID with no item, and for any exception. That includes
	 * a null BDKey and an item that is not a PMBusNode.
	 */
	public String gainEMF(){
		PMBusNode nd=null;
		String code=null;
		try{
			if(BDKey.getKey()==null || BDKey.getKey().equals(""))return null;
			nd=(PMBusNode)ParmFactory.Factory.getItemByGUID(BDKey.getKey());
			if(nd== null)return null;
			code=nd.getCode();
			return code;
		}catch(Exception e){
			return null;
		}

	}

	public USFieldBTB()
	{}



	/**
	 * Derived afresh from BDKey on each call rather than read from the BusDataCode field.
	 */
	public String getBusDataCode()
	{
		return gainEMF();
	}



	public void setBusDataCode(String busDataCode)
	{
		BusDataCode = busDataCode;
	}



	public USFieldBTB(ABTreeElement_B parent, String name, String Type)
	{   super( parent, name, Type);

	}

	public String getDFName()
	{	return DFName;
	}
	/**
	 * Fields are leaves, so the tree offers no child insertion under them.
	 */
	public boolean canAddChildren()
	{	return false;
	}
	public AFComboObj getBDKey() {
		return BDKey;
	}

	public void setBDKey(AFComboObj key) {
		BDKey = key;
	}
}
