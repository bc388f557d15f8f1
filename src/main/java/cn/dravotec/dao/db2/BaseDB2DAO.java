/*
 * Gives DB2 data access objects a shared JDBC base. Subclasses supply connect and disconnect, and
 * this class turns BaseDBO entities into SQL, runs it and wraps each outcome in a DAOResObj. Every
 * method works on one Connection, one PreparedStatement and one ResultSet held in fields, so a new
 * statement can close the result of the one before. Callers must finish reading one result before
 * starting the next. Entity calls go through preAction, which opens a connection only when none is
 * open and no transaction is running, and their finally blocks release it again. A transaction
 * runs beginWork, then statements, then commit or rollback, then endWork.
 */
package cn.dravotec.dao.db2;

import AF.lg.AFlgLogLvl;
import AF.lg.AFlgLogger;
import AF.ut.AFUtility;

import cn.dravotec.dao.BaseDBO;
import cn.dravotec.dao.DAOFactory;
import cn.dravotec.dao.DBValObj;
import cn.dravotec.dao.SgiDAO_I;
import cn.dravotec.dao.converters.DefaultConvert;
import cn.dravotec.dao.model.DAOResObj;
import cn.dravotec.dao.utils.ABBatchInfo;
import cn.dravotec.dao.utils.BatchInfoTools;
import cn.dravotec.dao.utils.DAOUtil;
import cn.dravotec.dao.utils.Strings;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The fields below are per-instance connection state that almost every method reads and
 * overwrites, so one instance holds one statement and one result set at a time. The connection
 * checks here only pass if the subclass connect sets Conn and IsConnected.
 */
public abstract class BaseDB2DAO implements SgiDAO_I
{
    /**
     * Set once in the static block. If creating the logger throws, the stack trace is printed and
     * Log stays null for every later write.
     */
    protected static AFlgLogger Log; 
    
    protected DAOFactory.DBType DbType = DAOFactory.DBType.DB2;
    protected int              Index;
    protected Connection       Conn;
    protected PreparedStatement Pstmt;
    protected ResultSet         Rs;
    /**
     * True between beginWork and endWork. While it is set, preAction neither connects nor reports
     * ownership, so no method releases the connection and all statements share the open
     * transaction.
     */
    protected boolean IsTx = false;
    /**
     * Only read in this class. The subclass connect and disconnect must keep it current, because
     * preAction, executeSQLNonQuery, executeSQLSelect, beginWork, commit and rollback all decide
     * on it.
     */
    protected boolean IsConnected = false;
    protected String  LogParam =  null;                          //日志前缀参数：key-值
    /**
     * Set by rollback inside a transaction so that endWork skips the commit, and cleared again by
     * beginWork and endWork. It is volatile, so a write made on one thread is visible to a reader
     * on another.
     */
    protected volatile boolean HasRollBack=false; 
    protected String Id;
    /**
     * Schema prefix passed to every BaseDBO SQL builder; when non-empty it is also joined before
     * table names, as in "APP" plus "ORD_T" giving "APP.ORD_T".
     */
    protected String DBName;
    // 数据库连接池JNDI 连接名
    protected String JndiName;
    
    protected static final int MaxBatchSize = 2000;
    
    static
    {
        try
        {
            Log = AFlgLogger.getLogger("DAO", "Log");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Ends a run of ForLoop or 4Loop calls by closing the cached statement and result set through
     * rlsDBSorce. The connection itself stays open, so a caller that owns it must still call
     * disconnect.
     */
    public void closeLoop()
    {
        rlsDBSorce();
    }
   
    
    /**
     * rlsDBSorce does not reset this text, so after a release the same SQL still matches. That is
     * why the statement paths also check Pstmt for null and prepare it again.
     */
    protected String BeforeSql ="";             //上一次的SQL语句记忆体，因为等量循环时，有可能SQL语句是一样的，这时候就不需要重新生成ps
    /**
     * Holds the SQL most recently built by optBySql, after the class-name-to-table substitution.
     * doSql and its catch block read it for failure text and error handling, so it describes the
     * last statement built on this instance.
     */
    protected String resultSql="";
    
    protected final boolean isTx()
    {
        return IsTx;
    }
     
    
    /**
     * Returns true only when this call opened the connection, which happens outside a transaction
     * when none is open. Callers keep the result and disconnect in finally only when it is true,
     * so a connection the caller opened, or one inside a transaction, survives the call.
     */
    protected final boolean preAction()
    {
        if(isTx())
        {
            return false;
        }
        else
        {
            if(!IsConnected)
            {
                connect();
                return true;
            }
            else
            {
                return false;
            }
        }
    }
    
   
    
    /**
     * Inserts the entity's row through doSql. Only a change count of exactly one counts as
     * success.
     */
    public final DAOResObj add(BaseDBO obj,String useID) throws Exception
    {
        
        return doSql(obj,useID,OptBySqlEnum.insert,"插入",false);
    }
    
    public final DAOResObj delete(BaseDBO obj,String useID) throws Exception
    {
        // The delete SQL is built here only for the FINE log line; optBySql builds it again for
        // execution.
        String deleSql = obj.getDeleteSql(DBName).getStrSql();
        AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, LogParam + "useID:"+useID+" sql=" +deleSql);
        return doSql(obj,useID,OptBySqlEnum.delete,"删除",false);
    }
    
    public final DAOResObj update(BaseDBO obj,String useID) throws Exception
    {
     
        
        return doSql(obj,useID,OptBySqlEnum.update,"更新",false);
    }
    
    /**
     * Runs an insert, update or delete through optBySql and maps the row count. Exactly 1 is
     * success with code 000000000. Any other count fails: an update matching 0 or 2 rows gets code
     * 000000002, while an insert or delete gets 000000001. oprName only labels the failure text,
     * and forLoop is passed on so optBySql can reuse the statement.
     */
    public DAOResObj doSql(BaseDBO obj,String useID,OptBySqlEnum opr,String oprName,boolean forLoop) throws Exception
    {
        boolean isNeedDisConn = false;
        DAOResObj resObj = null;
        try
        {
            // Called inside the try so that the finally block sees whether this call opened the
            // connection and must close it.
            isNeedDisConn = preAction();
        
            resObj = null;
            // For the three DML kinds optBySql returns an Integer update count. It returns 0 when
            // the entity yields no SQL, which lands in the failure branch below.
            int changedNum = (Integer)optBySql(obj,opr,null,forLoop);
            resObj = new DAOResObj();
            resObj.setChangedNum(changedNum);
            if(changedNum==1)
            {
                resObj.succ();
                resObj.setCode("000000000");
                resObj.setText("操作成功");
            }
            else
            {
                resObj.fail();
                resObj.setText(oprName+"操作失败，请检查sql语句  useID="+useID+"  sql="+resultSql);
                if(opr.equals(OptBySqlEnum.update))
                {
                    resObj.setCode("000000002");
                }
                else
                {
                    resObj.setCode("000000001");
                }
            }
            // The outcome text is written at SEVERE for success and failure alike.
            AFlgLogger.writeLog(AFlgLogLvl.SEVERE, Log, LogParam+ resObj.getText());
            return resObj;
        }
        catch (Exception e)
        {
           
            AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam+ AFUtility.getExceptionMsg(e, 's', -1));
            // Exceptions become a failure result through DAOUtil.solveSQLException, with the last
            // built SQL and the DB2 type. resObj is still null here when optBySql threw.
            return DAOUtil.solveSQLException(e, resObj, resultSql,DbType);
        }
        finally
        {
            if(isNeedDisConn)disconnect();
        }
    
    }
    
