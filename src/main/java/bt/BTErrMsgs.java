/*
 * Collects error messages, each optionally paired with a throwable, in insertion order. Callers
 * read them by index, or step through them once with the Iterator methods. The cursor cn is shared
 * state: next advances it and clear resets it along with the list. Adding messages after iteration
 * has reached the end makes hasNext true again.
 */
package bt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 类名：BTErrMsgs<br/>
 * 描述：数据检查期间出现的所有错误信息的集合<br/>
 */
public final class BTErrMsgs implements Iterator
{

    /**
     * ErrMsg:错误信息 <br>
     */
    private List ErrMsg = new ArrayList();

    /**
     * cn:历史指 <br>
     */
    private int cn = 0;

    public BTErrMsgs()
    {
        cn = 0;
    }

    public void addErrMsg(String msg)
    {
        // Delegates with a null throwable, so getException on these entries returns null.
        this.addErrMsg(msg, null);
    }

    public void addErrMsg(String msg, Throwable exception)
    {
        BTErrMsgs.BTErrMsg e = new BTErrMsgs.BTErrMsg(msg, exception);
        this.ErrMsg.add(e);
    }

    /**
     * clear: 将所有的错误信息清除 <br>
     */
    public void clear()
    {
        this.ErrMsg.clear();
        this.cn = 0;
    }

    /**
     * getCount:获取错误信息的数目 <br>
     * 
     * @return
     */
    public int getCount()
    {
        return this.ErrMsg == null ? 0 : this.ErrMsg.size();
    }

    public BTErrMsgs.BTErrMsg getMsg(int i)
    {
        // An out-of-range index, negative or too large, returns null instead of throwing; with 2
        // messages, getMsg(2) and getMsg(-1) are both null.
        return (BTErrMsgs.BTErrMsg) (i < 0 || i >= this.ErrMsg.size() ? null
                : this.ErrMsg.get(i));
    }

    @Override
    public boolean hasNext()
    {
        if (this.ErrMsg == null || this.ErrMsg.size() < 1)
        {
            return false;
        }

        if (this.cn >= this.ErrMsg.size())
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public BTErrMsg next()
    {
        // Past the end it returns null rather than throwing, so a loop calling next alone can stop
        // on null.
        if (this.cn >= this.ErrMsg.size())
        {
            return null;
        }
        else
        {
            BTErrMsgs.BTErrMsg em = (BTErrMsgs.BTErrMsg) this.ErrMsg
                    .get(this.cn);
            ++this.cn;
            return em;
        }
    }

    @Override
    public void remove()
    {

    }

    /**
     * BTErrMsg:标准的错误消息 <br>
     */
    public static class BTErrMsg
    {

        private String Msg = null;

        private Throwable Exception = null;

        public BTErrMsg(String msg, Throwable exception)
        {
            this.Msg = msg;
            this.Exception = exception;
        }

        public String getMsg()
        {
            return this.Msg;
        }

        public void setMsg(String msg)
        {
            this.Msg = msg;
        }

        public Throwable getException()
        {
            return this.Exception;
        }

        public void setException(Throwable exception)
        {
            this.Exception = exception;
        }

    }
}
