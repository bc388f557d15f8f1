/*
 * Holds column layout settings: a minimum and maximum column count, spacing and four margins.
 * Defaults are 1 and 4 columns and 5 for every spacing and margin. Each accessor stores or returns
 * its field directly, so nothing keeps the minimum at or below the maximum or rejects negative
 * values.
 */
package ADM.ViewDes;

import java.io.Serializable;

/**
 * <b>功能描述：列布局类。</b>
 */
public class UBWDLayoutColumn extends UBWDLayout implements Serializable
{
	/*序列化版本号*/
	private static final long serialVersionUID = 1;
	
	/** 最小列数目。*/
	private int					MinNumColumns			= 1;
	/** 最大列数目。*/
	private int					MaxNumColumns			= 4;
	/** 水平间隔。*/
	private int					HorizontalSpacing		= 5;
	/** 垂直间隔。*/
	private int					VerticalSpacing			= 5;
	/** 上边距。*/
	private int					TopMargin				= 5;
	/** 左边距。*/
	private int					LeftMargin				= 5;
	/** 下边距。*/
	private int					BottomMargin			= 5;
	/** 右边距。*/
	private int					RightMargin				= 5;
	
	/** 最小列数目。*/
	public int getMinNumColumns() 
	{
		return MinNumColumns;
	}
	/** 最小列数目。*/
	public void setMinNumColumns(int minNumColumns) 
	{
		// Accepts any int, including values above MaxNumColumns.
		MinNumColumns = minNumColumns;
	}
	/** 最大列数目。*/
	public int getMaxNumColumns() 
	{
		return MaxNumColumns;
	}
	/** 最大列数目。*/
	public void setMaxNumColumns(int maxNumColumns) 
	{
		// Accepts any int, including values below MinNumColumns.
		MaxNumColumns = maxNumColumns;
	}
	/** 水平间隔。*/
	public int getHorizontalSpacing() 
	{
		return HorizontalSpacing;
	}
	/** 水平间隔。*/
	public void setHorizontalSpacing(int horizontalSpacing) 
	{
		HorizontalSpacing = horizontalSpacing;
	}
	/** 垂直间隔。*/
	public int getVerticalSpacing() 
	{
		return VerticalSpacing;
	}
	/** 垂直间隔。*/
	public void setVerticalSpacing(int verticalSpacing) 
	{
		VerticalSpacing = verticalSpacing;
	}
	/** 上边距。*/
	public int getTopMargin() 
	{
		return TopMargin;
	}
	/** 上边距。*/
	public void setTopMargin(int topMargin) 
	{
		TopMargin = topMargin;
	}
	/** 左边距。*/
	public int getLeftMargin() 
	{
		return LeftMargin;
	}
	/** 左边距。*/
	public void setLeftMargin(int leftMargin) 
	{
		LeftMargin = leftMargin;
	}
	/** 下边距。*/
	public int getBottomMargin() 
	{
		return BottomMargin;
	}
	/** 下边距。*/
	public void setBottomMargin(int bottomMargin) 
	{
		BottomMargin = bottomMargin;
	}
	/** 右边距。*/
	public int getRightMargin() 
	{
		return RightMargin;
	}
	/** 右边距。*/
	public void setRightMargin(int rightMargin) 
	{
		RightMargin = rightMargin;
	}
	
}
