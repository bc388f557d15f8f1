/*
 * Models one method of a described class as a tree node holding its name parts, access and
 * modifier flags, return type, comment, thrown types, service fields, and cached body and view
 * text. Setters of stored values call makeDirty, except setBlock and setMethodView; setClaz,
 * setInte and setTran do nothing. Parameters are not stored on their own: getArguments rebuilds
 * them from the node's PMClazParamNode children, and equals compares two methods by name and by
 * those rebuilt lists.
 */
package ADM.md;

import ADM.pi.PMClazDes_I;
import ADM.po.AFComboObj;
import ADM.po.PMTreeElement_B;
import ADM.po.PMTreeNode;

import cn.dravotec.pf.ParmFactory;

import java.util.ArrayList;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

/***
 * 
 * 说明：方法节点
 *
 */
public class PMClazMethodNode extends PMTreeNode implements PMClazDes_I
{
	protected static String dfName="方法描述";// 方法描述节点专属默认名称（不允许为空）
	protected AFComboObj vName=new AFComboObj("", "", "", "") ;   //动词缩写
	protected AFComboObj adjName=new AFComboObj("", "", "", "") ; //形容词缩写
	protected AFComboObj nName =new AFComboObj("", "", "", "") ; //名词缩写
	protected String MethodName="";//方法名              方法视图中的名称是为中文名称
	//横上首排（目前不必分成两个元素）
	protected boolean Publ=true;
	protected boolean Priv=false;
	protected boolean Prot=false;
	protected boolean ABla=false;
	protected boolean Finl=false;//final
	protected boolean Abst=false;//abstract
	protected boolean Stat=false;//static
	protected boolean Nati=false;//native
	protected boolean Sync=false;//synchronized
	
	protected AFComboObj ReturnType=new AFComboObj("void", "void", "void", "") ; //方法返回值
	protected String	Annot="";              //方法注释
	//参数列表
	protected transient List<PMClazParamNode> Arguments=new ArrayList<PMClazParamNode>();
	protected AFComboObj Exceptions =new AFComboObj("", "", "", "") ;
	private String ServiceId="";
	private String Channel="";
	private String ServiceType="";
	/**
	 * Transient, so the body text is left out of Java serialization; getBlock turns null into "".
	 */
	protected transient String Block="";       //方法体暂存
	private transient String MethodView="";
	/**
	 * Splits the stored view on "%", or on line feeds when that yields one piece, and ends every
	 * piece with CRLF: "a%b" gives "a\r\nb\r\n" and "x\ny" gives "x\r\ny\r\n". Null or empty gives
	 * "".
	 */
	public  String getMethodView() {		
		if(MethodView != null && !MethodView.equals("")){
			StringBuffer newStr = new StringBuffer();
			String[] ss = MethodView.split("%");
			if(ss.length ==  1)ss = MethodView.split("\n");
			for (String string : ss) {
				newStr.append(string + "\r\n");
			}
			return newStr.toString();
		}else {
			return "";
		}
		
	}
	public void setMethodView(String methodView) {
		MethodView = methodView;
	}
	public PMClazMethodNode()
	{
		
	}
	/**
	 * Sets the display text to a fixed label, which setMethodName later replaces with the method
	 * name.
	 */
	public PMClazMethodNode(ABTreeElement_I parent,String name,String type)
	{
		super(parent,name,type);
		this.setText("方法");
	}
	public String getDFName()
	{
		return dfName;
	}
	public void addChilder(ABTreeElement_I c)
	{
		super.addChilder(c);		
	}
	
    /**
     * 使RDO模式为false
     */
    private void initRadio()
    {
    	// Clears all four access flags so the calling setter leaves at most one true; passing
    	// false to any of those setters leaves all four false.
    	this.Publ=false;
    	this.Priv=false;
    	this.Prot=false;
    	this.ABla=false;
    }
    
	public boolean isPubl()
	{
		return Publ;
	}
	public void setPubl(boolean publ)
	{
		this.initRadio();
		this.Publ = publ;
		this.makeDirty();
	}
	public boolean isPriv()
	{
		return Priv;
	}
	public void setPriv(boolean priv)
	{
		this.initRadio();
		this.Priv = priv;
		this.makeDirty();
	}
	public boolean isProt()
	{
		return Prot;
	}
	public void setProt(boolean prot)
	{
		this.initRadio();
		this.Prot = prot;
		this.makeDirty();
	}
	public boolean isABla()
	{
		return ABla;
	}
	public void setABla(boolean bla)
	{
		this.initRadio();
		ABla = bla;
		this.makeDirty();
	}
	public boolean isFinl()
	{
		return Finl;
	}
	/**
	 * Unlike the access setters, the modifier setters clear no other flag, so a combination such
	 * as abstract with static is stored as given.
	 */
	public void setFinl(boolean finl)
	{
		Finl = finl;
		this.makeDirty();
	}
	public boolean isAbst()
	{
		return Abst;
	}
	public void setAbst(boolean abst)
	{
		Abst = abst;
		this.makeDirty();
	}
	public boolean isStat()
	{
		return Stat;
	}
	public void setStat(boolean stat)
	{
		Stat = stat;
		this.makeDirty();
	}
	public boolean isNati()
	{
		return Nati;
	}
	public void setNati(boolean nati)
	{
		Nati = nati;
		this.makeDirty();
	}
	public boolean isSync()
	{
		return Sync;
	}
	public void setSync(boolean sync)
	{
		Sync = sync;
		this.makeDirty();
	}
	
