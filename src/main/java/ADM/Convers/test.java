/*
 * Round-trips a TestMethodDes through XStream XML in a file. readyForWrit packs the node before
 * serializing, and readyToUse restores the fields after reading.
 */
package ADM.Convers;

import AF.ut.AFFileSys;
import AF.ut.AFUtility;

import com.thoughtworks.xstream.XStream;

import java.io.IOException;

public class test {
	
private static XStream xstream = new XStream();

 public test(){}

public static void main(String[] args){
 	
 	String xml=null;
 	String file = "e:\\Text\\da";
	Object OO = null;
 	TestMethodDes md = new TestMethodDes();
 	md.setAnn("ann");
 	md.setReturnType8T("returnType8T");
 	md.RT.setText("text");
 	md.RT.setKey("key");
 	OO = md;
 	md.readyForWrit();
 	try {
        // 生成XML文件
 		xml = xstream.toXML(OO);
        AFFileSys.writeStringToFile(file, xml);
    } catch (Exception e) {
        // A write failure is only logged, so the read below still runs.
        AFUtility.logMsg("写参数文件" + file + "时发生异常！" + e.getMessage());
    }


   try {
      xml = AFFileSys.readFileToString(file);
      // If reading throws IOException, md still points to the original object, and readyToUse runs
      // on that.
      md = (TestMethodDes)xstream.fromXML(xml);
   } catch (IOException e) {
      e.printStackTrace();
   }
   
   md.readyToUse();

}
}
