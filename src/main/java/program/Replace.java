/*
 * Holds replacement rules and applies them in insertion order as regular expressions, each rule
 * working on the result of the one before.
 */
package program;

import datoteka.FieldValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.PatternSyntaxException;

public class Replace {

	ArrayList<FieldValue> rep = new ArrayList<FieldValue>();

	public void addReplace(FieldValue fieldValue) {
		rep.add(fieldValue);
	}

	public String replace(String s) {
		for (FieldValue f : rep)
			try {
				// Rules chain: with a→b then b→c, "a" ends as "c"; a rule with an invalid pattern
				// is skipped.
				s = s.replaceAll(f.getField(), f.getValue());
			} catch (PatternSyntaxException e) {
			}
		return s;
	}

	public String toString() {
		StringBuffer buff = new StringBuffer();
		Iterator<FieldValue> i = rep.iterator();
		while (i.hasNext()) {
			FieldValue f = i.next();
			buff.append(f.getField()).append(" = ").append(f.getValue())
					.append("\n");
		}
		return buff.toString();
	}

}
