/*
 * Accumulates text in one buffer; the line, tab and divider helpers append to it, while
 * delLastComma and toParamStr rework all the text gathered so far.
 */
package pub.sqlCreator;

public class DtStringPlus
{
	private StringBuffer str=new StringBuffer();

	public void append(String s)
	{
		str.append(s);

	}

	public void appendLine(String s)
	{
		str.append(s+"\r\n");
	}
	
	/**
	 * Cuts at the last comma, dropping it and everything after it: "a,b," becomes "a,b". A
	 * non-empty buffer with no comma makes substring throw.
	 */
	public void delLastComma(){
		String s =str.toString();
		if(s.length()>0){
			str=new StringBuffer();
			str.append(s.substring(0, s.lastIndexOf(",")));
		}
		return ;
	}

	public void appendLines(int i)
	{
		for(int j=0;j<i;j++)
		{
			appendLine("");
		}
	}
	
	public void appendTab(int spaceNum){
		for(int i=0;i<spaceNum;i++){
			str.append("\t");
		}
	}

	public void appendDivision(){
		appendLines(1);
		str.append("---------------------------------------------------------------");
		appendLines(1);
	}
	
	public String toParamStr(){
		String[] paras =str.toString().split(",");
		StringBuilder sBuilder =new StringBuilder();
		sBuilder.append("@"+paras[0]);
		for(int i=1;i<paras.length;i++){
			sBuilder.append(",@"+paras[i]);
		}
		return sBuilder.toString();
	}

	public String toString()
	{
		return str.toString();
	}


}
