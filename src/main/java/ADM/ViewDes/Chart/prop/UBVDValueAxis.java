/*
 * Holds the settings of a numeric chart axis as a serializable bean: range mode, bounds and
 * margins, tick unit choice, inversion, arrows, plot orientation, and per-axis (X and Y)
 * visibility, line colour, label text, tick label font and colour. Accessors read and write
 * private fields directly with no range or null checks. The exceptions are the two tick-label font
 * getters, which swap a null font, or a font whose name is null, for a default and store it back,
 * so reading can change state. Each arrow flag has two accessor pairs that share one field.
 */
package ADM.ViewDes.Chart.prop;

import java.io.Serializable;

import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;

/**
 * 数字值轴
 * 
 * 
 */
public class UBVDValueAxis extends UBVDAxis implements Serializable {

	/**
	 * Java serialization matches fields by name, so renaming a field here makes saved instances
	 * load with that field's default value.
	 */
	private static final long serialVersionUID = 1L;
	private boolean AutoRange = true;// 自动范围
	private double AutoRangeMinS = 5d;// 自动范围最小值(%)
	private boolean AutoTickUnitSel = true;// 自动刻度
	private double FixAutoRange = 100d;
	private boolean Inverted;// 反转刻度
	private double LMargin = 100d;
	private double UMargin = 100d;// 上下界限
	private double LBound = 0d;
	private double UBound = 100d;
	private boolean PstvArrow;// 正方向箭头
	private boolean NgtvArrow;// 负方向箭头
	private boolean VerticalTickLab;// 垂直刻度文字

	private boolean XAxisVisible = true;
	private boolean YAxisVisible = true;
	private RGB XAxisRGB;// 轴线颜色
	private RGB YAxisRGB;// 轴线颜色
	private String XAxisLabel;
	private String YAxisLabel;// 轴标签
	/**
	 * This default must stay equal to the one validateFont builds, or a repaired font would differ
	 * from a fresh axis's font.
	 */
	private FontData XTickLabFont = new FontData("Dialog", 10, 14);

	private FontData YTickLabFont = new FontData("Dialog", 10, 14);// 标签字体
	private RGB XTickLabRGB;
	private RGB YTickLabRGB;// 标签字体颜色
	
	private int XTickUnit = 5;
	private int YTickUnit = 5;// 刻度单位
	/**
	 * Any int is accepted here; nothing in this class limits the range beyond the default of 0.
	 */
	private int PlotOrient = 0;// 刻度方向

	public boolean isAutoRange() {
		return AutoRange;
	}

	public void setAutoRange(boolean autoRange) {
		AutoRange = autoRange;
	}

	public double getAutoRangeMinS() {
		return AutoRangeMinS;
	}

	public void setAutoRangeMinS(double autoRangeMinS) {
		AutoRangeMinS = autoRangeMinS;
	}

	public boolean isAutoTickUnitSel() {
		return AutoTickUnitSel;
	}

	public void setAutoTickUnitSel(boolean autoTickUnitSel) {
		AutoTickUnitSel = autoTickUnitSel;
	}

	public double getFixAutoRange() {
		return FixAutoRange;
	}

	public void setFixAutoRange(double fixAutoRange) {
		FixAutoRange = fixAutoRange;
	}

	public boolean isInverted() {
		return Inverted;
	}

	public void setInverted(boolean inverted) {
		Inverted = inverted;
	}

	public double getLMargin() {
		return LMargin;
	}

	public void setLMargin(double margin) {
		LMargin = margin;
	}

	public double getUMargin() {
		return UMargin;
	}

	public void setUMargin(double margin) {
		UMargin = margin;
	}

	public double getLBound() {
		return LBound;
	}

	public void setLBound(double bound) {
		LBound = bound;
	}

	public double getUBound() {
		return UBound;
	}

	public void setUBound(double bound) {
		UBound = bound;
	}

	/**
	 * Same field as isPstvArrow/setPstvArrow, so a value set through either pair is read back by
	 * the other.
	 */
	public boolean isPositiveArrow() {
		return PstvArrow;
	}

	public void setPositiveArrow(boolean positiveArrow) {
		PstvArrow = positiveArrow;
	}

