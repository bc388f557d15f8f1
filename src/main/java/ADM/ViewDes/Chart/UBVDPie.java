/*
 * Holds pie chart settings (null-value handling, circular shape, start angle, label link margin,
 * maximum label width, direction and alpha). It exposes the sector values and their texts through
 * one CategoryVaule object. getValues and getValueTexts return null when that object is absent.
 * setValues and setValueTexts create it on demand, so either setter can be called first.
 */
package ADM.ViewDes.Chart;

import ADM.ViewDes.Chart.base.UBVDChartObj;
import ADM.ViewDes.Chart.data.CategoryVaule;

import sgi.basePi.ABTreeElement_I;

/**
 * <p>Description: 饼图 </p>
 */

public class UBVDPie extends UBVDChartObj {
    private static final long serialVersionUID = 1L;
    private static final String DFName = "饼图";
    private boolean IgnNullVal = true;

    private boolean Circular = true;
    private double StartAngle = 290;
    private double LabLinkMargin;

    private double MaxLabWidth;
    private int Direction;
    private float ForAlpha = 0.5f;
    /**
     * Transient, so sector data is left out of default serialization. setCategorys can also set it
     * to null, which is why each value and text accessor checks for null before use.
     */
    private transient CategoryVaule Categorys = new CategoryVaule();

    public UBVDPie() {

    }

    public UBVDPie(ABTreeElement_I parent, String name, String type) {
        super(parent, name, type);
        initName(DFName);
    }

    public boolean isIgnNullVal() {
        return IgnNullVal;
    }

    public void setIgnNullVal(boolean ignNullVal) {
        IgnNullVal = ignNullVal;
    }

    public boolean isCircular() {
        return Circular;
    }

    public void setCircular(boolean circular) {
        Circular = circular;
    }

    public double getStartAngle() {
        return StartAngle;
    }

    public void setStartAngle(double startAngle) {
        StartAngle = startAngle;
    }

    public double getLabLinkMargin() {
        return LabLinkMargin;
    }

    public void setLabLinkMargin(double labLinkMargin) {
        LabLinkMargin = labLinkMargin;
    }

    public double getMaxLabWidth() {
        return MaxLabWidth;
    }

    public void setMaxLabWidth(double maxLabWidth) {
        MaxLabWidth = maxLabWidth;
    }

    public int getDirection() {
        return Direction;
    }

    public void setDirection(int direction) {
        Direction = direction;
    }

    public float getForAlpha() {
        return ForAlpha;
    }

    public void setForAlpha(float forAlpha) {
        ForAlpha = forAlpha;
    }

    @Override
    public String getDFName() {
        return DFName;
    }

    public double[] getValues() {      //每个扇区的数值
        if (Categorys == null) return null;
        return Categorys.getYVals();
    }

    public void setValues(double[] values) {
        if (Categorys == null) {
            Categorys = new CategoryVaule();
        }
        Categorys.setYVals(values);
    }

    public String[] getValueTexts() {
        if (Categorys == null) return null;
        return Categorys.getSeries();
    }

    public void setValueTexts(String[] valueTexts) {
        if (Categorys == null) {
            Categorys = new CategoryVaule();
        }
        Categorys.setSeries(valueTexts);
    }

    public CategoryVaule getCategorys() {
        return Categorys;
    }

    public void setCategorys(CategoryVaule categorys) {
        Categorys = categorys;
    }
}
