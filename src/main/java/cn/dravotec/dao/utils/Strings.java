package cn.dravotec.dao.utils;

import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 拼接SQL语句用的字符串工具
 */
public class Strings {

	/**
	 * SQL中的WHERE关键字(不区分大小写, 须为独立的单词)
	 */
	private static final Pattern WherePattern = Pattern.compile("\\bwhere\\b", Pattern.CASE_INSENSITIVE);

	/**
	 * 将str中第一次出现的src替换为dest(按字面值替换, 不是正则表达式)
	 * <p>例: replaceFirstStr(",A,B", ",", "") 返回 "A,B"
	 *
	 * @return 替换后的字符串; str为null时返回null, 未找到src时原样返回
	 */
	public static String replaceFirstStr(final String str, final String src, final String dest){
		if(str == null || src == null || src.length() == 0){
			return str;
		}
		int pos = str.indexOf(src);
		if(pos < 0){
			return str;
		}
		return str.substring(0, pos) + (dest == null ? "" : dest) + str.substring(pos + src.length());
	}

	/**
	 * 将以逗号分隔的字段名与占位符一一对应拼接为"字段=占位符", 之间以gap连接
	 * <p>例: catWithGap("A,B", "?,?", "AND") 返回 "A=? AND B=?";
	 * catWithGap("A,B", "?,?", ",") 返回 "A=?, B=?"
	 */
	public static String catWithGap(final String keys, final String holders, final String gap){
		return catWithGap(keys, holders, gap, "=");
	}

	/**
	 * 将以逗号分隔的字段名与占位符一一对应以opt连接, 之间以gap连接
	 * <p>例: catWithGap("A,B", "?,?", "AND", " LIKE ") 返回 "A LIKE ? AND B LIKE ?"
	 *
	 * @param keys 字段名, 以逗号分隔
	 * @param holders 占位符, 以逗号分隔, 与keys一一对应
	 * @param gap 各项之间的连接符, 如"AND"、","
	 * @param opt 字段与占位符之间的运算符, 如"="、" LIKE "
	 */
	public static String catWithGap(final String keys, final String holders, final String gap, final String opt){
		if(keys.length() == 0){
			return "";
		}
		String[] ks = keys.split(",");
		String[] hs = holders.split(",");
		StringJoiner sj = new StringJoiner(",".equals(gap) ? ", " : " " + gap + " ");
		for(int i = 0; i < ks.length; i++){
			sj.add(ks[i] + opt + hs[i]);
		}
		return sj.toString();
	}

	/**
	 * 取得SQL语句的条件部分: 自第一个WHERE关键字(含)起至结尾
	 * <p>例: getHolderCondition("Select * from T where A=? AND B=?") 返回 "where A=? AND B=?"
	 *
	 * @return 条件部分; 无WHERE时返回null
	 */
	public static String getHolderCondition(final String sql){
		if(sql == null){
			return null;
		}
		Matcher m = WherePattern.matcher(sql);
		if(!m.find()){
			return null;
		}
		return sql.substring(m.start());
	}
}
