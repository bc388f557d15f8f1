/*
 * Describes, as plain strings, the methods and fields of a generated DBO class for a table
 * description and a class description. getDBOFunStrs has one TableSO2, built from both
 * descriptions, produce each method body. It pairs each body with a method name, a parameter list
 * of [type, name] pairs, a fully qualified return type and a memo, in a fixed order that ends with
 * a constructor entry. getDBOFields describes a single public static HashMap field named
 * FieldTypeM. The nested wrappers are plain holders, and main runs the method builder on
 * TableSO2's sample descriptions.
 */
package cn.dravotec.dao.utils;

import ADM.TD.PMTableDes;
import ADM.md.PMClzDesRoot;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建新dbo的过程中的助手方法集合<br>
 */
public class CMgenDBOTools
{
	/**
	 * Returns 13 wrappers in a fixed order: fillProperties, getAllDBEOSql, getBEOListByCondition,
	 * getBEOListByExpress, getDeleteSql, getInsertSql, getOneDBEOSql, getPK, getUpdateSql,
	 * getBEOListByFuzzyQuery, chkFieldsNotNull, initFieldType and finally the constructor.
	 */
	public static List<DBOFunStrWrapper> getDBOFunStrs(
			PMTableDes td, PMClzDesRoot cd)
	{
		List<DBOFunStrWrapper> wrappers = new ArrayList<DBOFunStrWrapper>();
		
		// A single TableSO2 supplies every body, so all generated methods come from the same table
		// and class pair.
		TableSO2 Tso = new TableSO2(td, cd);
		
		// --------------------------fillProperties
		DBOFunStrWrapper fillProperties = new DBOFunStrWrapper();
		fillProperties.setFuncName("fillProperties");
		fillProperties.setFuncBody(Tso.getFillPropertiesFunStr());
		// Each element is a [type, name] pair, and the list order is the parameter order, so
		// fillProperties takes (Object instance, DBValObj valObj).
		List<String[]> args = new ArrayList<String[]>();
		String[] arg1 = new String[] {"java.lang.Object", "instance"};
		String[] arg2 = new String[] {"cn.dravotec.dao.DBValObj", "valObj"};
		args.add(arg1);
		args.add(arg2);
		fillProperties.setFuncArgs(args);
		fillProperties.setFuncReturnType("java.lang.Object");
		fillProperties.setFuncMemo("");
		wrappers.add(fillProperties);
		// --------------------------getAllDBEOSql
		args = new ArrayList<String[]>();
		// arg1 is pointed at a new array rather than edited in place, so the arrays held by
		// earlier lists keep their contents.
		arg1 = new String[] {"java.lang.String", "dbName"};
		args.add(arg1);
		DBOFunStrWrapper getAllDBEOSql = new DBOFunStrWrapper();
		getAllDBEOSql.setFuncName("getAllDBEOSql");
		getAllDBEOSql.setFuncBody(Tso.getAllDBEOSqlFunStr());
		getAllDBEOSql.setFuncArgs(args);
		getAllDBEOSql.setFuncReturnType("cn.dravotec.dao.db2.SqlDataBox");
		getAllDBEOSql.setFuncMemo("");
		wrappers.add(getAllDBEOSql);
		// --------------------------getBEOListByCondition
		args = new ArrayList<String[]>();
		arg1 = new String[] {"java.lang.String", "dbName"};
		args.add(arg1);
		DBOFunStrWrapper getBEOListByCondition = new DBOFunStrWrapper();
		getBEOListByCondition.setFuncName("getBEOListByCondition");
		getBEOListByCondition.setFuncBody(Tso.getBEOListByConditionFunStr());
		getBEOListByCondition.setFuncArgs(args);
		getBEOListByCondition.setFuncReturnType("cn.dravotec.dao.db2.SqlDataBox");
		getBEOListByCondition.setFuncMemo("");
		wrappers.add(getBEOListByCondition);
		// --------------------------getBEOListByExpress
		args = new ArrayList<String[]>();
		arg1 = new String[] {"java.lang.String", "express"};
		args.add(arg1);
		// The parameter order here is express first, then dbName.
		arg2 = new String[] {"java.lang.String", "dbName"};
		args.add(arg2);
		DBOFunStrWrapper getBEOListByExpress = new DBOFunStrWrapper();
		getBEOListByExpress.setFuncName("getBEOListByExpress");
		getBEOListByExpress.setFuncBody(Tso.getBEOListByExpressFunStr());
		getBEOListByExpress.setFuncArgs(args);
		getBEOListByExpress.setFuncReturnType("cn.dravotec.dao.db2.SqlDataBox");
		getBEOListByExpress.setFuncMemo("");
		wrappers.add(getBEOListByExpress);
		// --------------------------getDeleteSql
		args = new ArrayList<String[]>();
		arg1 = new String[] {"java.lang.String", "dbName"};
		args.add(arg1);
		DBOFunStrWrapper getDeleteSql = new DBOFunStrWrapper();
		getDeleteSql.setFuncName("getDeleteSql");
		getDeleteSql.setFuncBody(Tso.getDeleteSqlFunStr());
		getDeleteSql.setFuncArgs(args);
		getDeleteSql.setFuncReturnType("cn.dravotec.dao.db2.SqlDataBox");
		getDeleteSql.setFuncMemo("");
		wrappers.add(getDeleteSql);
		// --------------------------getInsertSql
		args = new ArrayList<String[]>();
		arg1 = new String[] {"java.lang.String", "dbName"};
		args.add(arg1);
		DBOFunStrWrapper getInsertSql = new DBOFunStrWrapper();
		getInsertSql.setFuncName("getInsertSql");
		getInsertSql.setFuncBody(Tso.getInsertFunStr());
		getInsertSql.setFuncArgs(args);
		getInsertSql.setFuncReturnType("cn.dravotec.dao.db2.SqlDataBox");
		getInsertSql.setFuncMemo("");
		wrappers.add(getInsertSql);
		// --------------------------getOneDBEOSql
		args = new ArrayList<String[]>();
		arg1 = new String[] {"java.lang.String", "dbName"};
		args.add(arg1);
		DBOFunStrWrapper getOneDBEOSql = new DBOFunStrWrapper();
		getOneDBEOSql.setFuncName("getOneDBEOSql");
		getOneDBEOSql.setFuncBody(Tso.getOneDBEOSqlFunStr());
		getOneDBEOSql.setFuncArgs(args);
		getOneDBEOSql.setFuncReturnType("cn.dravotec.dao.db2.SqlDataBox");
		getOneDBEOSql.setFuncMemo("");
		wrappers.add(getOneDBEOSql);
		// --------------------------getPK
		DBOFunStrWrapper getPK = new DBOFunStrWrapper();
		getPK.setFuncName("getPK");
		getPK.setFuncBody(Tso.getPKFunStr());
		// Methods without parameters get an empty list, not null.
		getPK.setFuncArgs(new ArrayList<String[]>());
		getPK.setFuncReturnType("java.lang.String");
		getPK.setFuncMemo("");
		wrappers.add(getPK);
		// --------------------------getUpdateSql
		args = new ArrayList<String[]>();
		arg1 = new String[] {"java.lang.String", "dbName"};
		args.add(arg1);
		DBOFunStrWrapper getUpdateSql = new DBOFunStrWrapper();
		getUpdateSql.setFuncName("getUpdateSql");
		getUpdateSql.setFuncBody(Tso.getUpdateSqlFunStr());
		getUpdateSql.setFuncArgs(args);
		getUpdateSql.setFuncReturnType("cn.dravotec.dao.db2.SqlDataBox");
		getUpdateSql.setFuncMemo("");
		wrappers.add(getUpdateSql);
		// --------------------------getBEOListByFuzzyQuery
		args = new ArrayList<String[]>();
		arg1 = new String[] {"java.lang.String", "dbName"};
		args.add(arg1);
		DBOFunStrWrapper getBEOListByFuzzyQuery = new DBOFunStrWrapper();
		getBEOListByFuzzyQuery.setFuncName("getBEOListByFuzzyQuery");
		getBEOListByFuzzyQuery.setFuncBody(Tso.getBEOListByFuzzyQueryFunStr());
		getBEOListByFuzzyQuery.setFuncArgs(args);
		getBEOListByFuzzyQuery.setFuncReturnType("cn.dravotec.dao.db2.SqlDataBox");
		getBEOListByFuzzyQuery.setFuncMemo("");
		wrappers.add(getBEOListByFuzzyQuery);
		// --------------------------chkFieldsNotNull
		DBOFunStrWrapper chkFieldsNotNull = new DBOFunStrWrapper();
		chkFieldsNotNull.setFuncName("chkFieldsNotNull");
		chkFieldsNotNull.setFuncBody(Tso.chkFieldsNotNullStr());
		chkFieldsNotNull.setFuncArgs(new ArrayList<String[]>());
		chkFieldsNotNull.setFuncReturnType("boolean");
		chkFieldsNotNull.setFuncMemo("");
		wrappers.add(chkFieldsNotNull);
		// --------------------------initFieldType
		DBOFunStrWrapper initFiledTypes = new DBOFunStrWrapper();
		// Only this entry carries a non-empty memo.
		initFiledTypes.setFuncName("initFieldType");
		initFiledTypes.setFuncBody(Tso.getInitFuncStr());
		initFiledTypes.setFuncArgs(new ArrayList<String[]>());
		initFiledTypes.setFuncReturnType("void");
		initFiledTypes.setFuncMemo("初始化字段类型");
		wrappers.add(initFiledTypes);
		// --------------------------默认构造函数
		DBOFunStrWrapper defaultConstructor = new DBOFunStrWrapper();
		// Only the body is set, so the name, parameters, return type and memo of this entry stay
		// null.
		defaultConstructor.setFuncBody(Tso.getNewConstructorFunStr());
		wrappers.add(defaultConstructor);
		
		return wrappers;
		
	}
	
