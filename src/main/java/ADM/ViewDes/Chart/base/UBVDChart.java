package ADM.ViewDes.Chart.base;

import ADM.ViewDes.UBVDGUI;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/**
 * <p>Description: 图表控件</p>
 */

public class UBVDChart extends UBVDGUI implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String DFName = "图表";

    public UBVDChart() {
    }

    public UBVDChart(ABTreeElement_I parent, String name, String type) {
        super(parent, name, type);
        initName(DFName);
    }

    @Override
    public String getDFName() {
        return DFName;
    }
}
