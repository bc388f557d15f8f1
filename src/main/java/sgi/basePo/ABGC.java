package sgi.basePo;

/**
 * <p>Title: ABGC</p>
 * <p>Description:此类用于实现基础产品对象的一些通用的常量</p>
 *
 */
public class ABGC {
	/**
	 * 列表最小个数
	 */
	public static final int lsnNo = 6;
	
	/**
	 * 主键之间的分隔符
	 */
	public static final String GuidMainSP = ",";
	
	/**
	 * 成员对象的分隔符
	 */
	public static final String GuidMemSP = "`";
	/**
	 * 包之间的分隔符
	 */
	public static final char PackageSP = '.';
}
