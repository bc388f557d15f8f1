/*
 * Holds a configuration object of type "CO": a list of PMCoGroup groups with keyed records, the
 * GUID of the description it refers to, an edit flag, a stored message, and flags for default
 * creation and linked data. Lookup methods find a group by its code, then a record by its first
 * value or by a named column, then a cell by column code. When nothing matches they return an
 * empty string, null or an empty list. The group list getter re-links parents on each call, and
 * changes to groups, edit state or GUID mark the root dirty.
 */
package ADM.co;

import ADM.po.PMTreeRoot;

import cn.dravotec.pf.ParmFactory;

import java.util.ArrayList;
import java.util.List;

import sgi.basePi.ABTreeElement_I;
import sgi.basePo.ABTreeElement_B;

public class PMCoRoot extends PMTreeRoot {
	private static final long serialVersionUID = 6394192159103272702L;
	private static final String tt = "CO";
	private List<PMCoGroup> groupList;
	private boolean isEditState;
	private String codGUID;
	private String message;/* 若存在不然的信息，则存储起来 */
	private boolean isLinkedCO;/* 数据是否从链接的CO中获取的 */

	public String getTT() {return tt;}

	public PMCoRoot() {	super();}
	public PMCoRoot(ABTreeElement_I parent,String name,String Type) {super(parent,name,Type);}

	private boolean isDefaultCreate = false;


	public boolean isEditState() {return isEditState;}
	public void setEditState(boolean isEditState) {
		this.isEditState = isEditState;
		makeDirty();
	}

	//CO ADAPTER
	public String getValue(String groupKey,String recordKey,String columnCode){/* 若无，返回空串 */
		PMCoGroup gp = null;
		PMCoRecord r = null;
		for(int i=0;i<getGroupList().size();i++){
			if((getGroupList().get(i)).getGroupCode().equals(groupKey))
				gp = getGroupList().get(i);
		}
		if(gp==null)
			return "";
		List<PMCoRecord> rs = gp.getRecordList();
		for(int i=0;i<rs.size();i++){/* 根据组和第一个关键字锁定唯一的Record */
			String[] v = (String[]) rs.get(i).getValues();
			if(v!=null&&v[0]!=null)
				if(v[0].equals(recordKey))
					r = rs.get(i);
		}
		if(r==null)
			return "";
		String[] cols = gp.getColumnCodes();
		if(cols!=null){
			for(int i=0;i<cols.length;i++){
				if(cols[i].equals(columnCode))
					return r.getValues()[i];
			}
			return "";
		}else
			return "";
	}
	/**
	 * Takes the last group whose code matches and the first record whose first value equals
	 * recordKey. Before returning, the record is given the group's column codes as keys.
	 */
	public PMCoRecord getOneRecord(String groupKey,String recordKey){
		PMCoGroup gp = null;
		for(int i=0;i<getGroupList().size();i++){
			if((getGroupList().get(i)).getGroupCode().equals(groupKey))
				gp = getGroupList().get(i);
		}
		if(gp==null)
			return null;
		List<PMCoRecord> rs = gp.getRecordList();
		for(int i=0;i<rs.size();i++)
			if((rs.get(i).getValues())[0].equals(recordKey)){
				rs.get(i).setKeys(gp.getColumnCodes());
				return rs.get(i);
			}
		return null;
	}
	/**
	 * Unlike the two-key form, this stops at the first matching group. It then finds the index of
	 * columnCode and returns the first record whose value at that index equals value. An unknown
	 * column code gives null.
	 */
	public PMCoRecord getOneRecord(String groupKey,String columnCode,String value){
		PMCoGroup gp = null;
		int k = -1;
		for(int i=0;i<getGroupList().size();i++){
			if((getGroupList().get(i)).getGroupCode().equals(groupKey)){
				gp = getGroupList().get(i);
				break;
			}
		}
		if(gp==null)
			return null;
		String[] ccs = gp.getColumnCodes();
		for(int i=0;i<ccs.length;i++){
			if(ccs[i].equals(columnCode)){
				k = i;
				break;
			}
		}
		if(k!=-1){
			List<PMCoRecord> rs = gp.getRecordList();
			for(int i=0;i<rs.size();i++)
				if((rs.get(i).getValues())[k].equals(value)){
					rs.get(i).setKeys(gp.getColumnCodes());
					return rs.get(i);
				}
		}else
			return null;
		return null;
	}
	/**
	 * Returns a new list holding the group's own record objects, each refreshed with the group's
	 * column codes. An unknown group gives an empty list, not null.
	 */
	public List<PMCoRecord> getAllRecords(String groupKey){
		PMCoGroup gp = null;
		int k = -1;
		List<PMCoRecord> list = new ArrayList<PMCoRecord>();
		for(int i=0;i<getGroupList().size();i++){
			if((getGroupList().get(i)).getGroupCode().equals(groupKey)){
				gp = getGroupList().get(i);
				break;
			}
		}
		if(gp==null)
			return list;
		for(int j=0;j<gp.getRecordList().size();j++){
			PMCoRecord re = gp.getRecordList().get(j);
			re.setKeys(gp.getColumnCodes());
			list.add(re);
		}
		return list;
	}
	/**
	 * An unknown group gives null here. Each record is asked for the one-based position k+1, so a
	 * column code at index 1 asks for position 2, and an unknown column code passes 0.
	 */
	public List<String> getAllValuesByKey(String groupKey,String columnCode){
		PMCoGroup gp = null;
		List<String> list = new ArrayList<String>();
		int k = -1;
		for(int i=0;i<getGroupList().size();i++)
			if((getGroupList().get(i)).getGroupCode().equals(groupKey)){		
				gp = getGroupList().get(i);
				break;
			}
		if(gp==null)
			return null;
		String[] ccs = gp.getColumnCodes();
		for(int i=0;i<ccs.length;i++)
			if(ccs[i].equals(columnCode)){
				k = i;
				break;
			}
		for(Object o:gp.getRecordList().toArray())
			list.add(((PMCoRecord)o).getValue(k+1));
		return list;
	}