	/**
	 * Rebuilds the list on every call by clearing the same list object and refilling it with the
	 * PMClazParamNode children in child order, skipping other child types. A list passed to
	 * setArguments is cleared and refilled here, and a caller holding an earlier result sees it
	 * change.
	 */
	public List<PMClazParamNode> getArguments()
	{		
		if(Arguments == null)Arguments = new ArrayList<PMClazParamNode>();
		this.Arguments.clear();
		List childs = this.gainChildren();
		for (Object o : childs.toArray()) {
			if(o instanceof PMClazParamNode){
				Arguments.add((PMClazParamNode) o);
			}
		}
		return Arguments;
	}
	public void setArguments(List<PMClazParamNode> arguments)
	{
		Arguments = arguments;
		this.makeDirty();
	}
	public AFComboObj getExceptions()
	{
		return Exceptions;
	}
	public void setExceptions(AFComboObj exceptions)
	{
		Exceptions = exceptions;
		this.makeDirty();
	}
	public String getBlock()
	{
		if(Block == null || Block.equals(""))return "";
		return Block;		
	}
	public void setBlock(String block)
	{
		Block = block;
	}

	@Override
	public boolean isClaz() {
		return false;
	}
	@Override
	public boolean isInte() {
		return false;
	}
	@Override
	public boolean isTran() {
		return false;
	}
	@Override
	public String getAnnot() {
		// Each "%"-separated segment becomes one line ending in CRLF, e.g. "a%b" returns
		// "a\r\nb\r\n".
		if(Annot != null && !Annot.equals("")){
			StringBuffer sub = new StringBuffer();
			for(String str : Annot.split("%")){
				sub.append(str+"\r\n");
			}
			return sub.toString();
		}else {
			return "";
		}
		
		
	}
	@Override
	public void setAnnot(String annot) {
		this.Annot = annot;
		this.makeDirty();
	}
	/**
	 * Class-level flags do not apply to a method: these setters ignore their argument and the
	 * matching getters return false.
	 */
	@Override
	public void setClaz(boolean claz) {
	}
	@Override
	public void setInte(boolean inte) {
	}
	@Override
	public void setTran(boolean tran) {
	}
	
	@Override
	public void removeChild(ABTreeElement_I e) {
		super.removeChild(e);
	}
	
	public AFComboObj getVName() {
		return vName;
	}
	
	public void setVName(AFComboObj name) {
		vName = name;
		this.makeDirty();
	}

	

	public AFComboObj getAdjName() {
		return adjName;
	}
	public void setAdjName(AFComboObj adjName) {
		this.adjName = adjName;
		this.makeDirty();
	}
	public AFComboObj getNName() {
		return nName;
	}
	public void setNName(AFComboObj name) {
		nName = name;
		this.makeDirty();
	}
	public String getMethodName() {
		return MethodName;
	}
	public void setMethodName(String methodName) {
		MethodName = methodName;
		this.setText(MethodName);
		this.makeDirty();
	}
	public AFComboObj getReturnType() {
		if(this.ReturnType==null){
			ReturnType=new AFComboObj("void", "void", "void", "") ;
		}
		return ReturnType;
	}
	public void setReturnType(AFComboObj returnType) {
		try {
			// When the key resolves to a data dictionary node, the existing ReturnType object is
			// updated in place with the GUID, PTN and text of that entry's data type, so the
			// passed object is not kept. Any other result stores the passed object itself.
			PMTreeElement_B node = ParmFactory.Factory.getItemByGUID(returnType.getKey());
			if(node instanceof PMDataDictionaryNode){
				this.ReturnType.setKey(((PMDataDictionaryNode) node).gainDE().gainDT().getGUID());
				this.ReturnType.setValue(((PMDataDictionaryNode) node).gainDE().gainDT().getPTN());
				this.ReturnType.setTKey(((PMDataDictionaryNode) node).gainDE().gainDT().getText());
			}else{
				ReturnType = returnType;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.makeDirty();
		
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
	public String getServiceId() {
		return ServiceId;
	}
	public void setServiceId(String serviceId) {
		ServiceId = serviceId;
		this.makeDirty();
	}
	public String getChannel() {
		return Channel;
	}
	public void setChannel(String channel) {
		Channel = channel;
		this.makeDirty();
	}
	public String getServiceType() {
		return ServiceType;
	}
	public void setServiceType(String serviceType) {
		ServiceType = serviceType;
		this.makeDirty();
	}
	/**
	 * Equal when the names match and both rebuilt argument lists have the same size, with every
	 * argument of this method matched by an equal one in the other, in any order. For example,
	 * f(a,b) equals f(b,a), and f(a,a) equals f(a,b) because only this side is checked. Any
	 * exception gives false.
	 */
	public boolean equals(Object obj) {
		if(this == obj)return true;
		if(obj != null && obj instanceof PMClazMethodNode){
			PMClazMethodNode method = (PMClazMethodNode)obj;
			try {
				if(this.MethodName != null && this.MethodName.equals(method.getMethodName())){
					if(this.getArguments().size() != method.getArguments().size())return false;
					for (PMClazParamNode param : this.getArguments()) {
						boolean find = false;
						for (PMClazParamNode other : method.getArguments()) {
							if(other.equals(param))find = true;
						}
						if(!find)return false;
					}
				}else {
					return false;
				}
				return true;
			} catch (Exception e) {
				return false;
			}
		}
		return false;
	}
}
