/*
 * Chainable text output; println adds a newline after the text.
 */
package program;

public abstract class Printer {
	abstract Printer print(String s);
	abstract Printer clean();

	Printer println(String s) {
		return print(s + "\n");
	}
}
