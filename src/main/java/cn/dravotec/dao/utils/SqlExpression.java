/*
 * Comparison operators for building SQL conditions; each constant's toString gives the operator
 * text, and getPriority gives its weight.
 */
package cn.dravotec.dao.utils;

/**
 * sql的表达式包含的类型
 */
public enum SqlExpression implements SqlExInterface{
	/**
	 * <
	 */
	LITTLE {
		public int getPriority() {
			return 1;
		}
		public String toString() {
			return "<";
		}
	},
	/**
	 * >
	 */
	LARGER{
		public int getPriority() {
			return 1;
		}
		public String toString() {
			return ">";
		}
	},
	/**
	 * >=
	 */
	LARGER_EQUAL{
		public int getPriority() {
			return 1;
		}
		public String toString() {
			return ">=";
		}
	},
	/**
	 * =
	 */
	EQUAL{
		public int getPriority() {
			return 1;
		}
		public String toString() {
			return "=";
		}
	},
	/**
	 * <=
	 */
	LITTLE_EQUAL{
		public int getPriority() {
			return 1;
		}
		public String toString() {
			return "<=";
		}
	},
	/**
	 * like
	 */
	LIKE {
		public int getPriority() {
			// LIKE has a weight of 10, against 1 for every comparison operator.
			return 10;
		}
		public String toString() {
			return "like";
		}
	},
}
