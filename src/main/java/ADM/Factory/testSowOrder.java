/*
 * Builds a UBwvShowOrder, loads it with gainSIOrder, then calls its query methods, discarding each
 * result.
 */
package ADM.Factory;

import ADM.ViewDes.UBwvShowOrder;

public class testSowOrder {
 
	public static void main(String[] args)   {
		UBwvShowOrder wvSorder=new UBwvShowOrder();

		int n;
		wvSorder.gainSIOrder();
		n=wvSorder.gainMaxNo();
		n=wvSorder.gainMinNo();
		n=wvSorder.gainTotal();
		n=wvSorder.hashCode();

		}

}
