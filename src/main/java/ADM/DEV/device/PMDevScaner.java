/*
 * Device node adding scanner settings: save path, scan source, color mode, resolution, brightness
 * and contrast. The numeric and source settings are plain fields with unchecked setters. Only the
 * path getter applies a default.
 */
package ADM.DEV.device;

import sgi.basePi.ABTreeElement_I;

public class PMDevScaner extends PMDevBase{

	private static final long serialVersionUID = 1L;
	private String FileName="C:\\";			/*保存路径*/
	private String Source="AV121";		/*扫描源*/
	/**
	 * ColorMode, Brightness and Contrast default to 0 and Resolution to 75.
	 */
	private int ColorMode=0;			/* 扫描色阶*/
	private int Resolution=75;			/* 扫描精度*/
	private int Brightness=0;			/*亮度*/
	private int Contrast=0;				/*对比度*/

	public String getFileName() {
		// A null or empty path is replaced by "C:\\" and written back to the field, so this getter
		// can change state; setFileName("") followed by getFileName() yields "C:\\".
		if(FileName==null||FileName.equals(""))
        	FileName="C:\\";
		return FileName;
	}

	public void setFileName(String fileName) {
		FileName = fileName;
	}

	public String getSource() {
		return Source;
	}

	public void setSource(String source) {
		Source = source;
	}

	public PMDevScaner(ABTreeElement_I parent, String name, String Type) {
        super(parent, name, Type);
	 }
	public PMDevScaner(){}

	public int getColorMode() {
		return ColorMode;
	}

	public void setColorMode(int colorMode) {
		ColorMode = colorMode;
	}

	public int getResolution() {
		return Resolution;
	}

	public void setResolution(int resolution) {
		Resolution = resolution;
	}

	public int getBrightness() {
		return Brightness;
	}

	public void setBrightness(int brightness) {
		Brightness = brightness;
	}

	public int getContrast() {
		return Contrast;
	}

	public void setContrast(int contrast) {
		Contrast = contrast;
	}


}
