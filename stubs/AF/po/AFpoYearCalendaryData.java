// Stands in for the AF framework (outside code that cannot be had); written from the project's callers.
package AF.po;

public class AFpoYearCalendaryData {
}
