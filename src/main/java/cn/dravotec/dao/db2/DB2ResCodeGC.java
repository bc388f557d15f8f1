/*
 * Builds a lookup table from DB2 SQLCODE text to two-element arrays, each holding a nine-digit
 * code string and a Chinese message that describes the condition. The table sits in the public
 * static consMap, which stays empty until init() runs. init() fills it once under the class lock,
 * and later calls return at once because the AtomicBoolean flag is already set. Callers look
 * entries up by the SQLCODE written with its sign and zero padding exactly as the keys are, and
 * HashMap.get returns null for any code without an entry. Most entries share the code "000000999";
 * only fourteen keys carry a different one.
 */
package cn.dravotec.dao.db2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Has only static members, so every caller in the class loader shares one table. It is filled at
 * most once for each loading of the class, and no instance state is involved.
 */
public class DB2ResCodeGC {
    /**
     * Guard for init(): false until the first call, then true for the rest of the class's life,
     * because nothing in the class resets it. It is private, so only init() changes it.
     */
    private static AtomicBoolean IsInited = new AtomicBoolean(false);

    /**
     * Keyed by SQLCODE text such as "+100" or "-803". In each value array, index 0 is the
     * nine-digit code string and index 1 is the message. After init(), get("-803") gives
     * {"000000001", message} and get("+100") gives {"000000003", message}, while get("-7") gives
     * null because the key is written "-007". The map is public and can be changed by outside
     * code; if it is cleared, a later init() call will not refill it, since the flag stays true.
     * HashMap keeps no insertion order, so iterating it does not follow the order of the puts
     * below.
     */
    public static Map<String, String[]> consMap = new HashMap<String, String[]>();

