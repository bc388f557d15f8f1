/*
 * Acts as the root of a log configuration tree, holding three mode characters and a log path, with
 * PMAPLogPam entries as its children. The mode setters call makeDirty, and getParmByID finds a
 * child by its code.
 */
package ADM.Log;

import ADM.po.PMTreeRoot;

import java.util.List;

import sgi.basePi.ABTreeElement_I;

public class PMAPLogRoot extends PMTreeRoot {

	private static final long serialVersionUID = 1L;
	private static final String TT = "XXX";
	private static final String DFName = "日志描述";
	private char RunMod;
	private char ReadCfgMod;
	private char ReaLogMod;
	private String LogPath;

	public PMAPLogRoot() {

	}

	public PMAPLogRoot(ABTreeElement_I parent, String name, String Type) {
		super(parent, name, Type);
	}

	public PMAPLogRoot(ABTreeElement_I parent, String name, String Type,
			char runMod, char readCfgMod, char reaLogMod) {
		super(parent, name, Type);
		this.RunMod = runMod;
		this.ReadCfgMod = readCfgMod;
		this.ReaLogMod = reaLogMod;
	}

	/**
	 * Both overrides return fixed class constants, the same for every instance.
	 */
	@Override
	public String getDFName() {
		return DFName;
	}

	@Override
	public String getTT() {
		return TT;
	}

	public char getRunMod() {
		return RunMod;
	}

	public void setRunMod(char runMod) {
		RunMod = runMod;
		this.makeDirty();
	}

	public char getReadCfgMod() {
		return ReadCfgMod;
	}

	public void setReadCfgMod(char readCfgMod) {
		ReadCfgMod = readCfgMod;
		this.makeDirty();
	}

	public char getReaLogMod() {
		return ReaLogMod;
	}

	public void setReaLogMod(char reaLogMod) {
		ReaLogMod = reaLogMod;
		this.makeDirty();
	}

	public String getLogPath() {
		return LogPath;
	}

	/**
	 * Unlike the mode setters, this stores the path without calling makeDirty.
	 */
	public void setLogPath(String logPath) {
		LogPath = logPath;
	}

	/**
	 * Scans children in order and returns the first whose getSC equals id, or null when none match
	 * or there are no children; id must be non-null whenever a child exists, since id.equals is
	 * called.
	 */
	public PMAPLogPam getParmByID(String id) {
		List<PMAPLogPam> childs = this.gainChildren();
		for (int i = 0; i < childs.size(); i++) {
			if (id.equals(childs.get(i).getSC())) {
				return childs.get(i);
			}
		}
		return null;
	}

}
