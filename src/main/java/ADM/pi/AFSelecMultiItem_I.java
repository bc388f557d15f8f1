package ADM.pi;

import java.util.List;

/**
 * 带复选的Tree回调函数定义
 * 
 */
public interface AFSelecMultiItem_I {
	
	/**
	 * 选择项目
	 * @param items         选择的项目
	 */
	public abstract void selectItems(List items);

}
