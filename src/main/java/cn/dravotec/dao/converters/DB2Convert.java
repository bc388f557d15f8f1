package cn.dravotec.dao.converters;

import cn.dravotec.dao.utils.DAOUtil;
import java.sql.Blob;

public class DB2Convert
{
	/**
	 * 功能：根据Java类型转换数据库返回的值
	 * @param val 原始值
	 * @param javaType Java类型
	 * @return
	 */
	static public Object convertDBVal(Object val,Integer javaType) throws Exception
	{
		//如果是Blob则需要进行单独解析
		if(val instanceof Blob)
		{
			// A Blob whose type code is neither 9 nor 20 falls through to the default conversion;
			// a null type code throws here.
			if(javaType.intValue()==9)
			{
				return getStringFromBLOB(val);
			}
			else if(javaType.intValue()==20)
			{
				return getBytesFromBLOB(val);
			}
		}
		//以下是其他的转换处理；
		return DefaultConvert.converterDBVal(val,javaType);
	}

	/**
	 * 作用：数据库操作返回结果为BLOB类型的时候此方法获取二进制数据
	 * @param obj 数据库查询结果字段为BLOB类型的值。
	 * @return 返回二进制byte数组类型数据。
	 */
	static public byte[] getBytesFromBLOB(Object obj)
	{
		return DAOUtil.getBytesFromBLOB(obj);
	}

	/**
	 * 作用：数据库操作返回结果为BLOB类型的时候此方法获取字符数据
	 * @param obj 数据库查询结果字段为BLOB类型的值。
	 * @return 返回字符串类型数据。
	 */
	static public String getStringFromBLOB(Object obj)
	{
		if(!(obj instanceof Blob))
		{
			throw new IllegalArgumentException("输入参数非BLOB");
		}
		// Bytes are decoded with the platform default charset.
		return new String(getBytesFromBLOB(obj));
	}
}
