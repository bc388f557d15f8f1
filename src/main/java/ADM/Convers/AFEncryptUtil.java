/*
 * Provides two reversible transforms for strings, byte arrays, files and directory trees:
 * compression through AFUtility, and a byte-wise XOR with the shared static KEY. Every XOR path
 * funnels into enCryptBytes, which rewrites the given array in place. Because XOR with the same
 * key undoes itself, the decrypt methods call that same routine rather than an inverse. File
 * writers create missing parent folders before writing. Failures are logged through the shared Log
 * and signalled by a null result or a -1 return code rather than a thrown exception.
 */
package ADM.Convers;

import AF.lg.AFlgLogLvl;
import AF.lg.AFlgLogger;
import AF.ut.AFFileSys;
import AF.ut.AFUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * @ClassName AFEncryptUtil
 * @description 该类负责对文件进行加密压缩和读取。
 */

public class AFEncryptUtil {
  //进行加密解密的密钥。
  static byte KEY = 85;
  /**
   * Shared by every method; if creating it throws, the static block only prints the exception and
   * the field stays unset.
   */
  static AFlgLogger Log;
  static{
	  try {
		Log=AFlgLogger.getLogger("PF", "PrmFactory");
	} catch (Exception e) {
		e.printStackTrace();
	}
  }
  /**
   * 压缩字符串，返回压缩后的字符串。
   * @param str
   * @return 压缩后的字节，每个字节一个字符（ISO-8859-1）
   */
  public static String zipEncryptStr(String str){
	  byte[] bt=AFUtility.compress(str);
	  // ISO-8859-1 maps each byte value 0–255 to exactly one char, so the compressed bytes survive
	  // the trip into a String and can be restored with the same charset.
	  return  new String(bt, StandardCharsets.ISO_8859_1);
  }

  /**
   * 压缩文件内容，然后写到本地文件。
   * @param sInFileName 要压缩的文件名称。
   * @param fileName 文件名称
   * @return
   */
  public static int zipFiletoEncryptStr(String sInFileName ,String fileName){
	  byte[] inByte=AFFileSys.readFile2Bytes(sInFileName);
	  byte[] bt=AFUtility.compress(inByte);
	  return  AFFileSys.writeBytes2File(fileName,bt);
  }

  /**
   * 压缩字符串，然后写到本地文件。
   * @param str 要压缩的字符串。
   * @param fileName 文件名称
   * @return
   */
  public static int zipEncryptStr(String str,String fileName){
	  // getBytes() here uses the platform default charset.
	  byte[] bt=AFUtility.compress(str.getBytes());
	  File file=new File(fileName);
	  String pPath=file.getParent();
	  File pfile=new File(pPath);
	  // Missing parent folders are created first so the write can land on a new path.
	  if(! pfile.exists()){
		  pfile.mkdirs();
	  }
	  return  AFFileSys.writeBytes2File(fileName,bt);
  }

