/*
 * Yields field/value pairs as two successive tokens split on tab, space, newline, '=' and ';', or
 * null on CommandError.
 */
package datoteka;

import errors.CommandError;

public class TelviLor
{
	private telviLor.TelviLor linija;
	public TelviLor(String s)
	{
		linija = new telviLor.TelviLor(s,"\t \n=;");
	}
	public FieldValue getNext()
	{
		try
		{
			return new FieldValue(linija.getNextString(),linija.getNextString());
		}
		catch(CommandError e)
		{
			return null;
		}
	}
}
