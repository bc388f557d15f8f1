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
 * 自动生成的DBO类。<br>
 * 本类由工具生成，工具在更新此类时会覆盖已经存在的文件，所以用户自定义的方法应该只存在于继承此类的自定义类中。
 * 不建议修改此文件。
 */
@Generated(value="ADM.md.PMClzDesRoot",date="2010-09-29T05:49:10+08:00",comments="GUID:ts#C100000031")
public class EDPStatInfo extends BaseDBO implements PMBussinessEntityObjectImpl {
	/**
	 * 此属性的类型应该是它在DBO中相应字段类型的Object形式，这样，此属性的状态才能表述不同数据类型的数据库字段的“null”状态。
	 */
	private String Cod; 
	/**
	 * 此属性的类型应该是它在DBO中相应字段类型的Object形式，这样，此属性的状态才能表述不同数据类型的数据库字段的“null”状态。
	 */
	private String Reason; 
	/**
	 * 此属性的类型应该是它在DBO中相应字段类型的Object形式，这样，此属性的状态才能表述不同数据类型的数据库字段的“null”状态。
	 */
	private String Stat; 
	/**
	 * 此属性的类型应该是它在DBO中相应字段类型的Object形式，这样，此属性的状态才能表述不同数据类型的数据库字段的“null”状态。
	 */
	private String StartTime; 
	/**
	 * 此属性的类型应该是它在DBO中相应字段类型的Object形式，这样，此属性的状态才能表述不同数据类型的数据库字段的“null”状态。
	 */
	private String EndDate; 
	/**
	 * 此属性的类型应该是它在DBO中相应字段类型的Object形式，这样，此属性的状态才能表述不同数据类型的数据库字段的“null”状态。
	 */
	private String UserID; 
	/**
	 * 此属性的类型应该是它在DBO中相应字段类型的Object形式，这样，此属性的状态才能表述不同数据类型的数据库字段的“null”状态。
	 */
	private String LoginName; 

	/**
	 * 构造函数，初始化数据库对应的表名。
	 */
	public EDPStatInfo() {
		super();
		this._TableName="EDPStatInfo"; 
	}

	/**
	 * 返回Cod的值。
	 */
	public String getCod() {
		return Cod;
	}

	/**
	 * 赋值给Cod，替换原来的值。
	 */
	public void setCod(String _cod) {
		this.Cod = _cod;
	}

	/**
	 * 返回Reason的值。
	 */
	public String getReason() {
		return Reason;
	}

	/**
	 * 赋值给Reason，替换原来的值。
	 */
	public void setReason(String _reason) {
		this.Reason = _reason;
	}

	/**
	 * 返回Stat的值。
	 */
	public String getStat() {
		return Stat;
	}

	/**
	 * 赋值给Stat，替换原来的值。
	 */
	public void setStat(String _stat) {
		this.Stat = _stat;
	}

	/**
	 * 返回StartTime的值。
	 */
	public String getStartTime() {
		return StartTime;
	}

	/**
	 * 赋值给StartTime，替换原来的值。
	 */
	public void setStartTime(String _starttime) {
		this.StartTime = _starttime;
	}

	/**
	 * 返回EndDate的值。
	 */
	public String getEndDate() {
		return EndDate;
	}

	/**
	 * 赋值给EndDate，替换原来的值。
	 */
	public void setEndDate(String _enddate) {
		this.EndDate = _enddate;
	}

	/**
	 * 返回UserID的值。
	 */
	public String getUserID() {
		return UserID;
	}

	/**
	 * 赋值给UserID，替换原来的值。
	 */
	public void setUserID(String _userid) {
		this.UserID = _userid;
	}

	/**
	 * 返回LoginName的值。
	 */
	public String getLoginName() {
		return LoginName;
	}

	/**
	 * 赋值给LoginName，替换原来的值。
	 */
	public void setLoginName(String _loginname) {
		this.LoginName = _loginname;
	}


