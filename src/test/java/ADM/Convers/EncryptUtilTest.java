/*
 * Checks that AFEncryptUtil's two stored forms turn back into the original text. The first form is
 * compressed and encrypted, written from a string or from a plain file. The second is encrypted
 * only, from a file, a string, a byte array or a whole folder. Both tests use relative paths
 * inside one working directory that WorkDir.fresh resets once before any test runs.
 */
package ADM.Convers;

import static org.junit.jupiter.api.Assertions.*;

import AF.ut.AFUtility;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EncryptUtilTest {

	/**
	 * Runs once for the class, so both tests share the directory and write files under different
	 * names.
	 */
	@BeforeAll
	static void dir() throws Exception {
		ADM.Factory.WorkDir.fresh();
	}

	/**
	 * The text includes non-ASCII characters, so each round trip also shows that the character
	 * encoding survives.
	 */
	static final String TEXT = "<PMCoRoot name=\"配置\"><ID>121</ID></PMCoRoot>";

	// the Crypt store format: a string or a file compressed to a file reads back as the text
	@Test
	void compressedFilesReadBack() throws Exception {
		assertEquals(0, AFEncryptUtil.zipEncryptStr(TEXT, "ZPrms/ts/CO/ts#CO121"));
		// ISO_8859_1 maps each byte to one char, so any byte content can be read and compared; the
		// file differs from TEXT, so the text is not stored as is.
		assertNotEquals(TEXT, Files.readString(Path.of("ZPrms/ts/CO/ts#CO121"), StandardCharsets.ISO_8859_1));
		assertEquals(TEXT, AFEncryptUtil.unEncryptUnZiptoStr("ZPrms/ts/CO/ts#CO121"));

		Files.writeString(Path.of("plain.xml"), TEXT);
		assertEquals(0, AFEncryptUtil.zipFiletoEncryptStr("plain.xml", "plain.z"));
		assertEquals(TEXT, AFEncryptUtil.unEncryptUnZiptoStr("plain.z"));
		// A file that does not exist gives null instead of an exception.
		assertNull(AFEncryptUtil.unEncryptUnZiptoStr("missing.z"));
		// The one-argument overload returns a String whose bytes, one char per byte, decompress
		// directly with AFUtility.unCompressStr back to TEXT.
		assertEquals(TEXT, AFUtility.unCompressStr(AFEncryptUtil.zipEncryptStr(TEXT).getBytes(StandardCharsets.ISO_8859_1)));
	}

	// XOR encryption of a file, a string and bytes decrypts back to the original
	@Test
	void xorDecryptsBack() throws Exception {
		Files.writeString(Path.of("a.txt"), TEXT);
		AFEncryptUtil.fileToEncrypt("a.txt", "enc/a.txt");
		// The tag name is missing from the output, so every part of the text was changed.
		assertFalse(Files.readString(Path.of("enc/a.txt"), StandardCharsets.ISO_8859_1).contains("PMCoRoot"));
		assertEquals(TEXT, AFEncryptUtil.UnEncryptFileToStr("enc/a.txt"));

		AFEncryptUtil.EncryptToStr(TEXT, "enc/s.txt");
		assertEquals(TEXT, AFEncryptUtil.UnEncryptFileToStr("enc/s.txt"));

		byte[] bytes = AFEncryptUtil.enCryptBytes(TEXT.getBytes());
		assertNotEquals(TEXT, new String(bytes));
		assertEquals(TEXT, AFEncryptUtil.UnEncryptBytToStr(bytes));
		String ascii = new String(AFEncryptUtil.enCryptBytes("ID=121".getBytes()));
		assertEquals("ID=121", AFEncryptUtil.UnEncryptStrToStr(ascii));

		// a folder is encrypted file by file into a new folder, or in place
		Files.createDirectories(Path.of("dir/sub"));
		Files.writeString(Path.of("dir/sub/b.txt"), TEXT);
		// The target folder mirrors the subfolders of the source, and the source file stays plain,
		// as the next check shows.
		AFEncryptUtil.EnCryptFileToFile("dir", "encdir");
		assertEquals(TEXT, AFEncryptUtil.UnEncryptFileToStr("encdir/sub/b.txt"));
		assertEquals(TEXT, Files.readString(Path.of("dir/sub/b.txt")));
		// With the same folder as source and target the files are encrypted in place, so the
		// original file now decrypts to TEXT.
		AFEncryptUtil.EnCryptFileToFile("dir", "dir");
		assertEquals(TEXT, AFEncryptUtil.UnEncryptFileToStr("dir/sub/b.txt"));
	}
}
