/*
 * Tree node for one display style: it holds a UBWDLayout and a Rows count of lines the data takes
 * in its container, and its children are field display descriptions looked up by their code.
 */
package ADM.DSD;

import ADM.ViewDes.UBWDLayout;
import ADM.po.PMTreeNode;

import java.io.Serializable;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

/**
 * 显示风格子描述
 */
public class UBStyleDes extends PMTreeNode implements Serializable{
    
	private static final long serialVersionUID = 1L;
    
	private static final String DFName="显示风格描述";    
   	private UBWDLayout Layout=null; //风格的布局
    private int Rows; //描述数据，数据在容器中占有的行数
    
	public UBStyleDes() {
		super();		
	}
	public UBStyleDes(ABTreeElement_I parent, String name, String Type){
		super(parent,name,Type);
	}
	/**
	 * Linear scan that returns the first child whose code equals FieldName, or null if none does;
	 * every child is cast to UBFieldDSD, so only those may be added, and a null FieldName never
	 * matches.
	 */
	public UBFieldDSD getFieldDSD(String FieldName)
	{
		List Fields=gainChildren();
		UBFieldDSD fdsd=null;
		for(int i=0;i<Fields.size();i++ )
		{
			fdsd=(UBFieldDSD)Fields.get(i);
			if(fdsd.getSC().equals(FieldName))
			{
				return fdsd;
			}
		}			
		return null;
	}
	
	 
	/** 
	 *  CJBo : Layout短属性读方法 
	*/
	public UBWDLayout getLayout() { 
		return Layout;
	}
	/**
	 * CJBo :  Layout短属性写方法 
	 */
	public void setLayout(UBWDLayout layout) { 
		this.Layout = layout;
		this.makeDirty();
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
