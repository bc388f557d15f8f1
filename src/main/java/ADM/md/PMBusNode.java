/*
 * Describes a data source node whose type comes from the data element referenced by DTID's key.
 * gainDE resolves that key through ParmFactory.Factory, and gainDT and getDTInfo chain from its
 * result. getLength and getDecimalLength prefer the element's values over the node's own. Code and
 * SC are trimmed on both write and read, so " AB " is stored and returned as "AB".
 */
package ADM.md;

import ADM.po.AFComboObj;

import cn.dravotec.pf.ParmFactory;

import sgi.basePi.ABTreeElement_I;
import sgi.basePo.ABTreeElement_B;

public class PMBusNode extends PMStandardCodeNode
{
	private static final long serialVersionUID = 1L;

	public PMBusNode()
	{
		super();

	}

	public PMBusNode(ABTreeElement_I parent, String text, String type)
	{
		super(parent, text, type);

	}
	
	/**
	 * @return 数据项目
	 */
	public PMDataElementNode gainDE(){
		// A missing DTID or an empty key means no element; lookup failures are printed and also
		// yield null, as does an item of another type.
		if(DTID == null || DTID.getKey().equalsIgnoreCase(""))
			return null;
		PMDataElementNode dd = null;
		try{
			ABTreeElement_B item = (ABTreeElement_B)ParmFactory.Factory.getItemByGUID(DTID.getKey());
			if(item instanceof PMDataElementNode )
				dd = (PMDataElementNode )item;
		}catch(Exception e){
			e.printStackTrace();
		}
		return dd;
	}
	
	/**
	 * 返回数据类型
	 */
	public PMDataTypeNode gainDT(){
		if(gainDE() ==null)
			return null;
		return gainDE().gainDT();
	}
	
	/**
	 * 返回数据类型
	 */
	public String getDTInfo() {
		if(gainDT() == null)
			return null;
		return gainDT().getSC();
	}
	
	private int Length;
	private int DecimalLength;
	
	public int getLength() {
		// Falls back to the local Length only when no data element resolves; each gainDE call
		// repeats the lookup.
		if(gainDE()!=null)
			return gainDE().getLength();
		return Length;
	}

	public int getDecimalLength() {
		if(gainDE()!=null)
			return gainDE().getDecimalLength();
		return DecimalLength;
	}

	/**
	 * 描述
	 */
	private static final String DFName = "数据源描述";

	@Override
	public String getDFName()
	{
		return DFName;
	}

	private AFComboObj DTID;

	

	public AFComboObj getDTID() {
		return DTID;
	}

	public void setDTID(AFComboObj dataTypeID) {
		DTID = dataTypeID;
	}
	
	@Override
	public String getCode(){
		String mycode = super.getCode();
		if(mycode !=null){
			mycode = mycode.trim();
		}
		return mycode;
	}
	
	@Override
	public void setCode(String code){
		if(code != null){
			code = code.trim();
		}
		super.setCode(code);	
	}
	
	@Override
	public String getSC(){
		String mysc = super.getSC();
		if (mysc !=null){
			mysc = mysc.trim();
		}
		return mysc;
	}
	
	@Override
	public void setSC(String sc){
		if(sc != null){
			sc =sc.trim();
		}
		super.setSC(sc);
	}

}
