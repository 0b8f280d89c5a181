/*
 * Checks that TelviLor reads decimal and hexadecimal numbers from a line split by commas and
 * whitespace, and reports bad or missing parameters as CommandError.
 */
package telviLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import errors.CommandError;

import org.junit.Test;

public class TelviLorTest {
	@Test
	public void numbersAndTheirErrors() throws CommandError {
		TelviLor t = new TelviLor("12, ff\tzz");
		assertEquals(12, t.getNextInt());
		assertEquals(255, t.getNextHexInt());
		try {
			// A failed number still uses up its token, so the next read finds no parameters left.
			t.getNextInt();
			fail();
		} catch (CommandError e) {
			assertEquals("number format: For input string: \"zz\"", e.toString());
		}
		try {
			t.getNextString();
			fail();
		} catch (CommandError e) {
			assertEquals("no more parameters", e.toString());
		}
	}
}
