/*
 * Serializable selection of a service. One AFComboObj holds its GUID as key, its name as TKey, its
 * ID as value and its channel in the combo's annotation, while Ann and IsSelected are kept
 * separately. gainParmList fetches the PMServiceRoot for that GUID from ParmFactory.Factory and
 * turns each PMServiceDataGroup child into a SERParmObject, so parameters are read from metadata
 * on every call.
 */
package ADM.Server;

import ADM.md.PMServiceDataGroup;
import ADM.md.PMServiceRoot;
import ADM.po.AFComboObj;

import cn.dravotec.pf.ParmFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SERServiceObject implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private AFComboObj ServiceCom = new AFComboObj();
	
	private String Ann;
	
	private boolean IsSelected = false;
	
	public SERServiceObject(){}
	/**
	 * 新建项初始化
	 * @param serviceGUID
	 * @param serviceName
	 * @param serviceID
	 * @param serviceChannel
	 * @param ann
	 */
	public SERServiceObject(String serviceGUID, String serviceName, String serviceID, String serviceChannel, String ann){
		this.ServiceCom.setKey(serviceGUID);
		this.ServiceCom.setTKey(serviceName);
		this.ServiceCom.setValue(serviceID);
		this.ServiceCom.setAnn(serviceChannel);
		this.Ann = ann;
	}
	public String gainServiceGUID() {
		return ServiceCom.getKey();
	}
	public String gainServiceName() {
		return ServiceCom.getTKey();
	}
	public String gainServiceID() {
		return ServiceCom.getValue();
	}

	/**获取参数列表
	 * @return
	 */
	public List<SERParmObject> gainParmList(){
		List<PMServiceDataGroup> parmL = new ArrayList<PMServiceDataGroup>();
		List<SERParmObject> ParmList = new ArrayList<SERParmObject>();
		try {
			PMServiceRoot serviceD = (PMServiceRoot)ParmFactory.Factory.getItemByGUID(this.gainServiceGUID());
			if(serviceD != null){
				parmL = serviceD.gainChildren();
				this.convertList(parmL, ParmList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ParmList;
	}
	/**
	 * Clears Target before filling it. Each data group contributes its BEO class key and text as
	 * the parameter GUID and name, plus its full class name, instance name, IOB and annotation.
	 * Order is left at 0.
	 */
	private void convertList(List<PMServiceDataGroup> Source, List<SERParmObject> Target){
		Target.clear();
		SERParmObject parmObject = null;
		PMServiceDataGroup Sparm = null;
		for (int i = 0;i<Source.size();i++){
			Sparm = Source.get(i);
			parmObject = new SERParmObject(Sparm.getBEOClzName().getKey(), Sparm.getBEOClzName().getText()
					, Sparm.getBeoFullClzName(), Sparm.getBEOInstanceName(), Sparm.getIOB(), Sparm.getAnn());
			Target.add(parmObject);
		}
	}
	public String getAnn() {
		return Ann;
	}
	public void setAnn(String ann) {
		Ann = ann;
	}
	public AFComboObj getServiceCom() {
		return ServiceCom;
	}
	public void setServiceCom(AFComboObj serviceCom) {
		ServiceCom = serviceCom;
	}
	
	
}
