/*
 * Holds the settings and data of a bar chart node: bar outline drawing, item margin, a maximum bar
 * width that starts at 0.05, and item label visibility. Data items are CategoryVaule objects in a
 * transient list, added whole or built from a name and X/Y arrays, and the list is recreated empty
 * by readResolve.
 */
package ADM.ViewDes.Chart;

import ADM.ViewDes.Chart.base.UBVDARChart;
import ADM.ViewDes.Chart.data.CategoryVaule;

import java.util.ArrayList;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

/**
 * <p>Description:柱状图 </p>
 */

public class UBVDBar extends UBVDARChart {
    private static final long serialVersionUID = 1L;
    private static final String DFName = "柱状图";

    private boolean DrawBarOutline = false;
    private double ItemMargin;

    private double MaxBarWidth = 0.05;
    private boolean ItemLabVisible;
    private transient List<CategoryVaule> Categorys = new ArrayList<CategoryVaule>(); //数据项

    public UBVDBar() {
    }

    private Object readResolve() {
        // Transient fields are not restored on deserialization, so the list is reset to a new
        // empty one here; data items present before writing are lost and must be added again.
        Categorys = new ArrayList<CategoryVaule>();
        return this;
    }

    public UBVDBar(ABTreeElement_I parent, String name, String type) {
        super(parent, name, type);
        // Passes the fixed default name to initName after the superclass constructor has set
        // parent, name and type.
        initName(DFName);
    }

    public boolean isDrawBarOutline() {
        return DrawBarOutline;
    }

    public void setDrawBarOutline(boolean drawBarOutline) {
        DrawBarOutline = drawBarOutline;
    }

    public double getItemMargin() {
        return ItemMargin;
    }

    public void setItemMargin(double itemMargin) {
        ItemMargin = itemMargin;
    }

    public double getMaxBarWidth() {
        return MaxBarWidth;
    }

    public void setMaxBarWidth(double maxBarWidth) {
        MaxBarWidth = maxBarWidth;
    }

    public boolean isItemLabVisible() {
        return ItemLabVisible;
    }

    public void setItemLabVisible(boolean itemLabVisible) {
        ItemLabVisible = itemLabVisible;
    }

    public List<CategoryVaule> getCategorys() {
        // Returns the list held by the chart, not a copy, so changes made through it alter the
        // chart's data.
        return Categorys;
    }

    public void setCategorys(List<CategoryVaule> categorys) {
        // Replaces the list reference; passing null makes later add and clear calls throw
        // NullPointerException.
        Categorys = categorys;
    }

    public void addCategory(CategoryVaule aCategory) {
        Categorys.add(aCategory);
    }
    //自动填值

    public void addCategory(String CategoryName, String[] XVals, double[] YVals) {
        CategoryVaule aCategory = new CategoryVaule();
        aCategory.setCategory(CategoryName);
        aCategory.setXVals(XVals);
        aCategory.setYVals(YVals);
        Categorys.add(aCategory);
    }

    public void clearCategorys() {
        Categorys.clear();
    }

    @Override
    public String getDFName() {
        return DFName;
    }
}
