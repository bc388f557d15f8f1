/*
 * Tree node that stores one database connection's settings: URL, user name, password, a JNDI
 * choice and name, a database-name flag and a DbTyp reference. getCode does not use a code of its
 * own. Instead it resolves DbTyp as a GUID through ParmFactory.Factory and returns the code of the
 * node it finds.
 */
package ADM.db;

import ADM.po.PMTreeElement_B;
import ADM.po.PMTreeNode;

import cn.dravotec.pf.ParmFactory;

import sgi.basePi.ABTreeElement_I;

public class PMDBNode extends PMTreeNode {
	
	private static final long serialVersionUID = 6112735591396997451L;
	private String URL;
	private String Uname;
	private String Pwd;
	private boolean UseJndi;
	private String Jndi;
	private boolean UseDbNm;
	private String DbTyp;
	
	/**
	 * Transient, so the driver is not written when the node is serialized and reads back as null.
	 */
	private transient String Driver;

	public PMDBNode() {
		super();
	}

	public PMDBNode(ABTreeElement_I parent, String text, String type) {
		super(parent, text, type);
	}
	
	public String getURL() {
		return URL;
	}

	public void setURL(String url) {
		URL = url;
	}

	public String getUname() {
		return Uname;
	}

	public void setUname(String uname) {
		Uname = uname;
	}

	public String getPwd() {
		return Pwd;
	}

	public void setPwd(String pwd) {
		Pwd = pwd;
	}

	public boolean isUseJndi() {
		return UseJndi;
	}

	public void setUseJndi(boolean useJndi) {
		UseJndi = useJndi;
	}

	public String getJndi() {
		return Jndi;
	}

	public void setJndi(String jndi) {
		Jndi = jndi;
	}

	public boolean isUseDbNm() {
		return UseDbNm;
	}

	public void setUseDbNm(boolean useDbNm) {
		UseDbNm = useDbNm;
	}

	public String getDbTyp() {
		return DbTyp;
	}

	public void setDbTyp(String dbTyp) {
		DbTyp = dbTyp;
	}

	public String getDriver() {
		return Driver;
	}

	public void setDriver(String driver) {
		Driver = driver;
	}
	
	
	/**
	 * 返回数据库类型节点的编码
	 */
	@Override
	public String getCode(){
		// Returns null when DbTyp resolves to nothing; a found item that is not a PMTreeElement_B
		// makes this cast throw.
		PMTreeElement_B dbtNode = (PMTreeElement_B)ParmFactory.Factory.getItemByGUID(DbTyp);
		if(dbtNode == null)
			return null;
		return dbtNode.getCode();
	}
}
