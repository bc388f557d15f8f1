/*
 * Root of a print description, type tag "PRT", whose children are item groups and possibly an
 * image node. Callers fill print values by group code and item code with putVal, which creates the
 * group's row value objects when first needed, and clear resets them. getRealRoot copies a subset
 * of groups and items into a separate PMprp tree. The remaining members hold printer, paper and
 * layout settings, and of these setters only setEFAnn, setPrinter and setSlcPrt call makeDirty.
 */
package ADM.prt;

import ADM.po.AFComboObj;
import ADM.po.PMTreeElement_B;
import ADM.po.PMTreeRoot;

import java.util.ArrayList;
import java.util.List;

import sgi.basePi.ABTreeElement_I;

public class PMPrintDesRoot extends PMTreeRoot {

	private static final String TT = "PRT";

	private static final String dfName = "打印描述";

	public PMPrintDesRoot() {
		super();
	}

	public PMPrintDesRoot(ABTreeElement_I parent, String strName, String Type) {
		super(parent, strName, Type);
	}

	/**
	 * 清除打印数据
	 */
	public void clear() {
		// Only item group children have their print values reset, and other children are skipped;
		// System.gc afterwards is only a request to the JVM.
		List lst = gainChildren();
		if (lst == null)
			return;
		for (int i = 0; i < lst.size(); i++) {
			if (lst.get(i) instanceof PMPrintItemsDes) {
				PMPrintItemsDes group = (PMPrintItemsDes) lst.get(i);
				group.reSetPrtVal();
			}
		}
		System.gc();
	}

	/**
	 * Returns the rows-per-page of the first group whose MaxRows is 0, or 0 if no group has that;
	 * for example groups with MaxRows 5 and then 0 with RPP 30 give 30.
	 */
	public int getFPLine() {
		int r = 0;
		if (gainChildren() == null)
			return r;
		for (int i = 0; i < gainChildren().size(); i++) {
			if (gainChildren().get(i) instanceof PMPrintItemsDes) {

				PMPrintItemsDes group = (PMPrintItemsDes) gainChildren().get(i);
				if (group.getMaxRows() == 0) {
					r = group.getRPP();
					break;
				}
			}
		}
		return r;
	}

	/**
	 * 设置打印数值 如果是自由行模式,则所有数据放在第一行
	 * 
	 * @param groupID
	 *            项组ID
	 * @param itemID
	 *            项ID
	 * @param itemValue
	 *            项值
	 */
	public void putVal(String groupID, String itemID, String itemValue) {
		// list children of printroot.getchildren
		List<Object> groups = gainChildren();
		// Every child that is not an image is cast to an item group, so the children are expected
		// to be only groups and images.
		for (int i = 0; i < groups.size(); i++) {
			if (groups.get(i) instanceof PMPrintImageDes) {
				continue;
			}
			PMPrintItemsDes group = (PMPrintItemsDes) groups.get(i);
			if (group.getCode().equals(groupID)) {
				PMPrintItemDes item = getItemByCode(group, itemID);
				// An unknown item code returns at once, so later groups with the same code are not
				// visited either.
				if (item == null)
					return;
				char type = item.getValueType();
				// put the item value
				List<PMPrintItemsValue> val = group.getPrtVal();
				// In free-row mode every value goes into row 0, which is created when the list is
				// null or empty.
				if (val == null || val.size() == 0) {
					val = new ArrayList<PMPrintItemsValue>();
					PMPrintItemsValue temp = new PMPrintItemsValue();
					val.add(temp);
					group.setPrtVal(val);
				}
				PMPrintItemsValue itemv = val.get(0);
				itemv.setVal(itemID, type, itemValue);
			}
		}
	}

	/**
	 * 设置打印数值 如果是自由行模式,则所有数据放在第一行
	 * 
	 * @param groupID
	 *            项组ID
	 * @param itemID
	 *            项ID
	 * @param rowNo
	 *            项组行号,从0开始
	 * @param itemValue
	 *            项值
	 */
	public void putVal(String groupID, String itemID, int rowNo, String itemValue) {
		// list children of printroot.getchildren
		List<Object> groups = gainChildren();
		for (int i = 0; i < groups.size(); i++) {
			if (groups.get(i) instanceof PMPrintImageDes) {
				continue;
			}
			PMPrintItemsDes group = (PMPrintItemsDes) groups.get(i);
			if (group.getCode().equals(groupID)) {
				PMPrintItemDes item = getItemByCode(group, itemID);
				if (item == null)
					return;
				char type = item.getValueType();
				// put the item value
				List<PMPrintItemsValue> val = group.getPrtVal();
				// A null list is replaced by an empty one and stored on the group before rows are
				// added.
				if (val == null) {
					val = new ArrayList<PMPrintItemsValue>();
					group.setPrtVal(val);
				}
				// Pads with empty rows up to rowNo; for example a list of size 1 and rowNo 3 gives
				// addNo 3 and a size of 4. rowNo must be zero or more, or the get below fails.
				if (val.size() < rowNo + 1) {
					int addNo = rowNo + 1 - val.size();
					for (int j = 0; j < addNo; j++) {
						PMPrintItemsValue temp = new PMPrintItemsValue();
						val.add(temp);
					}
				}
				// A null entry already at that position is replaced by a new row object.
				if (val.get(rowNo) == null) {
					PMPrintItemsValue temp = new PMPrintItemsValue();
					val.set(rowNo, temp);
				}
				PMPrintItemsValue itemv = val.get(rowNo);
				itemv.setVal(itemID, type, itemValue, rowNo);
			}
		}
	}

