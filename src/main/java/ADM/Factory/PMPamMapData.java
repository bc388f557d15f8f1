/*
 * Holds usage counters and status for one parameter, next to its GUID, system and subsystem.
 * incReadTime and clearForNext work as a pair around each reading period. clearForNext resets the
 * per-version count RTime, while the history total TRTime keeps growing. OTime counts how many
 * periods had at least one read.
 */
package ADM.Factory;

import java.util.Date;

/**
 * 协同办公运行数据类，包含了系统中存取该参数的相关信息。
 * 
 * 一个设计思路，是这些信息尽量不要对参数原始结构和数据造成影响（笔者认为，实体和参数中尽量不要记录其他内容）。可以在考虑在数据库HHpDBE中建立一个表，记录相关信息。
 */
public class PMPamMapData {
	private String GUID; // 参数根域guid这个是参数各个版本主键
	private String Sys; // 系统标识
	private String Ap; // 子系统标识
	private Date FOdate; // 首次读取时间
	private int RTime = 0; // 读取次数现在是该参数该版本被读取次数
	private int TRTime = 0; // 历史读取次数 这个是参数历史版本总的被读取次数
	private int OTime = 0; // 发布次数 引用这个历史版本被同步次数
	private int ETime = 0; // 修改次数 这个是参数作者修改次数
	private char Status; // 参数状态
	private Date LUdate; // 最后修改日期
	private String Mender; // 最后修改人

	public PMPamMapData() {
	}

	public void incReadTime() {
		// OTime rises only on the first read after a reset. For example, three reads, then
		// clearForNext, then one read gives OTime 2, TRTime 4 and RTime 1.
		if (RTime == 0) {
			OTime++;
		}
		RTime++;
		TRTime++;
	}

	public void clearForNext() {
		// LUdate is updated only when at least one read happened since the last reset, and ETime
		// is left unchanged.
		if (RTime != 0) {
			RTime = 0;
			LUdate = new Date();
		}
	}

	public String getSys() {
		return Sys;
	}

	public void setSys(String sys) {
		Sys = sys;
	}

	public Date getFOdate() {
		return FOdate;
	}

	public void setFOdate(Date odate) {
		FOdate = odate;
	}

	public int getRTime() {
		return RTime;
	}

	public void setRTime(int time) {
		RTime = time;
	}

	public int getTRTime() {
		return TRTime;
	}

	public void setTRTime(int time) {
		TRTime = time;
	}

	public int getOTime() {
		return OTime;
	}

	public void setOTime(int time) {
		OTime = time;
	}

	public int getETime() {
		return ETime;
	}

	public void setETime(int time) {
		ETime = time;
	}

	public char getStatus() {
		return Status;
	}

	public void setStatus(char status) {
		Status = status;
	}

	public Date getLUdate() {
		return LUdate;
	}

	public void setLUdate(Date udate) {
		LUdate = udate;
	}

	public String getMender() {
		return Mender;
	}

	public void setMender(String mender) {
		Mender = mender;
	}

	public String getAp() {
		return Ap;
	}

	public void setAp(String ap) {
		Ap = ap;
	}

}
