/*
 * Serializable class for a compound dial's slider, holding no fields.
 */
package ADM.ViewDes.Chart.prop;

import java.io.Serializable;

/**
 * 复合仪表盘的滑块
 * 
 * 
 */
public class UBVDDialSlider implements Serializable {

	private static final long serialVersionUID = 1L;
}
