/*
 * View operations keyed by identifier: report the active one, open one with data, close the active
 * one.
 */
package ADM.pi;

import AF.pub.AFexcDataArea;
import AF.pub.UBExcObj;

/**
 * UIC reads the same "#UIC" entry as PageController_I, so that object must implement both
 * interfaces, or one cast fails.
 */
public interface UMService_I {
    /**
     * UIC 是 Id为 #UIC 对应的变量
     */
    public static final UMService_I UIC = (UMService_I) AFexcDataArea.getExcFct().gainData("#UIC");


    String getActiveUID();


    void openUCV(String forUID, UBExcObj data, boolean forParent);


    /**
     * 关闭当前激活的窗口
     */
    void closeActivedUCV();


}
