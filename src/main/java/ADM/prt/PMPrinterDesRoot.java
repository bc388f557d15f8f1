/*
 * Root tree node for printer descriptions, identified by the type tag PRTER and a fixed display
 * name; it also carries an alias and an annotation.
 */
package ADM.prt;

import ADM.po.PMTreeRoot;

import sgi.basePi.ABTreeElement_I;

// 打印机描述
public class PMPrinterDesRoot extends PMTreeRoot
{
	/**
	 * Type tag returned by getTT.
	 */
	private final static String TT = "PRTER";
	private final static String dfName = "打印机描述";
	private String Alias;
	private String EFAnn;

	public PMPrinterDesRoot()
	{
	}

	public PMPrinterDesRoot(ABTreeElement_I parent, String name, String Type)
	{
		super(parent, name, Type);
	}

	public String getEFAnn()
	{
		return EFAnn;
	}
	public void setEFAnn(String ann)
	{
		this.EFAnn = ann;
		makeDirty();
	}

	public String getAlias()
	{
		return Alias;
	}
	public void setAlias(String alias)
	{
		this.Alias = alias;
	}

	@Override
	public String getTT()
	{
		return TT;
	}

	@Override
	public String getDFName()
	{
		return dfName;
	}
}
