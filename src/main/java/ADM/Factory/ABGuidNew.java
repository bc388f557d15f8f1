/*
 * Splits and builds GUID strings of the form app#TTid,mem, where TT is a run of uppercase letters
 * and mem an optional tail after a comma. Each gain method finds '#' and cuts around it;
 * gainGuidObj joins them into an AFGuid or returns null if app, TT or ID is missing, and makeGuid
 * reassembles the parts. getNewGuid and addGrouptoGuid validate through gainGuidObj and return the
 * input unchanged when it fails.
 */
package ADM.Factory;

import ADM.po.AFGuid;

import AF.ut.AFUtility;

/**
 * guid 的解析类
 */
public final class ABGuidNew {

	 /**
	  * 是否为GUID 判断guid字符串是否为某个类型下的GUID,例如:guid =zzsa#PRPrelation_12234, TT=PRP,
	  * 结果为true,否则为false
	  * 
	  * @param TT
	  * @param guid
	  * @return
	  */
	public static boolean isGUID(String TT,String guid){
		if(guid == null){
			return false;
		}
		//#的位置
		int p = AFUtility.searchAChar(guid, 0, '#');
		if(p < 0){
			return false;
		}
		// An empty app passes, since the loop does not run when '#' comes first. For
		// zzsa#PRPrelation_12234 with TT=PRP, zzsa is all lowercase and characters 5 to 7 read
		// PRP, so the result is true; only a prefix is compared, so TT=PR also matches.
		for(int i=0; i<p; i++){
			char c = guid.charAt(i);
			if(c < 'a' || c > 'z'){
				return false;
			}
		}
		if(guid.length() < p+1+TT.length()){
			return false;
		}
		int j = 0;
		for(int i=p+1; i<p+1+TT.length(); i++){
			char c = guid.charAt(i);
			if(c != TT.charAt(j)){
				return false;
			}
			j++;
		}
		return true;
	}
	/**
	 * 获得GUID类型标记TT,例如zzsa#PRP123 ,TT=PRP
	 * @param guid
	 * @return
	 */
	public static String gainTT(String guid){
		if(guid == null)
			return null;
		
		//#的位置
		int p = AFUtility.searchAChar(guid, 0, '#');
		if(p < 0){
			return null;
		}
		
		int pe = 0;
		// TT ends at the first non-uppercase character: for zzsa#PRP123 that is '1' at index 8,
		// giving substring(5,8)=PRP. If none follows, pe stays 0, which is below p for any
		// non-empty app, so null is returned.
		for(int i=p+1; i<guid.length(); i++){
			char c = guid.charAt(i);
			if(c < 'A' || c > 'Z'){
				pe = i;
				break;
			}
		}
		
		if(pe < p){
			return null;
		}
		String TT = guid.substring(p+1, pe);
		
		return TT;
	}
	
	/**
	 * 获得应用软件的标识,例如zzsa#PRP123结果为:zzsa
	 * @param guid
	 * @return
	 */
	public static String gainAp(String guid) {
		if(guid == null){
			return null;
		}
		//#的位置
		int p = AFUtility.searchAChar(guid, 0, '#');
		if(p < 0){
			return null;
		}
		
		String ap = guid.substring(0, p);
		return ap;
	}
	
	/**
	 * 获得构件的ID号, 例如zzsa#PRP123 结果为:123
	 * @param guid
	 * @return
	 */
	public static String gainID(String guid) {
		if(guid == null)
			return null;
		
		//#的位置
		int p = AFUtility.searchAChar(guid, 0, '#');
		if(p < 0){
			return null;
		}
		int pe = 0;
		for(int i=p+1; i<guid.length(); i++){
			char c = guid.charAt(i);
			if(c < 'A' || c > 'Z'){
				pe = i;
				break;
			}
		}
		if(pe < p){
			return null;
		}
		String ID = guid.substring(pe);
		
		// For zzsa#PRP123,mem the text from pe is 123,mem, which is cut at its comma to 123.
		p = AFUtility.searchAChar(ID, 0, ",".charAt(0));
		if(p < 0){return ID;}
		ID = ID.substring(0, p);
		
		return ID;
	}
	
	/**
	 * 获得GUID最后一个逗号之后的部分,例如:pprrpr#PMSOGroup_00001,PMSOGroup 结果为PMSOGroup
	 * @param guid
	 * @return
	 */
	public static String gainMem(String guid){
		if(guid == null)
			return null;
		
		int p = AFUtility.searchACharFromEnd(guid, ",".charAt(0));
		String fcode = null;
		
		String mem = "";
		if(p < 0){
			return null;
		}
		// A comma at index 0 leaves mem empty rather than null.
		if(p > 0 && p < guid.length()){
			mem = guid.substring(p+1);
		}
		
		return mem;
	}
	
	/**
	 * 切分GUID为各段,保存在GuidObj中
	 * 
	 * @param guid
	 * @return
	 */
	public static AFGuid gainGuidObj(String guid){
		if(guid == null){
			return null;
		}
		if(guid.length() < 4){
			return null;
		}
		String ap = gainAp(guid);
		if(ap == null){
			return null;
		}
		String tt = gainTT(guid);
		if(tt == null){
			return null;
		}
		String id = gainID(guid);
		if(id == null){
			return null;
		}

		// mem is null when the guid has no comma, and that does not reject the guid.
		String mem = gainMem(guid);

		AFGuid go = new AFGuid(ap, tt, id, mem);

		return go;
	}
	
	/**
	 * GuidObj生成为Guid字符串
	 * 
	 * @param ap
	 * @param tt
	 * @param id
	 * @param mem
	 * @return
	 */
	public static String makeGuid(String ap, String tt, String id, String mem){
		String guid = null;
		// zzsa, PRP, 123, mem gives zzsa#PRP123,mem; a null or empty mem drops the comma.
		if(mem != null && mem.length() > 0){
			guid = ap + "#" + tt + id + "," + mem;
		}
		else{
			guid = ap + "#" + tt + id;
		}
		return guid;
	}
	/**
	 * 替换group的字段,例如zzz#PRP122,old 生成zzz#PRP122,group
	 * @param guid
	 * @return
	 */
	public static String getNewGuid(String guid,String group){
		AFGuid go = gainGuidObj(guid);
		if(go == null){
			return guid;
		}
		int p = AFUtility.searchACharExtQM(guid, 0, ',');
		if(p != -1){
			String start=guid.substring(0,p);
			if(p+1==guid.length())
				return guid;
			// Keeps any backtick tail: zzz#PRP122,old`m with group grp becomes zzz#PRP122,grp`m,
			// while a trailing comma leaves the guid unchanged.
			int p2=AFUtility.searchACharExtQM(guid, 0, '`');
			if(p2 != -1){
				String memStart=guid.substring(p2);
				return start+","+group+memStart;
			}else{
				return start+","+group;
			}
			
		}else{
			return guid;
		}
		
	}
	/**
	 * 添加group的字段,例如:zzsa#PRP122,mem -> zzsa#PRP122,group`mem
	 * @param guid
	 * @return
	 */
	public static String addGrouptoGuid(String guid,String group){
		AFGuid go = gainGuidObj(guid);
		if(go == null){
			return guid;
		}
		int p = AFUtility.searchACharExtQM(guid, 0, ',');
		if(p != -1){
			String start=guid.substring(0,p);
			String end=guid.substring(p+1);
			// zzsa#PRP122,mem with group g gives zzsa#PRP122,g`mem; with no comma the guid is
			// returned as is.
			return start+","+group+"`"+end;
		}else{
			return guid;
		}
	}
	
}
