/*
 * Field descriptor like FieldSO with an added database type and text label, emitting Java source
 * fragments for generated query and insert code. getCheckNull(boolean) hands the value-adding
 * statement to TypeConvBlockGen.typeCovert, passing the getter call and this descriptor. Every
 * column and placeholder it appends starts with a comma, as in getFuzzyQueryCheckNull.
 * getCheckNull() emits only a non-null test that returns true.
 */
package cn.dravotec.dao.utils;

import cn.dravotec.dao.converters.TypeConvBlockGen;

/**
 * 字段位对象
 *
 */
public class FieldSO2 {

	private String FieldName;
	private boolean IsPK=false;
	private String FieldType;
	private String DbType;
	private String FieldText;
	
	public FieldSO2(){

	}

	public FieldSO2(String fieldName, boolean isPK, String fieldType, String dbType, String fieldText) {
		super();
		this.FieldName = fieldName;
		this.IsPK = isPK;
		this.FieldType = fieldType;
		this.DbType = dbType;
		this.FieldText = fieldText;
	}

	public FieldSO2(String fieldName, String fieldType, String dbType, String fieldText) {
		super();
		this.FieldName = fieldName;
		this.FieldType = fieldType;
		this.DbType = dbType;
		this.FieldText = fieldText;
	}

	/**
	 * @return fieldName
	 */
	public String getFieldName() {
		return FieldName;
	}
	/**
	 * @param fieldName
	 */
	public void setFieldName(String fieldName) {
		this.FieldName = fieldName;
	}
	/**
	 * @return isPK
	 */
	public boolean isPK() {
		return IsPK;
	}
	/**
	 * @param isPK
	 */
	public void setPK(boolean isPK) {
		IsPK = isPK;
	}
	/**
	 * @return fieldType
	 */
	public String getFieldType() {
		return FieldType;
	}
	/**
	 * @param fieldType
	 */
	public void setFieldType(String fieldType) {
		FieldType = fieldType;
	}
	
	public String getDbType() {
		return DbType;
	}

	public void setDbType(String dbType) {
		DbType = dbType;
	}

	/**
	 * Returns an empty string for non-String types; for a String field "Name" the emitted code
	 * adds "%"+getName().trim()+"%" to vals. The % signs are passed as format arguments, not
	 * written in the pattern.
	 */
	public String getFuzzyQueryCheckNull(){
		String ss="";
		if("java.lang.String".equalsIgnoreCase(this.FieldType.trim())){
			String strCondition="get%s() != null";
			ss = "\n if ("+strCondition+") {\n ks.append(\",%s\");\n hs.append(\",?\");\n vals.add(\"%s\"+get%s().trim()+\"%s\");\n}";
			ss = String.format(ss, FieldName,FieldName,"%",FieldName,"%");
		}
		return ss;
	}
	
	/**
	 * For field "X" this yields if (getX() != null) { return true; } with no else branch.
	 */
	public String getCheckNull(){
		String ss="";
		//如果输入的值字段有值的条件
		String strCondition="get%s() != null";
		ss = "\n if ("+strCondition+") {\n return true;\n}";
		ss = String.format(ss, FieldName);
		return ss;
	}
	
	public String getFieldText() {
		return FieldText;
	}

	public void setFieldText(String fieldText) {
		FieldText = fieldText;
	}

	/**
	 * 取得判定字段是否为空的代码片段
	 * @return
	 */
	public String getCheckNull(boolean isForQuery){
		String ss="";
		//如果输入的值字段有值的条件
		String strCondition="get%s() != null";
		//判定字段是否为空的代码
		if(this.FieldName.trim().equalsIgnoreCase("Lastupdate") && this.FieldType.trim().equalsIgnoreCase("java.sql.Timestamp") && !isForQuery){
			// The emitted code names Timestamp without a package, so the generated source must
			// have java.sql.Timestamp in scope.
			ss = "\n ks.append(\",%s\");\n hs.append(\",?\");\n  Timestamp tmpLastUpdate=cn.dravotec.tf.util.TimeStampResolver.getTimeStamp();\nvals.add(tmpLastUpdate);\n";
			ss = String.format(ss, FieldName,FieldName);
		}else{
			// The conversion block fills the last %s, after the emitted code stores the getter's
			// value in a local named val.
			String convBlock = TypeConvBlockGen.typeCovert("get"+this.FieldName+"()",this,true);
			ss = "\n if ("+strCondition+") {\n Object val=get%s();\nks.append(\",%s\");\n hs.append(\",?\");\n %s\n}";
			ss = String.format(ss, FieldName,FieldName,FieldName,convBlock);
		}
		return ss;
	}

	public static void main(String[] ar){
		
	}

}
