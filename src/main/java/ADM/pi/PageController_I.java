/*
 * Page operations: open by name with data, close the active or a named page, plus a shared
 * instance.
 */
package ADM.pi;

import AF.pub.AFexcDataArea;
import AF.pub.UBExcObj;

/**
 * UIC is looked up once, when this interface is first initialized; a stored object of another type
 * throws ClassCastException then.
 */
public interface PageController_I {
    /**
     * UIC 是 Id为 #UIC 对应的变量
     */
    public static final PageController_I UIC = (PageController_I) AFexcDataArea.getExcFct().gainData("#UIC");

    /**
     * 打开一个页面
     */
    void openPage(String pageName, UBExcObj data);

    void getActivePage();

    /**
     * 关闭当前激活页面
     */
    void closeActivePage();

    void closePage(String pageName);

}
