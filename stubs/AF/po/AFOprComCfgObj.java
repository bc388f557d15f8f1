// Stands in for the AF framework (outside code that cannot be had); written from the project's callers.
package AF.po;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class AFOprComCfgObj {
	/** Reads a key=value file; '#' comments and blank lines are skipped, keys and values trimmed. A missing file gives an empty config. */
	public static AFComCfgObj getCO(String path) {
		Map<String, String> values = new HashMap<>();
		Path p = Path.of(path);
		if (Files.isRegularFile(p)) {
			String text;
			try {
				text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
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
		}
		return new AFComCfgObj(values);
	}
}
