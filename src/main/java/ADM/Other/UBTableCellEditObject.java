/*
 * Holds two untyped references, both null initially and skipped by Java serialization.
 */
package ADM.Other;

public class UBTableCellEditObject {
	public transient Object TCM = null;
	public transient Object Editors = null;
}
