/*
 * Serializable bean with plain getters and setters for a title's text code, annotation, minimum
 * width and image. No defaults are set, so the strings start null and MinW starts at 0.
 */
package ADM.ViewDes;

import java.io.Serializable;

public class UBTitleDes implements Serializable{
	private static final long serialVersionUID = 1L;
	private String TitleText;//代码区分
	private String Ann;
	private int MinW;
	private String Image;
	
	public String getTitleText() {
		return TitleText;
	}
	public void setTitleText(String titleText) {
		this.TitleText = titleText;
	}
	public String getAnn() {
		return Ann;
	}
	public void setAnn(String ann) {
		this.Ann = ann;
	}
	public String getImage() {
		return Image;
	}
	public void setImage(String image) {
		this.Image = image;
	}
	public int getMinW() {
		return MinW;
	}
	public void setMinW(int minW) {
		this.MinW = minW;
	}

	
}
