/*
 * Holds grid layout settings: a column count in RowAmt, an equal-width flag, control spacing, four
 * edge margins plus separate vertical and horizontal margins, and an optional UBWDGridData. Each
 * accessor reads or writes its field directly.
 */
package ADM.ViewDes;

import java.io.Serializable;

import org.eclipse.swt.layout.GridLayout;

/**
 * <b>功能描述：网格布局类。</b>
 */
public class UBWDLayoutGrid  extends UBWDLayout implements Serializable
{
	/*序列化版本号*/
	private static final long serialVersionUID = 1;
	
	/** 列的数量。*/
	private int					RowAmt					= 2;
	/** 列大小是否相等。*/
	private boolean				Mon						= true;
	/** 每个控件的水平间隔。*/
	private int					HSp						= 5;
	/** 每个控件的垂直间隔。*/
	private int					VSp						= 5;
	/** 网格数据。*/
	private UBWDGridData		GD						= null;
	/** 底边距。*/
	private int					MBottom					= 0;
	/** 左边距。*/
	private int					MLeft					= 0;
	/** 右边距。*/
	private int					MRight					= 0;
	/** 上边距。*/
	private int					MTop					= 0;
	/** 垂直边距。*/
	private int					MHeight					= 5;
	/** 水平边距。*/
	private int					MWidth					= 5;
	
	/** 列的数量。*/
	public int getRowAmt() 
	{
		new GridLayout();
		return RowAmt;
	}
	/** 列的数量。*/
	public void setRowAmt(int rowAmt) 
	{
		RowAmt = rowAmt;
	}
	/** 列大小是否相等。*/
	public boolean isMon() 
	{
		return Mon;
	}
	/** 列大小是否相等。*/
	public void setMon(boolean monospaced) 
	{
		Mon = monospaced;
	}
	/** 每个控件的水平间隔。*/
	public int getHSp() 
	{
		return HSp;
	}
	/** 每个控件的水平间隔。*/
	public void setHSp(int horizontalSpacing) 
	{
		HSp = horizontalSpacing;
	}
	/** 每个控件的垂直间隔。*/
	public int getVSp() 
	{
		return VSp;
	}
	/** 每个控件的垂直间隔。*/
	public void setVSp(int verticalSpacing) 
	{
		VSp = verticalSpacing;
	}
	/** 网格数据。*/
	public UBWDGridData getGd() 
	{
		// Returns the stored reference, which is null until setGd is called. The same object
		// passed to setGd is kept and returned.
		return GD;
	}
	/** 网格数据。*/
	public void setGd(UBWDGridData gd) 
	{
		GD = gd;
	}
	/** 底边距。*/
	public int getMBottom() 
	{
		return MBottom;
	}
	/** 底边距。*/
	public void setMBottom(int bottom) 
	{
		MBottom = bottom;
	}
	/** 左边距。*/
	public int getMLeft() 
	{
		return MLeft;
	}
	/** 左边距。*/
	public void setMLeft(int left) 
	{
		MLeft = left;
	}
	/** 右边距。*/
	public int getMRight() 
	{
		return MRight;
	}
	/** 右边距。*/
	public void setMRight(int right) 
	{
		MRight = right;
	}
	/** 上边距。*/
	public int getMTop() 
	{
		return MTop;
	}
	/** 上边距。*/
	public void setMTop(int top) 
	{
		MTop = top;
	}
	/** 垂直边距。*/
	public int getMHeight() 
	{
		// MHeight and MWidth default to 5 and are separate from the four edge margins, which
		// default to 0.
		return MHeight;
	}
	/** 垂直边距。*/
	public void setMHeight(int height) 
	{
		MHeight = height;
	}
	/** 水平边距。*/
	public int getMWidth() 
	{
		return MWidth;
	}
	/** 水平边距。*/
	public void setMWidth(int width) 
	{
		MWidth = width;
	}
	
}