	/**
	 * 根据数据库的查询结果填充各属性的值
	 * @param instance 源实体类。
	 * 如果传进来一个null，则创建一个新的实例，将各属性的值填写到此实例中，并将其反馈给调用者
	 * @param valObj 数据库的查询结果存放在DBValObj中，
	 * 利用它的getObject(String key)方法获得指定字段名称的字段值。
	 * @return 填充后的实例。
	 * @see cn.dravotec.dao.DBValObj
	 */
	@Override
	public Object fillProperties(Object instance,DBValObj valObj) {
		EDPStatInfo entity = null;
		Object val = null;

		if ( valObj == null) {
			throw new IllegalArgumentException("传入的参数不符合要求！");
		}
		if (instance != null) {
			if (instance instanceof EDPStatInfo) {
				entity = (EDPStatInfo)instance;
			} else {
				throw new IllegalArgumentException("传入的参数不符合要求！");
			}
			val=valObj.getObject("Cod".toUpperCase());
			entity.setCod((String) val );
			val=valObj.getObject("Reason".toUpperCase());
			entity.setReason((String) val );
			val=valObj.getObject("Stat".toUpperCase());
			entity.setStat((String) val );
			val=valObj.getObject("StartTime".toUpperCase());
			entity.setStartTime((String) val );
			val=valObj.getObject("EndDate".toUpperCase());
			entity.setEndDate((String) val );
			val=valObj.getObject("UserID".toUpperCase());
			entity.setUserID((String) val );
			val=valObj.getObject("LoginName".toUpperCase());
			entity.setLoginName((String) val );
			return entity;
		} else {
			entity = new EDPStatInfo();
		}
		val=valObj.getObject("Cod".toUpperCase());
		entity.setCod((String) val );
		val=valObj.getObject("Reason".toUpperCase());
		entity.setReason((String) val );
		val=valObj.getObject("Stat".toUpperCase());
		entity.setStat((String) val );
		val=valObj.getObject("StartTime".toUpperCase());
		entity.setStartTime((String) val );
		val=valObj.getObject("EndDate".toUpperCase());
		entity.setEndDate((String) val );
		val=valObj.getObject("UserID".toUpperCase());
		entity.setUserID((String) val );
		val=valObj.getObject("LoginName".toUpperCase());
		entity.setLoginName((String) val );
		return entity;
	}

	/**
	 * 子类获得该表的所有实例与其全部字段的SQL。
	 * dbName指定了在实际连接数据库时需要附加指定的数据库名称。如果没有指定则使用空值。
	 * @param dbName 数据库名称
	 * @return SQL字符串与其数据。
	 * @see cn.dravotec.dao.db2.SqlDataBox
	 */
	@Override
	public SqlDataBox getAllDBEOSql(String dbName) {
		if(dbName!=null&&dbName.length()!=0)dbName=dbName+".";else dbName="";
		String strSql = "Select * from "+dbName+"EDPStatInfo";
		return new SqlDataBox(strSql,null);
	}

	/**
	 * 子类获得该表的符合条件的实例与其全部字段的SQL，条件由所有非空属性的等值匹配组成。
	 * dbName指定了在实际连接数据库时需要附加指定的数据库名称。如果没有指定则使用空值。
	 * @param dbName 数据库名称
	 * @return SQL字符串与其数据。
	 * @see cn.dravotec.dao.db2.SqlDataBox
	 */
	@Override
	public SqlDataBox getBEOListByCondition(String dbName) {
		if(dbName!=null&&dbName.length()!=0)dbName=dbName+".";else dbName="";
		StringBuilder ks=new StringBuilder();
		StringBuilder hs=new StringBuilder();
		List<Object> vals=new ArrayList<Object>();
		List<Object> tys=new ArrayList<Object>();
		String condition;
		Object val; 
		StringBuilder strSql=new StringBuilder();
		if(this.getCod()!=null) {
			val = this.getCod(); 
			ks.append(",Cod");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getReason()!=null) {
			val = this.getReason(); 
			ks.append(",Reason");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getStat()!=null) {
			val = this.getStat(); 
			ks.append(",Stat");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getStartTime()!=null) {
			val = this.getStartTime(); 
			ks.append(",StartTime");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getEndDate()!=null) {
			val = this.getEndDate(); 
			ks.append(",EndDate");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getUserID()!=null) {
			val = this.getUserID(); 
			ks.append(",UserID");
			hs.append(",?");
			vals.add(val);
		}
		if(this.getLoginName()!=null) {
			val = this.getLoginName(); 
			ks.append(",LoginName");
			hs.append(",?");
			vals.add(val);
		}
		condition =Strings.catWithGap(Strings.replaceFirstStr(ks.toString(), ",", "").trim(),Strings.replaceFirstStr(hs.toString(), ",", "").trim(),"AND");
		strSql.append("Select * from "+dbName+"EDPStatInfo where ").append(condition);
		return new SqlDataBox(strSql.toString(),vals);
	}

