package telviLor;

import errors.CommandError;

import java.util.StringTokenizer;

/**
 * Razcleni vrstico datoteke
 * 
 * @see StringTokenizer
 */
public class TelviLor {

	private StringTokenizer st;
	private String line;

	/** Razcleni vrstico s podanimi locili */
	public TelviLor(String line, String separator) {
		this.line = line;
		// Separators are not returned as tokens, so runs such as ", " between values never yield
		// empty tokens.
		st = new StringTokenizer(line, separator, false);
	}

	public TelviLor(String line) {
		// Default separators are newline, tab, space and comma.
		this(line, "\n\t ,");
	}

	/**
	 * Vrne naslednji parameter iz command vrstice
	 * 
	 * @return naslednji parameter iz command vrstice
	 * @exception CommandError
	 *                ko ni vec paramerov
	 */
	public String getNextString() throws CommandError {
		if (!st.hasMoreTokens())
			throw new CommandError("no more parameters");
		return st.nextToken();
	}

	/** Vrne stevilo na naslednjem parametru iz command vrstice */
	public int getNextInt() throws CommandError {
		try {
			// A missing token and a malformed number both end up as CommandError.
			return Integer.parseInt(getNextString());
		} catch (NumberFormatException e) {
			throw new CommandError("number format: " + e.getMessage());
		}
	}

	/** Vrne stevilo v hex zapisu na naslednjem parametru iz command vrstice */
	public int getNextHexInt() throws CommandError {
		try {
			// Radix 16 takes bare hex digits with an optional sign but no "0x" prefix, e.g. "ff"
			// gives 255.
			return Integer.parseInt(getNextString(), 16);
		} catch (NumberFormatException e) {
			throw new CommandError("hex number format: " + e.getMessage());
		}
	}

	/** Vrne celo command vrstico */
	public String toString() {
		return line;
	}
}
