/*
 * Serializable style entry for help content, holding no fields of its own.
 */
package ADM.md;

import java.io.Serializable;

/**
 * 帮助内容的字体控制项(PMHelpContent的styles列表元素)
 */
public class PMHelpTextStyle implements Serializable {
	private static final long serialVersionUID = 1L;
}
