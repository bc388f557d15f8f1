/*
 * Hands out per-key running numbers from an in-memory table that is loaded once from a stored code
 * tree and written back on shutdown. getIDG creates the single instance lazily, and its
 * constructor loads each child of the root fetched by "ts#SC0", keyed by the child's SC value and
 * starting from its stored code. getID returns the current number for a key and then increments
 * it. shutdown copies the numbers back into the child nodes and saves the root through the
 * factory.
 */
package ADM.Factory;

import ADM.md.PMStandardCodeNode;
import ADM.md.PMStandardCodeRoot;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PMidGenerator{

//////////////////////////////////////////
// 对象参数部分

private static PMStandardCodeRoot TopeCodeTabl;

private static HashMap<String, PMserialData> SrlTab ;


//////////////////////////////////////////
// 全局map部分
/**
 * 添加一个map集合
 * 以表名为头
 */
private static HashMap<String, HashMap<String, PMttMapData>>  


        Map ;


private static PMidGenerator  IDG = null;

private PMidGenerator()
{
	SrlTab  = new HashMap<String, PMserialData>();
	init();
}

public static synchronized PMidGenerator getIDG()
{
  // The method is synchronized on the class, so concurrent first calls still build only one
  // instance.
  if(IDG == null)  { IDG = new PMidGenerator(); }
	return IDG ;
}

public void finalize() { shutdown(); }

public        HashMap<String, HashMap<String, PMttMapData>>  getMap(){return Map ;}
public synchronized void                 setMap(String TT ,HashMap<String, PMttMapData> ttMap){

	// The outer map is created on first use, and a later put for the same TT replaces the earlier
	// inner map.
	if(Map == null)  
		Map = new HashMap<String, HashMap<String, PMttMapData>>();
		Map.put(TT,ttMap) ;

}

public synchronized String getID(String TT)
{
  PMserialData sd;
  String id;
//判断此标识是否存在
  sd = (PMserialData)SrlTab.get(TT);

	// An unknown key yields null; for a known key with Sno 5 the call returns "5" and leaves 6 for
	// the next call.
	if(sd == null) return null;
	  id = String.valueOf(sd.Sno);
	  sd.Sno++;
  return id;
}

/**
 * 判断此码是否存在
 */
private synchronized char checkID(String TT,String id){
    char flag = '!';

    HashMap<String, PMttMapData> ttm = Map.get(TT);

    // 'N' means no map exists for the table, '!' means the id is present, and 'O' means it is
    // absent.
    if(ttm == null) return 'N';

    if(ttm.containsKey(id))
    	flag = '!';
    else 
    	flag = 'O';

 return flag ;
}

public synchronized void shutdown()
{
	PMStandardCodeNode tc;
  PMserialData sd;

  List st = null;
	  st = TopeCodeTabl.gainChildren();
  if(st == null || st.size() <1 )		return ;

  for(int i=0;i<st.size();i++)
  {
    tc = (PMStandardCodeNode)st.get(i);
    sd = (PMserialData)SrlTab.get(tc.getSC());
    tc.setCode(String.valueOf(sd.Sno));
  }
  try{
  ABParmFactory.getFactory().save(TopeCodeTabl);
  }catch(Exception e){
    new Date();
    e.printStackTrace();
  }
  //保存结束 ；  

}

private synchronized void init()
{
  PMStandardCodeNode  tc;
	PMserialData sd;
	List st=null;
	
	try {
		TopeCodeTabl  = (PMStandardCodeRoot)ABParmFactory.getFactory().getItemByGUID("ts#SC0");
	} catch (Exception e1) {
		e1.printStackTrace();
	}

	st = TopeCodeTabl.gainChildren();
  if(st == null || st.size() <1 )
  {
    return ;
  }
  for(int i=0;i<st.size();i++)
  {
    tc = (PMStandardCodeNode)st.get(i);
    sd = new PMserialData();

    sd.TT= tc.getSC();
    sd.Sno = Integer.parseInt(tc.getCode()) ;
    // Negative stored codes are clamped so that numbering never starts below 0.
    if(sd.Sno < 0 ) sd.Sno = 0 ;
    SrlTab.put(tc.getSC(),sd);
  }
}


}
