/*
 * Device node adding one integer setting, CardType, which starts at 0; it does not override
 * getDFName.
 */
package ADM.DEV.device;

import sgi.basePi.ABTreeElement_I;

public class PMDevIC extends PMDevBase{

	private static final long serialVersionUID = 1L;
	private int CardType=0;

	public int getCardType( ) {
		return CardType;
	}

	public void setCardType(int cardType) {
		CardType = cardType;
	}

	public PMDevIC(ABTreeElement_I parent, String name, String Type) {
        super(parent, name, Type);
	 }
	public PMDevIC(){}
}
