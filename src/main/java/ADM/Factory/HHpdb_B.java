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
 * 构件参数定义表
 * */
@Generated(value = "ADM.md.PMClzDesRoot",
date = "2010-08-23T05:41:42+08:00",
comments = "GUID:ts#C10004")
public class HHpdb_B extends BaseDBO implements PMBussinessEntityObjectImpl {
	/**属性名：参数标识
	*/
	private String GUID;
	/**属性名：系统代码
	*/
	private String Syscode;
	/**属性名：表达式<br>
	存储时以字节数组形式读写
	*/
	private String Root;
	/**属性名：加载字符串
	*/
	private String PrsLoad;
	/**属性名：客户端参数处理类
	*/
	private String CilentParm;
	/**属性名：参数种类
	*/
	private Integer PamKind;

	public HHpdb_B() {
		super();
		this._TableName="HHpdb_B";
	}

	public String getGUID(){
		return GUID;
	}

	public void setGUID(String GUID){
		this.GUID=GUID;
	}

	public String getSyscode(){
		return Syscode;
	}

	public void setSyscode(String Syscode){
		this.Syscode=Syscode;
	}

	public String getRoot(){
		return Root;
	}

	public void setRoot(String Root){
		this.Root=Root;
	}

	public String getPrsLoad(){
		return PrsLoad;
	}

	public void setPrsLoad(String PrsLoad){
		this.PrsLoad=PrsLoad;
	}

	public String getCilentParm(){
		return CilentParm;
	}

	public void setCilentParm(String CilentParm){
		this.CilentParm=CilentParm;
	}

	public Integer getPamKind(){
		return PamKind;
	}

	public void setPamKind(Integer PamKind){
		this.PamKind=PamKind;
	}

	public Object fillProperties(Object instance,DBValObj valObj){
		HHpdb_B cc=null;
	    Object val=null;
        if(valObj==null){
          throw new IllegalArgumentException("传入的参数不符合要求！");
        }
		if(instance!=null){
			if (instance instanceof HHpdb_B) {
				cc = (HHpdb_B) instance;
				val=valObj.getObject("GUID".toUpperCase());
				cc.setGUID((String)val);
				val=valObj.getObject("Syscode".toUpperCase());
				cc.setSyscode((String)val);
				val=valObj.getObject("Root".toUpperCase());
				if(val!=null)val= new String((byte[])val);
				cc.setRoot((String)val);
				val=valObj.getObject("PrsLoad".toUpperCase());
				cc.setPrsLoad((String)val);
				val=valObj.getObject("CilentParm".toUpperCase());
				cc.setCilentParm((String)val);
				val=valObj.getObject("PamKind".toUpperCase());
				cc.setPamKind((Integer)val);
				return cc;
			}
			else {
			    throw new IllegalArgumentException("传入的参数不符合要求！");
			}
		}
		else {
			cc=new HHpdb_B();
			val=valObj.getObject("GUID".toUpperCase());
			cc.setGUID((String)val);
			val=valObj.getObject("Syscode".toUpperCase());
			cc.setSyscode((String)val);
			val=valObj.getObject("Root".toUpperCase());
			if(val!=null)val= new String((byte[])val);
			cc.setRoot((String)val);
			val=valObj.getObject("PrsLoad".toUpperCase());
			cc.setPrsLoad((String)val);
			val=valObj.getObject("CilentParm".toUpperCase());
			cc.setCilentParm((String)val);
			val=valObj.getObject("PamKind".toUpperCase());
			cc.setPamKind((Integer)val);
			return cc;
		}
	}

	public SqlDataBox getAllDBEOSql(String dbName) {
		if (dbName != null && dbName.length() != 0) {
			dbName = dbName + ".";
		} else {
			dbName = "";
		}
		String strSql = "Select * from " +dbName +"HHpdb_B";
		return new SqlDataBox(strSql, null);
	}

