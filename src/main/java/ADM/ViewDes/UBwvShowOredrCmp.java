/*
 * Orders show items by ascending SNo, using comparisons rather than subtraction, so extreme values
 * cannot overflow.
 */
package ADM.ViewDes;

import java.util.Comparator;

public class UBwvShowOredrCmp implements Comparator<UBShowItemOrder> {

    @Override
    public int compare(UBShowItemOrder o1, UBShowItemOrder o2) {
        int sno1 = o1.SNo;
        int sno2 = o2.SNo;
        if (sno1 > sno2) {
            return 1;
        } else if (sno1 < sno2) {
            return -1;
        }
        return 0;
    }

}
