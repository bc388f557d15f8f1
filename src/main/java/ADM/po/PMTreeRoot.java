/*
 * Abstract root of a persisted tree of elements that carries its identity (ID, Ap, SysCode),
 * author and mender stamps, a save counter, release bookkeeping and New/Dirty flags. Content
 * setters call makeDirty so callers can tell unsaved changes, and makeOld clears both New and
 * Dirty once the tree matches stored data. setMender stamps MDate and counts one edit through
 * doWithSave, and doWithIssue turns the release and edit counters into a version string before
 * restarting the edit count. Private recursive walkers visit the node and then its children
 * through gainChildren, calling one per-node hook on each.
 */
package ADM.po;

import AF.po.AFAppInfo;
import AF.ut.AFutDate;

import java.io.Serializable;
import java.util.List;

import sgi.basePi.ABTreeElement_I;
import sgi.basePi.ABTreeRoot_I;
import sgi.basePo.ABPFUtility;

public abstract class PMTreeRoot extends PMTreeElement_B implements Serializable,
		ABTreeRoot_I {

	/**
	 * Both constructors stamp creation and modification with the current time formatted by DF, and
	 * start with SaveTime 0 and New true.
	 */
	public PMTreeRoot() {
		CDate = AFutDate.getCurrentDate(DF);
		MDate = AFutDate.getCurrentDate(DF);
		SaveTime = 0;
		New = true;
	}

	public PMTreeRoot(ABTreeElement_I parent, String strName, String Type) {
		super(parent, strName, Type);
		CDate = AFutDate.getCurrentDate(DF);
		MDate = AFutDate.getCurrentDate(DF);
		SaveTime = 0;
		New = true;
	}

	/**
	 * Marks the root as persisted and unchanged; later setter calls make it dirty again.
	 */
	public void makeOld() {
		New = false;
		Dirty = false;
	}

	public void makeDirty() {
		Dirty = true;
	}

	public boolean isDirty() {
		return Dirty;
	}

	public void makeNew() {
		New = true;
	}

	public boolean isNew() {
		return New;
	}

	public String getSysCode() {
		return SysCode;
	}

	/**
	 * Each content setter here ends with makeDirty, so any change to these fields is reported by
	 * isDirty.
	 */
	public void setSysCode(String sysCode) {
		SysCode = sysCode;
		makeDirty();
	}

	public String getMAnn() {
		return MAnn;
	}

	public void setMAnn(String ann) {
		this.MAnn = ann;
		makeDirty();
	}

	public String getCDate() {
		return CDate;
	}

	public String getMDate() {
		return MDate;

	}

	public String getMender() {
		return Mender;
	}

	/**
	 * Assigning an author also resets CDate to now, so the creation stamp follows the latest
	 * setAuthor call.
	 */
	public void setAuthor(String author) {
		Author = author;
		CDate = AFutDate.getCurrentDate(DF);
		makeDirty();
	}

	public String getAuthor() {
		return Author;
	}

	/**
	 * Each call stamps MDate and adds one to EditTimes through doWithSave, so calling it twice for
	 * one save counts two edits.
	 */
	public void setMender(String mender) {
		Mender = mender;
		MDate = AFutDate.getCurrentDate(DF);
		doWithSave();
		makeDirty();
	}

	/**
	 * SaveTime only grows through this method or is overwritten by setSaveTime; the constructors
	 * start it at 0.
	 */
	public void addSaveTime() {
		SaveTime = SaveTime + 1;
	}

	public abstract String getTT();

	public int getSaveTime() {
		return SaveTime;
	}

	public String getID() {
		return ID;
	}

	public void setID(String attID) {
		this.ID = attID;
		makeDirty();
	}

	/**
	 * The GUID is built from the application code Ap, the subclass type tag from getTT and the ID,
	 * with no fourth part.
	 */
	public String gainGUID() {
		return (ABPFUtility.makeGuid(Ap, getTT(), ID, null));
	}

	public void setSaveTime(int saveTime) {
		SaveTime = saveTime;
	}

	public String getAp() {
		return Ap;
	}

	public void setAp(String ap) {
		Ap = ap;
	}

	public void makeReadyForSave() {
	}

	/**
	 * 整理数据能保存，即把逻辑上最终数据整理到固有属性里面
	 */
	private void makeReadyForSave(PMTreeElement_B item) {
		// A null node ends the walk for that branch.
		if (item == null) {
			return;
		}
		// The node's own hook runs before any of its children, giving a pre-order, depth-first
		// walk.
		item.readyForWrit();

		List<PMTreeElement_B> cs = item.gainChildren();
		// A node with a null or empty child list is a leaf and stops the recursion there.
		if (cs == null || cs.size() < 1) {
			return;
		}
		// The loop counts from 1 and reads index i - 1, so it visits every child in list order.
		for (int i = 1; i <= cs.size(); i++) {
			PMTreeElement_B c = cs.get(i - 1);
			makeReadyForSave(c);
		}
	}

	public void makeReadyForUse() {
	}

	/**
	 * 把数据加载到内存后进行相应的解释，建立关联关系，为系统使用做好准备
	 */
	private void makeReadyForUse(PMTreeElement_B item) {
		if (item == null) {
			return;
		}
		// Same pre-order walk as the save walker, but calls readyToUse on each node.
		item.readyToUse();
		List<PMTreeElement_B> cs = item.gainChildren();
		if (cs == null || cs.size() < 1) {
			return;
		}
		for (int i = 1; i <= cs.size(); i++) {
			PMTreeElement_B c = cs.get(i - 1);
			makeReadyForUse(c);
		}
	}

	/**
	 * Runs writAssistantPart on this root first and then on every descendant, parents before
	 * children.
	 */
	public void saveAssistantPart() {
		saveAssistantPart(this);
	}

	private void saveAssistantPart(PMTreeElement_B item) {
		if (item == null) {
			return;
		}
		item.writAssistantPart();
		List<PMTreeElement_B> cs = item.gainChildren();
		if (cs == null || cs.size() < 1) {
			return;
		}
		for (int i = 1; i <= cs.size(); i++) {
			PMTreeElement_B c = cs.get(i - 1);
			saveAssistantPart(c);
		}
	}

	/**
	 * Runs readAssistantPart on this root and every descendant in the same pre-order.
	 */
	public void loadAssistantPart() {
		loadAssistantPart(this);
	}

	private void loadAssistantPart(PMTreeElement_B item) {
		if (item == null) {
			return;
		}
		item.readAssistantPart();
		List<PMTreeElement_B> cs = item.gainChildren();
		if (cs == null || cs.size() < 1) {
			return;
		}
		for (int i = 1; i <= cs.size(); i++) {
			PMTreeElement_B c = cs.get(i - 1);
			loadAssistantPart(c);
		}
	}

	public String getIssueVersion() {
		return IssueVersion;
	}

	/**
	 * The version records the counts from before this release; for example IssueTimes 2 and
	 * EditTimes 5 give "2.5", then IssueTimes becomes 3 and EditTimes 0.
	 */
	public void doWithIssue() {
		IssueVersion = IssueTimes + "." + EditTimes;
		IssueTimes += 1;

		EditTimes = 0;
		IssueTime = AFutDate.getCurrentDate(DF);
		// The releasing person is taken from the current application user's ID.
		IssuePerson = AFAppInfo.Info.getUser().getID();
	}

	/**
	 * Adds one edit to the counter that the next doWithIssue writes into the minor part of the
	 * version.
	 */
	public void doWithSave() {
		EditTimes += 1;
	}

	public boolean isIssued() {
		return Issued;
	}

	public void setIssued(boolean issued) {
		Issued = issued;
	}

	public boolean isIssue() {
		return Issue;
	}

	public void setIssue(boolean issue) {
		Issue = issue;
	}

	public String getIssueTime() {
		return IssueTime;
	}

	public void setIssueTime(String issueTime) {
		IssueTime = issueTime;
	}

	public int getIssueTimes() {
		return IssueTimes;
	}

	public void setIssueTimes(int issueTimes) {
		IssueTimes = issueTimes;
	}

	public String getIssuePerson() {
		return IssuePerson;
	}

	public void setIssuePerson(String issuePerson) {
		IssuePerson = issuePerson;
	}

	public String getRatifier() {
		return Ratifier;
	}

	public void setRatifier(String ratifier) {
		Ratifier = ratifier;
	}

	public String getRatifiedTime() {
		return RatifiedTime;
	}

	public void setRatifiedTime(String ratifiedTime) {
		RatifiedTime = ratifiedTime;
	}

	public int getEditTimes() {
		return EditTimes;
	}

	public void setEditTimes(int editTimes) {
		EditTimes = editTimes;
	}

	public boolean isNotCache() {
		return NotCache;
	}

	public void setNotCache(boolean needCache) {
		NotCache = needCache;
	}

	/** 发布版本 */
	public void setIssueVersion(String issueVersion) {
		IssueVersion = issueVersion;
	}

	/** 主分类 */
	public String getPrsLoad() {
		return PrsLoad;
	}

	public void setPrsLoad(String prsLoad) {
		PrsLoad = prsLoad;
	}

	/** 客户端读写参数 */
	public String getCilentParm() {
		return CilentParm;
	}

	public void setCilentParm(String cilentParm) {
		CilentParm = cilentParm;
	}

	/** Pam树木种类 */
	public int getPamKind() {
		return PamKind;
	}

	public void setPamKind(int pamKind) {
		PamKind = pamKind;
	}

	public String getPrmVersion() {
		return PrmVersion;
	}

	public void setPrmVersion(String prmVersion) {
		PrmVersion = prmVersion;
	}

	private String ID;

	private String Ap;

	private String SysCode;

	private String Author;

	private String CDate;

	private String Mender;

	private String MDate;

	private String MAnn;

	/**
	 * Counts saves through addSaveTime.
	 */
	private int SaveTime;

	// 发布相关定义
	private boolean Issue;

	private boolean Issued;

	/** 版发时间 */
	private String IssueTime;

	/** 版发次数*/
	private int IssueTimes;

	/** 版发版本 */
	private String IssueVersion;

	/** 发布人 */
	private String IssuePerson;

	/** 版审人员 */
	private String Ratifier;

	/** 版审时间 */
	private String RatifiedTime;

	/** 编辑版本 */
	private int EditTimes;

	/** 不进行缓存 */
	private boolean NotCache = false;
	/** 版发版本 */
	private String PrmVersion;

	/** Pam树木种类 */
	private int PamKind = 16;

	/** 主分类 */
	private String PrsLoad = "0";

	/** 客户端读写参数 */
	private String CilentParm = "0";

	/**
	 * Single date pattern used for every timestamp this class writes; all dates are kept as
	 * formatted strings.
	 */
	private static String DF = "yyyy/MM/dd HH:mm:ss";

	/**
	 * New is not transient, so a serialized root keeps whether it was ever persisted.
	 */
	private boolean New = true;

	/**
	 * Transient, so Dirty is not serialized and comes back false after deserialization.
	 */
	transient private boolean Dirty = false;
}
