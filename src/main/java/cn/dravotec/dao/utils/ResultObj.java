/*
 * Collects result rows, each a map from key to value, in insertion order.
 */
package cn.dravotec.dao.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResultObj {
	private List<Map<String, Object>> results=new ArrayList<Map<String, Object>>();
	public void add(Map<String, Object> result){
		this.results.add(result);
	}
	
	/**
	 * i must lie within 0 to getSize()-1 or List.get throws; an absent key gives null.
	 */
	public Object get(int i,String key){
		if(this.results.size()<0){
			return null;
		}
		Map<String, Object> result = this.results.get(i);
		Object o = result.get(key);
		return o;
	}
	
	public int getSize(){
		return this.results.size();
	}
}