	/**
	 * Holds one method's name, body text, return type, [type, name] parameter pairs and memo, all
	 * as strings.
	 */
	public static class DBOFunStrWrapper
	{
		
		private String        FuncName;
		private String        FuncBody;
		private String        FuncReturnType;
		private List<String[]> FuncArgs;
		private String        FuncMemo;
		
		public DBOFunStrWrapper()
		{
		}
		
		/**
		 * The positional order is args, body, name, return type, memo, which differs from the
		 * order the setters are called in above.
		 */
		public DBOFunStrWrapper(List<String[]> funcArgs,
				String funcBody, String funcName, String funcReturn, String funcMemo)
		{
			super();
			this.FuncArgs = funcArgs;
			this.FuncBody = funcBody;
			this.FuncName = funcName;
			this.FuncReturnType = funcReturn;
			this.FuncMemo = funcMemo;
		}
		
		public String getFuncName()
		{
			return FuncName;
		}
		
		public void setFuncName(String funcName)
		{
			FuncName = funcName;
		}
		
		public String getFuncBody()
		{
			return FuncBody;
		}
		
		public void setFuncBody(String funcBody)
		{
			FuncBody = funcBody;
		}
		
		public String getFuncReturnType()
		{
			return FuncReturnType;
		}
		
		public void setFuncReturnType(String funcReturnType)
		{
			FuncReturnType = funcReturnType;
		}
		
