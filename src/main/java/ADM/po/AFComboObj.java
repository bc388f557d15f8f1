/*
 * Holds a key, a value, a display text and an annotation for one list entry, and converts them to
 * and from a single '~'-delimited string. objToString writes Key, Value, TKey and Ann in that
 * order, each followed by '~', and writes a null field as empty. stringToObj reads the fields back
 * by position. The transient Combo flag is not part of the string form or the hash.
 */
package ADM.po;

import ADM.pi.AFTransferable_I;

import AF.ut.AFutStrAdvFun;

import java.io.Serializable;

/**
 * 通用下拉列表对象
 * 
 * 
 */
public class AFComboObj implements AFTransferable_I, Serializable {

	private String Key = ""; // 对象的关键字
	private String Value = ""; // 对象的值
	/**
	 * getText/setText and getTKey/setTKey all read and write this one field.
	 */
	private String TKey = ""; // 对象显示用的字
	private String Ann = ""; // 对象的注释

	// 是否已经用于下拉列表
	transient public boolean Combo;

	/**
	 * 缺省的构造函数
	 */
	public AFComboObj() {

	}

	/**
	 * AFComboObj的构造处理方法
	 * 
	 * @param key
	 *            文本关健字
	 * @param val
	 *            列表框用关健字
	 * @param text
	 *            文本内容
	 * @param ann
	 *            注释
	 */
	public AFComboObj(String key, String val, String text, String ann) {
		this.Key = key;
		this.Value = val;
		this.TKey = text;
		this.Ann = ann;
	}

	/**
	 * AFComboObj的序列化方法
	 */
	@Override
	public String objToString() {
		// Example: key "A", value null, text "B", annotation "C" gives "A~~B~C~". A trailing '~'
		// is always written, so the output holds exactly four tildes.
		StringBuilder strVal = new StringBuilder();
		if (Key != null) {
			strVal.append(Key);
		}
		strVal.append("~");
		if (Value != null) {
			strVal.append(Value);
		}
		strVal.append("~");
		if (TKey != null) {
			strVal.append(TKey);
		}
		strVal.append("~");
		if (Ann != null) {
			strVal.append(Ann);
		}
		strVal.append("~");
		return strVal.toString();
	}

	/**
	 * AFComboObj的反序列化方法
	 */
	@Override
	public void stringToObj(String str) {
		// The array gets one slot for each '~'-separated segment: the count of '~' plus one. For
		// "A~~B~C~" that is 4 + 1 = 5 slots. The string must carry at least the four positions
		// that objToString writes, because indices 0 to 3 are read.
		int n = AFutStrAdvFun.getAmtCharInStr(str, '~') + 1;
		String[] mebs = new String[n];
		n = AFutStrAdvFun.gainWDsFromString(str, 0, '~', mebs, 0);
		this.Key = mebs[0];
		this.Value = mebs[1];
		this.TKey = mebs[2];
		this.Ann = mebs[3];
	}

	/**
	 * 取得AFComboObj的KEY
	 * 
	 * @return key
	 */
	public String getKey() {
		return Key;
	}

	/**
	 * 设定AFComboObj的KEY
	 * 
	 * @param key
	 */
	public void setKey(final String key) {
		this.Key = key;
	}

	/**
	 * 取得AFComboObj的字符内容
	 * 
	 * @return
	 */
	public String getText() {
		return TKey;
	}

	/**
	 * 设定AFComboObj的字符内容
	 * 
	 * @param text
	 */
	public void setText(String text) {
		this.TKey = text;
	}

	/**
	 * 取得AFComboObj的注释
	 * 
	 * @return
	 */
	public String getAnn() {
		return Ann;
	}

	/**
	 * 设定AFComboObj的注释
	 * 
	 * @param ann
	 */
	public void setAnn(String ann) {
		this.Ann = ann;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		int ctlhc = 0;

		// All four text fields go into the hash. Combo is left out.
		result = prime * result + ((Key == null) ? 0 : Key.hashCode());
		result = prime * result + ((TKey == null) ? 0 : TKey.hashCode());
		result = prime * result + ((Value == null) ? 0 : Value.hashCode());
		result = prime * result + ((Ann == null) ? 0 : Ann.hashCode());

		return result;
	}

	public String getValue() {
		return Value;
	}

	public void setValue(String value) {
		Value = value;
	}

	public String getTKey() {
		return TKey;
	}

	public void setTKey(String key) {
		TKey = key;
	}

}
