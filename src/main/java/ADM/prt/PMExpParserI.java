/*
 * Contract for evaluating the expressions of one print item group.
 */
package ADM.prt;

public interface PMExpParserI{
	/** 返回1：一组数据有打印 ，返回0:整组数据没有打印 */
	public abstract int parseOneGroup(PMPrintItemsDes group)throws Exception;
}
