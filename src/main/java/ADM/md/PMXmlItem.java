/*
 * Models one data-item node of an XML message description. It holds plain settings: definition,
 * required flag, control type, resource path, conversion code, signature, check rule and
 * source-mapping values. It also converts a field value by its conversion code. converItem parses
 * ConvertFomat as an integer and sends the value either to an AFutDate re-format or to
 * getConverValue, which scales a number and sets its precision.
 */
package ADM.md;

import AF.ut.ABTransformUtility;
import AF.ut.AFutDate;

import java.math.BigDecimal;

import sgi.basePi.ABTreeElement_I;

/**
* 数据项 节点实体类
*/
public class PMXmlItem extends PMXmlNode {
	private static final long serialVersionUID = 1L;
	private String DD; // 数据定义
	private boolean Need; // 是否必填
	private String Ctrl; // 管控类型
	private String RSC; // 资源类或脚本路径
	/**
	 * Holds a numeric code as text; only codes 1 to 12 make converItem change a value.
	 */
	private String ConvertFomat; // 转换方式
	private String Sig; // 签名
	private String CheckRule; // 校验

	private String srcBirth; // 引用父节点
	private String srcStart; // 初始值 (CD)

	private String srcEnd; // 接续值（CS)
	private boolean splice; // 是否是拼接字段
	private String srcIndex; // 标识符( D)
	private int srcLongth; // 数据长度（D）
	private int srcNo; // 数据序号（D）

	public String getSrcBirth() {
		return srcBirth;
	}

	public void setSrcBirth(String srcBirth) {
		this.srcBirth = srcBirth;
	}

	public String getSrcStart() {
		return srcStart;
	}

	public void setSrcStart(String srcStart) {
		this.srcStart = srcStart;
	}

	public String getSrcEnd() {
		return srcEnd;
	}

	public void setSrcEnd(String srcEnd) {
		this.srcEnd = srcEnd;
	}

	public boolean isSplice() {
		return splice;
	}

	public void setSplice(boolean splice) {
		this.splice = splice;
	}

	public String getSrcIndex() {
		return srcIndex;
	}

	public void setSrcIndex(String srcIndex) {
		this.srcIndex = srcIndex;
	}

	public int getSrcLongth() {
		return srcLongth;
	}

	public void setSrcLongth(int srcLongth) {
		this.srcLongth = srcLongth;
	}

	public int getSrcNo() {
		return srcNo;
	}

	public void setSrcNo(int srcNo) {
		this.srcNo = srcNo;
	}

	public PMXmlItem() {
		super();
	}

	public PMXmlItem(ABTreeElement_I parent, String lv, String lvn) {
		super(parent, lv, lvn);
	}

	public String getDD() {
		return DD;
	}

	public void setDD(String dd) {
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

	public String getRSC() {
		return RSC;
	}

	public void setRSC(String rSC) {
		RSC = rSC;
	}

	public String getConvertFomat() {
		return ConvertFomat;
	}

	public void setConvertFomat(String convertFomat) {
		ConvertFomat = convertFomat;
	}

	public String getSig() {
		return Sig;
	}

	public void setSig(String sig) {
		Sig = sig;
	}

	public String getCheckRule() {
		return CheckRule;
	}

	public void setCheckRule(String checkRule) {
		CheckRule = checkRule;
	}

	/**
	 * Returns the icon name only for the XmlNodeType key; any other key yields null, and a null
	 * key throws NullPointerException.
	 */
	public String getFieldImage(String s) {
		if (s.equals("XmlNodeType")) {
			return "brkp_obj.gif";
		}
		return null;
	}

	public String getXmlNodeType() {
		return "数据项";
	}

	/**
	 * 数据转换-只做部分转换
	 * 
	 * @param value
	 * @return
	 */
	public Object converItem(Object value) throws Exception {
		// A null input comes back as is before the code is read.
		if (value == null) {
			return value;
		}
		Object converValue = value;
		if (ConvertFomat != null && !ConvertFomat.trim().equals("")) {
			System.out.println(ConvertFomat + "  " + value);
			int code = 0;
			// A code that is not an integer, such as "A1", prints the parse message and returns
			// the input untouched instead of failing.
			try {
				code = Integer.parseInt(ConvertFomat);
			} catch (Exception e) {
				System.err.println(e.getMessage());
				return value;
			}
			// Codes 1, 2, 7, 8, 10 and 12 re-format a date string into the given pattern, and 11
			// goes through getStrTimeByForm. Codes 3, 4, 5, 6 and 9 scale a number. An unlisted
			// code such as 13 leaves converValue equal to the input.
			switch (code) {
			case 1:
				converValue = AFutDate.getStrDataByForm(value.toString(), "yyyy-MM-dd", false);
				break;
			case 2:
				converValue = AFutDate.getStrDataByForm(value.toString(), "yyyyMMdd", false);
				break;
			case 3:
				// For code 3 the string "12345" becomes 12345 times 0.0001, about 1.2345, before
				// formatting to 2 decimals.
				converValue = getConverValue(value, 0.0001, 2);
				break;
			case 4:
				converValue = getConverValue(value, 0.01, 4);
				break;
			case 5:
				converValue = getConverValue(value, 0.00000001, 6);
				break;
			case 6:
				converValue = getConverValue(value, 100.00, 4);
				break;
			case 7:
				converValue = AFutDate.getStrDataByForm(value.toString(), "yyyy-MM-dd HH:mm:ss", false);
				break;
			case 8:
				converValue = AFutDate.getStrDataByForm(value.toString(), "yyyy/MM/dd", false);
				break;
			case 9:
				converValue = getConverValue(value, 1000.00, 2);
				break;
			case 10:
				converValue = AFutDate.getStrDataByForm(value.toString(), "yyyyMMddHHmmss", false);
				break;
			case 11:
				converValue = AFutDate.getStrTimeByForm(value.toString(), null);
				break;
			case 12:
				converValue = AFutDate.getStrDataByForm(value.toString(), "yyyy-MM-dd'T'HH:mm:ss.SSS", false);
				break;
			}
		}
		return converValue;
	}

	/**
	 * 
	 * @param value
	 *            传入的值
	 * @param type
	 *            乘以的系数
	 * @param code
	 *            转换后的精度
	 * @return
	 */
	public static Object getConverValue(Object value, double type, int code) {
		// Multiplies the value by the factor type and formats the product to code decimals through
		// objToFormated. A BigDecimal input returns objToFormated's result, and a String is
		// parsed, scaled, formatted and returned as plain text. An empty string comes back
		// unchanged, and any other type, such as Integer, yields null. Any exception, for example
		// from a non-numeric string, returns the original value.
		try {
			if (value == null) {
				return value;
			}
			BigDecimal vObj = null;
			BigDecimal bd = new BigDecimal(type);
			if (value instanceof BigDecimal) {
				// 金额类型
				vObj = (BigDecimal) value;
				vObj = vObj.multiply(bd);
				return ABTransformUtility.objToFormated(vObj, code, true);
			}
			if (!(value instanceof String)) {
				return null;
			}
			if (((String) value).equals("")) {
				return value;
			} else {
				vObj = new BigDecimal((String) value);
				vObj = (BigDecimal) ABTransformUtility.objToFormated(vObj.multiply(bd), code, true);
				// toPlainString gives digits without the scientific notation BigDecimal.toString
				// can use for very small values.
				return (vObj.toPlainString());
			}
		} catch (Exception e) {
			return value;
		}
	}
}
