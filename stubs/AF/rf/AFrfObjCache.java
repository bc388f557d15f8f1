// Stands in for the AF framework (outside code that cannot be had); written from the project's callers.
package AF.rf;

import java.io.Serializable;

public class AFrfObjCache implements Serializable {
	final Object obj;

	AFrfObjCache(Object obj) {
		this.obj = obj;
	}
}
