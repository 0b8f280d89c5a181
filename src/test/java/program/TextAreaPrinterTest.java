/*
 * Checks that TextAreaPrinter appends to an AWT TextArea, that println adds a line break, that
 * calls chain, and that clean empties the area.
 */
package program;

import static org.junit.Assert.assertEquals;

import java.awt.TextArea;

import org.junit.Test;

public class TextAreaPrinterTest {
	@Test
	public void printsAndCleans() {
		TextArea area = new TextArea();
		Printer printer = new TextAreaPrinter(area);
		printer.print("a").println("b").print("c");
		assertEquals("ab\nc", area.getText());
		printer.clean();
		assertEquals("", area.getText());
	}
}
