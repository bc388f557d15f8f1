/*
 * Describes one entity field by its name, Java type name and primary-key flag, and emits Java
 * source fragments for generated insert code. getCheckNull produces code that, when the field's
 * getter returns non-null, appends the column name and a "?" placeholder to builders and the value
 * to a list. Key fields go to pkKs, pkHs and PKvals, and other fields go to ks, hs and vals. The
 * emitted code expects those names to exist in the method it is pasted into.
 */
package cn.dravotec.dao.utils;

/**
 * 字段位对象
 *
 */
public class FieldSO {

	private String FieldName;
	private boolean IsPK=false;
	private String FieldType;

	public FieldSO(){

	}

	public FieldSO(String fieldName, boolean isPK, String fieldType) {
		super();
		this.FieldName = fieldName;
		this.IsPK = isPK;
		this.FieldType = fieldType;
	}

	public FieldSO(String fieldName, String fieldType) {
		super();
		this.FieldName = fieldName;
		this.FieldType = fieldType;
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

	/**
	 * 取得判定字段是否为空的代码片段
	 * @return
	 */
	public String getCheckNull(boolean isFirst){
		// isFirst true omits the leading comma before the column and placeholder, and false adds
		// it, so a comma-separated list is built by passing true only for its first field.
		String ss="";
		//如果输入的值字段有值的条件
		String strCondition="get%s() != null";
		//判定字段是否为空的代码
		if(isFirst){
			if(isPK()){
				ss = "\n if ("+strCondition+") {\n pkKs.append(\"%s\");\n pkHs.append(\"?\");\n PKvals.add(get%s());\n}";
				// All three %s receive FieldName, so "Id" gives if (getId() != null) {
				// pkKs.append("Id"); pkHs.append("?"); PKvals.add(getId()); }.
				ss = String.format(ss, FieldName,FieldName,FieldName);
			}else{
				//如果为时间戳时,设置当前时间
				if("java.sql.Timestamp".equalsIgnoreCase(this.FieldType.trim())){
					ss = "\n  ks.append(\"%s\");\n hs.append(\"?\");\n vals.add(cn.dravotec.util.TimeStampResolver.getTimeStamp());\n";
					ss = String.format(ss, FieldName,FieldName);
				}else{
					ss = "\n if ("+strCondition+") {\n ks.append(\"%s\");\n hs.append(\"?\");\n vals.add(get%s());\n}";
					ss = String.format(ss, FieldName,FieldName,FieldName);
				}

			}
		}else{
			if(isPK()){
				ss = "\n if ("+strCondition+") {\n pkKs.append(\",%s\");\n pkHs.append(\",?\");\n PKvals.add(get%s());\n}";
				ss = String.format(ss, FieldName,FieldName,FieldName);
			}else{
				//如果为时间戳时,设置当前时间
				if("java.sql.Timestamp".equalsIgnoreCase(this.FieldType.trim())){
					ss = "\n \n ks.append(\",%s\");\n hs.append(\",?\");\n vals.add(cn.dravotec.util.TimeStampResolver.getTimeStamp());\n";
					ss = String.format(ss, FieldName,FieldName);
				}else{
					ss = "\n if ("+strCondition+") {\n ks.append(\",%s\");\n hs.append(\",?\");\n vals.add(get%s());\n}";
					ss = String.format(ss, FieldName,FieldName,FieldName);
				}

			}
		}
		return ss;
	}

	public static void main(String[] ar){
		// Prints the first-field, non-key fragment for a String field named Password.
		System.out.println(new FieldSO("Password","java.lang.String").getCheckNull(true));
	}

}
