/*
 * App-service step stored as a tree node. execute reads the numeric Action code and runs one UI
 * operation on the target named by Factor1, using Factor2 as a data instance name or as a boolean.
 * Codes 10 and 20 reload a table or tree through the object factory, 30 and 40 refresh a control
 * or window, and 50 enables or disables a control; any other number does nothing.
 */
package ADM.md;

import ADM.ViewDes.UBVDGUItable;
import ADM.ViewDes.UBVDGUItree;
import ADM.pi.AFpiUCService_I;
import ADM.po.PMTreeNode;

import AF.rf.AFfrObjFactory;

import java.util.ArrayList;

import sgi.basePi.ABTreeElement_I;
import sgi.basePi.ABTreeRoot_I;

/**
 * App服务描述
 */
public class PMServiceAPL extends PMTreeNode{
	
	private static final long serialVersionUID = 1L;
	
	private String Action;
	private String Factor1;
	private String Factor2;
	public PMServiceAPL() {
		super();
	}
	public PMServiceAPL(ABTreeElement_I parent, String name, String Type) {
		super(parent,name,Type);
	}
	/**
	 * 执行方法
	 * 
	 */
	public void execute(AFpiUCService_I ucs,AFfrObjFactory objFct){
		if(Action != null){
			int act = 0;
			// A non-numeric Action such as "ten" throws NumberFormatException out of execute. Only
			// a null Action takes the message branch.
			act = Integer.parseInt(Action);
			switch(act){
			case 10:refreshTable(ucs,objFct);break;
			case 20:refreshTree(ucs,objFct); break;
			case 30:refreshCtrl(ucs);break;
			case 40:refreshWV(ucs);break;
			case 50:setCtrlEnable(ucs);break;
			}
		}else {
			System.out.println("操作符为空！！！！");
		}
	}
	
	
	
	/**
	 * 刷新表格方法
	 * 刷新表格前首先做表格中数据是否存在绑定类，存在即从绑定类中
	 * 获得数据，反之将urlid存入绑定数据的第二个值中根据urlid在后台获得
	 * 数据。
	 * 
	 */
	private void refreshTable(AFpiUCService_I ucs,AFfrObjFactory objFct){
		UBVDGUItable table = null;
		try{
			table = (UBVDGUItable)ucs.gainCtlByUseCode(Factor1);
			if(table == null){
				System.out.println("表格"+this.Factor1+"不存在！");
				return ;
			}
			ArrayList tableData = null;
			String instanceName = table.getBD().getInstanceName();
			// A non-blank instance name on the table binding takes priority: data is fetched by
			// that name, and the table's input data is left alone. Otherwise Factor2 names the
			// instance, and the result is also pushed into the table.
			if(instanceName!=null&&!instanceName.trim().equals("")){
				//从类中获得数据
				tableData = (ArrayList)objFct.getAObj(ArrayList.class.getName(), instanceName, new Object[] {});
			}else{
				//从后台获得数据	
				tableData = (ArrayList)objFct.getAObj(ArrayList.class.getName(), Factor2,new Object[] {});
				table.setInData(tableData);
			}
			// A null result stops before the description update, although setInData has already
			// run in the Factor2 branch.
			if(tableData == null)return;
			ucs.updataTableDes(table);
			//如果表格数据不为空，选中第一个数据
			if(tableData.size()>0){
				ucs.toTableSelection(Factor1, new Object[]{ tableData.get(0)});
			}
		}catch (Exception e) {
			// Any failure, including a control that is not a table, is printed and swallowed, so
			// execute returns normally.
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 刷新树方法
	 * 
	 */
	private void refreshTree(AFpiUCService_I ucs,AFfrObjFactory objFct){
		UBVDGUItree tree = null;
		try{
			tree = (UBVDGUItree)ucs.gainCtlByUseCode(Factor1);
			if(tree == null){
				System.out.println("树"+this.Factor1+"不存在！");
				return ;
			}
			// Factor2 names the tree-root instance, and a null result leaves the tree unchanged.
			Object obj = objFct.getAObj(ABTreeRoot_I.class.getName(), Factor2,new Object[] {});
			if(obj != null){
				tree.setIndata(obj);
				ucs.updataTreeDes(tree);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	
	/**
	 * 刷新组件方法
	 * 
	 */
	private void refreshCtrl(AFpiUCService_I ucs){
		ucs.refreshCtl(Factor1);
		
	}
	
	
	/**
	 * 刷新窗体方法
	 * 
	 */
	private void refreshWV(AFpiUCService_I ucs){
		ucs.refreshWV(Factor1);
	}
	
	
	/**
	 * 控制控件是否可用
	 * <p>
	 * Factor1:控制对象编码 
	 * Factor2:true or false
	 * 
	 */
	private void setCtrlEnable(AFpiUCService_I ucs){
		 // Boolean.parseBoolean yields true only for "true" in any letter case, so "yes", an empty
		 // string or null disables the control.
		 ucs.setCtlEnabled(this.Factor1,Boolean.parseBoolean(this.Factor2));
	}
	
	
	/**
	 *  关闭弹出窗口
	 * 
	 * 
	 */
	private void closePopWin(AFpiUCService_I ucs){
		ucs.closeUIDDlg();
		
	}
	

	public String getAction() {
		return Action;
	}

	public void setAction(String action) {
		Action = action;
	}

	public String getFactor1() {
		return Factor1;
	}

	public void setFactor1(String factor1) {
		Factor1 = factor1;
	}

	public String getFactor2() {
		return Factor2;
	}

	public void setFactor2(String factor2) {
		Factor2 = factor2;
	}
	

}
