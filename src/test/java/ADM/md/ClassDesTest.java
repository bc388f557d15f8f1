/*
 * Builds an Order class descriptor with one field, one constructor and two methods, saves it
 * through ParmFactory as ap ts, ID 100, sys code S.BS, and reads it back by GUID after clearing
 * the cache. Field, parameter and return types are AFComboObj values whose first part is either a
 * plain Java type or a GUID into the dictionaries Dicts.save writes, or into this descriptor
 * itself. The second test works on an unsaved tree and checks how removeChild tells overloads
 * apart.
 */
package ADM.md;

import static org.junit.jupiter.api.Assertions.*;

import ADM.Public.PEClaZUtils;
import ADM.po.AFComboObj;
import cn.dravotec.pf.ParmFactory;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// a class descriptor saved and read back, its parts, parameter types resolved by GUID, and its Java source views
class ClassDesTest {

	@BeforeAll
	static void store() throws Exception {
		// Dicts.save has to run before this descriptor is saved, because the types below name the
		// stored dictionary entries ts#MD4 and ts#MD3.
		ADM.Factory.WorkDir.fresh();
		Dicts.save();
		PMClzDesRoot root = new PMClzDesRoot(null, "订单", null);
		root.setClazName("Order");
		PMClazFieldCateNode fields = new PMClazFieldCateNode(root, "属性", null);
		fields.setSC("F");
		PMClazFieldNode amount = new PMClazFieldNode(fields, "amount", null);
		amount.setFieldName("amount");
		amount.setSC("amount");
		amount.setProt(true);
		// The type is the data dictionary entry CustName. It goes through data element Name to
		// data type Tstr, so the field view shows java.lang.String.
		amount.setRType(new AFComboObj("ts#MD4,CustName", "", "", ""));
		PMClazMethodCateNode methods = new PMClazMethodCateNode(root, "方法", null);
		methods.setSC("M");
		PMClazConstructorNode ctor = new PMClazConstructorNode(methods, "构造", null);
		ctor.setSC("Order");
		// The last argument is a pattern around the resolved type. "T" leaves it bare, "List<T>"
		// wraps it, and an empty string is used for the plain long parameter.
		param(ctor, "code", new AFComboObj("ts#MD4,CustName", "", "", ""), "T");
		PMClazMethodNode doIt = method(methods, "doIt");
		doIt.setProt(true);
		doIt.setSync(true);
		doIt.setReturnType(new AFComboObj("int", "int", "int", ""));
		doIt.setExceptions(new AFComboObj("Exception", "Exception", "Exception", ""));
		// ts#C100 is this descriptor's own GUID, so once it is saved this parameter's type reads
		// back as S.BS.Order.
		param(doIt, "a", new AFComboObj("ts#C100", "", "", ""), "T");
		// ts#MD3,Cust is the naming entry whose full name is Customer, so this parameter becomes
		// java.util.List<Customer>.
		param(doIt, "b", new AFComboObj("ts#MD3,Cust", "", "", ""), "List<T>");
		param(doIt, "c", new AFComboObj("long", "long", "long", ""), "");
		method(methods, "other");
		// Ap, ID and sys code together give the GUID ts#C100 and the full class name S.BS.Order.
		root.setAp("ts");
		root.setID("100");
		root.setSysCode("S.BS");
		// A return value of 0 counts as a successful save. Clearing the cache makes the test read
		// the stored copy.
		assertEquals(0, ParmFactory.Factory.save(root));
		ParmFactory.Factory.clearCache();
	}

	/**
	 * The short code set here is what addresses the method inside the descriptor, as in
	 * ts#C100,M`doIt, where M is the category's code.
	 */
	static PMClazMethodNode method(PMClazMethodCateNode cate, String name) {
		PMClazMethodNode m = new PMClazMethodNode(cate, name, null);
		m.setMethodName(name);
		m.setSC(name);
		return m;
	}

	static void param(PMClazMethodNode m, String name, AFComboObj type, String list) {
		PMClazParamNode p = new PMClazParamNode(m, name, null);
		p.setParamEngName(name);
		p.setSC(name);
		p.setParamType(type);
		p.setIsList(list);
	}

