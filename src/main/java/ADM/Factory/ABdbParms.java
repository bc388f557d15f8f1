/*
 * Holds one database's settings: its name, managed class names, extraction depth and extraction
 * path, all set by the constructor and changeable through setters.
 */
package ADM.Factory;

public class ABdbParms {
  private String DBexpPath = null; //数据库抽取路径	
  private String DBName = null; //数据库名称	
  private String[] MngClass = null; //数据库中的类名
  private int ActDeep;	//数据库抽取深度
	
  public ABdbParms(String dbName,String[] mngClass,int actDeep,String dbExpPath){
  	DBName = dbName;   	
  	// The array is stored as passed, and getMngClass returns that same reference, so callers share
  	// it.
  	MngClass = mngClass;
  	ActDeep = actDeep;
  	DBexpPath = dbExpPath;
  }

	public String getDBexpPath() {
		return DBexpPath;
	}

	public void setDBexpPath(String path) {
		DBexpPath = path;
	}

	public String getDBName() {
		return DBName;
	}

	public void setDBName(String name) {
		DBName = name;
	}

	public String[] getMngClass() {
		return MngClass;
	}

	public void setMngClass(String[] mngClass) {
		MngClass = mngClass;
	}

	public int getActDeep() {
		return ActDeep;
	}

	public void setActDeep(int actDeep) {
		ActDeep = actDeep;
	}
}