		public List<String[]> getFuncArgs()
		{
			return FuncArgs;
		}
		
		public void setFuncArgs(List<String[]> funcArgs)
		{
			FuncArgs = funcArgs;
		}
		
		public String getFuncMemo()
		{
			return FuncMemo;
		}
		
		public void setFuncMemo(String funcMemo)
		{
			FuncMemo = funcMemo;
		}
		
	}
	
	/**
	 * Always returns a one-element list describing FieldTypeM as public and static, not final,
	 * synchronized or transient, with a null default value.
	 */
	public static List<DBOFieldStrWrapper> getDBOFields(
			PMTableDes td, PMClzDesRoot cd){
		List<DBOFieldStrWrapper> wrappers = new ArrayList<DBOFieldStrWrapper>();
		DBOFieldStrWrapper fieldType = new DBOFieldStrWrapper();
		fieldType.setFieldName("FieldTypeM");
		fieldType.setFieldMemo("dbo字段类型映射关系");
		fieldType.setFieldType("java.util.HashMap<java.lang.String,java.lang.Integer>");
		fieldType.setFinal(false);
		fieldType.setPublic(true);
		fieldType.setStatic (true); 
		fieldType.setDefaultVal(null);
		fieldType.setSynchronized(false);
		fieldType.setTransient (false); 
		wrappers.add(fieldType);
		return wrappers;
	}
	
