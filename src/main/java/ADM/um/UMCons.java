package ADM.um;

/**
 * 
 * 类名称：UMCons<br>
 * 类描述：用户模型常量定义<br>
 */
public class UMCons
{

    /**
     * 左侧
     */
    public final static int Left = 0;

    /**
     * 右侧
     */
    public final static int Right = 1;

    /**
     * 底部
     */
    public final static int Bottom = 2;
}
