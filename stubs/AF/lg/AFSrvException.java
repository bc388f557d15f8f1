// Stands in for the AF framework (outside code that can't be had); written from the project's callers.
package AF.lg;

/** A server exception carrying a code and a text; getMessage() gives the text. */
public class AFSrvException extends Exception {
	/** Detail level of the text, '1' (plain message) to '4' (with SQL and stack trace). */
	protected char Level = '1';
	private String Code;
	private String Text;

	public void setCode(String code) {
		this.Code = code;
	}

	public void setText(String text) {
		this.Text = text;
	}

	@Override
	public String getMessage() {
		return Text;
	}
}
