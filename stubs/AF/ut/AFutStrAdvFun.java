// Stands in for the AF framework (outside code that can't be had); written from the project's callers.
package AF.ut;

import java.util.ArrayList;
import java.util.List;

/**
 * Word splitting. A word is the text before each separator, plus the text after the last one
 * unless it is empty: "a~b~" and "a~b" both give {"a", "b"}, "a~~b" gives {"a", "", "b"}.
 * Positions are 0-based.
 */
public class AFutStrAdvFun {
	/** How many times c occurs in str (0 for null). */
	public static int getAmtCharInStr(String str, char c) {
		int n = 0;
		if (str != null) {
			for (int i = 0; i < str.length(); i++) {
				if (str.charAt(i) == c) {
					n++;
				}
			}
		}
		return n;
	}

	/** Splits str from position start at sep into words[first], words[first+1], ...; returns the number of words stored. */
	public static int gainWDsFromString(String str, int start, char sep, String[] words, int first) {
		return fill(split(str, start, sep, 0), words, first);
	}

	/** Same as gainWDsFromString. */
	public static int searchWD(String str, int start, char sep, String[] words, int first) {
		return gainWDsFromString(str, start, sep, words, first);
	}

	/** The words of str from position start split at sep; at most max words if max &gt; 0. */
	public static String[] searchWord2(String str, int start, char sep, int max) {
		return split(str, start, sep, max).toArray(new String[0]);
	}

	/**
	 * The words enclosed between begin and end from position start, e.g. "|A|B|C|" with '|','|' gives {"A","B","C"}
	 * (when begin == end, each closing char also opens the next word); at most max words if max &gt; 0.
	 */
	public static String[] searchAllWord(String str, int start, char begin, char end, int max) {
		List<String> res = new ArrayList<>();
		if (str != null) {
			int b = str.indexOf(begin, Math.max(start, 0));
			while (b >= 0 && (max <= 0 || res.size() < max)) {
				int e = str.indexOf(end, b + 1);
				if (e < 0) {
					break;
				}
				res.add(str.substring(b + 1, e));
				b = begin == end ? e : str.indexOf(begin, e + 1);
			}
		}
		return res.toArray(new String[0]);
	}

	private static List<String> split(String str, int start, char sep, int max) {
		List<String> res = new ArrayList<>();
		if (str == null) {
			return res;
		}
		int b = Math.max(start, 0);
		while (b < str.length() && (max <= 0 || res.size() < max)) {
			int e = str.indexOf(sep, b);
			if (e < 0) {
				e = str.length();
			}
			res.add(str.substring(b, e));
			b = e + 1;
		}
		return res;
	}

	private static int fill(List<String> ws, String[] words, int first) {
		int n = 0;
		for (String w : ws) {
			if (words == null || first + n >= words.length) {
				break;
			}
			words[first + n] = w;
			n++;
		}
		return n;
	}
}
