/*
 * Models a connection point in the print designer with a position, a boolean array and lists of
 * incoming and outgoing connections. Each change fires an event: property changes for x, y and bs,
 * and structure changes carrying the connection for additions and removals. Moving the point
 * applies it again as the source or target of its connections before the event fires.
 */
package ADM.prt;

import java.util.ArrayList;
import java.util.List;

public class PMPrintPointDes extends PMPrintElementDes{
	/**
	 * 属性ID
	 */

	public static final String PROP_X = "X";
	public static final String PROP_Y = "Y";
	public static final String PROP_BS = "BS";
	public static final String PROP_INPUTS = "INPUTS";

	public static final String PROP_OUTPUTS = "OUTPUTS";


	/**
	 * 元素属性
	 */
	private int x;
	private int y;
	private boolean[] bs;

	/**
	 * 元素内部控制属性
	 */

	
	private List<PMPrintConnectionDes> outputs = new ArrayList<PMPrintConnectionDes>();
	private List<PMPrintConnectionDes> inputs = new ArrayList<PMPrintConnectionDes>();
	
	private boolean dirty = false;
	public PMPrintPointDes(int xx,int yy,boolean[] bss) {
		x = xx;
		y = yy;
		bs = bss;

	}
	/**
	 * @return the x
	 */
	public int getX() {
		return x;
	}
	/**
	 * @param x the x to set
	 */
	public void setX(int x) {
		if (this.x == x)
			return;
		this.x = x;
		// Runs before the event fires, so each connection's setSource or setTarget has already
		// been called with this point by then.
		resetConnection();
		firePropertyChange(PROP_X,null,x);
	}
	public int getY() {
		return y;
	}
	public void setY(int y) {
		if (this.y == y)
			return;
		this.y = y;
		resetConnection();
		firePropertyChange(PROP_Y,null,y);
	}
	/**
	 * @return the bs
	 */
	public boolean[] getBs() {
		return bs;
	}
	/**
	 * @param bs the bs to set
	 */
	public void setBs(boolean[] bs) {
		// Array equals compares references, so only the array already stored counts as unchanged;
		// the stored array must not be null.
		if (this.bs.equals(bs))
			return;
		this.bs = bs;
		firePropertyChange(PROP_BS,null,bs);
	}
	public void addInput(PMPrintConnectionDes pMPrintConnectionDes) {
		this.inputs.add(pMPrintConnectionDes);
		this.fireStructureChange(PROP_INPUTS, pMPrintConnectionDes);
	}
	public void addOutput(PMPrintConnectionDes pMPrintConnectionDes) {
		this.outputs.add(pMPrintConnectionDes);
		this.fireStructureChange(PROP_OUTPUTS, pMPrintConnectionDes);
	}
	public void removeInput(PMPrintConnectionDes pMPrintConnectionDes) {
		this.inputs.remove(pMPrintConnectionDes);
		this.fireStructureChange(PROP_INPUTS, pMPrintConnectionDes);
	}
	public void removeOutput(PMPrintConnectionDes pMPrintConnectionDes) {
		this.outputs.remove(pMPrintConnectionDes);
		this.fireStructureChange(PROP_OUTPUTS, pMPrintConnectionDes);
	}
	
	/**
	 * Returns the live list; adding to it directly skips the structure change that addInput fires.
	 */
	public List<PMPrintConnectionDes> getIncomingConnections() {
		return this.inputs;
	}
	
	public List<PMPrintConnectionDes> getOutgoingConnections() {
		return this.outputs;
	}
	@Override
	public boolean isDirty() {
		return dirty;
	}

	@Override
	public void setDirty(boolean dirty) {
		this.dirty=dirty;
	}
	
	
	/**
	 * 重设连接关系
	 */
	private void  resetConnection(){
		// Calls setSource with this point on each outgoing connection and setTarget on each
		// incoming one.
		for(int i = 0;i<this.outputs.size();i++){
			outputs.get(i).setSource(this);
		}
		for(int i = 0;i<this.inputs.size();i++){
			inputs.get(i).setTarget(this);
		}
	}
}
