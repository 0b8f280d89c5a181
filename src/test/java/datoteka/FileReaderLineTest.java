/*
 * Checks that FileReaderLine, reading UTF-16 text from a stream, returns typed tokens, whole lines
 * and SQL batches ending at a GO line, and what it yields once input runs out.
 */
package datoteka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class FileReaderLineTest
{
	private static FileReaderLine reader(String text)
	{
		// Encoded with a byte order mark, as every test here feeds the readers UTF-16.
		return new FileReaderLine(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_16)));
	}

	@Test
	public void tokensNumbersAndLines()
	{
		FileReaderLine f = reader("  w skipped\n12 -7 300000 9000000000 1.5 2.5 0\nrest of line\r\nlast");
		// Leading spaces are skipped; getNLF then discards the rest of the first line, so the
		// numbers are read from the second.
		assertEquals('w',f.CharF());
		f.getNLF();
		assertEquals(12,f.ByteF());
		assertEquals(-7,f.ShortF());
		assertEquals(300000,f.IntF());
		assertEquals(9000000000L,f.LongF());
		assertEquals(1.5f,f.FloatF(),0);
		assertEquals(2.5,f.DoubleF(),0);
		assertEquals(0,f.IntF());
		assertFalse(f.eofF());
		// The CRLF ending is stripped just like a plain LF.
		assertEquals("rest of line",f.LineF());
		assertEquals("last",f.LineF());
		// The last line has no line break, yet eof is reported only after one more LineF call,
		// which returns an empty string; after that IntF gives 0 and StringF an empty string.
		assertFalse(f.eofF());
		assertEquals("",f.LineF());
		assertTrue(f.eofF());
		assertEquals(0,f.IntF());
		assertEquals("",f.StringF());
		try
		{
			// A token with trailing letters is rejected rather than read as 1.
			reader("1x").IntF();
			fail();
		}
		catch(NumberFormatException e)
		{
		}
	}

	@Test
	public void sqlCommandEndsAtGo()
	{
		FileReaderLine f = reader("select 1\nfrom t\nGO\nnext");
		// Lines keep their newlines, and the GO line is consumed but left out, so reading resumes
		// after it.
		assertEquals("select 1\nfrom t\n",f.getSQLCommandF());
		assertEquals("next",f.LineF());
	}
}
