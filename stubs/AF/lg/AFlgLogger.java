// Stands in for the AF framework (outside code that can't be had); written from the project's callers.
package AF.lg;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AFlgLogger {
	private final Logger logger;

	private AFlgLogger(Logger logger) {
		this.logger = logger;
	}

	/** A java.util.logging logger named "AF." + sys + "." + name, e.g. getLogger("DAO", "Log"). */
	public static AFlgLogger getLogger(String sys, String name) {
		return new AFlgLogger(Logger.getLogger("AF." + sys + "." + name));
	}

	/** Whether a message of this level would be written; a null logger means the "AF" logger. */
	public static boolean canWrite(AFlgLogLvl lvl, AFlgLogger log) {
		return julLogger(log).isLoggable(julLevel(lvl));
	}

	public static void writeLog(AFlgLogLvl lvl, AFlgLogger log, String msg) {
		julLogger(log).log(julLevel(lvl), lvl == AFlgLogLvl.FATAL ? "FATAL: " + msg : msg);
	}

	private static Logger julLogger(AFlgLogger log) {
		return log != null ? log.logger : Logger.getLogger("AF");
	}

	private static Level julLevel(AFlgLogLvl lvl) {
		if (lvl == null) {
			return Level.INFO;
		}
		switch (lvl) {
		case FATAL:
		case ERROR:
		case SEVERE:
			return Level.SEVERE;
		case WARNING:
			return Level.WARNING;
		case CONFIG:
			return Level.CONFIG;
		case FINE:
			return Level.FINE;
		case FINER:
			return Level.FINER;
		case FINEST:
			return Level.FINEST;
		default:
			return Level.INFO;
		}
	}
}
