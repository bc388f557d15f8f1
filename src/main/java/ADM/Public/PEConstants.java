/*
 * Shared string constants: a parameter-block name, single letters, a digit, and symbols such as
 * sharp, dot, comma, percent and the empty string, referenced by name instead of repeating the
 * literals.
 */
package ADM.Public;

public class PEConstants {
    
    public static final String METHODSBLOCKS = "blocks";  //--参数块名称
    public static final String TOP_TYPE_C = "C";
    public static final String AP_SD = "sd";
    public static final String SYMBOL_SHARP = "#"; //--井号
    public static final String SYMBOL_DOT = ".";
    public static final String SYMBOL_COMMA = ",";
    public static final String SYMBOL_NULL = ""; //--空字符串
    public static final String SYMBOL_PERCENT = "%"; //--百分比
    public static final String LETTER_A = "a"; //--字母a
    public static final String LETTER_B = "b"; //--字母b
    public static final String NUMBER_1 = "1"; //--数字1
    
}
