/*
 * A tree node in a tree-shaped configuration object that holds two combo selections, COD4Next and
 * COD4Current, the latter being the CO structure this node needs configured. It also holds a
 * linked PMCoRoot that it reads values from. The three lookup methods forward to that linked root
 * unchanged, so setLinkCO must be called before any of them.
 */
package ADM.co;

import ADM.po.AFComboObj;
import ADM.po.PMTreeElement_B;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

public class TreeConfigObjNode extends PMTreeElement_B implements
		Serializable {
	private static final long serialVersionUID = 1L;
	private static final String DFName = "树状配置对象节点";

	private AFComboObj COD4Next;
	private AFComboObj COD4Current;/* 当前节点需要配置的CO结构 */
	
	private PMCoRoot LinkCO;/* 从配置得到的的CO变量 */
	
	/**
	 * Creates an empty combo on first read so callers never get null. setCOD4Next may still store
	 * null, and the next read then replaces it.
	 */
	public AFComboObj getCOD4Next() {
		if (COD4Next == null)
			this.COD4Next = new AFComboObj();
		return COD4Next;
	}

	public void setCOD4Next(AFComboObj next) {
		COD4Next = next;
	}

	public TreeConfigObjNode() {super();	}
	public TreeConfigObjNode(ABTreeElement_I parent, String name) {	super(parent, name, null);	}
	public TreeConfigObjNode(ABTreeElement_I parent, String name, String Type) {	super(parent, name, Type);	}

	public String getDFName() {return DFName;}
	
	public PMCoRoot getLinkCO() {return LinkCO;	}
	public void setLinkCO(PMCoRoot linkCO) {LinkCO = linkCO;	}

	public String getValue(String groupKey,String recordKey,String columnCode){
		return getLinkCO().getValue(groupKey, recordKey, columnCode);
	}
	public PMCoRecord getOneRecord(String groupKey,String recordKey){
		return getLinkCO().getOneRecord(groupKey, recordKey);
	}
	public PMCoRecord getOneRecord(String groupKey,String columnCode,String value){
		return getLinkCO().getOneRecord(groupKey, columnCode, value);
	}
	public AFComboObj getCOD4Current() {return COD4Current;}
	public void setCOD4Current(AFComboObj current) { COD4Current = current;}
}
