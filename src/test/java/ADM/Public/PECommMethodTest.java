/*
 * Tests PECommMethod's static undo/redo recorder and its registries of active, changed and saved
 * roots. initRecorder is called before recording, and the two tests use different GUIDs (ts#SC100,
 * ts#SC200 and ts#SC201). The roots are never saved to the store.
 */
package ADM.Public;

import static org.junit.jupiter.api.Assertions.*;

import ADM.md.PMStandardCodeRoot;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PECommMethodTest {

	@BeforeAll
	static void dir() throws Exception {
		ADM.Factory.WorkDir.fresh();
	}

	static PMStandardCodeRoot root(String id, String text) {
		PMStandardCodeRoot r = new PMStandardCodeRoot(null, "颜色", "ROOT");
		r.setAp("ts");
		r.setID(id);
		r.setText(text);
		return r;
	}

	// copies of a root recorded as it changes, stepped back (undo) and forth (redo)
	@Test
	void undoAndRedo() {
		// Each put records a copy, so later text changes on r leave the recorded states untouched.
		PECommMethod.initRecorder();
		PMStandardCodeRoot r = root("100", "一");
		PECommMethod.putObjToRecorder(r);
		r.setText("二");
		PECommMethod.putObjToRecorder(r);
		r.setText("三");
		PECommMethod.putObjToRecorder(r);

		// After three puts the current state is 三. gainBefore steps back to 二, then to 一, and
		// gives null at the oldest state. gainAfter then walks forward to 三 and gives null past
		// the newest. The live object keeps 三 throughout.
		assertEquals("二", ((PMStandardCodeRoot) PECommMethod.gainBefore()).getText());
		assertEquals("一", ((PMStandardCodeRoot) PECommMethod.gainBefore()).getText());
		assertNull(PECommMethod.gainBefore());
		assertEquals("二", ((PMStandardCodeRoot) PECommMethod.gainAfter()).getText());
		assertEquals("三", ((PMStandardCodeRoot) PECommMethod.gainAfter()).getText());
		assertNull(PECommMethod.gainAfter());
		assertEquals("三", r.getText());
	}

	// active roots registered once by GUID, the changed ones among them, saved roots kept as copies
	@Test
	void registries() {
		PMStandardCodeRoot a = root("200", "甲");
		PMStandardCodeRoot b = root("201", "乙");
		// makeOld marks both roots as already stored, so neither starts out as changed.
		a.makeOld();
		b.makeOld();
		PECommMethod.registerActiveRoot(a);
		PECommMethod.registerActiveRoot(b);
		// A second root with GUID ts#SC200 is not registered again, so the count stays at 2.
		PECommMethod.registerActiveRoot(root("200", "甲2"));
		assertEquals(2, PECommMethod.gainActiveRoot().size());
		assertTrue(PECommMethod.gainChangedRoot().isEmpty());
		// Making b dirty turns it into the only entry among the changed roots, and that entry is
		// the same object.
		b.makeDirty();
		assertEquals(1, PECommMethod.gainChangedRoot().size());
		assertSame(b, PECommMethod.gainChangedRoot().get(0));

		// The saved registry keeps a copy taken at registration, so a's later text change does not
		// show in it.
		PECommMethod.registerSavedRoot(a);
		a.setText("改");
		assertEquals(1, PECommMethod.gainSavedRoot().size());
		assertEquals("ts#SC200", PECommMethod.gainSavedRoot().get(0).gainGUID());
		assertEquals("甲", ((PMStandardCodeRoot) PECommMethod.gainSavedRoot().get(0)).getText());
	}
}
