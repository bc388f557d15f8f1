/*
 * Looks up a database error code and returns a two-element string array holding a result code and
 * a message, keeping one code table per database type. getErrs gets the table from getCodeMap,
 * which calls init the first time a type has no stored table. Both misses return UnKnownDbErr: a
 * type with no table, or a code that is not in the table.
 */
package cn.dravotec.dao.db2;

import cn.dravotec.dao.DAOFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * desc 结果码控制器
 * */
public class DAOResCodeGC {
	/**
	 * 未知异常
	 * */
	public static String[] UnKnownDbErr = new String[]{"-999999999", "\u672a\u77e5\u6570\u636e\u5e93\u5f02\u5e38"};

	public static Map<DAOFactory.DBType, Map> ResCodeMap = new ConcurrentHashMap<DAOFactory.DBType, Map>();
	
	private static Map getCodeMap(final DAOFactory.DBType domain){
		if(ResCodeMap.get(domain) == null){
			init(domain);
		}
		return ResCodeMap.get(domain);
	}
	
	public static synchronized String[] getErrs(final DAOFactory.DBType dbType, final String errorCode){
		Map<String, String[]> map = getCodeMap(dbType);
		if(map == null){ return UnKnownDbErr; }
		String[] result = map.get(errorCode);
		if(result == null){ return UnKnownDbErr; }else{ return result; }
	}
	
	private static void init(final DAOFactory.DBType dbType){
		switch(dbType){
		// DB2ResCodeGC.init fills its consMap first, so the stored table already holds the codes.
		case DB2 : DB2ResCodeGC.init(); ResCodeMap.put(DAOFactory.DBType.DB2, DB2ResCodeGC.consMap);
		break;
		// Derby is given the same map object as DB2.
		case Derby : DB2ResCodeGC.init(); ResCodeMap.put(DAOFactory.DBType.Derby, DB2ResCodeGC.consMap);
		break;
		// Other types store nothing, so getCodeMap returns null and init runs again on each
		// lookup.
		default:
			break;
		}
	}
	
	public static void main(String[] args) {
		String str = "aa<abc>11</abc>";
		int begin = str.indexOf("<abc>");
		int end = str.indexOf("</abc>");
		// For this input, begin is 2 and end is 9, and end + 6 adds the length of "</abc>". So the
		// output ends with "<abc>11</abc>".
		System.out.println(begin + " " + end + "  " + str.substring(begin, end + 6));

	}

}
