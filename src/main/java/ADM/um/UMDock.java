/*
 * Typed constant pattern: each dock position is one shared instance pairing a display name with a
 * numeric code, and toString returns the name, so string output shows LEFT, RIGHT and so on rather
 * than the number.
 */
package ADM.um;

/**
 * <pre>
 * 类名称：UMDock
 * 类描述：用户模型停靠位置枚举。AD4 环境中使用此值确定视图的停靠位置。
 * </pre>
 */
public class UMDock
{

    private final String name;

    private final int value;

    /**
     * Public, so positions beyond the five below can be built; equals is not overridden, so two
     * instances with the same name and value still compare unequal.
     */
    public UMDock(String name, int value)
    {
        this.name = name;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public int getValue()
    {
        return value;
    }

    public String toString()
    {
        return this.name;
    }

    /**
     * 浮动在左边
     */
    public static final UMDock LEFT = new UMDock("LEFT", 1);

    /**
     * 浮动在右边
     */
    public static final UMDock RIGHT = new UMDock("RIGHT", 2);

    /**
     * 浮动在上边
     */
    public static final UMDock TOP = new UMDock("TOP", 3);

    /**
     * 浮动在下边
     */
    public static final UMDock BOTTOM = new UMDock("BOTTOM", 4);

    /**
     * 浮动成一个自文件夹状
     */
    public static final UMDock STACK = new UMDock("STACK", 5);
}
