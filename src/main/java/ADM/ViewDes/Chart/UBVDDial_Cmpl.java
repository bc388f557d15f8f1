/*
 * Extends the dial settings with a slider: whether it is used, a position code and the slider
 * object itself, with each instance getting its own slider. Every constructor delegates to the
 * dial, so the two default ranges are present. The three-argument form also renames the element
 * after the parent has set the dial name.
 */
package ADM.ViewDes.Chart;

import ADM.ViewDes.Chart.prop.UBVDDialSlider;

import sgi.basePi.ABTreeElement_I;

/**
 * <p>Description: 复合仪表盘 </p>
 */

public class UBVDDial_Cmpl extends UBVDDial {
    private static final long serialVersionUID = 1L;
    private static final String DFName = "复合仪表盘";

    private boolean UseSlider = false;
    private int SliderPosition = 1;
    private UBVDDialSlider Slider = new UBVDDialSlider();

    public UBVDDial_Cmpl() {
    }

    public UBVDDial_Cmpl(double point) {
        super(point);
    }

    public UBVDDial_Cmpl(ABTreeElement_I parent, String name, String type) {
        super(parent, name, type);
        // Runs after the parent constructor's initName call, so this composite name replaces the
        // plain dial name.
        initName(DFName);
    }

    @Override
    public String getDFName() {
        return DFName;
    }

    public boolean isUseSlider() {
        return UseSlider;
    }

    public void setUseSlider(boolean useSlider) {
        UseSlider = useSlider;
    }

    public int getSliderPosition() {
        return SliderPosition;
    }

    public void setSliderPosition(int sliderPosition) {
        SliderPosition = sliderPosition;
    }

    public UBVDDialSlider getSlider() {
        return Slider;
    }

    public void setSlider(UBVDDialSlider slider) {
        Slider = slider;
    }
}
