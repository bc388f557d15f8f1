/*
 * Leaf tree node describing how one field is displayed: it holds a short control type text and a
 * UBVDCtl control definition, and marks itself dirty when either one is set. Its code (SC) is
 * never returned as null, so callers such as UBStyleDes.getFieldDSD can compare it directly.
 */
package ADM.DSD;

import ADM.ViewDes.UBVDCtl;
import ADM.po.PMTreeNode;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/**
 * 显示字段子描述
 */
public class UBFieldDSD extends PMTreeNode implements Serializable
{

	private static final long serialVersionUID = 1L;

	private static final String DFName = "字段的显示描述";

	private String  CtlType ;           //控件简述
	private UBVDCtl Ctl     = null;     //控件定义



	public UBFieldDSD()
	{
		super();
	}

	public UBFieldDSD(ABTreeElement_I parent, String name, String Type)
	{
		super(parent, name, Type);
	}

	/**
	 * CJBo :  Ctl短属性读方法 
	 */
	public UBVDCtl getCtl()
	{
		return Ctl;
	}
	/**
	 * CJBo :  Ctl短属性写方法 
	 */
	public void setCtl(UBVDCtl ctl)
	{
		this.Ctl = ctl;
		// Old children are cleared before the new control takes this node as parent; ctl must not
		// be null because setParent is called on it.
		this.removeAllChild();
		Ctl.setParent(this);
		this.makeDirty();
	}

	public String getDFName()
	{
		return DFName;
	}


	/**
	 * CJBo :  CtlType短属性读方法 
	 */
	public String getCtlType()
	{
		return CtlType;
	}
	/**
	 * CJBo :  CtlType短属性写方法 
	 */
	public void setCtlType(String ctlType)
	{
		this.CtlType = ctlType;
		this.makeDirty();
	}

	public boolean canAddChildren()
	{
		return false;
	}

	//编码为空时返回空串
	public String getSC()
	{
		String thisSc="";
		thisSc=super.getSC();
		if(thisSc==null)
			return "";
		else
			return thisSc;
	}
}
