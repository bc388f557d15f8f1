/*
 * Orders toolbars by ascending getSNo value, using comparisons rather than subtraction, so large
 * sequence numbers cannot overflow.
 */
package ADM.ViewDes;

import ADM.po.AFToolBar;

import java.util.Comparator;

public class UBtoolBarCmp implements Comparator<AFToolBar> {

    @Override
    public int compare(AFToolBar o1, AFToolBar o2) {
        int sno1 = o1.getSNo();
        int sno2 = o2.getSNo();
        if (sno1 > sno2) {
            return 1;
        } else if (sno1 < sno2) {
            return -1;
        }
        return 0;
    }

}
