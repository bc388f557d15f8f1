package ADM.pi;

import ADM.ViewDes.Chart.data.ChartData;
import ADM.ViewDes.UBShowItem;
import ADM.ViewDes.UBVDCtl;
import ADM.ViewDes.UBVDGUItable;
import ADM.ViewDes.UBVDGUItree;
import ADM.ViewDes.UBVDUCV;
import ADM.ViewDes.UBVDWV;
import ADM.po.AFBindingData;
import ADM.po.AFShowData;

import AF.po.AFpoYearCalendaryData;
import AF.pub.UBExcObj;
import AF.rf.AFfrObjFactory;

import bt.BTErrMsgs;
import bt.BTMsgIcon;
import bt.BTTreeCheckMode;

import java.util.List;

import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import sgi.basePi.ABTreeElement_I;

/**
 * UC控制器
 */
@SuppressWarnings({ "rawtypes", "deprecation" })
public interface AFpiUCService_I {
	
	/**
	 * 初期画面
	 * @return
	 */
	public Composite getScreen(Composite favoriteCps,UBVDWV view) throws Exception;
	
	/**
	 * 得到显示界面
	 * @return 得到显示界面
	 */
	public Composite getScreen(char forMod,Composite favoriteCps,UBVDWV view) throws Exception;
	
	/**
	 * 更新入力数据
	 * @param wv Name
	 * @param ctl name
	 * @param obj 入力数据
	 */
	public void updataTreeInputData(String wv,String ctl,Object obj);
	
	/**
	 * 刷新树
	 */
	public void refreshTree(String wv,String ctl) ;
	
	 /**
     * 机能:删除树的根节点
     * @param wvName
     * @param ctlName
     * @param obj
     */
	public void deleteRoot(String wvName,String ctlName,ABTreeElement_I obj) ;
	
	/**
     * 机能:更新画面元素 表格类
     * @param wvName
     * @param ctlName
     * @param obj
     */
	public void updataTableInputData(String wvName,String ctlName,Object obj);
	
	 /**
     * 机能:表格的数据更新刷新
     * @param ctlName 对象
     */
    public void upDataTable(String ctlName);
    
    /**
     * 机能:更新表格结构
     * @param gdes 结构
     */
    public void updataTableDes(UBVDGUItable gdes);
    
    /**
     * 机能:更新树结构
     * @param gdes 结构
     */
    public void updataTreeDes(UBVDGUItree gdes);
    
    /**
	 * 机能:控件配置数据得到
     * @param wvName
     * @param ctlName
     * @return 控件配置数据
     */
	public UBVDCtl getCtlDesByUseCode(String wvName,String ctlName);
	
	/**
     * 机能:控件配置数据得到
     * @param wvName
     * @param ctlName
     * @return 控件配置数据
     */
    public UBShowItem getCtlInfoByUseCode(String wvName,String ctlName) ;
    
    /**
	 * 表格刷新
	 * @param wvName
	 * @param ctlName
	 */
	public void refreshTable(String wvName,String ctlName);
	
	public UBVDUCV getMainUCV() ;
	
	public Shell getMainShell() ;
	
	public Composite getMainCpm();
	
	public Display getDisplay() ;
	
	public UBWVinfo getWVinfo(String wvCode) ;
	
	public void changeTabItem(String itmName)  throws Exception;
	
	/**
	 * 树型框打开
	 * @param ctlName
	 */
	public void setFoldExp(String ctlName,boolean op) ;
	
	public Object gainData(String funName);
	
	public void putData(String funName,Object obj);
	
	/**
	 *	全局 当前状态 设定
	 * @param type
	 */
	public void setProcessorType(char type);

	public void setProcessorTypeToNormal();
	
	public void changeWindowShowData(String wv,List<AFShowData> list) throws Exception ;
	
	public UBVDWV getWVwithNewData(String wvName,List<AFShowData> list) throws Exception ;
	
	/**
	 * 画面：创建
	 * @param screen:
	 * @param wv:
	 * @return
	 * @throws Exception 
	 */
	public  Composite creatWV(Composite screen, UBVDWV wv) throws Exception;

	public void reDrawAlterantedWV(UBVDWV wv) throws Exception;

	public void reDrawWV(UBVDWV wv) throws Exception;
	
	public void refreshWV(String wvName);
	
	public void refreshWVbyData(String wvName);
	
	public void cutSomeCtl(String wvName,String[] ctls,boolean enabled);
	
	/**
	 * 画面：剪切 表格列
	 * @param wvName:
	 * @param clmArray:
	 */
	public void cutTableClm(String wvName, String[] clmArray);
	
