/*
 * Orders show items by Pi and, when Pi ties, by Pj, so (1,5) sorts before (2,0) and (1,2) before
 * (1,5).
 */
package ADM.ViewDes;

import java.util.Comparator;

public class UBShowItemCmpByIJ implements Comparator<UBShowItem> {

	@Override
	public int compare(UBShowItem o1, UBShowItem o2) {
		int snoI1 = o1.Pi;
		int snoJ1 = o1.Pj;
		int snoI2 = o2.Pi;
		int snoJ2 = o2.Pj;
		
		
		if(snoI1>snoI2){
			return 1;
		}else 
			if(snoI1<snoI2){
				return -1;
			}else{
				//如果Pi值相同,则比较Pj
				if(snoJ1>snoJ2){
					return 1;
				}else 
					if(snoJ1<snoJ2){
						return -1;
					}else{
						return 0;
				}
		
			}
	}

	
}
