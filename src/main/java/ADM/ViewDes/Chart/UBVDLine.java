/*
 * Holds the settings and data of a line chart node: a line type, a date-time pattern defaulting to
 * yyyyMMdd HH:mm:ss, and a time-series base unit defaulting to Minute. Each line is stored as a
 * CategoryVaule whose category is the line name, whose series holds the X values and whose Y
 * values are kept as given. The transient list is recreated empty by readResolve after
 * deserialization.
 */
package ADM.ViewDes.Chart;

import ADM.ViewDes.Chart.base.UBVDARChart;
import ADM.ViewDes.Chart.data.CategoryVaule;
import ADM.ViewDes.Chart.data.XYVaule;

import java.util.ArrayList;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

/**
 * <p>Description: 曲线图</p>
 */

public class UBVDLine extends UBVDARChart {
    private static final long serialVersionUID = 1L;
    private static final String DFName = "曲线图";
    private String LineType = ""; //曲线类型
    private String TimeFmt = "yyyyMMdd HH:mm:ss"; //时间格式
    private String TimePeriod = "Minute";  //时间序列的基础单位，默认为 分
    private transient List<CategoryVaule> Lines = new ArrayList<CategoryVaule>();

    public UBVDLine() {
    }

    public UBVDLine(ABTreeElement_I parent, String name, String type) {
        super(parent, name, type);
        initName(DFName);
    }

    public String getLineType() {
        return LineType;
    }

    public void setLineType(String lineType) {
        LineType = lineType;
    }

    public void addLine(XYVaule aLine) {
        // A null line is ignored rather than added; otherwise its name, X values and Y values are
        // copied into a new CategoryVaule, with the X values placed in the series.
        if (aLine == null) return;
        CategoryVaule newLine = new CategoryVaule();
        newLine.setCategory(aLine.getName());
        newLine.setSeries(aLine.getXVals());
        newLine.setYVals(aLine.getYVals());
        Lines.add(newLine);
    }

    public void addLine(CategoryVaule aLine) {
        Lines.add(aLine);
    }
    //自动填值

    public void addLine(String lineName, double[] XVals, double[] YVals) {
        CategoryVaule newLine = new CategoryVaule();
        newLine.setCategory(lineName);
        // X values go into the series, as in the other overloads, not into the XVals field that
        // the bar chart fills.
        newLine.setSeries(XVals);
        newLine.setYVals(YVals);
        Lines.add(newLine);

    }

    public void addLine(String lineName, String[] XVals, double[] YVals) {
        CategoryVaule newLine = new CategoryVaule();
        newLine.setCategory(lineName);
        newLine.setSeries(XVals);
        newLine.setYVals(YVals);
        Lines.add(newLine);
    }

    public String getTimeFmt() {
        return TimeFmt;
    }

    public void setTimeFmt(String timeFmt) {
        TimeFmt = timeFmt;
    }

    public List<CategoryVaule> getLines() {
        // Returns the held list itself, so edits made through it change the chart's lines.
        return Lines;
    }

    public void setLines(List<CategoryVaule> lines) {
        Lines = lines;
    }

    @Override
    public String getDFName() {
        return DFName;
    }

    public String getTimePeriod() {
        return TimePeriod;
    }

    public void setTimePeriod(String timePeriod) {
        TimePeriod = timePeriod;
    }

    private Object readResolve() {
        // Transient fields are not restored on deserialization, so the lines are reset to an empty
        // list and must be added again.
        Lines = new ArrayList<CategoryVaule>();
        return this;
    }
}
