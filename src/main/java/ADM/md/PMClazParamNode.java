/*
 * Describes one method parameter as a leaf tree node that cannot take children; all class and
 * modifier flags of the shared description interface read false, and their setters ignore input.
 * The parameter type is resolved through ParmFactory by GUID: a naming dictionary entry gives its
 * full name, a data dictionary entry gives its data type's PTN, and a class description root gives
 * its class name. setParamName and setParam pull related values from the same lookup, and equals
 * matches parameters by English name and type.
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
 * 功能描述：类描述的参数节点
 */
public class PMClazParamNode extends PMTreeNode implements PMClazDes_I{
	private static final String dfName="方法参数描述";//默认节点名
	private AFComboObj ParamType=new AFComboObj("", "", "", "") ;  		//参数类型
	private AFComboObj Param=new AFComboObj("", "", "", "") ;			//参数枚举
	protected String Annot = "";                    			//注释
	private AFComboObj ParamName =new AFComboObj("", "", "", "") ;  		//参数中文名称
	private AFComboObj adjParamName =new AFComboObj("", "", "", "") ;      //参数中文名称形容词缩写 
	private AFComboObj nParamName =new AFComboObj("", "", "", "") ;    //参数中文名称名称缩写 
	private String ParamEngName="";			//英文名称
	private String IOB="";                      //输入输出
	/**
	 * Read by isList: any non-blank value that does not end in "T" marks the parameter as a list.
	 */
	private String IsList = "";					//是否是List<T>
	
	public PMClazParamNode(){
		super();
	}
	
	public PMClazParamNode(ABTreeElement_I parent,String name, String Type) {
		super(parent, name, Type);
		this.setText("参数");
	}
	
	@Override
	public String getDFName()
	{
		return dfName;
	}
	

	@Override
	public boolean canAddChildren()
	{
		return false;
	}
	
	/**
	 * Strips carriage returns and ends each "%"-separated segment with a single line feed, e.g.
	 * "a\r%b" gives "a\nb\n"; null or empty gives "".
	 */
	@Override
	public String getAnnot() {
		if(Annot != null && !Annot.equals("")){
			StringBuffer sub = new StringBuffer();
			for(String str : Annot.split("%")){
				sub.append(str.replaceAll("\r", "")+"\n");
			}
			return sub.toString();
		}else {
			return "";
		}
		
		
	}
	/**
	 * Parameters carry no modifiers, so every flag getter returns false and every flag setter is
	 * empty.
	 */
	@Override
	public boolean isABla() {
		return false;
	}
	@Override
	public boolean isAbst() {
		
		return false;
	}
	@Override
	public boolean isClaz() {
		return false;
	}
	@Override
	public boolean isFinl() {
		
		return false;
	}
	@Override
	public boolean isInte() {
		return false;
	}
	@Override
	public boolean isNati() {
		return false;
	}
	@Override
	public boolean isPriv() {
		return false;
	}
	@Override
	public boolean isProt() {
		return false;
	}
	@Override
	public boolean isPubl() {
		return false;
	}
	@Override
	public boolean isStat() {
		return false;
	}
	@Override
	public boolean isSync() {
		return false;
	}
	@Override
	public boolean isTran() {
		return false;
	}
	@Override
	public void setABla(boolean bla) {
	}
	
	@Override
	public void setAbst(boolean abst) {
	}
	@Override
	public void setAnnot(String annot) {
		this.Annot = annot;
	}
	@Override
	public void setClaz(boolean claz) {
		
	}
	@Override
	public void setFinl(boolean finl) {
		
	}
	@Override
	public void setInte(boolean inte) {
		
	}
	
	@Override
	public void setNati(boolean nati) {
		
	}
	@Override
	public void setPriv(boolean priv) {
		
	}
	@Override
	public void setProt(boolean prot) {
		
	}
	@Override
	public void setPubl(boolean publ) {
		
	}
	@Override
	public void setStat(boolean stat) {
		
	}
	@Override
	public void setSync(boolean sync) {
		
	}
	@Override
	public void setTran(boolean tran) {
		
	}

