/*
 * Serializable description of one parameter. Its type is held in an AFComboObj, with the key as
 * GUID, the TKey as name and the value as full name, alongside an instance name, an in/out type,
 * an order and an annotation. SERServerObject and SERServiceObject build these from method or
 * service metadata.
 */
package ADM.Server;

import ADM.po.AFComboObj;

import java.io.Serializable;

public class SERParmObject implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private AFComboObj ParmBEOCo = new AFComboObj();
	private String InstanceName;
	private String IOtype;
	private int Order;
	private String Ann;
	
	public SERParmObject(){}
	
	/**
	 * Order is not set here, so it stays 0 until setOrder is called.
	 */
	public SERParmObject(String parmBEOGUID, String parmBEOName, String parmBEOFullName
			, String instanceName, String ioType, String Ann){
		this.ParmBEOCo.setKey(parmBEOGUID);
		this.ParmBEOCo.setTKey(parmBEOName);
		this.ParmBEOCo.setValue(parmBEOFullName);
		this.InstanceName = instanceName;
		this.IOtype = ioType;
		this.Ann = Ann;
	}
	
	/**
	 * Returns an empty string rather than null when ParmBEOCo has been replaced with null through
	 * setParmBEOCo; getParmBEOText does the same.
	 */
	public String getParmBEOGUID() {
		if(ParmBEOCo != null){
			return ParmBEOCo.getKey();
		}
		return "";
	}
	public String getParmBEOText() {
		if(ParmBEOCo != null){
			return ParmBEOCo.getTKey();
		}
		return "";
	}
	public String getIOtype() {
		return IOtype;
	}
	public void setIOtype(String otype) {
		IOtype = otype;
	}
	public int getOrder() {
		return Order;
	}
	public void setOrder(int order) {
		Order = order;
	}
	public String getAnn() {
		return Ann;
	}
	public void setAnn(String ann) {
		Ann = ann;
	}
	public AFComboObj getParmBEOCo() {
		return ParmBEOCo;
	}
	public void setParmBEOCo(AFComboObj parmBEOCo) {
		ParmBEOCo = parmBEOCo;
	}
	public String getInstanceName() {
		return InstanceName;
	}
	public void setInstanceName(String instanceName) {
		InstanceName = instanceName;
	}
	
}
