/*
 * Holds one item node of the print-parameter tree through plain accessors on top of the base tree
 * node: a transient sequence number, display text, transient notes and text, an RPE string and an
 * in-use flag.
 */
package ADM.prt;

import ADM.po.PMTreeNode;

import sgi.basePi.ABTreeElement_I;

public class PMprpItem  extends PMTreeNode {
	private static final long serialVersionUID = 1L;
	private transient int SNo = 0;
	public int getSNo() {
		return SNo;
	}
	
	public void setSNo(int no) {
		SNo = no;
	}
	
	public String getText() {
		return Text;
	}
	public void setText(String text) {
		Text = text;
	}
	
	public PMprpItem(){
		
	}
	public PMprpItem(ABTreeElement_I parent, String name,String Type)
	{
		super(parent,name,Type);
	}
	
	private transient String OAnn;//附注
	private transient String OText;
	private String RPE;
	/**
	 * New items start in use, unlike group nodes, whose flag defaults to false.
	 */
	private boolean Using=true;
	
	
	public String getRPE() {
		return RPE;
	}
	public void setRPE(String rpe) {
		RPE = rpe;
	}

	public String getOAnn() {
		return OAnn;
	}

	public void setOAnn(String ann) {
		OAnn = ann;
	}

	public String getOText() {
		return OText;
	}

	public void setOText(String text) {
		OText = text;
	}

	public boolean isUsing() {
		return Using;
	}

	public void setUsing(boolean using) {
		Using = using;
	}
	
	
}
