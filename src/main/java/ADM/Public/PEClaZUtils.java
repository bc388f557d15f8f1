/*
 * Static helpers for a tree of class-description nodes. The checks reject field, parameter,
 * constructor and method nodes whose names or types are empty. The view builders turn such nodes
 * into Java-like declaration text and store it back on the node. Ids that pass isNewGUID are
 * resolved through ParmFactory.Factory to class names, naming-dictionary names or Java type names,
 * using the static metaType table. The remaining helpers make timestamps, back up or recursively
 * delete files, create entity beans by reflection, and collect field code-to-text pairs into a
 * map.
 */
package ADM.Public;

import ADM.DSD.UBClzDSD;
import ADM.DSD.UBFieldDSD;
import ADM.DSD.UBStyleDes;
import ADM.TD.PMTableDes;
import ADM.md.PMClazConstructorNode;
import ADM.md.PMClazFieldNode;
import ADM.md.PMClazMethodNode;
import ADM.md.PMClazParamNode;
import ADM.md.PMClzDesRoot;
import ADM.md.PMDataDictionaryNode;
import ADM.md.PMNamingDictionaryNode;
import ADM.pi.PMClazDes_I;
import ADM.po.PMTreeElement_B;

import cn.dravotec.pf.ParmFactory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import sgi.basePi.ABTreeRoot_I;
import sgi.basePo.ABPFUtility;

public class PEClaZUtils {
	// 元类型代码到Java类型名的映射
	private static HashMap<String, String> metaType = new HashMap<String, String>();

	static {

		metaType.put("Tvstr", "String");
		metaType.put("Tvoid", "void");
		metaType.put("Ttext", "String");
		metaType.put("Tstr", "String");
		metaType.put("Tlong", "long");
		metaType.put("Tint", "int");
		metaType.put("Tdouble","double");
		metaType.put("Tdecimal","int");
		metaType.put("Tdate","java.util.Date");
		metaType.put("Tchar","char");
		metaType.put("Tbool","boolean");
		metaType.put("KeyValue","java.util.HashMap");
	}
	// methods
	
	/**
	 * 检查实体是否合法
	 * @param type
	 * @throws Exception
	 */
	public static boolean checkType(PMClazDes_I type) throws Exception {

		// The constructor branch must come before the method branch: getConstructorView passes a
		// constructor node to getMethodModify, so constructor nodes are also method nodes and
		// would otherwise need a return type. Any other node type passes unchecked.
		if (type instanceof PMClazFieldNode) {
			if (((PMClazFieldNode) type).getFieldName() == null||((PMClazFieldNode) type).getFieldName().equals("")) {
				throw new Exception("属性名未定义！");
			}
			if (((PMClazFieldNode) type).getRType() == null||((PMClazFieldNode) type).getRType().equals("")) {
				throw new Exception("属性类型未定义！");
			}
		} else if (type instanceof PMClazParamNode) {
			if (((PMClazParamNode) type).getParamEngName() == null||((PMClazParamNode) type).getParamEngName().equals("")) {
				throw new Exception("参数名未定义！");
			}
			if (((PMClazParamNode) type).getParamType() == null||((PMClazParamNode) type).getParamType().equals("")) {
				throw new Exception("参数类型未定义！");
			}
		} else if (type instanceof PMClazConstructorNode) {
			if (((PMClazConstructorNode) type).getMethodName() == null|| ((PMClazConstructorNode) type).getMethodName().equals("")) {
				throw new Exception("构造方法名未定义！");
			}
		} else if (type instanceof PMClazMethodNode) {
			 if (((PMClazMethodNode) type).getMethodName() == null|| ((PMClazMethodNode) type).getMethodName().equals("")) {
				throw new Exception("方法名未定义！");
			}
		     if(((PMClazMethodNode) type).getReturnType() == null||((PMClazMethodNode) type).getReturnType().equals("")){
		    	 throw new Exception("方法返回类型未定义！");
		     }
		}
		return true;

	}

