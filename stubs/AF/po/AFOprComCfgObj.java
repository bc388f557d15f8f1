// Stands in for the AF framework (outside code that cannot be had); written from the project's callers.
package AF.po;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import AF.ut.AFFileSys;

public class AFOprComCfgObj {
	/** Reads a key=value file (UTF-8); '#' comments and blank lines are skipped, keys and values trimmed. */
	public static AFComCfgObj getCO(String path) {
		Map<String, String> values = new HashMap<>();
		String text;
		try {
			text = AFFileSys.readFileToString(path);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (String line : text.replace("\uFEFF", "").split("\\R")) {
			line = line.trim();
			int eq = line.indexOf('=');
			if (line.isEmpty() || line.startsWith("#") || eq < 0)
				continue;
			values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
		}
		return new AFComCfgObj(values);
	}
}
