/*
 * Describes one table column: header text and image codes, name, bound field, width, three
 * alignment flags, visibility, sort, move and edit permissions, editor kind, control and
 * description. Visibility and the three permissions start true, the two code strings start empty,
 * and every other field keeps Java's default. Apart from its accessors, the class's only logic is
 * a field-by-field hashCode.
 */
package ADM.ViewDes;

import java.io.Serializable;

public class UBTableClmDes implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * 描述表格中的列中标题名字方向从左到右
	 */
	private String TextCode = "";	
	/**
	 * 表格中的列标题图标
	 */
	private String ImageCode = ""; 
	/**
	 * 描述表格中的列中标题名字方向从左到右
	 */
	private String Name; 
	private String Field;	
	/**
	 * 宽度
	 */
	private int Width; 
	/**
	 * 对齐方向0---默认左对齐
	 * 1---左对齐
	 * 2---右对齐
	 */
	private boolean[] Alg =new boolean[3]; 
	/**
	 * 默认显示
	 */
	private boolean Show=true;
	/**
	 * 默认可以排序
	 */
	private boolean Sortable=true;
	/**
	 * 默认可以移动
	 */
	private boolean Moveable=true;
	/**
	 * 默认可以Editable
	 */
	private boolean Editable=true;	
	private UBVDCtl Ctl = null;
	/**
	 * 编辑类型Text Combox Check 日期
	 * 0---Text
	 * 1---Combox
	 * 2---Check
	 * 3---日期
	 */
	private char EditType;	
	private String StdCode;
	/**
	 * 描述
	 */
	 protected String Ann;
	
	public UBTableClmDes() {
	}


	public String getTextCode() {
		return TextCode;
	}

	public void setTextCode(String textCode) {
		TextCode = textCode;
	}

	public String getImageCode() {
		return ImageCode;
	}

	public void setImageCode(String imageCode) {
		ImageCode = imageCode;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public boolean isSortable() {
		return Sortable;
	}

	public void setSortable(boolean sortable) {
		Sortable = sortable;
	}

	public boolean isMoveable() {
		return Moveable;
	}

	public void setMoveable(boolean moveable) {
		Moveable = moveable;
	}

	public boolean isEditable() {
		return Editable;
	}

	public void setEditable(boolean editable) {
		Editable = editable;
	}

	public char getEditType() {
		return EditType;
	}

	public void setEditType(char editType) {
		EditType = editType;
	}

	public String getStdCode() {
		return StdCode;
	}

	public void setStdCode(String stdCode) {
		StdCode = stdCode;
	}

	public boolean isShow() {
		return Show;
	}

	public void setShow(boolean show) {
		Show = show;
	}

	public String getField() {
		return Field;
	}

	public void setField(String field) {
		Field = field;
	}

	public UBVDCtl getCtl() {
		return Ctl;
	}

	public void setCtl(UBVDCtl ctl) {
		Ctl = ctl;
	}

		
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		int ctlhc =0;
		// The hash folds in Ctl, EditType, the four boolean flags and the five strings, with each
		// null adding 0. Width, Alg and Ann are left out, so changing them keeps the hash.
		result = prime * result + ((Ctl == null) ? 0 : Ctl
						.hashCode());
		
		result = prime * result + EditType;
		// 1231 and 1237 are the same values that Boolean.hashCode uses for true and false.
		result = prime * result + (Editable ? 1231 : 1237);
		result = prime * result
				+ ((Field == null) ? 0 : Field.hashCode());
		result = prime * result
				+ ((ImageCode == null) ? 0 : ImageCode.hashCode());
		result = prime * result + (Moveable ? 1231 : 1237);
		result = prime * result + ((Name == null) ? 0 : Name.hashCode());
		result = prime * result + (Show ? 1231 : 1237);
		result = prime * result + (Sortable ? 1231 : 1237);
		result = prime * result
				+ ((StdCode == null) ? 0 : StdCode.hashCode());
		result = prime * result
				+ ((TextCode == null) ? 0 : TextCode.hashCode());
		return result;
	}

	public int getWidth() {
		return Width;
	}

	public void setWidth(int width) {
		Width = width;
	}
	
	/**
	 * Returns the array itself rather than a copy, so edits made through the returned reference
	 * change this column's alignment flags.
	 */
	public boolean[] getAlg() {
		return Alg;
	}

	/**
	 * Stores the caller's array itself, so the caller's later edits to it show through here.
	 */
	public void setAlg(boolean[] alg) {
		this.Alg = alg;
	}
	   
	/**
	 * 描述
	 * @return
	 */
	public String getAnn() {
		return Ann;
	}
	/**
	 * 描述
	 * @param ann
	 */
	public void setAnn(String ann) {
		this.Ann = ann;
	}

}
