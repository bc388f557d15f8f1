/*
 * Device node adding settings for a PIN pad: repeat count, baud rate, pad type, PIN length, master
 * and working key numbers with their key strings, card number and encrypted PIN. Every field is a
 * plain value with a getter and a setter that stores its argument unchanged, without validation.
 * The key and PIN strings are held exactly as set and are not transient, so they are serialized
 * with the node.
 */
package ADM.DEV.device;

import sgi.basePi.ABTreeElement_I;

public class PMDevPassPad extends PMDevBase{

	private static final long serialVersionUID = -1659204670489913093L;
	/**
	 * Defaults: Rtimes 2, BaudRate 1200, and 0 for PadType, LenLimt and both key numbers; the
	 * string fields start empty.
	 */
	private int Rtimes=2;			/*重复次数*/
	private int BaudRate=1200;		/*波特率*/
	private int PadType=0;			/*键盘类型*/
	private int LenLimt=0;			/*PIN输入长度*/
	private int MkeyId=0;			/*主密钥编号*/
	private String Mkey="";			/*主密钥信息*/
	private int WkeyId=0;			/*工作密钥编号*/
	private String Wkey="";			/*工作密钥密文*/
	private String CardNum="";		/*卡号*/
	private String EncryptPin="";	/*PIN加密后密文*/

	public  int getRtimes() {
		return Rtimes;
	}

	public void setRtimes(int rtimes) {
		Rtimes = rtimes;
	}

	public  int getBaudRate() {
		return BaudRate;
	}

	public void setBaudRate(int baudRate) {
		BaudRate = baudRate;
	}

	public  int getPadType() {
		return PadType;
	}

	public void setPadType(int padType) {
		PadType = padType;
	}

	public int getLenLimt() {
		return LenLimt;
	}

	public void setLenLimt(int lenLimt) {
		LenLimt = lenLimt;
	}

	public int getMkeyId() {
		return MkeyId;
	}

	public void setMkeyId(int mkeyId) {
		MkeyId = mkeyId;
	}

	public String getMkey() {
		return Mkey;
	}

	public void setMkey(String mkey) {
		Mkey = mkey;
	}

	public int getWkeyId() {
		return WkeyId;
	}

	public void setWkeyId(int wkeyId) {
		WkeyId = wkeyId;
	}

	public String getWkey() {
		return Wkey;
	}

	public void setWkey(String wkey) {
		Wkey = wkey;
	}

	public String getCardNum() {
		return CardNum;
	}

	public void setCardNum(String cardNum) {
		CardNum = cardNum;
	}

	public String getEncryptPin() {
		return EncryptPin;
	}

	public void setEncryptPin(String encryptPin) {
		EncryptPin = encryptPin;
	}

	public PMDevPassPad(ABTreeElement_I parent, String name, String Type) {
        super(parent, name, Type);
	 }
	public PMDevPassPad(){}
}
