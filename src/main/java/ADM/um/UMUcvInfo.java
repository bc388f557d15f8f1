/*
 * Mutable holder for one configured view entry: its tree placement (id, parent id, order number,
 * path), display data (title, tooltip, image, help, menu), check settings and initial data. Apart
 * from plain accessors, only gainUCV does work. It resolves the stored uid into a view description
 * through the parameter factory, and returns null when the uid is blank or the lookup fails.
 */
package ADM.um;

import ADM.ViewDes.UBVDUCV;

import AF.pub.UBExcObj;

import cn.dravotec.pf.ParmFactory;

/**
 * 类名称：UMUcvInfo<br>
 * 类描述：内部使用，用户模型内部使用的临时对象。记录从UCV配置文件中读取的信息<br>
 */
public class UMUcvInfo
{

    /**
     * Looks the item up on every call rather than caching it, so a uid changed through setUid
     * takes effect on the next call. A null, empty or whitespace-only uid returns null without
     * touching the factory.
     */
    public UBVDUCV gainUCV()
    {
        UBVDUCV ucv = null;
        if (uid == null || uid.trim().equals(""))
        {
            return ucv;
        }
        try
        {
            // The cast assumes the item under this GUID is a UBVDUCV. Another item type raises
            // ClassCastException, which the catch below also takes, leaving ucv null.
            ucv = (UBVDUCV) ParmFactory.Factory.getItemByGUID(uid);
        }
        catch (Exception e)
        {
            // Errors are only printed, so callers cannot tell a failed lookup from a blank uid;
            // both give null.
            e.printStackTrace();
        }
        return ucv;
    }

    public String getOrderNo()
    {
        return OrderNo;
    }

    public void setOrderNo(String orderNo)
    {
        OrderNo = orderNo;
    }

    private String OrderNo; // 排序号
    private String id;
    private String pID;
    private String from;
    private String uid;
    private String title;
    private String toolTip;
    private String imagePath;
    private String assistantView;
    private String url;
    private String menuId;
    private String helpId;

    /**
     * Holds 0 until setState is called.
     */
    private int state;
    private String funcId;
    /**
     * Starts as an empty string rather than null, so getPath on a fresh object returns ""; setPath
     * can still store null.
     */
    private String path = "";
    private String sysId;

    private boolean isCheck;
    private String checkUID;

    /**
     * Holds the char with value zero until setCheckState is called.
     */
    private char checkState;
    private String checkPattern;

    private UBExcObj initData;

    /*
     * getters and setters
     */
    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getUid()
    {
        return uid;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getToolTip()
    {
        return toolTip;
    }

    public void setToolTip(String toolTip)
    {
        this.toolTip = toolTip;
    }

    public String getImagePath()
    {
        return imagePath;
    }

    public void setImagePath(String imagePath)
    {
        this.imagePath = imagePath;
    }

    public String getAssistantView()
    {
        return assistantView;
    }

    public void setAssistantView(String assistantView)
    {
        this.assistantView = assistantView;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getMenuId()
    {
        return menuId;
    }

    public void setMenuId(String menuId)
    {
        this.menuId = menuId;
    }

    public String getHelpId()
    {
        return helpId;
    }

    public void setHelpId(String helpId)
    {
        this.helpId = helpId;
    }

    /**
     * Named isCheck following the bean convention for booleans; false until setCheck is called.
     */
    public boolean isCheck()
    {
        return isCheck;
    }

    public void setCheck(boolean isCheck)
    {
        this.isCheck = isCheck;
    }

    public String getCheckUID()
    {
        return checkUID;
    }

    public void setCheckUID(String checkUID)
    {
        this.checkUID = checkUID;
    }

    public UBExcObj getInitData()
    {
        return initData;
    }

    public void setInitData(UBExcObj initData)
    {
        this.initData = initData;
    }

    public String getFrom()
    {
        return from;
    }

    public void setFrom(String from)
    {
        this.from = from;
    }

    public char getCheckState()
    {
        return checkState;
    }

    public void setCheckState(char checkState)
    {
        this.checkState = checkState;
    }

    public String getCheckPattern()
    {
        return checkPattern;
    }

    public void setCheckPattern(String checkPattern)
    {
        this.checkPattern = checkPattern;
    }

    public int getState()
    {
        return state;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    public String getFuncId()
    {
        return funcId;
    }

    public void setFuncId(String funcId)
    {
        this.funcId = funcId;
    }

    /**
     * getPath:获取视图路径 <br>
     * 
     * @return
     */
    public String getPath()
    {
        return path;
    }

    /**
     * setPath:设置视图路径 <br>
     * 
     * @param path
     */
    public void setPath(String path)
    {
        this.path = path;
    }

    /**
     * getPID:获取父节点ID <br>
     * 
     * @return
     */
    public String getPID()
    {
        return pID;
    }

    /**
     * setPID:设置父节点ID <br>
     * 
     * @param pid
     */
    public void setPID(String pid)
    {
        pID = pid;
    }

    public String getSysId()
    {
        return sysId;
    }

    public void setSysId(String sysId)
    {
        this.sysId = sysId;
    }

}
