/*
 * Implements a serializable tree node that keeps its parent link and its child list in step,
 * identifies each node by an SC code, and orders children by SNo. Linking runs through setParent
 * and addChilder, which call each other: setParent detaches the node from the old parent and asks
 * the new parent to add it, and addChilder only stores a child whose parent already points to it.
 * Paths join SC codes with a backquote; getMID builds them and gainMember walks them back down.
 * Most readers of the child list go through gainChildren, which re-sorts the stored list and
 * replaces it on each call.
 */
package sgi.basePo;

import AF.ut.AFUtility;
import AF.ut.AFutStrAdvFun;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.eclipse.swt.graphics.RGB;

import sgi.basePi.ABBEO_I;
import sgi.basePi.ABTreeElement_I;
import sgi.basePi.ABTreeRoot_I;

public class ABTreeElement_B implements ABTreeElement_I,ABBEO_I,Serializable {
	private static final long serialVersionUID = 1L;            // id
	protected String SC;                                        // identify of element
	protected String Type;                                      // type of element
	protected int SNo=0;                                        // element sequence no
	protected String Code;                                      // code of element 
	protected String Name;                                      // simple name of the element
    protected String Text;                                      // display text of element (normally, 'Name' is same as 'Text', only if need special effect,  differentiate it) 
	protected String Ann;                                       // annotation to provide addtional information
	protected List<ABTreeElement_B> Childs =null;                     // list of childs of element
	protected ABTreeElement_I Parent = null;					// father of element
	protected String SC4Nxt;                                    // the format of any child of element
	/**
	 * Fields marked transient, here and below, are not serialized and come back as false, the null
	 * char or null after reading.
	 */
	protected transient boolean Slt;                            // marked if selected
	protected String ImageCode;                                 // image code of element
	private String PrmVersn;
	/**
	 * Set to 'D' by a parent's removeChild or removeAllChild when this element is dropped from
	 * that parent's list.
	 */
	private transient char Stat;
    private transient boolean Mark;
	private transient boolean CanNotCheck;
    private transient List<ABTreeElement_B> Leafs=null;      // this is to buffer all leaf of element, to make tree can fast reponding
	/**
	 * Orders elements by ascending SNo; gainChildren sorts with it.
	 */
	protected static transient Comparator EleCmp = new ABTreeElmCmp();
	
	
	public ABTreeElement_B(){
		initTreeItem(null,null,null);
	}
	public ABTreeElement_B(ABTreeElement_I parent){
		initTreeItem(parent,null,null);
	}
	public ABTreeElement_B(ABTreeElement_I parent,String text,String type){
		initTreeItem(parent,text,type);
	}	
	
	/**
	 * Parent is assigned before addChilder runs, so addChilder sees the child already pointing at
	 * it and simply appends it; Name falls back to the text when empty.
	 */
	private void initTreeItem(ABTreeElement_I parent, String text, String type) {
		Parent = parent;
		Type = type;
		Text = text;
		if(Name==null || Name.equals("")) Name = text;
		if(parent!=null) parent.addChilder(this);
	}
	
	public String getText() {
		return Text;
	}
	public String getTextOV(){
		return Text;
	}
	public void setText(String text) {
		this.Text = text;
		makeDirty();
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		this.Name = name;
		makeDirty();
	}
	public void setChilds(List<ABTreeElement_B> childs){
		Childs = childs;
		makeDirty();
	}
	public ABTreeElement_I gainParent() {
		return Parent;
	}
	/**
	 * Returns early when the new parent equals the current one. Otherwise this is removed from the
	 * old parent's list, which marks Stat 'D', and linked to the new parent. It is then re-added
	 * through addChilder, and the removeChild before that keeps the list free of a duplicate
	 * entry. Passing null only detaches.
	 */
	public void  setParent(ABTreeElement_I parent) {
        if(Parent!=null){
            if(Parent.equals(parent)) return;
            Parent.removeChild(this);
        }
		this.Parent = parent;
		if(parent!=null){
            parent.removeChild(this);
            parent.addChilder(this);
        }
	}
	/**
	 * Changes only the back link; no child list is touched.
	 */
	public void  setParentOnly(ABTreeElement_I parent) {
		this.Parent = parent;
	}
	public List gainChildrenUnSort(){
		if(Childs==null) Childs = new ArrayList();
		return Childs;
	}
	/**
	 * Sorts by SNo through EleCmp and stores the result back into Childs, so later
	 * gainChildrenUnSort calls see that order.
	 */
	public List gainChildren() {
		if(Childs==null) Childs = new ArrayList();
		List nl = AFUtility.sortListUnChg(Childs,EleCmp);
		Childs = nl;
		return nl;
	}
	public boolean hasChildren(){
		if(Childs==null) return false;
		if(Childs.size()>0) return true;
		return false;
	}
	