	/**
	 * The access and modifier flags are independent booleans, and nothing here stops public,
	 * private and protected from being set together.
	 */
	public static class DBOFieldStrWrapper
	{
		/**
		 * 是否由final修饰
		 */
		private boolean IsFinal;
		/**
		 * 是否由static修饰
		 */
		private boolean IsStatic;
		/**
		 * 是否由transient修饰
		 */
		private boolean IsTransient;
		/**
		 * 是否由synchronized修饰
		 */
		private boolean IsSynchronized;
		/**
		 * 是否native
		 */
		private boolean IsNative;
		/**
		 * 是否公有
		 */
		private boolean IsPublic;
		/**
		 * 是否私有
		 */
		private boolean IsPrivate;
		/**
		 * 是否受保护
		 */
		private boolean IsProtected;
		/**
		 * 字段类型
		 */
		private String  FieldType;
		/**
		 * 字段名
		 */
		private String  FieldName;
		/**
		 * 默认值
		 */
		private String  DefaultVal;
		/**
		 * 字段注释
		 */
		private String  FieldMemo;
		
		public DBOFieldStrWrapper()
		{
			super();
		}
		
		/**
		 * After defaultVal, memo, name and type, the flags follow in alphabetical order (final,
		 * native, private, protected, public, static, synchronized, transient), so a positional
		 * mix-up silently swaps modifiers.
		 */
		public DBOFieldStrWrapper(String defaultVal,
				String fieldMemo, String fieldName, String fieldType,
				boolean isFinal,boolean isNative, boolean isPrivate, boolean isProtected, boolean isPublic,
				boolean isStatic, boolean isSynchronized, boolean isTransient)
		{
			super();
			this.DefaultVal = defaultVal;
			this.FieldMemo = fieldMemo;
			this.FieldName = fieldName;
			this.FieldType = fieldType;
			this.IsFinal = isFinal;
			this.IsNative = isNative;
			this.IsPrivate = isPrivate;
			this.IsProtected = isProtected;
			this.IsPublic = isPublic;
			this.IsStatic = isStatic;
			this.IsSynchronized = isSynchronized;
			this.IsTransient = isTransient;
		}
		
		public boolean isFinal()
		{
			return IsFinal;
		}
		
		public void setFinal(boolean isFinal)
		{
			IsFinal = isFinal;
		}
		
		public boolean isStatic()
		{
			return IsStatic;
		}
		
		public void setStatic(boolean isStatic)
		{
			IsStatic = isStatic;
		}
		
		public boolean isTransient()
		{
			return IsTransient;
		}
		
		public void setTransient(boolean isTransient)
		{
			IsTransient = isTransient;
		}
		
		public boolean isSynchronized()
		{
			return IsSynchronized;
		}
		
		public void setSynchronized(boolean isSynchronized)
		{
			IsSynchronized = isSynchronized;
		}
		
		public boolean isNative()
		{
			return IsNative;
		}
		
		public void setNative(boolean isNative)
		{
			IsNative = isNative;
		}
		
		public boolean isPublic()
		{
			return IsPublic;
		}
		
		public void setPublic(boolean isPublic)
		{
			IsPublic = isPublic;
		}
		
		public boolean isPrivate()
		{
			return IsPrivate;
		}
		
		public void setPrivate(boolean isPrivate)
		{
			IsPrivate = isPrivate;
		}
		
		public boolean isProtected()
		{
			return IsProtected;
		}
		
		public void setProtected(boolean isProtected)
		{
			IsProtected = isProtected;
		}
		
		public String getFieldName()
		{
			return FieldName;
		}
		
		public void setFieldName(String fieldName)
		{
			FieldName = fieldName;
		}
		
		public String getDefaultVal()
		{
			return DefaultVal;
		}
		
		public void setDefaultVal(String defaultVal)
		{
			DefaultVal = defaultVal;
		}
		
		public String getFieldMemo()
		{
			return FieldMemo;
		}
		
		public void setFieldMemo(String fieldMemo)
		{
			FieldMemo = fieldMemo;
		}
		
		public String getFieldType()
		{
			return FieldType;
		}
		
		public void setFieldType(String fieldType)
		{
			FieldType = fieldType;
		}
	}
	
	/**
	 * Builds the method descriptions for TableSO2's sample table under the class name "AAAAAA" and
	 * discards the list, so a run only shows whether the builders throw.
	 */
	public static void main(String[] args) throws Exception
	{
		PMTableDes td = TableSO2.getTD();
		PMClzDesRoot clz = TableSO2.getCD();
		clz.setClazName("AAAAAA");
		getDBOFunStrs(td, clz);
		
	}
	
}
