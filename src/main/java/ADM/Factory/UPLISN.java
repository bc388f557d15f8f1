package ADM.Factory;

import ADM.pi.Generated;
import ADM.pi.PMBussinessEntityObjectImpl;

import cn.dravotec.dao.BaseDBO;
import cn.dravotec.dao.DBValObj;
import cn.dravotec.dao.db2.SqlDataBox;
import cn.dravotec.dao.utils.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * 字段数：4 字段组合PK:GUID
 */
 @Generated (value="ADM.md.PMClzDesRoot" ,date="2010-06-20T05:15:43+08:00"
              ,comments="GUID:ts#C10000005")
public class UPLISN extends  BaseDBO implements PMBussinessEntityObjectImpl{
//声明字段	
	private String GUID ;
	private String Root ;
	private String SrvID ;
	private String OperatTime ;

 //构造函数初始化
	public UPLISN(){
		//描述：设置表名属性的值			
		_TableName="UPLISN";
}
	//获取字段GUID
	public String getGUID(){
		return GUID;
	}
	//设置字段GUID
	public void setGUID(String guid){
		this.GUID=guid;
	}
	//获取字段Root
	public String getRoot(){
		return Root;
	}
	//设置字段Root
	public void setRoot(String root){
		this.Root=root;
	}
	//获取字段SrvID
	public String getSrvID(){
		return SrvID;
	}
	//设置字段SrvID
	public void setSrvID(String srvid){
		this.SrvID=srvid;
	}
	//获取字段OperatTime
	public String getOperatTime(){
		return OperatTime;
	}
	//设置字段OperatTime
	public void setOperatTime(String operattime){
		this.OperatTime=operattime;
	}
	@Override
	public Object fillProperties(Object instance, DBValObj valObj){
		UPLISN cc = null;
		Object val = null;
		if(valObj == null){
			throw new IllegalArgumentException("传入的参数不符合要求！");
		}
		if(instance!=null){
			if(instance instanceof UPLISN ){
				cc=(UPLISN)instance;		
				val=valObj.getObject("GUID".toUpperCase());
				cc.setGUID((String)val);
				val=valObj.getObject("Root".toUpperCase());
				cc.setRoot((String)val);
				val=valObj.getObject("SrvID".toUpperCase());
				cc.setSrvID((String)val);
				val=valObj.getObject("OperatTime".toUpperCase());
				cc.setOperatTime((String)val);
				return cc;
			}else{
				throw new IllegalArgumentException("传入的参数不符合要求！");
			}
		}
		UPLISN result = new UPLISN();
		val=valObj.getObject("GUID".toUpperCase());
		result.setGUID((String)val);
		val=valObj.getObject("Root".toUpperCase());
		result.setRoot((String)val);
		val=valObj.getObject("SrvID".toUpperCase());
		result.setSrvID((String)val);
		val=valObj.getObject("OperatTime".toUpperCase());
		result.setOperatTime((String)val);
		return result;		
	}	
	@Override
	public SqlDataBox getAllDBEOSql(String dbName){
		if(dbName!=null && dbName.length()!=0){
			dbName=dbName+".";
		}else{dbName="";}
		String strSql="Select * from "+dbName+"UPLISN";
		return new SqlDataBox(strSql,null);
	  }

	  @Override
	  public SqlDataBox getBEOListByCondition(String dbName) {
		    if(dbName != null && dbName.length() != 0) {
		      dbName = dbName + ".";
		    } else {
		      dbName = "";
		    }
		    StringBuilder ks  = new StringBuilder();
		    StringBuilder hs  = new StringBuilder();
			List<Object>vals = new ArrayList<Object>();
		    List<String> appKs=new ArrayList<String>();
		    StringBuilder appKSql=new StringBuilder();StringBuilder appSql=new StringBuilder();
		    //定义字段变量
		    Object val=null;
			if (getGUID()!=null){
				 val = getGUID();
				 ks.append(",GUID");
				 hs.append(",?");
				 vals.add(val);
			}			if (getRoot()!=null){
				 val = getRoot();
				 ks.append(",Root");
				 hs.append(",?");
				 vals.add(val);
			}			if (getSrvID()!=null){
				 val = getSrvID();
				 ks.append(",SrvID");
				 hs.append(",?");
				 vals.add(val);
			}			if (getOperatTime()!=null){
				 val = getOperatTime();
				 ks.append(",OperatTime");
				 hs.append(",?");
				 vals.add(val);
			}		    String condition = Strings.catWithGap(Strings.replaceFirstStr(ks.toString(), ",", "").trim(), Strings.replaceFirstStr(hs.toString(), ",", "").trim(), "AND");
		    String strSql = "Select * from " + dbName + "UPLISN where " + condition;
			return new SqlDataBox(strSql, vals);
	  }

	@Override
	public SqlDataBox getBEOListByExpress(String express, String dbName) {
		if(dbName != null && dbName.length() != 0) {
			dbName = dbName + ".";
		} else {
			dbName = "";
		}
		String strSql = "Select * from " + dbName + "UPLISN where " + express;
		return new SqlDataBox(strSql, null);
	}

