package ADM.ViewDes;

import ADM.po.AFComboObj;

import java.io.Serializable;

/**
 * <p>Title: UBVDPrsDes</p>
 * <p>Description: 根据该分析对象最源始的数据库字段生成虚拟字段(在数据总线),根据加工描述生成处理后字段(本质就是根据加工描述转化数据对象,处理逻辑丢给存储过程)</p>
 *
 */
public class UBVDPrsDes implements Serializable {
	private static final long serialVersionUID = 1L;
	private AFComboObj DbWLCo = new AFComboObj();
	private AFComboObj BSCo = new AFComboObj();
	private AFComboObj DaWLCo = new AFComboObj();
	private boolean In = false;;
	private boolean Leave = false;;
	private boolean Change = false;;
	private String BSoper = "";

	public UBVDPrsDes() {
		
	}
	public UBVDPrsDes(AFComboObj dbWLCo, AFComboObj co, AFComboObj daWLCo) {
		this.DbWLCo = dbWLCo;
		this.BSCo = co;
		this.DaWLCo = daWLCo;
	}

	/**
	 * 数据库关联字段
	 * @return Return entity DbWLCo.
	 */
	public AFComboObj getDbWLCo() {
		return DbWLCo;
	}

	public void setDbWLCo(AFComboObj dbWLCo) {
		DbWLCo = dbWLCo;
	}
	
	/**
	 * 数据总线字段
	 * @return Return entity BSCo.
	 */
	public AFComboObj getBSCo() {
		return BSCo;
	}

	public void setBSCo(AFComboObj co) {
		BSCo = co;
	}

	/**
	 * 数据网格字段
	 * @return Return entity DaWLCo.
	 */
	public AFComboObj getDaWLCo() {
		return DaWLCo;
	}

	public void setDaWLCo(AFComboObj daWLCo) {
		DaWLCo = daWLCo;
	}

	/**
	 * 是否进入数据总线
	 * @return Return entity In.
	 */
	public boolean isIn() {
		return In;
	}

	public void setIn(boolean in) {
		In = in;
	}

	/**
	 * 是否离开数据总线
	 * @return Return entity Leave.
	 */
	public boolean isLeave() {
		return Leave;
	}

	public void setLeave(boolean leave) {
		Leave = leave;
	}

	/**
	 * 是否必须改一下
	 * @return Return entity Change.
	 */
	public boolean isChange() {
		return Change;
	}

	public void setChange(boolean change) {
		Change = change;
	}

	/**
	 * 加工公式文本
	 * @return Return entity BSoper.
	 */
	public String getBSoper() {
		return BSoper;
	}

	public void setBSoper(String soper) {
		BSoper = soper;
	}
	
}
