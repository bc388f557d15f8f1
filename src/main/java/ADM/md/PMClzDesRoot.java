/*
 * Holds the description of one class as a tree root: package, modifiers, name, comment text,
 * imports, super type, interfaces, code paths, table link and the method and field category nodes
 * kept among its children. Most setters store the value and then call makeDirty; setSubSys,
 * setVClazName and setMethodBlocks do not. Method, field and constructor lists are rebuilt from
 * the current children on each call, so they follow child adds and removes without a separate sync
 * step. Several getters reshape what they return, and getClazName can also write a prefixed name
 * back into the stored state.
 */
package ADM.md;

import ADM.pi.PMClazDes_I;
import ADM.po.AFComboObj;
import ADM.po.PMTreeRoot;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sgi.basePi.ABTreeElement_I;
import sgi.basePo.ABPFUtility;

public class PMClzDesRoot extends PMTreeRoot implements PMClazDes_I, Serializable {
	private static final String TT = "C";
	private static final String dfName = "类描述";
	/**
	 * getPack overwrites this object's value and text with getSysCode() on every read, so whatever
	 * value a caller puts in through setPack is replaced the next time it is read.
	 */
	private AFComboObj Pack = new AFComboObj("","","","");    // 包名文件夹
	private boolean CoverFile;                   // 是否强制覆盖文件

	private String Alias;      //别名
	private String EFAnn;      //功能注释的名字

	public String getEFAnn() {
		return EFAnn;
	}

	public void setEFAnn(String fAnn) {
		EFAnn = fAnn;
		this.makeDirty();
	}

	public String getAlias() {
		return Alias;
	}

	public void setAlias(String alias) {
		Alias = alias;
		this.makeDirty();
	}

	/**
	 * 获取带系统代码前缀的类名.
	 */
	public String getClzName() {
		// Joins the system code, a dot and the prefixed class name. For example, system code
		// "ADM", subsystem "Ab" and stored name "Foo" give "ADM.AbFoo". getSC builds exactly the
		// same string.
		return getSysCode() + '.' + getClazName();
	}

	public String getSC() {
		return getSysCode() + '.' + getClazName();
	}

	/**
	 * Sets the name along with the text, so the node's text and name stay equal.
	 */
	public void setText(String text) {
		super.setText(text);
		setName(text);
	}

	// Modifiers of class
	private boolean Publ = true; // 是否public
	private boolean ABla = false;
	private boolean Finl = false; // 是否final
	private boolean Abst = false; // 是否abstract
	/**
	 * Inte and Claz act as a radio pair. setInte and setClaz clear both flags first, so the two
	 * are never true together. The default is a class.
	 */
	private boolean Inte = false;
	private boolean Claz = true;

	protected AFComboObj vClazName = new AFComboObj("","","","");
	protected AFComboObj adjClazName = new AFComboObj("","","","");
	protected AFComboObj nClazName = new AFComboObj("","","","");

	private String ClazName = "";// 类名
	private String Annot = "";// 类批注
	private boolean autoGenDSD = false; // 是否自动生成数据结构
	private String MendHistroy = "";//修改历史记录

	private String Imports = "";// imports内容，以%分隔

	// 父类
	private AFComboObj SuperType = new AFComboObj("","","","");// 父类名
	// 实现接口
	private AFComboObj Interfaces = new AFComboObj("","","","");// 实现接口名
	// 代码行数
	private String CodeLineNum = "";
	private String AnnoLineNum = "";

	// 方法类节点
	private transient List<PMClazMethodCateNode> MethodCate;
	// 属性类节点
	private transient List<PMClazFieldCateNode> FieldCate;
	//生成代码存放路径
	private String CodeGenPath;
	//读取已有代码路径
	private String CodeReadPath = "";

	//真实代码
	private transient String RealCode = "";//类完整代码，无需保存
	//异常
	private String Exceptions = "";
    //存贮表架构信息
	private AFComboObj Table = new AFComboObj("","","","");
	private int ClassType= 0;

	public PMClzDesRoot() {
	}

	public PMClzDesRoot(ABTreeElement_I parent, String name, String Type) {
		super(parent, name, Type);
	}

