// Stands in for the AF framework (outside code that cannot be had); written from the project's callers.
package AF.sr.Public;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class AFsrPBSourcePrsUtl {
	/** Reads the file's lines (UTF-8) into s0.s0, growing it if needed; sets and returns s0.l. */
	public static int ReadFile(File file, DjscS0 s0) {
		List<String> lines;
		try {
			lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		s0.s0 = lines.toArray(s0.s0);
		s0.l = lines.size();
		return s0.l;
	}

	/** Writes s0.s0[0..l-1] back (UTF-8), each line followed by a newline. */
	public static void writeFile(File file, DjscS0 s0) {
		try {
			Files.write(file.toPath(), Arrays.asList(s0.s0).subList(0, s0.l), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
