/*
 * One row of a configuration group: values holds the cells by column position, keys names the
 * columns, and SNo gives the row's place when the group sorts its rows. A cell is read either by a
 * 1-based column number or by a column code. A code is found by its index in keys and then read at
 * the same position in values, so the two arrays must stay aligned.
 */
package ADM.co;

import java.io.Serializable;
import java.util.Arrays;

import sgi.basePo.ABBEO;

/**
 * 配置对象(CO)中一个组(PMCoGroup)的一行记录
 * <p>values与所属组的columnCodes按列一一对应; keys(列代码)由组在取记录时重新设置
 */
public class PMCoRecord extends ABBEO implements Serializable {
	private static final long serialVersionUID = -3017725284573381644L;
	//Data
	private PMCoGroup parent;
	private String[] keys;/* 列代码，即组的columnCodes */
	private String[] values;/* 各列的值，与keys按下标对应 */
	private int SNo;/* 序号，组内按此排序 */

	public PMCoRecord(int columnCount) {
		// A negative column count gives an empty array instead of a NegativeArraySizeException.
		values = new String[columnCount < 0 ? 0 : columnCount];
	}

	public String[] getKeys() {	return keys;}
	public void setKeys(String[] keys) { this.keys = keys;}
	public String[] getValues() { return values;}
	public void setValues(String[] values) { this.values = values;}

	public void setParent(PMCoGroup parent) { this.parent = parent;}

	/* 根据列代码取值，无此列时返回null */
	public String getValue(String code) {
		// indexOf returns -1 for an absent code, and -1 + 1 = 0 is out of range for getValue(int),
		// so an unknown column gives null. With keys {"A","B"}, code "B" becomes getValue(2),
		// which reads values[1].
		return keys == null ? null : getValue(Arrays.asList(keys).indexOf(code) + 1);
	}
	/* 根据列号取值，列号从1开始；越界时返回null */
	public String getValue(int no) {
		// Column numbers start at 1: number 0, a negative number or anything above values.length
		// returns null instead of throwing.
		if (values == null || no < 1 || no > values.length)
			return null;
		return values[no - 1];
	}

	@Override
	public int getSNo() { return SNo;}
	public void reSetSNo(int no) { SNo = no;}
}
