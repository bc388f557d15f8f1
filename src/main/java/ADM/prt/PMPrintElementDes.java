/*
 * Abstract print-model element whose change notifications do one thing: mark it dirty.
 * fireStructureChange forwards to firePropertyChange with a null old value, and that calls
 * setDirty(true), which each subclass implements. The property name and the values passed in are
 * not used here.
 */
package ADM.prt;

import java.io.Serializable;

/**
 * 打印图形模型元素的基类(点、连线、标签、图)
 * <p>属性或结构(子元素、连接)发生变化时由子类调用fire*方法, 元素随之标记为已修改
 */
public abstract class PMPrintElementDes implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 是否已修改
	 */
	public abstract boolean isDirty();

	/**
	 * 设置是否已修改
	 */
	public abstract void setDirty(boolean dirty);

	/**
	 * 属性prop由oldValue变为newValue
	 */
	protected void firePropertyChange(String prop, Object oldValue, Object newValue) {
		setDirty(true);
	}

	/**
	 * 结构prop(子元素列表、输入/输出连接)发生变化, child为增删的元素或新的列表
	 */
	protected void fireStructureChange(String prop, Object child) {
		firePropertyChange(prop, null, child);
	}
}
