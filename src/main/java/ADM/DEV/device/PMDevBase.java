/*
 * Common settings for a peripheral device node: vendor code and name, model, device name,
 * connection type, port number and timeout. The subclasses below extend it with device-specific
 * fields. Unlike TestMethodDes, its fields are not transient and its setters do not call
 * makeDirty, so changes are stored but not flagged to the tree. Setters store any value given,
 * without checks.
 */
package ADM.DEV.device;

import ADM.po.PMTreeNode;

import sgi.basePi.ABTreeElement_I;

/**
 * 外设基类描述
 *
 */
public class PMDevBase extends PMTreeNode {

	private static final long serialVersionUID = 1L;
	private String ManufactID="";	/** 厂商代码 */
	private String Manufact="";		/** 厂商名称 */
	private String DeviceID="";		/** 设备型号 */
	private String DeviceName="";	/** 设备名称 */
	/**
	 * ConType and ComPort start at 1 and Timeout at 20; no range is enforced.
	 */
	private int ConType=1;			/** 连接方式 */
	private int ComPort=1;			/** 串口号 */
	private int Timeout=20;			/** 通讯超时 */

	public String getManufactID( ) {
		return ManufactID;
	}

	public void setManufactID(String manufactID) {
		ManufactID = manufactID;
	}

	public String getManufact() {
		return Manufact;
	}

	public void setManufact(String manufact) {
		Manufact = manufact;
	}

	public String getDeviceID() {
		return DeviceID;
	}

	public void setDeviceID(String deviceID) {
		DeviceID = deviceID;
	}

	public String getDeviceName() {
		return DeviceName;
	}

	public void setDeviceName(String deviceName) {
		DeviceName = deviceName;
	}

	public int getConType() {
		return ConType;
	}

	public void setConType(int conType) {
		ConType = conType;
	}

	public int getComPort() {
		return ComPort;
	}

	public void setComPort(int comPort) {
		ComPort = comPort;
	}

	public int getTimeout() {
		return Timeout;
	}

	public void setTimeout(int timeout) {
		Timeout = timeout;
	}

	public PMDevBase(ABTreeElement_I parent, String name, String Type) {
        super(parent, name, Type);
	  }
	public PMDevBase() {
    }
}
