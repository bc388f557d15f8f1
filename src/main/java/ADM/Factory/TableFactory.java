/*
 * Opens a serialized table file under a fixed base directory, chosen by type and table name, and
 * returns an object stream over it for the caller to read.
 */
package ADM.Factory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;

public class TableFactory
{
	private FileInputStream f;
	private ObjectInputStream input;
	public static final String REAL_PATH = "E:/HHrss/image/";

	/**
	 * The stream is not closed here, so the caller must close it; a missing file throws
	 * FileNotFoundException before any stream exists.
	 */
	public ObjectInputStream loadTable(String type, String tableName) throws FileNotFoundException, IOException
	{
		System.out.println(System.getProperty("user.dir"));

		System.out.println("path        " + REAL_PATH + type + "/" + tableName);
		f = new FileInputStream(REAL_PATH + type + PMCG.PathSP + tableName);
		input = new ObjectInputStream(f);

		return input;
	}

	public static void dispose()
	{

	}

}