	public UBVDCtl gainCtlByUseCode(String wvCode,String ctlCode)  throws Exception;
	
	public UBVDCtl gainCtlByUseCode(String ctl) throws Exception;
	
	public UBVDCtl gainCtlByBD(UBVDWV wv, AFBindingData bd) ;
	
	public UBVDCtl gainCtlByUseCode(UBVDWV wv,String ctlName) ;
	
	public void changeStackLayout(String pageName) throws Exception;
	
	public void forceFocus(Control ctl);
	
	public void closeUIDDlg();
	
	public void setCtlEditable(String wvCode,String ctlCode,boolean edit);
	
	/**
	 * 设定控件 是否活用化
	 */
	public void setCtlEnabled(String wvCode,String ctlCode,boolean enable);
	
	public void setCtlsEnabled(String wvCode,String[] ctlns,boolean enable);
	
	public void reSetCtlsText(String wvCode,String[] ctln,String[] obj);
	
	public void setCtlEnabled(String wvCode,boolean enable);
	
	public void setCtlVisible(String wvCode,boolean visible);

	public void setCtlLabVisible(String wvCode,boolean visible);
	
	public void setURL(String code,String url);
	
	/**
	 * 
	 * @param ctlName
	 * @return
	 */
	public Object[] getTableSelection(String ctlName);
	
	public void setTableDisCheck(String ctlName,boolean isDis);
	
	/**
	 * 
	 * @param isSingle true - 单选 false - 多选
	 */
	public void setTableSingleCheck(String ctlName,boolean isSingle);
	
	/**
	 * 
	 * @param ctlName
	 * @param list
	 */
	public void setTableSelection(String ctlName,Object[] list);
	
	public void setTableAllSelect(String wvName,boolean isSelectAll);
	
	/**
	 * 获取选中值 取得当前状态下被选中的树节点。空表示没选中任何数据。
	 * 
	 * @param ctlName
	 * @return
	 */
	public ABTreeElement_I[] getTreeSelection(String ctlName);
	
	/**
	 * 获取勾选值
	 * 
	 * @return
	 */
	public ABTreeElement_I[] getTreeCheckedSelection(String ctlName);
	
	/**
	 * 取得当前状态下被选中的树叶节点。空表示没选中任何数据。
	 * 
	 * @return
	 */
	public ABTreeElement_I[] getTreeLeafSelection(String ctlName);

	@Deprecated
	public void setTreeSelection(String ctlName, BTTreeCheckMode checkState, ABTreeElement_I[] list);
	
	public  void setTreeSelection(String ctlName,BTTreeCheckMode checkState, ABTreeElement_I node, ABTreeElement_I[] list);
	
	/**
	 * 自动全展开 或者 根节点展开
	 * @param ctlName
	 */
	public void autoTreeExpandNode(String ctlName);
	
	/**
	 * 展开所有树节点。
	 * @param ctlName
	 */
	public void expandAllTreeNode(String ctlName);
	
	/**
	 * 树的 禁止（变灰）设置
	 * 
	 * @param ctlName
	 * @param isDis
	 */
	public void setTreeDisCheck(String ctlName,boolean isDis);
	
	/**
	 * 树的 check模式设置
	 * 
	 * @param ctlName
	 * @param mode
	 */
	public void setTreeCheckMode(String ctlName,BTTreeCheckMode mode);

	public void setTreeItemsCanNotCheck(ABTreeElement_I[] obj, boolean isCheck);

	/**
	 * 勾选值全选。
	 * 
	 * @param ctlName
	 * @param isSelectAll
	 */
	public void setTreeAllSelect(String ctlName,boolean isSelectAll);
	
	public void resetWV(String wvName);
	
	public void registerInitVal(String cfgName,AFBindingData bd,Object data);
	
	/**
	 * 画面：重画
	 * @param infRst:
	 * @param wvName:
	 */
	public void reDrawWV(char infRst, String wvName);
	
	public void refreshCtl(String wvCode,String ctlCode);
	
	public void refreshCtl(String ctl);
	
	/**
	 * 重新创建控件
	 * 
	 * @param wvCode
	 * @param ctlCode
	 */
	public void reCreatCtl(String wvCode,String ctlCode);
	
	public boolean isValid(UBVDWV wv);
	
	public boolean isValid(String wvCode);
	
	public void toTreeSelection(String name,Object[] sels);
	
	public void toTableSelection(String name,Object[] sels);
	
	/**
	 * 机能：错误提示
	 * @param title
	 * @param msg
	 */
	public void popErrorDialog(String title,String msg);
	
