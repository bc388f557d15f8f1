/*
 * Generates Java source text for a table-backed data class from a PMTableDes table description, so
 * the data-access methods do not have to be written by hand. The constructor splits the
 * description's fields into key and non-key FieldSO lists, and each get...FunStr method turns
 * those lists into one method body or constructor as a string. The returned strings refer to names
 * such as valObj, instance, express and SqlDataBox that must exist wherever the text is placed.
 * Key fields always come before non-key fields, and the generated SQL placeholders and bound
 * values rely on that order.
 */
package cn.dravotec.dao.utils;

import ADM.Factory.ABParmFactory;
import ADM.TD.PMTableDes;
import ADM.TD.PMTableFieldDes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 便于自接生成Java代码，构造Bean获取或方法如：getUpdateSqlFunStr，getInsertFunStr等
 *
 * ，这牵涉到SQL写入字段等等
 *
 */
public class TableSO {
	/**
	 * Non-key fields in table-description order; the constructor, null checks and fill code place
	 * them after the key fields.
	 */
	private List<FieldSO> FieldSOs = new ArrayList<FieldSO>();
	/**
	 * Key fields in table-description order; they drive every generated where clause and its bound
	 * values.
	 */
	private List<FieldSO> PKFieldSOs = new ArrayList<FieldSO>();
	/**
	 * Kept so getInsertFunStr can read all fields again, ignoring the key split.
	 */
	private PMTableDes TD = null;
	/**
	 * Taken from td.getSC(); it serves both as the generated class name and as the SQL table name.
	 */
	private String TableName;
	public final static String StringBuilder_FullName = "java.lang.StringBuilder";
	public final static String String_FullName = "java.lang.String";
	public final static String SqlDataBox_FullName = "cn.dravotec.dao.db2.SqlDataBox";
	public final static String Object_FullName = "java.lang.Object";
	public final static String DBValObj_FullName = "cn.dravotec.dao.DBValObj";
	public final static String Integer_FullName = "java.lang.Integer";
	public final static String Double_FullName = "java.lang.Double";
	public final static String Character_FullName = "java.lang.Character";
	public final static String Boolean_FullName = "java.lang.Boolean";
	/**
	 * Static and shared by every instance, and refilled by each anaylizeTD call; repeated puts
	 * store the same values, so refilling is harmless.
	 */
	public final static Map<String, String> PriWrapperMapping = new HashMap<String, String>();
	public final static String ArrayList_FullName = "java.util.ArrayList";
	public final static String Byte_FullName = "java.lang.Byte";
	public final static String Float_FullName = "java.lang.Float";
	public final static String Long_FullName = "java.lang.Long";
	public final static String Short_FullName = "java.lang.Short";
	public final static String List_FullName = "java.util.List";

	public TableSO(PMTableDes td) {
		anaylizeTD(td);
	}

	/**
	 * Appends to the existing lists, so calling it a second time on the same object adds each
	 * field again.
	 */
	public void anaylizeTD(PMTableDes td) {
		this.TableName = td.getSC();
		this.TD = td;
		List<PMTableFieldDes> fs = td.gainChildren();
		for (PMTableFieldDes f : fs) {
			// Fields whose isCanFlag() is true are stored as key fields through the three-argument
			// FieldSO constructor.
			if (f.isCanFlag() == false)
				this.FieldSOs.add(new FieldSO(f.getShowName(), f
						.getClassType()));
			else
				this.PKFieldSOs.add(new FieldSO(f.getShowName(), true, f
						.getClassType()));

		}
		PriWrapperMapping.put("int", Integer_FullName);
		PriWrapperMapping.put("double", Double_FullName);
		PriWrapperMapping.put("char", Character_FullName);
		PriWrapperMapping.put("boolean", Boolean_FullName);
		PriWrapperMapping.put("byte", Byte_FullName);
		PriWrapperMapping.put("float", Float_FullName);
		PriWrapperMapping.put("long", Long_FullName);
		PriWrapperMapping.put("short", Short_FullName);

	}

	/**
	 * Maps a primitive name to its wrapper so generated casts compile against boxed values, e.g.
	 * "int" gives "java.lang.Integer"; any other name, such as "java.lang.String", is returned
	 * unchanged.
	 */
	public String getWrapperType(String priType) {
		String result = PriWrapperMapping.get(priType);
		if (result == null)
			return priType;
		return result;
	}

	/**
	 * Loads one fixed table description from the ABParmFactory registry by its GUID.
	 */
	public static PMTableDes getTD() throws Exception {
		PMTableDes des = (PMTableDes) ABParmFactory.getFactory().getItemByGUID(
				"cdc#TD10010030");
		return des;
	}

