/*
 * Public-field serializable record of a control's drag order, SNo, visibility and start position
 * Pi/Pj on its parent form.
 */
package ADM.ViewDes;

import java.io.Serializable;

/**
 * 描述某个控件在父表单上的顺序 位置
 *
 */
public class UBShowItemOrder implements Serializable {
	private static final long serialVersionUID = 1L;

/*
 * 拖动顺序
 * 
 */
	public int ID;

	public int ID2;
	
	public int SNo;
	
	public boolean Show;
	/**
	 * 控件的开始位置
	 */
	public int Pi;
	public int Pj;

}
