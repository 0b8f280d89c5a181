/*
 * A Printer that appends text to an AWT TextArea; clean empties the area, and both return this.
 */
package program;

import java.awt.TextArea;

public class TextAreaPrinter extends Printer {
	private TextArea area;

	public TextAreaPrinter(TextArea area) {
		this.area = area;
	}
	
	public Printer print(String s) {
		area.append(s);
		return this;
	}
	
	Printer clean() {
		area.setText("");
		return this;
	}
}
