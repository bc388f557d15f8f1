/*
 * Holds a two-character array La, set to '1','1' at first, with a plain getter and setter.
 */
package ADM.prt;

import java.io.Serializable;

public class PMPrintPointDes2 implements Cloneable,Serializable{
	public PMPrintPointDes2(){
		
	}
	char La[] = {'1','1'};

	public char[] getLa() {
		return La;
	}

	public void setLa(char[] la) {
		this.La = la;
	}

}
