/*
 * On doPrscess, copies the object factory's cache map into a list of AFrfObjCache2 wrappers, one
 * per key, and sends that list through the same factory under the name "#AFrfObjCache2".
 */
package ADM.po;

import ADM.ViewDes.UBVDWV;
import ADM.pi.AFAppPrs_I;
import ADM.pi.AFpiUCService_I;

import AF.rf.AFfrObjFactory;
import AF.rf.AFrfObjCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * 为对象工厂提供初始化动作和初始消息数据的类
 * 
 * 
 */
public class ObjFacInit implements AFAppPrs_I {
	@Override
	public void doPrscess(AFpiUCService_I ucs, AFfrObjFactory objFct, UBVDWV ucv) throws Exception {
		List<AFrfObjCache2> caches = new ArrayList<AFrfObjCache2>();

		HashMap<String, AFrfObjCache> map = objFct.getObjCache();
		Iterator<String> iterator = map.keySet().iterator();
		 
		// The list follows the HashMap's iteration order, which is unspecified.
		while(iterator.hasNext()){
			AFrfObjCache2 cache = new AFrfObjCache2();
			String key = iterator.next();
			cache.setKey(key);
			cache.setObj(map.get(key));
			caches.add(cache);
		}
		
		objFct.sendObj(caches, "#AFrfObjCache2");
		
	}
}
