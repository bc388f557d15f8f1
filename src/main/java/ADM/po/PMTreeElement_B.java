/*
 * Base class for parameter-tree elements whose text may be a resource GUID that is resolved
 * through the parameter pool when read. Every constructor goes through initTreeItem, which sets
 * the shared Factory, fills the fields, marks the status 'A' and registers the element with its
 * parent. The protected gain* helpers look up another element by GUID and return its SC, code or
 * annotation; the Integer variants parse those strings. getText records the GUID it resolved in
 * TextGuid. A following setText with plain text then restores that GUID instead of storing the
 * displayed text.
 */
package ADM.po;

import ADM.Factory.IABParmFactory;
import ADM.md.PMStandardCodeNode;

import cn.dravotec.pf.ParmFactory;

import java.io.Serializable;
import java.util.Comparator;

import sgi.basePi.ABTreeElement_I;
import sgi.basePo.ABPFUtility;
import sgi.basePo.ABTreeElement_B;

/**
 * PMTreeElement_B 参数树元素的基类，文字可为资源GUID，取文字时自动从参数池转换。
 * 
 * 
 */
@SuppressWarnings("rawtypes")
public class PMTreeElement_B extends ABTreeElement_B implements ABTreeElement_I, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Orders elements by sequence number through PMTreeElmCmp.
	 */
	private static transient Comparator EleCmp = new PMTreeElmCmp(); // 本树元素比较器
	/**
	 * Shared by all instances. Each constructor assigns it, and getItemByID and getText assign it
	 * again if it is null.
	 */
	public static transient IABParmFactory Factory = null;

	public transient String TextGuid = null; // 由本树元素的文字GUID存放处

	/**
	 * When non-blank, getText appends this to the GUID after a backtick to form the lookup key.
	 */
	private transient String SubNo = null; // 本树元素子标识

	/**
	 * 参数树节点默认构造函数
	 */
	public PMTreeElement_B() {
		initTreeItem(null, null, null);
	}

	/**
	 * 参数树节点构造函数，无名字，指定父元素 注意，参数树元素一般应有名字
	 * 
	 * @param parent
	 *            父节点, 如果没有父节点应给null
	 */
	public PMTreeElement_B(ABTreeElement_I parent) {
		initTreeItem(parent, null, null);
	}

	/**
	 * 参数树节点构造函数，有名字，指定父元素
	 * 
	 * @param parent
	 *            父节点
	 * @param text
	 *            名字
	 * @param type
	 *            类型
	 */
	public PMTreeElement_B(ABTreeElement_I parent, String text, String type) {
		initTreeItem(parent, text, type);
	}

	/**
	 * 初始化参数树节点
	 * 
	 * @param parent
	 *            父节点
	 * @param text
	 *            名字
	 * @param type
	 *            类型
	 */
	private void initTreeItem(final ABTreeElement_I parent, String text,
			final String type) {
		// Every construction reassigns the shared static Factory from ParmFactory.Factory.
		Factory = ParmFactory.Factory;

		Parent = parent;
		this.Type = type;
		this.Text = text;
		// A Name that is already set is kept; otherwise the text becomes the Name.
		if (this.Name == null || this.Name.equals("")) {
			this.Name = text;
		}
		this.setStat('A');
		if (parent != null) {
			// The element is handed to the parent only after its fields are set, so the parent
			// receives an initialized element.
			parent.addChilder(this);
		}

	}

	/**
	 * 取得本树元素的图象代码
	 * 
	 */
	@Override
	public String gainImageCode() {
		PMStandardCodeNode item = null;
		// A null Type, a failed lookup or a missing item all give the default image "samples.gif".
		if (Type == null) {
			return "samples.gif";
		}
		try {
			item = (PMStandardCodeNode) this.getItemByID(Type);
		} catch (Exception e) {
		}
		if (item == null) {
			return "samples.gif";
		}
		return item.getImageCode();
	}

	/**
	 * 取得本树元素的代码段
	 */
	@Override
	public String gainTypeCode() {
		PMStandardCodeNode item = null;
		try {
			// A null Type reaches getItemByID, which returns null, so the result here is null
			// rather than a default value.
			item = (PMStandardCodeNode) this.getItemByID(Type);
		} catch (Exception e) {
			e.printStackTrace();

		}
		if (item == null) {
			return null;
		}

		return item.getSC();
	}

	/**
	 * 根据GUID，在参数池中搜索某个参数树元素
	 * 
	 * @param ID
	 *            参数树元素GUID
	 * @return 参数树元素，可以为null
	 */
	private PMTreeElement_B getItemByID(final String ID) {
		PMTreeElement_B item = null;
		if (ID == null) {
			return null;
		}
		try {
			if (Factory == null)
				Factory = ParmFactory.Factory;
			// If the pool item is not a PMTreeElement_B, the cast exception is caught, printed,
			// and null is returned.
			item = (PMTreeElement_B) Factory.getItemByGUID(ID);
			if (item != null)
				return item;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return null;
	}

	/**
	 * 取得某个参数树元素的字符串值（标准代码段），自动转换Guid
	 * 
	 * @param SCguid
	 * @return
	 */
	protected String gainStrValSC(final String SCguid) {
		String val = null;
		PMTreeElement_B item = getItemByID(SCguid);
		if (item == null) {
			return null;
		}
		val = item.getSC();
		return val;
	}

	/**
	 * 取得参数树元素的整型值（标准代码段），自动转换Guid
	 * 
	 * @param IDguid
	 * @return
	 */
	protected Integer gainIntValSC(final String IDguid) {
		String val = gainStrValSC(IDguid);
		if (val != null) {
			// Integer.valueOf throws NumberFormatException for a non-numeric SC. That exception is
			// not caught here and passes to the caller.
			return Integer.valueOf(val);
		}
		return null;
	}

	/**
	 * 取得某个参数树元素的字符串值（代码），自动转换Guid
	 * 
	 * @param Codeguid
	 * @return
	 */
	protected String gainStrValCode(final String Codeguid) {
		String val = null;
		PMTreeElement_B item = getItemByID(Codeguid);
		if (item == null) {
			return null;
		}
		val = item.getCode();
		return val;
	}

	/**
	 * 取得某个参数树元素的字符串值（注释），自动转换Guid
	 * 
	 * @param Anguid
	 * @return
	 */
	protected String gainStrValAnn(final String Anguid) {
		String val = null;
		PMTreeElement_B item = getItemByID(Anguid);
		if (item == null) {
			return null;
		}
		val = item.getAnn();
		return val;
	}

	/**
	 * 取得参数树元素的整型值（代码），自动转换Guid
	 * 
	 * @param IDguid
	 * @return
	 */
	protected Integer gainIntValCode(final String IDguid) {
		String val = gainStrValCode(IDguid);
		if (val != null) {
			return Integer.valueOf(val);
		}
		// As with gainIntValSC, a non-numeric code makes Integer.valueOf throw to the caller.
		return null;
	}

	@Override
	public String getText() {
		ABTreeElement_I element = null;
		String value;

		if (Factory == null)
			Factory = ParmFactory.Factory;
		// TextGuid is reset on each call and set again only when Text is a GUID. This lets setText
		// know whether the last displayed text came from a resource.
		this.TextGuid = null;

		if (ABPFUtility.isGUID(Text)) {
			this.TextGuid = Text;
			String tKey = Text;
			if (SubNo != null && SubNo.trim().length() > 0) {
				// Example: with Text = g and SubNo = "2", the lookup key is g + "`2".
				tKey += "`" + SubNo;
			}
			try {

				element = Factory.getItemByGUID(tKey);

			} catch (Exception e) {
				System.out.println("根据资源键查找资源值出现错误！  " + Text);
				e.printStackTrace();
				value = Text;
				return value;
			}
			// When no element is found, the raw GUID is returned without the SubNo suffix.
			if (element == null)
				return Text;
			value = element.getCode();
			return value;
		}
		return Text;
	}

	@Override
	public void setText(String text) {
		// Blank input is stored as given and clears TextGuid, so no GUID is restored later.
		if (text == null || text.trim().equals("")) {
			this.Text = text;
			this.TextGuid = null;
		} else if (ABPFUtility.isGUID(text)) {
			this.Text = text;
		} else {
			// When getText last resolved a GUID, the incoming plain text is dropped and that GUID
			// is stored back. For example, if Text = g and getText returned "Save", then
			// setText("Save!") leaves Text = g and clears TextGuid.
			if (this.TextGuid != null) {
				this.Text = this.TextGuid;
				this.TextGuid = null;
			} else {
				this.Text = text;
			}
		}
	}

	public void setSubNo(String subNo) {
		this.SubNo = subNo;
	}

}
