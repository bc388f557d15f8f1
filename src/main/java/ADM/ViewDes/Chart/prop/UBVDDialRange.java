/*
 * One named, coloured interval of a dial scale, with all fields set in the constructor. Only the
 * lower bound has a getter, and UBDialRangeCmp sorts on it. The bounds are stored as given, in
 * whatever order the caller passes them.
 */
package ADM.ViewDes.Chart.prop;

import java.io.Serializable;

import org.eclipse.swt.graphics.RGB;

/**
 * 仪表盘的数据范围(以颜色标示的一段刻度区间)
 * 
 * 
 */
public class UBVDDialRange implements Serializable {

	private static final long serialVersionUID = 1L;
	private String Name;// 范围名称
	private double LBound;// 下界
	private double UBound;// 上界
	private RGB Color;// 范围颜色

	public UBVDDialRange(String name, double lBound, double uBound, RGB color) {
		Name = name;
		LBound = lBound;
		UBound = uBound;
		Color = color;
	}

	public double getLBound() {
		return LBound;
	}

}
