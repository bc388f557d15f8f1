/*
 * Wraps one piece of dial scale text that is set once in the constructor; this class gives no
 * getter for it.
 */
package ADM.ViewDes.Chart.prop;

import java.io.Serializable;

/**
 * 仪表盘的刻度文字
 * 
 * 
 */
public class UBVDDialScaleText implements Serializable {

	private static final long serialVersionUID = 1L;
	private String Text;// 刻度文字

	public UBVDDialScaleText(String text) {
		Text = text;
	}

}
