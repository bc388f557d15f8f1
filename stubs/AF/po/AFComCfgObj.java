// Stands in for the AF framework (outside code that cannot be had); written from the project's callers.
package AF.po;

import java.util.Map;

public class AFComCfgObj {
	private final Map<String, String> values;

	AFComCfgObj(Map<String, String> values) {
		this.values = values;
	}

	public String get(String key) {
		return values.get(key);
	}
}
