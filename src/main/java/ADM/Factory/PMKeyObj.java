/*
 * Hands out increasing Long keys for each class name. KeyMap stores the next unused value for each
 * name, and a name seen for the first time starts at 1. Single and batch requests both move that
 * counter forward, and every accessor recreates the map if setKeyMap left it null.
 */
package ADM.Factory;

import java.util.HashMap;
import java.util.Map;

public class PMKeyObj {
	private Map<String, Long> KeyMap;

	public PMKeyObj() {
		KeyMap = new HashMap<String, Long>();
	}

	public Map<String, Long> getKeyMap() {
		return KeyMap;
	}

	public void setKeyMap(Map<String, Long> keyMap) {
		KeyMap = keyMap;
	}

	public void setID(String clzName, Long key) {
		if (KeyMap == null) {
			KeyMap = new HashMap<String, Long>();
		}
		KeyMap.put(clzName, key);
	}

	public Long getID(String clzName) {
		Long tmpVal = null;
		if (KeyMap == null) {
			KeyMap = new HashMap<String, Long>();
		}
		if (KeyMap.get(clzName) == null) {
			KeyMap.put(clzName, 1L);
		}
		tmpVal = KeyMap.get(clzName);
		// Returns the stored value and keeps that value plus one, so the first call for a name
		// returns 1 and leaves 2.
		KeyMap.put(clzName, tmpVal + 1L);
		return (tmpVal);
	}

	public Long[] getID(String clzName, int counter) {
		Long tmpVal = null;
		if (KeyMap == null) {
			KeyMap = new HashMap<String, Long>();
		}
		if (KeyMap.get(clzName) == null) {
			KeyMap.put(clzName, 1L);
		}
		// A new name is registered at 1 even when a non-positive count then returns an empty
		// array.
		if (counter <= 0) {
			return new Long[] {};
		}
		Long[] lon = new Long[counter];
		tmpVal = KeyMap.get(clzName);

		for (int i = 0; i < counter; i++) {
			lon[i] = tmpVal + i;
		}
		// If the stored value is 5 and counter is 3, this returns {5,6,7} and stores 8.
		KeyMap.put(clzName, tmpVal + (counter));
		return lon;
	}
	public Long getSomeID(String clzName, int counter) {
		Long tmpVal = null;
		if (KeyMap == null) {
			KeyMap = new HashMap<String, Long>();
		}
		if (KeyMap.get(clzName) == null) {
			KeyMap.put(clzName, 1L);
		}
		if (counter <= 0) {
			return -1L;
		}
		tmpVal = KeyMap.get(clzName);
		// Reserves the same block as the batch getID but returns only its first value.
		KeyMap.put(clzName, tmpVal + (counter));
		return tmpVal;
	}
}
