/*
 * Orders tree elements by ascending SNo, returning 0 for equal numbers so their relative order is
 * left to the sort.
 */
package sgi.basePo;

import java.util.Comparator;

import sgi.basePi.ABBEO_I;

public class ABTreeElmCmp implements Comparator<ABBEO_I> {

	public int compare(ABBEO_I o1, ABBEO_I o2) {
		int sno1 = o1.getSNo();
		int sno2 = o2.getSNo();
		if(sno1>sno2) return 1;
		else if(sno1<sno2) return -1;
		else return 0;
	}

}
