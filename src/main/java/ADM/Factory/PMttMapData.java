/*
 * Mutable per-round read counters and dates, carrying Sys and Ap strings. incReadTime counts each
 * read, and clearForNext closes a round by resetting the current count and stamping LUdate.
 */
package ADM.Factory;

import java.util.Date;

public  class PMttMapData {

private String	 Sys;

private String   Ap;

private Date     FOdate ;

private int      RTime =0;

private int      TRTime =0;

private int      OTime =0;

private int      ETime =0;

private char     Status ;

private Date     LUdate ;

private String   Mender ;

public void incReadTime()
{
	// OTime rises only on the first read after a reset, so a round with reads 0→1→2 adds one to
	// OTime and two to RTime and TRTime.
	if(RTime == 0)
		OTime++;

	RTime++ ;
	// TRTime is never cleared here, so it keeps the running total across rounds while RTime holds
	// only the current round.
	TRTime++ ;
}

public void  clearForNext()
{
	// A round with no reads leaves LUdate untouched, so LUdate stays at the last round that had at
	// least one read.
	if(RTime != 0){
		RTime = 0 ;
		LUdate = new Date();
	}
}

public String getSys()			{ return Sys;				}
public void   setSys(String sys){ Sys = sys;	}

public Date getFOdate()		 { return FOdate;				}
public void setFOdate(Date odate){ FOdate = odate;	}
public int  getRTime()		 { return RTime; }
public void setRTime(int  time){ RTime = time; }
public int  getTRTime()		 { return TRTime;	}
public void setTRTime(int  time){ TRTime = time;	}
public int  getOTime()		 { return OTime;	}
public void setOTime(int  time){ OTime = time; }
public int  getETime()		 { return ETime; }
public void setETime(int  time){ ETime = time; }
public char getStatus()			{ return Status; }
public void setStatus(char   status){ Status = status; }
public Date getLUdate()		 { return LUdate;	}
public void setLUdate(Date udate){ LUdate = udate;	}
public String  getMender()		 { return Mender;	}
public void setMender(String mender){ Mender = mender;	}
public String  getAp()		 { return Ap;	}
public void setAp(String ap){ Ap = ap;	}


}
