// Stands in for the AF framework (outside code that cannot be had); written from the project's callers.
package AF.po;

public class AFPEValObj {
	private char Type;
	private String Val;

	public void setType(char type) {
		Type = type;
	}

	public void setVal(String val) {
		Val = val;
	}
}
