/*
 * Static helpers for a DAO layer: reading CLOB and BLOB contents into strings and byte arrays,
 * extracting a table name from SQL text or a BaseDBO, wrapping SQLExceptions into DAOResObj
 * results, mapping a configured database name to a DBType, and turning a JDBC ResultSet into
 * DBValObj rows. rs2DbValObj drives the main path: for each row and column it calls
 * converterDBVal. For a DBO without field types, converterDBVal only unwraps LOBs and trims
 * strings. Otherwise it hands the value to the converter chosen by dbType. The logger is set once
 * in the static block.
 */
package cn.dravotec.dao.utils;

import AF.lg.AFlgLogger;

import cn.dravotec.dao.BaseDBO;
import cn.dravotec.dao.DAOFactory.DBType;
import cn.dravotec.dao.DBValObj;
import cn.dravotec.dao.converters.DB2Convert;
import cn.dravotec.dao.converters.DefaultConvert;
import cn.dravotec.dao.converters.DerbyConvert;
import cn.dravotec.dao.converters.MySqlConvert;
import cn.dravotec.dao.converters.OracleConvert;
import cn.dravotec.dao.converters.SqlServerConvert;
import cn.dravotec.dao.exception.DAOException;
import cn.dravotec.dao.model.DAOResObj;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Reader;
import java.nio.CharBuffer;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DAOUtil {

	protected static AFlgLogger Log;

	static {
		Log = AFlgLogger.getLogger("DAO", "Log");
	}

	public DAOUtil() {
		super();
	}

	/**
	 * 从CLOB中获取字符串
	 * 
	 * @param obj
	 * @return
	 * @throws Exception
	 */
	public static String getStringFromCLOB(Object obj) throws Exception {
		// 如果不为CLOB类型,报参数异常
		if (!(obj instanceof Clob)) {
			throw new IllegalArgumentException("输入参数非CLOB");
		}
		Clob clobVal = (Clob) obj;
		// The CLOB is read in chunks of at most 2000 characters, and flipping the buffer makes
		// toString return the characters just read.
		CharBuffer cBuff = CharBuffer.allocate(2000);
		Reader reader = clobVal.getCharacterStream();
		StringBuffer sBuffer = new StringBuffer();
		while (reader.read(cBuff) != -1) {
			cBuff.flip();
			sBuffer.append(cBuff.toString());
		}
		reader.close();
		// The result is trimmed, so leading and trailing whitespace stored in the CLOB is lost.
		return sBuffer.toString().trim();
	}

	/**
	 * 从BLOB中获取 byte[]
	 * 
	 * @param obj
	 * @return
	 */
	public static byte[] getBytesFromBLOB(Object obj) {
		// 如果不为BLOB类型,报参数异常
		if (!(obj instanceof Blob)) {
			throw new IllegalArgumentException("输入参数非BLOB");
		}
		Blob blob = (Blob) obj;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		InputStream inputStream = null;
		try {
			inputStream = blob.getBinaryStream();
			// k estimates the number of 2048-byte chunks from available(): a total of 5000 gives
			// 2, plus 1 for the remainder, so k is 3. k only decides when a fresh buffer is
			// allocated; the loop ends when read returns -1.
			int total = inputStream.available();
			int i = 2048;
			byte[] buff = new byte[i];
			int k = total / i;
			if (total % i != 0) {
				k = k + 1;
			}
			int len;
			while ((len = inputStream.read(buff)) != -1) {
				bos.write(buff, 0, len);
				k--;
				if (k - 1 <= 0) {
					buff = new byte[i];
				}
			}
			inputStream.close();
		} catch (Exception e) {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception ignored) {
				}
			}
			throw new RuntimeException(e);
		}
		return bos.toByteArray();
	}

	/**
	 * 根据sql或值对象解析出表名 备注： 1.如果传入的是sql语句，则认为是 select FROMhTABLEvxxx表 where ... 格式的
	 * 
	 * @return
	 */
	public static String getTableName(Object obj) {
		String tableName = null;
		if (obj instanceof String) {
			String strSql = (String) obj;
			// Only an exact lowercase "from" or uppercase "FROM" is found, so "From" leads to the
			// exception. Trimming the text after the keyword and splitting it on whitespace gives
			// the first token: "select * from T_USER where id=1" yields "T_USER".
			int fromPos = strSql.indexOf("from");
			if (fromPos == -1) {
				fromPos = strSql.indexOf("FROM");
			}
			if (fromPos == -1) {
				throw new IllegalArgumentException("传入的sql参数不合法");
			}
			return strSql.substring(fromPos + 4).trim().split("\\s+")[0];
		} else if (obj instanceof BaseDBO) {
			tableName = ((BaseDBO) obj).gainTableName();
			if (tableName == null) {
				tableName = obj.getClass().getSimpleName();
			}
			return tableName;
		}
		return null;
	}

	/**
	 * 处理SQL异常
	 * 
	 * @param e
	 * @param resObj
	 * @param sql
	 * @throws Exception
	 */
	public static DAOResObj solveSQLException(Exception e, DAOResObj resObj, String sql) throws Exception {
		DAOResObj responseO = null;
		// Only SQLExceptions are translated. Any other exception is rethrown unchanged, as is an
		// SQLException for which DAOResObj produced neither a code nor a text.
		if (e instanceof SQLException) {
			responseO = new DAOResObj(e, sql);
			if (responseO.getCode() == null && responseO.getText() == null) {
				throw e;
			}
		} else {
			throw e;
		}
		return responseO;
	}

	/**
	 * 处理SQL异常
	 * 
	 * @param e
	 * @param resObj
	 * @param sql
	 * @param dbType
	 * @throws Exception
	 */
	public static DAOResObj solveSQLException(Exception e, DAOResObj resObj, String sql, DBType dbType)
			throws Exception {
		DAOResObj responseO = null;
		if (e instanceof SQLException) {
			// Same rules as the overload above, with dbType passed on to DAOResObj.
			responseO = new DAOResObj(e, sql, dbType);
			if (responseO.getCode() == null && responseO.getText() == null) {
				throw e;
			}
		} else {
			throw e;
		}
		return responseO;
	}

	/**
	 * 从BLOB中获取字符串
	 * 
	 * @param obj
	 * @return
	 */
	public static String getStringFromBLOB(Object obj) {
		// 如果不为BLOB类型,报参数异常
		if (!(obj instanceof Blob)) {
			throw new IllegalArgumentException("输入参数非BLOB");
		}
		// The bytes are decoded with the platform default charset.
		return new String(getBytesFromBLOB(obj));
	}

	/**
	 * 转换对象的值为标准的java对象
	 * 
	 * @param dbo
	 * @param val
	 * @param dbType
	 * @param fType
	 * @param msg
	 * @return
	 * @throws Exception
	 */
	public static Object converterDBVal(BaseDBO dbo, Object val, DBType dbType, Integer fType, String msg)
			throws Exception {
		// Old-style DBOs, which have no field types, get only LOB unwrapping and string trimming;
		// dbType matters here only for choosing the BLOB reader.
		boolean isNewDBO = isNewDBO(dbo);
		if (!isNewDBO) {
			// 如果是旧的类型， 即没有数据库中类型的情况， 则转换blob clob
			if (val instanceof Blob) {
				// DB2 BLOBs are read with this class's chunked reader, and other databases use
				// DefaultConvert's reader.
				if (dbType.equals(DBType.DB2)) {
					val = DAOUtil.getBytesFromBLOB(val);
				} else {
					val = DefaultConvert.getBytesFromBLOB(val);
				}
			}
			if (val instanceof Clob) {
				val = getStringFromCLOB(val);
			}
			if(val instanceof String){
				val = val.toString().trim();
			}
			return val;
		}
		// A negative fType is rejected with a message naming the table and column. fType is
		// unboxed here, so a null from getFieldType throws a NullPointerException.
		if (fType < 0) {
			throw new RuntimeException(new StringBuilder("对").append(msg).append(
					"进行转换时，所要转换的字段类型不再支持java类型中，其编号为:").append(fType).append(
					" 此编号可以参考AF.po.AFpoCG定义的基础java类型").toString());
		}
		switch (dbType) {
		case MySql:
			return MySqlConvert.convertDBVal(val, fType);
		case DB2:
			return DB2Convert.convertDBVal(val, fType);
		case Oracle:
			return OracleConvert.convertDBVal(val, fType);
		case SqlServer:
			return SqlServerConvert.convertDBVal(val, fType);
		case Derby:
			return DerbyConvert.convertDBVal(val, fType);
		// DBType.other has no converter and raises DAOException.NoSupportDbErr.
		case other:
			throw DAOException.NoSupportDbErr;
		}
		return val;
	}

	/**
	 * 根据条件查询多条记录, 尚未实现, 始终返回null
	 * 
	 * @param dbo
	 * @param extStr
	 * @return
	 */
	public List<BaseDBO> getDBOListByCondition(BaseDBO dbo, String extStr) {
		return null;
	}

	/**
	 * 判断dbo对象是否是新的对象， 即包含数据库中字段类型的情况
	 * 
	 * @return
	 */
	public static boolean isNewDBO(BaseDBO dbo) {
		// A DBO counts as new when getFieldTypes() is non-null, meaning it carries the database
		// field types.
		if (dbo.getFieldTypes() == null) {
			return false;
		}
		return true;
	}

	/**
	 * Builds an SQLException with a reason, an SQLState and vendor code 99, then passes it through
	 * the DB2 variant of solveSQLException.
	 */
	public static void main(String[] ar) throws Exception {
		SQLException sqlE = new SQLException("abcde", "错误", 99);
		solveSQLException(sqlE, new DAOResObj(), "select ", DBType.DB2);
	}

	/**
	 * 根据dbConfig创建出dbType
	 * 
	 * @param dbConfig
	 * @return
	 */
	public static DBType getDBType(DBConfig dbConfig) {
		// Matching ignores case and surrounding spaces. An unrecognised name yields DBType.other,
		// and a null name throws a NullPointerException.
		String dbTypeStr = dbConfig.getDbType();
		if (dbTypeStr.trim().equalsIgnoreCase("oracle")) {
			return DBType.Oracle;
		} else if (dbTypeStr.trim().equalsIgnoreCase("db2")) {
			return DBType.DB2;
		} else if (dbTypeStr.trim().equalsIgnoreCase("derby")) {
			return DBType.Derby;
		} else if (dbTypeStr.trim().equalsIgnoreCase("mysql")) {
			return DBType.MySql;
		} else if (dbTypeStr.trim().equalsIgnoreCase("sqlserver")) {
			return DBType.SqlServer;
		}
		return DBType.other;
	}

	public static List<DBValObj> rs2DbValObj(ResultSet rs, int size, BaseDBO dbo, DBType DbType) throws Exception {
		List<DBValObj> valObjs = new ArrayList<DBValObj>();
		// A negative size means no row limit; otherwise at most size rows are read. With size 2,
		// the first two rows decrement it to 1 and 0, and the third makes it -1 and breaks; size 0
		// reads no rows.
		boolean restrictedSize = false;
		if (size < 0) {
			restrictedSize = false;
		} else {
			restrictedSize = true;
		}
		try {
			ResultSetMetaData rsmd = rs.getMetaData();
			while (rs.next()) {
				if (restrictedSize) {
					if (--size < 0) {
						break;
					}
				}
				DBValObj valObj = new DBValObj();
				String columnName;
				Object value;
				for (int i = 0; i < rsmd.getColumnCount(); i++) {
					columnName = rsmd.getColumnName(i + 1);
					// Values are fetched by column name, then the name is upper-cased for both the
					// field-type lookup and the key pushed into the DBValObj. The "table-COLUMN"
					// string feeds converterDBVal's error message.
					value = rs.getObject(columnName);
					columnName = columnName.toUpperCase();
					Integer fType = dbo.getFieldType(columnName);
					value = DAOUtil.converterDBVal(dbo, value, DbType, fType, new StringBuilder(String.valueOf(dbo.gainTableName()))
							.append("-").append(columnName).toString());
					valObj.push(columnName, value);
				}
				valObjs.add(valObj);
			}
			return valObjs;
		} catch (Exception e) {
			throw e;
		}
	}

}
