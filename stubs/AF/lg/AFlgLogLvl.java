// Stands in for the AF framework (outside code that can't be had); written from the project's callers.
package AF.lg;

public enum AFlgLogLvl {
	FATAL, ERROR, SEVERE, WARNING, INFO, CONFIG, FINE, FINER, FINEST
}
