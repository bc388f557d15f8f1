/*
 * Nine-digit result codes kept as strings, so they must be compared as strings with their leading
 * zeros. SUCCESS is all zeros and the rest count upward, with no 000000009 defined here and
 * OTHER_ERR as the catch-all.
 */
package cn.dravotec.dao;

/**
 * 类名：DAOStandardResCode<br/>
 * 描述：标准返回的错误码
 */
public interface DAOStandardResCode {

    public static final String SUCCESS = "000000000"; // 成功
    public static final String DUPLICATED_PK = "000000001";// 主键重复
    public static final String CANT_FIND_OBJ = "000000002";// 找不到相应的记录
    public static final String ILLEGAL_SQL = "000000003";// SQL语法有错
    public static final String INDEX_ERR = "000000004";// 索引丢失
    public static final String INSERT_ERR = "000000005";// 插入错误
    public static final String ROOM_ERR = "000000006";// 空间不足
    public static final String NULL_ERR = "000000007";// 空指针异常
    public static final String CHARACTER_CONV_ERR = "000000008";// 字符集转换异常
    public static final String UPDATE_ERR = "000000010";// 更新时相关错误
    public static final String OTHER_ERR = "000000999";// 其它错误


}