	/**
	 * Joins each field's own check snippet from FieldSO; only the first field of each loop
	 * receives true.
	 */
	private String getCheckNull(boolean isOnlyCheckPK) {
		StringBuilder sbuilder = new StringBuilder();
		// 必须有关键字段
		if (this.PKFieldSOs.size() == 0)
			throw new RuntimeException("不能没有关键字段!");
		// Key fields come first, so a missing key value is checked before any other field.
		for (int i = 0; i < PKFieldSOs.size(); i++) {
			FieldSO fso = PKFieldSOs.get(i);
			if (i == 0) {
				sbuilder.append(fso.getCheckNull(true));

			} else {
				sbuilder.append(fso.getCheckNull(false));
			}
		}
		// 若不只检查主键
		if (isOnlyCheckPK == false) {
			for (int i = 0; i < this.FieldSOs.size(); i++) {
				FieldSO fso = this.FieldSOs.get(i);

				// The index restarts here, so the first non-key field also gets true.
				if (i == 0) {

					sbuilder.append(fso.getCheckNull(true));

				} else {
					sbuilder.append(fso.getCheckNull(false));
				}

			}
		}

		return sbuilder.toString();

	}

	/**
	 * Produces a body that reads each column as valObj.getObject(NAME.toUpperCase()) and casts it
	 * to the wrapper type. If instance is non-null it must be of the generated class and is filled
	 * in place; otherwise a new object is created and filled.
	 */
	public String getFillPropertiesFunStr() {
		StringBuilder sBuilder = new StringBuilder();
		String str = String.format("%s cc = null;\n", this.TableName);
		sBuilder.append(str);
		sBuilder
				.append("if (valObj == null) {\n throw new IllegalArgumentException(\"传入的参数不符合要求！\");\n}\n");
		sBuilder.append("if (instance != null) {\n");
		str = String
				.format(" if (instance instanceof %s) { \n cc = (%s) instance;\n}\n else {\n throw new IllegalArgumentException(\"传入的参数不符合要求！\");\n}\n",
						this.TableName, this.TableName);
		sBuilder.append(str);
		for (FieldSO pkSo : this.PKFieldSOs) {
			// E.g. key ID of type int yields
			// cc.setID((java.lang.Integer)valObj.getObject("ID".toUpperCase()));
			str = String.format(
					"cc.set%s((%s)valObj.getObject(\"%s\".toUpperCase()));\n",
					pkSo.getFieldName(), this.getWrapperType(pkSo.getFieldType()),
					pkSo.getFieldName());
			sBuilder.append(str);
		}
		for (FieldSO fSo : this.FieldSOs) {
			str = String.format(
					"cc.set%s((%s)valObj.getObject(\"%s\".toUpperCase()));\n",
					fSo.getFieldName(), this.getWrapperType(fSo.getFieldType()),
					fSo.getFieldName());
			sBuilder.append(str);
		}
		sBuilder.append("return cc;\n}else{\n");
		str = String.format("%s result =new %s();\n", this.TableName, this.TableName);
		sBuilder.append(str);
		for (FieldSO pkSo : this.PKFieldSOs) {
			str = String.format(
					"result.set%s((%s)valObj.getObject(\"%s\".toUpperCase()));\n",
					pkSo.getFieldName(), this.getWrapperType(pkSo.getFieldType()),
					pkSo.getFieldName());
			sBuilder.append(str);
		}
		for (FieldSO fSo : this.FieldSOs) {
			str = String.format(
					"result.set%s((%s)valObj.getObject(\"%s\".toUpperCase()));\n",
					fSo.getFieldName(), this.getWrapperType(fSo.getFieldType()),
					fSo.getFieldName());
			sBuilder.append(str);
		}
		sBuilder.append("return result;\n");
		sBuilder.append("}");

		return sBuilder.toString();
	}

	public String getAllDBEOSqlFunStr() {

		String str = "String strSql = \"Select * from %s\";";
		str = String.format(str, this.TableName);

		StringBuilder sBuilder = new StringBuilder();
		sBuilder.append(str + "\n");
		sBuilder.append("return new SqlDataBox(strSql, null);");

		return sBuilder.toString();
	}

