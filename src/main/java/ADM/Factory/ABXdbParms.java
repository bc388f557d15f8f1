/*
 * Value holder whose constructor stores a database path and the class and field alias arrays in
 * public fields as given, without copying the arrays.
 */
package ADM.Factory;

/**
 * <p>Title: 交换库</p>
 *
 * <p>Description: 存放交换库地址，cls-alias 等构造信息</p>
 */
public class ABXdbParms {
  public String DBPath = null;
  public ABClassAliasName[] ClzAlias = null;
  public ABFieldAliasName[] FieldAlias = null;
  public ABXdbParms(String dbPath, ABClassAliasName[] clzAlias, ABFieldAliasName[] fieldAlias) {
    DBPath = dbPath;
    ClzAlias = clzAlias;
    FieldAlias = fieldAlias;
  }
}
