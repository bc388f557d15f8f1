/*
 * Describes one field of a class: its name, visibility, modifiers, annotation, initial value and
 * type. Every setter that stores a value also marks the node dirty. Public, private, protected and
 * default access act as one choice, because each visibility setter first clears all four. getRType
 * resolves the type on demand, either from a GUID held in RType or from the data dictionary entry
 * referenced by Field; getFieldLength, getDecimalLength and equals depend on those lookups.
 * Abstract, class, interface, native and synchronized read false, their setters do nothing, and
 * canAddChildren reports false.
 */
package ADM.md;

import ADM.pi.PMClazDes_I;
import ADM.po.AFComboObj;
import ADM.po.PMTreeElement_B;
import ADM.po.PMTreeNode;

import cn.dravotec.pf.ParmFactory;

import sgi.basePi.ABTreeElement_I;
import sgi.basePo.ABPFUtility;

/**
 *
 * 功能：属性描述节点
 * 范围：仅限于一个类下面的节点
 *
 */
public class PMClazFieldNode extends PMTreeNode implements PMClazDes_I
{
	private static final String dfName = "属性描述";
	/**
	 * Reference to a data dictionary entry; its key drives the type fallback in getRType and the
	 * lengths in getFieldLength and getDecimalLength.
	 */
	private AFComboObj Field = new AFComboObj("","","","");  //基础数据
	private String FieldName = "";
	private AFComboObj adjFieldName = new AFComboObj("","","","");
	private AFComboObj nFieldName = new AFComboObj("","","","");
	private String Annot = "";
	private boolean Publ = false;
	/**
	 * Private is the default access and the only visibility flag that starts true.
	 */
	private boolean Priv = true;
	private boolean Prot = false;
	private boolean ABla = false;
	private boolean Finl = false;
	private boolean Stat = false;
	private boolean Tran = false;
	private AFComboObj RType = new AFComboObj();
	private String InitVal = "";
	private boolean autoGenGS = true;

	@Override
	public String getDFName()
	{
		return dfName;
	}

	public PMClazFieldNode()
	{
		super();
	}

	public PMClazFieldNode(ABTreeElement_I parent, String text, String type)
	{
		super(parent, text, type);
		setText("属性");
	}

	/**
     *  属性不能设置抽象
     */
    @Override
    public boolean isAbst() {
        return false;
    }

    @Override
    public void setAbst(boolean abst) {
    }

	/**
	 * Called before each visibility setter so that only the flag just set can be true; for
	 * example, setProt(true) after setPubl(true) leaves only Prot true. Setting a flag to false
	 * leaves all four false.
	 */
	private void initRadio()
	{
		Publ = false;
		Priv = false;
		Prot = false;
		ABla = false;
	}

	/**
     * 公有
     */
    @Override
    public boolean isPubl() {
        return Publ;
    }

    @Override
    public void setPubl(boolean publ) {
    	this.initRadio();
        Publ = publ;
        makeDirty();
    }

    /**
     * 私有
     */
    @Override
    public boolean isPriv() {
        return Priv;
    }

    @Override
    public void setPriv(boolean priv) {
    	this.initRadio();
        Priv = priv;
        makeDirty();
    }
    /**
     * 受保护
     */
    @Override
    public boolean isProt() {
        return Prot;
    }

    @Override
    public void setProt(boolean prot) {
    	this.initRadio();
        Prot = prot;
        makeDirty();
    }
    /**
     * 默认访问
     */
    @Override
    public boolean isABla() {
        return ABla;
    }

    @Override
    public void setABla(boolean bla) {
    	this.initRadio();
        ABla = bla;
        makeDirty();
    }

    @Override
    public boolean isFinl() {
        return Finl;
    }

    @Override
    public void setFinl(boolean finl) {
        this.Finl = finl;
        makeDirty();
    }

    /**
     * 静态
     */
    @Override
    public boolean isStat() {
        return Stat;
    }

    @Override
    public void setStat(boolean stat) {
        Stat = stat;
        makeDirty();
    }

    /**
     * 短暂
     */
    @Override
    public boolean isTran() {
        return Tran;
    }

    @Override
    public void setTran(boolean tran) {
        Tran = tran;
        makeDirty();
    }

    /**
     * 初始值
     */
	public String getInitVal() {
		return InitVal;
	}

	public void setInitVal(String initVal) {
		InitVal = initVal;
		makeDirty();
	}

	/*
     * 类
     */
    @Override
    public boolean isClaz() {
        return false;
    }

    @Override
    public void setClaz(boolean claz) {
    }

    /**
     * 接口
     */
    @Override
    public boolean isInte() {
        return false;
    }

    @Override
    public void setInte(boolean inte) {
    }

    /**
     * 本机
     */
    @Override
    public boolean isNati() {
        return false;
    }

    @Override
    public void setNati(boolean nati) {
    }

    /**
     * 原子
     */
    @Override
    public boolean isSync() {
        return false;
    }

    @Override
    public void setSync(boolean sync) {
    }

    /**
     * 注解
     */
    @Override
    public String getAnnot() {

    	// Splits the stored text on "%" and ends every piece with CRLF, so "a%b" reads back as
    	// "a\r\nb\r\n"; null or empty text gives an empty string.
    	if(Annot != null && !Annot.equals("")) {
	    	StringBuffer sub = new StringBuffer();
	    	for (String str : Annot.split("%")) {
	    		sub.append(str+"\r\n");
			}
	    	return sub.toString();
    	}

    	return "";
    }

    @Override
    public void setAnnot(String annot) {
        Annot = annot;
        makeDirty();
    }

    /**
     * 取   字段名称、属性名称
     */
    public String getFieldName()
	{
		return FieldName;
	}

