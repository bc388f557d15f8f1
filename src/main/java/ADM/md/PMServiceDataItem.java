/*
 * Describes one field of a service parameter group and turns raw values into their configured
 * format. Several getters do not read a stored name but resolve a GUID through
 * ParmFactory.Factory.getItemByGUID: BEOField goes to a PMClazFieldNode for its name, length and
 * return type, the DD key to a PMBusNode for its code, and DDID to a PMDataDictionaryNode for a
 * summary text. Those lookups catch any exception, print it and fall back to null or an empty
 * string. converItem reads the integer code in ConvertFomat and sends the value either to AFutDate
 * with a date pattern or to getConverValue with a multiplier.
 */
package ADM.md;

import ADM.po.AFComboObj;
import ADM.po.PMTreeNode;

import AF.ut.ABTransformUtility;
import AF.ut.AFutDate;

import cn.dravotec.pf.ParmFactory;

import java.math.BigDecimal;

import sgi.basePi.ABTreeElement_I;

/**
 * 业务输入输出参数项节点
 * @see ADM.po.PMTreeNode
 */
public class PMServiceDataItem extends PMTreeNode {
	
	private static final long serialVersionUID = 1L;
	
	private AFComboObj DD;		//项目在数据字典中所代表的数据命名
	private boolean Need;		//是否为有用数据
	private String Ctrl;		//控件
	private String BEOField;	//取值字段
	private String Key;			//索引字段，对于数据集合，记录关键字的影响
	private String RSC;			//上层入参，用来记录上层入参的字段类型
	private String ConvertFomat;	//转换格式  
	private char Sig;			//标志
	private String DDID;			//数据字典GUID
	private String DefaultValue;	//缺省值
	
	/**
	 * 缺省构造器
	 */
	public PMServiceDataItem() {
		super();
	}
	
	/**
	 * 构造器
	 * @param  parent 父节点 
	 * @param  name 名称
	 * @param Type 树节点类型
	 */
	public PMServiceDataItem(ABTreeElement_I parent, String name, String Type) {
		super(parent, name, Type);
	}

	public AFComboObj getDD() {
		return DD;
	}

	public void setDD(AFComboObj dd) {
		DD = dd;
	}

	public boolean isNeed() {
		return Need;
	}

	public void setNeed(boolean need) {
		Need = need;
	}

	public String getCtrl() {
		return Ctrl;
	}

	public void setCtrl(String ctrl) {
		Ctrl = ctrl;
	}

	public String getBEOField() {
		return BEOField;
	}

	public void setBEOField(String field) {
		BEOField = field;
	}
	

	public String getKey() {
		return Key;
	}

	public void setKey(String key) {
		Key = key;
	}

	/**
	 * 数据元转换格式
	 * @return
	 */
	public String getConvertFomat() {
		return ConvertFomat;
	}

	public void setConvertFomat(String convertFomat) {
		ConvertFomat = convertFomat;
	}

