/*
 * State record for one server pool, extending ABBEO. It holds idle, active and total counts,
 * growth settings, the class name, URL and usage statistics. The only logic is getAvgRunTime,
 * which divides the accumulated run time by the use count.
 */
package ADM.Factory;

import sgi.basePo.ABBEO;

/**
 * 服务器池的状态对象
 */
public class ServerState  extends ABBEO {
	
	private String SrvName ;
	
	private String AppServiceID;

	private int IdleNum;

	private int ActiveNum;
	
	private int TotalNum ;
	private int ThreasholdNum;
	/**
	 * Step starts at 10 and MaxNum at 1000 until a setter changes them.
	 */
	private int Step=10;
	private int MaxNum=1000;
	private String ClazFullName;

	/**
	 * TotalUsedTimes is the divisor and TotalRunMillis the dividend read by getAvgRunTime; both
	 * start at zero.
	 */
	private int TotalUsedTimes=0;


	
	
	private long TotalRunMillis=0;
	/**
	 * False until setRunningFlag(true) is called.
	 */
	private boolean RunningFlag=false;

	  
	private String    SvrUrl;
	
	/**
	 * MaxActiveNum, MaxRunTime and MinRunTime are longs with no initializer, so each starts at 0.
	 */
	private long MaxActiveNum;
	
	private long MaxRunTime;
	
	private long MinRunTime;
	
	
	public String getAppServiceID() {
		return AppServiceID;
	}

	public void setAppServiceID(String appServiceID) {
		AppServiceID = appServiceID;
	}

	public int getIdleNum() {
		return IdleNum;
	}

	public void setIdleNum(int idleNum) {
		IdleNum = idleNum;
	}

	public int getActiveNum() {
		return ActiveNum;
	}

	public void setActiveNum(int activeNum) {
		ActiveNum = activeNum;
	}

	public int getTotalNum() {
		return TotalNum;
	}

	public void setTotalNum(int totalNum) {
		TotalNum = totalNum;
	}

	public int getThreasholdNum() {
		return ThreasholdNum;
	}

	public void setThreasholdNum(int threasholdNum) {
		ThreasholdNum = threasholdNum;
	}

	public int getStep() {
		return Step;
	}

	public void setStep(int step) {
		Step = step;
	}

	public int getMaxNum() {
		return MaxNum;
	}

	public void setMaxNum(int maxNum) {
		MaxNum = maxNum;
	}

	public String getClazFullName() {
		return ClazFullName;
	}

	public void setClazFullName(String clazFullName) {
		ClazFullName = clazFullName;
	}

	public int getTotalUsedTimes() {
		return TotalUsedTimes;
	}

	public void setTotalUsedTimes(int totalUsedTimes) {
		TotalUsedTimes = totalUsedTimes;
	}

	public long getTotalRunMillis() {
		return  TotalRunMillis;
	}

	public void setTotalRunMillis(long totalRunMillis) {
		 TotalRunMillis = totalRunMillis;
	}

	public boolean isRunningFlag() {
		return RunningFlag;
	}

	public void setRunningFlag(boolean runningFlag) {
		RunningFlag = runningFlag;
	}

	public String getSvrUrl() {
		return SvrUrl;
	}

	public void setSvrUrl(String svrUrl) {
		SvrUrl = svrUrl;
	}

	public String getSrvName() {
		return SrvName;
	}

	public void setSrvName(String srvName) {
		SrvName = srvName;
	}

	public long getMaxActiveNum() {
		return MaxActiveNum;
	}

	public void setMaxActiveNum(long maxActiveNum) {
		MaxActiveNum = maxActiveNum;
	}

	public long getMaxRunTime() {
		return MaxRunTime;
	}

	public void setMaxRunTime(long maxRunTime) {
		MaxRunTime = maxRunTime;
	}

	public long getMinRunTime() {
		return MinRunTime;
	}

	public void setMinRunTime(long minRunTime) {
		MinRunTime = minRunTime;
	}
	
	public double getAvgRunTime(){
		// Zero uses return 0, where (double) 0 / 0 would otherwise give NaN rather than throw.
		if(TotalUsedTimes==0){
			return 0;
		}else{
			// The cast comes before the division, so the fraction survives: 2500 ms over 4 uses
			// gives 625.0, and 10 over 4 gives 2.5 rather than 2.
			return (double) TotalRunMillis/TotalUsedTimes;
		}
		
	}

}