	/**
	 * The generated body declares the builders and lists that the null-check snippets fill, then
	 * joins names and placeholders with catWithGap into the Set list.
	 */
	public String getUpdateSqlFunStr() {
		// 准备代码
		StringBuilder sbuilder = new StringBuilder();
		sbuilder.append("StringBuilder ks = new StringBuilder();// 字段名\n ");
		sbuilder.append("StringBuilder hs = new StringBuilder();// 占位符\n");
		sbuilder.append("java.util.List<Object> vals = new java.util.ArrayList<Object>();\n");
		sbuilder.append("java.util.List<Object> PKvals=new java.util.ArrayList<Object>();\n");
		sbuilder.append("StringBuilder pkKs=new StringBuilder();//主键键集\n");
		sbuilder.append("StringBuilder pkHs=new StringBuilder();//主键占位符集\n");

		// 校验
		sbuilder.append(getCheckNull(false));

		sbuilder
				.append("String khs=cn.dravotec.dao.utils.Strings.catWithGap(ks.toString(), hs.toString(), \",\");\n");

		String result = "\nString strSql =\"Update %s Set \"+khs+\" where %s;\n";
		// getConnStr leaves its last quote open-ended, so this template closes the string with
		// only a semicolon.
		result = String.format(result, this.TableName, getConnStr());

		sbuilder.append(result);
		// Key values are appended last to line up with the where placeholders that end the
		// statement.
		sbuilder.append(getPKValsStr());
		sbuilder.append("return new SqlDataBox(strSql, vals);\n");
		return sbuilder.toString();
	}

	/**
	 * The key names and placeholders are joined after the non-key ones with "AND", so the
	 * condition covers every field.
	 */
	public String getBEOListByConditionFunStr() {
		// 准备代码
		StringBuilder sbuilder = new StringBuilder();
		sbuilder.append("StringBuilder ks = new StringBuilder();// 字段名\n ");
		sbuilder.append("StringBuilder hs = new StringBuilder();// 占位符\n");
		sbuilder.append("java.util.List<Object> vals = new java.util.ArrayList<Object>();\n");
		sbuilder.append("java.util.List<Object> PKvals=new java.util.ArrayList<Object>();\n");
		sbuilder.append("StringBuilder pkKs=new StringBuilder();//主键键集\n");
		sbuilder.append("StringBuilder pkHs=new StringBuilder();//主键占位符集\n");


		// 检查校验
		sbuilder.append(getCheckNull(false));

		sbuilder
				.append("String condition=cn.dravotec.dao.utils.Strings.catWithGap(ks.toString()+\",\"+pkKs.toString(), hs.toString()+\",\"+pkHs.toString(), \"AND\");\n");


		String result = "\nString strSql =\"Select * from %s where \"+condition;\n";
		result = String.format(result, this.TableName);

		sbuilder.append(result);
		sbuilder.append("return new SqlDataBox(strSql, vals);\n");
		return sbuilder.toString();
	}

	/**
	 * Builds fresh FieldSO objects from all table fields with the two-argument constructor, so
	 * insert checks treat key and non-key fields alike, in description order.
	 */
	public String getInsertFunStr() {

		// 准备代码
		StringBuilder sbuilder = new StringBuilder();
		sbuilder.append("StringBuilder ks = new StringBuilder();// 字段名\n ");
		sbuilder.append("StringBuilder hs = new StringBuilder();// 占位符\n");
		sbuilder.append("java.util.List<Object> vals = new java.util.ArrayList<Object>();\n");
		sbuilder.append("java.util.List<Object> PKvals=new java.util.ArrayList<Object>();\n");
		sbuilder.append("StringBuilder pkKs=new StringBuilder();//主键键集\n");
		sbuilder.append("StringBuilder pkHs=new StringBuilder();//主键占位符集\n");

		List<FieldSO> fsos = new ArrayList<FieldSO>();

		List<PMTableFieldDes> fs = this.TD.gainChildren();
		for (PMTableFieldDes f : fs) {
			// 生成FieldSO
			FieldSO fso = new FieldSO(f.getShowName(), f.getClassType());
			fsos.add(fso);
		}

		for (int i = 0; i < fsos.size(); i++) {
			FieldSO fso = fsos.get(i);
			// Only the first field gets true, matching how getCheckNull starts each list.
			if (i == 0) {
				sbuilder.append(fso.getCheckNull(true));

			} else {
				sbuilder.append(fso.getCheckNull(false));
			}

		}

		// E.g. for table T this yields String strSql ="Insert Into T ("+ks.toString()+")
		// Values("+hs.toString()+")";
		String result = "\nString strSql =\"Insert Into %s (\"+ks.toString()+\") Values(\"+hs.toString()+\")\";\n";
		result = String.format(result, this.TableName);

		sbuilder.append(result);
		sbuilder.append("return new SqlDataBox(strSql, vals);\n");
		return sbuilder.toString();

	}

	/**
	 * Same key where clause and bound values as getOneDBEOSqlFunStr, with Delete in place of
	 * Select.
	 */
	public String getDeleteSqlFunStr() {
		StringBuilder sBuilder = new StringBuilder();
		String result = "\nString strSql =\"Delete from %s  where %s;\n";

		result = String.format(result, this.TableName, getConnStr());
		sBuilder.append(result);
		sBuilder.append("java.util.List<Object> vals = new java.util.ArrayList<Object>();\n");
		sBuilder.append(getPKValsStr());
		sBuilder.append("return new SqlDataBox(strSql, vals);");
		return sBuilder.toString();
	}

