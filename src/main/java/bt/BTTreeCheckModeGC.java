/*
 * Integer codes for the tree check modes used by BTTreeCheckMode; the values 1, 4 and 8 are
 * distinct single bits.
 */
package bt;

/**
 * 类名：BTTreeCheckModeGC<br/>
 * 描述：树值检查规则常量 <br>
 */
public final class BTTreeCheckModeGC
{

    public static final int SINGLE = 1;

    public static final int LINKED = 4;

    /**
     * 清理下级
     */
    public static final int LINK_DOWN_CLEARUP = 8;

}