	public SqlDataBox getBEOListByCondition(String dbName) {
		if (dbName != null && dbName.length() != 0) {
			dbName = dbName + ".";
		} else {
			dbName = "";
		}
		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();
	    List<Integer> tys = new ArrayList<Integer> ();
	    StringBuilder strA = new StringBuilder();
	    StringBuilder strB = new StringBuilder();
	    Object val;
	    if(getGUID()!=null){
	      val = getGUID();
	      ks.append(",GUID");
	      hs.append(",?");
	      vals.add(val);
	    }
	    if(getSyscode()!=null){
	      val = getSyscode();
	      ks.append(",Syscode");
	      hs.append(",?");
	      vals.add(val);
	    }
	    if(getRoot()!=null){
	      val = getRoot();
	      ks.append(",Root");
	      hs.append(",?");
		  val = ((String)val).getBytes();
	      vals.add(val);
	    }
	    if(getPrsLoad()!=null){
	      val = getPrsLoad();
	      ks.append(",PrsLoad");
	      hs.append(",?");
	      vals.add(val);
	    }
	    if(getCilentParm()!=null){
	      val = getCilentParm();
	      ks.append(",CilentParm");
	      hs.append(",?");
	      vals.add(val);
	    }
	    if(getPamKind()!=null){
	      val = getPamKind();
	      ks.append(",PamKind");
	      hs.append(",?");
	      vals.add(val);
	    }
		String condition = Strings
				.catWithGap(Strings.replaceFirstStr(ks.toString(), ",", "").trim(), Strings
						.replaceFirstStr(hs.toString(), ",", "").trim(),
						"AND");
		String strSql = "Select * from " +dbName +"HHpdb_B where " +condition;
		return new SqlDataBox(strSql, vals);
	}

	public SqlDataBox getBEOListByExpress(String express,String dbName) {
		if (dbName != null && dbName.length() != 0) {
			dbName = dbName + ".";
		} else {
			dbName = "";
		}
		String strSql = "Select * from " +dbName +"HHpdb_B where " +express;
		return new SqlDataBox(strSql, null);
	}

	public SqlDataBox getDeleteSql(String dbName) {
		if (dbName != null && dbName.length() != 0) {
			dbName = dbName + ".";
		} else {
			dbName = "";
		}
		List<Object> vals = new ArrayList<Object>();
		vals.add(getGUID());
		String strSql ="Delete from " +dbName +"HHpdb_B  where GUID=?";
		return new SqlDataBox(strSql, vals);
	}

	public SqlDataBox getInsertSql(String dbName) {
		if (dbName != null && dbName.length() != 0) {
			dbName = dbName + ".";
		} else {
			dbName = "";
		}
		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();
	    List<Integer> tys = new ArrayList<Integer> ();
	    StringBuilder pks=new StringBuilder();
	    StringBuilder pk_vals = new StringBuilder();
	    Object val;
	        if(getGUID()!=null){
	          val = getGUID();
	          ks.append(",GUID");
	          hs.append(",?");
	          vals.add(val);
	        }
	        if(getSyscode()!=null){
	          val = getSyscode();
	          ks.append(",Syscode");
	          hs.append(",?");
	          vals.add(val);
	        }
	        if(getRoot()!=null){
	          val = getRoot();
	          ks.append(",Root");
	          hs.append(",?");
			  val = ((String)val).getBytes();
	          vals.add(val);
	        }
	        if(getPrsLoad()!=null){
	          val = getPrsLoad();
	          ks.append(",PrsLoad");
	          hs.append(",?");
	          vals.add(val);
	        }
	        if(getCilentParm()!=null){
	          val = getCilentParm();
	          ks.append(",CilentParm");
	          hs.append(",?");
	          vals.add(val);
	        }
	        if(getPamKind()!=null){
	          val = getPamKind();
	          ks.append(",PamKind");
	          hs.append(",?");
	          vals.add(val);
	        }
		String strSql = "Insert Into " + dbName + "HHpdb_B (" +
				Strings.replaceFirstStr(ks.toString(), ",", "").trim() +
				") Values(" + Strings.replaceFirstStr(hs.toString(), ",", "").trim() +  ")";
		return new SqlDataBox(strSql, vals);
	}

