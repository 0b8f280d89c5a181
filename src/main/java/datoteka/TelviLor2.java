/*
 * Keeps a cursor into the line. Each getNext call takes the text up to the next ';', splits it at
 * the first '=' and moves the cursor past the ';'.
 */
package datoteka;

public class TelviLor2 // splits a line into "field=value;" pairs
{
	private String linija;
	private int pos = 0 ;
	public TelviLor2(String s,boolean header)
	{
		linija = s;
		// With a header, parsing starts after the first ';'; if there is none, indexOf gives -1
		// and the start stays 0.
		if(header)
			pos = linija.indexOf(';')+1;
	}
	public TelviLor2(String s)
	{
		this(s,true);
	}
	// strips leading and trailing spaces
	private static String coreString(String s)
	{
		int pos;
		for(pos = 0;pos < s.length() &&  s.charAt(pos) == ' ';pos++);
		int pos2;
		for(pos2 = s.length()-1;pos2 > pos && s.charAt(pos2) == ' ';pos2--);
		// Only ' ' counts, and an empty or all-space string yields "".
		return s.substring(pos,pos2+1);
	}
	public FieldValue getNext()
	{
		int nextPos = linija.indexOf(';',pos);
		if(nextPos < 0)
			return null;
		int equalPos = linija.indexOf('=',pos);
		if(equalPos < 0)
			return null;
		// A pair lacking '=' before its ';' returns null without moving pos, so later calls return
		// null too.
		if(equalPos > nextPos)
			return null;
		String field = linija.substring(pos,equalPos);
		String value = linija.substring(equalPos+1,nextPos);
		pos = nextPos + 1;
		// Only the field is trimmed: "a = 1;" gives field "a" and value " 1".
		field = coreString(field);
		return new FieldValue(field, value);
	}
}
