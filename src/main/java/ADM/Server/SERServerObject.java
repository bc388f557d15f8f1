/*
 * Serializable selection of a server class method. Two AFComboObj fields hold the class (GUID,
 * name, full name) and the method (GUID, name, return type), alongside an annotation, a class ID
 * and a selected flag. gainParmList looks up the method GUID in ParmFactory.Factory and converts
 * each PMClazMethodNode argument into a SERParmObject. Parameters are therefore read from metadata
 * on every call rather than stored.
 */
package ADM.Server;

import ADM.md.PMClazMethodNode;
import ADM.md.PMClazParamNode;
import ADM.po.AFComboObj;

import cn.dravotec.pf.ParmFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SERServerObject implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private AFComboObj SerClassNameCo = new AFComboObj();
	private AFComboObj SerFunNameCo = new AFComboObj();
	/**
	 * Kept separate from the class combo's GUID and changed only through setSerClassID.
	 */
	private String SerClassID = "";
	
	private String Ann;
	
	private boolean IsSelected = false;
	
	public SERServerObject(){}
	/**
	 * 新建项初始化
	 * @param classGUID
	 * @param className
	 * @param classFullName
	 * @param funGUID
	 * @param funName
	 * @param returnType
	 * @param ann
	 */
	public SERServerObject(String classGUID, String className, String classFullName
			, String funGUID, String funName, String returnType, String ann){
		this.SerClassNameCo.setKey(classGUID);
		this.SerClassNameCo.setTKey(className);
		this.SerClassNameCo.setValue(classFullName);
		this.SerFunNameCo.setKey(funGUID);
		this.SerFunNameCo.setTKey(funName);
		this.SerFunNameCo.setValue(returnType);
		this.Ann = ann;
	}
	public String gainSerClassGUID() {
		return SerClassNameCo.getKey();
	}
	public String gainSerClassName() {
		return SerClassNameCo.getTKey();
	}
	public String gainSerFunGUID() {
		return SerFunNameCo.getKey();
	}
	public String gainSerFunName() {
		return SerFunNameCo.getTKey();
	}
	/**
	 * Returns an empty list when the method GUID does not resolve or the lookup throws; the
	 * exception is printed, not rethrown.
	 */
	public List<SERParmObject> gainParmList(){
		List<PMClazParamNode> parm = new ArrayList<PMClazParamNode>();
		List<SERParmObject> ParmList = new ArrayList<SERParmObject>();
		try {
			PMClazMethodNode methodNode = (PMClazMethodNode) ParmFactory.Factory.getItemByGUID(this.gainSerFunGUID());
			if(methodNode != null){
				parm = methodNode.getArguments();
				this.convertList(parm, ParmList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ParmList;
	}
	/**
	 * Clears Target first so it holds only the converted entries. Each argument maps its param
	 * type key to the GUID, its param name text and value to the name and full name, its English
	 * name to the instance name, IOB to the in/out type, and its annotation across. Order is left
	 * at 0.
	 */
	private void convertList(List<PMClazParamNode> Source, List<SERParmObject> Target){
		Target.clear();
		SERParmObject parm = null;
		PMClazParamNode Sparm = null;
		for (int i = 0;i<Source.size();i++){
			Sparm = Source.get(i);
			parm = new SERParmObject(Sparm.getParamType().getKey(), Sparm.getParamName().getText()
					, Sparm.getParamName().getValue(), Sparm.getParamEngName(), Sparm.getIOB(), Sparm.getAnnot());
			Target.add(parm);
		}
	}
	public String getAnn() {
		return Ann;
	}
	public void setAnn(String ann) {
		Ann = ann;
	}
	public String getSerClassID() {
		return SerClassID;
	}
	public void setSerClassID(String serClassID) {
		SerClassID = serClassID;
	}
	public boolean isSelected() {
		return IsSelected;
	}
	public void setSelected(boolean isSelected) {
		IsSelected = isSelected;
	}
	public AFComboObj getSerClassNameCo() {
		return SerClassNameCo;
	}
	public void setSerClassNameCo(AFComboObj serClassNameCo) {
		SerClassNameCo = serClassNameCo;
	}
	public AFComboObj getSerFunNameCo() {
		return SerFunNameCo;
	}
	public void setSerFunNameCo(AFComboObj serFunNameCo) {
		SerFunNameCo = serFunNameCo;
	}

	
}
