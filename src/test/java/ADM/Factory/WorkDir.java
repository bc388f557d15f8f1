package ADM.Factory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

/** Empties the test's working directory (a temporary one, set by surefire) and makes ./HHpdb, before PMCG is loaded. */
public class WorkDir {

	public static void fresh(String... dirs) throws IOException {
		// This check ensures the deletion below never runs in a source checkout.
		if (new File("pom.xml").exists())
			throw new IllegalStateException("run by Maven: the tests' working directory is a temporary one, not the checkout");
		File[] old = new File(".").listFiles();
		for (File f : old) {
			try (Stream<Path> s = Files.walk(f.toPath())) {
				// Paths are deleted in reverse order so files go before their directories, because
				// File.delete fails on a directory that is not empty.
				s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		}
		new File("HHpdb").mkdirs();
		for (String d : dirs) {
			new File(d).mkdirs();
		}
	}
}
