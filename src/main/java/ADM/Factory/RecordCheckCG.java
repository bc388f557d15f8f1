/*
 * Shared string constants naming the keys and type codes for record-check data: result objects,
 * check type, employee and date entries, batch results, table updates and emergency checks.
 * Callers look data up by these exact strings, so each value must stay unchanged and distinct from
 * the others.
 */
package ADM.Factory;

public class RecordCheckCG {

  public static final String RC_INFO_KEY="11110001RCInfo";	 //记录查询返回结果对象的好格式
  
  public static final String RC_FNIDS_KEY = "10110001RCFncLst"; //记录查询返回结果对象
  
  public static final String RC_UID_KEY = "RC_Type"; //修改检查列的检查类型
  /**
   * The two values below are the codes expected under the RC_UID_KEY entry.
   */
  public static final String RC_UDT_KEY = "U"; //更新
  public static final String RC_Chk_KEY = "C"; //检查
  
  public static final String RC_RCD_EMP_KEY = "OpertEmpID"; //记录员工的关键字
  public static final String RC_Chk_EMP_KEY = "checkEmpID";//检查人员ID
  public static final String RC_RCD_DATE_KEY = "RcdDate";  //记录检查的时间
  
  public static final String RC_TRN_INFO_TYPE = "RCUpdat";
 
  /**
   * RC_TRN_INFO_TYPE and RC_TRAN_INFO_KEY hold different strings.
   */
  public static final String RC_TRAN_INFO_KEY = "RcdCheck_Info";
  
  public static final String RC_MORE_RCDATA_KEY = "MoreRcData";//其他检查结果

  public static final String RC_MORE_RCDATA_NUM_KEY = "MoreRcDtNum";//其他检查结果数量
  /**
   * These batch keys share the "100000RC_" prefix and differ only after it.
   */
  public static final String RC_BACTH_RESULT_KEY = "100000RC_BACTH_RESULT_KEY";//检查结果
  public static final String RC_BACTH_RESULT_YWLB_KEY="100000RC_BACTH_YWLBRESULT_KEY";//ywlb的检查结果
  public static final String RC_BATCH_RESLUT_LST_KEY="100000RC_BACTH_lST_KEY";
  public static final String RC_IF_BATCH_KEY="ifBatchCheck";
  public static final String RC_UPDT_UCS_KEY = "Update_UCS";
  public static final String RC_UPDT_TABLE_USECODE="UpdateTableUseCode";
  public static final String RC_UPDT_TABLE_LIST_DATA="UpdateTableList";
  public static final String RC_BATCH_SYSCODE_KEY="BatchSysCode";
  
  //应急信息检查
  public static final String RC_YINGJI_CHECK_KEY = "YINGJICHECK";
  /**
   * Flag key used alongside RC_YINGJI_CHECK_KEY.
   */
  public static final String RC_YINGJI_CHECK_FLG_KEY = "YINGJIFLG";
  public static final String RC_IF_BATCH_LST="100000RC_IF_BATN";
}
