/*
 * Turns a table description into Java source text for the method bodies of a generated data-object
 * class. The constructor runs anaylizeTD, which splits the description's fields into key and
 * non-key FieldSO2 lists and records the class name, table name, view flag and LASTUPDATE flag; it
 * also fills the primitive-to-wrapper map. Each get...FunStr method then reads that state and
 * returns code as a string. Most SQL bodies follow one pattern: a prefix that turns dbName into ""
 * or "name.", local builders, per-field fragments from FieldSO2, and a final return of a
 * SqlDataBox holding the SQL text and its parameter list. Key-based bodies emit placeholders and
 * values in key-list order so that the two line up.
 */
package cn.dravotec.dao.utils;

import ADM.Factory.ABParmFactory;
import ADM.TD.PMTableDes;
import ADM.TD.PMTableFieldDes;
import ADM.md.PMClzDesRoot;

import AF.po.AFpoCG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:
 * <p>
 * 生成DBO类和BFO类的辅助工具类
 */
public class TableSO2 {
    /**
     * Non-key columns in description order. When a generator walks both lists, the key list always
     * comes first and this one second.
     */
    private List<FieldSO2> FieldSOs = new ArrayList<FieldSO2>();// 非主键列
    /**
     * Key columns, meaning fields whose isCanFlag() is true. Its size decides whether the update,
     * delete and single-row lookup bodies are generated or replaced by a throw statement.
     */
    private List<FieldSO2> PKFieldSOs = new ArrayList<FieldSO2>();// 主键列
    /**
     * Kept so that getInsertFunStr and chkFieldsNotNullStr can walk every field again in table
     * order, without the key/non-key split.
     */
    private PMTableDes TD;// 表描述

    private String TableName;// 表名
    /**
     * Used for casts, object creation and the constructor header in generated code. It equals the
     * table name when no class description is given.
     */
    private String ClzName;// 类名

    /**
     * Set from the description in anaylizeTD. When true, the insert, update, delete, key-lookup
     * and getPKStr bodies become a single throw statement.
     */
    public static boolean IsView = false;// 是否为视图
    /**
     * Set only when a non-key field's trimmed name is exactly LASTUPDATE. It adds a LASTUPDATE=?
     * condition and its value to the update body.
     */
    private boolean HasLastUpdate;// 是否有LASTUPDATE字段

    public static final String StringBuilder_FullName = "java.lang.StringBuilder";
    public static final String String_FullName = "java.lang.String";
    public static final String SqlDataBox_FullName = "cn.dravotec.dao.db2.SqlDataBox";
    public static final String Object_FullName = "java.lang.Object";
    public static final String DBValObj_FullName = "cn.dravotec.dao.DBValObj";

    public static final String Integer_FullName = "java.lang.Integer";
    public static final String Double_FullName = "java.lang.Double";
    public static final String Character_FullName = "java.lang.Character";
    public static final String Boolean_FullName = "java.lang.Boolean";

    /**
     * Static map from a primitive type name to its wrapper class name. It is filled in anaylizeTD,
     * so it is empty until the first instance is built. Each later construction puts the same
     * eight pairs again, which leaves the map unchanged.
     */
    public static final Map<String, String> PriWrapperMapping = new HashMap<String, String>();
    public static final String ArrayList_FullName = "java.util.ArrayList";
    public static final String Byte_FullName = "java.lang.Byte";
    public static final String Float_FullName = "java.lang.Float";
    public static final String Long_FullName = "java.lang.Long";
    public static final String Short_FullName = "java.lang.Short";
    public static final String List_FullName = "java.util.List";

    /**
     * 构造函数
     *
     * @param td
     * @param cd
     */
    public TableSO2(PMTableDes td, PMClzDesRoot cd) {// 构造函数给类名、表名、主键和变量赋值
        // All instance state is derived here, so every generator method can be called right after
        // construction.
        anaylizeTD(td, cd);
    }

