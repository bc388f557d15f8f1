/*
 * Converts between typed values and backquote-separated text in both directions, with each type
 * handled through the number that the shared factory's getTypeNo assigns to its class.
 * objsToString renders each value through gainStrValFromObj and joins them. stringToObjs splits
 * text back into pieces and parses each one through setObjByStrVal, guided by a target object or
 * Class. Classes with a negative type number are handled only when they implement
 * AFTransferable_I, which supplies its own objToString and stringToObj. Any other unknown class
 * raises an error through AFUtility.throwErr.
 */
package ADM.Convers;

import ADM.Factory.PMCG;
import ADM.pi.AFTransferable_I;

import AF.rf.AFfrObjFactory;
import AF.ut.AFUtility;
import AF.ut.AFutDate;
import AF.ut.AFutStrAdvFun;

import com.thoughtworks.xstream.XStream;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @ClassName AFConverting
 * @description 本类提供各种基于策略类型的变资源之间相互转换的方法
 */
public class AFConverting
{
   /**
    * Separator that objsToString appends after each value and that stringToObjs splits on.
    */
   static char c='`';
   static char cc='~';
   private  static XStream xstream =new XStream();
   static { xstream.allowTypesByWildcard(PMCG.ParmTypes); }
   /**
    * Shared factory whose getTypeNo result picks the switch branch in both conversion methods; a
    * negative number means the class is not a built-in type.
    */
   static AFfrObjFactory utl=new AFfrObjFactory();

   /**
    * set values to objects from StrVal.
    * @param sv
    * @param objects
    * @return
    */
   public static  Object[] stringToObjs(String sv,Object... objects){
	   if(objects==null)return null;
	   if(sv==null)return null;
	   int m=objects.length;
	   Object[] ro=new Object[m];
	   int n=AFutStrAdvFun.getAmtCharInStr(sv, c)+1;
	   String mebs[] = new String[n];
	   n=AFutStrAdvFun.gainWDsFromString(sv,0,c,mebs,0);
	   // Only as many pieces as there are targets are converted; the result always has
	   // objects.length slots, and a slot that is not reached or whose conversion threw stays
	   // null.
	   n=m<n?m:n;
	   for (int i=0;i<n;i++){
		   try {
			// Each target may be a Class or an instance; an AFTransferable_I target is filled in
			// place, so its slot here stays null.
			ro[i]=AFConverting.setObjByStrVal(objects[i], mebs[i]);
		} catch (Exception e) {
			 e.printStackTrace();
		}
	   }
       return  ro;
   }

   /**
    * create a optStr divided by 'c'.
    * @param objects
    * @return
    */
   public static String objsToString(Object... objects)
	{  if(objects==null)return null;
	   StringBuilder strVal=new StringBuilder();
	   String sv=null;
	   if(objects.length>0){
		   for(int i=0;i<objects.length;i++){
			   if(objects[i]==null){
				   sv="";
			   }else {
				   Class cls=objects[i].getClass();
				   try {
					sv=AFConverting.gainStrValFromObj(cls, objects[i]);
				} catch (Exception e) {
					sv="";
					e.printStackTrace();
				}
			   }
			   // The separator follows every value, the last one included, so two values rendered
			   // as T and empty give "T``".
			   strVal.append(sv);strVal.append(c);
		   }
	   }
	   String rs=strVal.toString();
       return rs;
	}

	/**
	 * 根据对象返回表示其值的字符串。
	 * @param c
	 * @param rt the object whose value is converted.
	 * @return
	 * @throws Exception
	 */
	public static String gainStrValFromObj(Class c,Object rt) throws Exception{
		int type=utl.getTypeNo(c);
		if(type<0){
			if(rt instanceof AFTransferable_I){
				String rs=((AFTransferable_I)rt).objToString();
				return rs;
			}else {
               AFUtility.throwErr("类型"+c.getName()+"没有在本系统中定义，不能正确处理！！！");
               return "";
			}
		}else if(rt==null){
			return "";
		}
		// 类型编号由 AFfrObjFactory.getTypeNo 给出
		switch (type) {

		case 1:
		case 11:
			Boolean br=(Boolean)rt;
			if(br){
				return "T";
			}else{
				return "F";
			}
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
		    String strv=String.valueOf(rt);
            return strv;
		case 10:
            // Engineering notation keeps the exponent a multiple of three, e.g. a BigDecimal of
            // 1E+4 becomes 10E+3.
            String svs=((BigDecimal)rt).toEngineeringString();
            return svs ;
		case 12:
			return AFutDate.getDataStr((Date)rt);
		default:
			return "";
		}
	}

	/**
	 * 根据字符串，返回一个该类型的变量。
	 * @param o
	 * @param str 表示该类型值的字符串。
	 * @return
	 * @throws Exception
	 */
    public static Object setObjByStrVal(Object o,String str) throws Exception{
		if(str==null)return null;
		Class clz=null;
		if(o instanceof Class){
			clz=(Class)o;
		}else{
			clz=o.getClass();
		}
		int type=utl.getTypeNo(clz);
		if(type<0){
			if(o instanceof AFTransferable_I){
				((AFTransferable_I)o).stringToObj(str);
				// Null tells the caller that o itself now holds the value.
				return null;
			}else{
				AFUtility.throwErr("类型"+clz.getName()+"没有在本系统中定义，不能正确处理！！！");
			    return "";
			}
		}
		// 类型编号由 AFfrObjFactory.getTypeNo 给出
		switch (type) {
		case 1:
		case 11:
			// Only the first character is read, so "T" and "True" give true and anything else
			// gives false; an empty string throws.
			if(str.charAt(0)=='T')return true;
			else return false;
		case 2:
		     return  str.charAt(0);
		case 3:
		case 13:
		     return  Byte.valueOf(str);
		case 4:
		case 14:
		     return Short.parseShort(str);
		case 5:
		case 15:
			return Integer.valueOf(str);
		case 6:
		case 16:
			return Long.valueOf(str);
		case 7:
		case 17:
		     return  Float.valueOf(str);
		case 8:
		case 18:
		     return  Double.valueOf(str);
		case 9:
			return str;
		case 10:
			return new BigDecimal(str);
		case 12:
			return new Date(Date.parse(str));
		default:
			return "";
		}
	}

}
