/*
 * Base class that holds an ID, hashes on it, and gives subclasses helpers that resolve a parameter
 * item's SC by GUID through ParmFactory.Factory, falling back to a caller default.
 */
package ADM.ViewDes;

import cn.dravotec.pf.ParmFactory;

import java.io.Serializable;

/**
 * <b>功能描述：带GUID的基础类</b>
 */
public class UBWD_B   implements Serializable
{
	
	/*序列化版本号*/
	private static final long serialVersionUID = 1;
	
	/** GUID,若此Object不在资源目录中,则为null。*/
	private String 				ID;
    
	public String getID() 
	{
		return ID;
	}

	public void setID(String id) 
	{
		this.ID = id;
	}
	
	/**
	 * <b>方法名称：hashCode</b>
	 * <br><b>功 能：</b>由GUID计算散列值。
	 */
	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + (ID == null ? 0 : ID.hashCode());
		return result;
	}

	/**
	 * <b>功能：根据GUID获取SC的Int值。</b>
	 */
	protected int gainIntValSC(String GUID, int intDefault)
	{
		String val = null;
		
		if(GUID == null || GUID.equals(""))
			return intDefault;
			
		try 
		{
			// Looks the item up twice. An empty or null GUID, a missing item, a null SC or a
			// non-numeric SC all give intDefault, the last after printing the parse exception's
			// stack trace. For example, SC "2" gives 2.
			if(ParmFactory.Factory.getItemByGUID(GUID) == null)return intDefault;
			
			val = ParmFactory.Factory.getItemByGUID(GUID).getSC();
			
			if(val == null)
				return intDefault;
			
			return Integer.parseInt(val);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}

		return intDefault;
	}
	
	/**
	 * <b>功能：根据GUID获取SC的String值。</b>
	 */
	protected String gainStrValSC(String GUID, String strDefault)
	{
		String val = null;
		
		if(GUID == null || GUID.equals(""))
			return strDefault;
			
		try 
		{
			// A missing item makes the getSC call throw NullPointerException, which the catch
			// prints before strDefault is returned.
			val = ParmFactory.Factory.getItemByGUID(GUID).getSC();
			
			if(val == null) 
				return strDefault;
			
			return val;
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		
		}

		return strDefault;
	}
}
