/*
 * Holds one customized menu entry: an ID plus an ordered list of selected IDs, which the
 * no-argument constructor starts empty and which addSelectID and removeID then grow or shrink.
 */
package ADM.cui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PMCustomedMenu implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String ID;
	private List<String> SelectIDs;

	public PMCustomedMenu()
	{
		this.SelectIDs = new ArrayList<>();
	}

	public void addSelectID(String ID)
	{
		this.SelectIDs.add(ID);
	}

	public void removeID(String ID)
	{
		this.SelectIDs.remove(ID);
	}


	public String getID()
	{
		return ID;
	}

	public void setID(String iD)
	{
		ID = iD;
	}

	public List<String> getSelectIDs()
	{
		return SelectIDs;
	}

	public void setSelectIDs(List<String> sel)
	{
		SelectIDs = sel;
	}


}
