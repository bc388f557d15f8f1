package sgi.basePo;

import ADM.po.AFGuid;

import AF.ut.AFUtility;

/**
 * 本类用于管理对象共有的静态方法
 * @ClassName:	ABPFUtility 
 */
public final class ABPFUtility{
	/**
	 * 判断当前字串是否为一个指定TT的标准GUID
	 * @param TT - 期望的对象类型
	 * @param guid - 当前字符串
	 * @return true - 为GUID false - 不为GUID
	 */
	public static boolean isGUID(String TT, String guid){
		if(guid==null)
			return false;
		if(guid.length()<4)
			return false;
		int p=AFUtility.searchAChar(guid, 0, '#');
		if(p<0)
			return false;
		boolean ok=false;
		for(int i=0;i<p;i++){
			char c=guid.charAt(i);
			if(c<'a'||c>'z')
				return false;
			ok=true;
		}
		if(!ok)
			return false;
		int j=0;
		for(int i=p+1;i<=p+TT.length();i++){
			if(i>=guid.length())
				return false;
			char c=guid.charAt(i);
			if(c!=TT.charAt(j))
				return false;
			j++;
		}

		return true;
	}
	/**
	 * 判断当前字串是否为一个标准GUID：小写应用代码#大写TT加ID
	 * @param guid - 当前字符串
	 * @return true - 为GUID false - 不为GUID
	 */
	public static boolean isGUID(String guid){
		if(guid==null)
			return false;
		if(guid.length()<4)
			return false;
		int p=AFUtility.searchAChar(guid, 0, '#');
		if(p<0)
			return false;
		boolean ok=false;
		for(int i=0;i<p;i++){
			char c=guid.charAt(i);
			if(c<'a'||c>'z')
				return false;
			ok=true;
		}
		if(!ok)
			return false;
		ok=false;
		int j=0;
		for(int i=p+1;i<guid.length();i++){
			char c=guid.charAt(i);
			if(c<'A'||c>'Z')
				break;
			j++;
			ok=true;
		}
		if(!ok)
			return false;
		if((p+j+1)>=guid.length())
			return false;
		return true;
	}
	
	/**
	 * 从GUID字串中获取TT部分
	 * @param guid - 待分析GUID字串
	 * @return TT 或 null
	 */
	public static String gainTT(String guid){
		if(guid==null)
			return null;
		int p=AFUtility.searchAChar(guid, 0, '#');
		if(p<0)
			return null;
		int pe=0;
		for(int i=p+1;i<guid.length();i++){
			char c=guid.charAt(i);
			if(c<'A'||c>'Z'){
				pe=i;
				break;
			}
		}
		if(pe<p)
			return null;
		String TT=guid.substring(p+1, pe);
		
		return TT;
	}
	
	/**
	 * 从一个GUID字串，提取应用代码
	 * @param guid - 目标GUID
	 * @return Ap 或 null
	 */
	public static String gainAp(String guid){
		if(guid==null)
			return null;
		int p=AFUtility.searchAChar(guid, 0, '#');
		if(p<0)
			return null;
		String ap=guid.substring(0,p);
		return ap;
	}
	
	/**
	 * 取GUID的ID，注意如果GUID主键，则提取其第一个ID，如果GUID为成员
	 * 则提取其中第一个Member
	 * @param guid - 目标GUID，它包含或不包含成员
	 * @return ID - 提取结果，若无，则返回null
	 */
	public static String gainID(String guid){
		if(guid==null)
			return null;
		int p=AFUtility.searchAChar(guid, 0, '#');
		if(p<0)
			return null;
		int pe=0;
		for(int i=p+1;i<guid.length();i++){
			char c=guid.charAt(i);
			if(c<'A'||c>'Z'){
				pe=i;
				break;
			}
		}
		if(pe<p)
			return null;
		String ID=guid.substring(pe);
		p=AFUtility.searchAChar(ID, 0, ABGC.GuidMainSP.charAt(0));
		if(p<0)
			return ID;
		ID=ID.substring(0,p);
		return ID;
	}
	
	/**
	 * 对于GUID成员，获取其导航属性名称
	 * @param guid - 包含成员的GUID
	 * @return sMF - 提取出的成员属性名称
	 */
	public static String gainMem(String guid){
		if(guid==null)
			return null;
		int p=AFUtility.searchACharFromEnd(guid, ABGC.GuidMainSP.charAt(0));
		String fcode=null;
		String mem="";
		if(p<0)
			return null;
		if(p>0&&p<guid.length())
			mem=guid.substring(p+1);
		return mem;
	}
	
	/**
	 * 根据GUID字串，生成内部GUID类的对象
	 * @param guid- 目标GUID字串
	 * @return GuidO - 如果合法，则进行拆分并生成相应对象，否则，返回null
	 */
	public static AFGuid gainGuidObj(String guid){
		if(guid==null)
			return null;
		if(guid.length()<4)
			return null;
		String ap=gainAp(guid);
		if(ap==null)
			return null;
		String tt=gainTT(guid);
		if(tt==null)
			return null;
		String id=gainID(guid);
		if(id==null)
			return null;
		String mem=gainMem(guid);
		AFGuid go=new AFGuid(ap,tt,id,mem);
		return go;
	}
	
	/**
	 * 获取GUID的字串形式
	 * @param ap - 应用
	 * @param tt - 对象
	 * @param id - 标识
	 * @param mem - 成员和属性
	 * @return guid - 生成的GUID字串
	 */
	public static String makeGuid(String ap,String tt,String id,String mem){
		String guid=null;
		
		if(mem!=null&&mem.length()>0)
			guid=ap+"#"+tt+id+ABGC.GuidMainSP+mem;
		else
			guid=ap+"#"+tt+id;
		return guid;
	}
	
	/**
	 * 将其它类型标识转化为BTB标识
	 * @param cid
	 * @return
	 */
	public static String gainBTBidByCID(String cid) {
		String ap=gainAp(cid);
		String id=gainID(cid);	
		return ap+"#"+"BTB"+id;
	}
}
