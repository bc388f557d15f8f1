/*
 * Tree element base that gives each new child a numeric SC one past the highest numeric SC among
 * its siblings. It also holds a use code and a transient key/value data pool. The pool is created
 * lazily, so it is null after deserialization and is rebuilt on the next putData.
 */
package ADM.ViewDes;

import ADM.po.PMTreeElement_B;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

/**
 * <b>功能描述：带类名称、名称、SC处理元素基础类。</b>
 */
public abstract class UBVD_B  extends PMTreeElement_B implements Serializable
{
	/*序列化版本号*/
	private static final long serialVersionUID = 1;
	/*使用代码*/
	String					UseCode;
	/**数据池*/
	private transient HashMap<String,Object> 		DataPool 		= new HashMap<String,Object>(); 


	/**
	 * <b>功能：构造方法。</b>
	 */
	public UBVD_B()
	{
		
	}
	/**
	 * <b>功能：构造方法。</b>
	 */
	public UBVD_B(ABTreeElement_I Parent,String Name,String CilentGUID)
	{
		super(Parent,Name,CilentGUID);
		// Numbers the element only when a parent is given; the no-argument constructor leaves SC
		// unset.
		if (Parent != null)
		{
			int n = this.getNextNo(Parent);
			this.setSC(String.valueOf(n));
		}
	}
	/**
	 * <b>功能：获取下一个序号。</b>
	 * <br>非数字的SC会被重新编号。
	 */
	private int getNextNo(ABTreeElement_I Parent)
	{
		if (Parent == null) return -1;
		if (!Parent.hasChildren()) 
		{
			// An empty parent yields 0, whereas a parent whose children all have blank SCs yields
			// 1.
			return 0;
		}
		
		List Children = Parent.gainChildren();
		int k = 0;
		int No = 1;
		String tString = null;
		int j = 0;
		boolean isNumber = true;
		PMTreeElement_B tElement  = null;
		for (int i = 0; i < Children.size(); i++) 
		{
			tElement = (PMTreeElement_B) Children.get(i);
			tString = tElement.getSC();
			if (tString == null || tString.trim().equals("")) continue;
			isNumber = true;
			for (j = 0;j < tString.length();j++)
			{
				if (tString.charAt(j) > '9' || tString.charAt(j) < '0')
				{
					isNumber = false;
					break;
				}
			}
			if (isNumber)
			{
				k = Integer.parseInt(tElement.getSC());
				if (k >= No)                                            //记录最大的序号
				{
					No = k +1;
				}
			}else
			{
				// Renumbers non-digit SCs in place as they are met. For example, SCs "1", "3",
				// "ab" take No to 2 and then 4, then "ab" becomes "4" and 5 is returned. A digit
				// string too large for int makes parseInt throw.
				tElement.setSC(String.valueOf(No));
				No = No +1;
			}
		}
		return No;
				
	}
	/**
	 * <b>功能：获得使用代码。</b>
	 */
	public String getUseCode()
	{
		return UseCode;
	}
	/**
	 * <b>功能：设置使用代码。</b>
	 */
	public void setUseCode(String useCode)
	{
		UseCode = useCode;
	}
	
	/**
	 * <b>功能：获取数据池中的数据。</b>
	 */
	public Object gainData(String k)
	{
		// Returns null both for a missing key and for a key stored with a null value.
		if(this.DataPool == null)
			return null;
		else if (this.DataPool.containsKey(k))
			return this.DataPool.get(k);
		else
			return null;
	}
	
	/**
	 * <b>功能：向数据池中放入数据。</b>
	 */
	public void putData(String k,Object o)
	{
		if(this.DataPool == null)
			this.DataPool = new HashMap<String,Object>(); 
		
		if(this.DataPool.containsKey(k))
		{
			this.DataPool.remove(k);
			this.DataPool.put(k, o);
		}else
			this.DataPool.put(k, o);
	}
}
