// Stands in for the AF framework (outside code that cannot be had); written from the project's callers.
package AF.rf;

import AF.po.AFpoCG;

import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.HashMap;

public class AFfrObjFactory {
	private final HashMap<String, AFrfObjCache> objCache = new HashMap<>();

	/**
	 * Gives the object cached under clzName + "_" + instanceName, or else creates one with the public constructor
	 * of clzName that takes args (and caches it when instanceName is given).
	 */
	public Object getAObj(String clzName, String instanceName, Object[] args) throws Exception {
		boolean named = instanceName != null && !instanceName.isEmpty();
		String key = clzName + "_" + instanceName;
		AFrfObjCache cached = named ? objCache.get(key) : null;
		if (cached != null)
			return cached.obj;
		Object[] a = args == null ? new Object[0] : args;
		for (Constructor<?> c : Class.forName(clzName).getConstructors()) {
			if (c.getParameterCount() != a.length)
				continue;
			Object o;
			try {
				o = c.newInstance(a);
			} catch (IllegalArgumentException e) {
				continue; // the arguments do not fit this constructor
			}
			if (named)
				sendObj(o, key);
			return o;
		}
		throw new NoSuchMethodException("no public constructor of " + clzName + " takes " + a.length + " such argument(s)");
	}

	/** Type code as switched on by ADM.Convers.AFConverting (1..18, see AFpoCG); -1 for any other class. */
	public int getTypeNo(Class<?> c) {
		if (c == null)
			return -1;
		int t = Date.class.isAssignableFrom(c) ? 12 : AFpoCG.getType(c.getName());
		return t <= 18 ? t : -1;
	}

	public HashMap<String, AFrfObjCache> getObjCache() {
		return objCache;
	}

	public void sendObj(Object obj, String key) {
		objCache.put(key, new AFrfObjCache(obj));
	}

	public Object creatObjectByName(String className) throws Exception {
		return Class.forName(className).getDeclaredConstructor().newInstance();
	}
}
