/*
 * Holds paging state: a zero-based batch number, items per batch (100 by default), total batch and
 * item counts, a flag forcing a recount, and comma-separated ORDER BY columns, where null means
 * primary-key order.
 */
package cn.dravotec.dao.utils;

/**
 * 分页的辅助对象<br>
 */
public class ABBatchInfo
{
	
	/**
	 * 批次号(从0开始)
	 */
	private Integer BNo        = 0;
	/**
	 * 每批的个数,默认设置为100
	 */
	private Integer CpB        = 100;
	/**
	 * 批次总数
	 */
	private Integer ToB        = 0;
	/**
	 * 总条目
	 */
	private Integer ToL        = 0;
	/**
	 * 重新计算
	 */
	private boolean ReCount    = false;
	/**
	 * 排序的表字段，缺省表示按主键
	 */
	private String OrderClms = null;
	
	/**
	 * BNo and CpB are stored boxed but only read and written as int, so their setters can never
	 * store null.
	 */
	public int getBNo()
	{
		return BNo;
	}
	
	public void setBNo(int no)
	{
		BNo = no;
	}
	
	public int getCpB()
	{
		return CpB;
	}
	
	public void setCpB(int cpB)
	{
		CpB = cpB;
	}
	
	public Integer getToB()
	{
		return ToB;
	}
	
	public void setToB(Integer toB)
	{
		ToB = toB;
	}
	
	public Integer getToL()
	{
		return ToL;
	}
	
	public void setToL(Integer toL)
	{
		ToL = toL;
	}
	
	public String getOrderClms()
	{
		return OrderClms;
	}
	
	public void setOrderClms(String orderClms)
	{
		OrderClms = orderClms;
	}
	
	public boolean isReCount()
	{
		return ReCount;
	}
	
	public void setReCount(boolean reCount)
	{
		ReCount = reCount;
	}
	
}
