/*
 * Serializable tree element holding the display settings of an image: the source marker and file
 * path, width, height and depth, alpha values, and image-processing flags and rotation. Accessors
 * are plain field reads and writes without validation. The tree-aware constructor forwards parent,
 * name and type to UBVDGUI and then hides the label. loadFromFile is the only method that sets two
 * fields at once.
 */
package ADM.ViewDes.Image;

import ADM.ViewDes.UBVDGUI;

import java.io.Serializable;

import sgi.basePi.ABTreeElement_I;

/**
 * 图片类
 *
 *
 */
public class UBVDImage extends UBVDGUI implements Serializable{
	
	private static final long serialVersionUID = 1L;
	// 图片相关属性
	private String ImageSource = "BD"; //图片来源，"F" 表示来自文件
	private String FilePath = "";
	private float Width = 20;
	private float Height = 20;
	private float Depth = 1;
	/**
	 * Alpha starts at -1 while AlphaData starts at 0; both setters accept any int.
	 */
	private int Alpha = -1;
	
	//图片处理相关属性
	private int AlphaData=0;
	private boolean Gray=false;//是否是灰度图
	private boolean Light=false;//是否马赛克
	private boolean Reverse=false;//是否反色
	/**
	 * Any int is stored. LeftR and RightR are separate flags, and this class never links them to
	 * Rotate.
	 */
	private int Rotate=0;//旋转角度
	private boolean Bar=false;//是否有导航块
	private boolean Til=false;//是否平铺
	private boolean Open=false;//是不是开放式
	private boolean FullScr=false;//是否全屏
	private boolean LeftR=false;//是否左旋
	private boolean RightR=false;//是否右旋
	
	public boolean isBar() {
		return Bar;
	}

	public void setBar(boolean bar) {
		Bar = bar;
	}

	public boolean isOpen() {
		return Open;
	}

	public void setOpen(boolean open) {
		Open = open;
	}

	public boolean isFullScr() {
		return FullScr;
	}

	public void setFullScr(boolean fullScr) {
		FullScr = fullScr;
	}

	public boolean isLeftR() {
		return LeftR;
	}

	public void setLeftR(boolean leftR) {
		LeftR = leftR;
	}

	public boolean isRightR() {
		return RightR;
	}

	public void setRightR(boolean rightR) {
		RightR = rightR;
	}

	public String getImageSource() {
		return ImageSource;
	}
	
	public void setImageSource(String imageSource) {
		ImageSource = imageSource;
	}
	
	public String getFilePath() {
		return FilePath;
	}
	
	public void setFilePath(String filePath) {
		FilePath = filePath;
	}
	
	public float getWidth() {
		return Width;
	}
	
	public void setWidth(float width) {
		Width = width;
	}
	
	public float getHeight() {
		return Height;
	}
	
	public void setHeight(float height) {
		Height = height;
	}
	
	public float getDepth() {
		return Depth;
	}
	
	public void setDepth(float depth) {
		Depth = depth;
	}
	
	public int getAlpha() {
		return Alpha;
	}
	
	public void setAlpha(int alpha) {
		Alpha = alpha;
	}

	public int getAlphaData() {
		return AlphaData;
	}
	public void setAlphaData(int alphaData) {
		AlphaData = alphaData;
	}
	
	public boolean isGray() {
		return Gray;
	}
	public void setGray(boolean gray) {
		Gray = gray;
	}
	
	public boolean isLight() {
		return Light;
	}
	public void setLight(boolean light) {
		Light = light;
	}
	
	public boolean isReverse() {
		return Reverse;
	}
	public void setReverse(boolean reverse) {
		Reverse = reverse;
	}
	
	public int getRotate() {
		return Rotate;
	}
	public void setRotate(int rotate) {
		Rotate = rotate;
	}
	
	public UBVDImage(ABTreeElement_I p, String n,String type) {
		super(p, n,type);
		// This runs after super(...), so it overrides whatever label setting the superclass
		// constructor left.
		super.setLable(false);//默认不显示标签
	}
	/**
	 * This constructor skips setLable(false), so the label setting stays as UBVDGUI's no-arg
	 * constructor leaves it.
	 */
	public UBVDImage() {
	}
	
	public void loadFromFile(String filePath) {
		// The source is set to "F" before the path is recorded. The file is neither read nor
		// checked here, and a null path is stored as given.
		this.setImageSource("F");
		this.setFilePath(filePath);
	}
	public boolean isTil() {
		return Til;
	}
	public void setTil(boolean til) {
		Til = til;
	}

}