  /**
   * 对文件进行解压缩。
   * @param fileName
   * @return
   */
  public static String unEncryptUnZiptoStr(String fileName){
	  File file=new File(fileName);
	  // A missing file yields null rather than an exception.
	  if(!file.exists())return null;
	  byte[] bt=AFFileSys.readFile2Bytes(fileName);
	  AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "读取文件大小是："+bt.length);
	  String unStr=AFUtility.unCompressStr(bt);
	  return unStr;
  }

   /**
    * 加密文件
    * @param file 原始文件
    * @param newFileName 加密后文件名称
    */
   	public static void fileToEncrypt(File file, String newFileName) {
		int nNumber = 0;
		try {
			FileInputStream in = new FileInputStream(file);
			byte[] buffer = new byte[1024];
			nNumber = 0;
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			// The whole file is held in memory before anything is written, which lets a null
			// newFileName overwrite the source at its own path.
			while ((nNumber = in.read(buffer)) != -1) {
				out.write(buffer, 0, nNumber);
			}
			out.close();

			byte[] fileBytes = out.toByteArray();
			int rc = 0;
			if (newFileName == null) {
				newFileName = file.getPath();
			}

			// rc is 0 on success and -1 after enCryptBytesToFile has already logged the cause.
			rc = enCryptBytesToFile(KEY, fileBytes, newFileName);
			if (rc != 0) {
				AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "加密文件出现异常");
			}
			in.close();
		} catch (Exception e) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "对文件" + file.getPath()
					+ "进行加密出现异常："
					+ AFUtility.getExceptionMsg(e, 'D', -1));
		}

	}


	/**
	 *
	 * @param oldFileName
	 * @param newFileName
	 */
	public static void fileToEncrypt(String oldFileName ,String newFileName){
		File file=new File(oldFileName);
		if(!file.exists()){
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log,"指定的加密文件不存在");
			return;
		}
		 fileToEncrypt(file,  newFileName);
	}

   /**
    * 加密字符串，并存到本地文件
    * @param str
    * @param fileName 存的文件名称。
    */
   public static void EncryptToStr(String str,String fileName){
	   // Encoded with the platform default charset, which UnEncrypt also uses to rebuild the text.
	   byte[] bt=str.getBytes();
	   int rc=0;
	   rc=enCryptBytesToFile(KEY,bt,fileName);
	    if(rc!=0){
	    	AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log,"加密字符串出现错误！");
	    }
   }

  /**
   * 解密并读入解密后的字符串
   * @param fileName
   * @return
   */
  public static String UnEncryptFileToStr(String fileName ){
	   try {
		byte[] bt=AFEncryptUtil.process(fileName);
		// process returns the raw file bytes, and UnEncrypt XORs them back before decoding.
		return UnEncrypt(bt);
	} catch (Exception e) {
		AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log,"解密文件出现异常："+AFUtility.getExceptionMsg(e, 'D', -1));
		return null;
	}
  }

  private static String UnEncrypt(byte[] bt){
	  // XOR is its own inverse: with key 85 (0x55), byte 0x41 becomes 0x14 when encrypting, and
	  // 0x14 ^ 0x55 gives 0x41 back here.
	  bt=AFEncryptUtil.enCryptBytes(KEY,bt);
	  String str=new String(bt);
	  return str;
  }

  /**
   * 对加密文件进行处理。
   *
   * @param fileName 加密文件名称。
   * @throws IOException
   */
   private static byte[] process(String fileName) throws IOException
   {   File file=new File(fileName);
	    FileInputStream input =new FileInputStream(file);
        byte[] bt=new byte[2024];
        ByteArrayOutputStream baOutputStream = new ByteArrayOutputStream();
        int readedBytes = 0;
        // Copies in 2024-byte chunks until read signals end of stream.
        while ((readedBytes = input.read(bt)) > 0) {
            baOutputStream.write(bt, 0, readedBytes);
        }
        input.close();
        byte[] fb = baOutputStream.toByteArray();
        return fb;
   }

   /**
    * 通过传入的字符串解密，并返回解密后的字符串。
    * @param str
    * @return
    */
   public static String UnEncryptStrToStr(String str){
	   if(str==null){
		   AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log,"传入的字符串是空！");
		   return null;
	   }
	   // The string is turned back into bytes with the default charset before XOR, so it must have
	   // been built with that same charset.
	   byte[] bt=str.getBytes();
	   return  UnEncrypt(bt);
   }

   /**
    * 通过传入的字节数组解密，并返回解密后的字符串。
    * @param bt
    * @return
    */
   public static String UnEncryptBytToStr(byte[] bt){
	   if(bt==null||bt.length==0){
		   AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log,"传入的数组是空！");
		   return null;
	   }
	   return  UnEncrypt(bt);
   }



  /**
   * Overwrites fileBytes in place and returns the same array. Each byte is widened to int, XORed,
   * and byteValue keeps the low 8 bits: -1 (0xFF) ^ 85 gives 0xAA, stored as -86. The KEY
   * parameter hides the static field.
   */
  public static byte[] enCryptBytes(byte KEY,byte[] fileBytes){
	   for (int i = 0; i < fileBytes.length; i++){
	        Integer j = fileBytes[i] ^ KEY;
	        fileBytes[i] = j.byteValue();
	   }

	   return fileBytes;
   }

  /**
   * Same in-place transform, using the static KEY.
   */
  public static byte[] enCryptBytes(byte[] fileBytes){
	   for (int i = 0; i < fileBytes.length; i++){
	        Integer j = fileBytes[i] ^ KEY;
	        fileBytes[i] = j.byteValue();
	   }

	   return fileBytes;
   }

  /**
   * 将字节数组加密后写成文件
   * @param KEY
   * @param fileBytes
   * @param newFileName
   * @return
   */
    public static int enCryptBytesToFile(byte KEY,byte[]  fileBytes, String newFileName) {
		try {
			byte[] eBt = enCryptBytes(KEY,fileBytes);
			File file= new File(newFileName);
			String	parnPath=file.getParent();
			File pFile=new File(parnPath);
			if(!pFile.exists()){
				pFile.mkdirs();
			}
			FileOutputStream outW = new FileOutputStream(file);
			outW.write(eBt);
			outW.close();
			return 0;
		} catch (Exception e) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "对单个文件加密出现异常："
					+ AFUtility.getExceptionMsg(e, 'D', -1));
			return -1;
		}
	}

    /**
     * 对单个文件加密。
     * @param fileBytes
     * @param newFileName
     * @return
     */
    public static int enCryptBytesToFile(byte[]  fileBytes, String newFileName) {
		try {
			byte[] eBt = enCryptBytes(KEY,fileBytes);
			File file= new File(newFileName);
			String	parnPath=file.getParent();
			File pFile=new File(parnPath);
			if(!pFile.exists()){
				pFile.mkdirs();
			}
			FileOutputStream outW = new FileOutputStream(file);
			outW.write(eBt);
			outW.close();
			return 0;
		} catch (Exception e) {
			AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "对单个文件加密出现异常："
					+ AFUtility.getExceptionMsg(e, 'D', -1));
			return -1;
		}
	}

    /**
	 * 将文件夹下所有的文件进行加密生成新的文件夹。
	 * @param oldFileName
	 *            要加密文件夹名称
	 * @param newFileName
	 *            生成的加密后新的文件夹名称。
	 */
	public static void EnCryptFileToFile(String oldFileName, String newFileName) {
		// Walks the source tree recursively, mirroring each subfolder name under newFileName and
		// writing each plain file XORed to the same relative path. Output folders appear only when
		// a file is written into them.
		File file = new File(oldFileName);
		if (!file.exists()) {
			AFlgLogger
					.writeLog(AFlgLogLvl.FATAL, Log, "要加密的文件夹" + oldFileName + "不存在");
			return;
		}

		try {
			File[] fileLst = file.listFiles();
			// An empty folder is logged and skipped, so no matching output folder is created for
			// it.
			if (fileLst.length == 0) {
				AFlgLogger.writeLog(AFlgLogLvl.FATAL, Log, "加密文件夹" + oldFileName
						+ "下没有文件或者文件夹");
				return;
			}
			for (int i = 0; i < fileLst.length; i++) {
				File fi = fileLst[i];
				if (fi.isFile()) {
					AFEncryptUtil.fileToEncrypt(fi, new File(newFileName, fi.getName()).getPath());
				} else if (fi.isDirectory()) {
					AFEncryptUtil.EnCryptFileToFile(fi.getPath(), new File(newFileName, fi.getName()).getPath());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	 public static void main(String[] args) {
		// Prints the environment variable named public, or null when it is unset.
		System.out.println(System.getenv("public"));
	}
}