	@Test
	void partsTypesAndViews() throws Exception {
		// The cache was cleared in store, so this lookup reads the saved descriptor.
		PMClzDesRoot root = (PMClzDesRoot) ParmFactory.Factory.getItemByGUID("ts#C100");
		// The full name joins the sys code and the class name: S.BS + Order.
		assertEquals("S.BS.Order", root.getClzName());
		assertEquals(1, root.getFields().size());
		// The constructor sits in the same category M but is counted apart from the two methods.
		assertEquals(2, root.getMethods().size());
		assertEquals(1, root.getConstructors().size());
		PMClazMethodNode doIt = root.getMethod("doIt");
		PMClazConstructorNode ctor = root.getConstructors().get(0);
		assertEquals("Order", ctor.getMethodName());
		// The descriptive names differ by node kind even though neither node was given one.
		assertEquals("构造方法描述", ctor.getDFName());
		assertEquals("方法描述", doIt.getDFName());

		List<PMClazParamNode> ps = doIt.getArguments();
		// Arguments come back in the order they were added: a, b, c.
		assertEquals("S.BS.Order", ps.get(0).gainParamType());
		assertEquals("java.util.List<Customer>", ps.get(1).gainParamType());
		assertEquals("long", ps.get(2).gainParamType());
		// The GUID path lookup and the full-class-name lookup return the very same cached
		// instances.
		assertSame(doIt, ParmFactory.Factory.getItemByGUID("ts#C100,M`doIt"));
		assertSame(root, PEClaZUtils.getDesByFullClassname("S.BS.Order", "ts"));
		assertEquals("S.BS.Order", PEClaZUtils.getNameFormKey("ts#C100"));

		// The view is stored on the node and read back with getMethodView. protected and
		// synchronized come from setProt and setSync, and the throws clause comes from
		// setExceptions.
		PEClaZUtils.gainMethodView(doIt);
		assertTrue(doIt.getMethodView().contains(
				"protected synchronized int doIt (S.BS.Order a ,java.util.List<Customer> b ,long c ) throws Exception{\r\n"),
				doIt.getMethodView());
		PEClaZUtils.getConstructorView(ctor);
		// This constructor had no setProt call, so its view is public. Its parameter type is
		// resolved through the dictionary to java.lang.String.
		assertTrue(ctor.getMethodView().contains("public Order (java.lang.String code ) {\r\n"), ctor.getMethodView());
		PEClaZUtils.getFieldView(root.getFields().get(0));
		assertTrue(root.getFields().get(0).getFieldView().contains("protected java.lang.String amount;"),
				root.getFields().get(0).getFieldView());
		// a field without a type has no view
		PMClazFieldNode bare = new PMClazFieldNode(null, "x", null);
		bare.setFieldName("x");
		// The bare field has no parent and no type, and building its view throws.
		assertThrows(Exception.class, () -> PEClaZUtils.getFieldView(bare));
	}

	// removeChild finds the member equal in name and every parameter: an overload listed before it stays
	@Test
	void removesTheMemberEqualInEveryParameter() {
		PMClzDesRoot root = new PMClzDesRoot(null, "订单", null);
		root.setClazName("Order");
		PMClazMethodCateNode methods = new PMClazMethodCateNode(root, "方法", null);
		PMClazMethodNode byId = method(methods, "find");
		param(byId, "id", new AFComboObj("long", "long", "long", ""), "");
		param(byId, "max", new AFComboObj("int", "int", "int", ""), "");
		// byName has the same name as byId and the same second parameter, max int; only the first
		// parameter type differs.
		PMClazMethodNode byName = method(methods, "find");
		param(byName, "name", new AFComboObj("String", "String", "String", ""), "");
		param(byName, "max", new AFComboObj("int", "int", "int", ""), "");
		PMClazConstructorNode ctor = new PMClazConstructorNode(methods, "构造", null);
		param(ctor, "no", new AFComboObj("String", "String", "String", ""), "");
		param(ctor, "max", new AFComboObj("int", "int", "int", ""), "");
		// Removing byName must leave byId in place, even though byId comes first and shares the
		// name and one parameter.
		methods.removeChild(byName);
		assertSame(byId, methods.gainChildrenUnSort().get(0));
		methods.removeChild(ctor);
		// After the constructor is also removed, only byId is left.
		assertEquals(1, methods.gainChildrenUnSort().size());
	}
}
