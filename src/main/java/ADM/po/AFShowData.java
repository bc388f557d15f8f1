/*
 * Pairs a binding with a style name that may carry a "class:" prefix. getPureStyleName removes
 * everything up to and including the first colon. getDsdClaseName takes the class from that
 * prefix, or falls back to the binding's resolved class.
 */
package ADM.po;

import java.io.Serializable;

/**
 * AFShowData 用户显示界面的参数设定，包括绑定数据和风格名字
 * 
 * 
 */
public class AFShowData implements Serializable {
	private static final long serialVersionUID = 1L;
	private AFBindingData BD = new AFBindingData(); // 绑定类
	private String StyleName; // 风格名字,可带“类名:”前缀

	public AFBindingData getBD() {
		return BD;
	}

	public void setBD(AFBindingData bD) {
		BD = bD;
	}

	public String getStyleName() {
		return StyleName;
	}

	public String getPureStyleName() {
		if (StyleName == null)
			return null;
		int p = StyleName.indexOf(':');
		if (p < 0)
			return StyleName;
		String sn = StyleName.substring(p + 1);
		return sn;
	}

	public void setStyleName(String styleName) {
		StyleName = styleName;
	}

	public String getDsdClaseName() {
		if (StyleName == null)
			return BD == null ? "" : BD.getClz();
		String clz = null;
		int p = StyleName.indexOf(':');
		// A colon at index 0 or 1 is not treated as a prefix. For "ab:Style", p = 2 and the result
		// is "ab". For "a:Style", p = 1 and the result falls back to BD.getClz().
		if (p < 2) {
			if (BD == null)
				return "";
			clz = BD.getClz();
		} else
			clz = StyleName.substring(0, p);
		return clz;
	}

}
