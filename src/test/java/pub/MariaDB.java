/*
 * Provides a MariaDB server for the MySQL tests. start first probes the port and reuses any server
 * that accepts a connection. Otherwise it installs a data directory, starts mariadbd and polls
 * until the port answers. Either way it drops and recreates the test database. stop only ends a
 * server this class started, tracked in the static server field.
 */
package pub;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * MariaDB (Debian's mariadb-server) on loopback port {@link #PORT} for the MySQL tests: used when one answers there
 * (user root, no password), else set up in ./mariadb of the test's working directory and started here, and stopped
 * by {@link #stop()}. {@link #database()} makes the empty database {@link #DB}.
 */
public class MariaDB {

	/**
	 * A port apart from the usual 3306, so an unrelated local server is not picked up.
	 */
	public static final int PORT = 33306;
	public static final String DB = "backendtest";
	/**
	 * With nullDatabaseMeansCurrent, metadata calls given a null catalog, as in the tests'
	 * getIndexInfo, search the current database.
	 */
	public static final String URL = "jdbc:mariadb://127.0.0.1:" + PORT + "/" + DB + "?nullDatabaseMeansCurrent=true";

	/**
	 * Stays null when an existing server is reused, so stop leaves that server alone.
	 */
	private static Process server;

	/**
	 * A TCP connect within 500 ms counts as a running server; any failure counts as none.
	 */
	static boolean answers() {
		try (Socket s = new Socket()) {
			s.connect(new InetSocketAddress("127.0.0.1", PORT), 500);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	static String bin(String name, String dir) {
		File f = new File(dir, name);
		if (!f.canExecute())
			throw new IllegalStateException(f + " not found: install Debian's mariadb-server");
		return f.getPath();
	}

	/**
	 * Output and errors go to the log; a command still running after 120 s is killed, and a
	 * nonzero exit also throws, naming the log.
	 */
	static void run(List<String> cmd, File log) throws Exception {
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log).start();
		if (!p.waitFor(120, TimeUnit.SECONDS)) {
			p.destroyForcibly();
			throw new IllegalStateException(cmd.get(0) + " did not finish, see " + log);
		}
		if (p.exitValue() != 0)
			throw new IllegalStateException(cmd.get(0) + " failed, see " + log);
	}

	public static void start() throws Exception {
		if (!answers()) {
			File dir = new File("mariadb").getAbsoluteFile();
			File data = new File(dir, "data");
			data.mkdirs();
			String user = System.getProperty("user.name");
			// Root is set up with normal password authentication and no password, matching the URL
			// and user the tests use.
			run(List.of(bin("mariadb-install-db", "/usr/bin"), "--no-defaults", "--user=" + user,
					"--datadir=" + data, "--auth-root-authentication-method=normal", "--skip-test-db"),
					new File(dir, "install.log"));
			server = new ProcessBuilder(bin("mariadbd", "/usr/sbin"), "--no-defaults", "--user=" + user,
					"--datadir=" + data, "--port=" + PORT, "--bind-address=127.0.0.1", "--skip-name-resolve",
					"--socket=" + new File(dir, "sock"), "--pid-file=" + new File(dir, "pid"),
					"--log-error=" + new File(dir, "error.log")).redirectErrorStream(true)
					.redirectOutput(new File(dir, "out.log")).start();
			// The hook gets this process in a local variable, so it still ends it after stop has
			// reset the field.
			Process started = server;
			Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
			// Polls every 200 ms for up to 60 s, and fails at once if the server process has
			// already exited.
			long end = System.currentTimeMillis() + 60_000;
			while (!answers()) {
				if (!server.isAlive() || System.currentTimeMillis() > end)
					throw new IllegalStateException("MariaDB did not start, see " + dir + "/error.log");
				Thread.sleep(200);
			}
		}
		// Run for a reused server as well, so each start gives an empty database.
		database();
	}

	/** Drops and makes database {@link #DB}. */
	public static void database() throws Exception {
		// The URL names no database, since DB may not exist yet.
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:" + PORT + "/", "root", "");
				Statement s = c.createStatement()) {
			s.execute("drop database if exists " + DB);
			s.execute("create database " + DB + " character set utf8mb4");
		}
	}

	public static void stop() throws Exception {
		if (server != null) {
			server.destroy();
			// Waits up to 30 s for a normal shutdown, then kills the process and waits up to 10 s
			// more.
			if (!server.waitFor(30, TimeUnit.SECONDS))
				server.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
			server = null;
		}
	}
}
