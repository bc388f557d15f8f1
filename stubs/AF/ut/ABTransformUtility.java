// Stands in for the AF framework (outside code that can't be had); written from the project's callers.
package AF.ut;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ABTransformUtility {
	/** The value with the given number of decimals: rounded half-up if round, else truncated. Returns a BigDecimal. */
	public static Object objToFormated(BigDecimal value, int scale, boolean round) {
		if (value == null) {
			return null;
		}
		return value.setScale(scale, round ? RoundingMode.HALF_UP : RoundingMode.DOWN);
	}
}