	/**
	 * Same field as isNgtvArrow/setNgtvArrow; both pairs must stay pointed at NgtvArrow.
	 */
	public boolean isNegativeArrow() {
		return NgtvArrow;
	}

	public void setNegativeArrow(boolean negativeArrow) {
		NgtvArrow = negativeArrow;
	}

	public boolean isVerticalTickLab() {
		return VerticalTickLab;
	}

	public void setVerticalTickLab(boolean verticalTickLab) {
		VerticalTickLab = verticalTickLab;
	}

	public String getXAxisLabel() {
		return XAxisLabel;
	}

	public void setXAxisLabel(String axisLabel) {
		XAxisLabel = axisLabel;
	}

	public String getYAxisLabel() {
		return YAxisLabel;
	}

	public void setYAxisLabel(String axisLabel) {
		YAxisLabel = axisLabel;
	}

	public int getPlotOrient() {
		return PlotOrient;
	}

	public void setPlotOrient(int plotOrient) {
		PlotOrient = plotOrient;
	}

	public int getXTickUnit() {
		return XTickUnit;
	}

	public void setXTickUnit(int tickUnit) {
		XTickUnit = tickUnit;
	}

	public int getYTickUnit() {
		return YTickUnit;
	}

	public void setYTickUnit(int tickUnit) {
		YTickUnit = tickUnit;
	}

	public boolean isPstvArrow() {
		return PstvArrow;
	}

	public void setPstvArrow(boolean pstvArrow) {
		PstvArrow = pstvArrow;
	}

	public boolean isNgtvArrow() {
		return NgtvArrow;
	}

	public void setNgtvArrow(boolean ngtvArrow) {
		NgtvArrow = ngtvArrow;
	}

	public boolean isXAxisVisible() {
		return XAxisVisible;
	}

	public void setXAxisVisible(boolean axisVisible) {
		XAxisVisible = axisVisible;
	}

	public boolean isYAxisVisible() {
		return YAxisVisible;
	}

	public void setYAxisVisible(boolean axisVisible) {
		YAxisVisible = axisVisible;
	}

	public RGB getXAxisRGB() {
		return XAxisRGB;
	}

	public void setXAxisRGB(RGB axisRGB) {
		XAxisRGB = axisRGB;
	}

	public RGB getYAxisRGB() {
		return YAxisRGB;
	}

	public void setYAxisRGB(RGB axisRGB) {
		YAxisRGB = axisRGB;
	}

	public FontData getXTickLabFont() {
		// The repaired value is written back before returning. For example, after
		// setXTickLabFont(null), the first call stores and returns a new default font, and later
		// calls return that same stored object. A caller that edits the returned FontData
		// therefore changes this axis.
		XTickLabFont=validateFont(this.XTickLabFont);
		return XTickLabFont;
	}

	/**
	 * Null is accepted here; the repair happens later, in the getter.
	 */
	public void setXTickLabFont(FontData tickLabFont) {
		XTickLabFont = tickLabFont;
	}

	public FontData getYTickLabFont() {
		YTickLabFont=validateFont(this.YTickLabFont);
		return YTickLabFont;
	}

	public void setYTickLabFont(FontData tickLabFont) {
		YTickLabFont = tickLabFont;
	}

	public RGB getXTickLabRGB() {
		return XTickLabRGB;
	}

	public void setXTickLabRGB(RGB tickLabRGB) {
		XTickLabRGB = tickLabRGB;
	}

	public RGB getYTickLabRGB() {
		return YTickLabRGB;
	}

	public void setYTickLabRGB(RGB tickLabRGB) {
		YTickLabRGB = tickLabRGB;
	}
	 // 字体为空或无数据时，换成默认字体
	 private FontData validateFont(FontData aFont){
	    	// A null font gets a new default instance rather than a shared one, so each axis owns
	    	// its own font object.
	    	if(aFont==null){
	    	 aFont=new FontData("Dialog", 10, 14);
	    	 return aFont;
	    	}
	    	// Only the name is checked; a font with a name but an odd height or style is passed
	    	// back unchanged.
	    	if(aFont.getName()==null){
	    		 aFont=new FontData("Dialog", 10, 14);
	    		 return aFont;	
	    	}
	    	
	    	return aFont;
	    }

}
