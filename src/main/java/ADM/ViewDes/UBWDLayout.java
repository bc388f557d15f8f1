package ADM.ViewDes;

import java.io.Serializable;

/**
 * <b>功能描述：各种布局类。</b>
 */
public abstract class UBWDLayout extends UBWD_B implements Serializable
{
	/*序列化版本号*/
	private static final long serialVersionUID = 1;
	
}
