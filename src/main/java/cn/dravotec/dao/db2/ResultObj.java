/*
 * Keeps rows in insertion order, each row a map from key to value, and reads them by row index.
 */
package cn.dravotec.dao.db2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResultObj {

	private List<Map<String, Object>> results = new ArrayList<Map<String, Object>>();
	
	public void add(final Map<String, Object> result){
		results.add(result);
	}
	
	public Object get(final int i, final String key){
		if(results.size() < 0){ return null; }
		Map<String, Object> result = results.get(i);
		
		// This returns null both for an absent key and for a key stored with null. check uses
		// containsKey to tell those two cases apart.
		Object o = result.get(key);

		return o;
	}
	
	public boolean check(final int i, final String key){
		Map<String, Object> result = results.get(i);
		return result.containsKey(key);
	}
	
	public int getSize(){
		return results.size();
	}
}
