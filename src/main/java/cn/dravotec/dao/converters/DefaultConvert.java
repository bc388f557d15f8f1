/*
 * Converts a raw value read from the database into the Java form chosen by an integer type code.
 * BLOB, CLOB and String values become trimmed strings under code 9, BigDecimals narrow to int,
 * float or long under codes 15, 17, 16 and 6, and a BLOB becomes a byte array under code 20. Any
 * other value and code pair comes back unchanged. A null val fails every instanceof test, so it is
 * returned as null without fType ever being unboxed.
 */
package cn.dravotec.dao.converters;

import cn.dravotec.dao.utils.DAOUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;

public class DefaultConvert
{
	/**
	 * 功能：根据Java类型转换数据库返回的值
	 * @param val 原始值
	 * @param fType Java类型
	 * @return
	 */
	static public Object converterDBVal(Object val,Integer fType) throws Exception
	{
		//如果是Blob则需要进行单独解析
		if((val instanceof Blob)&&(fType.intValue()==9))
		{
			return getStringFromBLOB(val);
		}
		else if((val instanceof Clob)&&(fType.intValue()==9))
		{
			return DAOUtil.getStringFromCLOB(val);
		}
		else if((val instanceof String)&&(fType.intValue()==9))
		{
			return val.toString().trim();
		}
		else if((val instanceof BigDecimal)&&(fType.intValue()==15))
		{
			// intValue drops any fraction, so BigDecimal 3.9 gives 3.
			val=((java.math.BigDecimal)val).intValue();//把BigDecimal转换为int
			return val;
		}
		else if((val instanceof BigDecimal)&&(fType.intValue()==17))
		{
			val=((java.math.BigDecimal)val).floatValue();//把BigDecimal转换为float
		}
		else if((val instanceof BigDecimal)&&((fType.intValue()==16)||(fType.intValue()==6)))
		{
			val=((java.math.BigDecimal)val).longValue();//把BigDecimal转换为long
			return val;
		}
		else if((val instanceof Blob)&&(fType.intValue()==20))
		{
			val=getBytesFromBLOB(val);//把为Blob转换为byte[]
			return val;
		}
		// Unmatched pairs end here, as does the code 17 branch, whose float result is returned by
		// this line.
		return val;
	}

	/**
	 * 作用：处理从数据库中得到的result是BLOB类型的字串时的操作方法
	 * @param obj  数据库查询结果字段为BLOB类型的值。
	 * @return 返回字符串类型数据。
	 */
	static public String getStringFromBLOB(Object obj) throws Exception
	{
		String str=new String(getBytesFromBLOB(obj));
		// trim strips leading and trailing characters up to the space character, so " ab \n"
		// becomes "ab".
		return str.trim();
	}

	/**
	 * 作用：数据库操作返回结果为BLOB类型的时候此方法获取二进制数据
	 * @param obj 数据库查询结果字段为BLOB类型的值。
	 * @return 返回二进制byte数组类型数据。
	 */
	static public byte[] getBytesFromBLOB(Object obj) throws Exception
	{
		Blob tmp=(Blob)obj;
		ByteArrayOutputStream bos=new ByteArrayOutputStream();
		InputStream is=tmp.getBinaryStream();
		byte[] b=new byte[is.available()];
		// Copies the stream one byte at a time until read returns -1 at end of stream, so the
		// result holds every byte of the BLOB.
		int c=is.read();
		while(c!=-1)
		{
			bos.write(c);
			c=is.read();
		}
		return bos.toByteArray();
	}
}
