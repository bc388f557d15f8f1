/*
 * Describes a constructor inside a class description tree, reusing the method node but pinning
 * what a constructor cannot have. The caller never sets its name: getMethodName walks up the
 * parents to the nearest PMClzDesRoot and returns that class name. getConstructorName copies that
 * name, and equals compares it. The final, abstract, static, native and synchronized flags read
 * false, their setters ignore their input, and the return type is a fresh empty AFComboObj on each
 * call.
 */
package ADM.md;

import ADM.po.AFComboObj;

import java.util.Iterator;

import sgi.basePi.ABTreeElement_I;

/**
 *
 * 功能：构造方法描述节点
 * 范围：仅限于一个类下面的节点
 *
 */
public class PMClazConstructorNode extends PMClazMethodNode {
	protected static String dfName="构造方法描述";
	
	public PMClazConstructorNode(){
		super();
		dfName = "构造方法描述";
	}
	
	public PMClazConstructorNode(ABTreeElement_I parent, String text, String type) {
		super(parent, text, type);
		dfName = "构造方法描述";
		setText("构造方法");
	}
	
    /**
     * Cache of the last name computed by getConstructorName; setConstructorName leaves it
     * untouched.
     */
    private String ConstructorName = "";

	public String getDFName()
	{
		return dfName;
	}
    
    //取构造方法名
    public String getConstructorName() {
         try{
        	 ConstructorName = getMethodName();
     		return ConstructorName;
     	}catch (Exception e) {
     		e.printStackTrace();
     	}
     	return null;
    }

    //构造方法名取自所在类名，不可设置
    public void setConstructorName(String constructorName) {
        
    }
    
	/**
     *  构造方法不能设置终极
     */
    @Override
    public boolean isFinl() {
    	return false;
    }

    @Override
    public void setFinl(boolean finl) {
    }

    /**
     *  构造方法不能设置抽象
     */
    @Override
    public boolean isAbst() {
        return false;
    }

    @Override
    public void setAbst(boolean abst) {
    }

    /**
     *  构造方法不能设置静态
     */
    @Override
    public boolean isStat() {
        return false;
    }

    @Override
    public void setStat(boolean stat) {
    }

    /**
     *  构造方法不能设置本机
     */
    @Override
    public boolean isNati() {
        return false;
    }

    @Override
    public void setNati(boolean nati) {
    }

    /**
     *  构造方法不能设置原子
     */
    @Override
    public boolean isSync() {
        return false;
    }

    @Override
    public void setSync(boolean sync) {
    }

    /**
     * 返回结果类型 
     * 构造方法不用设置返回类型
     *
     */
    @Override
    public AFComboObj getReturnType() {
    	return new AFComboObj();
    } 

    public void setReturnType(String returnType) {
    }
    
    @Override
    public String getMethodName(){
		try{
			// If no PMClzDesRoot ancestor exists, getClassDes ends with null and the following
			// call throws; the catch below turns that into a null name.
			PMClzDesRoot parent = getClassDes(this);
        	String s = parent.getClazName();
        	return s;
        }catch(RuntimeException e){
	        e.printStackTrace();
        }
        return null;
    }

    @Override
    public void setMethodName(String m){
	}
   
    /**
     * 递归获得当前构造方法所在的类描述
     * @param i  --参数是当前构造方法
     * @return 返回类描述根节点
     */
    private PMClzDesRoot getClassDes(ABTreeElement_I  i){
    	// Checks the parent rather than i itself, so the node passed in is never returned even if
    	// it is a PMClzDesRoot.
    	if(i==null) return null;
    	else if(i.gainParent() instanceof PMClzDesRoot)return (PMClzDesRoot)i.gainParent();
    	else
    	   return getClassDes(i.gainParent());
    }
    
    @Override
    public boolean equals(Object obj){
    	if(this == obj)
    		return true;
    	if(obj == null || !(obj instanceof PMClazConstructorNode))
    		return false;
    	
    	PMClazConstructorNode constructor = (PMClazConstructorNode)obj;
    	try{
    		// Two constructors match when their names are equal and non-null, their argument
    		// counts agree, and each argument of this one has an equal argument somewhere in the
    		// other; argument order is not compared. A null name or any exception gives false.
    		if(getConstructorName() != null && getConstructorName().equals(constructor.getConstructorName())){
    			if(getArguments().size() != constructor.getArguments().size())
    				return false;
    			for(Iterator iterator = getArguments().iterator(); iterator.hasNext();){
    				PMClazParamNode p = (PMClazParamNode)iterator.next();
    				boolean find = false;
    				for(Iterator iterator1 = constructor.getArguments().iterator(); iterator1.hasNext();){
    					PMClazParamNode p1 = (PMClazParamNode)iterator1.next();
    					if(p1.equals(p)){
    						find = true;
    						break;
    					}
    				}

    				if(!find){
    					return false;
    				}
    			}

    			return true;
    		}
    	}catch(Exception e){
    	}
    	
    	return false;    	
    }

}
