/*
 * Sorts dial ranges by lower bound in ascending order; Double.compare places -0.0 before 0.0 and
 * NaN after every other value.
 */
package ADM.ViewDes.Chart.prop;

import java.util.Comparator;

/**
 * 仪表盘数据范围比较器, 按下界从小到大排序
 * 
 * 
 */
public class UBDialRangeCmp implements Comparator<UBVDDialRange> {

	@Override
	public int compare(UBVDDialRange o1, UBVDDialRange o2) {
		return Double.compare(o1.getLBound(), o2.getLBound());
	}

}
