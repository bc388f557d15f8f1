/*
 * Base for database objects: it keeps a table name and an optional map from field name to integer
 * type code. getFieldType returns -1 when no map has been set, and CAN_NOT_FIND_FIELD (-2) when
 * the map exists but lacks the field.
 */
package cn.dravotec.dao;

import java.util.HashMap;

import sgi.basePo.ABBEO;

public abstract class BaseDBO extends ABBEO implements DBO_I{

	public static final int CAN_NOT_FIND_FIELD = -2;
	
	protected String _TableName;
	
	public String gainTableName(){
		return _TableName;
	}
	
	public void putTableName(String tableName){
		_TableName = tableName;
	}
	
	private HashMap<String, Integer> FieldType = null; 
	
	public void setFieldTypes(HashMap<String, Integer> fieldType) {
		FieldType = fieldType;
	}
	
	public int getFieldType(String field) {
		if(FieldType==null){
			return -1;
		}
		Integer t = FieldType.get(field);
		if(t==null){
			return CAN_NOT_FIND_FIELD;
		}
		return t;
	}
	
	public HashMap<String, Integer> getFieldTypes() {
		return FieldType;
	}
}
