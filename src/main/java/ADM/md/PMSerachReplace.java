/*
 * Node holding find-and-replace data: the search path, the text to find and its replacement, plus
 * a file name, last update time, row number and content. Every field has a plain getter and setter
 * with no checks.
 */
package ADM.md;

import ADM.po.PMTreeNode;

public class PMSerachReplace extends PMTreeNode{
	private static final long serialVersionUID = 1L;
	private static final String DFName = "查找替换";
	//查找路径：1.配置管理>>配置组>>菜单>> ... ;  2:项目设计>>设计组>>截面>> ... ;
	private String Path;
	//查找名称
	private String SearchName;
	//替换名称
	private String ReplaceName;
	//文件名称
	private String FileName;
	//最后更新时间
	private String UpdatTime;
	//行号
	private int RowNum;
	//内容
	private String Contents;
	
	public String getPath() {
		return Path;
	}
	public void setPath(String path) {
		Path = path;
	}
	public String getSearchName() {
		return SearchName;
	}
	public void setSearchName(String searchName) {
		SearchName = searchName;
	}
	public String getReplaceName() {
		return ReplaceName;
	}
	public void setReplaceName(String replaceName) {
		ReplaceName = replaceName;
	}
	public String getFileName() {
		return FileName;
	}
	public void setFileName(String fileName) {
		FileName = fileName;
	}
	/**
	 * UpdatTime is kept as a string, so no date format is enforced here.
	 */
	public String getUpdatTime() {
		return UpdatTime;
	}
	public void setUpdatTime(String updatTime) {
		UpdatTime = updatTime;
	}
	/**
	 * RowNum is an int and starts at 0 until it is set.
	 */
	public int getRowNum() {
		return RowNum;
	}
	public void setRowNum(int rowNum) {
		RowNum = rowNum;
	}
	public String getContents() {
		return Contents;
	}
	public void setContents(String contents) {
		Contents = contents;
	}
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	@Override
	public String getDFName() {
		return DFName;
	}

}
