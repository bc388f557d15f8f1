/*
 * Carries the drag-and-drop settings of a view element as two three-slot flag arrays, one for drag
 * sources and one for drop targets, plus a drop type character that starts as 'N'. The constructor
 * turns slot 1 of each array on, while slot 0 keeps Java's default of false.
 */
package ADM.ViewDes;

import java.io.Serializable;

public class UBDragDes implements Serializable{
	private static final long serialVersionUID = 1L;
	private boolean[] Source = new boolean[3]; //0---字段拖动 
//	                                    1---控件拖动
//	                                    2---表单拖动
	private boolean[] Target = new boolean[3];//0---空白区域
//	                                    1---控件上
//	                                    2---表单上	
		   	                                                  
    private char DropType = 'N'; //0---打开模态视图
    public UBDragDes() {
    	Source[1]=true;
    	Source[2]=false;
    	Target[1]=true;
    	Target[2]=false;
    }

	public boolean[] getSource() {
		return Source;
	}

	public void setSource(boolean[] source) {
		this.Source = source;
	}

	public boolean[] getTarget() {
		return Target;
	}

	public void setTarget(boolean[] target) {
		Target = target;
	}
	public char getDropType() {
		return DropType;
	}

	public void setDropType(char dropType) {
		DropType = dropType;
	}



	
	
}
