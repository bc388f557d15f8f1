/*
 * Builds descriptors for generated data-access methods from a table description. getDBOFunStrs
 * creates one TableSO2 from the table and class descriptions and asks it for each method body.
 * Each body is wrapped in a DBOFunStrWrapper together with a method name, argument type/name pairs
 * and a fully qualified return type. The wrappers are appended in a fixed order, ten in all:
 * fillProperties first, then the SQL builders, getPK, and the fuzzy-query builder last.
 * DBOFunStrWrapper only holds these values; it generates nothing itself.
 */
package cn.dravotec.dao.utils;

import ADM.TD.PMTableDes;
import ADM.md.PMClzDesRoot;

import java.util.ArrayList;
import java.util.List;

public class CMgenDBOToolsBak {

	/**
	 * Returns the ten wrappers in the order they are added below, so consumers that index into the
	 * list depend on that order.
	 */
	public static List<DBOFunStrWrapper> getDBOFunStrs(PMTableDes td,
			PMClzDesRoot clzDes) {
		List<DBOFunStrWrapper> wrappers = new ArrayList<DBOFunStrWrapper>();

		// One TableSO2 instance produces every body, so all generated methods are derived from the
		// same table and class description pair.
		TableSO2 Tso = new TableSO2(td,clzDes);

		DBOFunStrWrapper fillProperties = new DBOFunStrWrapper();
		fillProperties.setFuncName("fillProperties");
		fillProperties.setFuncBody(Tso.getFillPropertiesFunStr());
		// Each parameter is a two-element array {fully qualified type, name}, e.g.
		// {"java.lang.Object", "instance"} followed by {"cn.dravotec.dao.DBValObj", "valObj"},
		// giving fillProperties two parameters in that order.
		List<String[]> args = new ArrayList<String[]>();
		String[] arg1 = new String[] { "java.lang.Object", "instance" };
		String[] arg2 = new String[] { "cn.dravotec.dao.DBValObj", "valObj" };
		args.add(arg1);
		args.add(arg2);
		fillProperties.setFuncArgs(args);
		fillProperties.setFuncReturnType("java.lang.Object");
		wrappers.add(fillProperties);

		DBOFunStrWrapper getAllDBEOSql = new DBOFunStrWrapper();
		getAllDBEOSql.setFuncName("getAllDBEOSql");
		getAllDBEOSql.setFuncBody(Tso.getAllDBEOSqlFunStr());
		// An empty list rather than null marks a method with no parameters, so consumers can
		// iterate the arguments without a null check.
		getAllDBEOSql.setFuncArgs(new ArrayList<String[]>());
		getAllDBEOSql.setFuncReturnType("cn.dravotec.dao.db2.SqlDataBox");
		wrappers.add(getAllDBEOSql);

		DBOFunStrWrapper getBEOListByCondition = new DBOFunStrWrapper();
		getBEOListByCondition.setFuncName("getBEOListByCondition");
		getBEOListByCondition.setFuncBody(Tso
				.getBEOListByConditionFunStr());
		getBEOListByCondition.setFuncArgs(new ArrayList<String[]>());
		getBEOListByCondition.setFuncReturnType("cn.dravotec.dao.db2.SqlDataBox");
		wrappers.add(getBEOListByCondition);

		// A new list is needed because setFuncArgs keeps the reference it is given; adding to the
		// old list would also change fillProperties' parameters.
		args = new ArrayList<String[]>();
		arg1 = new String[] { "java.lang.String", "express" };
		args.add(arg1);
		DBOFunStrWrapper getBEOListByExpress = new DBOFunStrWrapper();
		getBEOListByExpress.setFuncName("getBEOListByExpress");
		getBEOListByExpress.setFuncBody(Tso.getBEOListByExpressFunStr());
		getBEOListByExpress.setFuncArgs(args);
		getBEOListByExpress.setFuncReturnType("cn.dravotec.dao.db2.SqlDataBox");
		wrappers.add(getBEOListByExpress);

		DBOFunStrWrapper getDeleteSql = new DBOFunStrWrapper();
		getDeleteSql.setFuncName("getDeleteSql");
		getDeleteSql.setFuncBody(Tso.getDeleteSqlFunStr());
		getDeleteSql.setFuncArgs(new ArrayList<String[]>());
		getDeleteSql.setFuncReturnType("cn.dravotec.dao.db2.SqlDataBox");
		wrappers.add(getDeleteSql);

		DBOFunStrWrapper getInsertSql = new DBOFunStrWrapper();
		getInsertSql.setFuncName("getInsertSql");
		getInsertSql.setFuncBody(Tso.getInsertFunStr());
		getInsertSql.setFuncArgs(new ArrayList<String[]>());
		getInsertSql.setFuncReturnType("cn.dravotec.dao.db2.SqlDataBox");
		wrappers.add(getInsertSql);

		DBOFunStrWrapper getOneDBEOSql = new DBOFunStrWrapper();
		getOneDBEOSql.setFuncName("getOneDBEOSql");
		getOneDBEOSql.setFuncBody(Tso.getOneDBEOSqlFunStr());
		getOneDBEOSql.setFuncArgs(new ArrayList<String[]>());
		getOneDBEOSql.setFuncReturnType("cn.dravotec.dao.db2.SqlDataBox");
		wrappers.add(getOneDBEOSql);

		DBOFunStrWrapper getPK = new DBOFunStrWrapper();
		getPK.setFuncName("getPK");
		getPK.setFuncBody(Tso.getPKFunStr());
		getPK.setFuncArgs(new ArrayList<String[]>());
		// getPK is the only descriptor returning java.lang.String; fillProperties returns Object
		// and all the others return SqlDataBox.
		getPK.setFuncReturnType("java.lang.String");
		wrappers.add(getPK);

		DBOFunStrWrapper getUpdateSql = new DBOFunStrWrapper();
		getUpdateSql.setFuncName("getUpdateSql");
		getUpdateSql.setFuncBody(Tso.getUpdateSqlFunStr());
		getUpdateSql.setFuncArgs(new ArrayList<String[]>());
		getUpdateSql.setFuncReturnType("cn.dravotec.dao.db2.SqlDataBox");
		wrappers.add(getUpdateSql);

		DBOFunStrWrapper getBEOListByFuzzyQuery = new DBOFunStrWrapper();// BEO列表模糊查询
		getBEOListByFuzzyQuery.setFuncName("getBEOListByFuzzyQuery");
		getBEOListByFuzzyQuery
				.setFuncBody(Tso.getBEOListByFuzzyQueryFunStr());
		getBEOListByFuzzyQuery.setFuncArgs(new ArrayList<String[]>());
		getBEOListByFuzzyQuery.setFuncReturnType("cn.dravotec.dao.db2.SqlDataBox");
		wrappers.add(getBEOListByFuzzyQuery);
		
		return wrappers;
	}
	
