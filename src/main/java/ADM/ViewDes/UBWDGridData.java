/*
 * Holds one control's grid cell settings: alignment, spans, minimum and hinted sizes, indents and
 * grab flags. Alignment is resolved at read time from parameter items named by HAlgGUID and
 * VAlgGUID, while the other values are plain fields with defaults. hashCode mixes the ten int
 * fields.
 */
package ADM.ViewDes;

import java.io.Serializable;

/**
 * <b>功能描述：网格数据类。</b>
 */
public class UBWDGridData  extends UBWD_B implements Serializable
{
	
	/*序列化版本号*/
	private static final long serialVersionUID = 1;
	
	/**水平对齐*/
	private int			HAlg			= 1;
	/**水平对齐Guid*/
	private String			HAlgGUID		= "";
	/**垂直对齐*/
	private int			VAlg			= 1;
	/**垂直对齐Guid*/
	private String			VAlgGUID		= "";
	
	
	/**水平跨度*/
	private int 		HSpan			= 1;
	/**垂直跨度*/
	private int 		VSpan			= 1;
	/**最小宽度*/
	private int 		MinW			= 0;
	/**最小高度*/
	private int 		MinH			= 0;
	/**宽度*/
	private int 		WHint			= -1;
	/**高度*/
	private int 		HHint			= -1;
	/**水平缩进位数*/
	private int 		HIndent			= 0;
	/**垂直缩进位数*/
	private int 		VIndent			= 0;
	/**是否垂直拖动显示空间*/
	private boolean 	VGrab			= false;
	/**是否水平拖动显示空间*/
	private boolean 	HGrab			= false;
	
	
	
	/** 对齐值取自HAlgGUID对应参数项的SC。*/
	public int getHAlg() 
	{
		// Returns the SC of the parameter item named by HAlgGUID, parsed as an int. With the
		// default empty GUID, a missing item or a non-numeric SC it returns 1. The HAlg field
		// written by setHAlg is not read here.
		return this.gainIntValSC(this.HAlgGUID, 1);
	}


	public void setHAlg(int horizontalAlignment) 
	{
		this.HAlg = horizontalAlignment;
	}


	/** 对齐值取自VAlgGUID对应参数项的SC。*/
	public int getVAlg() 
	{
		// Uses the same lookup as getHAlg, with VAlgGUID and a fallback of 1.
		return this.gainIntValSC(this.VAlgGUID, 1);
	}


	public void setVAlg(int verticalAlignment) 
	{
		this.VAlg = verticalAlignment;
	}


	public int getHSpan() 
	{
		return HSpan;
	}


	public void setHSpan(int horizontalSpan) 
	{
		this.HSpan = horizontalSpan;
	}


	public int getVSpan() 
	{
		return VSpan;
	}


	public void setVSpan(int verticalSpan) {
		this.VSpan = verticalSpan;
	}


	public int getMinW() {
		return MinW;
	}


	public void setMinW(int minimumWidth) {
		this.MinW = minimumWidth;
	}


	public int getMinH() {
		return MinH;
	}


	public void setMinH(int minimumHeight) {
		this.MinH = minimumHeight;
	}
	

	public int getWHint() {
		return WHint;
	}


	public void setWHint(int widthHint) {
		this.WHint = widthHint;
	}


	public int getHHint() {
		return HHint;
	}


	public void setHHint(int heightHint) {
		this.HHint = heightHint;
	}


	public int getHIndent() {
		return HIndent;
	}


	public void setHIndent(int horizontalIndent) {
		this.HIndent = horizontalIndent;
	}


	public int getVIndent() 
	{
		return VIndent;
	}


	public void setVIndent(int verticalIndent) 
	{
		this.VIndent = verticalIndent;
	}


	/**
	 * <b>方法名称：hashCode</b>
	 * <br><b>功 能：</b>由各布局数值计算散列值。
	 */
	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		// Uses the stored HAlg and VAlg fields rather than the GUID-resolved values. It leaves out
		// the GUIDs, the grab flags and the inherited ID hash. With defaults the first steps give
		// 31*1+1 = 32, then 32*31-1 = 991 after HHint.
		result = prime * result + HAlg;
		result = prime * result + HHint;
		result = prime * result + HIndent;
		result = prime * result + HSpan;
		result = prime * result + MinH;
		result = prime * result + MinW;
		result = prime * result + VAlg;
		result = prime * result + VIndent;
		result = prime * result + VSpan;
		result = prime * result + WHint;
		return result;
	}


	public String getHAlgGUID() {
		return HAlgGUID;
	}


	public void setHAlgGUID(String algGUID) {
		HAlgGUID = algGUID;
	}


	public String getVAlgGUID() {
		return VAlgGUID;
	}


	public void setVAlgGUID(String algGUID) {
		VAlgGUID = algGUID;
	}


	public boolean isVGrab() {
		return VGrab;
	}


	public void setVGrab(boolean grab) {
		VGrab = grab;
	}


	public boolean isHGrab() {
		return HGrab;
	}


	public void setHGrab(boolean grab) {
		HGrab = grab;
	}


	
	
}
