/*
 * Holds row layout settings: an orientation type resolved through a parameter GUID, margins,
 * spacing, and the wrap, pack, fill and justify flags. Apart from getType, each accessor reads or
 * writes its field directly.
 */
package ADM.ViewDes;

import java.io.Serializable;

/**
 * <b>功能描述：行布局类。</b>
 */
public class UBWDLayoutRow  extends UBWDLayout implements Serializable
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
	/** 当前单元无法将整个控件放下时，是否换行。*/
	private boolean				Wrap					= true;
	/** 调整每个控件所需的最小大小而不是单元格大小。*/
	private boolean				Pack					= true;
	/** 行单元是否为统一的大小。*/
	private boolean				Fill					= false;
	/** 左右放置每个控件，可强制各行一致。 */
	private boolean				Justify					= false;
	/** 控件到对象客户区域左边界的边距距离。*/
	private int					MarginLeft				= 3;
	/** 控件到对象客户区域上边界的边距距离。*/
	private int					MarginTop				= 3;
	/** 控件到对象客户区域右边界的边距距离。*/
	private int					MarginRight				= 3;
	/** 控件到对象客户区域下边界的边距距离。*/
	private int					MarginBottom			= 3;
	
	
	/** 类型值取自TypeGUID对应参数项的SC。*/
	public int getType() 
	{
		// Uses the same lookup as the fill layout: the SC of the parameter item named by TypeGUID,
		// parsed as an int. It falls back to 256 for an empty GUID, a missing item or a
		// non-numeric SC, and setType writes a field this getter does not read.
		return gainIntValSC(TypeGUID,256);
	}
	public void setType(int type) 
	{
		this.Type = type;
	}
	public int getMarginWidth() 
	{
		// MarginWidth and MarginHeight are kept separately from the four per-edge margins below,
		// with different defaults: 0 against 3.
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
	/** 当前单元无法将整个控件放下时，是否换行。*/
	public boolean isWrap() 
	{
		// Wrap and Pack start true, while Fill and Justify start false.
		return Wrap;
	}
	/** 当前单元无法将整个控件放下时，是否换行。*/
	public void setWrap(boolean wrap)
	{
		this.Wrap = wrap;
	}
	/** 调整每个控件所需的最小大小而不是单元格大小。*/
	public boolean isPack() 
	{
		return Pack;
	}
	/** 调整每个控件所需的最小大小而不是单元格大小。*/
	public void setPack(boolean pack) 
	{
		this.Pack = pack;
	}
	/** 行单元是否为统一的大小。*/
	public boolean isFill() 
	{
		return Fill;
	}
	/** 行单元是否为统一的大小。*/
	public void setFill(boolean fill) 
	{
		this.Fill = fill;
	}
	/** 左右放置每个控件，可强制各行一致。 */
	public boolean isJustify() 
	{
		return Justify;
	}
	/** 左右放置每个控件，可强制各行一致。 */
	public void setJustify(boolean justify) 
	{
		this.Justify = justify;
	}
	/** 控件到对象客户区域左边界的边距距离。*/
	public int getMarginLeft() 
	{
		return MarginLeft;
	}
	/** 控件到对象客户区域左边界的边距距离。*/
	public void setMarginLeft(int marginLeft) 
	{
		MarginLeft = marginLeft;
	}
	/** 控件到对象客户区域上边界的边距距离。*/
	public int getMarginTop() 
	{
		return MarginTop;
	}
	/** 控件到对象客户区域上边界的边距距离。*/
	public void setMarginTop(int marginTop) 
	{
		MarginTop = marginTop;
	}
	/** 控件到对象客户区域右边界的边距距离。*/
	public int getMarginRight() 
	{
		return MarginRight;
	}
	/** 控件到对象客户区域右边界的边距距离。*/
	public void setMarginRight(int marginRight) 
	{
		MarginRight = marginRight;
	}
	/** 控件到对象客户区域下边界的边距距离。*/
	public int getMarginBottom() 
	{
		return MarginBottom;
	}
	/** 控件到对象客户区域下边界的边距距离。*/
	public void setMarginBottom(int marginBottom) 
	{
		MarginBottom = marginBottom;
	}
	public String getTypeGUID() 
	{
		return TypeGUID;
	}
	public void setTypeGUID(String typeGUID) 
	{
		// Changing TypeGUID changes what getType returns on its next call, since the value is
		// looked up each time.
		TypeGUID = typeGUID;
	}
	
	
}
