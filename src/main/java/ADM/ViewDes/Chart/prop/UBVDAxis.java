/*
 * Abstract serializable base for axis types, with no members beyond its serial version.
 */
package ADM.ViewDes.Chart.prop;

import java.io.Serializable;

/**
 * 坐标轴基类
 * 
 * 
 */
public abstract class UBVDAxis implements Serializable {

	private static final long serialVersionUID = 1L;
}
