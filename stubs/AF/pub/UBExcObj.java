// Stands in for the AF framework (outside code that cannot be had); written from the project's callers.
package AF.pub;

public class UBExcObj {
}
