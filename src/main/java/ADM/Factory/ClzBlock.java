package ADM.Factory;

import ADM.pi.Generated;
import ADM.pi.PMBussinessEntityObjectImpl;

import cn.dravotec.dao.BaseDBO;
import cn.dravotec.dao.DBValObj;
import cn.dravotec.dao.db2.SqlDataBox;
import cn.dravotec.dao.utils.Strings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@Generated(value = "ADM.md.PMClzDesRoot", date = "2010-06-22T02:44:15+08:00", comments = "GUID:ts#C10002")
public class ClzBlock extends BaseDBO implements PMBussinessEntityObjectImpl{
  private String GUID ; //编号

  private String Blocks ;

public ClzBlock(){
	_TableName="ClzBlock" ;
}
public String getGUID(){
	return this.GUID ;
}
public void setGUID(String GUID){
	this.GUID = GUID ;
}
public String getBlocks(){
	return this.Blocks ;
}
public void setBlocks(String Blocks){
	this.Blocks = Blocks ;
}


public Object fillProperties(Object instance, DBValObj valObj) {
	 ClzBlock cc =  null ;
	Object val  =  null ;
	if(valObj == null)
		throw new IllegalArgumentException("传入的参数不符合要求！") ;
		if(instance != null){
			if((instance instanceof ClzBlock)){
				 cc = (ClzBlock)instance ;
				val = valObj.getObject("GUID".toUpperCase());cc.setGUID((String)val);
				val = valObj.getObject("Blocks".toUpperCase());
				if(val != null){
				byte[] tmp = (byte[])val;
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				try {
				InputStream is = new ByteArrayInputStream(tmp);
				byte[] buff = new byte[1024];
				int len;
				 while ((len = is.read(buff)) != -1) {
					 bos.write(buff, 0, len);
				 }
				 bos.flush();
				 val  = new String(bos.toByteArray());
				} catch (Exception e) {
					e.printStackTrace();
				}
				finally{
					try {
						bos.close() ;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}	
				}
				cc.setBlocks((String)val);
				return cc ;
			}
			else throw new IllegalArgumentException("传入的参数不符合要求！") ;
		}else{
			ClzBlock tmp = new ClzBlock();
			val = valObj.getObject("GUID".toUpperCase());tmp.setGUID((String)val);
			val = valObj.getObject("Blocks".toUpperCase());
			if(val != null){
			byte[] b = (byte[])val;
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			try {
			InputStream is = new ByteArrayInputStream(b);
			byte[] buff = new byte[1024];
			int len;
			 while ((len = is.read(buff)) != -1) {
				 bos.write(buff, 0, len);
			 }
			 bos.flush();
			 val  = new String(bos.toByteArray());
			} catch (Exception e) {
				e.printStackTrace();
			}
			finally{
				try {
					bos.close() ;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}	
			}
			tmp.setBlocks((String)val);
			return tmp ;
		}
}


public SqlDataBox getAllDBEOSql(String dataSpace){
	SqlDataBox rv = null ;

	if(dataSpace != null && dataSpace.length() != 0)
		dataSpace = dataSpace + "." ;
	else dataSpace = "" ;
	
	String strSql = "Select * from "+dataSpace+"ClzBlock";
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

	if(getGUID()!=null){
		val = getGUID();
		ks.append(",GUID");
		hs.append(",?");
		vals.add(val);
	}
	if(getBlocks()!=null){
		val = getBlocks();
		ks.append(",Blocks");
		hs.append(",?");
		val = ((String)val).getBytes() ;
		vals.add(val);
	}
	condition = new StringBuilder(Strings.catWithGap(
		( Strings.replaceFirstStr(ks.toString(),",","")).trim() ,
		( Strings.replaceFirstStr(hs.toString(),",","")).trim() ,
		"AND")) ;
	String strSql = "Select * from "+dataSpace+"ClzBlock where "+condition;
	rv = new SqlDataBox(strSql,vals);		
	return rv ;
}
public SqlDataBox getBEOListByExpress(String express,String dataSpace){
	SqlDataBox rv = null ;

	if(dataSpace != null && dataSpace.length() != 0)
		dataSpace = dataSpace + "." ;
	else dataSpace = "" ;
	String strSql = "Select * from "+dataSpace+"ClzBlock where "+express;
	rv = new SqlDataBox(strSql,null);		
	return rv ;
}
public SqlDataBox getDeleteSql(String dataSpace){
	SqlDataBox rv = null ;

	if(dataSpace != null && dataSpace.length() != 0)
		dataSpace = dataSpace + "." ;
	else dataSpace = "" ;
	String strSql = "Delete from "+dataSpace+"ClzBlock  where "
	+"GUID=?"
	;
	List<Object> vals = new ArrayList<Object>() ;
	vals.add(getGUID());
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

	if(getGUID() != null){
		val = getGUID();
		ks.append(",GUID");
		hs.append(",?");
		vals.add(val);
	}
	if(getBlocks() != null){
		val = getBlocks();
		ks.append(",Blocks");
		hs.append(",?");
		val = ((String)val).getBytes() ;
		vals.add(val);
	}
	String strSql = "Insert Into "+dataSpace+"ClzBlock ("+( Strings.replaceFirstStr(ks.toString(),",","")).trim()+
	") Values("+(Strings.replaceFirstStr(hs.toString(),",","")).trim()+")";
	
	rv = new SqlDataBox(strSql,vals);		
	return rv ;
}
public SqlDataBox getOneDBEOSql(String dataSpace){
	SqlDataBox rv = null ;

	if(dataSpace != null && dataSpace.length() != 0)
		dataSpace = dataSpace + "." ;
	else dataSpace = "" ;
	String strSql = "Select * from  "+dataSpace+"ClzBlock   where "
	+"GUID=?"
	;
	List<Object> vals = new ArrayList<Object>() ;
	vals.add(getGUID());
	rv = new SqlDataBox(strSql,vals);		
	return rv ;
}
public String getPK(){
	return "GUID";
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

	if(getGUID() != null){
		val = getGUID();
		ks.append(",GUID");
		hs.append(",?");
		vals.add(val);
	}
	if(getBlocks() != null){
		val = getBlocks();
		ks.append(",Blocks");
		hs.append(",?");
		val = ((String)val).getBytes() ;
		vals.add(val);
	}
	String khs = Strings.catWithGap(
		( Strings.replaceFirstStr(ks.toString(),",","")).trim() ,
		( Strings.replaceFirstStr(hs.toString(),",","")).trim() ,
		",");
	String strSql = "Update "+dataSpace+"ClzBlock Set "+khs+" where GUID=?"
	;
	vals.add(getGUID());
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

	if(getGUID() != null){
		ks.append(",GUID");
		hs.append(",?");
		val = "%"+getGUID().trim() +"%";
		vals.add(val);
	}
	if(getBlocks() != null){
		ks.append(",Blocks");
		hs.append(",?");
		val = "%"+getBlocks().trim() +"%";
		vals.add(val);
	}
	condition = new  StringBuilder(Strings.catWithGap(
	( Strings.replaceFirstStr(ks.toString(),",","")).trim() ,
	( Strings.replaceFirstStr(hs.toString(),",","")).trim() ,
	"AND"," LIKE ")) ;
	String strSql = "Select * from "+dataSpace+"ClzBlock where "+condition;
	rv = new SqlDataBox(strSql,vals);		
	return rv ;
}
	/**
	 * 至少确定一个Field不为空
	 */
	public boolean chkFieldsNotNull(){
		if(getGUID() != null) return true ;
		if(getBlocks() != null) return true ;
		return false ;
	}
}
