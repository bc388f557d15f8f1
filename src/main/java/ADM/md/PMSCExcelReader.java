/*
 * Node holding the inputs of a standard-code import: the organization code, subsystem code, file
 * path and a prompt message. Each one has a plain getter and setter.
 */
package ADM.md;

import ADM.po.PMTreeNode;

public class PMSCExcelReader extends PMTreeNode{
	
	private static final long serialVersionUID = 1L;
	private static final String DFName = "标准代码导入";
	
     //组织机构编码
	private String AppCode;
	//子系统编码
	private String SysCode;
	//导入文件路径
	private String FilePath;
	//导入命令提示信息
	private String PromptInfo;
	
	public String getAppCode() {
		return AppCode;
	}
	public void setAppCode(String appCode) {
		AppCode = appCode;
	}
	public String getSysCode() {
		return SysCode;
	}
	public void setSysCode(String sysCode) {
		SysCode = sysCode;
	}
	public String getFilePath() {
		return FilePath;
	}
	public void setFilePath(String filePath) {
		FilePath = filePath;
	}
	public String getPromptInfo() {
		return PromptInfo;
	}
	public void setPromptInfo(String promptInfo) {
		PromptInfo = promptInfo;
	}

	/**
	 * Static, so it exposes the serialization id without needing an instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	@Override
	public String getDFName() {
		return DFName;
	}
	
	

}
