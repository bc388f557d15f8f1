/*
 * Public static, non-final limits for WV lines (200) and rows (20) that any code can read or
 * change.
 */
package ADM.ViewDes;

public class UBVDGC {
	public static int MaxWVLine=200;
	public static int MaxWVRow=20;
}