    /**
     * synchronized static locks on DB2ResCodeGC.class, so two threads calling init() at the same
     * time run one after the other. The second thread finds the flag already true and returns
     * without touching the map.
     */
    public synchronized static void init() {
        if (IsInited.get()) {
            return;
        }
        // The flag is raised before any entry is put. Because the whole method holds the class
        // lock, another caller of init() blocks until this call has finished filling the map, then
        // returns at once.
        IsInited.set(true);

        // Success is keyed as "000", not "0" or "+000". An SQLCODE of 0 turned into text with
        // Integer.toString gives "0" and misses this entry, so callers must build the three-digit
        // form. This is the only key that maps to "000000000".
        consMap.put("000", new String[] { "000000000", "SQL语句成功完成" });
        // Positive keys carry an explicit "+" sign and are zero-padded to three digits below 100,
        // as in "+012" and "+098". A warning SQLCODE of 12 must therefore be looked up as "+012",
        // while codes of 100 and above appear unpadded, such as "+100" or "+30100". Every key from
        // here down to "+30100" is a positive SQLCODE, which DB2 uses for warnings.
        consMap.put("+012",
            new String[] { "000000999", "未限定的列名被解释为一个有相互关系的引用" });
        // "+098" and "+100" both map to "000000003". A caller that compares only the nine-digit
        // code cannot tell a dynamic statement ending in a semicolon from a query that found no
        // rows; the key or the message must be used to tell them apart.
        consMap.put("+098", new String[] { "000000003", "动态SQL语句用分号结束" });
        consMap.put("+100", new String[] { "000000003", "没有找到满足SQL语句的行" });
        consMap.put("+110",
            new String[] { "000000999", "用DATA CAPTURE定义的表的更新操作不能发送到原来的子系统" });
        // Several positive entries in this stretch have their own nine-digit code instead of
        // "000000999": "+111" gives "000000004", "+117" gives "000000005", and "+204" and "+206"
        // give "000000002". The negative keys with the same numbers ("-117", "-204", "-206") all
        // map to "000000999", so the sign decides which code a lookup returns.
        consMap.put("+111", new String[] { "000000004", "为2型索引设置了SUBPAGES语句" });
        consMap.put("+117",
            new String[] { "000000005", "要插入的值的个数不等于被插入表的列数" });
        consMap.put("+162",
            new String[] { "000000999", "指定的表空间被置为检查挂起状态" });
        consMap.put("+203",
            new String[] { "000000999", "使用非唯一的名字来解决命名的限定列" });
        consMap.put("+204",
            new String[] { "000000002", "命名的对象未在DB2中定义" });
        consMap.put("+206",
            new String[] { "000000002", "命名的列不在SQL语句中指定的任何表中存在" });
        consMap.put("+218",
            new String[] { "000000999", "因为SQL语句引用一个远程对象，不能为该SQL语句执行EXPLAIN" });
        // "+219" and "+220" concern a missing or wrongly defined PLAN TABLE. They share
        // "000000002" with "+204" and "+206", which concern undefined objects and columns, so a
        // caller that tests for "000000002" catches all four.
        consMap.put("+219",
            new String[] { "000000002", "命名的PLAN TABLE不存在" });
        consMap.put("+220",
            new String[] { "000000002", "不正确定义PLAN TABLE，检查命名列的定义" });
        consMap.put("+236",
            new String[] { "000000999", "SQLDA中的SQLN的值至少应于所描述的列的个数一样大" });
        consMap.put("+237",
            new String[] { "000000999", "至少有一个被描述的列应该是单值类型，因此扩展的SQLVAR条目需要另外的空间" });
        // "+238" and "+239", which both concern described columns that need extra SQLVAR space,
        // map to "000000006". "+237", whose message is of the same kind, still maps to
        // "000000999", so the code is chosen per key and not by the wording of the message.
        consMap.put("+238",
            new String[] { "000000006", "至少应有一个被描述的列是一个LOB，因此扩展的SQLVAR条目需要另外的空间" });
        consMap.put("+239",
            new String[] { "000000006", "至少应有一个被描述的列应是单值类型，因此扩展的SQLVAR条目需要另外的空间" });
        // "+304" (a value outside the host variable's type range) and "+339" (a possible character
        // conversion problem with an older subsystem) both map to "000000008". These are the last
        // positive keys with a code other than "000000999"; every later positive entry, up to
        // "+30100", uses "000000999".
        consMap.put("+304",
            new String[] { "000000008", "该值不能被分配给宿主变量，因为该值不再数据类型的范围之内" });
        consMap.put("+331",
            new String[] { "000000999", "不能被翻译的字符串，因此被设置为NULL" });
        consMap.put("+339",
            new String[] { "000000008", "由于与DB2 2.2版本的子系统连接，所以可能存在字符转换问题" });
        // "+394" and "+395" are the warnings about optimization hints being used or being ignored.
        // "+2007" further down covers hints that a subsystem parameter has disabled. All three map
        // to "000000999".
        consMap.put("+394",
            new String[] { "000000999", "使用优化提示来选择访问路径" });
        consMap.put("+395",
            new String[] { "000000999", "设置了无效的优化提示，原因代码指定了为什么，忽略优化提示" });
        consMap.put("+402",
            new String[] { "000000999", "未知的位置" });
        consMap.put("+403",
            new String[] { "000000999", "本地不存在CREAT ALIAS对象" });
        consMap.put("+434",
            new String[] { "000000999", "在DB2未来发布的版本中将不支持指定的特性，IBM建议你停止使用这些特性" });
        consMap.put("+445",
            new String[] { "000000999", "值被CAST函数截取" });
        consMap.put("+462",
            new String[] { "000000999", "由用户定义的函数或存储过程发出的警告" });
        consMap.put("+464",
            new String[] { "000000999", "命名的存储过程超出了它可能返回的查询结果集的个数限制" });
        consMap.put("+466",
            new String[] { "000000999", "指定由命名的存储过程返回的查询结果集的个数。成功完成" });
        consMap.put("+494",
            new String[] { "000000999", "由存储过程返回的结果集的个数超过了由ASSOCIATE LOCATORS语句指定的结果集定位器的个数" });
        // "+495" warns that a dynamic statement's estimated cost passed a warning threshold. The
        // error "-495" below reports a cost that passed a resource limit, and "-30002" names the
        // +495 warning in its message. The three entries are linked only by their text, not by any
        // code.
        consMap.put("+495",
            new String[] { "000000999", "因为倒台SQL的成本估算超出了在ELST中指定的警告阀值，所以发出警告" });
        consMap.put("+535",
            new String[] { "000000999", "请求一个主健的定位更新，或请求一个使用自我引出 约束的表的删除操作" });
        consMap.put("+541",
            new String[] { "000000999", "命名外健是一个重复的引用约束" });
        // "+551" and "+552" are warnings about missing authority. The errors "-551" and "-552"
        // appear much further down as separate keys; the map keeps both pairs because the sign
        // makes the strings differ.
        consMap.put("+551",
            new String[] { "000000999", "命名的授权ID缺少在命名的DB2对象上执行命名操作的权限" });
        consMap.put("+552",
            new String[] { "000000999", "命名的授权ID缺少执行命名操作的权限" });
        consMap.put("+558",
            new String[] { "000000999", "已经被授权该PUBLIC，因此WITH GRANT OPTION不可用" });
        consMap.put("+561",
            new String[] { "000000999", "对ALTER REFERENCES INDEX 和TRIGGER特权，PUBLIC AT ALL LOCATION无效" });
        consMap.put("+562",
            new String[] { "000000999", "因为GRANTEE已经拥有这些特权，所以一个或更多的特权被忽略" });
        consMap.put("+585",
            new String[] { "000000999", "模式名指定了不止一次" });
        consMap.put("+599",
            new String[] { "000000999", "没有为长字符数据类型（BLOB，CLOB和DBCLOB）建立比较函数" });
        // "+610" joins two different causes of a pending state in one message. Each key stores a
        // single description, so both causes come back together as one string.
        consMap.put("+610",
            new String[] { "000000999", "由于建立了一个指定为DEFER YES的索引，指定的对象处于PENDING状态，或者因为使用了ALTER INDEX改变关键值的范围，所以指定的对象处于PENDING状态" });
        consMap.put("+625",
            new String[] { "000000999", "因为删除了主健索引，所以表定义被标注为不完整" });
        consMap.put("+626",
            new String[] { "000000999", "删除了加强UNIQUE约束的索引，唯一性不在被加强" });
        consMap.put("+645",
            new String[] { "000000999", "因为建立的索引中没有包含NULL，所以WHERE NOT NULL被忽略" });
        consMap.put("+650",
            new String[] { "000000999", "不能更改或者建立已命名的表为从属表" });
        consMap.put("+653",
            new String[] { "000000999", "在已指定的分区表空间中尚没有建立指定的分区索引，所以分区索引不可得" });
        consMap.put("+655",
            new String[] { "000000999", "为CREATE或ALTER STOGROUP语句指定特定或者非特定的卷ID，在DB2较新发布的版本中（版本6以后）将不再支持他们" });
        consMap.put("+658",
            new String[] { "000000999", "当建立目录索引时，不能指定SUBPAGES语句，SUBPAGES将被忽略，并缺省为1" });
        consMap.put("+664",
            new String[] { "000000999", "分区索引的限制关键字超出了最大值" });
        consMap.put("+738",
            new String[] { "000000999", "已命名的对象的更改可能像只读系统中对象的改变要求一样" });
        consMap.put("+799",
            new String[] { "000000999", "SET语句中引用的特定寄存器不存在，将忽略 SET请求" });
        // "+802" and "+807" report overflow or division problems as warnings. Their negative
        // counterparts "-802" and "-807" are separate keys below with other messages, so a lookup
        // with the wrong sign returns a different description instead of null.
        consMap.put("+802",
            new String[] { "000000999", "数据溢出或者因除法异常而引起的数据异常错误" });
        consMap.put("+806",
            new String[] { "000000999", "ISOLATION（RR）与LOCKSIZE PAGE 冲突" });
        consMap.put("+807",
            new String[] { "000000999", "由于十进制乘法导致溢出" });
        consMap.put("+863",
            new String[] { "000000999", "连接成功，但是只支持SBCS" });
        // Keys of four and five digits, such as "+2000", "+2007" and "+30100", are written without
        // padding, so only codes below 100 need leading zeros. "+30100" is the last positive key.
        consMap.put("+2000",
            new String[] { "000000999", "SUBPAGES不等于1的1型索引不能成为数据共享环境中的缓冲池组依赖者" });
        consMap.put("+2002",
            new String[] { "000000999", "因为指定的缓冲池不允许超高速缓存，GNPCACHE指定被忽略" });
        consMap.put("+2007",
            new String[] { "000000999", "因为DB2子系统的参数禁用“提示(hiats）”所以不能指定优化提示" });
        consMap.put("+30100",
            new String[] { "000000999", "分布式协议错误被检测到，提供原来的SQLCODE和SQLSTATE" });
        // Negative keys, which DB2 uses for errors, start here. Below 100 they are zero-padded
        // like the positive ones: SQLCODE -7 must be looked up as "-007" and -29 as "-029",
        // because "-7" is not a key and HashMap.get returns null for it. Every negative key maps
        // to "000000999" except "-803".
        consMap.put("-007",
            new String[] { "000000999", "SQL语句中由非法字符" });
        consMap.put("-010",
            new String[] { "000000999", "字符串常量非正常终止；检查到有遗漏的引号标志" });
        consMap.put("-029",
            new String[] { "000000999", "需要INTO语句" });
        consMap.put("-060",
            new String[] { "000000999", "某特定数据类型的长度或者标量规范无效" });
        consMap.put("-084",
            new String[] { "000000999", "不能执行SQL语句，因为该语句对动态SQL无效或者对OS/390的DB2无效" });
        consMap.put("-097",
            new String[] { "000000999", "在单位类型、用户自定义的函数以及过程中不能使用带有CAST的LONG VARCHAR或LONGVARGRAPHIC" });
        // From "-101" to "-199" the messages concern statement text that cannot be parsed or is
        // misused: length limits, illegal symbols and keywords, bad predicates, and invalid ORDER
        // BY or GROUP BY. All of them share "000000999", so a caller that needs finer handling has
        // to branch on the key itself.
        consMap.put("-101",
            new String[] { "000000999", "SQL语句超出了已确定的DB2限制：例如，表的数目太多，语句中的字节太多" });
        consMap.put("-102",
            new String[] { "000000999", "字符串常量太长" });
        consMap.put("-103",
            new String[] { "000000999", "无效数学文字" });
        consMap.put("-104",
            new String[] { "000000999", "SQL语句中遇到非法符号" });
        consMap.put("-105",
            new String[] { "000000999", "无效的字符串格式；通常引用一个格式不正确的图形字符串" });
        consMap.put("-107",
            new String[] { "000000999", "对象名太长" });
        consMap.put("-108",
            new String[] { "000000999", "RENAME语句中指定的名字有错误，不能使用限定词" });
        consMap.put("-109",
            new String[] { "000000999", "指定了无效语句；例如CREATE VIEW不能包含ORDER BY 语句" });
        consMap.put("-110",
            new String[] { "000000999", "遇到了无效的十六进制的文字" });
        consMap.put("-111",
            new String[] { "000000999", "指定的列函数没有给出列名" });
        consMap.put("-112",
            new String[] { "000000999", "无效的列函数语法；列函数不能运行与其他的列函数之上" });
        consMap.put("-113",
            new String[] { "000000999", "遇到无效字符" });
        consMap.put("-114",
            new String[] { "000000999", "该语句的位置名称必须与当前服务器匹配，但是却没有匹配" });
        consMap.put("-115",
            new String[] { "000000999", "因为比较运算符没有伴着一个表达式或者列表，遇到了无效谓词" });
        consMap.put("-117",
            new String[] { "000000999", "待插入的数值的个数于被插入的行中的列数不相等" });
        consMap.put("-118",
            new String[] { "000000999", "数据修改语句(UPDATE或DELETE）和FROM语句中的表和视图命名不合法" });
        consMap.put("-119",
            new String[] { "000000999", "HAVING语句中的列的列表与GROUP BY语句中的列列表不匹配" });
        consMap.put("-120",
            new String[] { "000000999", "不允许WHERE语句、SET语句、VALUES语句或者SET ASSIGNMENT语句引用列函数" });
        consMap.put("-121",
            new String[] { "000000999", "在INSERT或UPDATE语句中，某一列被非法引用了两次" });
        consMap.put("-122",
            new String[] { "000000999", "非法使用了列函数。因为没有用于一个列函数的所有列不再GROUP BY语句中" });
        consMap.put("-123",
            new String[] { "000000999", "特定位置的参数必须是一个常数或者一个关键词" });
        consMap.put("-125",
            new String[] { "000000999", "ORDER BY语句中指定了无效数字，该数字要么小于1要么大于选定的列数" });
        consMap.put("-126",
            new String[] { "000000999", "不能为一个UPDATE语句指定ORDER BY语句" });
        consMap.put("-127",
            new String[] { "000000999", "在子选择中DISTINCT只能指定一次" });
        consMap.put("-128",
            new String[] { "000000999", "SQL谓词中NULL使用不当" });
        consMap.put("-129",
            new String[] { "000000999", "SQL语句中包含的表多于15个" });
        consMap.put("-130",
            new String[] { "000000999", "ESCAPE语句必须为一个字符,或无效的ESCAPE模式 " });
        consMap.put("-131",
            new String[] { "000000999", "LIKE谓词只能用于字符数据" });
        consMap.put("-132",
            new String[] { "000000999", "LIKE语句、ESCAPE语句、LOCATE函数或POSSTR函数中有无效运算对象" });
        consMap.put("-133",
            new String[] { "000000999", "无效相关子查询引用" });
        consMap.put("-134",
            new String[] { "000000999", "大于255字节的列被不正确使用" });
        consMap.put("-136",
            new String[] { "000000999", "排序关键字的长度大于4000字节" });
        consMap.put("-137",
            new String[] { "000000999", "被连接的字符串太大；字符的最大值为32767；图形的最大值为16382" });
        consMap.put("-138",
            new String[] { "000000999", "SUBSTR列函数的第二个或第三个操作符无效" });
        consMap.put("-142",
            new String[] { "000000999", "不支持的SQL语句。该语句可能在另外的RDBMS上有效，也有可能在其他的上下文中有效（例如，VALUES只能在触发器中出现）" });
        consMap.put("-144",
            new String[] { "000000999", "指定的段号无效" });
        consMap.put("-147",
            new String[] { "000000999", "某一源函数不能更改。要改变源函数，必须删除该源函数并重新建立他" });
        consMap.put("-148",
            new String[] { "000000999", "RENAME和ALTER无法执行。RENAME不能对视图或者活动RI.ST表重新命名。ALTER不能用于改变列的长度，因为该列参与了RI、一个用户退出程序、全局的临时表或打开DATACAPTURE CHANGES表的列" });
        consMap.put("-150",
            new String[] { "000000999", "触发活动的INSERT，UPDATE或DELETE语句中指定了无效的视图更新或一个无效的转换表" });
        consMap.put("-151",
            new String[] { "000000999", "试图更新一个不可更新的视图的列、一个DB2 CATALOG表的列或者一个ROWID列" });
        consMap.put("-152",
            new String[] { "000000999", "DROP CHECK试图删除一个参照约束，或者DROP FOREIGN试图删除一个检查约束" });
        consMap.put("-153",
            new String[] { "000000999", "无效的视图建立请求，必须为旋转列表中列出的列出的未命名的列或者重复的列提供一个名字" });
        consMap.put("-154",
            new String[] { "000000999", "不能用UNION、UNION ALL或者一个远程表建立视图" });
        consMap.put("-156",
            new String[] { "000000999", "在视图上建立索引是非法的，或者在ALTER TABLE，CREATE TRIGGER，DROP TABLE或LOCK TABLE语句上指定一个不是表的其他对象这是无效的" });
        consMap.put("-157",
            new String[] { "000000999", "必须在FOREIGN KEY语句中指定一个表名" });
        consMap.put("-158",
            new String[] { "000000999", "视图的列和选择列表中的列不相匹配" });
        consMap.put("-159",
            new String[] { "000000999", "无效DROP或COMMENT ON语句" });
        consMap.put("-160",
            new String[] { "000000999", "对该视图的WITH CHECK OPTION无效" });
        consMap.put("-161",
            new String[] { "000000999", "正被更新的视图WITH CHECK OPTION语句使得这行不能被插入或更新" });
        consMap.put("-164",
            new String[] { "000000999", "用户没有建立这个视图的权限" });
        consMap.put("-170",
            new String[] { "000000999", "标量函数指定了无效的参数个数" });
        consMap.put("-171",
            new String[] { "000000999", "标量函数指定了无效的数据类型长度或者无效数值" });
        consMap.put("-173",
            new String[] { "000000999", "在非只读型的游标上不能指定隔离级别UR" });
        // "-180" to "-189" describe date, time and timestamp strings or values that are badly
        // formed or out of range, problems with the date/time exit, and undefined character set
        // IDs. "-190" and "-191" follow, covering column length changes and invalid mixed data.
        consMap.put("-180",
            new String[] { "000000999", "DATE、TIME、TIMESTAMP值的字符串表示法的语法不对" });
        consMap.put("-181",
            new String[] { "000000999", "不是有效的DATE、TIME、TIMESTAMP值" });
        consMap.put("-182",
            new String[] { "000000999", "在算术表达式中的日期/时间值无效" });
        consMap.put("-183",
            new String[] { "000000999", "在算术表达式中返回的日期/时间值的结果不在有效值的范围内" });
        consMap.put("-184",
            new String[] { "000000999", "没有正确使用日期/时间值的参数标记" });
        consMap.put("-185",
            new String[] { "000000999", "没有定义本定的日期/时间出口" });
        consMap.put("-186",
            new String[] { "000000999", "改变本定的日期/时间出口引发这个程序的长度无效" });
        consMap.put("-187",
            new String[] { "000000999", "MVS返回无效的当前日期/时间" });
        consMap.put("-188",
            new String[] { "000000999", "字符串表示无效" });
        consMap.put("-189",
            new String[] { "000000999", "指定的编码字符集的ID无效或没有定义" });
        consMap.put("-190",
            new String[] { "000000999", "不能象所设定的那样改变（ALTER）列。只能改变（ALTER）VARCHAR列的长度" });
        consMap.put("-191",
            new String[] { "000000999", "字符串中包含了无效的混合数据" });
        consMap.put("-197",
            new String[] { "000000999", "当两个或多个表被联合在一起排序时，限定的列名不能在ORDER BY语句中使用" });
        consMap.put("-198",
            new String[] { "000000999", "试图对空的字符串发布一个PREPARE或EXECUTE IMMEDIATE语句" });
        consMap.put("-199",
            new String[] { "000000999", "SQL语句中使用了非法关键词" });
        // The "-2xx" keys concern names: ambiguous or undefined columns and objects, ORDER BY on
        // columns not in the select list, and a missing or incomplete PLAN_TABLE. "-204" here and
        // "+204" above both speak of undefined objects, but as separate keys they return different
        // codes: "000000999" and "000000002".
        consMap.put("-203",
            new String[] { "000000999", "模糊列引用" });
        consMap.put("-204",
            new String[] { "000000999", "没有定义的对象名" });
        consMap.put("-205",
            new String[] { "000000999", "指定的表的列名无效" });
        consMap.put("-206",
            new String[] { "000000999", "列名没有在FROM语句所引用的任何表中，或者没有在定义触发器所在的表中" });
        consMap.put("-208",
            new String[] { "000000999", "不能ORDER BY指定列，应为该列不在选择列表中" });
        consMap.put("-212",
            new String[] { "000000999", "指定的表名在触发器中不允许多次使用，只能使用一次" });
        consMap.put("-214",
            new String[] { "000000999", "DISTINCT、ORDER BY 引起的无效表达式" });
        consMap.put("-219",
            new String[] { "000000999", "因为PLAN_TABLE不存在，EXPLAIN无法执行" });
        consMap.put("-220",
            new String[] { "000000999", "遇到无效的PLAN_TABLE列" });
        consMap.put("-221",
            new String[] { "000000999", "如果为PLAN_TABLE定义了可供选择的列，那么，必须定义所有的列" });
        consMap.put("-229",
            new String[] { "000000999", "指定的现场找不到" });
        consMap.put("-240",
            new String[] { "000000999", "LOCK TABLE语句的PART子句无效" });
        consMap.put("-250",
            new String[] { "000000999", "没有定义本地位置名" });
        consMap.put("-251",
            new String[] { "000000999", "记号无效" });
        // "-300" to "-314" concern host variables and parameters: wrong data types or lengths,
        // missing NULL indicator variables, and counts that do not match the parameter markers.
        // "-330" to "-339" then cover strings that cannot be translated between character sets.
        consMap.put("-300",
            new String[] { "000000999", "宿主变量或参数中的字符串不是以NULL为终止" });
        consMap.put("-301",
            new String[] { "000000999", "无效的宿主变量数据类型" });
        consMap.put("-302",
            new String[] { "000000999", "输入的变量值对指定的列无效或输入的变量值对指定的列而言太大" });
        consMap.put("-303",
            new String[] { "000000999", "因为数据类型不兼容，不能分配数值" });
        consMap.put("-304",
            new String[] { "000000999", "因为数据超出了范围，不能分配数值" });
        consMap.put("-305",
            new String[] { "000000999", "没有NULL指示符变量" });
        consMap.put("-309",
            new String[] { "000000999", "因为引用的宿主变量被设置成NULL，所以谓词无效" });
        consMap.put("-310",
            new String[] { "000000999", "十进制的宿主变量或参数包含非十进制数据" });
        consMap.put("-311",
            new String[] { "000000999", "输入的宿主变量长度无效，或者时负值或者太大" });
        consMap.put("-312",
            new String[] { "000000999", "没有定义宿主变量或者宿主变量不可用" });
        consMap.put("-313",
            new String[] { "000000999", "宿主变量的个数不等于参数标识的个数" });
        consMap.put("-314",
            new String[] { "000000999", "模糊的宿主变量引用" });
        consMap.put("-327",
            new String[] { "000000999", "在最后分区的关键字范围内，不能插入行" });
        consMap.put("-330",
            new String[] { "000000999", "不能成功的翻译字符串" });
        consMap.put("-331",
            new String[] { "000000999", "字符串不能分配到宿主变量，因为其不能成功的被翻译" });
        consMap.put("-332",
            new String[] { "000000999", "不能为两个命名的编码字符集的ID定义翻译规则" });
        consMap.put("-333",
            new String[] { "000000999", "子类型无效导致翻译失败" });
        consMap.put("-338",
            new String[] { "000000999", "ON语句无效，必须引用连接的列" });
        consMap.put("-339",
            new String[] { "000000999", "访问DB2 2.2版本的子系统被拒绝，原因时ASCII到EBCDIC翻译不能进行" });
        // "-350" to "-399" cover large objects, ROWID columns, unsupported data types, and
        // functions or locators used in the wrong context.
        consMap.put("-350",
            new String[] { "000000999", "无效的大对象规范" });
        consMap.put("-351",
            new String[] { "000000999", "SELECT列表中有不支持的数据类型" });
        consMap.put("-352",
            new String[] { "000000999", "输入列表中有不支持的数据类型" });
        consMap.put("-355",
            new String[] { "000000999", "LOB列太大，以至不能被记录在日志中" });
        consMap.put("-372",
            new String[] { "000000999", "每个表只允许有一个ROWID列" });
        consMap.put("-390",
            new String[] { "000000999", "在上下文中指定的函数无效" });
        consMap.put("-392",
            new String[] { "000000999", "自从前一次FETCH以来，指定游标的SQLDA已被不恰当的改变" });
        consMap.put("-396",
            new String[] { "000000999", "在最后的访问过程中，视图执行SQL语句" });
        consMap.put("-397",
            new String[] { "000000999", "在某一列上不恰当的指定了GENERATED因为该列不是ROWID数据类型" });
        consMap.put("-398",
            new String[] { "000000999", "为某一个宿主变量请求LOCATOR，但是该宿主变量不是一个LOB" });
        consMap.put("-399",
            new String[] { "000000999", "在INSERT语句中为ROWID列指定的值无效" });
        // The "-4xx" stretch starts with operand and type mismatches, out-of-range literals and
        // UNION compatibility. From "-430" on it turns mostly to user-defined functions and stored
        // procedures: bad SQLSTATE values, parameter count mismatches, and programs or functions
        // that cannot be found.
        consMap.put("-400",
            new String[] { "000000999", "在DB2编目中定义的用户自定义索引不能超过100个" });
        consMap.put("-401",
            new String[] { "000000999", "算术操作符或比较操作符的操作对象不是兼容的" });
        consMap.put("-402",
            new String[] { "000000999", "算术函数不能用于字符或日期时间数据" });
        consMap.put("-404",
            new String[] { "000000999", "SQL语句指定的字符串太长" });
        consMap.put("-405",
            new String[] { "000000999", "数值文字超出了范围" });
        consMap.put("-406",
            new String[] { "000000999", "计算出的或者倒出的数值超出了范围" });
        consMap.put("-407",
            new String[] { "000000999", "不能把NULL值插到定义为NOT NULL的列中" });
        consMap.put("-408",
            new String[] { "000000999", "数值不能被更新或插入，因为他与列的数据类型不兼容" });
        consMap.put("-409",
            new String[] { "000000999", "COUNT函数指定的运算对象无效" });
        consMap.put("-410",
            new String[] { "000000999", "浮点文字笔30个字符的最大允许长度长" });
        consMap.put("-411",
            new String[] { "000000999", "CURRENT SQLID使用无效" });
        consMap.put("-412",
            new String[] { "000000999", "在子查询的选择列表中遇到了多个列" });
        consMap.put("-413",
            new String[] { "000000999", "当转换为一个数字型数据类型时，数据溢出" });
        consMap.put("-414",
            new String[] { "000000999", "LIKE谓词不能运行于用数字或日期时间类型定义的列" });
        consMap.put("-415",
            new String[] { "000000999", "为UNION操作指定的选择列表不是联合兼容的" });
        consMap.put("-416",
            new String[] { "000000999", "包含UNION操作符的SQL语句不允许有长的字符串列" });
        consMap.put("-417",
            new String[] { "000000999", "两参数标识符作为运算对象被指定在同一谓词的两边" });
        consMap.put("-418",
            new String[] { "000000999", "参数标识符使用无效" });
        consMap.put("-419",
            new String[] { "000000999", "十进制除法无效" });
        consMap.put("-420",
            new String[] { "000000999", "字符串自变量值不符合函数的要求" });
        consMap.put("-421",
            new String[] { "000000999", "UNION操作的选择列表中没有提供相同数目的列" });
        consMap.put("-423",
            new String[] { "000000999", "为LOB或结果集定位器指定的值无效" });
        consMap.put("-426",
            new String[] { "000000999", "在不允许更新的应用服务器不允许执行COMMIT语句" });
        consMap.put("-427",
            new String[] { "000000999", "在不允许更新的应用服务器不允许执行ROLLBACK语句" });
        consMap.put("-430",
            new String[] { "000000999", "在用户自定义的函数或存储过程中遇到了错误" });
        consMap.put("-433",
            new String[] { "000000999", "指定的值太长" });
        consMap.put("-435",
            new String[] { "000000999", "无效的应用定义的SQLSTATE" });
        consMap.put("-438",
            new String[] { "000000999", "使用了RAISE_ERROR函数的应用发出了一个错误" });
        consMap.put("-440",
            new String[] { "000000999", "存储过程或用户自定义函数的参数列表参数个数于预期的个数不匹配" });
        consMap.put("-441",
            new String[] { "000000999", "与标量函数一起使用DISTINCT或ALL是不正确的用法" });
        consMap.put("-443",
            new String[] { "000000999", "指定的外部函数返回错误的SQLSTATE" });
        consMap.put("-444",
            new String[] { "000000999", "与被称为存储过程或用户自定义函数有关的程序不能找到" });
        consMap.put("-449",
            new String[] { "000000999", "对存储过程或用户自定义的 函数，CREATE或ALTER语句不正确（缺失EXTERNAL NAME 子句)" });
        consMap.put("-450",
            new String[] { "000000999", "存储过程或用户自定义函数写入存储器的值超过了参数声明的长度" });
        consMap.put("-451",
            new String[] { "000000999", "CREATE FUNCTION中指定了不正确的数据类型" });
        consMap.put("-453",
            new String[] { "000000999", "用户自定义函数中的RETURNS语句无效" });
        consMap.put("-454",
            new String[] { "000000999", "指定的函数识别标记与已存在的另一函数的识别标记冲突" });
        consMap.put("-455",
            new String[] { "000000999", "模式名不比配" });
        consMap.put("-456",
            new String[] { "000000999", "为用户自定义函数指定的函数名已经存在" });
        consMap.put("-457",
            new String[] { "000000999", "用户自定义函数或用户自定义类型正试图使用系统中定义的函数或者类型所用的名称" });
        consMap.put("-458",
            new String[] { "000000999", "没有找到函数" });
        consMap.put("-463",
            new String[] { "000000999", "特定的外部例程返回无效的SQLSTATE" });
        consMap.put("-469",
            new String[] { "000000999", "参数定义为OUT或INOUT的CALL语句必须提供宿主变量" });
        consMap.put("-470",
            new String[] { "000000999", "指定了NULL参数，但是该例程却不支持NULL" });
        consMap.put("-471",
            new String[] { "000000999", "存储过程或用户自定义函数失败：提供原因代码" });
        consMap.put("-472",
            new String[] { "000000999", "外部的函数程序使游标处于打开状态" });
        consMap.put("-473",
            new String[] { "000000999", "用户自定义数据类型命名不能和系统定义的数据类型一样" });
        consMap.put("-475",
            new String[] { "000000999", "结果类型不能被转换成RETURNS类型" });
        consMap.put("-476",
            new String[] { "000000999", "在其模式中该函数不是独一无二的" });
        consMap.put("-478",
            new String[] { "000000999", "不能DROP或REVOKE特定的对象，因为其他对象依赖于该对象" });
        consMap.put("-480",
            new String[] { "000000999", "直到存储过程已经被CALL后，DESCRIBE PROCEDURE和ASSOCIATE LOCATORS才能被发布" });
        consMap.put("-482",
            new String[] { "000000999", "存储过程不返回到任何一个定位器" });
        consMap.put("-483",
            new String[] { "000000999", "CREATE FUNCTION语句中的参数个数与源函数中的参数个数不匹配" });
        consMap.put("-487",
            new String[] { "000000999", "选择了NO SQL选项建立指定的存储过程或用户自定义函数，但却视图发布SQL语句" });
        consMap.put("-491",
            new String[] { "000000999", "CREATE FUNCTION语句无效，因为该语句没有RETURNS语句或者因为该语句没有指定有效的SOURCE或者EXTERNAL语句" });
        consMap.put("-492",
            new String[] { "000000999", "指定函数的指定参数的个数有错误" });
        consMap.put("-495",
            new String[] { "000000999", "语句的估计处理器成本超出了资源限制" });
        consMap.put("-496",
            new String[] { "000000999", "语句无法执行，因为当前服务器与调用存储过程的服务器不同" });
        consMap.put("-497",
            new String[] { "000000999", "指定的数据库超过了32767 OBID的上限，或者CREATE DATABASE语句使之达到了32511DBID的上限" });
        consMap.put("-499",
            new String[] { "000000999", "指定的游标已被分配到结果集，该结果集来自已经指定的存储过程" });
        // "-500" to "-519" concern cursors that are opened, fetched, updated or prepared in the
        // wrong state or order. Looking up "-501" or "-502" still yields only "000000999", so the
        // message is the only part of the value that tells them apart.
        consMap.put("-500",
            new String[] { "000000999", "因为连接被破坏，WITH HOLD游标被关闭" });
        consMap.put("-501",
            new String[] { "000000999", "在试图获取数据或关闭一个游标前必须打开一个游标" });
        consMap.put("-502",
            new String[] { "000000999", "在没有关闭游标前不能再次打开游标" });
        consMap.put("-503",
            new String[] { "000000999", "因为列在游标的FOR UPDATE OF语句中没有被指定，该游标用于获取该列，所以不能更新该列" });
        consMap.put("-504",
            new String[] { "000000999", "不能引用一个游标，因为他不是定义到程序里的" });
        consMap.put("-507",
            new String[] { "000000999", "在试图更新或者删除WHERE CURRENT OF前，必须打开游标" });
        consMap.put("-508",
            new String[] { "000000999", "因为被引用的游标当前不是处于数据行上，所以不能被更新或删除" });
        consMap.put("-509",
            new String[] { "000000999", "除了在游标上指定的那个表（该表由WHERE CURRENT OF语句引用的）以外，再也不能从别的表上更新数据" });
        consMap.put("-510",
            new String[] { "000000999", "表或视图不能被修改" });
        consMap.put("-511",
            new String[] { "000000999", "对不可修改的表或视图，FOR UPDATE OF语句无效" });
        consMap.put("-512",
            new String[] { "000000999", "对远程对象的无效引用" });
        consMap.put("-513",
            new String[] { "000000999", "一个别名不能再被定义成另外的别名" });
        consMap.put("-514",
            new String[] { "000000999", "游标尚没有被准备" });
        consMap.put("-516",
            new String[] { "000000999", "试图描述未准备好的SQL语句" });
        consMap.put("-517",
            new String[] { "000000999", "因为SQL语句尚没有准备好，游标无效" });
        consMap.put("-518",
            new String[] { "000000999", "试图执行尚没有准备好的SQL语句" });
        consMap.put("-519",
            new String[] { "000000999", "当为游标的SQL语句发布一个准备语句是，游标不能是打开的" });
        consMap.put("-525",
            new String[] { "000000999", "不能在已指定的程序包中执行SQL语句，因为在绑定时间内该程序包无效" });
        consMap.put("-526",
            new String[] { "000000999", "在给定的上下文中，不能使用全局的临时表" });
        // "-530" to "-548" concern referential and check constraints: invalid foreign key values,
        // deletes that break references, tables without a primary key, and rows that conflict with
        // a check constraint.
        consMap.put("-530",
            new String[] { "000000999", "对特定的约束名指定了无效的外健值" });
        consMap.put("-531",
            new String[] { "000000999", "从版本5开始，父关键字的多行更新将试图删除一个外关键字依赖的父关键字值，在版本5以前，当引用主关键值外健值当前存在时，试图更新该主健值" });
        consMap.put("-532",
            new String[] { "000000999", "删除操作违反了已指定的参照约束" });
        consMap.put("-533",
            new String[] { "000000999", "多行插入无效，试图将多行插到自我引用的表中" });
        consMap.put("-534",
            new String[] { "000000999", "可改变主健列值的更新语句不能在同一时刻用于更新多行" });
        consMap.put("-535",
            new String[] { "000000999", "当从自我引用表中删除数据或者更新主健列时，不能指定WHERE CURRENT OF。不是版本5的子系统才调用该代码" });
        consMap.put("-536",
            new String[] { "000000999", "因为某一特定表的参照约束存在，所以删除语句无效" });
        consMap.put("-537",
            new String[] { "000000999", "在外健语句或主健语句的规范中，每个列的出现不能多于一次" });
        consMap.put("-538",
            new String[] { "000000999", "无效的外健；不符合引用的表没有主健" });
        consMap.put("-539",
            new String[] { "000000999", "不能定义外健，因为被引用的表没有主健" });
        consMap.put("-540",
            new String[] { "000000999", "表定义不完整，直到为主健建立了唯一索引或UNIQUE语句、或者包含GENERATED BYDEFAULT属性的ROWID列" });
        consMap.put("-542",
            new String[] { "000000999", "可以为空的列不允许作为主健的一部分包含在内" });
        consMap.put("-543",
            new String[] { "000000999", "因为该表是指定了SET NULL删除规则的参照约束的父表而且检查约束不允许NULL，所以DELETE不能发生" });
        consMap.put("-544",
            new String[] { "000000999", "不能用ALTER添加检查约束，因为已存在的某行与该检查约束冲突" });
        consMap.put("-545",
            new String[] { "000000999", "INSERT或者UPDATE导致检查约束冲突" });
        consMap.put("-546",
            new String[] { "000000999", "在CREATE或ALTER TABLE中的指定的检查约束无效" });
        consMap.put("-548",
            new String[] { "000000999", "因为指定的列而引起的检查约束无效" });
        consMap.put("-549",
            new String[] { "000000999", "DYNAMICRULES（BIND）计划或程序包的无效SQL语句" });
        // "-551" to "-567" concern authority: missing privileges, granting or revoking for
        // oneself, and disabled authorization. The message for "-551" also covers a table that
        // does not exist, so this key alone does not say which of the two causes applies.
        consMap.put("-551",
            new String[] { "000000999", "用户试图对不拥有权限的特定的对象进行操作，或者表不存在" });
        consMap.put("-552",
            new String[] { "000000999", "用户试图执行未被授权的操作" });
        consMap.put("-553",
            new String[] { "000000999", "不能指定CURRENT SQLID，因为用户尚没有被允许改变那个ID" });
        consMap.put("-554",
            new String[] { "000000999", "不能对你本身赋予一个权限" });
        consMap.put("-555",
            new String[] { "000000999", "不能对你本身撤销一个权限" });
        consMap.put("-556",
            new String[] { "000000999", "不能撤销用户没有拥有的权限" });
        consMap.put("-557",
            new String[] { "000000999", "指定了不一致的授予或撤销关键词" });
        consMap.put("-558",
            new String[] { "000000999", "为授予或撤销语句指定了无效的语句（一个或一组）" });
        consMap.put("-559",
            new String[] { "000000999", "DB2权限机制已经禁用，授予或者撤销不能被发布" });
        consMap.put("-567",
            new String[] { "000000999", "指定的权限ID缺少对指定的程序包的绑定权限" });
        consMap.put("-571",
            new String[] { "000000999", "不允许多点更新" });
        // "-573" to "-592" cover constraint definitions, defaults, the data-access options of
        // functions and procedures, CASE expressions and the current path.
        consMap.put("-573",
            new String[] { "000000999", "不能定义参照约束，因为已指定的父表中在指定的列上没有唯一健" });
        consMap.put("-574",
            new String[] { "000000999", "指定的缺省与列定义冲突" });
        consMap.put("-577",
            new String[] { "000000999", "试图修改用户自定义函数中的数据或者存储过程中的数据，但这些对象的建立没有选择MODIFIES SQL DATA选项" });
        consMap.put("-579",
            new String[] { "000000999", "试图修改用户自定义函数中的数据或者存储过程中的数据，但这些对象的建立没有选择READ SQL DATA选项，也没有选择MODIFIES SQL DATA选项" });
        consMap.put("-580",
            new String[] { "000000999", "CASE表达式中的结果表达式不能都是空的" });
        consMap.put("-581",
            new String[] { "000000999", "CASE表达式中的结果表达式为不兼容的数据类型" });
        consMap.put("-582",
            new String[] { "000000999", "SEARCHED－WHEN－CLAUSE中的查找条件指定了一个限定的、IN或EXISTS谓词" });
        consMap.put("-583",
            new String[] { "000000999", "指定的函数失败，因为他不是决定性的，或者可能有外部动作" });
        consMap.put("-585",
            new String[] { "000000999", "在当前路径中模式名不止一次出现" });
        consMap.put("-586",
            new String[] { "000000999", "CURRENT PATH专用寄存器在长度上不能超过254字符" });
        consMap.put("-587",
            new String[] { "000000999", "项目引用的列表必须是同一个家族" });
        consMap.put("-590",
            new String[] { "000000999", "在命名的存储过程或用户自定义的函数中的参数必须是独一无二的" });
        consMap.put("-592",
            new String[] { "000000999", "没有授权权限，让你在WLM环境中建立的存储过程或者用户自定义函数" });
        // The "-6xx" stretch concerns object definitions: duplicate objects and column names,
        // index and key length limits, table space and buffer pool settings, partitioned indexes,
        // and objects that cannot be dropped because others depend on them.
        consMap.put("-601",
            new String[] { "000000999", "试图创建（或重命名）已经存在的对象" });
        consMap.put("-602",
            new String[] { "000000999", "CREATE INDEX语句中指定的列太多" });
        consMap.put("-603",
            new String[] { "000000999", "因为发现有重复值，所以不能建立唯一的索引" });
        consMap.put("-604",
            new String[] { "000000999", "在CREATE或ALTER TABLE语句中的为数据类型指定的长度、精度以及标度无效" });
        consMap.put("-607",
            new String[] { "000000999", "指定的INSERT、UPDATE或DELETE语句不能被发布，应为这些语句对DB2 CATLOG表执行写操作" });
        consMap.put("-611",
            new String[] { "000000999", "当LOCKSIZE是TABLE或者TABLESPACE时，LOCKMAX必须为0" });
        consMap.put("-612",
            new String[] { "000000999", "在同一个表、索引或试图中不允许有重复列名" });
        consMap.put("-613",
            new String[] { "000000999", "主健或UNIQUE约束太长或者包含了太多的列" });
        consMap.put("-614",
            new String[] { "000000999", "已经超过了索引的内部健长度的最大长度（255）限制" });
        consMap.put("-615",
            new String[] { "000000999", "不能删除这个程序包，因为该程序包目前正在执行" });
        consMap.put("-616",
            new String[] { "000000999", "指定的对象不能被删除，因为其他对象依赖于该对象" });
        consMap.put("-617",
            new String[] { "000000999", "对于DB2版本6，1型索引无效。对于以前的版本，1型索引不能用LOCKSIZE ROW或LARGE表空间定义" });
        consMap.put("-618",
            new String[] { "000000999", "对DB2 CATALOG表的请求操作时不允许的" });
        consMap.put("-619",
            new String[] { "000000999", "DSNDB07不能修改，除非他先被停止了" });
        consMap.put("-620",
            new String[] { "000000999", "对在DSNDB07中的表空间不允许指定该关键词" });
        consMap.put("-621",
            new String[] { "000000999", "遇到了重复的DBID，遇到了系统问题" });
        consMap.put("-622",
            new String[] { "000000999", "不能指定FOR MIXED DATA因为没有安装混合数据选项" });
        consMap.put("-623",
            new String[] { "000000999", "不能为单一的表定义多个族索引" });
        consMap.put("-624",
            new String[] { "000000999", "不能为单一的表定义多个主健" });
        consMap.put("-625",
            new String[] { "000000999", "用主健定义的表要求唯一索引" });
        consMap.put("-626",
            new String[] { "000000999", "不能发布ALTER语句来改变PRIQTY SECQTY或ERASE，除非先停止了表空间" });
        consMap.put("-627",
            new String[] { "000000999", "不能发布ALTER语句来改变PRIQTY SECQTY或ERASE，除非先把表空间定义为使用存储器组的表空间" });
        consMap.put("-628",
            new String[] { "000000999", "指定语句时相互排斥的（例如，不能分区一个分段的表空间）" });
        consMap.put("-629",
            new String[] { "000000999", "因为该外健不能包含空值，所以SET NULL无效" });
        consMap.put("-630",
            new String[] { "000000999", "不能为1型索引指定WHERE NOT NULL" });
        consMap.put("-631",
            new String[] { "000000999", "无效的外健；要么是比254个字节长，要么包含的列数多于40" });
        consMap.put("-632",
            new String[] { "000000999", "指定的删除规则禁止把这个表定义为已制定表的从属表" });
        consMap.put("-633",
            new String[] { "000000999", "无效删除规则；必须使用特定的强制删除规则" });
        consMap.put("-634",
            new String[] { "000000999", "在这种情况下，DELETE CASCADE不允许" });
        consMap.put("-635",
            new String[] { "000000999", "删除规则不能有差异或者不能为SET NULL" });
        consMap.put("-636",
            new String[] { "000000999", "在分区索引健的升序或降序规范中，分区所以必须与该规范一致" });
        consMap.put("-637",
            new String[] { "000000999", "遇到重复的关键词" });
        consMap.put("-638",
            new String[] { "000000999", "在CREATE TABLE语句中缺少列定义" });
        consMap.put("-639",
            new String[] { "000000999", "带有SET NULL的删除规则的外健的可空列不能是分区索引的列" });
        consMap.put("-640",
            new String[] { "000000999", "不能为这个表空间指定LOCKSIZE ROW，因为在该表空间中的表上定义了1型索引" });
        consMap.put("-642",
            new String[] { "000000999", "唯一约束包含太多的列" });
        consMap.put("-643",
            new String[] { "000000999", "检查约束超出了3800个字符的最大长度" });
        consMap.put("-644",
            new String[] { "000000999", "在SQL语句中为关键词指定的值无效" });
        consMap.put("-646",
            new String[] { "000000999", "在指定的分区表空间或者缺省表空间中不能创建表，因为指定的表空间已经包含了一个表" });
        consMap.put("-647",
            new String[] { "000000999", "指定的缓冲池无效，因为他没有被激活" });
        consMap.put("-650",
            new String[] { "000000999", "ALTER INDEX不能被执行；提供了原因代码" });
        consMap.put("-651",
            new String[] { "000000999", "如果CREARE或ALTER TABLE被允许，表对象的描述词（object descriptor,OBD）将超过最大值（32KB）" });
        consMap.put("-652",
            new String[] { "000000999", "遇到了EDITRPROC或VALIDPROC冲突" });
        consMap.put("-653",
            new String[] { "000000999", "在分区表空间中的表不可用，因为分区索引尚未被创建" });
        consMap.put("-655",
            new String[] { "000000999", "在卷的列表中，STOGROUP不能指定为特定的或不特定（“*”）的卷" });
        consMap.put("-658",
            new String[] { "000000999", "当试图删除指定的对象时，无法删除该对象，该对象的删除必须通过删除与之相关联的对象完成" });
        consMap.put("-660",
            new String[] { "000000999", "不正确的分区索引规范，必须为族索引定义有限制的关键字" });
        consMap.put("-661",
            new String[] { "000000999", "分区索引没有指定恰当的分区数目" });
        consMap.put("-662",
            new String[] { "000000999", "试图在未分区的表空间（分段的或简单的）上建立分区索引" });
        consMap.put("-663",
            new String[] { "000000999", "为分区索引指定的关键字限制值是一个无效数字" });
        consMap.put("-665",
            new String[] { "000000999", "为ALTER TABLESOACE语句指定了无效的PART语句" });
        consMap.put("-666",
            new String[] { "000000999", "SQL语句不能被处理，因为指定的函数当前正处于进行过程中" });
        consMap.put("-667",
            new String[] { "000000999", "不能明确的删除分区表空间的族索引，必须除去分区表空间来去掉分区索引" });
        consMap.put("-668",
            new String[] { "000000999", "不能向用EDITPROC定义的表中添加列" });
        consMap.put("-669",
            new String[] { "000000999", "不能显式的删除分区表空间中的表，必须删除分区表空间来删除表" });
        consMap.put("-670",
            new String[] { "000000999", "表的记录长度超过了页面的大小" });
        consMap.put("-671",
            new String[] { "000000999", "不能更改指定的表空间的缓冲池，因为这将改变表空间的页面大小" });
        consMap.put("-672",
            new String[] { "000000999", "在命名的表上不允许DROP" });
        consMap.put("-676",
            new String[] { "000000999", "只有4KB的缓冲池可被用于一个索引" });
        consMap.put("-677",
            new String[] { "000000999", "缓冲池扩展失败，由于可用的虚拟内存的大小不足" });
        consMap.put("-678",
            new String[] { "000000999", "为才分区索引中指定的限制健提供的值与数据类型不符" });
        consMap.put("-679",
            new String[] { "000000999", "不能创建某一个特定对象，因为该对象的一个drop目前正在挂起" });
        // "-680" to "-697" cover the column count limit, FIELDPROC problems, registration tables
        // and trigger correlation names.
        consMap.put("-680",
            new String[] { "000000999", "对DB2表不能超过750列" });
        consMap.put("-681",
            new String[] { "000000999", "列违反了指定的FIELDPROC" });
        consMap.put("-682",
            new String[] { "000000999", "不能载入FIELDPROC" });
        consMap.put("-683",
            new String[] { "000000999", "列、单值类型、函数或者过程无效，因为不兼容语句。例如，指定的INTEGER具有FORBITDATA选项" });
        consMap.put("-684",
            new String[] { "000000999", "指定的文字列表不能超过254个字节" });
        consMap.put("-685",
            new String[] { "000000999", "FIELDPROC返回一个无效的域描述" });
        consMap.put("-686",
            new String[] { "000000999", "用FIELDPROC定义的一个列不能与一个使用不同的FIELDPROC定义的列作比较" });
        consMap.put("-687",
            new String[] { "000000999", "列不能与一个非兼容字段类型的列比较" });
        consMap.put("-688",
            new String[] { "000000999", "返回不正确的数据" });
        consMap.put("-689",
            new String[] { "000000999", "从属表定义了太多的列" });
        consMap.put("-690",
            new String[] { "000000999", "数据定义的控制支持拒绝这个语句" });
        consMap.put("-691",
            new String[] { "000000999", "命名的注册表不存在" });
        consMap.put("-692",
            new String[] { "000000999", "命名的索引不存在，但命名的注册表需要该索引" });
        consMap.put("-693",
            new String[] { "000000999", "命名的注册表/索引的命名列无效" });
        consMap.put("-694",
            new String[] { "000000999", "DROP正在命名的注册表上挂起" });
        consMap.put("-696",
            new String[] { "000000999", "由于相关的名字或者转换表的名字使用不正确，指定的触发器无效" });
        consMap.put("-697",
            new String[] { "000000999", "FOR EACH语句被指定，因此与OLD合NEW相关的名字是不允许的，或者不能为一个BEFORE触发器指定OLD_TABLE和NEW_TABLE" });
        // The "-7xx" stretch covers special registers, program and package binding, read-only
        // shared databases, nested SQL limits, auxiliary tables for LOB columns and ROWID
        // definitions.
        consMap.put("-713",
            new String[] { "000000999", "指定的专用寄存器是无效的" });
        consMap.put("-715",
            new String[] { "000000999", "命名的程序不能被运行，因为他依赖与你所安装的DB2版本的部件，但是你的数据中心没有安装这个部件" });
        consMap.put("-716",
            new String[] { "000000999", "命名的程序使用这个版本的不正确的发行版本做了预编译" });
        consMap.put("-717",
            new String[] { "000000999", "BIND失败，因为他依赖与你所安装的DB2版本的部件，但是你的数据中心没有安装这个部件" });
        consMap.put("-718",
            new String[] { "000000999", "REBIND失败，因为IBMREQD列无效" });
        consMap.put("-719",
            new String[] { "000000999", "不能BIND ADD一个已经存在的程序包" });
        consMap.put("-720",
            new String[] { "000000999", "不能BIND REPLACE一个已经存在的程序包版本" });
        consMap.put("-721",
            new String[] { "000000999", "程序包的一致性记号必须是独一无二的" });
        consMap.put("-722",
            new String[] { "000000999", "绑定错误，因为指定的程序包不存在" });
        consMap.put("-723",
            new String[] { "000000999", "一个触发的SQL语句接受到一个错误" });
        consMap.put("-724",
            new String[] { "000000999", "达到了（16）级联间接的SQL语句的最大项目" });
        consMap.put("-725",
            new String[] { "000000999", "对专门指定的寄存器提供了一个无效值" });
        consMap.put("-726",
            new String[] { "000000999", "因为SYSPKSYSTEM条目，不能绑定这个程序包" });
        consMap.put("-728",
            new String[] { "000000999", "指定的数据类型不能与私有协议发布一起使用" });
        consMap.put("-729",
            new String[] { "000000999", "用COMMIT ON RETURN定义的存储过程不能用作嵌套的CALL过程的目标" });
        consMap.put("-730",
            new String[] { "000000999", "在只读的共享数据库中为表定义的参照完整性无效" });
        consMap.put("-731",
            new String[] { "000000999", "VSAM数据集必须用SHAREOPTION（1.3）定义" });
        consMap.put("-732",
            new String[] { "000000999", "被定义为只读型数据库却拥有没有定义空间或者索引空间的DB2子系统" });
        consMap.put("-733",
            new String[] { "000000999", "只读共享数据库的定义不一致" });
        consMap.put("-734",
            new String[] { "000000999", "一旦一个数据库被定义为ROSHARE READ，他将不能被更改为其他不同的ROSHARE状态" });
        consMap.put("-735",
            new String[] { "000000999", "用DBID名称标识的数据库不再是一个只读共享数据库" });
        consMap.put("-736",
            new String[] { "000000999", "命名的DBID无效" });
        consMap.put("-737",
            new String[] { "000000999", "在这种状况下，不能建立一个隐含的表空间" });
        consMap.put("-739",
            new String[] { "000000999", "因为同时指定了ALLOW PARALLEL和MODIELES SQL DATA这两个语句，因此已设定的函数将不能再被更改" });
        consMap.put("-740",
            new String[] { "000000999", "在这种方式下不能用MODIELES SQL DATA定义指定的函数" });
        consMap.put("-741",
            new String[] { "000000999", "已经为命名的共享组成员的数据定义了工作文件数据库" });
        consMap.put("-742",
            new String[] { "000000999", "DSNDB07是隐含的工作文件数据库" });
        consMap.put("-746",
            new String[] { "000000999", "在特定的触发器、存储过程或函数中的SQL语句违反嵌套SQL限制" });
        consMap.put("-747",
            new String[] { "000000999", "指定的表是不可用的除非为LOB数据列建立起必须的辅助表" });
        consMap.put("-748",
            new String[] { "000000999", "在指定的辅助表上已经有一个索引" });
        consMap.put("-750",
            new String[] { "000000999", "不能对已指定的表重新命名,因为他至少在一个现存的视图或触发器中被引用" });
        consMap.put("-751",
            new String[] { "000000999", "存储过程或用户自定义的函数试图执行一个不允许执行的SQL语句。DB2的线程被置于MUST_ROLLBACK状态" });
        consMap.put("-752",
            new String[] { "000000999", "无效CONNECT语句" });
        consMap.put("-763",
            new String[] { "000000999", "无效的表空间名" });
        consMap.put("-764",
            new String[] { "000000999", "LOB表空间必须与其相关的基表空间同在一个数据库中" });
        consMap.put("-765",
            new String[] { "000000999", "表和数据库不兼容" });
        consMap.put("-766",
            new String[] { "000000999", "不能对辅助表进行请求的操作" });
        consMap.put("-767",
            new String[] { "000000999", "CREATE INDEX失败，因为在辅助表中为索引指定了列，或者因为没有为非辅助表的索引指定列" });
        consMap.put("-768",
            new String[] { "000000999", "不能为指定的列或者指定的分区建立辅助表，因为其辅助表已经存在" });
        consMap.put("-769",
            new String[] { "000000999", "CREATE AUX TABLE的规格与基表不匹配" });
        consMap.put("-770",
            new String[] { "000000999", "指定的表必须有一个ROWID列，那么该表才可以包含一个LOB列" });
        consMap.put("-771",
            new String[] { "000000999", "无效的ROWID列规范" });
        consMap.put("-797",
            new String[] { "000000999", "CREATE TRIGGER包含不被支持的语法" });
        consMap.put("-798",
            new String[] { "000000999", "不能把一个值插入到用GENERATED ALWAYS定义的ROWID列" });
        // "-802" reports arithmetic exceptions as an error, while "+802" above reports overflow or
        // division problems as a warning. Both map to "000000999", so only the key's sign
        // separates them.
        consMap.put("-802",
            new String[] { "000000999", "某一特定操作发生了异常错误。被零除或某一特定操作发生了异常错误。但不是被零除" });
        // "-803", an insert that would violate a unique index, is the only negative key with its
        // own code, "000000001". A caller can test for that code to detect duplicate rows without
        // comparing messages.
        consMap.put("-803",
            new String[] { "000000001", "不能插入行，因为这将违反唯一索引的约束" });
        consMap.put("-804",
            new String[] { "000000999", "SQLDA的调用参数列表有误" });
        consMap.put("-805",
            new String[] { "000000999", "在计划中没有发现DBRM或程序包名" });
        consMap.put("-807",
            new String[] { "000000999", "对已指定的环境和连接，该程序包不可用" });
        consMap.put("-808",
            new String[] { "000000999", "CONECT语句与程序中的第一个CONNECT语句不一致" });
        consMap.put("-811",
            new String[] { "000000999", "当多行作为一内嵌的选择语句的返回结果是，必须使用游标" });
        consMap.put("-812",
            new String[] { "000000999", "在CURRENT PACKAGESET中的ID集合是空白的，语句不能被执行" });
        consMap.put("-815",
            new String[] { "000000999", "在一个内置选择语句或者一个基本谓词的子查询中，显式的或隐含的指定了GROUP BY或HAVING语句" });
        consMap.put("-817",
            new String[] { "000000999", "执行SQL语句将可能导致禁止更新用户数据或DB2编目" });
        consMap.put("-818",
            new String[] { "000000999", "计划<－>载入组件的时间戳不匹配，在执行计划中没有从同一个预编译中建立DBRM，该预编译是作为组件载入的" });
        consMap.put("-819",
            new String[] { "000000999", "视图不能重建，因为在DB2编目中存储的分析树长度为0" });
        consMap.put("-820",
            new String[] { "000000999", "在这个DB2版本的DB2编目中遇到了无效值" });
        consMap.put("-822",
            new String[] { "000000999", "在SQLDA中遇到了无效地址" });
        // "-840" to "-879" concern select or insert lists with too many items, connections that
        // already exist or are missing, host variable descriptor counts, and mismatches among
        // EBCDIC, ASCII and CCSID settings.
        consMap.put("-840",
            new String[] { "000000999", "在选择列表或插入列表中返回的项目太多" });
        consMap.put("-842",
            new String[] { "000000999", "到指定位置的连接已经存在" });
        consMap.put("-843",
            new String[] { "000000999", "SET CONNECTION或RELEASE语句无法执行，因为连接不存在" });
        consMap.put("-870",
            new String[] { "000000999", "宿主变量描述符的个数不等于语句中宿主变量的个数" });
        consMap.put("-872",
            new String[] { "000000999", "这个子系统已指定了有效的CCSID" });
        consMap.put("-873",
            new String[] { "000000999", "同一SQL语句中，不能同时引用EBCDIC表中的定义的列和ASCII表中定义的列" });
        consMap.put("-874",
            new String[] { "000000999", "指定对象的编码方案与其表空间的编码方案不匹配" });
        consMap.put("-875",
            new String[] { "000000999", "指定的操作符不能用于ASCII数据" });
        consMap.put("-876",
            new String[] { "000000999", "不能为指定的原因创建对象：提供了原因代码" });
        consMap.put("-877",
            new String[] { "000000999", "数据库或表空间不允许用ASCII，必须使用EBCDIC" });
        consMap.put("-878",
            new String[] { "000000999", "该PLAN——TABLE不能是ASCII，必须使用EBCDIC" });
        consMap.put("-879",
            new String[] { "000000999", "指定对象的CREATE或ALTER语句不能将列、单值类型，某个存储过程或用户自定义函数的参数定义为以下类型：MAXED DATA，GRAPHIC，VARGRAPHIC，LONGVARGRAPHIC，因为系统没有为指定的编码方案定义相应的CCSID" });
        // The "-9xx" stretch concerns the environment rather than the statement: lost or refused
        // connections, unavailable resources and exceeded limits, deadlocks and timeouts ("-913"),
        // required or completed rollbacks ("-911", "-919", "-939"), and distributed facilities
        // that are not started.
        consMap.put("-900",
            new String[] { "000000999", "应用处理没有连接到应用服务器，语句不能被执行" });
        consMap.put("-901",
            new String[] { "000000999", "遇到时断时续的系统错误，该错误不能抑制后继的SQL语句的执行" });
        consMap.put("-902",
            new String[] { "000000999", "内部控制块的指针错误，要求重新绑定" });
        consMap.put("-904",
            new String[] { "000000999", "指定的资源不可用" });
        consMap.put("-905",
            new String[] { "000000999", "超出了资源上限" });
        consMap.put("-906",
            new String[] { "000000999", "因为重大错误，SQL语句无法执行" });
        consMap.put("-908",
            new String[] { "000000999", "当前资源限制设施的规范或者自动重绑定的系统参数不允许BIND，REBIND，AUTOREBIND" });
        consMap.put("-909",
            new String[] { "000000999", "对象已被删除" });
        consMap.put("-910",
            new String[] { "000000999", "因为在该对象上挂起DROP，所以不能访问该对象" });
        consMap.put("-911",
            new String[] { "000000999", "当前工作单元已被回滚" });
        consMap.put("-913",
            new String[] { "000000999", "因为死锁或超时导致不成功执行" });
        consMap.put("-917",
            new String[] { "000000999", "绑定程序包已经失败" });
        consMap.put("-918",
            new String[] { "000000999", "SQL语句不能被执行，因为连接丢失" });
        consMap.put("-919",
            new String[] { "000000999", "需要一个ROLLBACK" });
        consMap.put("-922",
            new String[] { "000000999", "连接权限失败。试图从TSO、CICS或IMS访问DB2，同时相应的连接设施处于非活动的状态" });
        consMap.put("-923",
            new String[] { "000000999", "因为DB2不可用，所以不能建立连接" });
        consMap.put("-924",
            new String[] { "000000999", "遇到了DB2内部的连接错误：提供了原因代码" });
        consMap.put("-925",
            new String[] { "000000999", "SQL的COMMIT语句不能从CICS或IMS/TM发布" });
        consMap.put("-926",
            new String[] { "000000999", "SQL的ROLLBACK语句不能从CICS或IMS/TM发布" });
        consMap.put("-927",
            new String[] { "000000999", "当正在连接的环境没有建立时，语言接口被调用。利用DSN命令激发该程序" });
        consMap.put("-929",
            new String[] { "000000999", "数据获取退出已经失败（DPROP）" });
        consMap.put("-939",
            new String[] { "000000999", "由于远程服务器的未请求的回滚，要求一个回滚" });
        consMap.put("-947",
            new String[] { "000000999", "SQL语句失败，因为更新不能被传播（DPROP）" });
        consMap.put("-948",
            new String[] { "000000999", "DDF没有启动，分布式操作无效" });
        consMap.put("-950",
            new String[] { "000000999", "在SQL语句中指定的位置在SYSIBM.LOCATIONS中没有定义" });
        consMap.put("-965",
            new String[] { "000000999", "存储过程非正常终止（在DB2 6之前的版本）" });
        consMap.put("-981",
            new String[] { "000000999", "当前不是处于允许SQL的状态时，试图在RRSAF中执行SQL" });
        consMap.put("-991",
            new String[] { "000000999", "调用连接不能建立一个到DB2的隐含或开放连接" });
        // Four- and five-digit keys such as "-2001" and "-20003" are unpadded. The "-200xx" and
        // "-201xx" entries cover WLM environments, auxiliary tables, the reserved "SYS" prefix,
        // function failures and CCSID changes.
        consMap.put("-2001",
            new String[] { "000000999", "为储存过程指定的宿主变量参数的个数不等于预期的参数个数" });
        consMap.put("-20003",
            new String[] { "000000999", "不能为GRECP中的表空间或索引指定GBPCACHE NONE" });
        consMap.put("-20004",
            new String[] { "000000999", "对于WORKFILE对象。8KB或16Kb的缓冲池页面大小无效" });
        consMap.put("-20005",
            new String[] { "000000999", "指定的对象类型超出了内部的ID极限" });
        consMap.put("-20006",
            new String[] { "000000999", "当没有指定WLM环境时，LOB不能被指定为参数" });
        consMap.put("-20070",
            new String[] { "000000999", "不能非LOB列建立一个辅助表" });
        consMap.put("-20071",
            new String[] { "000000999", "必须指定WLM环境名" });
        consMap.put("-20072",
            new String[] { "000000999", "指定的权限ID不拥有在触发器程序包上执行BIND所需的权限" });
        consMap.put("-20073",
            new String[] { "000000999", "不能按照指定的要求更改命名的函数，因为在现存的视图定义中引用了该函数" });
        consMap.put("-20074",
            new String[] { "000000999", "不能建立指定的对象，因为“SYS”是一个保留的前缀" });
        consMap.put("-20100",
            new String[] { "000000999", "在被触发的SQL语句中有BIND错误，指定了错误的SQLCODE和SQLSTATE" });
        consMap.put("-20101",
            new String[] { "000000999", "由于指定的原因代码，该函数失败" });
        consMap.put("-20102",
            new String[] { "000000999", "在CREATE或ALTER FUNCTION语句中不能使用指定的选项" });
        consMap.put("-20104",
            new String[] { "000000999", "更改一个CCSID失败" });
        consMap.put("-20106",
            new String[] { "000000999", "不能改变表空间或数据库的CCSID，因为现存的试图引用" });
        // The "-300xx" keys describe distributed and remote failures: DRDA protocol errors, remote
        // BIND failures, authorization failures at the remote side, unsupported commands, objects,
        // parameters or values, and an SNA communication error.
        consMap.put("-30000",
            new String[] { "000000999", "DRDA分布协议错误；处理可以继续" });
        consMap.put("-30002",
            new String[] { "000000999", "使用DRDA的分布式客户把OPEN语句连接到PREPARE，但PREPARE接受到一个SQLCODE为＋495的警告" });
        consMap.put("-30020",
            new String[] { "000000999", "DRDA分布协议错误；对话被解除" });
        consMap.put("-30021",
            new String[] { "000000999", "DRDA分布协议错误；处理不能继续" });
        consMap.put("-30030",
            new String[] { "000000999", "违反分布协议：COMMIT不成功，对话被解除（AS）" });
        consMap.put("-30040",
            new String[] { "000000999", "因为不能得到资源，执行失败，处理可以继续（AS）" });
        consMap.put("-30041",
            new String[] { "000000999", "因为不能得到资源，执行失败，处理不能成功的继续（AS）" });
        consMap.put("-30050",
            new String[] { "000000999", "执行不成功，在BIND过程中不能执行语句" });
        consMap.put("-30051",
            new String[] { "000000999", "特定的BIND过程不是处于活动状态（远程BIND），从而导致失败" });
        consMap.put("-30052",
            new String[] { "000000999", "程序准备的假设错误" });
        consMap.put("-30053",
            new String[] { "000000999", "程序包的拥有者遭遇授权失败" });
        consMap.put("-30060",
            new String[] { "000000999", "RBD遭遇授权失败" });
        consMap.put("-30061",
            new String[] { "000000999", "指定了无效或者没有存在的RDB" });
        consMap.put("-30070",
            new String[] { "000000999", "目标子系统不支持这个命令" });
        consMap.put("-30071",
            new String[] { "000000999", "目标子系统不支持这个对象" });
        consMap.put("-30072",
            new String[] { "000000999", "目标子系统不支持这个参数" });
        consMap.put("-30073",
            new String[] { "000000999", "目标子系统不支持这个参数值" });
        consMap.put("-30074",
            new String[] { "000000999", "应答信息不被支持" });
        consMap.put("-30080",
            new String[] { "000000999", "SNA通信错误" });
        // "-9999999999" lies below Integer.MIN_VALUE (-2147483648), so no int SQLCODE turned into
        // text can produce it. It is reached only when a caller passes this exact string, and it
        // returns the general message for a database exception. Being the last put, it would
        // replace any earlier entry with the same key, but no such key is put above.
        consMap.put("-9999999999",
            new String[] { "000000999", "数据库发生异常" });
    }
}
