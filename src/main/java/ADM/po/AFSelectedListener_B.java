package ADM.po;

import ADM.pi.AFpiUCService_I;

import AF.rf.AFfrObjFactory;

import java.util.HashMap;

/**
 * AFSelectedListener_B 选中事件的监听处理器抽象类，
 * 由实现该类的子类在doSelect中处理选中事件，并可通过数据池存取数据。
 * 
 * 
 */
public abstract class AFSelectedListener_B {
	transient private HashMap<String, Object> DataPool = null;

	/**
	 * 根据关键字取得数据
	 * 
	 * @param k
	 *            关键字
	 * @return 数据
	 */
	public Object gainData(String k) {
		if (DataPool == null)
			return null;
		if (DataPool.containsKey(k)) {
			return DataPool.get(k);
		}
		return null;
	}

	/**
	 * 按照关键字放入数据
	 * 
	 * @param k
	 *            关键字
	 * @param o
	 *            数据
	 */
	public void putData(String k, Object o) {
		if (DataPool == null) {
			DataPool = new HashMap<String, Object>();
		}

		if (DataPool.containsKey(k)) {
			DataPool.remove(k);
			DataPool.put(k, o);
		} else {
			DataPool.put(k, o);
		}
	}

	/**
	 * 执行，由子类重载
	 * 
	 * @param selected
	 *            要处理的项次
	 * @throws Exception
	 */
	public abstract void doSelect(int selected, AFpiUCService_I ucs, AFfrObjFactory objFct, Object[] params) throws Exception;
}
