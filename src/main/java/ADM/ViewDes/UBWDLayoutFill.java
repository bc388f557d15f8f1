/*
 * Holds fill layout settings: a type resolved through a parameter GUID, two margins, and the
 * spacing between controls.
 */
package ADM.ViewDes;

import java.io.Serializable;

/**
 * <b>功能描述：填充布局类。</b>
 */
public class UBWDLayoutFill  extends UBWDLayout implements Serializable
{
	/*序列化版本号*/
	private static final long serialVersionUID = 1;
	
	/** 水平或垂直类型。*/
	private int					Type					= 256;
	/** 水平或垂直类型GUID。*/
	private String				TypeGUID				= "";
	/** 部件与其父部件的水平距离。*/
	private int					MarginWidth				= 0;
	/** 部件与其父部件的垂直距离。*/
	private int					MarginHeight			= 0;
	/** 显示控件之间的水平空间。*/
	private int					Spacing					= 3;
	
	
	
	/** 类型值取自TypeGUID对应参数项的SC。*/
	public int getType() 
	{
		// Resolves the type from the SC of the parameter item named by TypeGUID. An empty GUID, a
		// missing item or a non-numeric SC yields 256, and the Type field written by setType is
		// not consulted.
		return gainIntValSC(TypeGUID,256);
	}

	public void setType(int type) 
	{
		this.Type = type;
	}

	public int getMarginWidth() 
	{
		return MarginWidth;
	}

	public void setMarginWidth(int marginWidth) 
	{
		this.MarginWidth = marginWidth;
	}

	public int getMarginHeight() 
	{
		return MarginHeight;
	}

	public void setMarginHeight(int marginHeight) 
	{
		this.MarginHeight = marginHeight;
	}

	public int getSpacing() 
	{
		return Spacing;
	}

	public void setSpacing(int spacing) 
	{
		this.Spacing = spacing;
	}

	public String getTypeGUID() 
	{
		return TypeGUID;
	}

	public void setTypeGUID(String typeGUID) 
	{
		TypeGUID = typeGUID;
	}
	
	
	
}