	public SqlDataBox getOneDBEOSql(String dbName) {
		if (dbName != null && dbName.length() != 0) {
			dbName = dbName + ".";
		} else {
			dbName = "";
		}
		List<Object> vals = new ArrayList<Object>();
		vals.add(getGUID());
		String strSql = "Select * from  " +dbName +"HHpdb_B  " + " where GUID=?";
		return new SqlDataBox(strSql, vals);
	}

	public String getPK() {
		return "GUID";
	}

	public SqlDataBox getUpdateSql(String dbName) {
		if (dbName != null && dbName.length() != 0) {
			dbName = dbName + ".";
		} else {
			dbName = "";
		}
		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();
	    List<Integer> tys = new ArrayList<Integer> ();
	    StringBuilder pks=new StringBuilder();
	    StringBuilder pk_vals = new StringBuilder();
	    Object val;
	    if(getSyscode()!=null){
	      val = getSyscode();
	      ks.append(",Syscode");
	      hs.append(",?");
	      vals.add(val);
	    }
	    if(getRoot()!=null){
	      val = getRoot();
	      ks.append(",Root");
	      hs.append(",?");
		  val = ((String)val).getBytes();
	      vals.add(val);
	    }
	    if(getPrsLoad()!=null){
	      val = getPrsLoad();
	      ks.append(",PrsLoad");
	      hs.append(",?");
	      vals.add(val);
	    }
	    if(getCilentParm()!=null){
	      val = getCilentParm();
	      ks.append(",CilentParm");
	      hs.append(",?");
	      vals.add(val);
	    }
	    if(getPamKind()!=null){
	      val = getPamKind();
	      ks.append(",PamKind");
	      hs.append(",?");
	      vals.add(val);
	    }
		String khs = Strings
				.catWithGap(Strings.replaceFirstStr(ks.toString(), ",", "").trim(), Strings
						.replaceFirstStr(hs.toString(), ",", "").trim(),
						",");

		vals.add(getGUID());
		String strSql = "Update " + dbName + "HHpdb_B Set " +khs
		 +" where GUID=?";
		return new SqlDataBox(strSql, vals);
	}

	public SqlDataBox getBEOListByFuzzyQuery(String dbName) {
		if (dbName != null && dbName.length() != 0) {
			dbName = dbName + ".";
		} else {
			dbName = "";
		}
		StringBuilder ks = new StringBuilder();
		StringBuilder hs = new StringBuilder();
		List<Object> vals = new ArrayList<Object>();
	    List<Integer> tys = new ArrayList<Integer> ();
	    StringBuilder strA = new StringBuilder();
	    StringBuilder strB = new StringBuilder();
	    if(getGUID()!=null){
	      ks.append(",GUID");
	      hs.append(",?");
	      vals.add("%"+getGUID().trim()+"%");
	    }
	    if(getSyscode()!=null){
	      ks.append(",Syscode");
	      hs.append(",?");
	      vals.add("%"+getSyscode().trim()+"%");
	    }
	    if(getRoot()!=null){
	      ks.append(",Root");
	      hs.append(",?");
	      vals.add("%"+getRoot().trim()+"%");
	    }
	    if(getPrsLoad()!=null){
	      ks.append(",PrsLoad");
	      hs.append(",?");
	      vals.add("%"+getPrsLoad().trim()+"%");
	    }
	    if(getCilentParm()!=null){
	      ks.append(",CilentParm");
	      hs.append(",?");
	      vals.add("%"+getCilentParm().trim()+"%");
	    }
		String condition = Strings
				.catWithGap(Strings.replaceFirstStr(ks.toString(), ",", "").trim(), Strings
						.replaceFirstStr(hs.toString(), ",", "").trim(),
						"AND", " LIKE ");
		String strSql = "Select * from " + dbName + "HHpdb_B where " + condition;
		return new SqlDataBox(strSql, vals);
	}

	public boolean chkFieldsNotNull() {
		if(getGUID()!=null)return true;
		if(getSyscode()!=null)return true;
		if(getRoot()!=null)return true;
		if(getPrsLoad()!=null)return true;
		if(getCilentParm()!=null)return true;
		if(getPamKind()!=null)return true;
		return false;
	}

}
