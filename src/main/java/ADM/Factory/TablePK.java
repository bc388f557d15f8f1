package ADM.Factory;

import ADM.pi.Generated;
import ADM.pi.PMBussinessEntityObjectImpl;

import cn.dravotec.dao.BaseDBO;
import cn.dravotec.dao.DBValObj;
import cn.dravotec.dao.db2.SqlDataBox;
import cn.dravotec.dao.utils.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Generated(value = "ADM.md.PMClzDesRoot", date = "2013-03-22T07:19:51+08:00", comments = "GUID:ts#C10007")
public class TablePK extends BaseDBO implements PMBussinessEntityObjectImpl
{
	private String TableName;
	private Long ID;
	public static HashMap<String, Integer> FieldTypeM;

	public TablePK()
	{
		initFieldType();
		super.setFieldTypes(FieldTypeM);
		_TableName = "TablePK";
	}

	public String getTableName()
	{
		return TableName;
	}

	public void setTableName(String tablename)
	{
		TableName = tablename;
	}

	public Long getID()
	{
		return ID;
	}

	public void setID(Long id)
	{
		ID = id;
	}

	@Override
	public Object fillProperties(Object instance, DBValObj valObj)
	{
		TablePK cc = null;
		Object val = null;
		if (valObj == null)
		{
			throw new IllegalArgumentException("传入的参数不符合要求！");
		}
		if (instance != null)
		{
			if (instance instanceof TablePK)
			{
				cc = (TablePK) instance;
				val = valObj.getObject("TABLENAME");
				cc.setTableName((String) val);
				val = valObj.getObject("ID");
				cc.setID((Long) val);
				return cc;
			}
			else
			{
				throw new IllegalArgumentException("传入的参数不符合要求！");
			}
		}
		else
		{
			TablePK result = new TablePK();
			val = valObj.getObject("TABLENAME");
			result.setTableName((String) val);
			val = valObj.getObject("ID");
			result.setID((Long) val);

			return result;
		}
	}

	@Override
	public SqlDataBox getAllDBEOSql(String dbName)
	{
		if (dbName == null || dbName.length() == 0)
		{
			dbName = "";
		}
		else
		{
			dbName = dbName + ".";
		}
		String strSql = "Select * from " + dbName + "TablePK";
		return new SqlDataBox(strSql, null);
	}

	@Override
	public SqlDataBox getBEOListByCondition(String dbName)
	{
		if (dbName == null || dbName.length() == 0)
		{
			dbName = "";
		}
		else
		{
			dbName = dbName + ".";
		}
		Object val;
		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();
		List<String> khs = new ArrayList<String>();
		StringBuilder k = new StringBuilder();
		StringBuilder h = new StringBuilder();
		if (getTableName() != null)
		{
			val = getTableName();
			ks.append(",TableName");
			hs.append(",?");
			vals.add(val);
		}
		if (getID() != null)
		{
			val = getID();
			ks.append(",ID");
			hs.append(",?");
			vals.add(val);
		}

		String condition = Strings.catWithGap(Strings.replaceFirstStr(ks.toString(), ",", "").trim(), Strings.replaceFirstStr(hs.toString(), ",", "")
				.trim(), "AND");
		String strSql = "Select * from " + dbName + "TablePK where " + condition;
		return new SqlDataBox(strSql, vals);
	}

	@Override
	public SqlDataBox getBEOListByExpress(String express, String dbName)
	{
		if (dbName == null || dbName.length() == 0)
		{
			dbName = "";
		}
		else
		{
			dbName = dbName + ".";
		}
		String strSql = "Select * from " + dbName + "TablePK where " + express;
		return new SqlDataBox(strSql, null);
	}

