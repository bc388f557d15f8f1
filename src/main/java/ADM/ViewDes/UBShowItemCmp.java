/*
 * Orders show items by where their SWT controls sit on screen: top to bottom, then left to right.
 * Y positions in the same 16-pixel band count as equal, and X positions in the same 2-pixel band
 * count as equal. Items whose reference is not a Control, or whose control is disposed, compare as
 * equal to anything.
 */
package ADM.ViewDes;

import java.util.Comparator;

import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;

	public class UBShowItemCmp implements Comparator<UBShowItem> {
		static final int Yvalve = 16;
		static final int Xvalve = 2;
		
		public int compare(UBShowItem si1, UBShowItem si2) {
		Object sio1 = si1.getCtlRef();
	    Object sio2 = si2.getCtlRef();
	    
			Control ctl1=null,ctl2 = null;
			if(sio1 instanceof Control){
				ctl1 = (Control) sio1;
				
			}else{
				return 0;
			}
			if(sio2 instanceof Control){
				ctl2 = (Control) sio2;
				
			}else{
				return 0;
			}
			

			if(ctl1.isDisposed() || ctl2.isDisposed()){
				return 0;
			}
			//控件位置在同一阈值区间内视为相同
			Rectangle r1 = ctl1.getBounds();
			Rectangle r2 = ctl2.getBounds();
			int dy = r1.y-r2.y;
			// Example: y=20 and y=31 both give band 1, so dy is forced to 0 and X decides; y=31
			// and y=32 fall in bands 1 and 2, so the first sorts earlier.
			if(Math.floorDiv(r1.y, Yvalve)==Math.floorDiv(r2.y, Yvalve)){
				dy =0;
			}
			if(dy>0){
				return 1;
			}else 
				if(dy<0){
					return -1;
				}else{
					//如果Y值相同,则比较X
					int dx = r1.x-r2.x;
					if(Math.floorDiv(r1.x, Xvalve)==Math.floorDiv(r2.x, Xvalve)){
						dx =0;
					}
					
					
					if(dx>0){
						return 1;
					}else 
						if(dx<0){
							return -1;
						}else{
							return 0;
						}
				}
		

		}

	}
