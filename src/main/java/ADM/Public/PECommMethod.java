/*
 * Keeps static, process-wide registries: active tree roots deduplicated by GUID, cloned snapshots
 * of saved roots, and an undo/redo recorder of XStream-cloned objects. initRecorder resets the
 * recorder, putObjToRecorder appends a copy and points the cursor at it, and gainBefore and
 * gainAfter step the cursor back or forward.
 */
package ADM.Public;

import AF.ut.AFUtility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sgi.basePi.ABTreeRoot_I;

/** 公用的一些静态方法 */

public final class PECommMethod {

	// 存放已注册的活动根节点的GUID
	static HashMap<String, Object> Set = new HashMap<String, Object>();
	
	static HashMap<String, ABTreeRoot_I>LockedRoot= new HashMap<String, ABTreeRoot_I>();
	// 保存所有活动根节点
	static List<ABTreeRoot_I> ActiveRoot = new ArrayList<ABTreeRoot_I>();

	// 保存已存盘的根节点
	static List<ABTreeRoot_I> SavedRoot = new ArrayList<ABTreeRoot_I>();
	
	
	static List<Object> ObjRecorder = new ArrayList<Object>();
	/**
	 * Index of the current recorder entry; maxNo counts the entries added since initRecorder.
	 */
	static int cursor;
	static int maxNo;
	/**
	 * 初始化记录器，记录实体的变化，以便撤消和重做
	 */
	public static void initRecorder(){
		ObjRecorder.clear();
		cursor=0;
		maxNo=0;

	}
	/**
	 * 将对象的副本放到ObjRecorder中
	 * @param o
	 */
	public static void putObjToRecorder(Object o){

		try {
			ObjRecorder.add(AFUtility.cloneObjByXstream(o));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		maxNo++;
		cursor=maxNo-1;
	}
	/**
	 * update的前一个
	 * @return
	 */
	public static Object gainBefore(){
		
		// Stops at the first entry: after three puts cursor is 2, so successive calls return
		// entries 1 and 0, then null.
		if(cursor<1)
			return null;
		cursor--;
		return ObjRecorder.get(cursor);
	}
	/**
	 * update的后一个
	 * @return
	 */
	public static Object gainAfter(){
		// Moves forward only while an entry exists after the cursor; otherwise returns null and
		// leaves the cursor unchanged.
		if(cursor<maxNo-1){
			cursor++;
			return ObjRecorder.get(cursor);
		}else
			return null;
	}
	
	
	public static void registerActiveRoot(ABTreeRoot_I r) {
		String guid = r.gainGUID();
		// Set is used only as a key set, so a root whose GUID is already registered is not added
		// twice.
		if (Set.containsKey(guid))
			return; // 根节点已经存在，则返回

		Set.put(guid, null);
		ActiveRoot.add(r);
	}

	/**
	 * 得到所有改变了的根节点
	 * 
	 * @return
	 */
	public static List<ABTreeRoot_I> gainChangedRoot() {
		List<ABTreeRoot_I> c = new ArrayList<ABTreeRoot_I>();

		for (int i = 0; i < ActiveRoot.size(); i++) {
			if (ActiveRoot.get(i).isDirty()) {
				c.add(ActiveRoot.get(i));
			}
		}

		return c;

	}

	/*
	 * 得到活动根
	 */
	public static List<ABTreeRoot_I> gainActiveRoot() {
		// Returns the live list, so changes made by callers affect the registry.
		return ActiveRoot;
	}

	/*
	 * 把存盘的节点注册到表中
	 */
	public static void registerSavedRoot(ABTreeRoot_I r) {
		ABTreeRoot_I nr=null;
		try {
			nr = (ABTreeRoot_I) AFUtility.cloneObjByXstream(r);
		} catch (IOException e) {
			System.out.println("复制节点时发生异常！"+e.getMessage());
		}
		SavedRoot.add(nr);
	}

	/*
	 * 得到已经存盘的根
	 */
	public static List<ABTreeRoot_I> gainSavedRoot() {
		return SavedRoot;
	}

	/**
	 * 判断根节点ID的第一个字母是否是大写
	 * @param root
	 * @return
	 */
	public static boolean isFirstLetterCapital(ABTreeRoot_I root) {
		if(root==null){
			return false;
		}
		String id = root.getID();
		// A null root or a null or empty ID yields false; otherwise an ID of "Abc" gives true and
		// "abc" gives false.
		if(id==null||id.equals("")){
			return false;
		}
		char firstChar = id.charAt(0);
		return Character.isUpperCase(firstChar);
	}

}
