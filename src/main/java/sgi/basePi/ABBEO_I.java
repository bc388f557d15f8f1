package sgi.basePi;

import org.eclipse.swt.graphics.RGB;

/**
 * 业务实体对象接口
 *
 */
public interface ABBEO_I {
	
	/**
	 * 获取当前对象颜色，可用于Table的颜色列单元格等场合
	 * @return
	 */
	public RGB getColor();
	
	/**
	 * 获取字段值，sFieldName为字段名称
	 * @param sFieldName
	 * @return
	 */
	public String getFieldImage(String sFieldName);
	
	
	/**
	 * 返回对象序列号，用于获取TableItem的相应的内容
	 * @return
	 */
	public int getSNo();
}
