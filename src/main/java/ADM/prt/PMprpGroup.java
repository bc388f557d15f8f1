/*
 * Holds the settings of one group node in the print-parameter tree through plain accessors on top
 * of the base tree node. The settings are a margin, a maximum column count, descriptive text and
 * notes, a data-type flag, a data-set string, a linked combo object, an instance string and an
 * in-use flag. The sequence number, margin, column count, text and notes are transient, so Java
 * serialization skips them and they come back as zero or null. The other fields persist with the
 * node.
 */
package ADM.prt;

import ADM.po.AFComboObj;
import ADM.po.PMTreeNode;

import sgi.basePi.ABTreeElement_I;

public class PMprpGroup extends PMTreeNode {
	private static final long serialVersionUID = 1L;
	protected transient int SNo = 0;
	
	private transient int LoP;//页边距
	private transient int MaxL;//最大列数
	private transient String OText;//中英文描述
	private transient String OAnn;//附注
	private char DT = 'P'; //数据类型（C：中文型   P:普通型）
	private String DataSet;
	private AFComboObj BEO;//对应对象
	private String Instance;
	private boolean Using;
	
	public PMprpGroup() {
	}
	
	public PMprpGroup(ABTreeElement_I parent, String name,String Type)
	{
		super(parent,name,Type);
	}
	
	
	public int getLoP() {
		return LoP;
	}
	public void setLoP(int loP) {
		LoP = loP;
	}
	
	public int getMaxL() {
		return MaxL;
	}
	public void setMaxL(int maxL) {
		MaxL = maxL;
	}
	
	public char getDT() {
		return DT;
	}
	public void setDT(char dt) {
		DT = dt;
	}
	public String getDataSet() {
		return DataSet;
	}
	public void setDataSet(String dataSet) {
		DataSet = dataSet;
	}
	public AFComboObj getBEO() {
		return BEO;
	}
	public void setBEO(AFComboObj beo) {
		BEO = beo;
	}
	public String getInstance() {
		return Instance;
	}
	public void setInstance(String instance) {
		Instance = instance;
	}

	public String getOText() {
		return OText;
	}

	public void setOText(String text) {
		OText = text;
	}

	public String getOAnn() {
		return OAnn;
	}

	public void setOAnn(String ann) {
		OAnn = ann;
	}

	public boolean isUsing() {
		return Using;
	}

	public void setUsing(boolean using) {
		Using = using;
	}

	/**
	 * Overrides the base node's sequence number with this class's own transient field, so it
	 * starts at 0 and is not serialized with the node.
	 */
	@Override
	public int getSNo() {
		return SNo;
	}

	@Override
	public void setSNo(int no) {
		SNo = no;
	}
	
}
