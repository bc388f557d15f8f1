// Stands in for the AF framework (outside code that cannot be had); written from the project's callers.
package AF.po;

import java.util.Map;

public class AFpoCG {
	// Base Java type codes, as read back by cn.dravotec.dao.converters (9 String, 15 Integer, 16/6 Long, 17 Float, 20 byte[])
	// and ADM.Convers.AFConverting (1..8 primitives, 11..18 wrappers, 10 BigDecimal, 12 Date).
	private static final Map<String, Integer> TYPES = Map.ofEntries(
			Map.entry("boolean", 1), Map.entry("char", 2), Map.entry("byte", 3), Map.entry("short", 4),
			Map.entry("int", 5), Map.entry("long", 6), Map.entry("float", 7), Map.entry("double", 8),
			Map.entry("java.lang.String", 9), Map.entry("java.math.BigDecimal", 10), Map.entry("java.lang.Boolean", 11),
			Map.entry("java.util.Date", 12), Map.entry("java.sql.Date", 12), Map.entry("java.sql.Time", 12),
			Map.entry("java.sql.Timestamp", 12), Map.entry("java.lang.Byte", 13), Map.entry("java.lang.Short", 14),
			Map.entry("java.lang.Integer", 15), Map.entry("java.lang.Long", 16), Map.entry("java.lang.Float", 17),
			Map.entry("java.lang.Double", 18), Map.entry("java.lang.Character", 2), Map.entry("byte[]", 20));

	/** Code of a Java type name (qualified, or simple for java.lang types); -1 when unknown. */
	public static Integer getType(String javaTypeName) {
		if (javaTypeName == null)
			return -1;
		String name = javaTypeName.trim();
		Integer t = TYPES.get(name);
		if (t == null)
			t = TYPES.get("java.lang." + name);
		return t == null ? -1 : t;
	}
}
