/*
 * Serializable record naming a class, an instance name and a member, where the class and the
 * member are stored as GUIDs. getClz and getMembers resolve those GUIDs through
 * ParmFactory.Factory into display names. When the lookup returns null or throws, they fall back
 * to the raw stored string. The class GUID lives in the key of an AFComboObj, so getClzID can
 * still read it back unchanged.
 */
package ADM.Server;

import ADM.md.PMClazFieldNode;
import ADM.md.PMClzDesRoot;
import ADM.po.AFComboObj;

import cn.dravotec.pf.ParmFactory;

import java.io.Serializable;

import org.eclipse.swt.graphics.RGB;

import sgi.basePo.ABBEO;

public class SERBeo extends ABBEO implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private AFComboObj ClzCo = new AFComboObj();  //节点所属的类guid
	private String InstanceName; //实例名称
	private String Members; //成员
	
	public SERBeo(){}
	public SERBeo(String clzGUID, String instanceName, String members){
		this.ClzCo.setKey(clzGUID);
		this.InstanceName = instanceName;
		this.Members = members;
	}

	/**
	 * Casts the lookup result to PMClzDesRoot. A non-null hit yields its class name; otherwise the
	 * stored key is returned. Exceptions, including a failed cast, are printed and swallowed.
	 */
	public String getClz(){
		String ClzFullName = ClzCo.getKey();
		try {
			PMClzDesRoot cd = (PMClzDesRoot)ParmFactory.Factory.getItemByGUID(ClzFullName);
			if(cd != null){
				ClzFullName = cd.getClzName();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ClzFullName;
	}
	public void setClz(String clz) {
		if(this.ClzCo == null){
			this.ClzCo = new AFComboObj();
		}
		this.ClzCo.setKey(clz);
		this.ClzCo.setTKey(clz);
	}
	public String getInstanceName() {
		return InstanceName;
	}
	public void setInstanceName(String instanceName) {
		InstanceName = instanceName;
	}
	public String getMembers() {
		//使用节点guid查数据
		String memberName = "";
		memberName = this.Members;
		try {
			PMClazFieldNode field = (PMClazFieldNode)ParmFactory.Factory.getItemByGUID(this.Members);
			if(field != null){
				memberName = field.getFieldName();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return memberName;
	}
	public void setMembers(String members) {
		this.Members = members;
	}
	@Override
	public RGB getColor() {
		return null;
	}
	@Override
	public String getFieldImage(String fieldName) {
		return null;
	}
	@Override
	public int getSNo() {
		return 0;
	}
	public String getClzID() {
		return this.ClzCo.getKey();
	}
	public void setClzID(String clzID) {
		this.ClzCo.setKey(clzID);
	}
	public AFComboObj getClzCo() {
		return ClzCo;
	}
	public void setClzCo(AFComboObj clzCo) {
		ClzCo = clzCo;
	}

}
