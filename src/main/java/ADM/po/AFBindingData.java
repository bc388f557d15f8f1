/*
 * Holds one data binding of a class, an instance name and a member, and turns stored GUIDs into
 * readable class and field names by looking them up in the parameter pool whenever they are read.
 * The class key lives in the AFComboObj ClzCo. Any pending Clz or ClzID value is folded into ClzCo
 * the next time getClz runs, and is then cleared. hashCode combines the resolved class name, the
 * instance name and the resolved member name. hashCodeNoIst leaves out the instance name, so
 * bindings that differ only by instance get the same value.
 */
package ADM.po;

import ADM.md.PMClazFieldNode;
import ADM.md.PMClzDesRoot;

import cn.dravotec.pf.ParmFactory;

import java.io.Serializable;

public class AFBindingData implements Serializable {
	private static final long serialVersionUID = 1L;
	private AFComboObj ClzCo = new AFComboObj();
	private String InstanceName;
	private String Members;

	private String Clz = null; // 用完后此变量自动释放掉
	private String ClzID = null;// 用完后此变量自动释放掉

	public AFBindingData() {

	}

	public AFBindingData(String ClzGUID, String InstanceName, String Members) {
		this.ClzCo.setKey(ClzGUID);
		this.InstanceName = InstanceName;
		this.Members = Members;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		int ctlhc = 0;

		// Both getters may query the parameter pool, and getClz may also update ClzCo, so the hash
		// is built from resolved names rather than the raw GUIDs.
		String cls = this.getClz();
		String mem = this.getMembers();

		result = prime * result + ((cls == null) ? 0 : cls.hashCode());
		result = prime * result + ((InstanceName == null) ? 0 : InstanceName.hashCode());
		result = prime * result + ((mem == null) ? 0 : mem.hashCode());

		return result;
	}


	public int hashCodeNoIst() {
		final int prime = 31;
		int result = 1;
		int ctlhc = 0;

		String cls = this.getClz();
		String mem = this.getMembers();

		result = prime * result + ((cls == null) ? 0 : cls.hashCode());
		result = prime * result + ((mem == null) ? 0 : mem.hashCode());

		return result;
	}

	public String getClz() {
		if (ClzCo == null)
			ClzCo = new AFComboObj();

		// Clz takes precedence over ClzID. A non-blank Clz sets both the key and the display text
		// and clears both pending fields. Otherwise a non-empty ClzID sets only the key.
		if (Clz != null && !Clz.trim().equals("")) {
			this.ClzCo.setKey(Clz);
			this.ClzCo.setTKey(Clz);
			this.Clz = null;
			this.ClzID = null;
		} else if (ClzID != null && !"".equals(ClzID)) {
			this.ClzCo.setKey(this.ClzID);
			this.ClzID = null;
		}

		String ClzFullName = this.ClzCo.getKey();
		try {
			// If the key is the GUID of a class description in the pool, its class name is
			// returned. If no item is found, the key itself is returned. Any exception, including
			// a cast failure when the item is not a PMClzDesRoot, is printed and the raw key is
			// returned.
			PMClzDesRoot cd = (PMClzDesRoot) ParmFactory.Factory.getItemByGUID(ClzFullName);
			if (cd != null) {
				ClzFullName = cd.getClzName();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ClzFullName;
	}

	public void setClz(String clz) {
		if (ClzCo == null)
			ClzCo = new AFComboObj();
		this.ClzCo.setKey(clz);
		this.ClzCo.setTKey(clz);
		this.Clz = null;
	}

	public String getInstanceName() {
		return InstanceName;
	}

	public void setInstanceName(String instanceName) {
		this.InstanceName = instanceName;
	}

	public String getMembers() {
		String memberName = "";
		memberName = Members;

		try {
			// This uses the same fallback as getClz: the field name if Members is the GUID of a
			// field node, otherwise Members unchanged, including after a printed exception.
			PMClazFieldNode field = (PMClazFieldNode) ParmFactory.Factory.getItemByGUID(Members);
			if (field != null) {
				memberName = field.getFieldName();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return memberName;
	}

	public void setMembers(String members) {
		Members = members;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * Unlike getClz, this returns the raw key without resolving it or folding in pending values.
	 */
	public String getClzID() {
		return this.ClzCo.getKey();
	}

	public void setClzID(String classID) {
		this.ClzCo.setKey(classID);
		this.Clz = null;
	}

	public AFComboObj getClzCo() {
		return ClzCo;
	}

	/**
	 * Clearing the pending values stops a later getClz from overwriting the key of the new ClzCo.
	 */
	public void setClzCo(AFComboObj ClzCo) {
		this.ClzCo = ClzCo;
		this.Clz = null;
		this.ClzID = null;
	}

}
