/*
 * Holds the settings of a dial chart: scale bounds, tick spacing and count, tick and plot colours,
 * pointer options, coloured value ranges and scale texts, plus the current pointer value. Every
 * constructor seeds Ranges with a green range from the lower bound to half the upper bound and a
 * red range from there to the upper bound, using the default bounds. setCurrentPoint clamps a
 * value into the bounds as they stand at call time. getRanges re-sorts the range list on each call
 * through a comparator shared by all instances.
 */
package ADM.ViewDes.Chart;

import ADM.ViewDes.Chart.base.UBVDChartObj;
import ADM.ViewDes.Chart.prop.UBDialRangeCmp;
import ADM.ViewDes.Chart.prop.UBVDDialRange;
import ADM.ViewDes.Chart.prop.UBVDDialScaleText;

import AF.ut.AFUtility;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;

import sgi.basePi.ABTreeElement_I;

/**
 * <p>Description:表盘</p>
 */

public class UBVDDial extends UBVDChartObj {
    private static final long serialVersionUID = 1L;
    /**
     * Display name returned by getDFName and passed to initName by the three-argument constructor.
     */
    private static final String DFName = "仪表盘";

    private double InitPoint = 0;
    private double ScaleUBond = 100;
    private double ScaleLBond = 0;
    private double TickIncrement = 10;
    private int TickCount = 10;
    private RGB MajorScaleColor = new RGB(0, 0, 0);// 大刻度 黑色
    private RGB MinorScaleColor = new RGB(0, 0, 0);// 小刻度 黑色
    private double TickRadius = 0.88;
    private double TickLabelOffset = 0.15;
    private FontData TickLabelFont;

    private RGB PlotFrontColor = new RGB(255, 255, 255); //指白色
    private RGB PlotBackColor = new RGB(170, 170, 220); //指定灰色
    private int ColorTrans = 0; //透明度

    private boolean UseCustPointer = false;
    private RGB CustPointColor = new RGB(192, 192, 192);
    private boolean UseRange = true;
    /**
     * getRanges replaces this list with its sorted result on every call. setRanges can set it to
     * null, and getRanges then returns null.
     */
    private List<UBVDDialRange> Ranges = new ArrayList<UBVDDialRange>(); //数据范围
    private List<UBVDDialScaleText> ScaleTexts = new ArrayList<UBVDDialScaleText>();
    /**
     * Transient, so the pointer value is left out of default serialization.
     */
    private transient double CurrentPoint = 0; //当前点
    /**
     * A single comparator, created once in the static block and shared by every dial for sorting
     * Ranges.
     */
    protected static transient Comparator CtrCmp;

    static {
        CtrCmp = new UBDialRangeCmp();
    }

    public UBVDDial() {
        // Field initializers have already run, so the defaults split 0..100 into green 0..50 and
        // red 50..100. Later changes to the bounds do not move these ranges.
        Ranges.add(new UBVDDialRange("绿色区域", ScaleLBond, ScaleUBond / 2, new RGB(0, 255, 0)));
        Ranges.add(new UBVDDialRange("红色区域", ScaleUBond / 2, ScaleUBond, new RGB(255, 0, 0)));
    }

    public UBVDDial(double point) {
        // Stored as given, without the clamping that setCurrentPoint applies.
        CurrentPoint = point;
        Ranges.add(new UBVDDialRange("绿色区域", ScaleLBond, ScaleUBond / 2, new RGB(0, 255, 0)));
        Ranges.add(new UBVDDialRange("红色区域", ScaleUBond / 2, ScaleUBond, new RGB(255, 0, 0)));
    }

    public UBVDDial(ABTreeElement_I parent, String name, String type) {
        super(parent, name, type);
        // Sets the dial name; a subclass constructor can call initName again to replace it.
        initName(DFName);
        //默认两种颜色
        Ranges.add(new UBVDDialRange("绿色区域", ScaleLBond, ScaleUBond / 2, new RGB(0, 255, 0)));
        Ranges.add(new UBVDDialRange("红色区域", ScaleUBond / 2, ScaleUBond, new RGB(255, 0, 0)));
    }


