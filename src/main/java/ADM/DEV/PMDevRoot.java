/*
 * Root tree node that reports the type tag "DEV" from getTT and a fixed display label from
 * getDFName.
 */
package ADM.DEV;

import ADM.po.PMTreeRoot;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public class PMDevRoot extends PMTreeRoot  implements Serializable{
	
	private static final long serialVersionUID = 1L;		
	private static final String TT = "DEV";
	private static final String DFName = "外设参数根描述";
	
	 public PMDevRoot(ABTreeElement_I parent, String name, String Type) {
	        super(parent, name, Type);				
	 }
public String getTT() {
	
	return TT;
}
 public PMDevRoot() {
 	
     }
 public String getDFName() {
     return DFName;
 }
}
