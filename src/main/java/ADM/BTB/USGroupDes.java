/*
 * A named group of USFieldBTB children inside an MSGdesRoot tree, searchable by field SC.
 */
package ADM.BTB;

import ADM.po.PMTreeNode;

import java.io.Serializable;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

public class USGroupDes extends PMTreeNode implements Serializable
{
	private static final long serialVersionUID = 1L;
	private static final String  DFName="";

	public USGroupDes(){}

	public USGroupDes(ABTreeElement_I parent, String name, String Type){
		super( parent, name, Type);
	}

	/**
	 * Casts each child to USFieldBTB and returns the first whose SC equals FieldName. Returns null
	 * when no child matches.
	 */
	public USFieldBTB getFieldBTB(String FieldName){
		List Fields=this.gainChildren();
		USFieldBTB fdsd=null;
		for(int i=0;i<Fields.size();i++){
			fdsd=(USFieldBTB)Fields.get(i);
			if(fdsd.getSC().equals(FieldName))return fdsd;
		}
		return null;
	}
}
