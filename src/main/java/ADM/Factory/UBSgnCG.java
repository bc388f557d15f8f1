package ADM.Factory;

public class UBSgnCG
{
	public static final int UnSgn = 0;// 无标记
	public static final int SrvSgn = 1;// 服务器签名
	public static final int ClinetSgn = 2;// 客户端签名
	public static final int InptUnq = 4;// 不能输入
	public static final int InputSgn = 8;// 输入设备标记
	public static final int LocalPam = 0x10;// 本地配置参数
	public static final int CompPam = 0x20;// 公司配置参数
	public static final int ServerPam = 0x40;// 整体系统配置参数
}
