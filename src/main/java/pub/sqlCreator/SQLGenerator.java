/*
 * Resolves a table definition and a database type from configuration GUIDs, validates the table's
 * columns against rules for that database, and returns DDL and stored-procedure text as strings.
 * The constructor fixes the table, resolves the database type and runs checkTable, so an invalid
 * table never produces an instance. Each generate method branches on the stored database type and
 * delegates to the SQLUtil class for that dialect, yielding null when no branch matches.
 * generateProcedures joins the per-operation procedure strings into one text.
 */
package pub.sqlCreator;

import ADM.TD.PMTableDes;
import ADM.TD.PMTableFieldDes;
import ADM.db.PMDBNode;
import ADM.md.PMStandardCodeNode;

import AF.lg.AFlgLogLvl;
import AF.lg.AFlgLogger;

import cn.dravotec.pf.ParmFactory;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import sgi.basePo.ABTreeElement_B;

public class SQLGenerator {
	
	/**
	 * 表节点
	 */
	private PMTableDes Table;
	
	/**
	 * 数据库类型
	 */
	private String DBType;
	
	/**
	 * 日志
	 */
	private static AFlgLogger Log;
	static{
		try {
			// If getLogger throws, the stack trace is printed and Log stays null for every later
			// writeLog call.
			Log=AFlgLogger.getLogger("DB", "dbGen");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 构造方法
	 * @param tableGuid 
	 * @param dbCoKey 
	 * @throws Exception 如果表不合法，或者字段不合法，则抛出异常
	 */
	public SQLGenerator(String tableGuid, String dbCoKey) throws Exception{
		// The GUID may resolve to any configured item, so the instanceof test is what rejects
		// GUIDs of non-table nodes.
		Object obj=ParmFactory.Factory.getItemByGUID(tableGuid);
		if(obj instanceof PMTableDes){
			this.Table=(PMTableDes) obj;
			// The type must be set before checkTable, whose identity and Oracle branches compare
			// it; when getDBType yields null, that first comparison throws and construction fails.
			this.DBType=getDBType(dbCoKey);
			this.checkTable();
		}else{
			throw new Exception("guid非法");
		}
	}
	
	/**
	 * 生成表sql
	 * @return 表sql
	 */
	public String generateCreateSQL(){
		String sql=null;
		// Matching is case-insensitive; DERBY reuses the DB2 generator, and any unlisted type
		// returns null.
		if(this.DBType.equalsIgnoreCase("SqlServer")){
			sql=SQLUtilSqlServer.generateCreateSQL(this.Table);
		}else if(this.DBType.equalsIgnoreCase("Oracle")){
			sql=SQLUtilOracle.generateCreateSQL(this.Table);
		}else if(this.DBType.equalsIgnoreCase("MySQL")){
			sql=SQLUtilMySQL.generateCreateSQL(this.Table);
		}else if(this.DBType.equalsIgnoreCase("DB2")){
			sql=SQLUtilDB2.generateCreateSQL(this.Table);
		}else if(this.DBType.equalsIgnoreCase("DERBY")){
			sql=SQLUtilDB2.generateCreateSQL(this.Table);
		}
		
		return sql;
	}
	
	
	/**
	 * 生成索引
	 * @return 索引
	 */
	public String generateIndex(){
		String sql=null;
		// Only DB2 produces index SQL; every other type, DERBY included, returns null.
		if(this.DBType.equalsIgnoreCase("SqlServer")){			
		}else if(this.DBType.equalsIgnoreCase("Oracle")){			
		}else if(this.DBType.equalsIgnoreCase("MySQL")){
		}else if(this.DBType.equalsIgnoreCase("DB2")){
			sql = SQLUtilDB2.generateIndexSQL(this.Table);
		}
		
		return sql;
	}
	
	
	/**
	 * 表增加存储过程
	 * @return 存储过程
	 */
	public String generateProcedures(){
		// Procedures are appended in a fixed order: query, add, then delete, update and
		// query-by-key; null parts become empty text.
		DtStringPlus procedures=new DtStringPlus();
		
		//生成存储过程 qryPro
		String qryPro=this.generateQryPro();
		procedures.append(qryPro==null?"":qryPro);
		
		//生成存储过程 addPro
		String addPro=this.generateAddPro();
		procedures.append(addPro==null?"":addPro);

		boolean hasPK=this.Table.hasPK();
		// Delete, update and key lookup need a primary key, so tables without one get only the
		// query and add procedures.
		if(hasPK){
			//生成存储过程 delPro
			String delPro=this.generateDelPro();
			procedures.append(delPro==null?"":delPro);
			
			//生成存储过程 upPro
			String upPro=this.generateUpPro();
			procedures.append(upPro==null?"":upPro);
			
			//生成存储过程 qryByKeyPro
			String qryByKeyPro=this.generateQryByKeyPro();
			procedures.append(qryByKeyPro==null?"":qryByKeyPro);
		}
		
		return procedures.toString();
	}
	
	/**
	 * 生成表增加方法
	 * @return 表增加方法
	 */
	public String generateAddPro(){
		String pro=null;
		// The tests are separate ifs, but the type strings differ, so at most one branch assigns;
		// DERBY matches none and yields null.
		if(this.DBType.equalsIgnoreCase("SqlServer")){
			pro=SQLUtilSqlServer.generateAddPro(this.Table);
		}
		if(this.DBType.equalsIgnoreCase("Oracle")){
			pro=SQLUtilOracle.generateAddPro(this.Table);
		}
		if(this.DBType.equalsIgnoreCase("MySQL")){
			pro=SQLUtilMySQL.generateAddPro(this.Table);
		}
		if(this.DBType.equalsIgnoreCase("DB2")){
			pro=SQLUtilDB2.generateAddPro(this.Table);
		}
		return pro;
	}
	
	/**
	 * 生成表删除主键
	 * @return 表删除主键
	 */
	public String generateDelPro(){
		String pro=null;
		if(this.DBType.equalsIgnoreCase("SqlServer")){
			pro=SQLUtilSqlServer.generateDelPro(this.Table);
		}
		if(this.DBType.equalsIgnoreCase("Oracle")){
			pro=SQLUtilOracle.generateDelPro(this.Table);
		}
		if(this.DBType.equalsIgnoreCase("MySQL")){
			pro=SQLUtilMySQL.generateDelPro(this.Table);
		}
		if(this.DBType.equalsIgnoreCase("DB2")){
			pro=SQLUtilDB2.generateDelPro(this.Table);
		}
		return pro;
	}
	
	/**
	 * 生成表按主键修改
	 * @return 表按主键修改
	 */
	public String generateUpPro(){
		String pro=null;
		if(this.DBType.equalsIgnoreCase("SqlServer")){
			pro=SQLUtilSqlServer.generateUpPro(this.Table);
		}
		if(this.DBType.equalsIgnoreCase("Oracle")){
			pro=SQLUtilOracle.generateUpPro(this.Table);
		}
		if(this.DBType.equalsIgnoreCase("MySQL")){
			pro=SQLUtilMySQL.generateUpPro(this.Table);
		}
		if(this.DBType.equalsIgnoreCase("DB2")){
			pro=SQLUtilDB2.generateUpPro(this.Table);
		}
		return pro;
	}
	
	/**
	 * 生成表查询
	 * @return 表查询
	 */
	public String generateQryPro(){
		String pro=null;
		if(this.DBType.equalsIgnoreCase("SqlServer")){
			pro=SQLUtilSqlServer.generateQryPro(this.Table);
		}
		if(this.DBType.equalsIgnoreCase("Oracle")){
			// Oracle gets an empty string rather than null, so it contributes nothing to
			// generateProcedures.
			pro="";
		}
		if(this.DBType.equalsIgnoreCase("MySQL")){
			pro=SQLUtilMySQL.generateQryPro(this.Table);
		}
		if(this.DBType.equalsIgnoreCase("DB2")){
			pro=SQLUtilDB2.generateQryPro(this.Table);
		}
		return pro;
	}
	
	/**
	 * 生成表按主键查询
	 * @return 表按主键查询
	 */
	public String generateQryByKeyPro(){
		String pro=null;
		if(this.DBType.equalsIgnoreCase("SqlServer")){
			pro=SQLUtilSqlServer.generateQryByKeyPro(this.Table);
		}
		if(this.DBType.equalsIgnoreCase("Oracle")){
			// As in generateQryPro, Oracle yields an empty string here.
			pro="";
		}
		if(this.DBType.equalsIgnoreCase("MySQL")){
			pro=SQLUtilMySQL.generateQryByKeyPro(this.Table);
		}
		if(this.DBType.equalsIgnoreCase("DB2")){
			pro=SQLUtilDB2.generateQryByKeyPro(this.Table);
		}
		return pro;
	}
	
	/**
	 * 检查表合法性
	 * @throws Exception
	 */
	public void checkTable() throws Exception{
		//检查数据库类型
		this.checkDBType();
		
		//检查表columns
		int colCode=this.checkColumns();
		//无片段
		if(colCode==1){
			// Column problems are reported before key and identity checks, so a table with several
			// faults shows only the first in this order.
			throw new Exception("合法的表必须至少含一列");			
		}
		//片段列名不可为空
		if(colCode==2){
			throw new Exception("列名不可为空");			
		}
		//片段列名必须唯一
		if(colCode==3){
			throw new Exception("列名必须唯一");			
		}
		
		//检查主键
		int pkCode=this.checkPrimaryKey();
		//主键不可为空
		if(pkCode==2){
			throw new Exception("主键列不可为空");
		}
		//主键不能是外键
		if(pkCode==3){
			throw new Exception("主键不能是外键");
		}
		
		// Starting at -1 lets the final test below catch the case where neither branch set a code.
		int identityCode=-1;
		//Oracle没有自增
		if(!this.DBType.equalsIgnoreCase("Oracle")){
			//检查自增
			identityCode=checkIdentity();
			//SQLServer 自增列必须为INT,BigInt,smallInt,TinyInt,Numeric,Decimal
			//MySql 自增必须为int,bigint,smallInt,tinyint,mediumint
			if(identityCode==1){
				throw new Exception("自增列的数据类型错误");
			}
			
			//自增列不可为空
			if(identityCode==2){
				throw new Exception("自增列不可为空");
			}
			
			//不能在自增列上创建默认值
			if(identityCode==3){
				throw new Exception("不能在自增列上创建默认值");
			}
			//自增列只能有一个
			if(identityCode==4){
				throw new Exception("自增列只能有一个");
			}
			
			//自增必须是主键
			if(identityCode==5){
				throw new Exception("MySQL的自增列必须为主键");
			}
			
		}else{
			// Oracle skips the identity rules; the unique check throws on its own instead of
			// returning a code.
			identityCode=0;
			//oracle主键和唯一不可约束同一字段
			this.checkUnique();
		}
		
		// A -1 code comes from the check methods only when Table is null.
		if(colCode!=-1&&identityCode!=-1&&pkCode!=-1){
			
		}else{
			throw new Exception("表为空");
		}
	}
	
	/**
	 * 检查数据库类型
	 * @throws Exception
	 */
	private void checkDBType() throws Exception{
		
	}
	
	/**
	 * 列检查
	 * @return 0成功，1:无字段，2:列名不可为空，3:列名必须唯一，-1:表为空
	 */
	private int checkColumns(){
		 Set<String> colNams=new HashSet<String>();
		 if(this.Table!=null){
			 // Each leaf is cast to PMTableFieldDes, so a leaf of another type raises
			 // ClassCastException.
			 List<ABTreeElement_B> columns=this.Table.gainAllLeaf();
			 if(columns==null)
				 return 1;
			 for(ABTreeElement_B item:columns){
				PMTableFieldDes column=(PMTableFieldDes) item;
				String colNam=column.getShowName();
				if(colNam==null){
					return 2;
				}else{
					// Set.add returns false for a name already seen; with names id, name, id the
					// second id returns 3.
					if(!colNams.add(colNam)){
						return 3;
					}
				}
			}
			
		 }else{
			 //表为空
			 return -1;
		 }
		return 0;
	}
	
	/**
	 * 表主键检查
	 * @return 0成功，1:多主键，2:主键不可为空, 3:主键不能是外键 -1:表为空
	 */
	private int checkPrimaryKey(){
		if(this.Table!=null){
			List<ABTreeElement_B> columns=this.Table.gainAllLeaf();
			int pkCount=0;
			for(ABTreeElement_B item:columns){
				PMTableFieldDes column=(PMTableFieldDes) item;
				// isCanFlag is read as the primary-key marker, as in checkIdentity and
				// checkUnique.
				boolean isPK=column.isCanFlag();
				if(isPK){
					// The second key column returns 1 before its own null or foreign-key checks
					// run.
					pkCount++;
					//多主键
					if(pkCount>1)
						return 1;
					//非空
					if(column.isCanNull())
						return 2;
					//不能是外键
					if(column.isCanFK())
						return 3;
				}
			}
		}else{
			//表为空
			return -1;
		}
		return 0;
	}
	
	/**
	 * 自增检查
	 * @return 0成功，1:自增列的数据类型错误，2:自增列不可为空，3:不能在自增列上创建默认值，4:自增列只能有一个，5:MySQL自增列必须为主键 -1:表为空
	 */
	private int checkIdentity(){
		if(this.Table!=null){
			List<ABTreeElement_B> columns=this.Table.gainAllLeaf();
			int identityCount=0;
			for(ABTreeElement_B item:columns){
				PMTableFieldDes column=(PMTableFieldDes) item;
				boolean isIdentity=column.isIdentity();
				if(isIdentity){
					// For each identity column the checks run in order: count, nullability,
					// default value, then type, and the first failure decides the code.
					identityCount++;
					
					//多个自增
					if(identityCount>1){
						return 4;
					}
					
					//不能为空
					if(column.isCanNull()){
						return 2;
					}
					
					//不能有默认值
					if(column.getDV()!=null){
						return 3;
					}
					
					//数据类型
					String dataType=column.getDatabaseType();
					//SQLServer
					if(this.DBType.equalsIgnoreCase("SQLServer")){
						// The case-insensitive comparison also matches the stored value SqlServer;
						// numeric passes only with scale "0", so numeric with scale "2" returns 1,
						// while decimal passes at any scale.
						if(!(dataType.equalsIgnoreCase("int")||dataType.equalsIgnoreCase("bigint")||dataType.equalsIgnoreCase("smallint")||dataType.equalsIgnoreCase("tinyint")||
							(dataType.equalsIgnoreCase("numeric")&&column.getScale().equals("0"))||	dataType.equalsIgnoreCase("decimal")	)
							){
							return 1;
						}
					}
					
					// DB2 and DERBY reach neither type branch, so only count, nullability and
					// default value are checked for them.
					if(this.DBType.equalsIgnoreCase("MySQL")){
						if(!(dataType.equalsIgnoreCase("int")||dataType.equalsIgnoreCase("bigint")||dataType.equalsIgnoreCase("smallint")||dataType.equalsIgnoreCase("tinyint")||
							dataType.equalsIgnoreCase("mediumint")	)
						){
							return 1;
						}
						//MySQL必须是主键
						if(!column.isCanFlag())
							return 5;
					}
					
				}
			}
			
		}else{
			//表为空
			return -1;
		}
		return 0;
	}
	
	/**
	 * 唯一性检查
	 * @throws Exception 主键和唯一约束同一字段时抛出
	 */
	private void checkUnique() throws Exception{
		if(this.Table!=null){
			List<ABTreeElement_B> columns=this.Table.gainAllLeaf();
			for(ABTreeElement_B item:columns){
				PMTableFieldDes column=(PMTableFieldDes) item;
				boolean isUnique=column.isUnique();
				if(isUnique){
					boolean isPK=column.isCanFlag();
					// Only columns marked both unique and primary key fail; a unique column that
					// is not a key passes.
					if(isPK){
						throw new Exception("Oracle主键和唯一不可约束同一字段");
					}
				}
			}
			
		}
	}
	

	//获取数据库类型
	private String getDBType(String recordKey) throws Exception
	{
		// Resolves the configuration GUID to a standard-code node and returns its SC code, the
		// value the generate methods compare against names such as Oracle or MySQL.
		PMStandardCodeNode node = this.getDbtype(recordKey);
		if (node == null)
		{
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, "guid为："+recordKey+"数据库配置不存在");
			// Returns null after logging rather than throwing, leaving the caller to face a null
			// type.
			return null;
		}
		return node.getSC();
	}
	
	/**
	 * 根据数据库配置NodeGuid 查询数据库类型和配置参数
	 * 
	 * @param baseTypeName 数据库配置节点guid
	 * @return 数据库类型节点，不存在时返回null
	 */
	private PMStandardCodeNode getDbtype(String baseTypeName)
	{
		// The literal text "null" is rejected along with null and empty, as are keys that were
		// stringified from null.
		if (baseTypeName == null || baseTypeName.equals("null") || baseTypeName.equals(""))
		{
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, "未关联数据库");
			return null;
		}
		// The cast assumes the GUID names a database node; another item type raises
		// ClassCastException.
		PMDBNode node = (PMDBNode) ParmFactory.Factory.getItemByGUID(baseTypeName);

		if (node == null)
		{
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, "数据库配置未定义，guid="
					+ baseTypeName + "不存在！");
			return null;
		}
		// A second lookup follows the database node's type GUID to the standard-code node that
		// holds the type code.
		String dbTyp = node.getDbTyp();
		PMStandardCodeNode sNode = (PMStandardCodeNode) ParmFactory.Factory
				.getItemByGUID(dbTyp);
		if (sNode == null)
		{
			AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, "数据库参数未定义，guid=" + dbTyp
					+ "不存在！");
			return null;
		}
		return sNode;
	}
	
	public String getDBType() {
		return DBType;
	}

	/**
	 * Changing the type does not rerun checkTable, so later generate calls use rules that were
	 * never checked for the new type.
	 */
	public void setDBType(String dBType) {
		DBType = dBType;
	}

}
