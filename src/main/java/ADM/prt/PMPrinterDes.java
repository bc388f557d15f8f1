/*
 * Tree node that stores a chosen SWT printer setup with a colour flag and two coordinates. Each
 * setter marks the node dirty through makeDirty; the node shows its printer's name and takes no
 * children.
 */
package ADM.prt;

import ADM.po.PMTreeNode;

import org.eclipse.swt.printing.PrinterData;

import sgi.basePi.ABTreeElement_I;

public class PMPrinterDes extends PMTreeNode
{
	private boolean IsColor;
	private double X;
	private double Y;
	private PrinterData Pd;

	public PrinterData getPd()
	{
		return Pd;
	}
	/**
	 * Choosing a printer also turns colour on, replacing any earlier setColor(false).
	 */
	public void setPd(PrinterData pd)
	{
		Pd = pd;
		this.IsColor=true;
		makeDirty();
	}

	public PMPrinterDes()
	{
	}

	public PMPrinterDes(ABTreeElement_I parent, String name, String Type)
	{
		super(parent, name, Type);
	}

	public PMPrinterDes(ABTreeElement_I parent)
	{
		super(parent, null, null);
	}

	@Override
	public String getDFName()
	{
		return null;
	}

	public boolean isColor()
	{
		return IsColor;
	}
	public void setColor(boolean isColor)
	{
		this.IsColor = isColor;
		this.makeDirty();
	}

	public double getX()
	{
		return X;
	}
	public void setX(double x)
	{
		X = x;
		this.makeDirty();
	}

	public double getY()
	{
		return Y;
	}
	public void setY(double y)
	{
		Y = y;
		this.makeDirty();
	}

	@Override
	public boolean canAddChildren()
	{
		return false;
	}

	/**
	 * The name comes from the printer data, or is empty when no printer is set.
	 */
	@Override
	public String getName()
	{
		String s="";
		if (this.Pd != null) {
			s=this.Pd.name;
		}
		return s;
	}
}