    /**
     * 分析表描述
     *
     * @param td
     * @param cd
     */
    public void anaylizeTD(PMTableDes td, PMClzDesRoot cd) {
        // Example: main passes no class description, so for a table whose getSC() is ORDERS the
        // generated class is also named ORDERS.
        if (cd != null) {
            ClzName = cd.getClazName();
        } else {
            ClzName = td.getSC();
        }
        TableName = td.getSC();
        IsView = td.isView();
        TD = td;
        // Fields are appended without clearing the lists, so calling this again on the same
        // instance adds each field a second time.
        List<PMTableFieldDes> fs = td.gainChildren();
        for (PMTableFieldDes f : fs) {
            // The dictionary text goes into FieldSO2; getFieldMapStr later writes it into the
            // generated field-map comments.
            String fText = f.getDataDictionary().getTKey();//字段含义
            //判断属性是否为主键
            if (!f.isCanFlag()) {
                // The match is case-sensitive after trimming, and key columns never reach this
                // test, so a key column named LASTUPDATE leaves the flag false.
                if (f.getShowName().trim().equals("LASTUPDATE")) {
                    this.HasLastUpdate = true;
                }
                FieldSOs.add(new FieldSO2(f.getShowName(), f.getClassType(), f.getDatabaseType(),
                        fText));
            } else {
                PKFieldSOs.add(new FieldSO2(f.getShowName(), true, f.getClassType(),
                        f.getDatabaseType(), fText));
            }
        }
        PriWrapperMapping.put("int", Integer_FullName);// int-Integer
        PriWrapperMapping.put("double", Double_FullName);// dobule-Double
        PriWrapperMapping.put("char", Character_FullName);// char-Character
        PriWrapperMapping.put("boolean", Boolean_FullName);// boolean-Boolean

        PriWrapperMapping.put("byte", Byte_FullName);// byte-Byte
        PriWrapperMapping.put("float", Float_FullName);// float-Float
        PriWrapperMapping.put("long", Long_FullName);// long-Long
        PriWrapperMapping.put("short", Short_FullName);// short-Short
    }

    /**
     * 作用：
     * <p>根据原始类型返回其包装类型
     */
    public String getWrapperType(String priType) {
        // Example: "int" gives "java.lang.Integer". "String" or any class name is not a key, so it
        // comes back unchanged. A null argument also comes back as null, because the lookup
        // misses.
        String result = PriWrapperMapping.get(priType);
        if (result == null) {
            return priType;
        }
        return result;
    }

    /**
     * 作用：
     * <p>返回表TD8000000010的描述
     */
    public static PMTableDes getTD() throws Exception {
        // Fetches the item by a fixed GUID from the parameter factory and casts it; the cast
        // throws ClassCastException if the item has another type.
        PMTableDes des = (PMTableDes) ABParmFactory.getFactory().getItemByGUID(
                "ts#TD8000000010");
        return des;
    }

    /**
     * 作用：
     * <p>获取GUID为cdc#C10010010的类描述
     */
    public static PMClzDesRoot getCD() throws Exception {
        // Same lookup pattern as getTD, but for a fixed class description.
        PMClzDesRoot cd = (PMClzDesRoot) ABParmFactory.getFactory().getItemByGUID(
                "cdc#C10010010");
        return cd;
    }

