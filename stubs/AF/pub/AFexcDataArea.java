// Stands in for the AF framework (outside code that cannot be had); written from the project's callers.
package AF.pub;

import java.util.HashMap;
import java.util.Map;

public class AFexcDataArea {
	private static final AFexcDataArea EXC = new AFexcDataArea();

	private final Map<String, Object> data = new HashMap<>();

	/** The area is seeded from the system properties whose names start with '#', e.g. -D#AppCode=spm. */
	private AFexcDataArea() {
		for (String k : System.getProperties().stringPropertyNames())
			if (k.startsWith("#"))
				data.put(k, System.getProperty(k));
	}

	public static AFexcDataArea getExcFct() {
		return EXC;
	}

	public Object gainData(String key) {
		return data.get(key);
	}
}
