/*
 * Root node of the database description tree; both constructors stamp it with the fixed ID "0DB",
 * the system code "DbCfg" and its description text, and getTT reports "DB".
 */
package ADM.db;

import ADM.po.PMTreeRoot;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public class PMDBRoot extends PMTreeRoot implements Serializable {
	
	private static final long serialVersionUID = -1957361081514961868L;
	/**
	 * Transient with initializers, and read only inside the constructors, where the initializers
	 * have already run after super().
	 */
	private transient String id = "0DB";
	private transient String sCod = "DbCfg";
	
	public PMDBRoot(){
		super();
		setID(this.id);
		setSysCode(this.sCod);
		setText(DFName);
	}
	
	public PMDBRoot(ABTreeElement_I parent, String text, String type)
	{
		super(parent, text, type);
		setID(this.id);
		setSysCode(this.sCod);
		setText(DFName);
	}

	@Override
	public String getTT() {
		return TT;
	}

	private static final String TT = "DB";

	private static final String DFName = "数据库描述";

	@Override
	public String getDFName() {
		return DFName;
	}

}