    /**
     * Runs caller-supplied DML with positional values on a connection that must already be open;
     * this method never connects by itself. It throws RuntimeException when not connected or when
     * sql is null. The trimmed text is compared with BeforeSql so that a repeated statement reuses
     * the prepared one instead of being parsed again.
     */
    public final DAOResObj executeSQLNonQuery(String sql,String useID,Object ...vals) throws Exception
    {
        boolean fineEnabled = AFlgLogger.canWrite(AFlgLogLvl.FINE, Log);
        if (fineEnabled) 
        {
            AFlgLogger.writeLog(AFlgLogLvl.FINE,
                                Log,
                                (LogParam+"useID:"+useID+" sql=" + sql));
        }
        if(!IsConnected)
        {
           throw  new RuntimeException("在执行SQL语句之前请先建立连接");
        }
        if(sql == null)
        {
            throw new RuntimeException("SQL语句为空 ！");
        }
        DAOResObj resObj =null;
        int changedNum = 0;
        sql = sql.trim();
  
        try
        {
            // New SQL replaces the cached statement: the old one is closed before the new one is
            // prepared and remembered.
            if(!sql.equals(BeforeSql))
            {
                BeforeSql = sql;
                if(Pstmt!=null)Pstmt.close();
                Pstmt = Conn.prepareStatement(sql);
            }
            // Pstmt can be null with unchanged SQL after rlsDBSorce, because it nulls the
            // statement but leaves BeforeSql; then the statement is prepared again. Otherwise
            // values left over from the previous execution are cleared before binding.
            if(Pstmt==null)
            {
                Pstmt = Conn.prepareStatement(sql);
            }
            else
            {
                Pstmt.clearParameters();
            }
            // A null or empty vals runs the statement with no binding. Otherwise setVals binds
            // vals[0] to placeholder 1, vals[1] to placeholder 2, and so on.
            if(vals==null||vals.length==0)
            {
               changedNum =  Pstmt.executeUpdate();
            }
            else
            {
                setVals(Pstmt,vals);
                changedNum =  Pstmt.executeUpdate();
            }
            resObj = new DAOResObj();
            resObj.setChangedNum(changedNum);
            // Zero changed rows fails with code 000000002 and is logged at SEVERE. A positive
            // count succeeds with code 000000000 and the count stays available through
            // setChangedNum.
            if(changedNum==0)
            {
                resObj.fail();
                resObj.setCode("000000002");
                resObj.setText("没有删除到数据库记录，请检查sql语句  useID="+useID+"  sql="+sql);
                AFlgLogger.writeLog(AFlgLogLvl.SEVERE, Log, LogParam+ resObj.getText());
            }
            else if(changedNum>0)
            {
                resObj.succ();
                resObj.setCode("000000000");
                resObj.setText("操作成功");
            }
            
            return resObj;
        }
        catch (SQLException e)
        {
            AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam+ AFUtility.getExceptionMsg(e, 's', -1));
            // On SQLException the statement and result set are released but the connection stays
            // open; any other exception reaches the caller unchanged.
            rlsDBSorce();
            return DAOUtil.solveSQLException(e, resObj, sql,DbType);
        }

    }
    
    /**
     * Uses the same single-statement cache as executeSQLNonQuery but returns the open ResultSet
     * itself as the value. That cursor is the shared Rs field, so the caller must read it before
     * any other method on this instance prepares a statement or calls rlsDBSorce.
     */
    public final DAOResObj executeSQLSelect(String sql,String useID,Object ...vals) throws Exception
    {
        boolean fineEnabled = AFlgLogger.canWrite(AFlgLogLvl.FINE, Log);
        if (fineEnabled) 
        {
            AFlgLogger.writeLog(AFlgLogLvl.FINE,
                                Log,
                                (LogParam +" sql=" + sql));
        }
        if(!IsConnected)
        {
           throw  new RuntimeException("在执行SQL语句之前请先建立连接");
        }
        if(sql == null)
        {
            throw new RuntimeException("SQL语句为空 ！");
        }
        DAOResObj resObj =null;
 
        sql = sql.trim();
  
        try
        {
            if(!sql.equals(BeforeSql))
            {
                BeforeSql = sql;
                // With different SQL the old result set is closed before its statement, so no
                // cursor outlives the statement it came from.
                if(Rs!=null)
                {
                    Rs.close();
                }
                if(Pstmt!=null)Pstmt.close();
                Pstmt = Conn.prepareStatement(sql);
            }
            if(Pstmt==null)
            {
                Pstmt = Conn.prepareStatement(sql);
            }
            else
            {
                Pstmt.clearParameters();
            }
            if(vals==null||vals.length==0)
            {
                Rs =  Pstmt.executeQuery();
            }
            else
            {
                setVals(Pstmt,vals);
                Rs =  Pstmt.executeQuery();
            }
            resObj = new DAOResObj();
            if(Rs != null)
            {
                resObj.succ();
            }
            else
            {
                resObj.fail();
            }
           resObj.setValue(Rs);
            return resObj;
        }
        catch (SQLException e)
        {
            AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam+ AFUtility.getExceptionMsg(e, 's', -1));
            rlsDBSorce();
            return DAOUtil.solveSQLException(e, resObj, sql,DbType);
        }

    }
    
    
    /**
     * Raw-SQL batched select: batchQuery runs sql with selectBySql and leaves Rs on the requested
     * batch. The cursor is returned unread for the caller to step through.
     */
    public final ResultSet executeSQLSelect(String sql,ABBatchInfo batchInfo,String useID) throws Exception
    {
        batchQuery(batchInfo,sql,OptBySqlEnum.selectBySql,null,null);
        return  Rs;
    
    }

    /**
     * Builds "select * from" the entity's table plus a condition and the ORDER BY text from
     * BatchInfoTools.getOrderS, or takes raw SQL for selectBySql, and executes it into Rs. Batch
     * numbers start at 0 with getCpB rows per batch. Batch 0 runs forward-only; later batches use
     * a scrollable cursor moved with absolute(start). Reading the rows is left to rs2DbValObj with
     * the page size as its limit.
     */
    public final void batchQuery(ABBatchInfo batchInfo, Object obj,OptBySqlEnum opt,String express, String useID) throws Exception
    {
       
        BaseDBO dbo = null;
        // For selectBySql obj is a SQL string, so dbo stays null and no entity SQL builder is
        // used.
        if(obj instanceof BaseDBO&& opt.compareTo(OptBySqlEnum.selectBySql)!=0)dbo = (BaseDBO) obj;
         
        boolean hasVals = false;
        int batchNo = batchInfo.getBNo();
        // 每页行数
        int pageSize = batchInfo.getCpB();
        String orderS = BatchInfoTools.getOrderS(batchInfo);
        String sql = null;
        String condStr = null;
        List vals = null;
        // Raw SQL runs exactly as given: no schema prefix, no ordering appended and no values
        // bound.
        if(opt.compareTo(OptBySqlEnum.selectBySql)==0&&obj instanceof String)
        {
            sql = (String) obj;
        }
        else
        {
            String tableName = DAOUtil.getTableName(obj);
            if (tableName == null)
            {
                 throw new IllegalArgumentException("输入的DBO参数不合法");
            }
            
            SqlDataBox sqlBox = null;
            switch (opt)
            {
            case insert:
                // Insert and update are rejected with IllegalArgumentException because only reads
                // can be paged.
                throw new IllegalArgumentException("批量查询不支持插入方式");
          
            case update:
                throw new IllegalArgumentException("批量查询不支持更新方式");
           
            case selectAll:
                sqlBox = dbo.getAllDBEOSql(DBName);
                break;
            case selectByCondition:
                // When the entity has no field values set, condition queries fall back to the
                // all-rows SQL; fuzzy queries below do the same.
                if(dbo.chkFieldsNotNull())
                {
                    sqlBox = dbo.getBEOListByCondition(DBName);
                }
                else
                {
                    sqlBox = dbo.getAllDBEOSql(DBName);
                }
                break;
                
            case selectByExpress:
                if(express != null)
                {
                    sqlBox = dbo.getBEOListByExpress(express, DBName);
                    // The expression SQL gets an empty value list, so hasVals may still become
                    // true below but then binds nothing.
                    sqlBox.setVals(new ArrayList());
                }
                else
                {
                    sqlBox = dbo.getAllDBEOSql(DBName);
                }
                break;
                
            case fuzzyQuery:
            {
                if(dbo.chkFieldsNotNull())
                {
                    sqlBox = dbo.getBEOListByFuzzyQuery(DBName);
                }
                else
                {
                    sqlBox = dbo.getAllDBEOSql(DBName);
                }
            }
            break;
            default: break;
            }
            // Reached when opt is a mode the switch does not handle, such as selectByKey, or a
            // builder returned null.
            if(sqlBox==null)
            {
                throw new IllegalArgumentException("输入参数不合法");
            }
            String strSql = sqlBox.getStrSql();
            vals = sqlBox.getVals();
            // The generated SQL is reduced to its condition part by Strings.getHolderCondition and
            // re-attached to a select built here, so the column list and the ordering come from
            // this method.
            condStr = Strings.getHolderCondition(strSql);
            if(DBName.trim().length()>0)tableName = DBName+"."+tableName;
            if(condStr!=null&&condStr.trim().length()>0)
            {
                sql = "select * from "+tableName+"   "+condStr+orderS;
                // With a condition present, the values from sqlBox are bound in list order to
                // placeholders 1, 2 and so on below.
                hasVals = true;
            }
            else
            {
                sql  = "select * from "+tableName+orderS;         //注意orsder需要放在表格名称的后里面
                                                                     //否则对数据库会解析出错
            }
        }
        if (batchNo == 0){
            
            
            try
            {
                // The first batch needs no scrolling, so a default forward-only statement replaces
                // Pstmt.
                Pstmt = Conn.prepareStatement(sql);
                if(hasVals)
                {
                    for(int i=0;i<vals.size();i++)
                    {
                        Pstmt.setObject(i+1,vals.get(i));
                    }
                }
                Rs =  Pstmt.executeQuery();
                // The fetch size hints the driver to bring about one batch of rows per round trip.
                Rs.setFetchSize(pageSize);
            }
            catch (Exception e)
            {
               e.printStackTrace();
               throw e;
            }
        }
        else{
            // 起始行
            int start = batchNo * pageSize;
            int end = batchNo * pageSize + pageSize - 1;
            if(end > batchInfo.getToL()){
                end = batchInfo.getToL();
            }
            
            try
            {
                // Example: batchNo 2 with getCpB 10 gives start 20. absolute(20) puts the cursor
                // on row 20, so the first next() in rs2DbValObj reads row 21 and, with limit 10,
                // rows 21 to 30 are read. Batch 0 starts before row 1 and reads rows 1 to 10.
                Pstmt = Conn.prepareStatement(sql,ResultSet.TYPE_SCROLL_INSENSITIVE,     ResultSet.CONCUR_READ_ONLY);
                if(hasVals)
                {
                    for(int i=0;i<vals.size();i++)
                    {
                        Pstmt.setObject(i+1,vals.get(i));
                    }
                }
                Rs =  Pstmt.executeQuery();
                Rs.setFetchSize(pageSize);
                Rs.absolute(start);
            }
            catch (Exception e)
            {
                // Later batches log the error and disconnect before rethrowing; the batch 0 path
                // above only prints the trace and rethrows.
                AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam + AFUtility.getExceptionMsg(e, 's', -1));
                disconnect();
               throw e;
            }
            
        }
        
    
    }
    
    /**
     * Binds each value with setObject at 1-based positions in array order; an empty array binds
     * nothing.
     */
    private static void setVals(PreparedStatement pstmt,Object vals[])
    throws SQLException 
    {
         for(int i=0;i<vals.length;i++)
         {
             pstmt.setObject(i+1, vals[i]);
         }
    }
    
     /**
      * Reads rows into DBValObj maps keyed by upper-case column name. Each value is converted by
      * DAOUtil.converterDBVal using the entity's field type for that column. A negative size means
      * no limit; otherwise at most size rows are read. The method returns a list, possibly empty,
      * or logs and rethrows.
      */
     private List<DBValObj> rs2DbValObj(ResultSet rs,int size,BaseDBO dbo) throws Exception
       {
           
           List<DBValObj> valObjs = new ArrayList<DBValObj>();
           boolean restrictedSize = false;
           if(size<0)
           {
               restrictedSize = false;
           }
           else
           {
               restrictedSize = true;
           }
           try
           {
               ResultSetMetaData rsmd = rs.getMetaData();
               while(rs.next())
               {
                   // Example: with size 3 the first three rows take size to 2, 1 and 0 and are
                   // kept, and the fourth takes it to -1 and breaks. By then rs.next() has already
                   // moved onto that fourth row.
                   if(!((--size)>=0||!restrictedSize))
                   {
                       break;
                   }
                   DBValObj valObj = new DBValObj();
                   for(int i=0;i<rsmd.getColumnCount();i++)
                   {
                       String columnName = rsmd.getColumnName(i+1);
                       columnName = columnName.toUpperCase();
                       Integer fType = dbo.getFieldType(columnName);
                       // Columns whose field type is -2 are left out of the value object entirely.
                       if(fType.intValue() != -2)
                       {
                            Object value = rs.getObject(columnName);
                            // The table-and-column label passed to the converter identifies the
                            // value being converted.
                            value =  DAOUtil.converterDBVal(dbo, value, DbType, fType,dbo.gainTableName()+"-"+columnName);
                           valObj.push(columnName,value);
                       }
                     
                   }
                  
                   valObjs.add(valObj);
               }
               
           }
           catch (Exception e)
           {
               AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, AFUtility.getExceptionMsg(e, 's', -1));
               e.printStackTrace();
               throw e;
           }
           return valObjs;
       }
     
     /**
      * Variant that fetches the entity's whole field-type map once and converts every column,
      * without the -2 skip. The value is read by the column name as the metadata reports it, and
      * only then upper-cased for the type lookup and the key. A column missing from the map passes
      * a null type to the converter.
      */
     private List<DBValObj> rs2DbValObjForNDBO(ResultSet rs,int size,BaseDBO dbo) throws Exception
     {
         
         Map<String,Integer> typeM = dbo.getFieldTypes();
         List<DBValObj> valObjs = new ArrayList<DBValObj>();
         boolean restrictedSize = false;
         if(size<0)
         {
             restrictedSize = false;
         }
         else
         {
             restrictedSize = true;
         }
         try
         {
             ResultSetMetaData rsmd = rs.getMetaData();
             while(rs.next())
             {
                 if(!((--size)>=0||!restrictedSize))
                 {
                     break;
                 }
                 DBValObj valObj = new DBValObj();
                 for(int i=0;i<rsmd.getColumnCount();i++)
                 {
                     String columnName = rsmd.getColumnName(i+1);

                     Object value = rs.getObject(columnName);
                     columnName = columnName.toUpperCase();
                     Integer fType = typeM.get(columnName);
                     value =  DAOUtil.converterDBVal(dbo, value, DbType, fType,dbo.gainTableName()+"-"+columnName);
                     valObj.push(columnName,value);
                     
                 }
                
                 valObjs.add(valObj);
             }
             
         }
         catch (Exception e)
         {
             AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, AFUtility.getExceptionMsg(e, 's', -1));
             e.printStackTrace();
             throw e;
         }
         return valObjs;
     }
    
     
     
     public final DAOResObj getAllBEO(BaseDBO obj,String useID) throws Exception
     {
        
         // The select-all SQL is built for the log only when FINE is enabled, so the string work
         // is skipped otherwise.
         boolean fineEnabled = AFlgLogger.canWrite(AFlgLogLvl.FINE, Log);
         if (fineEnabled) 
         {
             AFlgLogger.writeLog(AFlgLogLvl.FINE,
                                 Log,
                                 (LogParam +"useID:"+useID+" sql=" + obj.getAllDBEOSql(this.DBName).getStrSql()));
         }
         
         boolean isNeedDisConn= preAction();
         DAOResObj resObj = null;
         ResultSet rs = null;
         List<BaseDBO> results = new ArrayList<BaseDBO>();
         try
         {
             // With forLoop false, optBySql releases any earlier statement and result set before
             // preparing this one.
             rs = (ResultSet)optBySql(obj,OptBySqlEnum.selectAll,null,false);
             // All rows are read (limit -1) and each one becomes an entity through fillProperties
             // with a null target. The list is returned with success even when it is empty.
             List<DBValObj> vObjs = rs2DbValObj(rs,-1,obj);
             
             if (vObjs == null) 
             {
                 AFlgLogger.writeLog(AFlgLogLvl.INFO,
                                     Log,
                                     (LogParam + "没有找到数据"));
                 return DAOResObj.NoRecord;
             }
             for (int i = 0; i < vObjs.size(); i++)
             {
                 results.add((BaseDBO)obj.fillProperties(null, vObjs.get(i)));
             }
             resObj = new DAOResObj();
             resObj.setValue(results);
             resObj.succ();
             return resObj;
         }
         catch (Exception e)
         {
            
             AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam + AFUtility.getExceptionMsg(e, 's', -1));
             
             // The select-all SQL is built again only to give solveSQLException the statement
             // text.
             return DAOUtil.solveSQLException(e,resObj,obj.getAllDBEOSql(DBName).getStrSql(),DbType);
         }
         finally
         {
              if(isNeedDisConn)this.disconnect();
            
         }
       
     }
     
     
     public final DAOResObj getAllBEO(BaseDBO obj,ABBatchInfo batchInfo,String useID)throws Exception
     {
         
         List<BaseDBO> results = new ArrayList<BaseDBO>();
         boolean isNeedDisConn = preAction();
         DAOResObj resObj = null;
         try
         {
             // solveBatchInfo runs first with this DAO and selectAll; its failure result is
             // returned unchanged.
             resObj = BatchInfoTools.solveBatchInfo(batchInfo, obj, this,null,OptBySqlEnum.selectAll);
             
             if (!resObj.IsSucc())
             {
                 return resObj;
             }
             
             // A total of zero returns success with an empty list without running the paged query.
             if(batchInfo.getToL()==0)
             {
                 resObj.succ();
                 resObj.setValue(new ArrayList());
                 return resObj;
             }
                 // batchQuery leaves Rs on the requested batch, and at most getCpB rows are turned
                 // into entities.
                 batchQuery(batchInfo, obj, OptBySqlEnum.selectAll, null,null);
                 List<DBValObj> vObjs =
                     rs2DbValObj(Rs, batchInfo.getCpB(), obj);

                 if (vObjs == null)
                 {
                     AFlgLogger.writeLog(AFlgLogLvl.FINE,
                                         Log,
                                         (LogParam +"没有找到数据"));
                     return DAOResObj.NoRecord;
                 }

                 for (int k = 0; k < vObjs.size(); k++)
                 {
                     results.add((BaseDBO)obj.fillProperties(null,
                                                             vObjs.get(k)));
                 }
            resObj = new DAOResObj();
            resObj.succ();
            resObj.setValue(results);
            
            return resObj;
         }
         catch(Exception e)
         {
             AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam + AFUtility.getExceptionMsg(e, 's', -1));
             // The catch disconnects unconditionally, and finally disconnects again when this call
             // opened the connection, so disconnect must tolerate a second call.
             disconnect();
             return DAOUtil.solveSQLException(e, resObj,obj.getAllDBEOSql(DBName).getStrSql(), DbType);
         }
         finally
         {
              if(isNeedDisConn)disconnect();
            
         }
       
     }
    
    public final DAOResObj getBEOListByCondition4Loop(BaseDBO obj,
            String useID) throws Exception
        {
            // Closing the previous cursor lets optBySql reuse the prepared statement when the SQL
            // repeats. forLoop true also keeps a connection opened here open after the call;
            // closeLoop and disconnect end the loop.
            if(Rs!=null)
            {
                Rs.close();
                Rs = null;
            }
            return getBEOListByCondition(obj,useID,true);
        }
     
     
    public final DAOResObj getBEOListByCondition(BaseDBO obj,
                                                   String useID) throws Exception
        {
            return getBEOListByCondition(obj,useID,false);
        }
    
    /**
     * Uses the condition query when chkFieldsNotNull reports set fields, otherwise the all-rows
     * query. An empty result fails with code 000000002 and an empty list as value. Rows found give
     * success with code 000000000 and the entity list.
     */
    public final DAOResObj getBEOListByCondition(BaseDBO obj,
                                                   String useID,boolean forLoop) throws Exception
       {        
           
           
           
        boolean fineEnabled = AFlgLogger.canWrite(AFlgLogLvl.FINE, Log);
        if (fineEnabled) 
        {
            String sql = null;
            if(obj.chkFieldsNotNull())
            {
                sql = obj.getBEOListByCondition(DBName).getStrSql();
            }
            else
            {
                sql = obj.getAllDBEOSql(DBName).getStrSql();
            }
             AFlgLogger.writeLog(AFlgLogLvl.FINE,
                                 Log,
                                 (LogParam +"useID:"+useID+" sql=" + sql+" forLoop="+forLoop));

           
        }
        boolean isNeedDisCon = this.preAction();
        DAOResObj resObj = new DAOResObj();
        List<BaseDBO> results = new ArrayList<BaseDBO>();
        try
        {
            if(obj.chkFieldsNotNull())
            {
                // The result set goes into the shared Rs field, so a loop caller's next call can
                // close it before the statement is reused.
                Rs = (ResultSet)optBySql(obj,OptBySqlEnum.selectByCondition,null,forLoop);
            }
            else
            {
                Rs = (ResultSet)optBySql(obj,OptBySqlEnum.selectAll,null,forLoop);
            }
            // No row limit applies; every matching row becomes an entity.
            List<DBValObj> vObjs = rs2DbValObj(Rs,-1,obj);
            if (vObjs == null)
            {
                AFlgLogger.writeLog(AFlgLogLvl.INFO,
                                    Log,
                                    (LogParam + "没有找到数据"));

            }

            for (int i = 0; i < vObjs.size(); i++)
            {
                results.add((BaseDBO)obj.fillProperties(null, vObjs.get(i)));
            }
            if(results.size()==0)
            {
               
               
                resObj.setText("没有找到数据");
                resObj.setCode("000000002");
                resObj.setValue(results);
                resObj.fail();
                return resObj;
            }
           
            resObj.setValue(results);
            resObj.succ();
            resObj.setCode("000000000");
            resObj.setText("操作成功");
  
            return resObj;
        }
        catch (Exception e)
        {
            
            // This catch logs at INFO with the 'n' option, disconnects even in loop mode, and
            // passes the condition SQL text to solveSQLException in either branch.
            AFlgLogger.writeLog(AFlgLogLvl.INFO, Log, LogParam + AFUtility.getExceptionMsg(e,'n',-1));
            disconnect();
            return DAOUtil.solveSQLException(e, resObj,obj.getBEOListByCondition(DBName).getStrSql(), DbType);
        }
        finally
        {
            // In loop mode the connection is kept even when this call opened it; only non-loop
            // calls release a connection they opened.
            if(isNeedDisCon && (!forLoop))this.disconnect();
        }
       
       }
    
    public final DAOResObj getOneBEO(BaseDBO obj,String useID) throws Exception
    {
        return  getOneBEO(obj,useID,false);
    }
    
   
    public final DAOResObj getOneBEO4Loop(BaseDBO obj,String useID) throws Exception
    {
        // Same loop preparation as getBEOListByCondition4Loop: the cursor is closed so the key
        // query can reuse the cached statement.
        if(Rs != null)
        {
            Rs.close();
            Rs = null;
        }
        return  getOneBEO(obj,useID,true);
    }
    
    
    /**
     * Runs the key query and copies the first row into obj itself, by calling fillProperties with
     * obj as target, then returns obj as the value. Any further rows are read and converted but
     * ignored.
     */
    public final DAOResObj getOneBEO(BaseDBO obj,String useID,boolean forLoop) throws Exception
    {
     
         boolean fineEnabled = AFlgLogger.canWrite(AFlgLogLvl.FINE, Log);
         if (fineEnabled) 
         {
             AFlgLogger.writeLog(AFlgLogLvl.FINE,
                                 Log,
                                 (LogParam + " sql=" + obj.getOneDBEOSql(this.DBName).getStrSql()+" forLoop="+forLoop));
         }
         boolean isNeedDisCon = preAction();
        
         ResultSet rs = null;
         DAOResObj resObj = null;
         
         try
         {
             rs = (ResultSet)optBySql(obj,OptBySqlEnum.selectByKey,null,forLoop);
             List<DBValObj> vObjs = rs2DbValObj(rs,-1,obj);
             // No row sets code 000000002 and the text, with no value and without calling succ or
             // fail.
             if (vObjs.size() == 0)
             {
                 AFlgLogger.writeLog(AFlgLogLvl.INFO,
                                     Log,
                                     (LogParam + "没有找到数据"));
                 resObj = new DAOResObj();
                 resObj.setCode("000000002");
                 resObj.setText("没有找到数据");
                 return resObj;
             }
             obj.fillProperties(obj, vObjs.get(0));
             resObj =  new DAOResObj();
             resObj.setValue(obj);
             resObj.succ();
             return resObj;
         }
         catch(Exception e)
         {
             AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam+AFUtility.getExceptionMsg(e, 's', -1));
             disconnect();
             return DAOUtil.solveSQLException(e, resObj,obj.getOneDBEOSql(DBName).getStrSql(), DbType);
             
         }
         finally
         {
             if(isNeedDisCon && (!forLoop))this.disconnect();
         }
       
    }
    
    /**
     * Non-loop expression query: optBySql turns a null or blank expression into "1=1", so it then
     * runs the entity's expression SQL matching all rows. An empty result fails with code
     * 000000002 and an empty list; otherwise it succeeds with the entities.
     */
    public final DAOResObj getBEOListByExpression(BaseDBO obj,
                                                   String expression,
                                                   String useID) throws Exception
        {
        
            boolean fineEnabled = AFlgLogger.canWrite(AFlgLogLvl.FINE, Log);
            if (fineEnabled) 
            {
                AFlgLogger.writeLog(AFlgLogLvl.FINE,
                                    Log,
                                    (LogParam + " sql=" + obj.getBEOListByExpress(expression,DBName).getStrSql()));
            }
            boolean isNeedDisConn = preAction();
            ResultSet rs = null;
            DAOResObj resObj = null;
            List<BaseDBO> results = new ArrayList<BaseDBO>();
            try
            {
                rs = (ResultSet)optBySql(obj,OptBySqlEnum.selectByExpress,expression,false);
                List<DBValObj> vObjs = rs2DbValObj(rs,-1,obj);
                if (vObjs == null)
                {
                    AFlgLogger.writeLog(AFlgLogLvl.FINE,
                                        Log,
                                        (LogParam + "getBEOListByExpression没有找到数据"));

                }
                for (int i = 0; i < vObjs.size(); i++)
                {
                    results.add((BaseDBO)obj.fillProperties(null, vObjs.get(i)));
                }
                resObj = new DAOResObj();
                if (results.size() == 0) 
                {
                    resObj.setCode("000000002");
                    resObj.setText("没有找到数据");
                    resObj.setValue(results);
                    resObj.fail();
                }
                else
                {
                     resObj.setValue(results);
                       
                    resObj.succ();
                }
                   
                
                return resObj;


            }
            catch (Exception e)
            {                 
                AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam+AFUtility.getExceptionMsg(e, 's', -1));
                
                disconnect();
                return DAOUtil.solveSQLException(e, resObj,obj.getBEOListByExpress(expression,DBName).getStrSql(), DbType);
            }
            finally
            {
                if(isNeedDisConn)this.disconnect();
            }
           
        }
    
    
    /**
     * Central executor for entity operations. The switch asks the entity for SQL and values for
     * the given operation; a missing SQL returns 0 for insert, update and delete and -1 for the
     * queries. The SQL is stored in resultSql, the statement is prepared or reused, values are
     * bound in order, and the method returns Rs for queries or the update count as an Integer.
     */
    private final Object optBySql(BaseDBO dbo,OptBySqlEnum optEnum,String express,boolean forLoop) throws Exception
    {
        int noQueryResult=0;
        Object vs[] = null;
        boolean hasResultSet=false;
        boolean queryByCondition = false;
        Object queryConditionObjs[] = null;
        SqlDataBox sdb = null;
         switch(optEnum)
         {
         
         case insert:
             sdb = dbo.getInsertSql(DBName);
             if(sdb==null)
             {
                 return 0;
             }
             resultSql = sdb.getStrSql();
             
             // Insert and update accept a null value list and then bind nothing; delete calls
             // toArray on the list directly.
             if(sdb.getVals()!=null)      
             {
                 vs =   sdb.getVals().toArray();
             }
             break;
         case update:           
                sdb = dbo.getUpdateSql(DBName);
                if(sdb==null)
                {
                    return 0;
                }
                resultSql = sdb.getStrSql();
                if(sdb.getVals()!=null)
                {
                    vs =   sdb.getVals().toArray();
                }
                break;
         case delete:
             sdb = dbo.getDeleteSql(DBName);
             if(sdb==null)
             {
                 return 0;
             }
             resultSql = sdb.getStrSql();
             vs = sdb.getVals().toArray();
             break;
            
         // The all-rows query, like the expression query, binds no parameters.
         case selectAll:
             sdb = dbo.getAllDBEOSql(DBName);
             if(sdb==null)
             {
                 return -1;
             }
             resultSql = sdb.getStrSql();
             hasResultSet = true;
             break;
             
         case selectByKey:
             sdb = dbo.getOneDBEOSql(DBName);
             if(sdb==null)
             {
                 return -1;
             }
             resultSql = sdb.getStrSql();
             queryConditionObjs = sdb.getVals().toArray();
             hasResultSet = true;
             break;
         case selectByCondition:
             sdb = dbo.getBEOListByCondition(DBName);
             if(sdb==null)
             {
                 return -1;
             }
             resultSql = sdb.getStrSql();
             queryConditionObjs = sdb.getVals().toArray();
             queryByCondition = true;
             hasResultSet = true;
             break;         
         case selectByExpress:
             if(express==null||express.trim().length()==0)
             {
                 // Example: an expression of "  " becomes "1=1", so the built SQL matches every
                 // row.
                 express = "1=1";
             }
             sdb = dbo.getBEOListByExpress(express,DBName);
             if(sdb==null)
             {
                 return -1;
             }
             resultSql = sdb.getStrSql();
             hasResultSet = true;
             break;
             
         case fuzzyQuery:
            sdb = dbo.getBEOListByFuzzyQuery(DBName);
            if(sdb==null)
            {
                return -1;
            }
            resultSql = sdb.getStrSql();
            queryConditionObjs = sdb.getVals().toArray();          
            queryByCondition = true;
            hasResultSet = true;
            break; 
            
         default:break;
        }
 
         // Only the first occurrence of the class simple name is replaced. If the SQL names class
         // Order and gainTableName returns ORD_T, that first Order becomes ORD_T and any later
         // occurrence stays.
         if(dbo.gainTableName()!=null)
         {
             // 将SQL中的类名替换为实际表名
             resultSql = Strings.replaceFirstStr(resultSql,dbo.getClass().getSimpleName(),dbo.gainTableName());
         }

         // Outside loop mode the previous statement and result set are always released and the
         // statement is prepared anew.
         if(!forLoop)
         {
             rlsDBSorce();
             Pstmt = Conn.prepareStatement(resultSql);
             BeforeSql = resultSql;
         }
         else
         {
             // Loop mode has three cases. With no cached statement it prepares one. With the same
             // SQL it reuses the statement. With different SQL it releases the old resources and
             // prepares again.
             boolean isOldSql = false;
             if(resultSql.equals(BeforeSql))
             {
                 isOldSql = true;
             }
             if(Pstmt == null)
             {
                 Pstmt = Conn.prepareStatement(resultSql);
                 BeforeSql = resultSql;
             }
             else if(isOldSql)
             {
                 // Reuse closes the previous cursor and clears old parameter values before new
                 // ones are bound.
                 if(Rs!=null)Rs.close();
                 Pstmt.clearParameters();
             }
             else
             {
                 rlsDBSorce();
                 Pstmt = Conn.prepareStatement(resultSql);
                 BeforeSql = resultSql;
             }
         }       //注意先释放资源，在生成
         
         
         if(hasResultSet)
         {
             // Key, condition and fuzzy queries bind their values here; the all-rows and
             // expression queries leave this array null.
             if(queryConditionObjs!=null)
             {
                 for(int i=0;i<queryConditionObjs.length;i++)
                 {
                     Pstmt.setObject(i+1, queryConditionObjs[i]);
                 }
             }
             // The cursor is stored in Rs as well as returned, so callers and the batch helpers
             // read the same shared result set.
             Rs = Pstmt.executeQuery();
             
             return  Rs;
         }
         else
         {
            //进行参数的设定
             if(vs!=null)
             {
                 for(int i=0;i<vs.length;i++)
                 {
                     Pstmt.setObject(i+1,vs[i]);
                 }
             }
             // DML returns the driver's update count, which doSql then compares with 1.
             noQueryResult = Pstmt.executeUpdate();
             return noQueryResult;
         }
       
    }
    
    /**
     * Counts rows for the same modes the batched readers use. It builds "SELECT count(*) FROM" the
     * optionally schema-prefixed table plus the condition part of the entity's SQL and binds the
     * entity's values. It returns the count as the value with success. A null obj skips the
     * database and returns failure.
     */
    public final DAOResObj getTotalNum(BaseDBO obj, String express, OptBySqlEnum opt) throws Exception
    {
        String tableName = null;
        DAOResObj resObj = null;
        if (obj instanceof BaseDBO)
        {
            tableName = obj.gainTableName();
            if (tableName == null)
            {
                // Without a mapped table name, the class simple name is used as the table.
                tableName = obj.getClass().getSimpleName();
            }
            String conditionStr = null;
            List vals = new ArrayList<Object>();
            SqlDataBox sqlBox = null;
            String strSql = "";
            switch (opt)
            {
            case selectAll:
                conditionStr = null;
                break;
            case selectByCondition:
                if (obj.chkFieldsNotNull())
                {
                    sqlBox = obj.getBEOListByCondition(DBName);
                    strSql = sqlBox.getStrSql();
                    vals = sqlBox.getVals();
                    conditionStr = Strings.getHolderCondition(strSql);
                }
                else
                {
                    conditionStr = null;
                }
                break;
            case selectByExpress:
                if (express != null)
                {
                    // For an expression, vals stays the empty list created above, so nothing is
                    // bound.
                    sqlBox = obj.getBEOListByExpress(express, DBName);
                    strSql = sqlBox.getStrSql();
                    conditionStr = Strings.getHolderCondition(strSql);
                } 
                else
                {
                    conditionStr = null;
                }
                break;
            case fuzzyQuery:
                if(obj.chkFieldsNotNull())
                {
                    sqlBox = obj.getBEOListByFuzzyQuery(DBName);
                    strSql = sqlBox.getStrSql();
                    vals = sqlBox.getVals();
                    conditionStr = Strings.getHolderCondition(strSql);
                }
                else
                {
                    conditionStr = null;
                }
                break;
            default:
                ;
                break;
            }
            if (DBName != null && DBName.trim().length() > 0)
            {
                tableName = DBName + "." + tableName;
            }
            String resultSql = null;
            boolean isNeedDisConn = preAction();
            try
            {
                if (conditionStr != null)
                {
                    // Example: DBName APP, table ORD_T and condition text C give "SELECT count(*)
                    // FROM APP.ORD_T C"; with no condition the text ends after the table name.
                    resultSql = "SELECT count(*) FROM " + tableName + " "
                        + conditionStr;
                    Pstmt = Conn.prepareStatement(resultSql);
                    for (int i = 0; i < vals.size(); i++)
                    {
                        Pstmt.setObject(i + 1, vals.get(i));
                    }
                    Rs = Pstmt.executeQuery();
                }
                else
                {
                    resultSql =  "SELECT count(*) FROM " + tableName;
                    Pstmt = Conn.prepareStatement(resultSql);
                    Rs = Pstmt.executeQuery();
                }
                
                 resObj = new DAOResObj();
                 if(Rs!=null)
                 { 
                     // A count query returns one row, so a single next() reaches it. The int is
                     // passed through DefaultConvert.converterDBVal before being cast back to
                     // Integer.
                     Rs.next();
                     int num = (Integer) DefaultConvert.converterDBVal(Rs.getInt(1),15);
                     resObj.setValue(num);
                     resObj.succ();
                     return resObj;
                 }
                 else
                 {
                     resObj.fail();
                     return resObj;
                 }
            }
            catch (Exception e) 
            {
                AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam + AFUtility.getExceptionMsg(e, 's', -1));
                
                // Errors disconnect at once; finally may disconnect again when this call opened
                // the connection.
                disconnect();
                return DAOUtil.solveSQLException(e, resObj, resultSql, DbType);
            }
            finally
            {
                if(isNeedDisConn)disconnect();
            }
      
        }
        resObj = new DAOResObj();
        resObj.fail();
        return resObj;
    }
    
    
  
    
    /**
     * Non-paged fuzzy read: it uses the fuzzy SQL when fields are set and the all-rows SQL
     * otherwise. Every row becomes an entity, and the call succeeds even when the list is empty.
     */
    public final DAOResObj getBEOListByFuzzyQuery(BaseDBO dbo,String useID) throws Exception
    {
        boolean isNeedDisConn = preAction();
        List<BaseDBO> results = new ArrayList<BaseDBO>();
        DAOResObj resObj = null;
        try
        {
            if(dbo.chkFieldsNotNull())
            {
                Rs = (ResultSet)optBySql(dbo,OptBySqlEnum.fuzzyQuery,null,false);
            }
            else
            {
                Rs = (ResultSet)optBySql(dbo,OptBySqlEnum.selectAll,null,false);
            }
           
            List<DBValObj> vObjs = rs2DbValObj(Rs,-1,dbo);
                
            if(vObjs==null)
            {
                AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, LogParam+"没有找到数据");
            }
            for(int i=0;i<vObjs.size();i++)
            {
                results.add((BaseDBO)dbo.fillProperties(null, vObjs.get(i)));
            }
        
            resObj = new DAOResObj();
            resObj.succ();
            resObj.setValue(results);
            return resObj;
        }
        catch (Exception e)
        {
            AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam + AFUtility.getExceptionMsg(e, 's', -1));
            disconnect();
            return DAOUtil.solveSQLException(e, resObj,dbo.getBEOListByFuzzyQuery(DBName).getStrSql(), DbType);
        }
        finally
        {
            if(isNeedDisConn)disconnect();
          
        }
       
    }
    
    
  
    
    public final DAOResObj getBEOListByFuzzyQuery(BaseDBO dbo,ABBatchInfo batchInfo,String useID) throws Exception
    {
        List<BaseDBO> results = new ArrayList<BaseDBO>();
        boolean isNeedDisConn = preAction();
        DAOResObj resObj = null;
        try
        {
            // solveBatchInfo prepares paging for the fuzzy mode; a failure is returned with an
            // empty list as value.
            resObj = BatchInfoTools.solveBatchInfo(batchInfo, dbo, this,null,OptBySqlEnum.fuzzyQuery);
            if (!resObj.IsSucc())
            {
                resObj.setValue(new ArrayList());
                return resObj;
            }
            
            if(batchInfo.getToL()==0)
            {
                resObj.succ();
                resObj.setValue(new ArrayList());
                return resObj;
            }
                // At most one batch of getCpB rows, starting at the batch position, is converted
                // to entities.
                batchQuery(batchInfo, dbo, OptBySqlEnum.fuzzyQuery, null,null);
                List<DBValObj> vObjs =
                    rs2DbValObj(Rs, batchInfo.getCpB(), dbo);

                if (vObjs == null)
                {
                    AFlgLogger.writeLog(AFlgLogLvl.FINE,
                                        Log,
                                        (LogParam +"没有找到数据"));
                }

                for (int k = 0; k < vObjs.size(); k++)
                {
                    results.add((BaseDBO)dbo.fillProperties(null,
                                                            vObjs.get(k)));
                }
          
            // A fresh result replaces the one from solveBatchInfo, so the caller gets success and
            // the list, empty or not.
            resObj = new DAOResObj();
            resObj.succ();
            resObj.setValue(results);
            return resObj;
            
        }
        catch(Exception e)
        {
            AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam + AFUtility.getExceptionMsg(e, 's', -1));
            disconnect();
            return   DAOUtil.solveSQLException(e, resObj,dbo.getBEOListByFuzzyQuery(DBName).getStrSql() + "--batch", DbType);
        }
        finally
        {
             if(isNeedDisConn)disconnect();
           
        }
       
    }
    
    public final DAOResObj getBEOListByCondition(BaseDBO obj,ABBatchInfo batchInfo,String useID)throws Exception
    {
        List<BaseDBO> results = new ArrayList<BaseDBO>();
        boolean isNeedDisConn = preAction();
        DAOResObj resObj = null;
        try
        {
            // solveBatchInfo prepares paging for the condition mode; a failure is returned with an
            // empty list as value.
            resObj = BatchInfoTools.solveBatchInfo(batchInfo, obj, this,null,OptBySqlEnum.selectByCondition);
            if (!resObj.IsSucc())
            {
                resObj.setValue(new ArrayList());
                return resObj;
            }
            // The total and the paging data are taken from the batch info returned in resObj's
            // value, not from the caller's object as in the other batched readers.
            batchInfo = (ABBatchInfo) resObj.getValue();
        
            // A zero total returns resObj, which still carries the success state from
            // solveBatchInfo, with an empty list as value.
            if(batchInfo.getToL()==0)
            {
                resObj.setValue( new ArrayList());
                return resObj;
            }
            batchQuery(batchInfo, obj, OptBySqlEnum.selectByCondition, null,null);
            List<DBValObj> vObjs =
                    rs2DbValObj(Rs, batchInfo.getCpB(), obj);

                if (vObjs == null)
                {
                    AFlgLogger.writeLog(AFlgLogLvl.FINE,
                                        Log,
                                        (LogParam +"没有找到数据"));
                }

                for (int k = 0; k < vObjs.size(); k++)
                {
                    results.add((BaseDBO)obj.fillProperties(null,
                                                            vObjs.get(k)));
                }
                
                // An empty page fails with code 000000002. The value then still holds the batch
                // info from solveBatchInfo, not a list.
                if(results.size()==0)
                {
                    resObj.setCode("000000002");
                    resObj.setText("没有找到数据");
                    resObj.fail();
                   
                }
                else
                {

                    resObj.setValue(results);

                    resObj.succ();
                    resObj.setCode("000000000");
                    resObj.setText("查询成功");
                }
                return resObj;
              
            }
        catch(Exception e)
        {
             
             AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam+AFUtility.getExceptionMsg(e, 's', -1));          
             disconnect();
             return DAOUtil.solveSQLException(e, resObj,obj.getBEOListByCondition(DBName).getStrSql() + "--batch", DbType);
        }
        finally
        {
             if(isNeedDisConn)disconnect();
        }
        
      
    }
    
    
    public final DAOResObj getBEOListByBatch(BaseDBO obj,ABBatchInfo batchInfo,String useID)throws Exception
    {
        List<BaseDBO> results = new ArrayList<BaseDBO>();
        boolean isNeedDisConn = preAction();
        DAOResObj resObj = null;
        try
        {
            // Same condition-mode paging as getBEOListByCondition with batch info, but the total
            // is read from the caller's batchInfo.
            resObj = BatchInfoTools.solveBatchInfo(batchInfo, obj, this,null,OptBySqlEnum.selectByCondition);
            
            if (!resObj.IsSucc())
            {
                return resObj;
            }
            if(batchInfo.getToL()==0)
            {
                resObj.succ();
                resObj.setValue(new ArrayList());
                return resObj;
            }
            batchQuery(batchInfo, obj, OptBySqlEnum.selectByCondition, null,null);
            List<DBValObj> vObjs =
                    rs2DbValObj(Rs, batchInfo.getCpB(), obj);

                if (vObjs == null)
                {
                    AFlgLogger.writeLog(AFlgLogLvl.FINE,
                                        Log,
                                        (LogParam +"没有找到数据"));
                }

                for (int k = 0; k < vObjs.size(); k++)
                {
                    results.add((BaseDBO)obj.fillProperties(null,
                                                            vObjs.get(k)));
                }
                
                // The code and text set for an empty page are overwritten just below, so an empty
                // page still returns success, code 000000000 and an empty list.
                if(results.size()==0)
                {
                    resObj.setCode("000000002");
                    resObj.setText("没有找到数据");                   
                }
                resObj.succ();
                resObj.setCode("000000000");
                resObj.setText("查询成功");
                resObj.setValue(results);
                return resObj;
              
          
           
        }
        catch(Exception e)
        {

           AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam + AFUtility.getExceptionMsg(e, 's', -1)); 
           disconnect();
           return DAOUtil.solveSQLException(e, resObj,obj.getBEOListByCondition(DBName).getStrSql(), DbType);
        }
        finally
        {
             if(isNeedDisConn)disconnect();
        }
        
       
    }
   
    
    
    
    
    
    
    public final DAOResObj getBEOListByExpression(BaseDBO obj,
                                                  String expression,ABBatchInfo batchInfo,
                                                  String useID) throws Exception
    {
        List<BaseDBO> results = new ArrayList<BaseDBO>();
        boolean isNeedDisConn = preAction();
        DAOResObj resObj = null;
      
        try
        {
            // This log line is written without a level check, so the expression SQL is built on
            // every call.
            AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, LogParam+">>"+useID+"sql="+obj.getBEOListByExpress(expression, DBName).getStrSql());
            resObj = BatchInfoTools.solveBatchInfo(batchInfo, obj, this,expression,OptBySqlEnum.selectByExpress);
            // A failing solveBatchInfo is reported as no data: code 000000002 with an empty list.
            if(!resObj.IsSucc())
            {
                resObj.setValue(new ArrayList());
                resObj.setCode("000000002");
                resObj.setText("没有找到数据");
                return resObj;
            }
           
            
            // A zero total returns resObj in whatever state solveBatchInfo left it, with an empty
            // list as value.
            if(batchInfo.getToL()==0)
            {
                resObj.setValue(new ArrayList());
                return resObj;
            }
            // The expression SQL gets an empty value list inside batchQuery, so only its ordering
            // and positioning apply here.
            batchQuery(batchInfo, obj, OptBySqlEnum.selectByExpress,expression,null);
            List<DBValObj> vObjs =
                    rs2DbValObj(Rs, batchInfo.getCpB(), obj);

                if (vObjs == null)
                {
                    AFlgLogger.writeLog(AFlgLogLvl.FINE,
                                        Log,
                                        (LogParam +"没有找到数据"));
                }

                for (int k = 0; k < vObjs.size(); k++)
                {
                    results.add((BaseDBO)obj.fillProperties(null,
                                                            vObjs.get(k)));
                }

                resObj.succ();
                resObj.setCode("000000000");
                resObj.setText("查询成功");
                resObj.setValue(results);
                return resObj;

        }
        catch(Exception e)
        {
           AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam +AFUtility.getExceptionMsg(e, 's', -1));
           disconnect();
           return DAOUtil.solveSQLException(e, resObj,obj.getBEOListByExpress(expression, DBName).getStrSql(), DbType);
        }
        finally
        {
             if(isNeedDisConn)disconnect();
 
        }
      
    }
    

    /**
     * Implementations must set Conn and IsConnected, because preAction, the executeSQL methods and
     * beginWork depend on both.
     */
    public  abstract void connect();// 实例化数据库连接
    
    /**
     * Clears any earlier rollback mark and does nothing more if a transaction is already open.
     * Otherwise it needs an open connection and switches auto-commit off; without one it logs and
     * throws RuntimeException. IsTx is set before setAutoCommit, so a failure there is only
     * printed and the flag stays on.
     */
    public final synchronized void beginWork()
    {
        if(HasRollBack)HasRollBack = false;
        if (isTx()) {
            return;
        }
        AFlgLogger.writeLog(AFlgLogLvl.FINE,
                            Log,
                            LogParam + "开启事务");
        if (Conn != null && IsConnected)
        {
            IsTx = true;
            try
            {
                Conn.setAutoCommit(false);
            }
            catch (SQLException e)
            {
                e.printStackTrace();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log,
                                LogParam +"dao.beginWork()开始事务之前，请先建立连接");
            throw new RuntimeException("开始事务之前，请先建立连接");
        }

    }

    /**
     * Outside a transaction it only logs and returns. A failing commit is followed by a rollback
     * attempt; neither failure reaches the caller, and IsTx stays set until endWork.
     */
    public final void commit()
    {
        if(!isTx())
        {
            AFlgLogger.writeLog(AFlgLogLvl.ERROR,Log,LogParam + "提交事务之前请开启事务!!!");
            if(!IsConnected)
            {
                AFlgLogger.writeLog(AFlgLogLvl.ERROR,Log,LogParam +"没有建立连接");
            }
            return;
        }
        try
        {
           
            AFlgLogger.writeLog(AFlgLogLvl.ERROR,Log,LogParam +"提交事务");
            Conn.commit();
            
        }
        catch (SQLException e)
        {
            
            e.printStackTrace();
            try
            {
                Conn.rollback();
            }
            catch (SQLException e1)
            {                 
                AFlgLogger.writeLog(AFlgLogLvl.ERROR,Log,LogParam +"提交事务失败");
                e1.printStackTrace();
            }
           
        }
    
    }
    
    /**
     * Marks the open transaction as rolled back so endWork skips its commit, then rolls back
     * whenever connected, even outside a transaction. Without a connection it only logs.
     */
    public final void rollback()
    {
        if (isTx()&&!HasRollBack) {
            HasRollBack = true;

        }
        AFlgLogger.writeLog(AFlgLogLvl.FINE,
                            Log,
                            LogParam +"回滚事物");
        if(IsConnected&&Conn!=null)
        {
            try
            {
            
                Conn.rollback();
            }
            catch (SQLException e)
            {
                
                AFlgLogger.writeLog(AFlgLogLvl.ERROR,
                                    Log,
                                    LogParam+AFUtility.getExceptionMsg(e, 's', -1));
            }
            return;
        }
       
        AFlgLogger.writeLog(AFlgLogLvl.ERROR,Log,LogParam +"回滚事务之前请建立连接!!!");
       
    }
    
    
    /**
     * Commits unless rollback was called, then in every case clears IsTx and restores auto-commit.
     * It finally releases the statement and result set and returns rlsDBSorce's 1 or -1. The
     * connection stays open for the caller or disconnect.
     */
    public final int endWork()
    {
        try
        {
            if(HasRollBack)
            {
                HasRollBack = false;
            }
            else
            {
                commit();
                AFlgLogger.writeLog(AFlgLogLvl.FINE, Log, LogParam+"结束事务");
            }
        }
        finally
        {
            IsTx = false;
            try
            {
                if(Conn != null && IsConnected)Conn.setAutoCommit(true);
            }
            catch (SQLException e)
            {
                AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam+AFUtility.getExceptionMsg(e, 's', -1));
            }
        }
        
        int rc =  rlsDBSorce();
        return rc;
    }
    
    /**
     * Closes Rs, then Pstmt, and nulls each one after closing. It returns 1, or -1 on the first
     * failure, which leaves the remaining resource as it was. The connection and BeforeSql are not
     * touched.
     */
    public int rlsDBSorce()
    {
        
        try
        {
            if(Rs != null)
            {
                Rs.close();
                Rs = null;
            }
            if(Pstmt!=null)
            {
                Pstmt.close();
                Pstmt=null;
            }
        } catch (Exception e) {
           
            e.printStackTrace();
            AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log,
                        "释放数据库资源异常 JndiName=" + JndiName);
              if (AFlgLogger.canWrite(AFlgLogLvl.FINE, Log))
              {
                  AFlgLogger.writeLog(AFlgLogLvl.FINE, Log,
                                      AFUtility.getExceptionMsg(e,'N',-1));
                
              }
           return -1;
        } 
        if (AFlgLogger.canWrite(AFlgLogLvl.FINE, Log))
        {
            AFlgLogger.writeLog(AFlgLogLvl.FINE, Log,
                                "释放连接jndi=" + JndiName);
        }
        return 1;
    }
    
    public boolean IsConnected()
        {
            return IsConnected;
        }

        /**
         * Called from finally blocks and catch paths, sometimes twice in one method call, so
         * implementations must cope with being called repeatedly.
         */
        public abstract void disconnect();// 释放数据库资源

    @Override
    protected final void finalize()
    {
        // Garbage collection of the DAO triggers disconnect.
        disconnect();
    }
    
    //暂时废弃
    private final DAOResObj coreOpr(BaseDBO obj,String useID,OptBySqlEnum optEnum,String express,boolean forLoop) throws Exception
    {
        // Same flow and result codes as doSql, except that it first closes the current result set
        // and puts the enum's name into the failure text.
        if(Rs!=null)
        {
            Rs.close();
            Rs = null;
        }
        boolean isNeedDisConn = false;
        DAOResObj resObj = null;
        try
        {
        
            isNeedDisConn = preAction();
            resObj = null;
            int changedNum = (Integer)optBySql(obj,optEnum,null,forLoop);
            resObj = new DAOResObj();
            resObj.setChangedNum(changedNum);
            if(changedNum==1)
            {
                resObj.succ();
                resObj.setCode("000000000");
                resObj.setText("操作成功");
            }
            else
            {
                resObj.fail();
                resObj.setText(optEnum+"操作失败，请检查sql语句  useID="+useID+"  sql="+resultSql);
                if(optEnum.equals(OptBySqlEnum.update))
                {
                    resObj.setCode("000000002");
                }
                else
                {
                    resObj.setCode("000000001");
                }
            }
            AFlgLogger.writeLog(AFlgLogLvl.SEVERE, Log, LogParam+ resObj.getText());
            return resObj;
        }
        catch (Exception e)
        {
           
            AFlgLogger.writeLog(AFlgLogLvl.ERROR, Log, LogParam + AFUtility.getExceptionMsg(e, 's', -1));
            return DAOUtil.solveSQLException(e, resObj, resultSql,DbType);
        }
        finally
        {
            if(isNeedDisConn)disconnect();
        }
       
    }
    
    /**
     * forLoop true lets optBySql reuse the statement when the insert SQL repeats. doSql still
     * disconnects a connection it opened, so the reuse only lasts while the caller or a
     * transaction keeps the connection open.
     */
    public DAOResObj addForLoop(BaseDBO obj,String useID) throws Exception
    {
        return doSql(obj,useID,OptBySqlEnum.insert,"插入",true);
    }
    
    /**
     * Update counterpart of addForLoop, with the same statement reuse and the same dependence on a
     * connection that stays open.
     */
    public DAOResObj updateForLoop(BaseDBO obj,String useID) throws Exception
    {
        return doSql(obj,useID,OptBySqlEnum.update,"更新",true);
    }

    public DAOResObj addOrUpdate(BaseDBO obj, String useID) throws Exception
    {
        // Always throws RuntimeException; no insert or update is attempted.
        throw new RuntimeException("暂不支持测功能!");
    }
}
