/*
 * Connection between two print points that keeps the source and target and a snapshot of each
 * endpoint's x and y coordinates.
 */
package ADM.prt;

public class PMPrintConnectionDes extends PMPrintElementDes {
	public static final String PROP_INPUTS = "INPUTS";
	public static final String PROP_OUTPUTS = "OUTPUTS";
	/**
	 * The endpoints are transient and are not serialized, while sLoc and tLoc are, so saved data
	 * keeps only coordinates.
	 */
	private transient PMPrintPointDes source, target;
	private int[] sLoc;
	private int[] tLoc;
	private boolean dirty = false;

	public PMPrintConnectionDes() {
	}

	/**
	 * Registers itself as an output of the source and an input of the target, so both points must
	 * be non-null here.
	 */
	public PMPrintConnectionDes(PMPrintPointDes source, PMPrintPointDes target) {
		setSource(source);
		setTarget(target);
		source.addOutput(this);
		target.addInput(this);
	}
	/**
	 * Copies the point's current x and y into a new array; later moves of the point do not change
	 * sLoc, and a null source leaves the old sLoc in place.
	 */
	public void setSource(PMPrintPointDes source) {
		this.source = source;
		if (source != null) {
			setSLoc(new int[] { source.getX(), source.getY() });
		}
	}
	/**
	 * Same as setSource for the target end: a fresh coordinate snapshot, or the old tLoc kept when
	 * target is null.
	 */
	public void setTarget(PMPrintPointDes target) {
		this.target = target;
		if (target != null) {
			setTLoc(new int[] { target.getX(), target.getY() });
		}
	}
	public PMPrintPointDes getTarget() {
		return target;
	}
	public PMPrintPointDes getSource() {
		return source;
	}
	
	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty=dirty;
	}

	public int[] getSLoc() {
		return sLoc;
	}

	public void setSLoc(int[] loc) {
		sLoc = loc;
	}

	public int[] getTLoc() {
		return tLoc;
	}

	public void setTLoc(int[] loc) {
		tLoc = loc;
	}
}
