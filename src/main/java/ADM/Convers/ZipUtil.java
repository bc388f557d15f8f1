/*
 * Reads a zip package on disk in two ways: getFile returns one entry's bytes decoded as UTF-8, and
 * getGuidLstByEntry lists the names of files lying directly under one directory of the package.
 * Each call opens and closes its own ZipFile, so the methods share no state and need no call
 * order. Null arguments, or a path that is not a regular file, give null or an empty list instead
 * of an exception.
 */
package ADM.Convers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 读取发布版本参数包(zip文件, 见PMCG.DBZipPath)中的内容。
 * 参数包内的路径为 系统代码/顶级代码/系统编号/[数据块目录/]GUID
 */
public class ZipUtil
{
	/**
	 * 读取参数包中一个文件的内容
	 * @param zipPath 参数包文件路径
	 * @param entryPath 包内文件路径，以"/"分隔
	 * @return 文件内容(UTF-8文本)；参数包或文件不存在时返回null
	 * @throws IOException 读取参数包出错
	 */
	public static String getFile(String zipPath, String entryPath) throws IOException
	{
		if (zipPath == null || entryPath == null)
		{
			return null;
		}
		File file = new File(zipPath);
		if (!file.isFile())
		{
			return null;
		}
		try (ZipFile zipFile = new ZipFile(file))
		{
			ZipEntry entry = zipFile.getEntry(entryPath);
			// A directory entry has no content to return, so it is reported as absent, the same as
			// a missing entry.
			if (entry == null || entry.isDirectory())
			{
				return null;
			}
			try (InputStream in = zipFile.getInputStream(entry))
			{
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}
	}

	/**
	 * 取得参数包中某目录下直接包含的所有文件名(即参数对象的GUID)，不含子目录及子目录中的文件
	 * @param zipPath 参数包文件路径
	 * @param entryPath 包内目录路径，以"/"分隔
	 * @return 文件名列表；参数包不存在或读取出错时返回空列表
	 */
	public static List<String> getGuidLstByEntry(String zipPath, String entryPath)
	{
		List<String> guids = new ArrayList<String>();
		if (zipPath == null || entryPath == null)
		{
			return guids;
		}
		String dir = entryPath;
		// A trailing slash is added so that the prefix test matches only that directory: "a/b"
		// becomes "a/b/", which no longer matches "a/bc/x". An empty path stays empty and so
		// matches every entry name.
		if (dir.length() > 0 && !dir.endsWith("/"))
		{
			dir = dir + "/";
		}
		File file = new File(zipPath);
		if (!file.isFile())
		{
			return guids;
		}
		try (ZipFile zipFile = new ZipFile(file))
		{
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements())
			{
				ZipEntry entry = entries.nextElement();
				String name = entry.getName();
				if (entry.isDirectory() || !name.startsWith(dir))
				{
					continue;
				}
				String guid = name.substring(dir.length());
				// What follows the prefix must be a bare name: under "a/b/", the entry "a/b/x"
				// gives "x", while "a/b/c/x" is skipped because of its slash.
				if (guid.length() == 0 || guid.indexOf('/') >= 0)
				{
					continue;
				}
				guids.add(guid);
			}
		}
		catch (IOException e)
		{
			// A read failure is printed and not rethrown, and any names gathered before it are
			// still returned.
			e.printStackTrace();
		}
		return guids;
	}
}