	public String getMID(){
		return getMID(this);
	}
	
	/**
	 * Joins SC codes with a backquote from the top element's child down to item, leaving out the
	 * top element's own SC and treating a null SC as empty. For top > A(SC a) > B(SC b), B gives
	 * a`b, A gives a, and top gives its own SC.
	 */
	private String getMID(ABTreeElement_B item){
		String mid = item.getSC();
		String pmid = null;
		if(mid==null) mid="";
		ABTreeElement_B p = (ABTreeElement_B)item.gainParent();
		if(p==null) return mid;
		if(p.gainParent()==null) return mid;
		pmid  = getMID(p);
		if(pmid!=null && !pmid.equals("")) mid = pmid + "`" + mid;
		return mid;
	}
	
	/**
	 * Puts the root's GUID and a comma in front of the path, for example G,a`b. The root itself
	 * returns only its GUID, and a tree with no ABTreeRoot_I on top gives only the path.
	 */
	public String getGUID(){
		ABTreeRoot_I r = gainRoot();
		if(r==null) return getMID(this);
		if(r==this) return r.gainGUID();
		String guid = r.gainGUID() + ","+ getMID(this); 
		return guid;
	}
	
	
	/**
	 * A child whose parent already points here is appended once. Any other child is routed through
	 * setParent, which sets the link and calls back here to do the append.
	 */
	public void addChilder(ABTreeElement_I c) {
		if(Childs==null) Childs = new ArrayList(3);
		ABTreeElement_I cp = c.gainParent();
		ABTreeElement_B cb = (ABTreeElement_B)c;
		
		if(cp!=null){
			if(cp==this){
				if(!Childs.contains(cb)) Childs.add(cb);
			}else{
				cb.setParent(this);
			}
		}else{
			cb.setParent(this);
		}
		makeDirty();
    }  
	/**
	 * Marks the removed element with Stat 'D'. Does nothing when e is not in the list, and does
	 * not clear e's parent link.
	 */
	public void removeChild(ABTreeElement_I e) {
		if(Childs==null) return;
		if(Childs.contains(e)){
			e.setStat('D');
			Childs.remove(e);
		}
	}
	public void removeAllChild() {
		if(Childs!=null){
			for(int i=0;i<Childs.size();++i){
				ABTreeElement_I e = Childs.get(i);
				e.setStat('D');
			}
		    Childs.clear();
		}
		makeDirty();
	}

	
	public String getAnn() {
		return Ann;
	}
	public void setAnn(String ann) {
		this.Ann = ann;
		makeDirty();
	}
	
	public String getCode() {
		return Code==null?"":Code;
	}
	public void setCode(String code) {
		this.Code = code;
		makeDirty();
	}


	 
	/**
	 * Walks down from this element one backquote-separated segment at a time, matching each
	 * segment against SC through getChildByName. Null or empty input, or a segment with no
	 * matching child, gives null; from the top, the path a`b finds the element whose getMID is
	 * a`b.
	 */
	public ABTreeElement_B gainMember(String mem){
		if(mem==null) return null;
		else if(mem.equals("")) return null;

		int n = AFutStrAdvFun.getAmtCharInStr(mem,"`".charAt(0)) +1;
		String mebs[] = new String[n];
		n = AFutStrAdvFun.searchWD(mem,0,"`".charAt(0),mebs,0);
		ABTreeElement_B p = this;
		for(int i=0;i<n;++i){
			String child = mebs[i];
			p=getChildByName(p,child);
			if(p==null) return null;
		}
		return p;
	}
	
	public ABTreeElement_B gainMemberBySC(String SCcode){
		return searchMemberBySC(this,SCcode);
	}
	
	/**
	 * Depth-first search by SC: checks tree itself, then each child in SNo order, going into a
	 * child's subtree before moving on to the next sibling.
	 */
	private ABTreeElement_B searchMemberBySC(ABTreeElement_B tree,String SCcode) {
		if(tree.getSC().equals(SCcode)) return tree;
		if(!tree.hasChildren()) return null;
		List cs = tree.gainChildren();
		for(int i=0;i<cs.size();++i){
			ABTreeElement_B c = (ABTreeElement_B)cs.get(i);
			if(SCcode.equals(c.getSC())) return c;
			if(c.hasChildren()){
				ABTreeElement_B sr = searchMemberBySC(c, SCcode);
				if(sr!=null) return sr;
			}
		}
		return null;
	}
	