	/**
	 * Linear search by code through the group's children, all of which are cast to items; returns
	 * null when no code matches.
	 */
	private PMPrintItemDes getItemByCode(PMPrintItemsDes group, String itemCode) {
		PMPrintItemDes item = null;
		for (int i = 0; i < group.gainChildren().size(); i++) {
			PMPrintItemDes current = (PMPrintItemDes) group.gainChildren()
					.get(i);
			if (current.getCode().equals(itemCode)) {
				item = current;
				break;
			}
		}
		return item;
	}

	/**
	 * 根据PMPrintDesRoot获得其完整的组和项
	 */
	public static PMprpRoot getRealRoot(PMPrintDesRoot pdr) {
		// Builds a fresh PMprp root whose combo uses this root's GUID, an empty second value, its
		// text and its annotation.
		PMprpRoot root = new PMprpRoot();
		AFComboObj combo = new AFComboObj(pdr.gainGUID(), "", pdr.getText(),
				pdr.getAnn());
		root.setPD(combo);
		root.setText(combo.getTKey());
		root.setAnn(combo.getAnn());
		// set printgroup and item
		for (int i = 0; i < pdr.gainChildren().size(); i++) {
			if (!(pdr.gainChildren().get(i) instanceof PMPrintItemsDes))
				continue;
			PMPrintItemsDes group = (PMPrintItemsDes) pdr.gainChildren().get(i);
			// only reset printitems B,not printitemsA
			if (!group.getTp().endsWith("sd#SC2692,B"))
				continue;
			PMprpGroup currentGroup = new PMprpGroup();
			currentGroup.setSC(group.getSC());
			currentGroup.setCode(group.getCode());
			currentGroup.setSNo(group.getSNo());
			currentGroup.setOAnn(group.getAnn());
			currentGroup.setAnn(group.getAnn());
			currentGroup.setLoP(group.getRPP());
			currentGroup.setMaxL(group.getMaxRows());
			currentGroup.setOText(group.getText());
			currentGroup.setText(group.getText());
			// New group and item nodes are linked to the new tree only through setParent; nothing
			// is added to a list here.
			currentGroup.setParent(root);
			// set item
			for (int j = 0; j < group.gainChildren().size(); j++) {
				PMPrintItemDes item = (PMPrintItemDes) group.gainChildren()
						.get(j);
				// do not set items that have an expression
				if (item.getExpression() != null
						&& !item.getExpression().equals(""))
					continue;
				PMprpItem currentItem = new PMprpItem();

				currentItem.setSC(item.getSC());
				currentItem.setCode(item.getCode());
				currentItem.setSNo(item.getSNo());
				currentItem.setOText(item.getText());
				currentItem.setText(item.getText());
				currentItem.setOAnn(item.getAnn());
				currentItem.setAnn(item.getAnn());
				currentItem.setParent(currentGroup);
			}
		}
		return root;
	}

	public String getEFAnn() {
		return EFAnn;
	}

	/**
	 * Like setPrinter and setSlcPrt, this setter marks the root dirty; setAlias and the layout
	 * setters further down do not.
	 */
	public void setEFAnn(String ann) {
		EFAnn = ann;
		makeDirty();
	}

	public String getAlias() {
		return Alias;
	}

	public void setAlias(String alias) {
		Alias = alias;
	}

	/**
	 * Joins SysCode and SC with a dot; a null SysCode gives the text "null" before the dot.
	 */
	public String getClzName() {
		return getSysCode() + '.' + getSC();
	}

	public String getPrinter() {
		return Printer;
	}

	public void setPrinter(String printer) {
		Printer = printer;
		makeDirty();
	}

	public boolean isSlcPrt() {
		return SlcPrt;
	}

	public void setSlcPrt(boolean slcPrt) {
		SlcPrt = slcPrt;
		makeDirty();
	}

	public String getDFName() {
		return dfName;
	}

	public String getTT() {
		return TT;
	}

	/**
	 * Logs the item ID to standard output and sets the value only when the member found by that SC
	 * is a print item; otherwise nothing changes.
	 */
	public void putValue(String itemID, Object obj) {
		System.out.println("itemid:" + itemID);
		if (gainMemberBySC(itemID) instanceof PMPrintItemDes) {
			PMPrintItemDes item = (PMPrintItemDes) gainMemberBySC(itemID);
			if (item == null) {
				System.out.println("item为空");
				return;
			}
			item.setValue(obj);
		}
	}

