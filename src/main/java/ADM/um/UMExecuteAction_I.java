package ADM.um;

import org.eclipse.ui.IWorkbenchWindow;

/**
 * 类名称：UMExecuteAction_I<br/>
 * 类描述：执行类接口定义<br/>
 */
public interface UMExecuteAction_I
{

    /**
     * execute:执行方法<br/>
     * id ：位置信息<br/>
     * w ：工作台窗口<br/>
     */
    public void execute(String id, IWorkbenchWindow w);
}
