/*
 * Tree root with no state of its own, reporting fixed TT and DFName values for in-transit tasks.
 */
package ADM.Factory;

import ADM.po.PMTreeRoot;

public class ABDownLoadLst extends PMTreeRoot {

	private static final long serialVersionUID = 1L;
	
	private static final String TT = "XXX" ;
	private static final String DFName = "在途任务" ;
 
	public String getTT()
	{
		return TT;
	}
 
	public String getDFName()
	{
		return DFName;
	}

 
}
