// Stands in for the AF framework (outside code that cannot be had); written from the project's callers.
package AF.tp;

public class TpString2 {
	public String s1;
	public String s2;
}