	/**
	 * 子类获得该表的符合指定表达式的实例与其全部字段的SQL。
	 * dbName指定了在实际连接数据库时需要附加指定的数据库名称。如果没有指定则使用空值。
	 * @param express 直接拼接在where之后的条件表达式
	 * @param dbName 数据库名称
	 * @return SQL字符串与其数据。
	 * @see cn.dravotec.dao.db2.SqlDataBox
	 */
	@Override
	public SqlDataBox getBEOListByExpress(String express,String dbName) {
		if(dbName!=null&&dbName.length()!=0)dbName=dbName+".";else dbName="";
		String strSql = "Select * from "+dbName+"EDPStatInfo where "+express;
		return new SqlDataBox(strSql,null);
	}

	@Override
	public SqlDataBox getDeleteSql(String dbName) {
		throw new RuntimeException("表描述无主键，故生成的DBO不能更新、删除操作");
	}

	@Override
	public SqlDataBox getInsertSql(String dbName) {
		throw new RuntimeException("根据视图描述生成的DBO不能更新、修改、删除操作");
	}

	@Override
	public SqlDataBox getOneDBEOSql(String dbName) {
		throw new RuntimeException("表描述无主键，故生成的DBO不能查找单条记录、更新、删除操作");
	}

	@Override
	public String getPK() {
		throw new RuntimeException("根据视图描述生成的DBO不能调用此方法");
	}

	@Override
	public SqlDataBox getUpdateSql(String dbName) {
		throw new RuntimeException("表描述无主键，故生成的DBO不能更新、删除操作");
	}

	/**
	 * 子类获得该表的模糊查询SQL，所有非空属性去掉首尾空格后以LIKE '%值%'匹配。
	 * @param dbName 数据库名称
	 * @return SQL字符串与其数据。
	 */
	@Override
	public SqlDataBox getBEOListByFuzzyQuery(String dbName) {
		if(dbName!=null&&dbName.length()!=0)dbName=dbName+".";else dbName="";
		StringBuilder ks=new StringBuilder();
		StringBuilder hs=new StringBuilder();
		List<Object> vals=new ArrayList<Object>();
		List<Object> tys=new ArrayList<Object>();
		String condition;
		String val; 
		StringBuilder strSql=new StringBuilder();
		if(this.getCod()!=null) {
			val = this.getCod();
			ks.append(",Cod");
			hs.append(",?");
			vals.add("%"+val.trim()+"%");
		}
		if(this.getReason()!=null) {
			val = this.getReason();
			ks.append(",Reason");
			hs.append(",?");
			vals.add("%"+val.trim()+"%");
		}
		if(this.getStat()!=null) {
			val = this.getStat();
			ks.append(",Stat");
			hs.append(",?");
			vals.add("%"+val.trim()+"%");
		}
		if(this.getStartTime()!=null) {
			val = this.getStartTime();
			ks.append(",StartTime");
			hs.append(",?");
			vals.add("%"+val.trim()+"%");
		}
		if(this.getEndDate()!=null) {
			val = this.getEndDate();
			ks.append(",EndDate");
			hs.append(",?");
			vals.add("%"+val.trim()+"%");
		}
		if(this.getUserID()!=null) {
			val = this.getUserID();
			ks.append(",UserID");
			hs.append(",?");
			vals.add("%"+val.trim()+"%");
		}
		if(this.getLoginName()!=null) {
			val = this.getLoginName();
			ks.append(",LoginName");
			hs.append(",?");
			vals.add("%"+val.trim()+"%");
		}
		condition =Strings.catWithGap(Strings.replaceFirstStr(ks.toString(), ",", "").trim(),Strings.replaceFirstStr(hs.toString(), ",", "").trim(),"AND" , " LIKE ");
		strSql.append("Select * from "+dbName+"EDPStatInfo where ").append(condition);
		return new SqlDataBox(strSql.toString(),vals);
	}

	/**
	 * 检查所有的属性中，是否有属性不为空，如果至少一个属性不为空，则返回true，全部为null才返回false
	 * @return 当前所有属性 ，是否有非空。
	 */
	@Override
	public boolean chkFieldsNotNull(){
		if(this.getCod()!=null)return true;
		if(this.getReason()!=null)return true;
		if(this.getStat()!=null)return true;
		if(this.getStartTime()!=null)return true;
		if(this.getEndDate()!=null)return true;
		if(this.getUserID()!=null)return true;
		if(this.getLoginName()!=null)return true;
		return false;
	}

}
