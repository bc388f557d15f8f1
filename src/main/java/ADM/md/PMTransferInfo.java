/*
 * Tree element that keeps only a text, overriding the inherited text accessors with its own field.
 */
package ADM.md;

import ADM.po.PMTreeElement_B;

/**
 * 转换节点
 * 用来记录某节点转换后的信息
 */
public class PMTransferInfo extends PMTreeElement_B {
	
	private static final long serialVersionUID = 1L;
	
	private String Text; //转换后的描述
	
	@Override
	public String getText() {
		return Text;
	}

	@Override
	public void setText(String text) {
		Text = text;
	}

}
