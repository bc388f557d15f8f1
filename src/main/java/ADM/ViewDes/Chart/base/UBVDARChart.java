/*
 * Abstract chart base under UBVDChartObj that adds no state of its own; both constructors only
 * forward to the superclass, one passing parent, name and type through.
 */
package ADM.ViewDes.Chart.base;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/**
 * <p>Description: 带坐标轴的图表基类(曲线图、柱状图)</p>
 */

public abstract class UBVDARChart extends UBVDChartObj implements Serializable {
    private static final long serialVersionUID = 1L;

    public UBVDARChart() {
    }

    public UBVDARChart(ABTreeElement_I parent, String name, String type) {
        super(parent, name, type);
    }
}
