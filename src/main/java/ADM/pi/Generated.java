package ADM.pi;

/**
 * 生成代码标记
 */
public @interface Generated {
    /**
     * Generator方式
     */
    public String[] value();

    /**
     * 生成日期
     */
    public String date() default "";

    /**
     * 备注说明
     */
    public String comments() default "";
}
