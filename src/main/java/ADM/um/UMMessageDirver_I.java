package ADM.um;

/**
 * 类名称：UMMessageDirver_I <br>
 * 类描述：AD4环境，消息驱动接口定义，所以AD4环境自定义的消息驱动类必须实现这个接口。<br>
 */
public interface UMMessageDirver_I
{

    /**
     * doSelect:(单击)消息触发执行方法。<br>
     * doSelect 这个方法为必须实现方法。另外在此方法中可以定义单击消息时执行的内容。<br>
     */
    public void doSelect();

    /**
     * doDoubleClick:(双击击)消息触发执行方法。<br>
     * doDoubleClick 这个方法为必须实现方法。另外在此方法中可以定义双击消息时执行的内容。<br>
     */
    public void doDoubleClick();

}
