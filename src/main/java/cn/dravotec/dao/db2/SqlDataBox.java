package cn.dravotec.dao.db2;

import java.util.ArrayList;
import java.util.List;

/**
 * SQL语句及其占位符(?)对应的参数值
 * <p>DBO的get*Sql方法的返回值, 由BaseDB2DAO按顺序绑定到PreparedStatement
 */
public class SqlDataBox {

	/**
	 * 带占位符的SQL语句
	 */
	private String StrSql;
	/**
	 * 占位符的值, 顺序与SQL中的?一致; 不会为null
	 */
	private List<Object> Vals;

	/**
	 * @param strSql SQL语句
	 * @param vals 参数值, 为null时视为无参数
	 */
	public SqlDataBox(final String strSql, final List<Object> vals){
		StrSql = strSql;
		setVals(vals);
	}

	public String getStrSql(){
		return StrSql;
	}

	public List<Object> getVals(){
		return Vals;
	}

	public void setVals(final List<Object> vals){
		if(vals == null){
			Vals = new ArrayList<Object>();
		}else{
			Vals = vals;
		}
	}
}
