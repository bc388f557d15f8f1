/*
 * Holds one group of records inside a PMCoRoot: its name and code, the column texts used as
 * headers, the column codes used as record keys, and a no-duplicate flag. Reading the record list
 * re-links every record to this group and hands it the current column codes before returning it
 * sorted with the shared element comparator.
 */
package ADM.co;

import AF.ut.AFUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import sgi.basePo.ABTreeElmCmp;

public class PMCoGroup implements Serializable {
	private static final long serialVersionUID = 4264307895141957126L;
	protected static transient Comparator EleCmp = new ABTreeElmCmp();
	//Data
	private PMCoRoot parent;
	
	private boolean isSingle;/* requirement: 是否不能重复添加：否/是 */
	private String[] columnTexts;/* 配置项名称，动态生成列，列名随之而动 */
	private String[] columnCodes;/* 配置项属性名称 */
	private String groupName;/* 组的名称 */
	private String groupCode;
	private List<PMCoRecord> recordList;

	public String[] getColumnTexts() {return columnTexts;}
	public void setColumnTexts(String[] columns) { columnTexts = columns; }
	public String getGroupName() { return groupName;}
	public void setGroupName(String groupName) { this.groupName = groupName; }

	/**
	 * A missing list is replaced by an empty one, which is returned unsorted. Otherwise, while
	 * holding the list's lock, each non-null record gets the current column codes as keys and this
	 * group as parent, so records added before setColumnCodes still see the new codes.
	 */
	public List<PMCoRecord> getRecordList() {
		if(recordList == null){
			setRecordList(new ArrayList<PMCoRecord>());
			return recordList;
		}
		synchronized (recordList) {
			for(int i=0;i<recordList.size();i++){
				if(recordList.get(i)!=null)
					recordList.get(i).setKeys(columnCodes);
			}
			for(PMCoRecord o:recordList)
				o.setParent(this);
			return AFUtility.sortList(recordList,EleCmp);
		}
	}
	public void setRecordList(List<PMCoRecord> recordList) {
		this.recordList = recordList;
		for(PMCoRecord o:recordList)
			o.setParent(this);
	}
	/**
	 * Whatever list getRecordList returns is the one that gains the record and is stored back as
	 * the group's list.
	 */
	public void addChild(PMCoRecord record) {
		record.setParent(this);
		List<PMCoRecord> list = getRecordList();
		list.add(record);
		setRecordList(list);
	}
	public void delChild(PMCoRecord record) {
		record.setParent(null);
		recordList.remove(record);
	}


	public String getGroupCode() {return groupCode;}
	public void setGroupCode(String code) {groupCode = code;}
	
	public String[] getColumnCodes() {	return columnCodes;}
	public void setColumnCodes(String columnCodes[]) { this.columnCodes = columnCodes;}
	
	public boolean isSingle() {	return isSingle;}
	public void setSingle(boolean single) { isSingle = single; }
	
	/**
	 * Sorts with the element comparator, then renumbers records in the list's resulting order in
	 * steps of ten: three records get 10, 20 and 30.
	 */
	public void reOrder(){
		if (recordList==null||recordList.size()<1)
			return;
		AFUtility.sortList(recordList, EleCmp);
		for(int i=0;i<recordList.size();i++){
			PMCoRecord c = recordList.get(i);
			c.reSetSNo((i+1)*10);
		}
	}
	
	public PMCoRoot getParent() {	return parent;}
	public void setParent(PMCoRoot parent) {	this.parent = parent;}
	
}