    public void setScaleText(String scaleText) {
        // setScaleTexts can leave the list null, so it is recreated before the new text is
        // appended.
        if (ScaleTexts == null) {
            ScaleTexts = new ArrayList<UBVDDialScaleText>();
        }
        ScaleTexts.add(new UBVDDialScaleText(scaleText));
    }

    public double getInitPoint() {
        return InitPoint;
    }

    public void setInitPoint(double initPoint) {
        InitPoint = initPoint;
    }

    public double getScaleUBond() {
        return ScaleUBond;
    }

    public void setScaleUBond(double scaleUBond) {
        ScaleUBond = scaleUBond;
    }

    public double getScaleLBond() {
        return ScaleLBond;
    }

    public void setScaleLBond(double scaleLBond) {
        ScaleLBond = scaleLBond;
    }

    public double getTickIncrement() {
        return TickIncrement;
    }

    public void setTickIncrement(double tickIncrement) {
        TickIncrement = tickIncrement;
    }

    public int getTickCount() {
        return TickCount;
    }

    public void setTickCount(int tickCount) {
        TickCount = tickCount;
    }

    public int getColorTrans() {
        return ColorTrans;
    }

    public void setColorTrans(int colorTrans) {
        ColorTrans = colorTrans;
    }

    public boolean isUseRange() {
        return UseRange;
    }

    public void setUseRange(boolean useRange) {
        UseRange = useRange;
    }

    public List<UBVDDialRange> getRanges() {
        if (Ranges == null) return null;
        // Sorted on each read, so callers see the comparator order even after entries were added
        // directly to the returned list.
        this.Ranges = AFUtility.sortList(Ranges, CtrCmp);
        return Ranges;
    }

    public void setRanges(List<UBVDDialRange> ranges) {
        Ranges = ranges;
    }

    @Override
    public String getDFName() {
        return DFName;
    }

    public double getCurrentPoint() {
        return CurrentPoint;
    }

    public void setCurrentPoint(double currentPoint) {
        // Clamps into the current bounds. With the default 0..100, 150 becomes 100, -5 becomes 0
        // and 42 stays 42.
        if (currentPoint > ScaleUBond) {
            this.CurrentPoint = ScaleUBond;
        } else if (currentPoint < ScaleLBond) {
            this.CurrentPoint = ScaleLBond;
        } else {
            this.CurrentPoint = currentPoint;
        }
    }

    public RGB getPlotFrontColor() {
        return PlotFrontColor;
    }

    public void setPlotFrontColor(RGB plotFrontColor) {
        PlotFrontColor = plotFrontColor;
    }

    public RGB getPlotBackColor() {
        return PlotBackColor;
    }

    public void setPlotBackColor(RGB plotBackColor) {
        PlotBackColor = plotBackColor;
    }

    public boolean isUseCustPointer() {
        return UseCustPointer;
    }

    public void setUseCustPointer(boolean useCustPointer) {
        UseCustPointer = useCustPointer;
    }


    public RGB getCustPointColor() {
        return CustPointColor;
    }

    public void setCustPointColor(RGB custPointColor) {
        CustPointColor = custPointColor;
    }

    public List<UBVDDialScaleText> getScaleTexts() {
        return ScaleTexts;
    }

    public void setScaleTexts(List<UBVDDialScaleText> scaleTexts) {
        ScaleTexts = scaleTexts;
    }

    public double getTickRadius() {
        return TickRadius;
    }

    public void setTickRadius(double tickRadius) {
        TickRadius = tickRadius;
    }

    public double getTickLabelOffset() {
        return TickLabelOffset;
    }

    public void setTickLabelOffset(double tickLabelOffset) {
        TickLabelOffset = tickLabelOffset;
    }

    public FontData getTickLabelFont() {
        return TickLabelFont;
    }

    public void setTickLabelFont(FontData tickLabelFont) {
        TickLabelFont = tickLabelFont;
    }

    public RGB getMajorScaleColor() {
        return MajorScaleColor;
    }

    public void setMajorScaleColor(RGB majorScaleColor) {
        MajorScaleColor = majorScaleColor;
    }

    public RGB getMinorScaleColor() {
        return MinorScaleColor;
    }

    public void setMinorScaleColor(RGB minorScaleColor) {
        MinorScaleColor = minorScaleColor;
    }
}
