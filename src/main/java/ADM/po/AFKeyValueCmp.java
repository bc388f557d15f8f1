/*
 * Orders AFKeyValue entries by their value strings in natural String order and ignores the keys.
 * Both values must be non-null, or compareTo throws.
 */
package ADM.po;

import java.util.Comparator;

/**
 * AFKeyValue比较器,用于对一组关键字和其对应的值按值排序
 * 
 * 
 */
public class AFKeyValueCmp implements Comparator<AFKeyValue> {

	/**
	 * 比较AFKeyValue，只是按值进行的比较
	 */
	@Override
	public int compare(AFKeyValue o1, AFKeyValue o2) {
		String sno1 = o1.getValue();
		String sno2 = o2.getValue();
		return sno1.compareTo(sno2);
	}

}
