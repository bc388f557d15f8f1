package ADM.pi;

public interface UBCtlValidat_I {
	/**
	 * 验证自己
	 * @return 是否合法
	 */
	public boolean isValidat();
}
