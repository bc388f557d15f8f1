/*
 * Holds stack layout settings: only the horizontal and vertical distances from controls to the
 * border, both 0 by default and stored without checks.
 */
package ADM.ViewDes;

import java.io.Serializable;

/**
 * <b>功能描述：堆栈布局类。</b>
 */
public class UBWDLayoutStack  extends UBWDLayout implements Serializable
{
	/*序列化版本号*/
	private static final long serialVersionUID = 1;
	
	/** 水平方向上控件到边框的距离。*/
	private int					MarginW					= 0;
	/** 垂直方向上控件到边框的距离。*/
	private int					MarginH					= 0;

	public int getMarginW() 
	{
		return MarginW;
	}
	public void setMarginW(int marginWidth)
	{
		this.MarginW = marginWidth;
	}
	public int getMarginH() 
	{
		return MarginH;
	}
	public void setMarginH(int marginHeight) 
	{
		this.MarginH = marginHeight;
	}
	
	
}
