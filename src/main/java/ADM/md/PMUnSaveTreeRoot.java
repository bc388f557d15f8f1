/*
 * Plain serializable record of a tree root's identity and audit fields, with an extra untyped obj
 * slot. Each accessor just reads or writes its field, and nothing is checked or derived.
 */
package ADM.md;

import java.io.Serializable;

/**
 * 未保存TreeRoot记录类
 */
public class PMUnSaveTreeRoot implements Serializable {
	private String SC; //编号属性
	private String Type;	// 树节点类型描述
	/**
	 * Starts at 0; the other fields start null or false until set.
	 */
	private int SNo = 0; //编号属性
	private String Code; //编码属性
	private String Name; //名字属性
	private String Text; //描述属性
	private String Ann; //注释属性
	/**
	 * Only the caller gives this flag meaning; nothing here acts on it.
	 */
	private boolean Slt; //是否删除
	private String GUID;  //GUID
	private String ID;   //标识
	private String Ap;  //模块
	private String SysCode; //系统标识
	private String Author; //作者
	/**
	 * Dates are kept as plain strings with no format check.
	 */
	private String CDate; //创建日期
	private String Mender; //修改人
	private String MDate; //修改日期
	private String MAnn; //修改注释
	/**
	 * Set by the caller only; nothing here increments or derives it.
	 */
	private int SaveTime; //保存时间，对同一用户的多次保存做出区分
	public Object getObj() {
		return obj;
	}

	public void setObj(Object obj) {
		this.obj = obj;
	}

	/**
	 * Declared after its accessors but is an ordinary instance field. Because it is not transient,
	 * serializing an instance requires whatever object it holds to be Serializable.
	 */
	private Object obj;
	public String getSC() {
		return SC;
	}

	public void setSC(String sc) {
		SC = sc;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

	public int getSNo() {
		return SNo;
	}

	public void setSNo(int no) {
		SNo = no;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getText() {
		return Text;
	}

	public void setText(String text) {
		Text = text;
	}

	public String getAnn() {
		return Ann;
	}

	public void setAnn(String ann) {
		Ann = ann;
	}


	public boolean isSlt() {
		return Slt;
	}

	public void setSlt(boolean slt) {
		Slt = slt;
	}

	public String getGUID() {
		return GUID;
	}

	public void setGUID(String guid) {
		GUID = guid;
	}

	public String getID() {
		return ID;
	}

	public void setID(String id) {
		ID = id;
	}

	public String getAp() {
		return Ap;
	}

	public void setAp(String ap) {
		Ap = ap;
	}

	public String getSysCode() {
		return SysCode;
	}

	public void setSysCode(String sysCode) {
		SysCode = sysCode;
	}

	public String getAuthor() {
		return Author;
	}

	public void setAuthor(String author) {
		Author = author;
	}

	public String getCDate() {
		return CDate;
	}

	public void setCDate(String date) {
		CDate = date;
	}

	public String getMender() {
		return Mender;
	}

	public void setMender(String mender) {
		Mender = mender;
	}

	public String getMDate() {
		return MDate;
	}

	public void setMDate(String date) {
		MDate = date;
	}

	public String getMAnn() {
		return MAnn;
	}

	public void setMAnn(String ann) {
		MAnn = ann;
	}

	public int getSaveTime() {
		return SaveTime;
	}

	public void setSaveTime(int saveTime) {
		SaveTime = saveTime;
	}

}
