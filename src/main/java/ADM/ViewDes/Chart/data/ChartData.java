/*
 * Abstract serializable root for the chart data types; it declares no members beyond its serial
 * version.
 */
package ADM.ViewDes.Chart.data;

import java.io.Serializable;

/**
 * <p>Description: 图表数据基类，用于运行时更新图表控件的数据</p>
 */

public abstract class ChartData implements Serializable {
    private static final long serialVersionUID = 1L;
}