	/**
	 * 机能：一般提示
	 * @param title
	 * @param msg
	 */
	public void popInformationDialog(String title,String msg);
	
	/**
	 * 机能：警告提示
	 * @param title
	 * @param msg
	 */
	public void popWarningDialog(String title,String msg);
	
	/**
	 * 机能：确认对话框
	 * @param title
	 * @param msg
	 * @return
	 */
	public boolean popConfirmDialog(String title,String msg);
	
	/**
	 * 机能：选择对话框。选择触发 true
	 * @param title
	 * @param msg
	 * @return
	 */
	public boolean popQuestionDialog(String title,String msg);
	
	/**
	 * 自定义 对话框。
	 * @param title
	 * @param msg
	 * @param btnStr
	 * @return
	 */
	public int popCustomDialog(String title,String msg,BTMsgIcon ico,String[] btnStr,int defaultButtonIndexOnWindows);
	
	/**
	 * 机能：详细信息提示对话框
	 * @param title
	 * @param msg
	 */
	public void popDetailErrorDialog(String title,String msg,String details,BTErrMsgs err);
	
	/**
	 * 机能：文件目录选择对话框。选择取消null，选择弹回选择目录
	 * @param title  对话框题目
	 * @param path   默认路径(null 为系统默认)
	 * @return 
	 */
	public String popDirectoryDialog(String title,String path);
	
	/**
	 * 机能：文件选择对话框。选择取消null，选择弹回选择目录。
	 * @param title  对话框题目
	 * @param path   默认路径(null 为系统默认)
	 * @param filter 文件格式 （null 为 *.*）
	 * @return 
	 */
	public String popFileDialog(String title,String path,String filter);
	
	/**
	 * 基本颜色选择对话框
	 * @param title 标题 
	 * @param rgb 基本颜色
	 * @return 新颜色
	 */
	public RGB popColorDialog(String title,RGB rgb);
	
	/**
	 * 基本字体选择对话框 
	 * @param title 标题  
	 * @param fd 基本字体
	 * @return 基本字体
	 */
	public FontData popFontDialog(String title ,FontData fd);
	
	/**
	 * 打开UID 默认区域
	 * @param uid
	 */
	public void popupUID(String uid,UBExcObj obj);
	
	/**
	 * 打开 UID 
	 * @param uid UID
	 * @param obj 数据
	 * @param isActive 是否打开
	 */
	public void popupUID(String uid,UBExcObj obj,boolean isActive);
	
	public void popupCtl(Composite cfgCps,Composite scrollCps,Composite ctlCps,boolean isActive);
	
	/**
	 * 画面布局与初期化
	 */
	public void layoutCps(Composite cfgCps,Composite scrollCps);
	
	/**
	 * 客户端调用服务器
	 * @param serCode
	 * @param sql
	 */
	public void callServer(String serCode,String sql) throws Exception;
	
	public void setUCVCloseFun(UBVDUCV cfg,AFpiUCService_I rf);
	
	/**
	 * 是否为特例使用版本
	 * @return
	 */
	public boolean isFH();
	
	/**
	 * write2PDF
	 * @param headerAndData
	 * @param title
	 * @param subTitle
	 * @param isLandscape
	 */
	public String write2PDF(String[] headerAndData,String title,String subTitle,boolean isLandscape);

	/**
	 * 设置 答案按钮
	 * @param selectsAndAns
	 */
	public void setDoBtn(String cfgName,String selectsAndAns);
	

	/**
	 * 表格 导出Excel
	 * @param wvCode
	 * @param ctlCode
	 * @param separator
	 * @return
	 */
	public int table2Excel(String wvCode, String ctlCode,char status,char view,String separator,char quot) throws Exception;
	
	public int table2Excel(String wvCode, String ctlCode,char status,char view,String filePath,String sheetName,List lastN) throws Exception;
	
	public void setWinSubTitle(String ctlText);
	
	/**
	 * 图表 更新
	 */
	public void resetChartData(String wvCode,String ctlCode,ChartData chartdata);
	
	/**
	 * UID 管理。得到接口调用类的工厂对象
	 * @return
	 */
	public AFfrObjFactory getObjFcty();

	public void reSetObjFct(AFfrObjFactory fcty);

	public void reSetCalendaryYear(String cfgCode,int intYYYY);

	public void reSetCalendaryYCD(String cfgCode,int intYYYY,AFpoYearCalendaryData ycd);

	public void refreshCalendaryYear(String cfgCode);

	public void setCtlInputErr(String cfgCode, String errMessage);
	
	public void setCtlLabel2Normal(String ctlCode);
}