	public void addChilder(ABTreeElement_I c) {
		super.addChilder(c);
	}

	public String getTT() {
		return TT;
	}

	public String getDFName() {
		return dfName;
	}

	public AFComboObj getPack() {
		// If setPack(null) was called, this check is skipped and null is returned.
		if(Pack!=null){
			Pack.setValue(getSysCode());
			Pack.setText(getSysCode());
		}
		return Pack;
	}

	public void setPack(AFComboObj pack) {
		Pack = pack;
		this.makeDirty();
	}

	public boolean isPubl() {
		return Publ;
	}

	public void setPubl(boolean pub) {
		Publ = pub;
		this.makeDirty();
	}

	public boolean isABla() {
		return ABla;
	}

	public void setABla(boolean bla) {
		ABla = bla;
		this.makeDirty();
	}

	public boolean isFinl() {
		return Finl;
	}

	/**
	 * The native, private, protected, static, synchronized and transient checks always return
	 * false. Their setters discard the argument, so these modifiers can't be switched on for a
	 * class description.
	 */
	public boolean isNati() {
		return false;
	}

	public boolean isPriv() {
		return false;
	}

	public boolean isProt() {
		return false;
	}

	public boolean isStat() {
		return false;
	}

	public boolean isSync() {
		return false;
	}

	public boolean isTran() {
		return false;
	}


	public void setFinl(boolean finl) {
		Finl = finl;
		this.makeDirty();
	}

	public void setNati(boolean nati) {

	}

	public boolean isAbst() {
		return Abst;
	}

	public void setAbst(boolean abst) {
		Abst = abst;
		this.makeDirty();
	}

	/**
	 * Clearing both flags before one is set keeps at most one of them true. Calling setInte(false)
	 * or setClaz(false) therefore leaves both false.
	 */
	private void initRadio() {
		Inte = false;
		Claz = false;
	}

	public boolean isInte() {
		return Inte;
	}

	public void setInte(boolean inte) {
		initRadio();
		Inte = inte;
		this.makeDirty();
	}

	public boolean isClaz() {
		return Claz;
	}

	public void setClaz(boolean claz) {
		initRadio();
		Claz = claz;
		this.makeDirty();
	}

	public void setPriv(boolean priv) {
	}

	public void setProt(boolean prot) {

	}

	public void setStat(boolean stat) {

	}

	public void setSync(boolean sync) {

	}

	public void setTran(boolean tran) {

	}

	public String getAnnot() {
		// Returns "" for null or empty input. Otherwise it splits on '%' and ends each piece with
		// CRLF, so "a%b" becomes "a\r\nb\r\n", keeping the trailing line break.
		if(Annot == null || Annot.equals("")){
			return "";
		}else{
			StringBuffer sub=new StringBuffer();
			String[] ss=Annot.split("%");
			for(String str:ss){
				sub.append(str+ "\r\n");
			}
			return sub.toString();
		}
	}

	public void setAnnot(String annot) {
		Annot = annot;
		this.makeDirty();
	}

	public String getMendHistroy() {
		return MendHistroy;
	}

	public void setMendHistroy(String mendHistroy) {
		MendHistroy = mendHistroy;
		this.makeDirty();
	}

	public String getImports() {
		if(Imports == null || Imports.equals("")){
			return "";
		}else{
			StringBuffer sub=new StringBuffer();
			String[] ss=Imports.split("%");
			// No '%' in the text gives a single piece, so the text is split on newlines instead.
			// Lines that end in "\r\n" keep their '\r' after this split.
			if(ss.length == 1){
				ss = Imports.split("\n");
			}
			for(String str:ss){
				sub.append(str+ "\r\n");
			}
			// Drops the last CRLF added by the loop, so "a%b" becomes "a\r\nb" with no trailing
			// line break, unlike getAnnot.
			return sub.toString().substring(0,sub.toString().length()-2);
		}
	}

	public void setImports(String imports) {
		Imports = imports;
		this.makeDirty();
	}

	private boolean beGUID(String cn) {
		try {
			// Any exception thrown by the check is treated as "not a GUID" and gives false.
			return ABPFUtility.isGUID("C",cn);
		} catch (Exception e) {
			return false;
		}
	}
	public AFComboObj getInterfaces() {
		return Interfaces;
	}
	public void setInterfaces(AFComboObj interfaces) {
		Interfaces = interfaces;
		this.makeDirty();
	}

