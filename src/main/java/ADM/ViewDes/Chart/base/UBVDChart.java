/*
 * Serializable chart control that takes all of its behaviour from UBVDGUI unchanged.
 */
package ADM.ViewDes.Chart.base;

import ADM.ViewDes.UBVDGUI;

import java.io.Serializable;

/**
 * <p>Description: 图表控件</p>
 */

public class UBVDChart extends UBVDGUI implements Serializable {
    private static final long serialVersionUID = 1L;
}
