/*
 * Describes a print table as a tree node that holds a file path, accepts no children, and marks
 * itself dirty whenever setFilePath is called.
 */
package ADM.prt;

import ADM.po.PMTreeNode;

import sgi.basePi.ABTreeElement_I;

public class PMPrintTableDes extends PMTreeNode{
	public PMPrintTableDes(){
		super();
	}
	public PMPrintTableDes(ABTreeElement_I parent,String name,String Type){
		super(parent, name, Type);
	}
	public PMPrintTableDes(ABTreeElement_I parent){
		super(parent, null, null);
	}
	@Override
	public boolean canAddChildren(){
		return false;
	}
	private String filePath;


	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
		this.makeDirty();
	}

}