	/**
	 * 产生指定的sql语句。
	 * 
	 * @param dbName 数据库名称。
	 * @return SqlDataBox指定Sql语句，及参数化的对象。
	 */
	  @Override
		public SqlDataBox getDeleteSql(String dbName) {
			if(dbName != null && dbName.length() != 0) {
				dbName = dbName + ".";
			} else {
				dbName = "";
			}
			List<Object> vals = new ArrayList<Object>();
			vals.add(getGUID());
			String strSql = "Delete from " + dbName + "UPLISN  where GUID=?";
			return new SqlDataBox(strSql, vals);
		}

	  
		/**
		 * 产生指定的sql语句。
		 * 
		 * @param dbName 数据库名称。
		 * @return SqlDataBox指定Sql语句，及参数化的对象。
		 */
		  @Override
			public SqlDataBox getInsertSql(String dbName) {
				if(dbName != null && dbName.length() != 0) {
					dbName = dbName + ".";
				} else {
					dbName = "";
				}
			    StringBuilder ks  = new StringBuilder();
			    StringBuilder hs  = new StringBuilder();
				List<Object>vals = new ArrayList<Object>();
			    List<String>appKs=new ArrayList<String> ();
			    StringBuilder appKSql=new StringBuilder();StringBuilder appSql=new StringBuilder();
			    //定义字段变量
			    Object val=null;
				if (getGUID()!=null){
					 val = getGUID();
					 ks.append(",GUID");
					 hs.append(",?");
					 vals.add(val);
				}				if (getRoot()!=null){
					 val = getRoot();
					 ks.append(",Root");
					 hs.append(",?");
					 vals.add(val);
				}				if (getSrvID()!=null){
					 val = getSrvID();
					 ks.append(",SrvID");
					 hs.append(",?");
					 vals.add(val);
				}				if (getOperatTime()!=null){
					 val = getOperatTime();
					 ks.append(",OperatTime");
					 hs.append(",?");
					 vals.add(val);
				}			    String strSql = "Insert Into " + dbName+"UPLISN (" + Strings.replaceFirstStr(ks.toString(), ",", "").trim() + ") Values(" + Strings.replaceFirstStr(hs.toString(), ",", "").trim() + ")";
			  return new SqlDataBox(strSql, vals);
			}

		@Override
		public SqlDataBox getOneDBEOSql(String dbName) {
			if(dbName != null && dbName.length() != 0) {
				dbName = dbName + ".";
			} else {
				dbName = "";
			}
			List<Object> vals = new ArrayList<Object>();
			vals.add(getGUID());
			String strSql = "Select * from  "	+ dbName + "UPLISN   where GUID=?";
			return new SqlDataBox(strSql, vals);
		}
		@Override
		public String getPK(){
			String pk ="GUID";
			return pk;
		}

		  @Override
			public SqlDataBox getUpdateSql(String dbName) {
				if(dbName != null && dbName.length() != 0) {
					dbName = dbName + ".";
				} else {
					dbName = "";
				}
			    StringBuilder ks  = new StringBuilder();
			    StringBuilder hs  = new StringBuilder();
				List<Object>vals = new ArrayList<Object> ();
			    List<String>appKs=new ArrayList<String> ();
			    StringBuilder appKSql=new StringBuilder();StringBuilder appSql=new StringBuilder();
			    //定义字段变量
			    Object val=null;
				if (getGUID()!=null){
					 val = getGUID();
					 ks.append(",GUID");
					 hs.append(",?");
					 vals.add(val);
				}				if (getRoot()!=null){
					 val = getRoot();
					 ks.append(",Root");
					 hs.append(",?");
					 vals.add(val);
				}				if (getSrvID()!=null){
					 val = getSrvID();
					 ks.append(",SrvID");
					 hs.append(",?");
					 vals.add(val);
				}				if (getOperatTime()!=null){
					 val = getOperatTime();
					 ks.append(",OperatTime");
					 hs.append(",?");
					 vals.add(val);
				}			    String khs = Strings.catWithGap(Strings.replaceFirstStr(ks.toString(), ",", "").trim(), Strings.replaceFirstStr(hs.toString(), ",", "").trim(), ",");
			    String strSql = "Update " + dbName+"UPLISN Set " + khs + " where GUID=?";
			    // 主键参数放在最后，对应 where 条件中的占位符
			    vals.add(getGUID());
			    return new SqlDataBox(strSql, vals);
			  }

		@Override
		public SqlDataBox getBEOListByFuzzyQuery(String dbName) {
			if (dbName != null && dbName.length() != 0) {
				dbName = dbName + ".";
			} else {
				dbName = "";
			}
			StringBuilder ks = new StringBuilder();
			StringBuilder hs = new StringBuilder();
			List<Object> vals = new ArrayList<Object>();
			List<String> appKs = new ArrayList<String>();
			StringBuilder appKSql = new StringBuilder();			StringBuilder appSql = new StringBuilder();
			if (getGUID() != null) {
				ks.append(",GUID");
				hs.append(",?");
				vals.add("%" + getGUID().trim() + "%");
			}
			if (getRoot() != null) {
				ks.append(",Root");
				hs.append(",?");
				vals.add("%" + getRoot().trim() + "%");
			}
			if (getSrvID() != null) {
				ks.append(",SrvID");
				hs.append(",?");
				vals.add("%" + getSrvID().trim() + "%");
			}
			if (getOperatTime() != null) {
				ks.append(",OperatTime");
				hs.append(",?");
				vals.add("%" + getOperatTime().trim() + "%");
			}			String condition = Strings.catWithGap(Strings.replaceFirstStr(ks.toString(), ",", "").trim(), Strings.replaceFirstStr(hs.toString(), ",", "").trim(), "AND", " LIKE ");
			String strSql = "Select * from " + dbName + "UPLISN where " + condition;
			return new SqlDataBox(strSql, vals);
		}

		@Override
		public boolean chkFieldsNotNull() {
			if (getGUID()!= null) {
				return true;
			}
			if (getRoot()!= null) {
				return true;
			}
			if (getSrvID()!= null) {
				return true;
			}
			if (getOperatTime()!= null) {
				return true;
			}
			return false;
		}
	}
