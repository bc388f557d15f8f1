/*
 * Helpers for paged queries. One turns ABBatchInfo's order columns into an ORDER BY clause, and
 * the other fills in the total counts and clamps the batch number into range.
 */
package cn.dravotec.dao.utils;

import cn.dravotec.dao.BaseDBO;
import cn.dravotec.dao.SgiDAO_I;
import cn.dravotec.dao.db2.OptBySqlEnum;
import cn.dravotec.dao.model.DAOResObj;

/**
 * 分页的辅助工具集<br>
 */
public class BatchInfoTools
{
	/**
	 * 处理批处理order by 的sql字段串
	 * @param batchInfo
	 * @return
	 */
	public static String getOrderS(ABBatchInfo batchInfo){
		String orderS = "";
		String orderClmsTmp = batchInfo.getOrderClms();
		if (orderClmsTmp == null || orderClmsTmp.trim().length() == 0)
		{
			orderS = "";
		}
		else
		{
			StringBuilder sbuilder = new StringBuilder();
			// For example, "name, age desc" splits into "name" and " age desc". The first has no
			// direction, so " ASC," is added, while the second keeps its own, and after the last
			// comma is cut the result is " ORDER BY name ASC, age desc".
			String[] clms = orderClmsTmp.trim().split("[,]");
			sbuilder.append(" ORDER BY ");
			for (String clm : clms)
			{
				// Only an all-upper or all-lower ASC or DESC that follows a space counts as a
				// direction, so a mixed-case "Desc" still gets ASC appended.
				boolean clmOrderCond = (clm.trim().endsWith(" ASC")
						|| clm.trim().endsWith(" asc")
						|| clm.trim().endsWith(" desc") || clm.trim()
						.endsWith(" DESC"));
				
				if (!clmOrderCond)
				{
					sbuilder.append(clm);
					sbuilder.append(" ASC,");
				}
				else
				{
					sbuilder.append(clm);
					sbuilder.append(",");
				}
			}
			orderS = sbuilder.toString();
			orderS = orderS.substring(0, orderS.length() - 1);
		}
		return orderS;
	}
	
	/**
	 * 批处理合理性经处理
	 * 
	 * @param batchInfo
	 * @param dbo
	 * @param dao
	 * @param express
	 * @param opt
	 * @throws Exception
	 */
	public static DAOResObj solveBatchInfo(ABBatchInfo batchInfo,
			BaseDBO dbo, SgiDAO_I dao, String express,
			OptBySqlEnum opt) throws Exception
	{
		// A missing batchInfo becomes batch 0 with 2000 rows per batch, not the class default of
		// 100, and this new object is the one the result carries back.
		if (batchInfo == null) // 未指定时使用默认分批
		{
			batchInfo = new ABBatchInfo();
			batchInfo.setBNo(0);
			batchInfo.setCpB(2000);
		}
		
		DAOResObj resObj = new DAOResObj();
			// 总批数
		if (batchInfo.getToB() == 0 || batchInfo.isReCount())
		{
			int totalNum = 0;
			try
			{
				// Counting runs when no total exists yet or ReCount is set, and ReCount is not
				// cleared afterwards.
				resObj = dao
						.getTotalNum(dbo, express, opt);
				if (!resObj.IsSucc())
					return resObj;
			}
			catch (Exception e)
			{
				return DAOUtil.solveSQLException(e, resObj,
						"dao.getTotalNum");
			}
			totalNum = (Integer) resObj.getValue();
			batchInfo.setToL(totalNum);
			
			int cpB = batchInfo.getCpB();
			// Ceiling division: 4501 rows at 2000 per batch give 2, plus 1 for the remainder, so 3
			// batches.
			int batchCount = totalNum / cpB;
			
			if (totalNum % cpB != 0)
			{
				batchCount = batchCount + 1; //总的批数+1
			}
			batchInfo.setToB(batchCount);
		}
		
		// 当前批次
		if (batchInfo.getBNo() < 0)
		{
			batchInfo.setBNo(0);
		}
		
		if (batchInfo.getToB() == 0) // 无数据时批次号置0
		{
			batchInfo.setBNo(0);
		}
		else if (batchInfo.getBNo() > batchInfo.getToB() - 1)
		{
			// Clamps to the last batch, so batch 5 of 3 becomes 2.
			batchInfo.setBNo(batchInfo.getToB() - 1);
		}
		resObj.succ();
		resObj.setValue(batchInfo);
		return resObj;
	}
	
}
