/*
 * Named X/Y series whose X and Y arrays pair up by index. This class has getters only, and each
 * getter returns the stored array itself.
 */
package ADM.ViewDes.Chart.data;

/**
 * <p>Description: XY数据序列，X值与Y值按下标一一对应</p>
 */

public class XYVaule extends ChartData {
    private static final long serialVersionUID = 1L;
    private String Name;     //序列名称
    private double[] XVals;  //X值
    private double[] YVals;  //Y值

    public String getName() {
        return Name;
    }

    public double[] getXVals() {
        return XVals;
    }

    public double[] getYVals() {
        return YVals;
    }
}