	/**
	 * Matches on SC, not Name, and keeps the stored order without sorting.
	 */
	private ABTreeElement_B getChildByName(ABTreeElement_B tree, String child) {
		if(!tree.hasChildren()) return null;
		List<ABTreeElement_B> c = tree.gainChildrenUnSort();
		for(int i=0;i<c.size();++i){
			if(c.get(i).getSC().equals(child)) return c.get(i);
		}
		return null;
	}
	
	/**
	 * Climbs parent links to the topmost element and returns it only when it implements
	 * ABTreeRoot_I, otherwise null.
	 */
	public ABTreeRoot_I gainRoot(){
		ABTreeElement_B p2 = this;
        ABTreeElement_B p = null;
        for(p = (ABTreeElement_B)gainParent();p!=null;p=(ABTreeElement_B)p2.gainParent()){
            p2 = p;
       }
        if(!(p2 instanceof ABTreeRoot_I)) return null;
        else return (ABTreeRoot_I)p2;
	}
	
	
	/**
	 * Empty hook called by most setters, so an override can track changes.
	 */
	public void makeDirty(){
	}
	
	
	public int getNodeAmt(){
		if(!hasChildren()) return 0;
		return gainChildren().size();
	}
	
	/**
	 * Gives the same count as getNodeAmt; both sort the list as a side effect.
	 */
	public int getChildAmt(){
		if(Childs==null) return 0;
		return gainChildren().size();
	}
	
	/**
	 * Counts all descendants but not this element: a node with two children, one of which has
	 * three children, gives 2 + 3 = 5.
	 */
	public int getAllNodeAmt(){
		int cAmt = 0;
		cAmt = getNodeAmt();
		if(!hasChildren()) return cAmt;
		if(Childs == null) return cAmt;
		List<ABTreeElement_B> Childs = gainChildren();
		if(Childs.size()<1) return cAmt;
		ABTreeElement_B c = null;
		for(int i=0;i<Childs.size();++i){
			c = Childs.get(i);
			cAmt += c.getAllNodeAmt();
		}
		return cAmt;
	}
	
	/**
	 * Returns the number of levels below this element: 0 when there are no children, and 2 for top
	 * > A > B, since B gives 0 and A gives 1. The loop keeps the largest value of 1 + child depth
	 * it sees.
	 */
	public int getDeep(){
		if(!hasChildren()) return 0;
		int deep = 1;
		int max = 1;
		List<ABTreeElement_B> Childs = gainChildren();
		ABTreeElement_B c = null;
		for(int i=0;i<Childs.size();++i){
			c = Childs.get(i);
			if(c!=null){
				deep = 1 + c.getDeep();
				if(deep>max){
					max = deep;
					deep = 1;
				}
			}
		}
		return max;
	}
	
	public void rationalChields(){
		if(!hasChildren()) return;
		rationalChields(this);
	}
	
	/**
	 * Goes through every descendant and calls setParent on any child whose back link does not
	 * point at the element whose list holds it.
	 */
	private void rationalChields(ABTreeElement_B te){
		if(!te.hasChildren()) return;
		List<ABTreeElement_B> Childs = te.gainChildren();
		ABTreeElement_B c = null;
        ABTreeElement_I p = null;
		for(int i=0;i<Childs.size();++i){
			c = Childs.get(i);
			if(c!=null){
                p = c.gainParent();
                if(p!=te) c.setParent(te);
                if(c.hasChildren()) rationalChields(c);
			}
		}
	}
	
	/**
	 * Renames only a placeholder named ?, setting both Name and Text to xxx followed by n.
	 */
	public void initName(String n){
		if(Name.equals("?")){ Name="xxx"+n;Text=Name;}
		makeDirty();
	}


	public String getType() {
		return Type;
	}
	public void setType(String type) {
		this.Type = type;
		makeDirty();
	}
	public String getSC() {
		return SC;
	}
	/**
	 * Siblings are compared in SNo order against the value as it grows, so the result depends on
	 * order: with siblings a then ax, setting a gives ax after the first and axx after the second.
	 */
	public void setSC(String sc) {
		this.SC = sc;
		ABTreeElement_B p = (ABTreeElement_B)gainParent();
		if(p!=null){
			List c = p.gainChildren();
			if(c==null || c.size()<1) return;
					
			// append "x" for every sibling that already uses the same SC
			for(int i=0;i<c.size();++i){
				ABTreeElement_B cd = (ABTreeElement_B)c.get(i);
				if(cd.equals(this)) continue;
				if(SC.equals(cd.getSC())) SC = SC+"x";
			}
		}
		makeDirty();
	}
	public String getSC4Nxt() {
		return SC4Nxt;
	}
	public void setSC4Nxt(String nxt) {
		SC4Nxt = nxt;
		makeDirty();
	}
	
