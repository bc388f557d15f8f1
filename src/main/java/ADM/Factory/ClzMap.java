package ADM.Factory;

import ADM.pi.Generated;
import ADM.pi.PMBussinessEntityObjectImpl;

import cn.dravotec.dao.BaseDBO;
import cn.dravotec.dao.DBValObj;
import cn.dravotec.dao.db2.SqlDataBox;
import cn.dravotec.dao.utils.Strings;

import java.util.ArrayList;
import java.util.List;

@Generated(value = "ADM.md.PMClzDesRoot", date = "2010-06-22T02:44:04+08:00", comments = "GUID:ts#C10001")
public class ClzMap extends BaseDBO implements PMBussinessEntityObjectImpl{
  private String ClassName ;

  private String GUID ; //编号

public ClzMap(){
	_TableName="ClzMap" ;
}
public String getClassName(){
	return this.ClassName ;
}
public void setClassName(String ClassName){
	this.ClassName = ClassName ;
}
public String getGUID(){
	return this.GUID ;
}
public void setGUID(String GUID){
	this.GUID = GUID ;
}


public Object fillProperties(Object instance, DBValObj valObj) {
	 ClzMap cc =  null ;
	Object val  =  null ;
	if(valObj == null)
		throw new IllegalArgumentException("传入的参数不符合要求！") ;
		if(instance != null){
			if((instance instanceof ClzMap)){
				 cc = (ClzMap)instance ;
				val = valObj.getObject("ClassName".toUpperCase());cc.setClassName((String)val);
				val = valObj.getObject("GUID".toUpperCase());cc.setGUID((String)val);
				return cc ;
			}
			else throw new IllegalArgumentException("传入的参数不符合要求！") ;
		}else{
			ClzMap tmp = new ClzMap();
			val = valObj.getObject("ClassName".toUpperCase());tmp.setClassName((String)val);
			val = valObj.getObject("GUID".toUpperCase());tmp.setGUID((String)val);
			return tmp ;
		}
}


public SqlDataBox getAllDBEOSql(String dataSpace){
	SqlDataBox rv = null ;

	if(dataSpace != null && dataSpace.length() != 0)
		dataSpace = dataSpace + "." ;
	else dataSpace = "" ;
	
	String strSql = "Select * from "+dataSpace+"ClzMap";
	rv = new SqlDataBox(strSql,null);		
	return rv ;
}
public SqlDataBox getBEOListByCondition(String dataSpace){
	SqlDataBox rv = null ;

	if(dataSpace != null && dataSpace.length() != 0)
		dataSpace = dataSpace + "." ;
	else dataSpace = "" ;
	StringBuilder ks = new  StringBuilder();
	StringBuilder hs = new  StringBuilder();
	List<Object> vals = new ArrayList<Object>() ;
	List keysList = new ArrayList();
	StringBuilder condition = new  StringBuilder();
	StringBuilder temps = new StringBuilder();

	Object val = null ;

	if(getClassName()!=null){
		val = getClassName();
		ks.append(",ClassName");
		hs.append(",?");
		vals.add(val);
	}
	if(getGUID()!=null){
		val = getGUID();
		ks.append(",GUID");
		hs.append(",?");
		vals.add(val);
	}
	condition = new StringBuilder(Strings.catWithGap(
		( Strings.replaceFirstStr(ks.toString(),",","")).trim() ,
		( Strings.replaceFirstStr(hs.toString(),",","")).trim() ,
		"AND")) ;
	String strSql = "Select * from "+dataSpace+"ClzMap where "+condition;
	rv = new SqlDataBox(strSql,vals);		
	return rv ;
}
public SqlDataBox getBEOListByExpress(String express,String dataSpace){
	SqlDataBox rv = null ;

	if(dataSpace != null && dataSpace.length() != 0)
		dataSpace = dataSpace + "." ;
	else dataSpace = "" ;
	String strSql = "Select * from "+dataSpace+"ClzMap where "+express;
	rv = new SqlDataBox(strSql,null);		
	return rv ;
}
public SqlDataBox getDeleteSql(String dataSpace){
	SqlDataBox rv = null ;

	if(dataSpace != null && dataSpace.length() != 0)
		dataSpace = dataSpace + "." ;
	else dataSpace = "" ;
	String strSql = "Delete from "+dataSpace+"ClzMap  where "
	+"ClassName=?"
	;
	List<Object> vals = new ArrayList<Object>() ;
	vals.add(getClassName());
	rv = new SqlDataBox(strSql,vals);		
	return rv ;
}
public SqlDataBox getInsertSql(String dataSpace){
	SqlDataBox rv = null ;

	if(dataSpace != null && dataSpace.length() != 0)
		dataSpace = dataSpace + "." ;
	else dataSpace = "" ;
	StringBuilder ks = new StringBuilder();
	StringBuilder hs = new StringBuilder();
	List<Object> vals = new ArrayList<Object>() ;
	List keysList = new ArrayList();
	StringBuilder condition = new StringBuilder();
	StringBuilder temps = new StringBuilder();

	Object val = null ;

	if(getClassName() != null){
		val = getClassName();
		ks.append(",ClassName");
		hs.append(",?");
		vals.add(val);
	}
	if(getGUID() != null){
		val = getGUID();
		ks.append(",GUID");
		hs.append(",?");
		vals.add(val);
	}
	String strSql = "Insert Into "+dataSpace+"ClzMap ("+( Strings.replaceFirstStr(ks.toString(),",","")).trim()+
	") Values("+(Strings.replaceFirstStr(hs.toString(),",","")).trim()+")";
	
	rv = new SqlDataBox(strSql,vals);		
	return rv ;
}
public SqlDataBox getOneDBEOSql(String dataSpace){
	SqlDataBox rv = null ;

	if(dataSpace != null && dataSpace.length() != 0)
		dataSpace = dataSpace + "." ;
	else dataSpace = "" ;
	String strSql = "Select * from  "+dataSpace+"ClzMap   where "
	+"ClassName=?"
	;
	List<Object> vals = new ArrayList<Object>() ;
	vals.add(getClassName());
	rv = new SqlDataBox(strSql,vals);		
	return rv ;
}
public String getPK(){
	return "ClassName";
}
public SqlDataBox getUpdateSql(String dataSpace){
	SqlDataBox rv = null ;

	if(dataSpace != null && dataSpace.length() != 0)
		dataSpace = dataSpace + "." ;
	else dataSpace = "" ;
	StringBuilder ks = new  StringBuilder();
	StringBuilder hs = new  StringBuilder();
	List<Object> vals = new ArrayList<Object>() ;
	List keysList = new ArrayList();
	StringBuilder condition = new  StringBuilder();
	StringBuilder temps = new StringBuilder();

	Object val = null ;

	if(getClassName() != null){
		val = getClassName();
		ks.append(",ClassName");
		hs.append(",?");
		vals.add(val);
	}
	if(getGUID() != null){
		val = getGUID();
		ks.append(",GUID");
		hs.append(",?");
		vals.add(val);
	}
	String khs = Strings.catWithGap(
		( Strings.replaceFirstStr(ks.toString(),",","")).trim() ,
		( Strings.replaceFirstStr(hs.toString(),",","")).trim() ,
		",");
	String strSql = "Update "+dataSpace+"ClzMap Set "+khs+" where ClassName=?"
	;
	vals.add(getClassName());
	rv = new SqlDataBox(strSql,vals);		
	return rv ;
}
public SqlDataBox getBEOListByFuzzyQuery(String dataSpace){
	SqlDataBox rv = null ;

	if(dataSpace != null && dataSpace.length() != 0)
		dataSpace = dataSpace + "." ;
	else dataSpace = "" ;
	StringBuilder ks = new  StringBuilder();
	StringBuilder hs = new  StringBuilder();
	List<Object> vals = new ArrayList<Object>() ;
	List keysList = new ArrayList();
	StringBuilder condition = new  StringBuilder();
	StringBuilder temps = new StringBuilder();
	Object val = null ;

	if(getClassName() != null){
		ks.append(",ClassName");
		hs.append(",?");
		val = "%"+getClassName().trim() +"%";
		vals.add(val);
	}
	if(getGUID() != null){
		ks.append(",GUID");
		hs.append(",?");
		val = "%"+getGUID().trim() +"%";
		vals.add(val);
	}
	condition = new  StringBuilder(Strings.catWithGap(
	( Strings.replaceFirstStr(ks.toString(),",","")).trim() ,
	( Strings.replaceFirstStr(hs.toString(),",","")).trim() ,
	"AND"," LIKE ")) ;
	String strSql = "Select * from "+dataSpace+"ClzMap where "+condition;
	rv = new SqlDataBox(strSql,vals);		
	return rv ;
}
	/**
	 * 至少确定一个Field不为空
	 */
	public boolean chkFieldsNotNull(){
		if(getClassName() != null) return true ;
		if(getGUID() != null) return true ;
		return false ;
	}
}
