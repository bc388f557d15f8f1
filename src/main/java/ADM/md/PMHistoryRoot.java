/*
 * Holds identifying text for a history entry (guid, tag, file name, system code, version and text)
 * through plain accessors. It answers the tree-root interface with fixed values: every overridden
 * getter returns null, 0 or false, and every overridden action or setter does nothing.
 */
package ADM.md;

import ADM.po.PMTreeRoot;

import sgi.basePi.ABTreeRoot_I;

public class PMHistoryRoot extends PMTreeRoot implements ABTreeRoot_I {
	private String guid;
	private String tt;
	private String ap;
	private String sysCode;
	private String fileName;
	private String SC;
	private String text;
	private String version;

	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getSC() {
		return SC;
	}

	public void setSC(String sc) {
		SC = sc;
	}

	/**
	 * getTt reads the stored tt field, whereas getTT below always returns null; the two names
	 * differ only by letter case.
	 */
	public String getTt() {
		return tt;
	}

	public void setTt(String tt) {
		this.tt = tt;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setAp(String ap) {
		this.ap = ap;
	}

	public String getAp() {
		return ap;
	}

	public String getSysCode() {
		return sysCode;
	}

	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}

	@Override
	public String getTT() {
		return null;
	}

	@Override
	public void doWithIssue() {
		
	}

	@Override
	public void doWithSave() {
		
	}

	/**
	 * Does not read the guid field, so use getGuid for the stored identifier.
	 */
	@Override
	public String gainGUID() {
		return null;
	}

	@Override
	public String getAuthor() {
		return null;
	}

	@Override
	public String getCDate() {
		return null;
	}

	@Override
	public String getID() {
		return null;
	}

	@Override
	public String getIssueVersion() {
		return null;
	}

	@Override
	public String getMAnn() {
		return null;
	}

	@Override
	public String getMDate() {
		return null;
	}

	@Override
	public String getMender() {
		return null;
	}

	@Override
	public int getSaveTime() {
		return 0;
	}

	/**
	 * Always false, and makeNew and makeOld do nothing, so this state never changes.
	 */
	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isNew() {
		return false;
	}

	@Override
	public void loadAssistantPart() {
		
	}

	@Override
	public void makeNew() {
		
	}

	@Override
	public void makeOld() {
		
	}

	@Override
	public void makeReadyForSave() {
		
	}

	@Override
	public void makeReadyForUse() {
		
	}

	@Override
	public void saveAssistantPart() {
		
	}

	/**
	 * setAuthor, setID, setMAnn, setMender and setSaveTime discard their argument, and the
	 * matching getters keep returning null or 0.
	 */
	@Override
	public void setAuthor(String author) {
		
	}

	@Override
	public void setID(String id) {
		
	}

	@Override
	public void setMAnn(String ann) {
		
	}

	@Override
	public void setMender(String mender) {
		
	}

	@Override
	public void setSaveTime(int saveTime) {
		
	}
}
