/*
 * Holds three maps from a name to a list of strings, one each for in, out and inout parameters.
 * Each setter swaps in the caller's map under the instance lock. Each getter wraps the current map
 * in a read-only view, so a setter call made later does not show in a view already handed out. The
 * lists inside a view can still be changed.
 */
package cn.dravotec.dao.db2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SPMemMode {
	private Map<String, List<String>> InParams = new HashMap<String, List<String>>();
	private Map<String, List<String>> OutParams = new HashMap<String, List<String>>();
	private Map<String, List<String>> InoutParams = new HashMap<String, List<String>>();
	
	public Map<String, List<String>> getInParams() {
		return Collections.unmodifiableMap(InParams);
	}
	public synchronized void setInParams(Map<String, List<String>> inParams) {
		this.InParams = inParams;
	}
	public Map<String, List<String>> getOutParams() {
		return Collections.unmodifiableMap(OutParams);
	}
	public synchronized void setOutParams(Map<String, List<String>> outParams) {
		this.OutParams = outParams;
	}
	public Map<String, List<String>> getInoutParams() {
		return Collections.unmodifiableMap(InoutParams);
	}
	public synchronized void setInoutParams(Map<String, List<String>> inoutParams) {
		this.InoutParams = inoutParams;
	}
}