    /**
     *  置字段名称
     */
	public void setFieldName(String s)
	{
		FieldName = s;
		// Keeps the tree node name in step with the field name; setName also marks the node dirty.
		this.setName(FieldName);
		makeDirty();
	}

	/**
	 *  返回结果类型 原始值
	 *
	 */
	public AFComboObj getRType()
	{
		PMTreeElement_B node = null;
		String s = "";

		// A GUID key means RType points at a node. Its display value is rebuilt from that node's
		// kind: a naming dictionary node's full name, a data dictionary node's data type getPTN,
		// or a class description's class name. The value becomes empty when the node is missing,
		// of another kind, or its lookup failed.
		if (ABPFUtility.isGUID(RType.getKey()))
		{
			try
			{
				node = (PMTreeElement_B)ParmFactory.Factory.getItemByGUID(RType.getKey());
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			if (node != null)
			{
				if (node instanceof PMNamingDictionaryNode)
					s = ((PMNamingDictionaryNode)node).getFullName();
				else if (node instanceof PMDataDictionaryNode)
					s = ((PMDataDictionaryNode)node).gainDE().gainDT().getPTN();
			    else if (node instanceof PMClzDesRoot)
					s = ((PMClzDesRoot)node).getClzName();
			}
			RType.setValue(s);

			RType.setKey(RType.getKey());

			return RType;
		}else
		{
			//具体数据

			if(Field!=null){
				PMDataDictionaryNode ddn;
				try
				{
					// Without a GUID in RType the type comes from Field: the dictionary entry's
					// data type getPTN fills both text and value, and the key is cleared. A failed
					// lookup or cast returns RType unchanged.
					ddn = (PMDataDictionaryNode)(PMTreeElement_B)ParmFactory.Factory.getItemByGUID(Field.getKey());

					if(ddn!=null)
					{
						RType.setText(ddn.gainDE().gainDT().getPTN());
						RType.setValue(ddn.gainDE().gainDT().getPTN());
						RType.setKey("");
						return RType;
					}
				} catch (Exception e)
				{
					return RType;
				}
			}
			else{
				return RType;
			}
		}

		return RType;

	}
	public void setRType(AFComboObj type)
	{
		RType = type;
		makeDirty();
	}

	@Override
	public boolean canAddChildren()
	{
		return false;
	}

	public boolean isAutoGenGS() {
		return autoGenGS;
	}

	public void setAutoGenGS(boolean autoGenGS) {
		this.autoGenGS = autoGenGS;
		makeDirty();
	}
	/**
	 * Transient, so it is not serialized and reads back as null, which getFieldView turns into an
	 * empty string.
	 */
	private transient String FieldView = "";
	public String getFieldView() {
		if(FieldView != null && !FieldView.equals("")) {
	    	StringBuffer newFV = new StringBuffer();
	    	// Works like getAnnot, but when splitting on "%" yields a single piece it splits on
	    	// newlines instead, so "x\ny" becomes "x\r\ny\r\n".
	    	String tmp[] = FieldView.split("%");
			if(tmp.length==1){
				//没有%分隔时按换行拆分
				tmp = FieldView.split("\n");
			}
	    	for (String str : tmp) {
	    		newFV.append(str+"\r\n");
			}
	    	return newFV.toString();
    	}

    	return "";

	}
	public void setFieldView(String fieldView) {
		FieldView = fieldView;
		makeDirty();
	}

	public AFComboObj getField() {
		return Field;
	}

	public void setField(AFComboObj field) {
		Field = field;
		makeDirty();
	}

    @Override
    public String getName()
    {
    	return Name;
    }

    @Override
    public void setName(String name)
    {
    	Name = name;
    	makeDirty();
    }

    public AFComboObj getAdjFieldName()
	{
		return adjFieldName;
	}

	public void setAdjFieldName(AFComboObj adjFieldName)
	{
		this.adjFieldName=adjFieldName;
		makeDirty();
	}

	public AFComboObj getNFieldName()
	{
		return nFieldName;
	}

	public void setNFieldName(AFComboObj fieldName )
	{
		this.nFieldName=fieldName;
		makeDirty();
	}

	/**
	 * 内部属性使用主数据字段时，需取数据字段关联的属性长度
	 */
	public int getFieldLength()
	{
		if(this.Field==null) return 0;
		try {
			// Any failure along the lookup chain, such as a missing entry or a node of another
			// type, is printed and reported as 0.
			PMDataDictionaryNode dd =  (PMDataDictionaryNode)(PMTreeElement_B)ParmFactory.Factory.getItemByGUID(Field.getKey());
			return dd.gainDE().getLength();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public int getDecimalLength()
	{
		if(this.Field==null) return 0;
		try {
			PMDataDictionaryNode dd =  (PMDataDictionaryNode)(PMTreeElement_B)ParmFactory.Factory.getItemByGUID(Field.getKey());
			return dd.gainDE().getDecimalLength();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	@Override
	public boolean equals(Object obj){
		// Fields are equal when their names, their types' objToString values and their SC values
		// all match. This side compares its stored RType as is, while the other side's RType
		// passes through getRType first. A null name or any exception gives false.
		if(obj == null || !(obj instanceof PMClazFieldNode))
			return false;

		PMClazFieldNode field = (PMClazFieldNode)obj;
		try{
			//属性名相同
			if(FieldName == null || !FieldName.equals(field.getFieldName()))
				return false;

			//类型相同
			if(RType == null || !RType.objToString().equals(field.getRType().objToString()))
				return false;

			//两个属性的SC相同
			if(!field.getSC().equals(this.getSC()))
				return false;

			return true;
		}catch(Exception e){
			return false;
		}

	}
}
