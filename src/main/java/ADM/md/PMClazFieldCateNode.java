/*
 * Groups field description nodes under a class description. getFields rebuilds its list from the
 * current children on each call and keeps only PMClazFieldNode instances. The list is therefore a
 * snapshot of the tree rather than separate state.
 */
package ADM.md;

import ADM.pi.PMClazDesCate_I;
import ADM.po.PMTreeNode;

import java.util.ArrayList;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

public class PMClazFieldCateNode extends PMTreeNode implements PMClazDesCate_I
{
	private static final String dfName = "属性分类节点";
	@Override
	public String getDFName()
	{
		return dfName;
	}
	
	public PMClazFieldCateNode()
	{
		super();
	}
	
	public PMClazFieldCateNode(ABTreeElement_I parent, String text, String type)
	{
		super(parent, text, type);
		setText("属性分组");
	}
	
	@Override
	public void addChilder(ABTreeElement_I c)
	{
		super.addChilder(c);
	}
	
	/**
	 * Transient, so null after deserialization, which getFields handles; a list handed to
	 * setFields is the very list the next getFields clears and refills.
	 */
	private transient  List<PMClazFieldNode> Fields = new ArrayList<>();	
	
	public List<PMClazFieldNode> getFields()
	{
		if (Fields == null)
			Fields = new ArrayList<>();
		
		Fields.clear();
		
		List childs = this.gainChildren();
		
		for (Object o : childs.toArray())
		{
			if (o instanceof PMClazFieldNode)
			{
				Fields.add((PMClazFieldNode)o);
			}
		}
		return Fields;	
	}
	
	public void setFields(List<PMClazFieldNode> fields)
	{
		Fields = fields;
		makeDirty();
	}
	
	@Override
	public void removeChild(ABTreeElement_I e)
	{
		super.removeChild(e);
	}
	
	public void clearFieldCate()
	{
		if (this.Fields != null)
		{
			this.Fields.clear();
		}
		this.removeAllChild();
	}

}
