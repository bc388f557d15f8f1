/*
 * Describes one method (name, modifier flags and return type) as a tree node and packs those
 * values into a single string for storage. Every value field is transient, so XStream and Java
 * serialization skip them, and only MD and OBJ survive a write and read. readyForWrit must run
 * before writing and readyToUse after reading, or the fields fall back to their defaults. Each
 * setter marks the node dirty. The class, interface, transient and annotation accessors are fixed:
 * getters return false or null and setters do nothing.
 */
package ADM.Convers;

import ADM.pi.PMClazDes_I;
import ADM.po.AFComboObj;
import ADM.po.PMTreeNode;

import sgi.basePi.ABTreeElement_I;

public  class  TestMethodDes extends PMTreeNode  implements  PMClazDes_I{

	/**
	 * Label returned by getDFName; it is static, so every instance shares it.
	 */
	protected static String dfName = "方法描述";
    
	/**
	 * Holds the whole array from the last successful decode in readyToUse; it stays null until
	 * then.
	 */
	Object[] OBJ=null;	
	
    /**
     * These transient fields reach storage only through MD; a node read back without calling
     * readyToUse keeps these initial values, such as Publ true and ReturnType "void".
     */
    protected transient String MethodName = "";

    protected transient String MethodName8T = "";

    protected transient String MethodName8A = "";

    protected transient boolean Publ = true;

    protected transient boolean Priv = false;

    protected transient boolean Prot = false;

    protected transient boolean ABla = false;

    protected transient boolean Finl = false;

    protected transient boolean Abst = false;

    protected transient boolean Stat = false;

    protected transient boolean Nati = false;

    protected transient boolean Sync = false;

    protected transient String ReturnType = "void";
    
    protected transient String ReturnType8A;
    
    protected transient String ReturnType8T;
   
    protected transient AFComboObj RT=new AFComboObj();
    
	/**
	 * Packed form of the fields, built by readyForWrit; it is the only non-transient value carrier
	 * here.
	 */
	private String MD;
	
	
	public  TestMethodDes(){}
    /**
     * The parent constructor runs first, then the display text is set; the no-arg constructor
     * above leaves the text unset.
     */
    public TestMethodDes(ABTreeElement_I parent, String name, String Type) {
        super(parent, name, Type);
        this.setText("方法");
    }  
    
	/**
	 * Packs fifteen values in a fixed order: two names, nine flags, three return-type strings and
	 * RT. MethodName8T is not among them, so it is not restored from MD.
	 */
	public void readyForWrit()		
	{
		MD=AFConverting.objsToString(
		MethodName ,
		MethodName8A, 
		Publ , 
		Priv ,
		Prot ,
		ABla ,
		Finl ,
		Abst ,
		Stat ,
		Nati ,
		Sync ,
		ReturnType ,
		ReturnType8A , 
		ReturnType8T,
		RT);
		
		// Decodes straight back from the new MD, so RT is replaced by a fresh object handed to the
		// decoder, and OBJ is refreshed in the same call.
		readyToUse();
	}
    
	public void readyToUse()	
	{
		// A new RT is created before decoding and passed as the final argument, after the type
		// list that mirrors the packing order in readyForWrit.
		RT = new AFComboObj();
		Object[] v=AFConverting.
		stringToObjs(
		MD,
		String.class,  // MethodName  
		String.class,  // MethodName8A  
		Boolean.class, // Publ  
		Boolean.class, // Priv  
		Boolean.class, // Prot  
		Boolean.class, // ABla  
		Boolean.class, // Finl  
		Boolean.class, // Abst  
		Boolean.class, // Stat  
		Boolean.class, // Nati  
		Boolean.class, // Sync  
		String.class,  // ReturnType  
		String.class,  // ReturnType8A  
		String.class,  // ReturnType8T
		RT);
		
		// A null result returns early and leaves every field and OBJ as they were.
		if(v==null)
			return;
		
		// Each field is set only if the array reaches its index; for example, with 5 entries
		// MethodName through Prot are set and ABla onward keep their current values. A null entry
		// at a flag index fails on unboxing to boolean.
		int n = v.length;
		
		if (n>0)
			MethodName =(String)     v[0];
	
		if (n>1)
			MethodName8A =(String)     v[1];
		
		if (n>2)
			Publ      =(Boolean)     v[2];
		
		if (n>3)
			Priv      =(Boolean)     v[3];
	    
		if (n>4)
			Prot      =(Boolean)     v[4];
	    
		if (n>5)
			ABla      =(Boolean)     v[5];
		
		if (n>6)
			Finl      =(Boolean)     v[6];
	       
		if (n>7)
			Abst      =(Boolean)     v[7];
	    
		if (n>8)
			Stat      =(Boolean)     v[8];
		
		if (n>9)
			Nati      =(Boolean)     v[9];
	
		if (n>10)
			Sync      =(Boolean)     v[10];
		
		if (n>11)
			ReturnType=(String)      v[11];
		
		if (n>12)
			ReturnType8A=(String)	v[12];
		
		if (n>13)
			ReturnType8T=(String)	v[13];
		// OBJ is set only when v is not null.
		OBJ=v;
	}

