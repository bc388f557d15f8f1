/*
 * Stores one general code entry as a tree element: a model code, a code path, an Impl mapping
 * choice, an export path, a subsystem and several code and foreign key fields. Most setters call
 * makeDirty after storing the value, but the setters of Code8T, Code8A, EField8T, EField8A and
 * CoType do not. getClzName turns a code that looks like a class GUID into that class's name, and
 * containClassType maps the Impl value to a short type tag.
 */
package ADM.md;

import ADM.po.AFComboObj;
import ADM.po.PMTreeElement_B;

import cn.dravotec.pf.ParmFactory;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/**
 * 一般代码节点类
 * PMBussinessEntityObjectImpl实现类时：
 * CodePath:属性为类型路径
 * Impl:标识名称
 */
public class PMStandardCodeNode extends PMTreeElement_B implements
		Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static final String DFName = "一般代码节点类"; // 默认名称
	
	private String ImageCode; //模型代码，该节点所说BusinessEntityObject_B类是那个模型的，如果不指定按照默认模型
								//ImageCode为模型代码
								//除了常见数据类型外，通过GUID索引的方式，必须将ImageCode指向对应的GUID
	private String CodePath;  //暂时指向类名称
														
														
	private AFComboObj Impl;//此字段指向那个映射关系
	private String CodeExportPath; //不为空时，导出开发路径生成固定仓储实现，位置为相对开发路径的路径
	private String SubSys; //子系统编码
	private AFComboObj CoType;
	
	private String Cod;  //SC  8T  8A
	private String Cod8A;  //项目代码 
	private String Cod8T;  //项目代码
	
	private String EField; //外键字段 real
	private String Code8T;	//外键字段 8T
	private String Code8A; //外键字段8A
	
	
	
	/**
	 * Test, EField8T and EField8A are transient, so Java serialization skips them and they come
	 * back as false or null after deserialization.
	 */
	private transient boolean Test;
	
	private transient String EField8T; //外键字段 8T
	private transient String EField8A; //外键字段 8A
	
	/**
	 * 缺省构造器
	 */
	public PMStandardCodeNode() {
		super();
	}
	
	/**
	 * 构造器
	 * @param  parent 父节点 
	 * @param  name 名称
	 */
	public PMStandardCodeNode(ABTreeElement_I parent, String name) {
		super(parent, name, null);
	}
	
	/**
	 * 构造器
	 * @param  parent 父节点 
	 * @param  name 名称
	 * @param type 树节点类型
	 */
	public PMStandardCodeNode(ABTreeElement_I parent, String name, String type) {
		super(parent, name, type);
	}

	public String getImageCode() {
		return ImageCode;
	}

	@Override
	public void setImageCode(String imageCode) {
		ImageCode = imageCode;
		makeDirty();
	}

	public boolean isTest() {
		return Test;
	}

	public void setTest(boolean test) {
		Test = test;
		makeDirty();
	}

	public String getEField() {
		return EField;
	}

	public void setEField(String field) {
		EField = field;
		makeDirty();
	}

	/**
	 * 获得类名称
	 */
	public String getClzName() {
		String id=this.getCode();
		// Only a code of at least two characters that starts with C and a digit, such as "C01", is
		// treated as a GUID and resolved. Any other code, or null, is returned unchanged.
		if(id!=null&&id.length()>1&&id.charAt(0)=='C'&&id.charAt(1)>='0'&&id.charAt(1)<='9'){
		try {
			PMClzDesRoot cd=(PMClzDesRoot)ParmFactory.Factory.getItemByGUID(id);
			// A null lookup result makes this call throw, and that exception or any failed cast is
			// caught to return null.
			id=cd.getClzName();
		} catch (Exception e) {
			return null;
		}
		}
		return id;
	}
	public String getCode8T() {
		return Code8T;
	}

	public void setCode8T(String code8T) {
		Code8T = code8T;
	}

	public String getCode8A() {
		return Code8A;
	}

	public void setCode8A(String code8A) {
		Code8A = code8A;
	}

	public String getEField8T() {
		return EField8T;
	}

	public void setEField8T(String field8T) {
		EField8T = field8T;
	}

	public String getEField8A() {
		return EField8A;
	}

	public void setEField8A(String field8A) {
		EField8A = field8A;
	}

	@Override
	public String getDFName() {
		return PMStandardCodeNode.DFName;
	}

	public String getCodePath() {
		return CodePath;
	}
	/**
	 * Returns the same CodePath as getCodePath.
	 */
	public String gainCodePath() {
		return CodePath;
	}

	public void setCodePath(String modelCodePath) {
		CodePath = modelCodePath;
		makeDirty();
	}


		
	public AFComboObj getImpl() {
		return Impl;
	}

	public void setImpl(AFComboObj codeImportPath) {
		Impl = codeImportPath;
		makeDirty();
	}
	
	/**
	 * 实现类型转换，判断该节点实现类是业务服务、业务实体、应用事件其中的那种
	 * @return 类型
	 */
	public String containClassType(){
		// A null Impl, a null value or an empty value gives an empty string, as does any value
		// other than the three names below; matching is exact and case-sensitive.
		if(Impl==null||Impl.getValue()==null||Impl.getValue().equals(""))return "";
		if(Impl.getValue().equals("PMBussinessServiceImpl")){
			return "BS";
		}else if(Impl.getValue().equals("PMBussinessEntityObjectImpl")){
			return "BEO";
		}else if(Impl.getValue().equals("PMApplicationEventManagerImpl")){
			return "AEM";
		}else{
			return "";
		}
	}

	public String getCodeExportPath() {
		return CodeExportPath;
	}

	public void setCodeExportPath(String codeExportPath) {
		CodeExportPath = codeExportPath;
		makeDirty();
	}

	
	public String getSubSys() {
		return SubSys;
	}

	public void setSubSys(String subSys) {
		SubSys = subSys;
		makeDirty();
	}

	public String getCod() {
		return Cod;
	}

	public void setCod(String cod) {
		Cod = cod;
		makeDirty();
	}

	public String getCod8A() {
		return Cod8A;
	}

	public void setCod8A(String cod8A) {
		Cod8A = cod8A;
		makeDirty();
	}

	public String getCod8T() {
		return Cod8T;
	}

	public void setCod8T(String cod8T) {
		Cod8T = cod8T;
		makeDirty();
	}

	public AFComboObj getCoType() {
		return CoType;
	}

	public void setCoType(AFComboObj coType) {
		CoType = coType;
	}
	
	
}
