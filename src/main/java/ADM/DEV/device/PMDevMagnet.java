/*
 * Device node adding seven integer settings for a magnetic track reader: read mode, equipment
 * type, track 2 BPI, extended characters, and the second-track, third-track and dual-track
 * formats. Each setting is a plain field with a getter and a setter that stores any int unchanged.
 * It declares an explicit serialVersionUID, unlike several sibling classes.
 */
package ADM.DEV.device;

import sgi.basePi.ABTreeElement_I;

public class PMDevMagnet extends PMDevBase{

	private static final long serialVersionUID = 3098680313838769504L;

	/**
	 * Defaults: ReadMode 2, EquipMode 0, and 1 for the BPI, extended-character and three format
	 * fields.
	 */
	private int ReadMode=2;		/** 读取模式 */
	private int EquipMode=0;	/** 设备类型 */
	private int Track2BPI=1;	/** Track2的BPI值 */
	private int ExtChar=1;		/** 扩展字符 */
	private int TrackSecFmt=1;	/** 第2磁道格式 */
	private int TrackThiFmt=1;	/** 第3磁道格式 */
	private int Track_ST_Fmt=1;	/** 双磁道格式 */


    public int getReadMode() {
        return ReadMode;
    }

    public void setReadMode(int readMode) {
    	ReadMode = readMode;
    }

    public int getEquipMode() {
        return EquipMode;
    }

    public void setEquipMode(int equipMode) {
    	EquipMode = equipMode;
    }

    public int getTrack2BPI() {
        return Track2BPI;
    }

    public void setTrack2BPI(int track2BPI) {
    	Track2BPI = track2BPI;
    }

	public int getExtChar() {
		return ExtChar;
	}

	public void setExtChar(int extChar) {
		ExtChar = extChar;
	}

	public int getTrackSecFmt() {
		return TrackSecFmt;
	}

	public void setTrackSecFmt(int trackSecFmt) {
		TrackSecFmt = trackSecFmt;
	}

	public int getTrackThiFmt() {
		return TrackThiFmt;
	}

	public void setTrackThiFmt(int trackThiFmt) {
		TrackThiFmt = trackThiFmt;
	}

	public int getTrack_ST_Fmt() {
		return Track_ST_Fmt;
	}

	public void setTrack_ST_Fmt(int track_ST_Fmt) {
		Track_ST_Fmt = track_ST_Fmt;
	}

	public PMDevMagnet(ABTreeElement_I parent, String name, String Type) {
        super(parent, name, Type);
	 }
	public PMDevMagnet(){}
}
