/*
 * Standard-code node for one naming-dictionary entry. It adds an abbreviation and a full name to
 * the inherited fields and reports its own display name.
 */
package ADM.md;

import sgi.basePi.ABTreeElement_I;

/**
 * 命名字典描述节点
 * 
 *
 */
public class PMNamingDictionaryNode  extends PMStandardCodeNode{

	private static final long serialVersionUID = 1L;
	private static final String DFName = "命名字典描述";

	private String NameAbbreviation;
	private String FullName;
	
	public PMNamingDictionaryNode(){
		super();
	}
	/**
	 * Passes text and type straight to the standard-code node constructor, and the two new fields
	 * start null.
	 */
	public PMNamingDictionaryNode(ABTreeElement_I parent, String text, String type){
		super(parent, text, type);
	}
	
	public String getNameAbbreviation() {
		return NameAbbreviation;
	}

	public void setNameAbbreviation(String nameAbbreviation) {
		NameAbbreviation = nameAbbreviation;
	}

	@Override
	public String getDFName() {
		return DFName;
	}
	public String getFullName() {
		return FullName;
	}
	public void setFullName(String fullName) {
		FullName = fullName;
	}
	
	
}