	/**
	 * Plain holder for one generated method's name, body, return type and argument list, filled
	 * either through the setters or through the four-argument constructor.
	 */
	public static class DBOFunStrWrapper{
		/**
		 * 方法名
		 */
		private String FuncName;
		/**
		 * 方法体
		 */
		private String FuncBody;
		/**
		 * 方法返回值类型-全路径类名
		 */
		private String FuncReturnType; 
		/**
		 * 方法参数表 每一个数组为一个参数，键为参数全路径类名，值为参数名 
		 */
		private List<String[]> FuncArgs; 
		/**
		 * 方法注释
		 */
		private String FuncMemo;
		
		public DBOFunStrWrapper() {
			
		}
		
		/**
		 * Parameter order (args, body, name, return type) differs from the field order; the list
		 * is stored by reference, not copied.
		 */
		public DBOFunStrWrapper(List<String[]> p_FuncArgs,String p_FuncBody,String p_FuncName,String p_FuncReturn) {
			this.FuncArgs = p_FuncArgs;
			this.FuncBody = p_FuncBody;
			this.FuncName = p_FuncName;
			this.FuncReturnType = p_FuncReturn;
		}

		public String getFuncName() {
			return FuncName;
		}
		public void setFuncName(String funcName) {
			FuncName = funcName;
		}
		public String getFuncBody() {
			return FuncBody;
		}
		public void setFuncBody(String funcBody) {
			FuncBody = funcBody;
		}
		public String getFuncReturnType() {
			return FuncReturnType;
		}
		public void setFuncReturnType(String funcReturnType) {
			FuncReturnType = funcReturnType;
		}
		public List<String[]> getFuncArgs() {
			return FuncArgs;
		}
		/**
		 * Stores the caller's list itself, so later changes to that list show up in this wrapper.
		 */
		public void setFuncArgs(List<String[]> funcArgs) {
			FuncArgs = funcArgs;
		}
	};
	
	/**
	 * Builds a table description through TableSO2.getTD and runs the generator with no class
	 * description, discarding the returned list.
	 */
	public static void main(String[] args) throws Exception {
		PMTableDes td = TableSO2.getTD();
		
		getDBOFunStrs(td,null);
		
		
	}
}
