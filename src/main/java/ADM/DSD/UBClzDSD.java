/*
 * Tree root node holding a class's display description: it reports fixed TT and DFName values and
 * stores Rows, the number of lines one data row needs when shown, with construction handed to
 * PMTreeRoot.
 */
package ADM.DSD;

import ADM.po.PMTreeRoot;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/**
 * 类的显示描述
 */
public class UBClzDSD extends PMTreeRoot implements Serializable
{
	 
	private static final long serialVersionUID = 1L; 

	private static final String TT = "DSD" ;
	private static final String DFName = "类的显示描述" ; 

	private int Rows; //显示此数据行需要的行数

 
	public UBClzDSD()
	{
		super(); 
	}

	public UBClzDSD(ABTreeElement_I parent, String name, String Type)
	{
		super(parent, name, Type);
	}

	public String getTT()
	{
		return TT;
	}
 
	public String getDFName()
	{
		return DFName;
	}
	
	/** 
	 *  CJBo : Rows短属性读方法 
	*/
	public int getRows() { 
		return Rows;
	}
	/**
	 * CJBo :  Rows短属性写方法 
	 */
	public void setRows(int rows) { 
		this.Rows = rows;
	}

 
}
