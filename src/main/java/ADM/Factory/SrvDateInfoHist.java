package ADM.Factory;

import ADM.pi.Generated;
import ADM.pi.PMBussinessEntityObjectImpl;

import cn.dravotec.dao.BaseDBO;
import cn.dravotec.dao.DBValObj;
import cn.dravotec.dao.db2.SqlDataBox;
import cn.dravotec.dao.utils.Strings;

import java.util.ArrayList;
import java.util.List;

@Generated(value = "ADM.md.PMClzDesRoot", date = "2010-09-29T11:26:11+08:00", comments = "GUID:ts#C100000024")
public class SrvDateInfoHist extends BaseDBO implements PMBussinessEntityObjectImpl
{
	private String OrderNo;
	private String SrvInput;
	private String SrvOutPut;
	private String CheckDate;

	public SrvDateInfoHist()
	{
		_TableName = "SrvDateInfoHist";
	}

	public String getOrderNo()
	{
		return OrderNo;
	}

	public void setOrderNo(String orderno)
	{
		OrderNo = orderno;
	}

	public String getSrvInput()
	{
		return SrvInput;
	}

	public void setSrvInput(String srvinput)
	{
		SrvInput = srvinput;
	}

	public String getSrvOutPut()
	{
		return SrvOutPut;
	}

	public void setSrvOutPut(String srvoutput)
	{
		SrvOutPut = srvoutput;
	}

	public String getCheckDate()
	{
		return CheckDate;
	}

	public void setCheckDate(String checkdate)
	{
		CheckDate = checkdate;
	}

	@Override
	public Object fillProperties(Object instance, DBValObj valObj)
	{
		SrvDateInfoHist cc = null;
		Object val = null;
		if (valObj == null)
		{
			throw new IllegalArgumentException("传入的参数不符合要求！");
		}
		if (instance != null)
		{
			if (instance instanceof SrvDateInfoHist)
			{
				cc = (SrvDateInfoHist) instance;
				val = valObj.getObject("OrderNo".toUpperCase());
				cc.setOrderNo((String) val);
				val = valObj.getObject("SrvInput".toUpperCase());
				if (val != null)
				{
					val = new String((byte[]) val);
				}
				cc.setSrvInput((String) val);
				val = valObj.getObject("SrvOutPut".toUpperCase());
				if (val != null)
				{
					val = new String((byte[]) val);
				}
				cc.setSrvOutPut((String) val);
				val = valObj.getObject("CheckDate".toUpperCase());
				cc.setCheckDate((String) val);
				return cc;
			}
			else
			{
				throw new IllegalArgumentException("传入的参数不符合要求！");
			}
		}
		else
		{
			SrvDateInfoHist result = new SrvDateInfoHist();
			val = valObj.getObject("OrderNo".toUpperCase());
			result.setOrderNo((String) val);
			val = valObj.getObject("SrvInput".toUpperCase());
			if (val != null)
			{
				val = new String((byte[]) val);
			}
			result.setSrvInput((String) val);
			val = valObj.getObject("SrvOutPut".toUpperCase());
			if (val != null)
			{
				val = new String((byte[]) val);
			}
			result.setSrvOutPut((String) val);
			val = valObj.getObject("CheckDate".toUpperCase());
			result.setCheckDate((String) val);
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
		String strSql = "Select * from " + dbName + "SrvDateInfoHist";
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
		if (getOrderNo() != null)
		{
			val = getOrderNo();
			ks.append(",OrderNo");
			hs.append(",?");
			vals.add(val);
		}
		if (getSrvInput() != null)
		{
			val = getSrvInput();
			ks.append(",SrvInput");
			hs.append(",?");
			val = ((String) val).getBytes();
			vals.add(val);
		}
		if (getSrvOutPut() != null)
		{
			val = getSrvOutPut();
			ks.append(",SrvOutPut");
			hs.append(",?");
			val = ((String) val).getBytes();
			vals.add(val);
		}
		if (getCheckDate() != null)
		{
			val = getCheckDate();
			ks.append(",CheckDate");
			hs.append(",?");
			vals.add(val);
		}
		String condition = Strings.catWithGap(Strings.replaceFirstStr(ks.toString(), ",", "").trim(), Strings.replaceFirstStr(hs.toString(), ",", "")
				.trim(), "AND");
		String strSql = "Select * from " + dbName + "SrvDateInfoHist where " + condition;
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
		String strSql = "Select * from " + dbName + "SrvDateInfoHist where " + express;
		return new SqlDataBox(strSql, null);
	}

	@Override
	public SqlDataBox getDeleteSql(String dbName)
	{
		throw new RuntimeException("表描述无主键，故生成的DBO不能更新、删除操作");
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
		if (getOrderNo() != null)
		{
			val = getOrderNo();

			ks.append(",OrderNo");
			hs.append(",?");
			vals.add(val);
		}
		if (getSrvInput() != null)
		{
			val = getSrvInput();

			ks.append(",SrvInput");
			hs.append(",?");
			val = ((String) val).getBytes();
			vals.add(val);
		}
		if (getSrvOutPut() != null)
		{
			val = getSrvOutPut();
			ks.append(",SrvOutPut");
			hs.append(",?");
			val = ((String) val).getBytes();
			vals.add(val);
		}
		if (getCheckDate() != null)
		{
			val = getCheckDate();
			ks.append(",CheckDate");
			hs.append(",?");
			vals.add(val);
		}
		String strSql = "Insert Into " + dbName + "SrvDateInfoHist (" + Strings.replaceFirstStr(ks.toString(), ",", "").trim() + ") Values("
				+ Strings.replaceFirstStr(hs.toString(), ",", "").trim() + ")";
		return new SqlDataBox(strSql, vals);
	}

	@Override
	public SqlDataBox getOneDBEOSql(String dbName)
	{
		throw new RuntimeException("表描述无主键，故生成的DBO不能查找单条记录、更新、删除操作");
	}

	@Override
	public String getPK()
	{
		return "";
	}

	@Override
	public SqlDataBox getUpdateSql(String dbName)
	{
		throw new RuntimeException("表描述无主键，故生成的DBO不能更新、删除操作");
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
		if (getOrderNo() != null)
		{
			ks.append(",OrderNo");
			hs.append(",?");
			vals.add("%" + getOrderNo().trim() + "%");
		}
		if (getSrvInput() != null)
		{
			ks.append(",SrvInput");
			hs.append(",?");
			vals.add("%" + getSrvInput().trim() + "%");
		}
		if (getSrvOutPut() != null)
		{
			ks.append(",SrvOutPut");
			hs.append(",?");
			vals.add("%" + getSrvOutPut().trim() + "%");
		}
		if (getCheckDate() != null)
		{
			ks.append(",CheckDate");
			hs.append(",?");
			vals.add("%" + getCheckDate().trim() + "%");
		}
		String condition = Strings.catWithGap(Strings.replaceFirstStr(ks.toString(), ",", "").trim(), Strings.replaceFirstStr(hs.toString(), ",", "")
				.trim(), "AND", " LIKE ");
		String strSql = "Select * from " + dbName + "SrvDateInfoHist where " + condition;
		return new SqlDataBox(strSql, vals);
	}

	@Override
	public boolean chkFieldsNotNull()
	{
		if (getOrderNo() != null)
		{
			return true;
		}
		if (getSrvInput() != null)
		{
			return true;
		}
		if (getSrvOutPut() != null)
		{
			return true;
		}
		if (getCheckDate() != null)
		{
			return true;
		}
		return false;
	}
}
