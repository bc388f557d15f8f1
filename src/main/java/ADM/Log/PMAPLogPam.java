/*
 * Holds one log parameter entry as a tree node: a level character, a limit, a count, an append
 * flag and a path. Every setter stores its value and then calls makeDirty, so edits flag the node
 * as changed.
 */
package ADM.Log;

import ADM.po.PMTreeNode;

import sgi.basePi.ABTreeElement_I;

public class PMAPLogPam extends PMTreeNode {

	private char LogLvl;
	private int Limint;

	private int Count;
	private boolean Append;
	private String Path;
	
	public PMAPLogPam() {

	}

	public PMAPLogPam(ABTreeElement_I parent, String name, String Type) {
		super(parent, name, Type);
	}

	/**
	 * Assigns the fields directly rather than through the setters, so building a node this way
	 * does not call makeDirty.
	 */
	public PMAPLogPam(char logLvl, int limint, int count, boolean append,
			String path) {
		super();
		LogLvl = logLvl;
		Limint = limint;
		Count = count;
		Append = append;
		Path = path;
	}

	public char getLogLvl() {
		return LogLvl;
	}

	public void setLogLvl(char logLvl) {
		LogLvl = logLvl;
		this.makeDirty();
	}

	public int getLimint() {
		return Limint;
	}

	public void setLimint(int limint) {
		Limint = limint;
		this.makeDirty();
	}

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
		this.makeDirty();
	}

	public boolean getAppend() {
		return Append;
	}

	public void setAppend(boolean append) {
		Append = append;
		this.makeDirty();
	}

	public String getPath() {
		return Path;
	}

	public void setPath(String path) {
		Path = path;
		this.makeDirty();
	}
}