    /**
     * 作用：
     * <p>判断表是否有主键
     */
    private boolean hasPKs() {
        if (PKFieldSOs.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Description: <p>
     * 生成检查的语句块
     */
    private String getCheckNull(boolean isOnlyCheckPK, boolean isForQuery, boolean isOnlyCheckField) {
        // The flags choose which lists contribute: isOnlyCheckField skips the keys, isOnlyCheckPK
        // skips the non-keys, and isForQuery is passed through to each FieldSO2. The update body
        // calls (false,false,true) to get non-keys only; the condition query calls
        // (false,true,false) to get both lists, keys first.
        StringBuilder sbuilder = new StringBuilder();
        if (!isOnlyCheckField) {
            for (int i = 0; i < PKFieldSOs.size(); i++) {// 处理复合主键
                FieldSO2 fso = PKFieldSOs.get(i);
                sbuilder.append(fso.getCheckNull(isForQuery));
            }
        }
        if (!isOnlyCheckPK) {
            for (int i = 0; i < FieldSOs.size(); i++) {
                FieldSO2 fso = FieldSOs.get(i);
                sbuilder.append(fso.getCheckNull(isForQuery));
            }
        }
        return sbuilder.toString();
    }

    /**
     * Description: <p>
     * 获取根据模糊查询生成的检查语句
     */
    public String getCheckNullForFuzzyQuery() {
        // Same walk as getCheckNull over both lists with keys first, but each field contributes
        // its fuzzy-query fragment instead.
        StringBuilder sbuilder = new StringBuilder();
        for (int i = 0; i < PKFieldSOs.size(); i++) {// 处理复合主键
            FieldSO2 fso = PKFieldSOs.get(i);
            sbuilder.append(fso.getFuzzyQueryCheckNull());
        }
        for (int i = 0; i < FieldSOs.size(); i++) {
            FieldSO2 fso = FieldSOs.get(i);
            sbuilder.append(fso.getFuzzyQueryCheckNull());
        }
        return sbuilder.toString();
    }

    /**
     * 作用：
     * <p>获取FillProperties方法的内部实现字符串
     */
    public String getFillPropertiesFunStr() {
        StringBuilder sBuilder = new StringBuilder();
        // The generated body expects valObj and instance to be in scope. It throws on a null
        // valObj, fills and returns instance when one is given, and otherwise builds, fills and
        // returns a new object.
        String text = String.format("%s cc = null;\n", ClzName);
        sBuilder.append(text);
        sBuilder.append("Object val=null;\n");
        sBuilder.append("if (valObj == null) {\n throw new IllegalArgumentException(\"传入的参数不符合要求！\");\n}\n");
        sBuilder.append("if (instance != null) {\n");
        text = String
                .format(" if (instance instanceof %s) { \n cc = (%s) instance;\n}\n else {\n throw new IllegalArgumentException(\"传入的参数不符合要求！\");\n}\n",
                        ClzName, ClzName);
        sBuilder.append(text);
        // -------------------主键部分
        sBuilder.append("//处理主键************************\n");
        for (FieldSO2 pkSo : PKFieldSOs) {
            // Column keys are upper-cased while setter names keep the field name as-is. A field
            // named name is read with valObj.getObject("NAME") and written with cc.setname(...).
            text = String.format("val=valObj.getObject(\"%s\");\n", pkSo.getFieldName()
                    .toUpperCase());
            sBuilder.append(text);
            String convBlock = "";
            sBuilder.append(convBlock);
            // This branch casts to the declared field type itself, e.g. (int)val. The new-object
            // branch below casts to the wrapper type from getWrapperType instead.
            text = String.format("cc.set%s((%s)val);\n\n", pkSo.getFieldName(),
                    pkSo.getFieldType());
            sBuilder.append(text);
        }
        sBuilder.append("//处理非主键************************\n");
        for (FieldSO2 fSo : FieldSOs) {
            text = String.format("val=valObj.getObject(\"%s\");\n", fSo.getFieldName()
                    .toUpperCase());
            sBuilder.append(text);
            String convBlock = "";
            sBuilder.append(convBlock + "\n");
            text = String.format("cc.set%s((%s)val);\n\n", fSo.getFieldName(), fSo.getFieldType());
            sBuilder.append(text);
        }
        // Closes the instance branch and opens the else branch, which runs when instance is null.
        sBuilder.append("return cc;\n}else{\n");
        // -----------------------------
        text = String.format("%s result =new %s();\n", ClzName, ClzName);
        sBuilder.append(text);
        // -----------关于主键字段
        for (FieldSO2 pkSo : PKFieldSOs) {
            text = String.format("val=valObj.getObject(\"%s\");\n", pkSo.getFieldName()
                    .toUpperCase());
            sBuilder.append(text);
            String convBlock = "";
            sBuilder.append(convBlock);
            // For an int key ID this emits result.setID((java.lang.Integer)val);.
            text = String.format("result.set%s((%s)val);\n", pkSo.getFieldName(),
                    getWrapperType(pkSo.getFieldType()));
            sBuilder.append(text);
        }
        // -----------关于非主键字段
        for (FieldSO2 fSo : FieldSOs) {
            text = String.format("val=valObj.getObject(\"%s\");\n", fSo.getFieldName()
                    .toUpperCase());
            sBuilder.append(text);
            String convBlock = "";
            sBuilder.append(convBlock);
            text = String.format("result.set%s((%s)val);\n", fSo.getFieldName(),
                    getWrapperType(fSo.getFieldType()));
            sBuilder.append(text);
        }
        sBuilder.append("return result;\n");
        sBuilder.append("}");
        return sBuilder.toString();
    }

    /**
     * 作用：
     * <p>获取查询全部记录的方法的内部实现字符串
     */
    public String getAllDBEOSqlFunStr() {
        StringBuilder sBuilder = new StringBuilder();
        // Prefix shared by the SQL bodies: a null or empty dbName leaves the table unqualified,
        // while DB becomes "DB.", so the SQL reads Select * from DB.T.
        sBuilder.append("if(dbName==null||dbName.length()==0){\ndbName=\"\";\n}else{\ndbName+=\".\";\n}\n");
        String text = String.format("String strSql = \"Select * from \"+dbName+\"%s\";", TableName);
        sBuilder.append(text + "\n");
        // The parameter list is null because this SQL has no placeholders.
        sBuilder.append("return new SqlDataBox(strSql, null);");
        return sBuilder.toString();
    }

    /**
     * 作用：
     * <p>生成FullUpdate方法内部的实现
     */
    public String getUpdateSqlFunStr() {
        // -----------判断是否有主键、是否为视图
        if (PKFieldSOs.size() == 0) {
            // Without key columns there is no WHERE clause that targets one row, so the body is
            // just a throw. This check runs before the view check, so a keyless view gets the
            // no-key message.
            return "throw new RuntimeException(\"表描述无主键，故生成的DBO不能更新、删除操作\");";
        }
        if (IsView) {
            return "throw new RuntimeException(\"根据视图描述生成的DBO不能更新、修改、删除操作\");";
        }
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("if(dbName==null||dbName.length()==0){\ndbName=\"\";\n}else{\ndbName+=\".\";\n}\n");
        // The SQL built below reads ks and hs, so these declarations must come before the field
        // fragments appended next.
        sbuilder.append("StringBuilder ks = new StringBuilder();// 字段名\n ");
        sbuilder.append("StringBuilder hs = new StringBuilder();// 占位符\n");
        sbuilder.append("java.util.List<Object> vals = new java.util.ArrayList<Object>();\n");
        sbuilder.append("java.util.List<Object> PKvals=new java.util.ArrayList<Object>();\n");
        sbuilder.append("StringBuilder pkKs=new StringBuilder();//主键键集\n");
        sbuilder.append("StringBuilder pkHs=new StringBuilder();//主键占位符集\n");
        // ---------------生成检查方法
        sbuilder.append(getCheckNull(false, false, true));
        // Only non-key fields are checked above, because keys belong in the WHERE clause. Key
        // values are added here, after the set values, so vals ends up in placeholder order: set
        // values, then key values, then LASTUPDATE.
        sbuilder.append(getPKValsStr());
        // ---------------判断是否有最后一次更新时间
        if (this.HasLastUpdate) {
            // The generated update returns null instead of a SqlDataBox when the current
            // LASTUPDATE is null. Otherwise it binds that old value to the trailing LASTUPDATE=?
            // and then sets the object to tmpLastUpdate, which must be in scope in the generated
            // method.
            sbuilder.append("\n if(getLASTUPDATE()==null){\n return null;\n}");// LASTUPDATE为空
            sbuilder.append("\nvals.add(getLASTUPDATE());\n");
            sbuilder.append("\nsetLASTUPDATE(tmpLastUpdate);\n");
        }
        // ---------------------------------
        String ksStr = "cn.dravotec.dao.utils.Strings.replaceFirstStr(ks.toString(), \",\", \"\").trim()";
        String hsStr = "cn.dravotec.dao.utils.Strings.replaceFirstStr(hs.toString(), \",\", \"\").trim()";
        String connStr = getConnStr();
        // -----------------加入是否有最后一次更新时间
        if (this.HasLastUpdate) {
            // For keys ID and SEQ, the condition becomes ID=?"+" AND SEQ=?"+" AND LASTUPDATE=?",
            // and its last quote closes the generated string literal.
            connStr += "+\" AND LASTUPDATE=?\"";
        }
        // ---------------------------------
        sbuilder.append("String khs=cn.dravotec.dao.utils.Strings.catWithGap(" + ksStr + ", " + hsStr
                + ", \",\");\n");

        // The quote that closes this literal comes from getConnStr. That works only because the
        // keyless case already returned above.
        String result = "\nString strSql =\"Update \"+dbName+\"%s Set \"+khs+\" where %s;\n";
        result = String.format(result, TableName, connStr);
        sbuilder.append(result);

        // ---------------------------------
        sbuilder.append("return new SqlDataBox(strSql, vals);\n");
        return sbuilder.toString();
    }

    /**
     * Description: <p>
     * 获取根据模糊查询的方法内部实现
     */
    public String getBEOListByFuzzyQueryFunStr() {
        // Builds a select whose condition joins each field's fuzzy fragment with AND and LIKE
        // gaps; vals carries the bound values into the SqlDataBox.
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("if(dbName==null||dbName.length()==0){\ndbName=\"\";\n}else{\ndbName+=\".\";\n}\n");
        sbuilder.append("StringBuilder ks = new StringBuilder();// 字段名\n ");
        sbuilder.append("StringBuilder hs = new StringBuilder();// 占位符\n");
        sbuilder.append("java.util.List<Object> vals = new java.util.ArrayList<Object>();\n");
        sbuilder.append("java.util.List<Object> PKvals=new java.util.ArrayList<Object>();\n");
        sbuilder.append("StringBuilder pkKs=new StringBuilder();//主键键集\n");
        sbuilder.append("StringBuilder pkHs=new StringBuilder();//主键占位符集\n");
        // ---------------生成检查方法
        sbuilder.append(getCheckNullForFuzzyQuery());
        // ---------------------------------
        String ksStr = "cn.dravotec.dao.utils.Strings.replaceFirstStr(ks.toString(), \",\", \"\").trim()";
        String hsStr = "cn.dravotec.dao.utils.Strings.replaceFirstStr(hs.toString(), \",\", \"\").trim()";
        // ---------------------------------
        sbuilder.append("String condition=cn.dravotec.dao.utils.Strings.catWithGap(" + ksStr + ", "
                + hsStr + ", \"AND\",\" LIKE \");\n");
        String result = "\nString strSql =\"Select * from \"+dbName+\"%s where \"+condition;\n";
        result = String.format(result, TableName);
        sbuilder.append(result);
        // ---------------------------------
        sbuilder.append("return new SqlDataBox(strSql, vals);\n");
        return sbuilder.toString();
    }

    /**
     * 作用：
     * <p>获取默认构造方法内部的实现
     */
    public String getDefaultConstructorFunStr() {
        // Emits a single assignment; for table ORDERS it is super._TableName="ORDERS";.
        return "super._TableName=\"" + TableName + "\";";
    }

    /**
     * 作用：
     * <p>生成根据条件查询方法内部的实现
     */
    public String getBEOListByConditionFunStr() {
        // Same shape as the fuzzy body, but every field, keys first, uses its query-mode check
        // fragment, and the pieces are joined with only an AND gap.
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("if(dbName==null||dbName.length()==0){\ndbName=\"\";\n}else{\ndbName+=\".\";\n}\n");
        sbuilder.append("StringBuilder ks = new StringBuilder();// 字段名\n ");
        sbuilder.append("StringBuilder hs = new StringBuilder();// 占位符\n");
        sbuilder.append("java.util.List<Object> vals = new java.util.ArrayList<Object>();\n");
        sbuilder.append("java.util.List<Object> PKvals=new java.util.ArrayList<Object>();\n");
        sbuilder.append("StringBuilder pkKs=new StringBuilder();//主键键集\n");
        sbuilder.append("StringBuilder pkHs=new StringBuilder();//主键占位符集\n");
        // ---------------生成检查方法
        sbuilder.append(getCheckNull(false, true, false));
        // ---------------------------------
        String ksStr = "cn.dravotec.dao.utils.Strings.replaceFirstStr(ks.toString(), \",\", \"\").trim()";
        String hsStr = "cn.dravotec.dao.utils.Strings.replaceFirstStr(hs.toString(), \",\", \"\").trim()";
        // ---------------------------------
        sbuilder.append("String condition=cn.dravotec.dao.utils.Strings.catWithGap(" + ksStr + ", "
                + hsStr + ", \"AND\");\n");
        String result = "\nString strSql =\"Select * from \"+dbName+\"%s where \"+condition;\n";
        result = String.format(result, TableName);
        sbuilder.append(result);
        // ---------------------------------
        sbuilder.append("return new SqlDataBox(strSql, vals);\n");
        return sbuilder.toString();
    }

    /**
     * 作用：
     * <p>生成insert方法内部的实现
     */
    public String getInsertFunStr() {
        // -----------判断是否为视图
        if (IsView) {
            // Only views are refused here; a table without keys can still get an insert body.
            return "throw new RuntimeException(\"根据视图描述生成的DBO不能更新、修改、删除操作\");";
        }
        // ---------------------------------
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("if(dbName==null||dbName.length()==0){\ndbName=\"\";\n}else{\ndbName+=\".\";\n}\n");
        sbuilder.append("StringBuilder ks = new StringBuilder();// 字段名\n ");
        sbuilder.append("StringBuilder hs = new StringBuilder();// 占位符\n");
        sbuilder.append("java.util.List<Object> vals = new java.util.ArrayList<Object>();\n");
        sbuilder.append("java.util.List<Object> PKvals=new java.util.ArrayList<Object>();\n");
        sbuilder.append("StringBuilder pkKs=new StringBuilder();//主键键集\n");
        sbuilder.append("StringBuilder pkHs=new StringBuilder();//主键占位符集\n");
        // -------------------生成检查方法
        List<FieldSO2> fsos = new ArrayList<FieldSO2>();
        // Builds fresh FieldSO2 objects from TD, all with the four-argument constructor. Every
        // column, key or not, is checked in table order, and none is marked as a key.
        List<PMTableFieldDes> fs = TD.gainChildren();
        for (PMTableFieldDes f : fs) {
            String fText = f.getDataDictionary().getTKey();//字段含义
            FieldSO2 fso = new FieldSO2(f.getShowName(), f.getClassType(), f.getDatabaseType(),
                    fText);
            fsos.add(fso);
        }
        for (int i = 0; i < fsos.size(); i++) {
            FieldSO2 fso = fsos.get(i);
            sbuilder.append(fso.getCheckNull(false));
        }
        // ---------------------------------
        String ksStr = "cn.dravotec.dao.utils.Strings.replaceFirstStr(ks.toString(), \",\", \"\").trim()";
        String hsStr = "cn.dravotec.dao.utils.Strings.replaceFirstStr(hs.toString(), \",\", \"\").trim()";
        // For table T this yields String strSql ="Insert Into "+dbName+"T ("+columns+")
        // Values("+placeholders+")"; where both lists come from the ks and hs builders.
        String result = "\nString strSql =\"Insert Into \"+dbName+\"%s (\"+" + ksStr + "+\") Values("
                + "\"+" + hsStr + "+\")\";\n";
        result = String.format(result, TableName);
        sbuilder.append(result);
        // ---------------------------------
        sbuilder.append("return new SqlDataBox(strSql, vals);\n");
        return sbuilder.toString();
    }

    /**
     * 作用： <br>
     * 生成deleteSql方法内部的实现
     *
     * @return
     */
    public String getDeleteSqlFunStr() {
        if (PKFieldSOs.size() == 0) {
            // Same key-then-view guard order as the update body.
            return "throw new RuntimeException(\"表描述无主键，故生成的DBO不能更新、删除操作\");";
        }
        if (IsView) {
            return "throw new RuntimeException(\"根据视图描述生成的DBO不能更新、修改、删除操作\");";
        }
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("if(dbName==null||dbName.length()==0){\ndbName=\"\";\n}else{\ndbName+=\".\";\n}\n");
        // With keys ID and SEQ on table T this emits "Delete from "+dbName+"T  where ID=?"+" AND
        // SEQ=?";, then vals.add(getID()); and vals.add(getSEQ());.
        String result = "\nString strSql =\"Delete from \"+dbName+\"%s  where %s;\n";
        result = String.format(result, TableName, getConnStr());
        sBuilder.append(result);
        sBuilder.append("java.util.List<Object> vals = new java.util.ArrayList<Object>();\n");
        sBuilder.append(getPKValsStr());
        sBuilder.append("return new SqlDataBox(strSql, vals);");
        return sBuilder.toString();
    }

    /**
     * 作用：
     * <p>判断主键是否只有单个
     */
    private boolean isUniquePK() {
        boolean isUniquePK = false;
        // Used by getPKFunStr to tell a single key from a composite one.
        if (PKFieldSOs.size() == 1) {
            isUniquePK = true;
        }
        return isUniquePK;
    }

    /**
     * Description: <p>
     * 获取由主键拼接成的where条件字符串
     */
    private String getConnStr() {
        // Builds Java source text, not plain SQL. The first key gives ID=?" to close a literal the
        // caller has opened, and each later key adds +" AND SEQ=?" as a new literal. With no keys
        // it returns "".
        String conditionStr = "";
        for (int i = 0; i < PKFieldSOs.size(); i++) {
            FieldSO2 pkF = PKFieldSOs.get(i);
            if (i == 0) {
                conditionStr += pkF.getFieldName() + "=?\"";
            } else {
                conditionStr += "+\" AND " + pkF.getFieldName() + "=?\"";
            }
        }
        return conditionStr;
    }

    /**
     * Description: <p>
     * 获取将主键值加入参数集合的语句
     */
    private String getPKValsStr() {
        StringBuilder sb = new StringBuilder();
        for (FieldSO2 pkF : PKFieldSOs) {
            // Emits one vals.add per key, in list order, so values match the placeholders from
            // getConnStr. Each getter is get followed by the unchanged field name.
            sb.append("vals.add(get" + pkF.getFieldName() + "());\n");
        }
        return sb.toString();
    }

    /**
     * 作用：
     * <p>获取根据主键查询单个DBO对象的方法的内部实现字符串
     */
    public String getOneDBEOSqlFunStr() {
        if (PKFieldSOs.size() == 0) {
            // The no-key check runs first, so a keyless view gets this message rather than the
            // view message.
            return "throw new RuntimeException(\"表描述无主键，故生成的DBO不能查找单条记录、更新、删除操作\");";
        }
        if (IsView) {
            return "throw new RuntimeException(\"根据视图描述生成的DBO不能根据主键查询操作\");";
        }

        // ---------------------------------
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("if(dbName==null||dbName.length()==0){\ndbName=\"\";\n}else{\ndbName+=\".\";\n}\n");
        // For table T and key ID this emits "Select * from  "+dbName+"T   where ID=?";. The extra
        // spaces pass into the SQL unchanged.
        sBuilder.append("String strSql =\"Select * from  \"+dbName+\""
                + TableName + "   where " + getConnStr() + ";\n");
        sBuilder.append("java.util.List<Object> vals = new java.util.ArrayList<Object>();\n");
        sBuilder.append(getPKValsStr());
        sBuilder.append("return new SqlDataBox(strSql, vals);");
        return sBuilder.toString();
    }

    /**
     * Description: <p>
     * 生成根据表达式查询方法的内部实现
     */
    public String getBEOListByExpressFunStr() {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("if(dbName==null||dbName.length()==0){\ndbName=\"\";\n}else{\ndbName+=\".\";\n}\n");
        // express is appended after where as given, and no parameter list is passed, so any values
        // must already be written into that text.
        String text = "String strSql=\"Select * from \"+dbName+\"%s where \"+express;\n return new SqlDataBox(strSql,null);";
        text = String.format(text, TableName);
        sbuilder.append(text);
        return sbuilder.toString();
    }

    /**
     * 作用：
     * <p>getPKStr方法的内部实现字符串
     */
    public String getPKFunStr() {
        String result = "";
        // The view check comes first, so a view gets a throw body even when it has keys.
        if (IsView) {
            return "throw new RuntimeException(\"根据视图描述生成的DBO不能调用此方法\");";
        }
        if (PKFieldSOs.size() > 0) {
            // Keys are joined by commas. ID and SEQ give return "ID,SEQ";, a single key ID gives
            // return "ID";, and a table with no keys gives return "";.
            result += PKFieldSOs.get(0).getFieldName();
            if (!isUniquePK()) {
                // 复合主键
                for (int i = 1; i < PKFieldSOs.size(); i++) {
                    result += "," + PKFieldSOs.get(i).getFieldName();
                }
            }
        }
        return String.format("return \"%s\";", result);
    }

    /**
     * 作用： <br>
     * 获取chkFields方法中字段的检查代码
     *
     * @return
     */
    public String chkFieldsNotNullStr() {
        StringBuilder sBuilder = new StringBuilder();
        List<FieldSO2> fsos = new ArrayList<FieldSO2>();
        // Like the insert body, this walks every column from TD in table order, using FieldSO2's
        // no-argument check fragment. The generated body ends with return false; as its final
        // statement.
        List<PMTableFieldDes> fs = TD.gainChildren();
        for (PMTableFieldDes f : fs) {
            String fText = f.getDataDictionary().getTKey();//字段含义
            FieldSO2 fso = new FieldSO2(f.getShowName(), f.getClassType(), f.getDatabaseType(),
                    fText);
            fsos.add(fso);
        }
        // ---------------------------------------
        for (int i = 0; i < fsos.size(); i++) {
            FieldSO2 fso = fsos.get(i);
            sBuilder.append("\n" + fso.getCheckNull());
        }
        sBuilder.append("\n return false;");
        return sBuilder.toString();
    }

    /**
     * 作用：
     * <p>返回类的带参构造方法的内部实现
     */
    public String getConstructorFunStr() {
        StringBuilder funcFrame = new StringBuilder();
        StringBuilder funcBody = new StringBuilder();
        funcFrame.append("public " + ClzName + " (");

        List<FieldSO2> tempsFS = new ArrayList<FieldSO2>();

        // Parameters follow the key-first order. For class C with key ID int and field NAME
        // String, the result is public C (int _ID,String _NAME,java.lang.String
        // _TableName){ID=_ID; NAME=_NAME; super.putTableName(_TableName);}.
        for (int i = 0; i < PKFieldSOs.size(); i++) {
            tempsFS.add(PKFieldSOs.get(i));
        }
        for (int i = 0; i < FieldSOs.size(); i++) {
            tempsFS.add(FieldSOs.get(i));
        }

        // The first field is handled outside the loop so that commas appear only between
        // parameters. If the table has no fields at all, get(0) throws IndexOutOfBoundsException.
        String fieldType = tempsFS.get(0).getFieldType();
        String fieldName = tempsFS.get(0).getFieldName();
        // Each call writes the first field's name and type to standard error.
        System.err.println("fieldName:" + fieldName + "   fieldType:" + fieldType + "-----");
        funcBody.append(fieldName + "=_" + fieldName + ";\n");
        funcFrame.append(fieldType + " _" + fieldName);

        for (int i = 1; i < tempsFS.size(); i++) {
            fieldType = tempsFS.get(i).getFieldType();
            fieldName = tempsFS.get(i).getFieldName();
            funcFrame.append(",").append(fieldType + " _" + fieldName);
            funcBody.append(fieldName + "=_" + fieldName + ";\n");
        }
        // ---------函数属性
        funcFrame.append(",java.lang.String _TableName");
        // The trailing _TableName parameter is passed to super.putTableName after all field
        // assignments.
        funcBody.append("super.putTableName(_TableName);\n");
        // ---------
        funcFrame.append("){\n");
        funcFrame.append(funcBody.toString());
        funcFrame.append("}");
        // ---------
        return funcFrame.toString();
    }

    /**
     * Description: <p>
     * 获取字段映射
     *
     * @return
     */
    public String getFieldMapStr() {
        StringBuilder sbuilder = new StringBuilder();
        // The generated line replaces FieldTypeM with a new map. getInitFuncStr places it inside
        // the branch taken when FieldTypeM is null.
        sbuilder.append("\t FieldTypeM=new HashMap<String, Integer>();\n");

        List<FieldSO2> allFields = new ArrayList<>();
        allFields.addAll(PKFieldSOs);
        allFields.addAll(FieldSOs);

        for (int i = 0; i < allFields.size(); i++) {
            // Map keys are upper-cased field names, and the value is the integer that
            // AFpoCG.getType returns for the Java type, written as literal text. If getType
            // returns null, the word null is written. Keys come first, then non-keys.
            String fName = allFields.get(i).getFieldName().toUpperCase();
            String fType = allFields.get(i).getFieldType();//java属性类型
            String fdbType = allFields.get(i).getDbType();//数据库类型
            String fText = allFields.get(i).getFieldText();//字段含义
            Integer typeInt = AFpoCG.getType(fType);
            // The dictionary text and database type appear only inside the generated line comment.
            sbuilder.append("\t FieldTypeM.put(\"" + fName + "\"," + typeInt + ");//字段含义为:"
                    + fText + ",数据库类型为:" + fdbType + "\n");
        }
        return sbuilder.toString();
    }

    /**
     * Description: <p>
     * 处理类的构造函数，返回其内部实现
     *
     * @return
     */
    public String getNewConstructorFunStr() {
        StringBuilder funcFrame = new StringBuilder();
        StringBuilder funcBody = new StringBuilder();
        funcFrame.append("public " + TableName + " (");

        // initFieldType must run before setFieldTypes, so that FieldTypeM is already filled when
        // it is handed to the superclass.
        funcBody.append("\t initFieldType();\n");//初始化字段类型映射
        // ---------函数属性
        funcBody.append("\t super.setFieldTypes(FieldTypeM);\n");
        funcBody.append("\t super._TableName=\"" + TableName + "\";\n");
        // ---------
        funcFrame.append("){\n");
        funcFrame.append(funcBody.toString());
        funcFrame.append("}");
        // ---------
        return funcBody.toString();
    }

    /**
     * Description: <p>
     * 初始化字段映射方法
     *
     * @return
     */
    public String getInitFuncStr() {
        StringBuilder funcFrame = new StringBuilder();
        StringBuilder funcBody = new StringBuilder();
        funcFrame.append("public void initFieldType (");

        // The generated method fills FieldTypeM only while it is null, so later calls keep the
        // first map.
        funcBody.append("\t if(FieldTypeM!=null){\n ");
        funcBody.append("\t  return;\n");
        funcBody.append("\t}\n");
        funcBody.append("\t else{\n ");
        funcBody.append(getFieldMapStr());
        funcBody.append("\t\t}\n");
        // ---------
        funcFrame.append("){\n");
        funcFrame.append(funcBody.toString());
        funcFrame.append("}");
        // ---------
        return funcBody.toString();
    }

    /**
     * Description: <p>
     * 测试用的main方法
     *
     * @param args
     */
    public static void main(String[] args) throws Exception {
        // Builds a tool for the fixed table with no class description, so the class name is the
        // table name, and prints the generated update body.
        PMTableDes td = getTD();
        TableSO2 tool = new TableSO2(td, null);
        String constructStr = tool.getUpdateSqlFunStr();
        System.out.println(constructStr);
    }

}