	/** 表格等group没有加进来 */
	public List<PMPrintItemsDes> gainItems() {
		// Returns a new list of the item group children only, leaving out the image and any other
		// node types.
		List<PMPrintItemsDes> l = new ArrayList<PMPrintItemsDes>();
		for (int i = 0; i < gainChildren().size(); i++) {
			if (gainChildren().get(i) instanceof PMPrintItemsDes)
				l.add((PMPrintItemsDes) gainChildren().get(i));
		}
		return l;
	}

	public PMPrintImageDes gainImage() {
		// Looks up the member keyed "Image", the SC that PMPrintImageDes reports, and returns null
		// if that member is not an image node.
		PMTreeElement_B items = (PMTreeElement_B) gainMember("Image");
		if (items instanceof PMPrintImageDes)
			return (PMPrintImageDes) items;
		return null;
	}

	public int getMaxLine() {
		return MaxLine;
	}

	public void setMaxLine(int maxLine) {
		MaxLine = maxLine;
	}

	public boolean isFill() {
		return Fill;
	}

	public void setFill(boolean fill) {
		Fill = fill;
	}

	public boolean isImagePrint() {
		return ImagePrint;
	}

	public void setImagePrint(boolean imagePrint) {
		ImagePrint = imagePrint;
	}

	public String getImageType() {
		return ImageType;
	}

	public void setImageType(String imageType) {
		ImageType = imageType;
	}

	/**
	 * ExpParser is transient, so after deserialization this returns null until setExpParser is
	 * called again.
	 */
	public PMExpParserI getExpParser() {
		return ExpParser;
	}

	public void setExpParser(PMExpParserI expParser) {
		ExpParser = expParser;
	}

	public String getPreviewPaper() {
		return PreviewPaper;
	}

	public void setPreviewPaper(String previewPaper) {
		PreviewPaper = previewPaper;
	}

	public boolean isHorizontal() {
		return Horizontal;
	}

	public void setHorizontal(boolean horizontal) {
		Horizontal = horizontal;
	}

	public boolean isTOT() {
		return TOT;
	}

	public void setTOT(boolean tot) {
		TOT = tot;
	}

	public String getPrePrinter() {
		return PrePrinter;
	}

	public void setPrePrinter(String prePrinter) {
		PrePrinter = prePrinter;
	}

	public boolean isPreSlcPrt() {
		return PreSlcPrt;
	}

	public void setPreSlcPrt(boolean preSlcPrt) {
		PreSlcPrt = preSlcPrt;
	}

	public boolean isLogo() {
		return Logo;
	}

	public void setLogo(boolean logo) {
		Logo = logo;
	}

	/**
	 * Seter is transient too and is not kept through serialization.
	 */
	public Object getSeter() {
		return Seter;
	}

	public void setSeter(Object seter) {
		Seter = seter;
	}

	public boolean isFix() {
		return Fix;
	}

	public void setFix(boolean fix) {
		Fix = fix;
	}

	public boolean isDPrinter() {
		return DPrinter;
	}

	public void setDPrinter(boolean printer) {
		DPrinter = printer;
	}

	public boolean isPDPrinter() {
		return PDPrinter;
	}

	public void setPDPrinter(boolean printer) {
		PDPrinter = printer;
	}

	/** 是否打印(兼容) */
	private boolean SlcPrt;

	/** 打印机 */
	private String Printer;

	/** A4纸一页打印行数(兼容) */
	private int MaxLine = 10;

	/** 是否填补空白行(兼容) */
	private boolean Fill;

	private String PrePrinter;

	private boolean DPrinter;

	private boolean PDPrinter;

	private boolean PreSlcPrt;

	private boolean ImagePrint;

	/** 兼容:是否打印LOGO */
	private boolean Logo = true;

	/** 表达式解释 */
	transient private PMExpParserI ExpParser;

	/** 设置器 */
	transient private Object Seter;

	/** 预览纸张 */
	private String PreviewPaper;

	/** 是否横向打印 (兼容)*/
	private boolean Horizontal = false;

	/** 打印图片类型 (兼容)*/
	private String ImageType;

	/** 是否TOT行打印 (兼容)*/
	private boolean TOT = true;

	/** 是否固定大小 (兼容)*/
	private boolean Fix = false;

	/** 别名 */
	private String Alias;

	/** 打印分析标识 */
	private String EFAnn;

	/** 制图 */
	private PMPrintDiagramDes2 Diagram;

	/**
	 * Diagram is not transient, so it is serialized together with the root.
	 */
	public PMPrintDiagramDes2 getDiagram() {
		return Diagram;
	}

	public void setDiagram(PMPrintDiagramDes2 diagram) {
		Diagram = diagram;
	}

}
