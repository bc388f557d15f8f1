package ADM.pi;

/**
 * [接口]表格得到需要显示的文本
 */
public interface AFpiUCGetTableText_I {
	/**
	 * 得到字段文本
	 * @param obj 触发的属性
	 * @param fieldName 字段名
	 * @return 字段文本
	 */
	public abstract String getFieldText(Object obj,String fieldName);
	
	/**
	 * 得到列文本
	 * @param obj 触发的属性
	 * @param clName 列号
	 * @return 列文本
	 */
	public abstract String getColumnText(Object obj,int clName);
	
	
	
}
