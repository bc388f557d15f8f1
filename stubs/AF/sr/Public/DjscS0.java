// Stands in for the AF framework (outside code that cannot be had); written from the project's callers.
package AF.sr.Public;

public class DjscS0 {
	public String[] s0;
	public int l;

	public DjscS0(int n) {
		s0 = new String[n];
	}
}