	@Override
	public SqlDataBox getDeleteSql(String dbName)
	{
		if (dbName == null || dbName.length() == 0)
		{
			dbName = "";
		}
		else
		{
			dbName = dbName + ".";
		}
		List<Object> vals = new ArrayList<Object>();
		vals.add(getTableName());
		String strSql = "Delete from " + dbName + "TablePK  where TableName=?";
		return new SqlDataBox(strSql, vals);
	}

	@Override
	public SqlDataBox getInsertSql(String dbName)
	{
		Object val;
		if (dbName == null || dbName.length() == 0)
		{
			dbName = "";
		}
		else
		{
			dbName = dbName + ".";
		}
		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();
		List<String> khs = new ArrayList<String>();
		StringBuilder k = new StringBuilder();
		StringBuilder h = new StringBuilder();
		if (getTableName() != null)
		{
			val = getTableName();

			ks.append(",TableName");
			hs.append(",?");
			vals.add(val);
		}
		if (getID() != null)
		{
			val = getID();

			ks.append(",ID");
			hs.append(",?");
			vals.add(val);
		}

		String strSql = "Insert Into " + dbName + "TablePK (" + Strings.replaceFirstStr(ks.toString(), ",", "").trim() + ") Values("
				+ Strings.replaceFirstStr(hs.toString(), ",", "").trim() + ")";
		return new SqlDataBox(strSql, vals);
	}

	@Override
	public SqlDataBox getOneDBEOSql(String dbName)
	{
		if (dbName == null || dbName.length() == 0)
		{
			dbName = "";
		}
		else
		{
			dbName = dbName + ".";
		}
		{
			List<Object> vals = new ArrayList<Object>();
			vals.add(getTableName());
			String strSql = "Select * from  " + dbName + "TablePK   where TableName=?";
			return new SqlDataBox(strSql, vals);
		}
	}

	@Override
	public String getPK()
	{
		return "TableName";
	}

	@Override
	public SqlDataBox getUpdateSql(String dbName)
	{
		if (dbName == null || dbName.length() == 0)
		{
			dbName = "";
		}
		else
		{
			dbName = dbName + ".";
		}
		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();
		StringBuilder k = new StringBuilder();
		StringBuilder h = new StringBuilder();
		if (getID() != null)
		{
			ks.append(",ID");
			hs.append(",?");
			vals.add(getID());
		}

		String khs = Strings.catWithGap(Strings.replaceFirstStr(ks.toString(), ",", "").trim(), Strings.replaceFirstStr(hs.toString(), ",", "").trim(), ",");
		vals.add(getTableName());
		String strSql = "Update " + dbName + "TablePK Set " + khs + " where TableName=?";
		return new SqlDataBox(strSql, vals);
	}

	@Override
	public SqlDataBox getBEOListByFuzzyQuery(String dbName)
	{
		if (dbName == null || dbName.length() == 0)
		{
			dbName = "";
		}
		else
		{
			dbName = dbName + ".";
		}
		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();
		List<String> khs = new ArrayList<String>();
		StringBuilder k = new StringBuilder();
		StringBuilder h = new StringBuilder();
		if (getTableName() != null)
		{
			ks.append(",TableName");
			hs.append(",?");
			vals.add("%" + getTableName().trim() + "%");
		}

		String condition = Strings.catWithGap(Strings.replaceFirstStr(ks.toString(), ",", "").trim(), Strings.replaceFirstStr(hs.toString(), ",", "")
				.trim(), "AND", " LIKE ");
		String strSql = "Select * from " + dbName + "TablePK where " + condition;
		return new SqlDataBox(strSql, vals);
	}

	@Override
	public boolean chkFieldsNotNull()
	{
		if (getTableName() != null)
		{
			return true;
		}
		if (getID() != null)
		{
			return true;
		}
		return false;
	}

	public void initFieldType()
	{
		if (FieldTypeM != null)
		{
			return;
		}
		FieldTypeM = new HashMap<String, Integer>();

		FieldTypeM.put("TABLENAME", 9);
		FieldTypeM.put("ID", 16);
	}
}
