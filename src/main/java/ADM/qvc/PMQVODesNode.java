/*
 * Describes one condition field of a QVO query. It holds the linked column (GUID, name, data
 * type), a relational operator, a comparison value and its text, a logical operator, a prefix, a
 * suffix and a '|'-separated string of extra attributes. Setting the column GUID pulls the name,
 * type and text from the table-field description through ParmFactory. Input type and range are not
 * stored here; they are read from the column node with the same GUID under the tree's QVC root.
 */
package ADM.qvc;

import ADM.TD.PMTableFieldDes;
import ADM.po.PMTreeNode;

import AF.ut.AFutStrAdvFun;

import cn.dravotec.pf.ParmFactory;

import sgi.basePi.ABTreeElement_I;

public class PMQVODesNode extends PMTreeNode {
	private static final String DFName = "QVO对象字段描述";
	public PMQVODesNode() {		
	}	
	public PMQVODesNode(ABTreeElement_I parent, String name, String Type)
	{
		super(parent, name, Type);
	}
	
	public String getDFName() {
		return DFName;
	}
	private static final long serialVersionUID = 1L;
	private String ColGUID=""; //对应列guid
	private String ColName=""; //对应列名
	private String ColDt=""; //对应列数据类型
	private String RelatOper=""; //运算符
	private String Value=""; //比较值
	private String ValueText=""; //比较值文本
	private String LogicOper=""; //逻辑操作符
	private String Prefix=""; //前缀
	private String Suffix=""; //后缀
	private String Add; //附加属性 ("|ADD1|ADD2|ADD3|"，其中： 每个ADD都用'|'来分隔)

	public String getColGUID() {
		return ColGUID;
	}

	/**
	 * 为对应列赋值
	 * @param columnGUID 列guid
	 */
	public void setColGUID(String columnGUID) {
		ColGUID = columnGUID;
		
		//同步
		sycCol();
	}
	
	public void sycCol()
	{
		try {
			PMTableFieldDes column;
			try {
				// A failed lookup or an unknown GUID leaves the name, type and text unchanged
				// rather than clearing them.
				column = (PMTableFieldDes)ParmFactory.Factory.getItemByGUID(ColGUID);
			} catch (Exception e1) {
				e1.printStackTrace();
				return;
			}

			if (column == null) {
				return;
			}
			this.ColName = column.getShowName();
			this.ColDt = column.getDatabaseType();
			this.Text = column.getText();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	public char getColIType()
	{
		// Stays blank when the root is missing or not a QVC root, or has no column with this GUID,
		// because any exception is only printed.
		char IType = ' ';
		try {
			PMQVCDesRoot QVCRoot = (PMQVCDesRoot)gainRoot();
			if (QVCRoot == null) {
				return IType;
			}
			PMQVCDesNode qvcNode = (PMQVCDesNode)QVCRoot.searchCol(ColGUID);
			if(qvcNode==null)
			{
				return IType;
			}
			IType = qvcNode.getIType();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return IType;
	}
	
	public String getColIRC()
	{
		// Null plays the same role for the input range as the blank char does in getColIType.
		String IRC = null;
		try {
			PMQVCDesRoot QVCRoot = (PMQVCDesRoot)gainRoot();
			if (QVCRoot == null) {
				return IRC;
			}
			PMQVCDesNode qvcNode = (PMQVCDesNode)QVCRoot.searchCol(ColGUID);
			if(qvcNode==null)
			{
				return IRC;
			}
			IRC = qvcNode.getIRC();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return IRC;
	}
	
	public String getRelatOper() {
		return RelatOper;
	}
	public void setRelatOper(String relatOper) {
		RelatOper = relatOper;
	}
	public String getValue() {
		return Value;
	}
	public void setValue(String value) {
		Value = value;
	}

	public String getLogicOper() {
		return LogicOper;
	}
	public void setLogicOper(String logicOper) {
		LogicOper = logicOper;
	}
	public String getColName() {
		return ColName;
	}

	public void setColName(String colName) {
		ColName = colName;
	}
	public String getColDt() {
		return ColDt;
	}
	public void setColDt(String colDt) {
		ColDt = colDt;
	}
	public String getValueText() {
		return ValueText;
	}
	public void setValueText(String valueText) {
		ValueText = valueText;
	}
	public String getPrefix() {
		return Prefix;
	}
	public void setPrefix(String prefix) {
		Prefix = prefix;
	}
	public String getSuffix() {
		return Suffix;
	}
	public void setSuffix(String suffix) {
		Suffix = suffix;
	}

	public String[] getAdds() {
		//若附加属性为空，直接返回
		if(Add==null||Add.length()<3) {
			return null;
		}
		String[] adds = AFutStrAdvFun.searchAllWord(Add, 0, '|', '|',0);
		return adds;
	}

	public void setAdd(String add) {
		//若附加属性为空，直接返回
		if(add!=null&&add.equals("|||")) {
			this.Add = null;
			return;
		}
		this.Add = add;
	}
}
