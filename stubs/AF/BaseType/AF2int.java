// Stands in for the AF framework (outside code that cannot be had); written from the project's callers.
package AF.BaseType;

import java.io.Serializable;

/** A pair of ints: I = row, J = column. */
public class AF2int implements Serializable {
	private int I;
	private int J;

	public AF2int(int i, int j) {
		I = i;
		J = j;
	}

	public int getI() {
		return I;
	}

	public void setI(int i) {
		I = i;
	}

	public int getJ() {
		return J;
	}

	public void setJ(int j) {
		J = j;
	}
}
