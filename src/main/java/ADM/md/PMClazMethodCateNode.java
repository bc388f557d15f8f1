/*
 * Groups method and constructor description nodes under a class description. getMethods and
 * getConstructors each rebuild a transient list from the current children. A constructor node is
 * also a method node, so getMethods excludes PMClazConstructorNode explicitly and each child lands
 * in exactly one list.
 */
package ADM.md;

import ADM.pi.PMClazDesCate_I;
import ADM.po.PMTreeNode;

import java.util.ArrayList;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

public class PMClazMethodCateNode extends PMTreeNode implements PMClazDesCate_I
{
	private static final String dfName = "方法分类节点";
	@Override
	public String getDFName()
	{
		return dfName;
	}
	
	public PMClazMethodCateNode()
	{
		super();
	}
	
	public PMClazMethodCateNode(ABTreeElement_I parent, String text, String type)
	{
		super(parent, text, type);
		setText("方法分组");
	}
	
	@Override
	public void addChilder(ABTreeElement_I c)
	{
		super.addChilder(c);
	}
	
	private transient  List<PMClazMethodNode> Methods = new ArrayList<>();	
	
	public List<PMClazMethodNode> getMethods()
	{
		if (Methods == null)
			Methods = new ArrayList<>();
		
		Methods.clear();
				
		List childs = this.gainChildren();
		
		for (Object o : childs.toArray())
		{
			if (o instanceof PMClazMethodNode && !(o instanceof PMClazConstructorNode))
			{
				Methods.add((PMClazMethodNode)o);
			}
		}
		return Methods;	
	}
	
	public void setMethods(List<PMClazMethodNode> methods)
	{
		Methods = methods;
		makeDirty();
	}
	
	private transient  List<PMClazConstructorNode> Constructors = new ArrayList<>();	
	public List<PMClazConstructorNode> getConstructors()
	{
		if (Constructors == null)
			Constructors = new ArrayList<>();
		
		// Clearing and refilling the same list means that a list passed to setConstructors, or
		// returned earlier, is overwritten by this call.
		Constructors.clear();
		
		List childs = this.gainChildren();
		
		for (Object o : childs.toArray())
		{
			if (o instanceof PMClazConstructorNode)
			{
				Constructors.add((PMClazConstructorNode)o);
			}
		}
		return Constructors;	
	}
	
	public void setConstructors(List<PMClazConstructorNode> constructors)
	{
		Constructors = constructors;
		makeDirty();
	}
	
	@Override
	public void removeChild(ABTreeElement_I e)
	{
		super.removeChild(e);
	}
	
	/**
	 * Only empties the cached list; the constructor children stay in the tree and reappear on the
	 * next getConstructors.
	 */
	public void clearConstructorCate()
	{
		if (this.Constructors != null)
		{
			this.Constructors.clear();
		}
		
	}
	
	public void clearMethodCate()
	{
		if (this.Methods != null)
		{
			this.Methods.clear();
		}
			
			// Removes every child, constructors included, not just methods.
			this.removeAllChild();
	}
}