	/**
	 * 得到当前时间的ISO8601格式字符串，时区偏移中插入冒号
	 * @return
	 */
	public static String getISO8601Date() {
		String date = null;
		if (date == null) {
			StringBuffer tstamp = new StringBuffer();

			// The Z pattern writes the offset as, for example, +0800; inserting ':' two characters
			// from the end turns it into +08:00.
			tstamp.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
					.format(new Date()));
			tstamp.insert(tstamp.length() - 2, ':');
			date = tstamp.toString();
		}
		return date;
	}

	/**
	 * 得到当前时间的时间戳字符串
	 * @return
	 */
	public static String getDate() {
		String date = null;
		if (date == null) {
			StringBuffer tstamp = new StringBuffer();
			// hh is the 12-hour hour field and no AM/PM marker is written, so two times twelve
			// hours apart give the same text.
			tstamp.append(new SimpleDateFormat("yyyyMMdd-hhmmss")
					.format(new Date()));
			date = tstamp.toString();
		}
		return date;
	}
	
	/**
	 * 备份文件：在原文件名后加上时间戳重命名
	 * @param f
	 */
	public static void bakFile(File f) {
		if (f.exists()) {
			// The stamp is appended after the whole name, extension included: report.xml becomes
			// report.xml followed by the stamp, in the same folder.
			f.renameTo(new File(f.getAbsolutePath() + getDate()));
		}
	}

	/**
	 * Accepts void as well as the eight primitive names; a null argument throws
	 * NullPointerException.
	 */
	public static boolean isPrimitive(String returnType) {
		if (returnType.equals("void")) {
			return true;
		}else if (returnType.equals("boolean")) {
			return true;
		}
		else if (returnType.equals("byte")) {
			return true;
		}
		else if (returnType.equals("short")) {
			return true;
		}
		else if (returnType.equals("char")) {
			return true;
		}
		else if (returnType.equals("int")) {
			return true;
		}
		else if (returnType.equals("float")) {
			return true;
		}
		else if (returnType.equals("long")) {
			return true;
		}
		else if (returnType.equals("double")) {
			return true;
		}else
			return false;
	}

	
	/**
	 * 得到ID的系统代码++本地代码
	 * @param id
	 * @return
	 * @throws Exception
	 */
	public static String getStringFromGUID(String id) throws Exception {
		if(id==null||id.equals("")){
			return "";
		}
		// An id that is not in GUID form is taken as a literal type name and returned unchanged.
		if(!PEClaZUtils.isNewGUID(id)){
			return id;
		}
		try{
		PMTreeElement_B node = ParmFactory.Factory.getItemByGUID(id);
		if(node instanceof PMNamingDictionaryNode){
			return ((PMNamingDictionaryNode)node).getFullName();
		}
		// Any non-naming node is cast as a data-dictionary node. Its data type's code is mapped
		// through metaType, so an unmapped code returns null rather than an error.
		String dataType = ((PMDataDictionaryNode)node).gainDE().gainDT().getSC();
		return getType(dataType);
		} catch (Exception e) {
			// Any failure in the lookup or the casts, including a ClassCastException, is reported
			// as the id not being found; the original cause is dropped.
			throw new Exception("在参数工厂中，未找到\""+id+"\"对应的对象！");
		}
	}
	
	/**
	 * 得到ID对应的类名
	 * @param tt
	 * @param id
	 * @return
	 * @throws Exception
	 */
	public static String getStringFromGUID(String tt,String id) throws Exception {

		if(id==null||id.equals("")){
			return "";
		}
		try {
			PMTreeElement_B node = ParmFactory.Factory.getItemByGUID(id);
			// Unlike the one-argument overload, the id is looked up without checking its form
			// first, and any node that is not a class root yields "".
			if (!(node instanceof PMClzDesRoot)) {
				return "";
			}
			return ((PMClzDesRoot)node).getClzName();
			
		} catch (Exception e) {
			throw new Exception("在参数工厂中，未找到\""+id+"\"对应的对象！");
		}
		
	}
	/**
	 * 判断是否为系统产生的ID
	 * @param tt
	 * @param pack
	 * @return
	 */
    public static boolean isGUID(String tt,String pack){
    	return ABPFUtility.isGUID(tt,pack);
    }
    /**
     * 得到元类型对应的Java类型
     * @param s
     * @return
     */
	private static String getType(String s){
		return metaType.get(s);
	}
	/***
	 * 递归删除文件
	 * @param file
	 * @param type
	 */
	public static void removeFile(File file, boolean type) {

		/** 得到文件夹下的所有文件 **/
		File files[] = file.listFiles();

		// file must be an existing directory; listFiles returns null otherwise, and the loop would
		// then throw.
		for (int i = 0; i < files.length; i++) {
			if (files[i].isFile()) {
				/** 删除文件 **/
				files[i].delete();
			} else if (files[i].isDirectory()) {
				/** 判断文件夹是否为空 **/
				if (files[i].list().length == 0) {
					// An empty subfolder is deleted directly. A non-empty one is recursed into
					// with true, so its contents go first and then the folder itself.
					files[i].delete();
				} else {
					/** 递归删除 **/
					removeFile(files[i], true);
				}
			}
		}
		// true also removes the folder passed in; false only empties it.
		if (type)
			file.delete();
	}
	/**
	 * 将字符串的首字母改为大写
	 * @param str
	 * @return
	 */
	public static String upperCaseFirstChar(String str){
		// str must be non-empty or substring throws. Because replaceFirst treats the first
		// character as a regex, it should be a letter or digit: "user" becomes "User".
		String s = str.substring(0, 1);
		String newString = str.replaceFirst(str.substring(0, 1), s.toUpperCase());
		return newString;
	}
	/**
	 * 根据表描述创建entity包中对应的实体对象
	 * @param tdRoot
	 * @return
	 * @throws Exception
	 */
	public static Object getBeanByTable(PMTableDes tdRoot) throws Exception{
		// A table code "user" loads entity.User and creates it with its no-argument constructor; a
		// missing class or constructor error propagates.
		String tablename = upperCaseFirstChar(tdRoot.getSC());
		String beanname = "entity."+tablename;
		Class clz;
			clz = Class.forName(beanname);
		return clz.newInstance();
	
	}
	/**
	 * 根据完整类名查找类描述
	 * @param fullClassName
	 * @param ap
	 * @return
	 */
	public static PMTreeElement_B getDesByFullClassname(String fullClassName,String ap){
		if(fullClassName.indexOf(".")==-1){
			return null;
		}
		// "a.b.Foo" is split at the last dot into system code "a.b" and class name "Foo".
		String sysCode = fullClassName.substring(0, fullClassName.lastIndexOf("."));
		String className = fullClassName.substring(fullClassName.lastIndexOf(".")+1);
		List<ABTreeRoot_I> rs = null;
		try {
			// A failed lookup is printed and reported as null, the same result as no match.
			rs = ParmFactory.Factory.getAllInSys("C",ap,sysCode);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} 
		PMClzDesRoot cr =null;
		for(ABTreeRoot_I root:rs){
			if(root instanceof PMClzDesRoot){
				cr=(PMClzDesRoot)root;
			}
			// Returns the first class root whose name equals the simple class name.
			if(cr!=null&&cr.getClazName().equals(className)){
				return cr;
			}
		}
		return null;
	}
	
	/**
	 * 得到方法可视化
	 * @param element
	 * @throws Exception
	 */
	public static void gainMethodView(PMTreeElement_B element) throws Exception{
		if(!(element instanceof PMClazMethodNode)){
			throw new Exception("该节点不是方法节点，无法解析！");
		}
		PMClazMethodNode method=(PMClazMethodNode)element;
		StringBuffer sub = new StringBuffer();
		// The annotation is split on CRLF and each line is prefixed with " *" to form a doc block;
		// a null annotation throws NullPointerException.
		sub.append("/**\r\n");
		String annot = method.getAnnot();
		String[] lines=annot.split("\r\n");
		for(String line:lines){
			sub.append(" *"+line+"\r\n");
		}
		sub.append(" */\r\n");
	 	// Modifiers are written before the return type and the name, in declaration order.
	 	sub=getMethodModify(sub,method);
		if(method.getReturnType().getValue()!=null&&!method.getReturnType().getValue().equals("")){
			sub.append(method.getReturnType().getValue()+" ");
		}else{
			throw new Exception("返回类型不能是空");
		}
    	if(method.getMethodName()!=null&&!method.getMethodName().equals("")){
    		sub.append(method.getMethodName()+" ");
    	}else{
    		throw new Exception("方法名不能是空");
    	}
    	sub.append("(");
    	//得到参数
    	List<PMClazParamNode> ps = method.getArguments();
    	// Each parameter is written as type, space, name, space, with a comma before the next one,
    	// for example "int a ,int b ".
    	for(Iterator it  = ps.iterator();it.hasNext();){
    		PMClazParamNode p =(PMClazParamNode)it.next();
    		sub.append(p.gainParamType()+" ");//参数类型
    		sub.append(p.getParamEngName()+" ");//参数名
    		if(it.hasNext()){
    			sub.append(",");
    		}
    	}
    	sub.append(") ");
    	if(method.getExceptions()!=null&&!method.getExceptions().getValue().equals("")){
    		sub.append("throws "+method.getExceptions().getValue());
    	}
    	// The body text is enclosed between "{%" and "%}" markers, with two tabs after the opening
    	// marker, and the result is stored on the node, not returned.
    	sub.append("{%"+"\t\t");
    	sub.append(method.getBlock());
    	sub.append("%}");
    	method.setMethodView(sub.toString());
	}
	/**
	 * 返回方法修饰符
	 * @param m
	 * @return
	 */
	private static StringBuffer getMethodModify(StringBuffer sub,PMClazMethodNode m){
		// The else-if chain writes at most one access modifier, with public winning over protected
		// and private. The other flags are appended independently in a fixed order.
		if(m.isPubl()){
			sub.append("public ");
		}else if(m.isProt()){
		    sub.append("protected ");
		}else if(m.isPriv()){
    	    sub.append("private ");
		}
		if(m.isAbst()){
			sub.append("abstract ");
		}
		if(m.isFinl()){
			sub.append("final ");
		}
		if(m.isStat()){
			sub.append("static ");
		}
		if(m.isNati()){
			sub.append("native ");
		}
		if(m.isSync()){
			sub.append("synchronized ");
		}
		return sub;
		
	}
	/**
	 * 得到属性可视化
	 * @param element
	 * @throws Exception
	 */
	public static void getFieldView(PMTreeElement_B element) throws Exception{
		// The element is cast without a type check, so any other node type throws
		// ClassCastException. The text ends with "name;" and has no initializer.
		PMClazFieldNode field= (PMClazFieldNode)element;
		StringBuffer sub = new StringBuffer();
		sub.append("/**\r\n");
		String annot = field.getAnnot();
		String[] lines=annot.split("\r\n");
		for(String line:lines){
			sub.append(" *"+line+"\r\n");
		}
		sub.append(" */\r\n");
		sub=getFieldModify(sub, field);
		if(field.getRType()!=null&&!field.getRType().getValue().equals("")){
			sub.append(field.getRType().getValue()+" ");	
		}else{
			throw new Exception("该属性没有类型");
		}
		if(field.getFieldName()!=null&&!field.getFieldName().equals("")){
			sub.append(field.getFieldName()+";");
		}else{
			throw new Exception("没有属性名");
		}
    	
    	field.setFieldView(sub.toString());
	}
	/**
	 * 返回属性修饰符
	 * @param f
	 * @return
	 */
	private static StringBuffer getFieldModify(StringBuffer sub,PMClazFieldNode f){
		if(f.isPubl()){
			sub.append("public ");
		}else if(f.isProt()){
		    sub.append("protected ");
		}else if(f.isPriv()){
    	    sub.append("private ");
		}
		if(f.isAbst()){
			sub.append("abstract ");
		}
		if(f.isFinl()){
			sub.append("final ");
		}
		if(f.isStat()){
			sub.append("static ");
		}
		if(f.isNati()){
			sub.append("native ");
		}
		if(f.isSync()){
			sub.append("Synchronized ");
		}
		return sub;
		
	}
	/**
	 * 得到构造方法可视化
	 * @param element
	 * @throws Exception
	 */
	public static void getConstructorView(PMTreeElement_B element) throws Exception{
		
		PMClazConstructorNode c =(PMClazConstructorNode)element;
		// The constructor's name comes from its root class description, so gainRoot must return a
		// PMClzDesRoot.
		PMClzDesRoot root =(PMClzDesRoot)c.gainRoot();
		StringBuffer sub = new StringBuffer();
		sub.append("/**\r\n");
		String annot = c.getAnnot();
		String[] lines=annot.split("\r\n");
		for(String line:lines){
			sub.append(" *"+line+"\r\n");
		}
		sub.append(" */\r\n");
		// The returned buffer is the same one passed in, so the return value is not needed here.
		getMethodModify(sub,c);
		if(root.getClazName()!=null&&!root.getClazName().equals("")){
			// A class name in GUID form is resolved through getStringFromGUID; a plain name is
			// written as it stands.
			sub.append(PEClaZUtils.getStringFromGUID(root.getClazName())+" ");
		}else{
			throw new Exception("类名不能是空");
		}
		sub.append("(");
    	//得到参数
    	List<PMClazParamNode> ps = c.getArguments();
    	for(Iterator it  = ps.iterator();it.hasNext();){
    		PMClazParamNode p =(PMClazParamNode)it.next();
    		sub.append(p.gainParamType()+" ");//参数类型
    		sub.append(p.getParamEngName()+" ");//参数名
    		if(it.hasNext()){
    			sub.append(",");
    		}
    	}
    	sub.append(") ");
    	if(c.getExceptions()!=null&&!c.getExceptions().getValue().equals("")){
    		sub.append("throws "+c.getExceptions().getValue());
    	}
    	sub.append("{%"+"\t\t");
    	sub.append(c.getBlock());
    	sub.append("%}");
    	// The constructor text goes into the same method-view slot that gainMethodView fills.
    	c.setMethodView(sub.toString());
	}
	/**
	 * 得到类名
	 * @param key
	 * @return
	 * @throws Exception
	 */
	public static String getNameFormKey(String key) throws Exception{
		String name = "";
		if(isNewGUID(key)){
			// A GUID that names a node of another type throws ClassCastException before the null
			// check is reached.
			PMClzDesRoot r =(PMClzDesRoot)ParmFactory.Factory.getItemByGUID(key);
			if(r!=null)
				name = r.getClzName();
			if(r==null){
				throw new Exception("类管理中没有找到"+key+"对应的类描述！");
			}
		}else {
			name = key;
		}
		return name;
	}
	/**
	 * 判断是否是guid
	 * @param guid
	 * @return
	 */
	public static boolean isNewGUID(String guid) {
		// Accepts lowercase letters, then '#', then one or more uppercase letters and one or more
		// digits, optionally followed by ',' and anything else. For example, "sys#AB12" and
		// "sys#AB12,x" pass, while "sys#AB", "sys#12" and "Sys#AB1" fail.
		if (guid == null)
			return false;
		if (guid.indexOf('#') == -1) {
			return false;
		} else {
			String parts[] = guid.split("#");
			// split drops trailing empty strings, so "sys#" gives one part and fails. "#AB1" gives
			// an empty first part, which passes the lowercase check.
			if (parts.length != 2) {
				return false;
			} else {
				for (int i = 0; i < parts[0].length(); i++) {
					char c;
					c = parts[0].charAt(i);
					if (c < 'a' || c > 'z') {
						return false;
					}

				}

				// If every character is uppercase, p keeps the length and the check before the
				// digit scan rejects the id.
				int p = parts[1].length();
				boolean ok = false;
				for (int i = 0; i < parts[1].length(); i++) {
					char c;
					c = parts[1].charAt(i);
					if (c < 'A' || c > 'Z') {
						p = i;
						break;
					} else {
						ok = true;

					}
				}
				if (!ok) {
					return false;

				}

				ok = false;
				
				if(p>=parts[1].length()){
					return false;
				}
				
				for (int i = p; i < parts[1].length(); i++) {
					char c;
					c = parts[1].charAt(i);
					if (c < '0' || c > '9') {

						p = i;

						break;
					} else {
						ok = true;
						// After each digit p is moved to the end, so a string that ends in digits
						// leaves p equal to the length and is accepted below.
						p = parts[1].length();
					}
				}

				if (!ok) {

					return false;
				}

				if (p != parts[1].length()) {

					// After the digits, the only accepted follower is a comma; anything else
					// fails.
					if (p < parts[1].length() && parts[1].charAt(p) == ',')
						return true;
					else
						return false;
				} else {
					return true;
				}
			}
		}
	}
	public static Map getData(List list){
		Map<String,String> map = new HashMap<String,String>();
		// The loop walks class descriptions, then their style children, then field children,
		// mapping each field's code to its text. A later duplicate code overwrites an earlier one.
		for(Object obj:list){
			UBClzDSD cd = (UBClzDSD)obj;
			List<UBStyleDes>styles = cd.gainChildren();
			for(Object o :styles){
				
				UBStyleDes sd = (UBStyleDes)o;
				List<UBFieldDSD> fs = sd.gainChildren();
				for(Object object:fs){
					UBFieldDSD fd = (UBFieldDSD)object;
					String eName = fd.getSC();
					String cName = fd.getText();
					map.put(eName, cName);
				}
			}
		}
		return map;
	}
}
