/*
 * Help-content tree node that carries a text body, an identifier and a list of font style entries.
 * It shares the "HP" tag with the help root but reports its own display name.
 */
package ADM.md;

import ADM.po.PMTreeRoot;

import java.util.ArrayList;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

public class PMHelpContent extends PMTreeRoot {
	private static final long serialVersionUID = 1L;
	private static final String TT = "HP";
	private static final String DFName = "帮助内容";
	private String content;
	private String uid;
	
	//字体控制列表
	private List<PMHelpTextStyle> styles = new ArrayList<PMHelpTextStyle>();

	public PMHelpContent() {
	}

	public PMHelpContent(ABTreeElement_I parent, String name, String Type) { 
		super(parent, name, Type);
	}

	/**
	 * Returns the live list, which is created empty with the object, so callers can add styles to
	 * it in place. setStyles swaps the whole reference, and a null argument leaves it null.
	 */
	public List<PMHelpTextStyle> getStyles() {
		return styles;
	}

	public void setStyles(List<PMHelpTextStyle> styles) {
		this.styles = styles;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	@Override
	public String getTT() {
		return TT;
	}

	@Override
	public String getDFName() {
		return DFName;
	}
	
	public String getImageCode() {
		return ImageCode;
	}

	@Override
	public String gainImageCode() {
		return ImageCode;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
