/*
 * Pairs a key with its value, both set once in the constructor. This class has getters only, so
 * neither can be changed through it afterwards.
 */
package ADM.po;

import java.io.Serializable;

/**
 * 关键字及其对应的值
 * 
 * 
 */
public class AFKeyValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private String Key; // 关键字
	private String Value; // 关键字对应的值

	/**
	 * @param key
	 *            关键字
	 * @param value
	 *            值
	 */
	public AFKeyValue(String key, String value) {
		this.Key = key;
		this.Value = value;
	}

	public String getKey() {
		return Key;
	}

	public String getValue() {
		return Value;
	}

}
