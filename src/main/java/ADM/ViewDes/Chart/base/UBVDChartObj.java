/*
 * Abstract serializable base between UBVDGUI and the chart objects; neither constructor adds
 * state, and the second only hands parent, name and type to the matching UBVDGUI constructor.
 */
package ADM.ViewDes.Chart.base;

import ADM.ViewDes.UBVDGUI;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/**
 * <p>Description: 图表对象基类(仪表盘、饼图、坐标轴图表)</p>
 */

public abstract class UBVDChartObj extends UBVDGUI implements Serializable {
    private static final long serialVersionUID = 1L;

    public UBVDChartObj() {
    }

    public UBVDChartObj(ABTreeElement_I parent, String name, String type) {
        super(parent, name, type);
    }
}
