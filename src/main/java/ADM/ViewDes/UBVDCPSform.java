/*
 * Collapsible panel control: a UBVDCPS container with a border flag, a layout type code that
 * starts as 'C' and a layout object. The constructors that take a parent set the default name
 * through initName, while the no-argument constructor does not.
 */
package ADM.ViewDes;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public class UBVDCPSform extends UBVDCPS implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String DFName = "可折叠面板";
	
	/**
	 * 面板是否有框
	 */
	private boolean Border;
	private char LytType ='C';
	private UBWDLayout Lyt;

    public UBVDCPSform() {
		super();
    }
	
	public UBVDCPSform(ABTreeElement_I p,String n,String type) {
		super(p,n,type);
		initName(DFName);
	}
	public UBVDCPSform(ABTreeElement_I p,String n) {
		super(p,n,null);
		initName(DFName);
	}
	public boolean isBorder() {
		return Border;
	}
	public void setBorder(boolean border) {
		Border = border;
	}

	public char getLytType() {
		return LytType;
	}

	public void setLytType(char lytType) {
		this.LytType = lytType;
	}

	public UBWDLayout getLyt() {
		return Lyt;
	}

	public void setLyt(UBWDLayout lyt) {
		Lyt = lyt;
	}

	
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	
	@Override
	public String getDFName() {
		return DFName;
	}

	
}
