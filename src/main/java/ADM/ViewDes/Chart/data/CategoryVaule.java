/*
 * Holds one category's chart data: a name, point labels in Series and values in YVals, paired by
 * index. The setters store the given arrays as they are, except the double[] overload, which
 * builds a new String array so that numeric X values become text labels.
 */
package ADM.ViewDes.Chart.data;

/**
 * <p>Description: 分类数据：一个分类(曲线、柱组、饼图)的名称，
 * 各数据点的X值/标签(Series)及与之按下标对应的Y值</p>
 */

public class CategoryVaule extends ChartData {
    private static final long serialVersionUID = 1L;
    private String Category;  //分类名称
    private String[] Series;  //各数据点的X值或标签
    private double[] YVals;   //各数据点的值

    public void setCategory(String category) {
        Category = category;
    }

    public String[] getSeries() {
        return Series;
    }

    public void setSeries(String[] series) {
        Series = series;
    }

    //数字X值转为文本
    public void setSeries(double[] series) {
        Series = new String[series.length];
        // Each number goes through String.valueOf, so {1.0, 2.5} becomes {"1.0", "2.5"}.
        for (int i = 0; i < series.length; i++) {
            Series[i] = String.valueOf(series[i]);
        }
    }

    //X轴标签，与Series相同
    public void setXVals(String[] xVals) {
        // Writes the same field as setSeries(String[]), so whichever of the two is called last
        // decides the labels.
        Series = xVals;
    }

    public double[] getYVals() {
        return YVals;
    }

    public void setYVals(double[] yVals) {
        YVals = yVals;
    }
}