	/**
	 * Resolves the referenced description through ParmFactory by codGUID. A lookup exception is
	 * printed and treated like no match, which gives "".
	 */
	public String getCodName(){
		ABTreeElement_B item = null;
		try {
			item = ParmFactory.Factory.getItemByGUID(codGUID);
		} catch (Exception e) {	e.printStackTrace();}
		if (item != null)
			return item.getText();
		else
			return "";
	}
	/**
	 * Same lookup as getCodName, but it returns the element itself, or null when the lookup fails
	 * or finds nothing.
	 */
	public ABTreeElement_B getCodObject(){
		ABTreeElement_B item = null;
		try {
			item = ParmFactory.Factory.getItemByGUID(codGUID);
		} catch (Exception e) {	e.printStackTrace();}
		if (item != null)
			return item;
		else
			return  null;
	}
	public String getCodGUID() {
		return codGUID;
	}
	public void setCodGUID(String codGUID) {
		this.codGUID = codGUID;
		makeDirty();
	}
	/**
	 * Creates an empty list on first use, and sets this root as parent of every group on each
	 * call.
	 */
	public List<PMCoGroup> getGroupList() {
		if (groupList == null)
			setGroupList(new ArrayList<PMCoGroup>());
		for(PMCoGroup o:groupList)
			o.setParent(this);
		return groupList;
	}
	public void setGroupList(List<PMCoGroup> groupList) {
		this.groupList = groupList;
		for(PMCoGroup o:groupList)
			o.setParent(this);
		makeDirty();
	}
	public void addChild(PMCoGroup gp){
		gp.setParent(this);
		getGroupList().add(gp);
		makeDirty();
	}
	public void delChild(PMCoGroup gp){
		gp.setParent(null);
		groupList.remove(gp);
		makeDirty();
	}
	public PMCoGroup getGroupByName(String groupName){
		for(int i=0;i<getGroupList().size();i++){
			if(getGroupList().get(i).getGroupName().equals(groupName))
				return getGroupList().get(i);
		}
		return null;
	}
	/**
	 * Matches on group code and returns the first match, whereas getValue keeps the last one.
	 */
	public PMCoGroup getGroupByID(String id){
		for(int i=0;i<getGroupList().size();i++){
			if(getGroupList().get(i).getGroupCode().equals(id))
				return getGroupList().get(i);
		}
		return null;
	}
	
	public String getMessage() {return message;}
	public void setMessage(String message) {this.message = message;	}
	public boolean isDefaultCreate() {return isDefaultCreate;}
	public void setDefaultCreate(boolean isDefaultCreate) {
		this.isDefaultCreate = isDefaultCreate;
	}
	public boolean isLinkedCO() {return isLinkedCO;}
	public void setLinkedCO(boolean isLinkedCO) {this.isLinkedCO = isLinkedCO;}
	
}
