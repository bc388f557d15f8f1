// Stands in for the AF framework (outside code that can't be had); written from the project's callers.
package AF.ut;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.security.AnyTypePermission;

import AF.lg.AFlgLogLvl;
import AF.lg.AFlgLogger;

public class AFUtility {
	private static XStream xstream;

	/**
	 * The exception as text. Mode 's'/'S': "Class: message" of the exception and its causes on one line.
	 * Otherwise the message followed by at most depth stack frames (all if depth &lt; 0); mode 'D'/'d' also
	 * appends the cause chain the same way.
	 */
	public static String getExceptionMsg(Exception e, char mode, int depth) {
		if (e == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		if (mode == 's' || mode == 'S') {
			sb.append(e);
			for (Throwable c = e.getCause(); c != null && c != e; c = c.getCause()) {
				sb.append(" <- ").append(c);
			}
			return sb.toString();
		}
		boolean causes = mode == 'D' || mode == 'd';
		Throwable t = e;
		while (t != null) {
			if (t != e) {
				sb.append("Caused by: ");
			}
			sb.append(t).append('\n');
			StackTraceElement[] st = t.getStackTrace();
			int n = depth < 0 ? st.length : Math.min(depth, st.length);
			for (int i = 0; i < n; i++) {
				sb.append("\tat ").append(st[i]).append('\n');
			}
			if (n < st.length) {
				sb.append("\t... ").append(st.length - n).append(" more\n");
			}
			if (!causes || t.getCause() == t) {
				break;
			}
			t = t.getCause();
		}
		return sb.toString();
	}

	/** 0-based position of the first c at or after from, or -1. */
	public static int searchAChar(String str, int from, char c) {
		return str == null ? -1 : str.indexOf(c, from);
	}

	/** 0-based position of the last c, or -1. */
	public static int searchACharFromEnd(String str, char c) {
		return str == null ? -1 : str.lastIndexOf(c);
	}

	/** Like searchAChar, but skips text inside quotation marks ('...' or "..."). */
	public static int searchACharExtQM(String str, int from, char c) {
		if (str == null) {
			return -1;
		}
		char quote = 0;
		for (int i = Math.max(from, 0); i < str.length(); i++) {
			char ch = str.charAt(i);
			if (quote != 0) {
				if (ch == quote) {
					quote = 0;
				}
			} else if (ch == c) {
				return i;
			} else if (ch == '"' || ch == '\'') {
				quote = ch;
			}
		}
		return -1;
	}

	/** Sorts the list in place by the comparator and returns it. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T> List<T> sortList(List<T> list, Comparator cmp) {
		if (list != null) {
			list.sort(cmp);
		}
		return list;
	}

	/** A sorted copy of the list; the list itself is left unchanged. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static List sortListUnChg(List list, Comparator cmp) {
		if (list == null) {
			return null;
		}
		return sortList(new ArrayList(list), cmp);
	}

	public static void logMsg(String msg) {
		AFlgLogger.writeLog(AFlgLogLvl.INFO, null, msg);
	}

	public static void warningLog(String msg) {
		AFlgLogger.writeLog(AFlgLogLvl.WARNING, null, msg);
	}

	public static void throwErr(String msg) throws Exception {
		throw new Exception(msg);
	}

	/** zlib (Deflater) compression of the bytes. */
	public static byte[] compress(byte[] data) {
		if (data == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (DeflaterOutputStream z = new DeflaterOutputStream(out)) {
			z.write(data);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return out.toByteArray();
	}

	/** Compression of the UTF-8 bytes of the text. */
	public static byte[] compress(String str) {
		return str == null ? null : compress(str.getBytes(StandardCharsets.UTF_8));
	}

	/** Inverse of compress: inflates and decodes as UTF-8; null if the data is not compressed data. */
	public static String unCompressStr(byte[] data) {
		if (data == null) {
			return null;
		}
		try (InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(data))) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, null, "Cannot uncompress: " + e.getMessage());
			return null;
		}
	}

	/** Deep copy through XStream toXML/fromXML; XStream failures come as IOException. */
	public static Object cloneObjByXstream(Object o) throws IOException {
		try {
			XStream xs = xstream();
			return xs.fromXML(xs.toXML(o));
		} catch (XStreamException e) {
			throw new IOException("Cannot clone " + (o == null ? null : o.getClass().getName()) + ": " + e.getMessage(), e);
		}
	}

	/** Deep copy through Java serialization. */
	public static Object cloneObj(Object o) throws IOException, ClassNotFoundException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(o);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			return in.readObject();
		}
	}

	private static synchronized XStream xstream() {
		if (xstream == null) {
			xstream = new XStream();
			xstream.addPermission(AnyTypePermission.ANY);
		}
		return xstream;
	}
}
