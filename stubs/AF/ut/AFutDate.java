// Stands in for the AF framework (outside code that can't be had); written from the project's callers.
package AF.ut;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AFutDate {
	private static final String DEFAULT_FORM = "yyyy/MM/dd HH:mm:ss";
	private static final Pattern FRACTION = Pattern.compile("(.*\\d:\\d\\d)\\.(\\d+)");
	private static final String[] INPUT_FORMS = {
		"yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss",
		"yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyyMMddHHmmss", "yyyyMMdd",
		"EEE MMM dd HH:mm:ss zzz yyyy", "HH:mm:ss", "HHmmss"
	};

	/** The current date and time in the given SimpleDateFormat pattern, e.g. "yyyy/MM/dd HH:mm:ss". */
	public static String getCurrentDate(String form) {
		return new SimpleDateFormat(form == null ? DEFAULT_FORM : form).format(new Date());
	}

	/**
	 * Reformats a date string (in any common form: yyyy-MM-dd[ HH:mm:ss[.S]], yyyy/MM/dd, yyyyMMdd[HHmmss],
	 * Date.toString() ...) into the pattern form. An unreadable value throws if strict, else comes back unchanged.
	 */
	public static String getStrDataByForm(String value, String form, boolean strict) {
		Date d = parse(value);
		if (d == null) {
			if (strict) {
				throw new IllegalArgumentException("Not a date: " + value);
			}
			return value;
		}
		return new SimpleDateFormat(form == null ? DEFAULT_FORM : form).format(d);
	}

	/** The time of day of a date/time string in the pattern form (HH:mm:ss if null); unreadable values come back unchanged. */
	public static String getStrTimeByForm(String value, String form) {
		return getStrDataByForm(value, form == null ? "HH:mm:ss" : form, false);
	}

	/** The date as "yyyy/MM/dd HH:mm:ss", a form that Date.parse reads back. */
	public static String getDataStr(Date date) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat(DEFAULT_FORM).format(date);
	}

	private static Date parse(String value) {
		if (value == null) {
			return null;
		}
		String s = value.trim();
		// fractions of a second (Timestamp.toString gives up to 9 digits) are cut or padded to milliseconds
		Matcher m = FRACTION.matcher(s);
		if (m.matches()) {
			s = m.group(1) + "." + (m.group(2) + "00").substring(0, 3);
		}
		for (String f : INPUT_FORMS) {
			SimpleDateFormat sdf = new SimpleDateFormat(f, Locale.US);
			sdf.setLenient(false);
			ParsePosition pos = new ParsePosition(0);
			Date d = sdf.parse(s, pos);
			if (d != null && pos.getIndex() == s.length()) {
				return d;
			}
		}
		return null;
	}
}