	/**
	 * Returns a type name without changing the stored type. A key that is not a GUID uses the
	 * stored value directly. A GUID key is looked up, and an unknown or unmatched result falls
	 * back to java.lang.Object. The name is wrapped in java.util.List<...> when isList is true;
	 * for example, a class root named com.x.Foo with IsList "List" gives
	 * "java.util.List<com.x.Foo>".
	 */
	public String gainParamType() {
		PMTreeElement_B node = null;
		String s = "";
		if(!ABPFUtility.isGUID(ParamType.getKey())){
			return isList() == true ? "java.util.List<" + ParamType.getValue() + ">" : ParamType.getValue();
		}else{
			try {
				node = ParmFactory.Factory.getItemByGUID(ParamType.getKey());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(node != null){
				if(node instanceof PMNamingDictionaryNode) {
					s = ((PMNamingDictionaryNode)node).getFullName();
				}else if(node instanceof PMDataDictionaryNode) {
					s = ((PMDataDictionaryNode)node).gainDE().gainDT().getPTN();
				}else if(node instanceof PMClzDesRoot) {
					s = ((PMClzDesRoot) node).getClzName();
				}
			} else {
				// The missing entry is reported by printing a new exception's stack trace; nothing
				// is thrown.
				new Exception("GUID:" + ParamType.getKey() + "对应的类型未找到！").printStackTrace();
			}
			if("".equals(s))
				s = "java.lang.Object";
			return isList() == true ? "java.util.List<" + s + ">" : s;
		}
	}
	
	/**
	 * Refreshes the stored ParamType before returning it, so each call can change that object. For
	 * a non-GUID key, the data dictionary named by Param's key supplies its data type's PTN as
	 * value, text and key. A lookup failure, including a key that resolves to another node type,
	 * is ignored silently.
	 */
	public AFComboObj getParamType() {
		PMTreeElement_B node = null;
		String s = "";
		if(!ABPFUtility.isGUID(ParamType.getKey())){
			// key 非 GUID 时按参数枚举对应的数据字典取类型
			try {
				PMDataDictionaryNode ddn = (PMDataDictionaryNode) ParmFactory.Factory.getItemByGUID(Param.getKey());
				if(ddn != null){
					ParamType.setValue(ddn.gainDE().gainDT().getPTN());
					ParamType.setText(ddn.gainDE().gainDT().getPTN());
					ParamType.setKey(ddn.gainDE().gainDT().getPTN());
				}
			} catch (Exception e) {
				
			}
			
		}else{
			// For a GUID key only the value is recomputed, and an unresolved key sets it to ""
			// rather than the java.lang.Object fallback used by gainParamType.
			try {
				node = ParmFactory.Factory.getItemByGUID(ParamType.getKey());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(node != null){
				if(node instanceof PMNamingDictionaryNode) {
					s = ((PMNamingDictionaryNode)node).getFullName();
				}else if(node instanceof PMDataDictionaryNode) {
					s = ((PMDataDictionaryNode)node).gainDE().gainDT().getPTN();
				}else if(node instanceof PMClzDesRoot) {
					s = ((PMClzDesRoot) node).getClzName();
				}
			}
			ParamType.setValue(s);
			ParamType.setKey(ParamType.getKey());
		}
		 return  ParamType;
	}

	public void setParamType(AFComboObj paramType) {
		ParamType = paramType;
		this.makeDirty();
	}
	public AFComboObj getParamName() {
		return ParamName;
	}
	

	public String getParamEngName() {
		return ParamEngName;
	}

	public void setParamEngName(String paramEngName) {
		ParamEngName = paramEngName;
		this.makeDirty();
	}

	/**
	 * The English name is filled from the abbreviation only when the key resolves to a naming
	 * dictionary node; any other result leaves it unchanged.
	 */
	public void setParamName(AFComboObj paramName) {
		ParamName = paramName;
		PMNamingDictionaryNode nameNode = null;
		try {
			nameNode = (PMNamingDictionaryNode) ParmFactory.Factory.getItemByGUID(paramName.getKey());
		}catch(Exception e) {
		}
		if(nameNode != null) {
			setParamEngName(nameNode.getNameAbbreviation());
		}
		this.makeDirty();
	}
	public AFComboObj getParam() {
		return Param;
	}
	/**
	 * Renames the node to the entry's TKey when the key resolves to a data dictionary node; any
	 * other node type raises a cast exception, which is printed, and the name stays as it was.
	 */
	public void setParam(AFComboObj param) {
		Param =param;
		try {
			PMDataDictionaryNode ddn =  (PMDataDictionaryNode) ParmFactory.Factory.getItemByGUID(param.getKey());
			if(ddn != null)this.setName(param.getTKey());
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.makeDirty();
	}
	public String getIOB() {
		return IOB;
	}
	public void setIOB(String iob) {
		IOB = iob;
		this.makeDirty();
	}

	public String getIsList() {
		return IsList;
	}

	public void setIsList(String isList) {
		IsList = isList;
		this.makeDirty();
	}
	
	/**
	 * Trims first: "List" gives true, while "List<T>" and "" give false.
	 */
	public boolean isList(){
		return !this.getIsList().trim().endsWith("T") && !this.getIsList().trim().equals("")? true : false;
	}

	@Override
	public String getName() {		
		return Name;
	}

	@Override
	public void setName(String name) {
		Name = name;
		this.makeDirty();		
	}

	public AFComboObj getAdjParamName() {
		return adjParamName;
	}

	public void setAdjParamName(AFComboObj adjParamName) {
		this.adjParamName = adjParamName;
	}
	public AFComboObj getNParamName() {
		return nParamName;
	}
	public void setNParamName(AFComboObj paramName) {
		nParamName = paramName;
	}
	/**
	 * Equal when the English names match and the objToString forms of the types match. The other
	 * node's type comes from getParamType, which refreshes it first, while this node's stored
	 * field is used as it is. Any exception gives false.
	 */
	public boolean equals(Object obj) {
		if(obj != null && obj instanceof PMClazParamNode){
			PMClazParamNode field = (PMClazParamNode)obj;
			try {
				if(this.ParamEngName != null && this.ParamEngName.equals(field.getParamEngName())){
					if(this.ParamType != null && this.ParamType.objToString().equals(field.getParamType().objToString())){
						
					}else {
						return false;
					}
				}else {
					return false;
				}
			} catch (Exception e) {
				return false;
			}
			return true;
		}
		return false;
	}

}
