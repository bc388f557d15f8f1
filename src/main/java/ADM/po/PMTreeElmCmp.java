/*
 * Orders parameter-tree elements by ascending SNo and returns 0 when they are equal. It compares
 * with > and < rather than subtracting, which avoids integer overflow.
 */
package ADM.po;

import java.util.Comparator;

/**
 * PMTreeElmCmp 参数树元素排序比较器，以序号比较
 * 
 * 
 */
public class PMTreeElmCmp implements Comparator<PMTreeElement_B> {

	@Override
	public int compare(PMTreeElement_B o1, PMTreeElement_B o2) {
		int sno1 = o1.getSNo();
		int sno2 = o2.getSNo();
		if (sno1 > sno2)
			return 1;
		else if (sno1 < sno2)
			return -1;
		return 0;
	}

}
