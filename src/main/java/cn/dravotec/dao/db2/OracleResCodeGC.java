/*
 * Holds a table of Oracle error codes, each mapped to a result code and a message, which init
 * fills once.
 */
package cn.dravotec.dao.db2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * desc Oracle 结果码控制器
 * */
public class OracleResCodeGC {
	private static AtomicBoolean IsInited = new AtomicBoolean(false);

	public static Map<String, String[]> consMap = new HashMap<String, String[]>();
	
	public static synchronized void init(){
		// The flag is read and set while the class lock is held, so a later call returns before
		// adding the entries again.
		if(IsInited.get()){ return; }else{ IsInited.set(true); }
		consMap.put("000", new String[]{"000000000", "SQL\u8bed\u53e5\u6210\u529f\u5b8c\u6210"});
		consMap.put("ORA-00001"  , new String[]{"000000000", "SQL\u8bed\u53e5\u6210\u529f\u5b8c\u6210"});
		consMap.put("ORA-01000"  , new String[]{"000000000", "\u6e38\u6807\u6570\u8d85\u9650"});
		consMap.put("-9999999999", new String[]{"000000999", "\u6570\u636e\u5e93\u53d1\u751f\u5f02\u5e38"});
	}
	
}
