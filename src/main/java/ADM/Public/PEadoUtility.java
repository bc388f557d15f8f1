package ADM.Public;

public class PEadoUtility {
	/**
	 * @param ap 方法的项
	 * @param tt TopType 的类型
	 */
	public static String gainCatByAP(String ap, String tt){
		String id = new StringBuilder("0").append(tt.toLowerCase()).toString();
		String guid = new StringBuilder(String.valueOf(ap)).append(PEConstants.SYMBOL_SHARP).append("SC").append(id).toString();
		return guid;
	}
}
