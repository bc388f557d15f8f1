/*
 * Fixed set of shared icon instances, each wrapping an integer code read through getIcon. The
 * constructor is protected, so new codes come only from this package or subclasses.
 */
package bt;

/**
 * <pre>
 * 类名称：BTMsgIcon
 * 类描述：用户模型弹出窗口提示框的图标
 * </pre>
 */
public final class BTMsgIcon
{

    private int icon;

    public final static BTMsgIcon QUESTION = new BTMsgIcon(3);

    public final static BTMsgIcon ERROR = new BTMsgIcon(1);

    public final static BTMsgIcon INFORMATION = new BTMsgIcon(2);

    public final static BTMsgIcon WARNING = new BTMsgIcon(4);

    /**
     * CANCEL carries the same code 1 as ERROR, so comparing getIcon values cannot tell them apart;
     * only reference comparison can.
     */
    public final static BTMsgIcon CANCEL = new BTMsgIcon(1);

    public final static BTMsgIcon NONE = new BTMsgIcon(0);

    /**
     * 构造
     * 
     * @param ic
     */
    protected BTMsgIcon(int ic)
    {
        this.icon = ic;
    }

    public int getIcon()
    {
        return this.icon;
    }
}
