/*
 * Tree node whose only behavior of its own is returning a fixed display label from getDFName.
 */
package ADM.DEV;

import ADM.po.PMTreeNode;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public class PMDevGroup extends PMTreeNode implements Serializable{

		private static final long serialVersionUID = 1L;
		
		private static final String DFName = "外设参数组描述";
		
		public PMDevGroup(ABTreeElement_I parent, String name, String Type) {
	        super(parent, name, Type);
	
		 }
		public PMDevGroup(){}
		public String getDFName() {
	        return DFName;
	    }
}