    public String getDFName() {
        return dfName;
    }

    /**
     * 给本类添加子类
     * 
     * 
     * @param c
     *            sgi.basePi.ABTreeElement_I
     */
    public void addChilder(ABTreeElement_I c) {
        super.addChilder(c);
    }

    public boolean isPubl() {
        return Publ;
    }

    /**
     * Each setter calls makeDirty after storing the value, so the tree sees the change; readyToUse
     * assigns fields directly and does not mark the node dirty.
     */
    public void setPubl(boolean publ) {
        Publ = publ;
        this.makeDirty();
    }

    public boolean isPriv() {
        return Priv;
    }

    public void setPriv(boolean priv) {
        Priv = priv;
        this.makeDirty();
    }

    public boolean isProt() {
        return Prot;
    }

    public void setProt(boolean prot) {
        Prot = prot;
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

    public void setFinl(boolean finl) {
        Finl = finl;
        this.makeDirty();
    }

    public boolean isAbst() {
        return Abst;
    }

    public void setAbst(boolean abst) {
        Abst = abst;
        this.makeDirty();
    }

    public boolean isStat() {
        return Stat;
    }

    public void setStat(boolean stat) {
        Stat = stat;
        this.makeDirty();
    }

    public boolean isNati() {
        return Nati;
    }

    public void setNati(boolean nati) {
        Nati = nati;
        this.makeDirty();
    }

    public boolean isSync() {
        return Sync;
    }

    public void setSync(boolean sync) {
        Sync = sync;
        this.makeDirty();
    }

    public String getReturnType() {
        return ReturnType;
    }

    public void setReturnType(String returnType) {
        ReturnType = returnType;
        this.makeDirty();
    }

 

    /**
     * The class, interface and transient flags do not apply to a method, so these getters always
     * return false and their setters ignore input.
     */
    public boolean isClaz() {
        return false;
    }

    public boolean isInte() {
        return false;
    }

    public boolean isTran() {
        return false;
    }

    public void setClaz(boolean claz) {
    }

    public void setInte(boolean inte) {
    }

    public void setTran(boolean tran) {
    }

    public String getMethodName() {
        return MethodName;
    }

    public void setMethodName(String methodName) {
        MethodName = methodName;
        this.makeDirty();
    }

    public String getMethodName8T() {
        return MethodName8T;
    }

    public void setMethodName8T(String methodName8T) {
        MethodName8T = methodName8T;
        this.makeDirty();
    }

    public String getMethodName8A() {
        return MethodName8A;
    }   

    public void setMethodName8A(String methodName8A) {
        MethodName8A = methodName8A;
        this.makeDirty();
    }

    public String getReturnType8A() {
        return ReturnType8A;
    }

    public void setReturnType8A(String returnType8A) {
        ReturnType8A = returnType8A;
        this.makeDirty();
    }

    public String getReturnType8T() {
        return ReturnType8T;
    }

    public void setReturnType8T(String returnType8T) {
        ReturnType8T = returnType8T;
        this.makeDirty();
    }

    /**
     * 从本类删除子类
     * 
     * 
     * @param e
     *            sgi.basePi.ABTreeElement_I
     */
    public void removeChild(ABTreeElement_I e) {
        super.removeChild(e);
    }

	public String getAnnot() {
		return null;
	}

	public void setAnnot(String annot) {
	}

}
