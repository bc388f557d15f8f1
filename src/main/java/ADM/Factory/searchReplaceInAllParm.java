/*
 * Rewrites text across a directory tree: for each entry under PMCG.DBPath it looks for a TT
 * subfolder, recursively reads every file into a DjscS0 buffer, applies a regex replacement line
 * by line, and writes a file back only when a line changed.
 */
package ADM.Factory;

import AF.sr.Public.AFsrPBSourcePrsUtl;
import AF.sr.Public.DjscS0;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sgi.basePi.ABTreeRoot_I;

public class searchReplaceInAllParm {

	public static void main(String[] args) 
	{
		String TT="DSD";
		try {
			// Old is a regex with its dot escaped, so a line holding ADM.DLG becomes UB.DLG.
			SandR(TT,"ADM\\.DLG","UB.DLG");

		}
		catch (Exception e)
		{
			
			e.printStackTrace();
		}
	}
	private static int SandR(String TT,String Old,String  New) throws Exception
	{
		int n=0;
		ABTreeRoot_I item=null;
		File root = null;
		root = new File(PMCG.DBPath);

	    // listFiles gives null for a missing path; that case and an empty root both return 0.
	    File[] files = root.listFiles();
	    if (files==null || files.length<1)
	    {
	    	return 0;
	    }
	    for(int i=0;i<files.length;i++)
	    {
	    	File dir = new File(files[i].getPath()+PMCG.PathSP+TT);
	    	if (dir.isDirectory()) 
	    	{
	    		// n keeps only the latest directory's count, which SandR returns.
	    		n=SandRInSubDir(dir, Old, New);
			}

	 	}
	    return n;
	}

	
	private static int SandRInSubDir(File dir, String Old,String  New) throws IOException{
		  File[] files = dir.listFiles();
		  File file = null;
		  String TK=dir.getName();
		  int n=0,sl=0;
		  for(int i=0;i<files.length;i++)
		  {
		   // 获取文件对象
			file = files[i];
		    // 判断是文件还是文件夹
		    if(file.isDirectory()){
			      // 是文件夹/递归
				    n=SandRInSubDir(files[i], Old,  New);

			      }else{
			    	   // 判断相应的文件
			    	  DjscS0 S0=new DjscS0(600);
				     String FileName= file.getName();
				     System.out.println("\n 开始处理 文件 "+FileName);
					sl=AFsrPBSourcePrsUtl.ReadFile(file,S0);
					n=SandRInS0(S0,Old,New);
					 // Files with no matching line are never written back.
					 if (n!=0)
					 {
						AFsrPBSourcePrsUtl.writeFile(file,S0);
					 }

			      }
		    }
		  return n;
		 }	
	private static int SandRInS0(DjscS0 S0,String Old,String New)
	{
		int n=0;
    	Matcher M1=null;
    	Pattern match=Pattern.compile(Old);
    	for (int i=0;i<S0.l;i++)
    	{
    		String sl=S0.s0[i];
    		M1=match.matcher(sl);
    		if (M1.find())
    		{    
    			System.out.print(sl+" ");
    			S0.s0[i]=sl.replaceAll(Old, New);;
    			System.out.println(S0.s0[i]);
    			// Counts changed lines, not matches: a line with two matches adds 1.
    			n=n+1;
    		}
    		
    	}
    	return n;
	}
	
}
