/*
 * One test of AFFactoryUtil.getPrmVersnInfo against a fresh working directory.
 */
package ADM.Convers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FactoryUtilTest {

	@BeforeAll
	static void dir() throws Exception {
		ADM.Factory.WorkDir.fresh();
	}

	// the parameters' version number from ./ClientVersnInfo.properties, null while the file is missing
	@Test
	void readsParamVersion() throws Exception {
		assertNull(AFFactoryUtil.getPrmVersnInfo());
		// Only the ParamVNum value is returned; the ClientVNum line beside it is ignored.
		Files.writeString(Path.of("ClientVersnInfo.properties"), "ClientVNum=2.0\nParamVNum=1.3.27\n");
		assertEquals("1.3.27", AFFactoryUtil.getPrmVersnInfo());
	}
}