	public String getStyCod(){
		return getStyCod(this);
	}
	
	
	/**
	 * The style code is the parent's SC4Nxt when that is not blank; a top element, or a parent
	 * with a blank value, gives an empty string.
	 */
	private String getStyCod(ABTreeElement_B item){
		ABTreeElement_B p = (ABTreeElement_B)item.gainParent();
		if(p==null) return "";
		else{
			if((p.getSC4Nxt()!=null)&&(!p.getSC4Nxt().trim().equals(""))) 
				return p.getSC4Nxt();
			else 
				return "";
		}
	}
	public int getSNo() {
		return SNo;
	}
	/**
	 * After storing the number, the parent renumbers all siblings. SNo values 10, 20, 30 with the
	 * third set to 15 become 10, 20, 30 again, with the moved element now second.
	 */
	public void setSNo(int no) {
		this.SNo = no;
		ABTreeElement_I p = gainParent();
		if(p==null) return;
		ABTreeElement_B pb = (ABTreeElement_B)p;
		pb.reOrder();
		makeDirty();
	}
	/**
	 * Sets the number without renumbering; reOrder uses it so that it does not call back into
	 * setSNo.
	 */
	public void reSetSNo(int no){
		SNo = no;
	}
	
	public String getDFName(){
		return "";
	}

    /**
     * Renumbers children in sorted order to 10, 20, 30 and so on, so a value such as 15 can later
     * fall between two siblings.
     */
    public void reOrder(){
    	if(Childs==null || Childs.size()<1) return;
		List<ABTreeElement_B> ncs = gainChildren();
		for(int i=0;i<ncs.size();++i){
			ABTreeElement_B c = ncs.get(i);
			c.reSetSNo((i+1)*10);
		}
    }
    public boolean isSlt() {
		return Slt;
	}
	public void setSlt(boolean slt) {
		Slt = slt;
	}
	public boolean canAddChildren(){
		return true;
	}

    /**
     * Collects childless descendants in SNo order; when clz is given, it must equal the full class
     * name. Returns null, not an empty list, when this element has no children.
     */
    public List<ABTreeElement_B> gainAllLeaf(String clz) {
		if(!hasChildren()) return null;
		List<ABTreeElement_B> leafs = new ArrayList();
		gainAllLeaf(this, leafs,clz);
		return leafs;
	}

    public List<ABTreeElement_B> gainAllLeafUnSort(String clz) {
		if(!hasChildren()) return null;
		List<ABTreeElement_B> leafs = new ArrayList();
		gainAllLeafUnSort(this, leafs, clz);
		return leafs;
	}

    /**
     * Only an element whose SC is AppCatched keeps its leaf list in Leafs. setLeafs can replace
     * that cache, and a null result is computed again on the next call.
     */
    public List<ABTreeElement_B> gainAllLeaf() {
        if(SC!=null && SC.equals("AppCatched")){
            if(Leafs!=null) return Leafs;
            else{
                Leafs = gainAllLeaf(null);
                return Leafs;
            }
        }else return gainAllLeaf(null);
	}

    public List<ABTreeElement_B> gainAllLeafUnSort() {
		return gainAllLeafUnSort(null);
	}

    private void gainAllLeaf(ABTreeElement_B t,List<ABTreeElement_B> leafs, String clz){
		if(!t.hasChildren()) return ;
		List<ABTreeElement_B> childs = t.gainChildren();
		int n =childs.size();
		for(int i=0;i<n;++i){
			ABTreeElement_B child = childs.get(i);
			if(!child.hasChildren()){
				if(clz==null) leafs.add(child);
				else if(child.getClass().getName().equals(clz)) leafs.add(child);
			}
			else  gainAllLeaf(child,leafs,clz);
		}
		
	}

    private void gainAllLeafUnSort(ABTreeElement_B t,List<ABTreeElement_B> leafs, String clz){
		if(!t.hasChildren()) return ;
		List<ABTreeElement_B> childs = t.gainChildrenUnSort();
		int n =childs.size();
		for(int i=0;i<n;++i){
			ABTreeElement_B child = childs.get(i);
			if(!child.hasChildren()){
				if(clz==null) leafs.add(child);
				else if(child.getClass().getName().equals(clz)) leafs.add(child);
			}
			else  gainAllLeafUnSort(child,leafs,clz);
		}
		
	}
	
