/*
 * Root of a tree whose children are USGroupDes groups, each holding USFieldBTB field descriptions.
 * getBTBDes picks one group by its SC value through getGroup and falls back to the group whose SC
 * is "Main".
 */
package ADM.BTB;

import ADM.po.PMTreeRoot;

import java.io.Serializable;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

public class MSGdesRoot  extends PMTreeRoot implements Serializable
{
	private static final long serialVersionUID = 1L;
	private static final String TT= "BTB";
	private static final String  DFName="BEO与BUS的映射描述";

	public MSGdesRoot(){}

	public MSGdesRoot(ABTreeElement_I parent, String name, String Type){
		super( parent, name, Type);
	}

	public String getTT()
	{   return TT;

	}
	public String getDFName()
	{   return DFName;

	}
	/**
	 * A null or empty Sc, or an Sc that no group has, yields the fields of the "Main" group. For
	 * example, Sc "X" with groups Main and Y returns Main's children. The result is null when
	 * there are no children or no Main group.
	 */
	public List  <USFieldBTB> getBTBDes(String  Sc) {
		List<USGroupDes> usg=this.gainChildren();
		if(usg ==null )return null;
		USGroupDes USGroup=null;
		if(Sc==null || Sc.equals("")){
			USGroup=this.getGroup(usg, "Main");
		       if(USGroup!=null){
		    	   return USGroup.gainChildren();
		       }else {
		    	   return null;
		       }
		}
	     USGroup=this.getGroup(usg, Sc);
	       if(USGroup!=null){
	    	   return USGroup.gainChildren();
	       }else {
	    	   USGroup=this.getGroup(usg, "Main");
			       if(USGroup!=null){
			    	   return USGroup.gainChildren();
			       }else {
			    	   return null;
			       }
	       }

	}
	/**
	 * Linear scan that returns the first group whose SC equals Sc, or null when none matches.
	 */
	private USGroupDes getGroup(List <USGroupDes> usg,String Sc){
		 USGroupDes Usg=null;
		 for(USGroupDes us:usg){
			if( us.getSC().equals(Sc)){
				Usg=us;
				break;
			}
		 }
		 return Usg;
	}

}
