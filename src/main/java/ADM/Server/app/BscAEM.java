/*
 * Implements PMBussinessServiceImpl with fixed results: DetacheBscCustInfoBSC returns an empty
 * string, Avail returns null, and WrHus does nothing.
 */
package ADM.Server.app;

import ADM.pi.PMBussinessServiceImpl;

import java.util.Map;

public class BscAEM implements PMBussinessServiceImpl {

	/**
	 * The Number argument is not stored.
	 */
	public BscAEM(String Number){
		
	}
	public String DetacheBscCustInfoBSC(String Number,String Relationship){
		return "";
	}
	public Map Avail(String County,String EnterpriseName,String Name){
		return null;
	}
	public void WrHus(String Character){
		
	}
	
}