	/**
	 * 获得业务对象主键名称
	 * **/
	public String gainKey(){
		PMBusNode busKey= null;
		try {
			if(DD==null){
				return null;
			}
			// The key of the DD combo object is taken as a GUID; a missing node, or a node of
			// another type, ends in null through the check below or the catch.
			busKey = (PMBusNode) ParmFactory.Factory.getItemByGUID(DD.getKey());
			if(busKey==null){
				return null;
			}
			return busKey.getCode();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * 获得上层继承参数
	 * @return
	 */
	public String getRSC() {
		return RSC;
	}

	public void setRSC(String rsc) {
		RSC = rsc;
	}
	
	
	/**
	 * 获得BEO类中对应的字段信息
	 * @return  字段名称
	 */
	public String getBEOFieldName(){
		PMClazFieldNode field = null;
		if(BEOField != null){
			try {
				field = (PMClazFieldNode) ParmFactory.Factory.getItemByGUID(BEOField);
	 			if(field == null){
	 				return null;
	 			}else{
	 				return field.getFieldName();
	 			}		
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			return null;
		}
		return null;
	}
	
	
	/**
	 * 获得BEO类中对应的字段信息长度
	 * @return 字段名称
	 */
	public String getBEOFieldLen(){
		PMClazFieldNode field = null;
		String rString = "";
		String lenth = "";
		String decimalLen = "";
		if (BEOField != null) {
			try {
				field = (PMClazFieldNode) ParmFactory.Factory.getItemByGUID(BEOField);
				if (field != null ) {
					// A length of zero counts as unset. Length 10 with 2 decimals gives "10,2",
					// length 10 with 0 decimals gives "10", and length 0 gives an empty string
					// whatever the decimals are.
					if (field.getFieldLength()!=0 )
						lenth = field.getFieldLength()+"";
					if (field.getDecimalLength()!=0 )
						decimalLen = field.getDecimalLength()+"";
				}
				if (!lenth.equals("")) {
					if (!decimalLen.equals("")) {
						rString = lenth + "," + decimalLen;
					}else{
						rString = lenth;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return rString;
	}
	
	/**
	 * 获得关联对象主键名称
	 * @return
	 */
	public String getBusKeyName(){		
		return gainKey();
	}
	/**
	 * 取值类型（对应字典元节点参数类型参考）
	 * @return  Strint类型
	 */
	public String getFieldType(){
		PMClazFieldNode field = null;
		if (null != BEOField) {
			try {
				field = (PMClazFieldNode) ParmFactory.Factory.getItemByGUID(BEOField);
				if(field == null){
					return null;
				}else{
					return field.getRType().getValue();
				}			
			} catch (Exception e) {
				// When the lookup or getRType throws, the catch falls through to the final return,
				// so the result is null.
				e.printStackTrace();
			}
		}else{
			return null;
		}
		return null;
	}
	
	public String getDDInfo(){
		String info = null;
		if(null != DDID){
			try {
				PMDataDictionaryNode node = (PMDataDictionaryNode)ParmFactory.Factory.getItemByGUID(DDID);
				if(node == null){
					return null;
				}
				PMDataElementNode de = node.gainDE();
				// A null element from gainDE raises an exception here that is caught, so the
				// method returns null rather than a partial text.
				info = "名称:" + node.getSC() + "|数据类型:" + de.getDTID8T() + "|" + "长度" + ":" + de.getLength()+ "|" + "小数位" + ":" +de.getDecimalLength();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			return null;
		}
		return info;
	}
	
	public String getDefaultValue() {
		return DefaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		DefaultValue = defaultValue;
	}
	
	/**
	 * Ignores its argument; getBusKeyName always derives the value from DD through gainKey.
	 */
	public void setBusKeyName(String busKeyName){
	}
	public String getDDID() {
		return DDID;
	}

	public void setDDID(String dDID) {
		DDID = dDID;
	}
	
	/**
	 * 类型转换
	 * @param value
	 * @return
	 * @throws Exception
	 */
	public Object converItem(Object value) throws Exception {
		if(null==value){
			return value;
		}
		Object converValue=null;
		// A blank format returns null, not the input value, while a null input was already
		// returned as is.
		if(ConvertFomat==null || ConvertFomat.trim().equals("")){
			return null;
		}
		System.out.println(ConvertFomat +"  "+value);
		// A format that is not an integer throws NumberFormatException to the caller, and any
		// integer outside 1 to 11 falls through the switch and returns null.
		int code =Integer.parseInt(ConvertFomat);
		switch (code) {
		case 1:
			converValue=AFutDate.getStrDataByForm(value.toString(),"yyyy-MM-dd",false);
			break;
		case 2:
			converValue=AFutDate.getStrDataByForm(value.toString(),"yyyyMMdd",false);
			break;
		case 3:
			// Cases 3 to 6 and 9 scale a number. Case 4, for example, turns "150" into 150 times
			// 0.01, which objToFormated then formats with code 4.
			converValue=getConverValue(value,0.0001,4);
			break;
		case 4:
			converValue=getConverValue(value,0.01,4);
			break;
		case 5:
			converValue=getConverValue(value,0.00000001,6);
			break;
		case 6:
			converValue=getConverValue(value,100,4);
			break;
		case 7:
			converValue=AFutDate.getStrDataByForm(value.toString(),"yyyy-MM-dd HH:mm:ss",false);
			break;
		case 8:
			converValue=AFutDate.getStrDataByForm(value.toString(),"yyyy/MM/dd",false);
			break;
		case 9:		
			converValue=getConverValue(value,1000,2);
			break;
		case 10:
			converValue=AFutDate.getStrDataByForm(value.toString(),"yyyyMMddHHmmss",false);
			break;
		case 11:
			converValue=AFutDate.getStrTimeByForm(value.toString(), null);
			break;
		}

		return converValue;	
	}
	
	/**
	 * 转换
	 * @param value
	 * @param type
	 * @return
	 */
	public static Object  getConverValue(Object value,double type,int code){
		try {
			if(null==value){
				return value;
			}
			BigDecimal vObj=null;
			BigDecimal bd = new BigDecimal(type);
			if(value instanceof BigDecimal){
				vObj=(BigDecimal) value;
				vObj=vObj.multiply(bd);
				return ABTransformUtility.objToFormated(vObj, code, true);

			}else if(value instanceof String){
				if(((String) value).equals("")){
					return value;
				}
				vObj=new BigDecimal((String) value);
				vObj=(BigDecimal) ABTransformUtility.objToFormated(vObj.multiply(bd), code, true);
				return vObj.toPlainString();
			}
		} catch (Exception e) {
			return value;
		}
		return null;
	}

	/**  yyyyyMMdd 日期在字符串存储时转换
	 * @param value
	 * @return
	 * @throws Exception 
	 */
	public static String fomatDate(String value,String split) throws Exception {
		String date=null;
		try {
			// The length is tested on the trimmed value, but the substrings are cut from the
			// untrimmed one. An 8-character "20120212" with split "-" gives "2012-02-12", and a
			// 10-character "2012-02-12" with a blank split gives "20120212". Any other length
			// returns null, and a null value throws.
			if(value.trim().length()==8){//20120212
				date= value.substring(0, 4)+split+value.substring(4, 6)+split+value.substring(6, 8);
			}else if(value.trim().length()==10){//2012-02-12

				if(split==null||split.trim().equals("")){
					date= value.substring(0, 4)+value.substring(5, 7)+value.substring(8, 10);
				}else{
					date= value.substring(0, 4)+split+value.substring(5, 7)+split+value.substring(8, 10);
				}
			}

		} catch (Exception e) {
			throw e;
		}
		return date;
	}


	public static void main(String[] args) throws Exception {
		// Runs getConverValue once with a very small multiplier and prints the result.
		System.out.println(getConverValue("2",1.211e-20,20).toString());		
	}

	public char getSig() {
		return Sig;
	}

	public void setSig(char sig) {
		Sig = sig;
	}
	
	
}
