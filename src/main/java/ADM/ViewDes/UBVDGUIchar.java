/*
 * A UBVDGUI subtype that adds only its serial version and a display-name constant.
 */
package ADM.ViewDes;

import java.io.Serializable;

public class UBVDGUIchar extends UBVDGUI implements Serializable{
	private static final long serialVersionUID = 1L;
	private final static String DFName="图形控件";
}
