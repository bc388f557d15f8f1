/*
 * Reads and edits records of a configuration group by treating each record's getKeys() and
 * getValues() as parallel arrays. findRcd returns the first record whose named column holds a
 * given value. modifyRcd and getVal find a column's position among the keys and use that index
 * into the values. main shows the flow: resolve a tree node by GUID, take the first group of its
 * linked config object, find a record and change one column.
 */
package cn.dravotec.dao.utils;

import ADM.Factory.ABParmFactory;
import ADM.Factory.IABParmFactory;
import ADM.co.PMCoGroup;
import ADM.co.PMCoRecord;
import ADM.co.TreeConfigObjNode;

import java.util.List;

public class CORcdTools {

	public static void main(String [] args)throws Exception{
		String guid = "eap#TCO112,ServicePool01";
		IABParmFactory fct = ABParmFactory.getFactory();
		TreeConfigObjNode root = (TreeConfigObjNode)fct.getItemByGUID(guid);
		// Only the first group is used; an empty group list makes get(0) throw.
		PMCoGroup group = (PMCoGroup)root.getLinkCO().getGroupList().get(0);
		group.getColumnCodes();
		//eap#TCO112,ServicePool01
		//eap#TCO113,资源池属性(AppServiceID=app01)
		//eap#TCO114,机构可用资源(AppServiceID=app01,app02..)
		//eap#TCO115,资源池管理员(NICK,Remark..)
		String [] findRcdPara = new String[]{"AppServiceID","BS"};
		String [] keyVal = new String[]{"ClazFullName","asdfasdf"};
		PMCoRecord rcd = findRcd(group,findRcdPara);
		modifyRcd(rcd,keyVal);
	}
	
	/**
	 * 查找某一行记录
	 * @param gro 
	 * @param findRcdPara 
	 * @return 查找的记录
	 */
	public static PMCoRecord findRcd(PMCoGroup gro,String [] findRcdPara){
		// Scans records in list order and returns the first match, or null when none matches or
		// the list is empty.
		List<PMCoRecord> rcds = getAllRcds(gro);
		int i = 0;
		PMCoRecord rcd = null;
		for(PMCoRecord rcdTemp:rcds){
			//判断是否是要找的记录
			//TODO 如果是Password列怎么办？ 
			i = 0;
			for(String s:rcdTemp.getKeys()){
				if(findRcdPara[0].equals(s)){
					// The expected value is the receiver of equals, so a null stored value simply
					// does not match.
					if(findRcdPara[1].equals(rcdTemp.getValue(s))){
						rcd = rcdTemp;
						return rcd;
					}
				}
				i++;
			}
		}
		return rcd;
	}
	
	/**
	 * 获得所有记录
	 * @param gro
	 * @return 
	 */
	public static List<PMCoRecord> getAllRcds(PMCoGroup gro){
		List<PMCoRecord> rcds = gro.getRecordList();
		return rcds;
	}
	
	/**
	 * 修改找到的记录
	 * @param rcd 
	 * @param keyVal
	 * @return 
	 */
	public static int modifyRcd(PMCoRecord rcd ,String [] keyVal){
		// j counts keys visited, so it ends up as the index of the matching key in the values
		// array.
		int j = 0;
		String [] values = rcd.getValues();
		for(String key : rcd.getKeys()){
			if(key.equals(keyVal[0])){
				values[j] = keyVal[1];
				// Returns 1 after the first matching key is set and -1 if no key matches, e.g.
				// keys [A,B] with keyVal {"B","x"} sets values[1]="x" and returns 1.
				return 1;
			}
			j++;
		}
		return -1;
	}
	
	
	/**
	 * 获得记录属性的值
	 * @param rcd 
	 * @param key
	 * @return 
	 */
	public static String getVal(PMCoRecord rcd ,String key){
		int j = 0;
		String [] values = rcd.getValues();
		for(String keyTmp : rcd.getKeys()){
			if(keyTmp.equals(key)){
				return values[j];
			}
			j++;
		}
		// A null result means the key is absent, but it is also what comes back for a present key
		// whose stored value is null.
		return null;
	}
}
