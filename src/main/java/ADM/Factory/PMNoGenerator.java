/*
 * Issues sequence numbers for one key. It reserves a block of step numbers from the parameter
 * factory, hands them out one at a time and fetches a new block once the current one is used up.
 * getNo returns ERRNO when the factory throws or returns -1.
 */
package ADM.Factory;

import AF.lg.AFlgLogLvl;
import AF.lg.AFlgLogger;
import AF.ut.AFUtility;

import cn.dravotec.pf.ParmFactory;

public class PMNoGenerator {
	public final static long ERRNO = -99;
	
	private String key;// 取号所用的键
	private int step;// 每次预取的号段长度
	private long sNo;
	private long cNo;
	private long eNo;
	static AFlgLogger Log = null;
	static{
		try {
			Log = AFlgLogger.getLogger("PF", "NG");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private PMNoGenerator(String ky, int st) {
		key = ky;
		step = st;
		sNo = -1;
		cNo = -1;
	}
	
	/**
	 * Returns null for a blank key or a non-positive step. Each call builds a new generator, so
	 * two instances for the same key draw separate blocks.
	 */
	public static synchronized PMNoGenerator getInstance(String key, int step) {
		if(key == null || key.trim().length() == 0) return null;
		if(step <= 0) return null;
		PMNoGenerator ng = new PMNoGenerator(key, step);
		AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, "获取生号器，key="+key+" Step="+step);
		return ng;
	}
	
	public synchronized long getNo(){
		long current = -1L;
		// 当前号段用完时，重新从工厂取一段号
		if(cNo < 0){
			try {
				IABParmFactory fct = ParmFactory.Factory;
				if(fct == null){
					fct = ParmFactory.Factory;
				}
				sNo = fct.getSomeKey(key, step);
			} catch (final Exception e) {
				e.printStackTrace();
				AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log,
						"获取序号异常 !" + AFUtility.getExceptionMsg(e, (char) ('D'), -1));
				return ERRNO;
			}
			cNo = sNo;
			if(sNo == -1) return ERRNO;
			// eNo is the last number in the block, so sNo 21 with step 10 gives 21 to 30.
			eNo = sNo+step-1;
		}
		current = cNo;
		// Once eNo has been handed out, cNo is set to -1 so the next call fetches a new block.
		if(cNo == eNo)
			cNo = -1;
		else
			cNo++;
		return current;
	}
}
