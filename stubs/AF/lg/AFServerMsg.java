// Stands in for the AF framework (outside code that can't be had); written from the project's callers.
package AF.lg;

/** A server result message: a code and a text (both null until set). */
public class AFServerMsg {
	public String Code;
	public String Text;

	public void setCode(String code) {
		this.Code = code;
	}

	public String getCode() {
		return Code;
	}

	public void setText(String text) {
		this.Text = text;
	}

	public String getText() {
		return Text;
	}
}