	/**
	 * Puts newChd in oldChd's position. Only newChd's back link is set and oldChd keeps its
	 * parent; when oldChd is absent, newChd is linked but not added.
	 */
	public void replaceChild(ABTreeElement_B oldChd,  ABTreeElement_B newChd) {
		newChd.setParentOnly(this);
		List cs = this.gainChildren();
		for(int i=0;i<cs.size();++i){
			if(cs.get(i).equals(oldChd)){
				cs.remove(i);
				cs.add(i, newChd);
				return;
			}
		}
	}
	
	/**
	 * Counts levels from the top, which is 1; a child of the top gives 2.
	 */
	public int gainDeep(){
		int d = 1;
		if(gainParent()==null) return d;
		for(ABTreeElement_B p =(ABTreeElement_B)gainParent();p!=null;p=(ABTreeElement_B)p.gainParent()){
			d++;
		}
		return d;
	}
	
	public void readyForWrit() {
		
	}
	public void readyToUse() {
		
	}
	
	public void writAssistantPart() {
	}
	public void readAssistantPart() {
	}
	public boolean isRoot() {
		if(this.gainParent()==null) return true;
		return false;
	}
	/**
	 * gainChildren never returns null and sorts the list, so this is true when the list is empty
	 * or holds only nulls.
	 */
	public boolean isLeaf() {
		if(this.gainChildren()==null) return true;
		for(Object o: this.gainChildren().toArray())
			if(o!=null) return false;
		return true;
	}
	
    public String gainImageCode() {
        return ImageCode;
    }
    public void setImageCode(String imageCode) {
        ImageCode = imageCode;
    }
    public String gainTypeCode() {
        return Type;
    }
	 public RGB getColor(){
		 return null;
	 }
	 public String getFieldImage(String fieldName){
		 return null;
	 }
	 public boolean isMark() {
	        return Mark;
	    }
	    public void setMark(boolean mark) {
	        Mark = mark;
	    }
	    /**
	     * With mkParent, the same value is set on every ancestor up to the top.
	     */
	    public void setMarkUp(boolean mark, boolean mkParent) {
	        Mark = mark;
	        if(mkParent){
	            ABTreeElement_I p = gainParent();
	            if(p!=null) p.setMarkUp(mark, mkParent);
	        }
	    }
	    /**
	     * With mkChild, the value reaches all descendants; clearMark and setAllMark use this from
	     * the element they are called on.
	     */
	    public void setMarkDown(boolean mark, boolean mkChild) {
	        Mark = mark;
	        if(mkChild){
	            List cs = gainChildren();
	            if(cs==null) return;
	            if(cs.size()>0)
	            for(int i=0;i<cs.size();++i){
	                ABTreeElement_I c = (ABTreeElement_I)cs.get(i);
	                if(c!=null){
	                    c.setMarkDown(mark, mkChild);
	                }
	            }
	        }
	    }
	    public void clearMark(){
	        setMarkDown(false,true);
	    }
	    public void setAllMark(){
	        setMarkDown(true,true);
	    }
	    /**
	     * Loops over an array copy so removals do not disturb the loop. An unmarked child is
	     * removed along with its subtree; marked children, and unmarked ones with no parent link,
	     * are searched in turn.
	     */
	    public void delNoneMarkNode(){
	    	List cs = gainChildren();
	    	if(cs==null) return;
	    	if(cs.size()<1) return;
	    	Object chs[] = cs.toArray();
	    	for(int i=0;i<chs.length;++i){
	    		ABTreeElement_I c = (ABTreeElement_I)chs[i];
	    		if(c==null) continue;
	    		if(!c.isMark()){
	    			ABTreeElement_I p = c.gainParent();
	    			if(p!=null){
	    				p.removeChild(c);
	    				continue;
	    			}
	    		}
	    		c.delNoneMarkNode();
	    	}
	    }
	    public boolean isCanNotCheck() {
	        return CanNotCheck;
	    }
	    public void setCanNotCheck(boolean canNotCheck) {
	        CanNotCheck = canNotCheck;
	    }
	    
	    public String getPrmVersn() {
	        return PrmVersn;
	    }
	    public void setPrmVersn(String prmVersn) {
	        PrmVersn = prmVersn;
	    }
	    public void setLeafs(List<ABTreeElement_B> leafs) {
	        Leafs = leafs;
	    }
	    public void setStat(char stat) {
	        Stat = stat;
	    }

	    public char getStat() {
	        return Stat;
	    }


}
