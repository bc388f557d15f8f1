/*
 * Implements PMBussinessServiceImpl and declares only a constructor, which ignores its String
 * argument.
 */
package ADM.Server.app;

import ADM.pi.PMBussinessServiceImpl;

public class BscAEMBS implements PMBussinessServiceImpl {

	public BscAEMBS(String Number){
		
	}
	
}
