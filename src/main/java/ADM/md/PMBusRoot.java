/*
 * Root of the bus description tree, identified by the type tag "MD" and a fixed description name.
 */
package ADM.md;

public class PMBusRoot extends PMStandardCodeRoot
{
	private static final long serialVersionUID = 1L;

	public PMBusRoot()
	{
		super();

	}

	private static final String TT = "MD";

	@Override
	public String getTT()
	{
		return TT;
	}

	private static final String DFName = "总线描述根类";

	@Override
	public String getDFName()
	{
		return DFName;
	}

}
