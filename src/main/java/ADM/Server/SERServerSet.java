/*
 * Serializable set of selected services, stored only as GUIDs in a map whose keys and values are
 * the same GUID, plus a list of SERBeo entries and an annotation. sycServicesList adds GUIDs and
 * delServsList removes them. gainServerList resolves each stored GUID through ParmFactory.Factory
 * into PMServiceRoot objects and prunes GUIDs that no longer resolve, so reading the list can
 * change the map.
 */
package ADM.Server;

import ADM.md.PMServiceRoot;

import cn.dravotec.pf.ParmFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SERServerSet implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String Ann;
	private Map SersGUIDList = new HashMap();
	private List<SERBeo> BEOlist = new ArrayList<SERBeo>();

	public List<SERBeo> gainBEOlist() {
		return BEOlist;
	}
	public void setBEOlist(List<SERBeo> olist) {
		BEOlist = olist;
	}
	public List<PMServiceRoot> gainServerList(){
		List<PMServiceRoot> SersList = new ArrayList<PMServiceRoot>();
		List<String> removeList = new ArrayList<String>();
		if(SersGUIDList == null){
			return SersList;
		}
		Set sersKeySet = SersGUIDList.keySet();
		Iterator iterator = sersKeySet.iterator();
		while (iterator.hasNext()) {
			String serGUID = (String)iterator.next();
			// Entries whose lookup throws are neither returned nor pruned; only a null result
			// marks the GUID for removal.
			PMServiceRoot serviceRoot = new PMServiceRoot();
			try {
				serviceRoot =  (PMServiceRoot)ParmFactory.Factory.getItemByGUID(serGUID);
				if(serviceRoot != null){
					SersList.add(serviceRoot);
				}else{
					removeList.add(serGUID);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Removal happens after the loop, because removing from the HashMap while its key-set
		// iterator is live would throw ConcurrentModificationException.
		if(removeList !=null && removeList.size()>0){
			for(int i=0;i<removeList.size();i++){
				SersGUIDList.remove(removeList.get(i));
			}
			return SersList;
		}
		return SersList;
	}
	public String getAnn() {
		return Ann;
	}
	public void setAnn(String ann) {
		Ann = ann;
	}
	public Map getSersGUIDList() {
		return SersGUIDList;
	}
	public void setSersGUIDList(Map sersGUIDList) {
		SersGUIDList = sersGUIDList;
	}
	/**同步数据
	 * @param SerList
	 */
	public void sycServicesList(List<PMServiceRoot> SerList) {
		if(SerList == null || SerList.size()==0){
			return;
		}
		if(SersGUIDList == null){
			SersGUIDList = new HashMap();
		}
		String serGUID = "";
		for(int i=0;i<SerList.size();i++){
			PMServiceRoot serRoot = SerList.get(i);
			serGUID = serRoot.gainGUID();
			// Null or empty GUIDs are skipped. A duplicate GUID just overwrites the same entry, so
			// the map behaves as a set.
			if(serGUID != null && !serGUID.isEmpty()){
				SersGUIDList.put(serGUID, serGUID);
			}
		}
	}

	/**删除选中数据
	 * @param SerList
	 */
	public void delServsList(List<PMServiceRoot> SerList) {
		if(SerList == null || SerList.size()==0){
			return;
		}
		if(SersGUIDList == null){
			return;
		}
		String serGUID = "";
		for(int i=0;i<SerList.size();i++){
			PMServiceRoot serRoot = SerList.get(i);
			serGUID = serRoot.gainGUID();
			SersGUIDList.remove(serGUID);
		}
	}
	
}