	private boolean isUniquePK() {
		boolean isUniquePK = false;
		if (this.PKFieldSOs.size() == 1) {
			isUniquePK = true;
		}
		return isUniquePK;
	}

	/**
	 * Builds the key condition as Java string-literal pieces. For keys ID and CODE it returns
	 * ID=?"+" AND CODE=?" and the caller's template supplies the opening quote. It returns an
	 * empty string when there are no keys.
	 */
	private String getConnStr() {
		String conditionStr = "";
		for (int i = 0; i < this.PKFieldSOs.size(); i++) {

			FieldSO pkF = this.PKFieldSOs.get(i);

			// 第一次
			if (i == 0) {
				conditionStr += pkF.getFieldName() + "=?\"";
			} else
			{
				conditionStr += "+\" AND " + pkF.getFieldName() + "=?\"";
			}
		}

		return conditionStr;
	}

	// 将主键值加入参数集合的语句
	private String getPKValsStr() {
		StringBuilder sb = new StringBuilder();
		for (FieldSO pkF : this.PKFieldSOs) {
			sb.append("vals.add(get" + pkF.getFieldName() + "());\n");
		}
		return sb.toString();
	}

	/**
	 * For table T with keys ID and CODE the first line becomes String strSql ="Select * from T
	 * where ID=?"+" AND CODE=?";
	 */
	public String getOneDBEOSqlFunStr() {
		String result = "";
		result += "String strSql =\"Select * from " + this.TableName
				+ " where " + getConnStr() + ";\n";
		result += "java.util.List<Object> vals = new java.util.ArrayList<Object>();\n";
		result += getPKValsStr();
		result += "return new SqlDataBox(strSql, vals);";
		return result;
	}

	/**
	 * The generated body appends a caller-supplied express variable directly after where and
	 * passes no parameters.
	 */
	public String getBEOListByExpressFunStr() {

		String str = "String strSql=\"Select * from %s where \"+express;\n return new SqlDataBox(strSql,null);";

		str = String.format(str, this.TableName);

		return str;
	}

	/**
	 * Returns a body listing key names joined by commas, e.g. return "ID,CODE";. With no key
	 * fields, get(0) throws IndexOutOfBoundsException.
	 */
	public String getPKFunStr() {
		String result = "";
		result += this.PKFieldSOs.get(0).getFieldName();
		if (!isUniquePK()) {
			for (int i = 1; i < this.PKFieldSOs.size(); i++) {
				result += "," + this.PKFieldSOs.get(i).getFieldName();
			}

		}
		return String.format("return \"%s\";", result);

	}

	/**
	 * Parameters run in the order key fields, then non-key fields, then a trailing _TableName.
	 * Each parameter is named with a leading underscore and assigned to the field of the same
	 * name.
	 */
	public String getConstructorFunStr() {
		StringBuilder funcFrame = new StringBuilder();
		StringBuilder funcBody = new StringBuilder();

		funcFrame.append("public " + this.TableName + " (");

		List<FieldSO> tempsFS = new ArrayList<FieldSO>();
		for (int i = 0; i < this.PKFieldSOs.size(); i++) {
			tempsFS.add(this.PKFieldSOs.get(i));
		}
		for (int i = 0; i < this.FieldSOs.size(); i++) {
			tempsFS.add(this.FieldSOs.get(i));
		}

		// Handling the first field outside the loop avoids a leading comma; a table with no fields
		// makes get(0) throw.
		String fieldType = tempsFS.get(0).getFieldType();
		String fieldName = tempsFS.get(0).getFieldName();
		funcBody.append(fieldName + "=_" + fieldName + ";\n");
		funcFrame.append(fieldType + " _" + fieldName);

		for (int i = 1; i < tempsFS.size(); i++) {
			fieldType = tempsFS.get(i).getFieldType();
			fieldName = tempsFS.get(i).getFieldName();
			funcFrame.append("," + fieldType + " _" + fieldName);
			funcBody.append(fieldName + "=_" + fieldName + ";\n");

		}
		funcFrame.append(",java.lang.String _TableName");
		// The table name is passed on to the superclass through putTableName rather than stored in
		// a field.
		funcBody.append("super.putTableName(_TableName);\n");

		funcFrame.append("){\n");

		funcFrame.append(funcBody.toString());

		funcFrame.append("}");
		return funcFrame.toString();
	}

	/**
	 * Loads the fixed table description and produces the delete method body for it.
	 */
	public static void main(String[] args) throws Exception {
		PMTableDes td = getTD();
		TableSO tool = new TableSO(td);
		tool.getDeleteSqlFunStr();
	}

}
