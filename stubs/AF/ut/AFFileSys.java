// Stands in for the AF framework (outside code that can't be had); written from the project's callers.
package AF.ut;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import AF.lg.AFlgLogLvl;
import AF.lg.AFlgLogger;

public class AFFileSys {
	/** Writes the text as UTF-8, creating missing parent directories. */
	public static void writeStringToFile(String fileName, String str) throws IOException {
		write(fileName, (str == null ? "" : str).getBytes(StandardCharsets.UTF_8));
	}

	/** Reads a UTF-8 text file (bytes that are not UTF-8 are replaced, not refused); a missing file throws. */
	public static String readFileToString(String fileName) throws IOException {
		return new String(Files.readAllBytes(Path.of(fileName)), StandardCharsets.UTF_8);
	}

	/** Makes the directory and its parents if missing. */
	public static void creatDir(String dir) {
		if (dir != null) {
			new File(dir).mkdirs();
		}
	}

	/** The file's bytes, or null if it cannot be read. */
	public static byte[] readFile2Bytes(String fileName) {
		try {
			return Files.readAllBytes(Path.of(fileName));
		} catch (IOException e) {
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, null, "Cannot read " + fileName + ": " + e);
			return null;
		}
	}

	/** Writes the bytes (creating parent directories); 0 on success, -1 on failure. */
	public static int writeBytes2File(String fileName, byte[] bytes) {
		try {
			write(fileName, bytes == null ? new byte[0] : bytes);
			return 0;
		} catch (IOException e) {
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, null, "Cannot write " + fileName + ": " + e);
			return -1;
		}
	}

	private static void write(String fileName, byte[] bytes) throws IOException {
		Path p = Path.of(fileName);
		if (p.getParent() != null) {
			Files.createDirectories(p.getParent());
		}
		Files.write(p, bytes);
	}
}
