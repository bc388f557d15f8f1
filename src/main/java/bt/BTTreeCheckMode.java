/*
 * Wraps one tree check-mode code from BTTreeCheckModeGC in a shared instance per mode, with a
 * protected constructor. CheckMode is a public, non-final field read directly rather than through
 * a getter.
 */
package bt;

/**
 * 类名：BTTreeCheckMode<br/>
 * 描述：树值检查规则 <br>
 */
public final class BTTreeCheckMode
{

    /**
     * CheckMode:检查方式 <br>
     */
    public int CheckMode;

    public final static BTTreeCheckMode SINGLE = new BTTreeCheckMode(
            BTTreeCheckModeGC.SINGLE);

    public final static BTTreeCheckMode LINKED = new BTTreeCheckMode(
            BTTreeCheckModeGC.LINKED);

    public final static BTTreeCheckMode LINK_DOWN_CLEARUP = new BTTreeCheckMode(
            BTTreeCheckModeGC.LINK_DOWN_CLEARUP);

    protected BTTreeCheckMode(int cm)
    {
        this.CheckMode = cm;
    }
}
