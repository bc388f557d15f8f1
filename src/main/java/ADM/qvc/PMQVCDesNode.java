/*
 * Describes one field of a QVC object by linking to a table-field description through its GUID. It
 * also stores how the field is entered (input type and range), whether it is fixed, and its fixed
 * value. The column name and database type are not kept here; each call looks them up through
 * ParmFactory by the stored GUID. Setting the GUID immediately copies the field's text into this
 * node, which binds the node to a column.
 */
package ADM.qvc;

import ADM.TD.PMTableFieldDes;
import ADM.po.PMTreeNode;

import cn.dravotec.pf.ParmFactory;

import sgi.basePi.ABTreeElement_I;

public class PMQVCDesNode extends PMTreeNode {
	private static final String DFName = "QVC对象字段描述";
	
	public PMQVCDesNode() {		
	}

	public PMQVCDesNode(ABTreeElement_I parent, String name, String Type)
	{
		super(parent, name, Type);
	}
	
	public String getDFName() {
		return DFName;
	}
	private static final long serialVersionUID = 1L;
	private String Cguid = ""; //对应列
	private char IType = 'I'; //输入方式
	private String IRC = ""; //输入范围
	private boolean MS; //多选键
	private boolean Fixed = false; //是否固定
	private String FixedVal = ""; //固定值
	
	public String getColumnName() //获取对应表和列名
	{
		///表中文描述登记：中文描述字段登记
		PMTableFieldDes column;
		try {
			// A null or empty GUID, a lookup exception or a GUID that resolves to nothing all give
			// null, so callers must handle null.
			if(Cguid==null||Cguid.equals("")) return null;
			column = (PMTableFieldDes)ParmFactory.Factory.getItemByGUID(Cguid);
		} catch (Exception e) {
			return null;
		}

		if (column == null) {
			return null;
		}
		return column.getShowName();
	}
	
	public String getColumnType() //获取对应表和列数据类型
	{
		
			PMTableFieldDes column;
			try {
				if(Cguid==null||Cguid.equals("")) return null;
				column = (PMTableFieldDes)ParmFactory.Factory.getItemByGUID(Cguid);
			} catch (Exception e) {
				return null;
			}
	
			if (column == null) {
				return null;
			}

		return column.getDatabaseType();
	}

	public String getCguid() {
		return Cguid;
	}

	public void setCguid(String cguid) {
		Cguid = cguid;
		sycCol();//同步
	}
	/**
	 * 同步对应表列中的字段中文描述
	 */
	public void sycCol()
	{
		try {
			PMTableFieldDes column = (PMTableFieldDes)ParmFactory.Factory.getItemByGUID(Cguid);
			if(column==null) return;
			this.Text = column.getText();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * A blank char counts as unset and is reported as 'I', the same value the field starts with.
	 */
	public char getIType() {
		if(IType==' ')
			return 'I';
		else 
			return IType;
	}

	public void setIType(char type) {
		IType = type;
	}

	public String getIRC() {
		return IRC;
	}

	public void setIRC(String irc) {
		IRC = irc;
	}
	public boolean isFixed() {
		return Fixed;
	}
	public void setFixed(boolean fixed) {
		Fixed = fixed;
	}
	public String getFixedVal() {
		return FixedVal;
	}
	public void setFixedVal(String fixedVal) {
		FixedVal = fixedVal;
	}
}
