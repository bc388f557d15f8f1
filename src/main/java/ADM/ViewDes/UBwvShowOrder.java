/*
 * Keeps the display order of items in a window or panel as a list of UBShowItemOrder entries, each
 * looked up by ID (or ID2) and ranked by SNo. putShowItem appends items after dropping any entry
 * with the same ID, so the list stays in insertion order until gainSIOrder, gainMinNo, gainMaxNo
 * or gainMaxI sort it with the shared SNo comparator. gainFirst and gainNext walk the current list
 * with a transient cursor, and gainFirst must run first to reset it. gainMinNo also rewrites
 * sequence numbers so that the smallest is at least 1000.
 */
package ADM.ViewDes;

import AF.ut.AFUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * <p>Description: 窗口或者面板的显示顺序</p>
 */

public class UBwvShowOrder implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<UBShowItemOrder> SIOrder = null; //默认的显示顺序
    private int Row;
    private static transient Comparator EleCmp;
    /**
     * Index of the item last returned by gainFirst or gainNext. It is transient, so it is not part
     * of the saved order.
     */
    private transient int cursor = 0;

    static {
        EleCmp = new UBwvShowOredrCmp();
    }

    public UBwvShowOrder() {
    }

    public UBShowItemOrder gainFirst() {
        if (SIOrder == null) {
            return null;
        }
        if (SIOrder.size() < 1) {
            return null;
        }
        cursor = 0;
        return SIOrder.get(0);
    }

    public UBShowItemOrder gainNext() {
        if (SIOrder == null) {
            return null;
        }
        // Returns null when there is no element after the cursor. With three items and cursor 2, 3
        // < 4 gives null; with cursor 1 it advances to index 2.
        if (SIOrder.size() < cursor + 2) {
            return null;
        }
        cursor = cursor + 1;
        return SIOrder.get(cursor);
    }

    public boolean hasElement() {
        if (SIOrder == null) {
            return false;
        }
        if (SIOrder.size() < 1) {
            return false;
        }
        return true;
    }

    public void clear() {
        if (SIOrder == null) {
            SIOrder = new ArrayList<UBShowItemOrder>();
            return;
        }
        SIOrder.clear();
    }

    public void putShowItem(UBShowItemOrder showItem) {
        if (SIOrder == null) {
            SIOrder = new ArrayList<UBShowItemOrder>();
        }
        // Only the first entry with a matching ID is removed, and the new item then goes to the
        // end. Re-putting an item therefore moves it last until the next sort.
        int id = showItem.ID;
        UBShowItemOrder item = null;
        int i = 0;
        for (i = 0; i < SIOrder.size(); i++) {
            item = SIOrder.get(i);
            if (item.ID == id) {
                SIOrder.remove(i);
                break;
            }
        }
        SIOrder.add(showItem);
    }

    public void setShow(int id, boolean show) {
        if (SIOrder == null) {
            return;
        }
        UBShowItemOrder item = null;
        int i = 0;
        for (i = 0; i < SIOrder.size(); i++) {
            item = SIOrder.get(i);
            if (item.ID == id) {
                item.Show = show;
                break;
            }
        }
    }

    public void removrShowItem(int id) {
        if (SIOrder == null) {
            return;
        }
        UBShowItemOrder item = null;
        int i = 0;
        for (i = 0; i < SIOrder.size(); i++) {
            item = SIOrder.get(i);
            if (item.ID == id) {
                SIOrder.remove(i);
                break;
            }
        }
    }

    public UBShowItemOrder gainShowItem(int id) {
        UBShowItemOrder item = null;
        int i = 0;
        if (SIOrder == null) {
            return null;
        }
        for (i = 0; i < SIOrder.size(); i++) {
            item = SIOrder.get(i);
            if (item.ID == id) {
                return item;
            }
        }
        return null;
    }

    public UBShowItemOrder gainShowItem2(int id) {
        UBShowItemOrder item = null;
        int i = 0;
        if (SIOrder == null) {
            return null;
        }
        for (i = 0; i < SIOrder.size(); i++) {
            item = SIOrder.get(i);
            if (item.ID2 == id) {
                return item;
            }
        }
        return null;
    }

    public List gainSIOrder() {
        sortOrder();
        return SIOrder;
    }

    private void sortOrder() {
        SIOrder = AFUtility.sortList(SIOrder, EleCmp);
    }

    public int gainMaxNo() {
        if (SIOrder == null) {
            return -1;
        }
        int min = gainMinNo();
        if (min < 0) {
            return -1;
        }
        UBShowItemOrder item = null;
        // gainMinNo has just sorted and renumbered, so the last entry holds the largest SNo. For
        // SNo 5, 8 and 20 this returns 1015.
        int last = SIOrder.size() - 1;
        item = SIOrder.get(last);
        return item.SNo;
    }

    public int gainMaxI() {
        if (SIOrder == null || SIOrder.isEmpty()) {
            return -1;
        }
        sortOrder();
        int last = SIOrder.size() - 1;
        UBShowItemOrder item = null;
        item = SIOrder.get(last);
        // Returns Pi of the item with the highest SNo, not the largest Pi value.
        return item.Pi;
    }

    public int gainMinNo() {
        if (SIOrder == null || SIOrder.isEmpty()) {
            return -1;
        }
        sortOrder();
        UBShowItemOrder item = SIOrder.get(0);
        int min = item.SNo;
        // 序号小于1000时整体上移，使最小序号为1000
        if (min < 1000) {
            // Adds the same offset to every item, which keeps their gaps: SNo 5, 8 and 20 become
            // 1000, 1003 and 1015. Items are changed in place, so anyone holding them sees the new
            // numbers.
            int offset = 1000 - min;
            for (int i = 0; i < SIOrder.size(); i++) {
                item = SIOrder.get(i);
                item.SNo += offset;
            }
            min = 1000;
        }
        return min;
    }

    public int gainTotal() {
        if (SIOrder == null) {
            return 0;
        }
        return SIOrder.size();
    }

    public int getRow() {
        return Row;
    }

    public void setRow(int row) {
        Row = row;
    }

    public List<UBShowItemOrder> getSIOrder() {
        return SIOrder;
    }

    public void setSIOrder(List<UBShowItemOrder> order) {
        SIOrder = order;
    }
}