	public String getCodeLineNum() {
		return CodeLineNum;
	}

	public void setCodeLineNum(String codeLineNum) {
		CodeLineNum = codeLineNum;
		this.makeDirty();
	}

	public String getAnnoLineNum() {
		return AnnoLineNum;
	}

	public void setAnnoLineNum(String annoLineNum) {
		AnnoLineNum = annoLineNum;
		this.makeDirty();
	}

	public boolean isAutoGenDSD() {
		return autoGenDSD;
	}

	public void setAutoGenDSD(boolean autoGenDSD) {
		this.autoGenDSD = autoGenDSD;
		this.makeDirty();
	}

	public List<PMClazMethodCateNode> getMethodCate() {
		if(MethodCate == null){
			MethodCate = new ArrayList<PMClazMethodCateNode>();
		}
		// The same list object is cleared and refilled on each call, so a list passed to
		// setMethodCate is replaced here. A list a caller kept from an earlier call changes under
		// them on the next call. The field is transient, so after deserialization it starts as
		// null and is recreated here.
		MethodCate.clear();
		List childs = this.gainChildren();
		// Walks a toArray snapshot of gainChildren() and keeps only the method category nodes.
		// Other children are skipped.
		for(Object o:childs.toArray()){
			if(o instanceof PMClazMethodCateNode){
				MethodCate.add((PMClazMethodCateNode) o);
			}
		}
		return MethodCate;
	}

	public void setMethodCate(List<PMClazMethodCateNode> methodCate) {
		MethodCate = methodCate;
		this.makeDirty();
	}

	public List<PMClazFieldCateNode> getFieldCate() {
		if(FieldCate == null){
			FieldCate = new ArrayList<PMClazFieldCateNode>();
		}
		// Same refill pattern as getMethodCate, but it keeps only the field category nodes.
		FieldCate.clear();
		List childs = this.gainChildren();
		for(Object o:childs.toArray()){
			if(o instanceof PMClazFieldCateNode){
				FieldCate.add((PMClazFieldCateNode) o);
			}
		}
		return FieldCate;
	}

	public void setFieldCate(List<PMClazFieldCateNode> fieldCate) {
		FieldCate = fieldCate;
		this.makeDirty();
	}

	public List<PMClazFieldNode> getFields() {
		List<PMClazFieldNode> fields = new ArrayList<PMClazFieldNode>();
		// Flattens each field category's fields into a new list, in child order. Changes to this
		// list don't reach the categories.
		for(Object cate :this.getFieldCate().toArray()){
			fields.addAll(((PMClazFieldCateNode)cate).getFields());
		}
		return fields;
	}

	public List<PMClazMethodNode> getMethods() {
		List<PMClazMethodNode> methods = new ArrayList<PMClazMethodNode>();
		for(Object cate :this.getMethodCate().toArray()){
			methods.addAll(((PMClazMethodCateNode)cate).getMethods());
		}
		return methods;
	}

	private List getNode(PMClazMethodCateNode cate,Class clas) {
		List reList = new ArrayList();
		List methods = cate.getMethods();
		for(Object node :methods){
			// Compares exact classes with ==, so instances of subclasses of the given class are
			// not collected.
			if(node.getClass() == clas){
				reList.add(node);
			}
		}
		return reList;
	}

	public List<PMClazConstructorNode> getConstructors() {
		List<PMClazConstructorNode> constructors = new ArrayList<PMClazConstructorNode>();
		for(Object cate :this.getMethodCate().toArray()){
			// Collects constructors through each method category, so a constructor stored outside
			// a method category is not found.
			constructors.addAll(((PMClazMethodCateNode)cate).getConstructors());
		}
		return constructors;
	}

	public String getCodeGenPath() {
		return CodeGenPath;
	}

	public void setCodeGenPath(String codeGenPath) {
		CodeGenPath = codeGenPath;
		this.makeDirty();
	}

	public String getCodeReadPath() {
		return CodeReadPath;
	}

