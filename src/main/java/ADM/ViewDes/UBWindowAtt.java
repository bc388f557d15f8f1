/*
 * Plain bean of window attributes: flags for the close, minimise and maximise buttons, the border,
 * resizing, both scroll bars and the title bar, plus the initial width, height and title text.
 * Every flag starts true, the size starts at zero and the title starts null. Each setter stores
 * its argument unchanged, with no range check.
 */
package ADM.ViewDes;

import java.io.Serializable;

/**
 * <p>Description: 窗口属性，用于 AD和 VD</p>
 */

public class UBWindowAtt extends UBWD_B implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean Close = true;
    private boolean Min = true; //最大最小按钮
    private boolean Max = true; //最大最小按钮
    private boolean Border = true;
    private boolean Resize = true;
    private boolean Hscroll = true;
    private boolean Vscroll = true;
    private boolean HaveTitle = true;
    /**
     * Zero until set. Nothing here treats zero specially, so callers decide what a zero size
     * means.
     */
    private int Width = 0;   //初始宽度
    private int Height = 0;  //初始高度
    /**
     * Null until setTitle is called, even when HaveTitle is true.
     */
    private String Title; //标题

    public UBWindowAtt() {
    }

    public boolean isClose() {
        return Close;
    }

    public void setClose(boolean close) {
        Close = close;
    }

    public boolean isMin() {
        return Min;
    }

    public void setMin(boolean min) {
        Min = min;
    }

    public boolean isMax() {
        return Max;
    }

    public void setMax(boolean max) {
        Max = max;
    }

    public boolean isBorder() {
        return Border;
    }

    public void setBorder(boolean border) {
        Border = border;
    }

    public boolean isResize() {
        return Resize;
    }

    public void setResize(boolean resize) {
        Resize = resize;
    }

    public boolean isHscroll() {
        return Hscroll;
    }

    public void setHscroll(boolean hscroll) {
        Hscroll = hscroll;
    }

    public boolean isVscroll() {
        return Vscroll;
    }

    public void setVscroll(boolean vscroll) {
        Vscroll = vscroll;
    }

    public boolean isHaveTitle() {
        return HaveTitle;
    }

    public void setHaveTitle(boolean haveTitle) {
        HaveTitle = haveTitle;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getWidth() {
        return Width;
    }

    public void setWidth(int width) {
        Width = width;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int height) {
        Height = height;
    }
}
