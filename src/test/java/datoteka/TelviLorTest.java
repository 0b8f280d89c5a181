/*
 * Checks how TelviLor splits a rule line into field and value, and how TelviLor2 reads
 * semicolon-separated pairs.
 */
package datoteka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TelviLorTest
{
	@Test
	public void fieldAndValueFromARuleLine()
	{
		// Outer whitespace is trimmed, and the separator may mix tab, equals and semicolon; a line
		// with one part gives null.
		FieldValue f = new TelviLor(" a+\t=; b ").getNext();
		assertEquals("a+",f.getField());
		assertEquals("b",f.getValue());
		assertNull(new TelviLor("a").getNext());
	}

	@Test
	public void pairsAfterTheHeader()
	{
		// With true the first item is a header and skipped; fields are trimmed but values keep
		// trailing spaces, and the item without '=' ends reading.
		TelviLor2 t = new TelviLor2("T;  a =1 ;b=2;c;d=3",true);
		FieldValue f = t.getNext();
		assertEquals("a",f.getField());
		assertEquals("1 ",f.getValue());
		assertEquals("b",t.getNext().getField());
		assertNull(t.getNext());
		assertNull(new TelviLor2("a=1").getNext());
		assertEquals("T",new TelviLor2("T=0;",false).getNext().getField());
	}
}