	public void setCodeReadPath(String codeReadPath) {
		CodeReadPath = codeReadPath;
		this.makeDirty();
	}

	public void removeChild (ABTreeElement_I e){
		super.removeChild(e);
	}
	public boolean isCoverFile() {
		return CoverFile;
	}
	public void setCoverFile(boolean coverFile) {
		CoverFile = coverFile;
		this.makeDirty();
	}
	public String getRealCode() {
		return RealCode;
	}
	public void setRealCode(String RealCode) {
		this.RealCode = RealCode;
		this.makeDirty();
	}
	public String getExceptions() {
		return Exceptions;
	}
	public void setExceptions(String exceptions) {
		Exceptions = exceptions;
		this.makeDirty();
	}
	public AFComboObj getTable() {
		return Table;
	}
	public void setTable(AFComboObj table) {
		Table = table;
		this.makeDirty();
	}
	public AFComboObj getAdjClazName() {
		if(adjClazName==null){
			adjClazName = new AFComboObj();
		}
		return adjClazName;
	}
	public void setAdjClazName(AFComboObj adjClazName) {
		this.adjClazName = adjClazName;
		this.makeDirty();
	}
	public AFComboObj getNClazName() {
		if(nClazName == null)
			nClazName = new AFComboObj();
		return nClazName;
	}
	public void setNClazName(AFComboObj clazName) {
		nClazName = clazName;
		this.makeDirty();
	}
	public String getClazName() {
		// 为类名自动加上子系统前缀
		if(ClazName==null)
			return "";
		// A blank name is returned as-is, whitespace included, and gets no prefix.
		if(ClazName.trim().equals(""))
			return ClazName;
		if(getSubSys() != null){
			// If the name lacks the subsystem prefix, the prefixed name is written back through
			// setClazName, which calls makeDirty. Reading the name can therefore change the stored
			// state. With subsystem "Ab" and name "Foo", the first call stores and returns
			// "AbFoo", and later calls return it unchanged. An empty subsystem code always matches
			// startsWith, so it adds nothing.
			if(!ClazName.startsWith(getSubSys())){
				setClazName(getSubSys()+ClazName);
			}
		}
		// After the write-back above, this expression normally just returns ClazName. It
		// recomputes the prefix only if the stored name still lacks it.
		return !ClazName.trim().equals("") && getSubSys()!=null?(!ClazName.startsWith(getSubSys())?getSubSys()+ClazName:ClazName):ClazName;
	}
	public void setClazName(String clazName) {
		ClazName = clazName;
		this.makeDirty();
	}
	public AFComboObj getSuperType() {
		return SuperType;
	}
	public void setSuperType(AFComboObj superType) {
		SuperType = superType;
		this.makeDirty();
	}  
	/**
	 * Transient and not marked dirty when set, so method blocks are not carried through
	 * serialization.
	 */
	private transient HashMap methodBlocks;
	public HashMap getMethodBlocks() {
		return methodBlocks;
	}
	public void setMethodBlocks(HashMap methodBlocks) {
		this.methodBlocks = methodBlocks;
	}
	public int getClassType() {
		return ClassType;
	}
	public void setClassType(int classType) {
		ClassType = classType;
		this.makeDirty();
	}
	private boolean IsType = false;
	public boolean isType(){
		return IsType;
	}
	public void setType(boolean isType){
		IsType = isType;
		this.makeDirty();
	}
	public PMClazMethodNode getMethod(String methodName){
		// Searches the methods linearly and returns the first one whose name equals the argument,
		// or null when none matches.
		for(Object o:getMethods().toArray()){
			PMClazMethodNode method = (PMClazMethodNode)o;
			if(method.getMethodName().equals(methodName))
				return method;
		}
		return null;
	}
	// 子系统代码
	private String SubSys;
	public String getSubSys(){
		return SubSys;
	}
	/**
	 * 设置子系统代码
	 */
	public void setSubSys(String subSys){
		// Does not call makeDirty. The new prefix is only applied to the class name on the next
		// getClazName call.
		SubSys = subSys;
	}
	public AFComboObj getVClazName() {
		return vClazName;
	}
	public void setVClazName(AFComboObj clazName) {
		vClazName = clazName;
	}

}
