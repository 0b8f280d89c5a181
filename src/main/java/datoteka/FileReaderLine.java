/*
 * Reads characters, whitespace-separated tokens, lines and numbers from a byte stream decoded with
 * the charset named by charSet. Every read goes through getChF, which keeps the last character in
 * c and sets eof when the stream ends or a read fails. The token and line readers clear eof again
 * when they still produced text, so the end is reported on the call after the last data.
 */
package datoteka;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public class FileReaderLine
{
	/**
	 * This is read only when a reader is built, so changing it affects later instances only.
	 */
	public static String charSet = "UTF-16";
	private Reader reader;
	private char c;
	private boolean eof;
	public FileReaderLine(InputStream inputStream)
	{
		reader = new InputStreamReader(inputStream,Charset.forName(charSet));
	}
	public FileReaderLine(String name) throws FileNotFoundException
	{
		this(new FileInputStream(name));
	}

	public boolean eofF()
	{
		return eof;
	}
	public char getChF()
	{
		try
		{
			int i = reader.read();
			eof = (i == -1);
			// At end of stream a space is returned, so callers must check eof rather than the
			// character.
			return c = eof ? ' ' : (char)i;
		}
		catch(Exception e)
		{
			eof = true;
			return c = ' ';
		}
	}
	public char CharF()
	{
		// Skips whitespace and returns the first other character, or a space once the stream ends.
		do
		{
			c = getChF();
		} while(Character.isWhitespace(c) && !eof);
		return eof ? ' ' : c;
	}
	public String StringF()
	{
		String s = "";
		do
		{
			c = getChF();
			if(eof)
			{
				break;
			}
		} while(Character.isWhitespace(c));
		if(eof)
		{
			return "";
		}
		s += c;
		while(!Character.isWhitespace(c = getChF()) && !eof)
		{
			s += c;
		}
		// A token that ran into the end still counts, so eof is cleared: for input "12" this
		// returns "12", and the next call returns "" with eof set. The whitespace that ended the
		// token has already been consumed.
		eof = false;
		return s;
	}
	public String LineF()
	{
		String s = "";
		while((c = getChF()) != '\n' && !eof)
		{
			if(c != '\r')
			{
				s += c;
			}
		}
		// A last line without '\n' comes back with eof cleared; only the empty read at the end
		// leaves eof set.
		if(s.length() != 0)
		{
			eof = false;
		}
		return s;
	}
	public String getSQLCommandF()
	{
		StringBuffer buff = new StringBuffer();
		String s;
		while(true)
		{
			if(eof)
			{
				break;
			}
			s = LineF();
			// Lines are joined with "\n" until a line is exactly "GO", which is left out, or the
			// stream ends.
			if(s.equals("GO"))
			{
				break;
			}
			buff.append(s);
			buff.append("\n");
		}
		return buff.toString();
	}
	public void getNLF()
	{
		while(true)
		{
			if(c == '\n')
			{
				break;
			}
			if(eof)
			{
				break;
			}
			c = getChF();
		}
		// The loop stops at once if c is already the '\n' that ended a previous token. Resetting c
		// keeps the next call from stopping on that same newline.
		c = '\0';
	}
	public byte ByteF()
	{
		String s = StringF();
		// eof is set here only when StringF found no token, so end of input yields 0. A malformed
		// token throws NumberFormatException.
		return eof ? 0 : Byte.parseByte(s);
	}
	public short ShortF()
	{
		String s = StringF();
		return eof ? 0 : Short.parseShort(s);
	}
	public int IntF()
	{
		String s = StringF();
		return eof ? 0 : Integer.parseInt(s);
	}
	public long LongF()
	{
		String s = StringF();
		return eof ? 0 : Long.parseLong(s);
	}
	public float FloatF()
	{
		String s = StringF();
		return eof ? 0 : Float.parseFloat(s);
	}
	public double DoubleF()
	{
		String s = StringF();
		return eof ? 0 : Double.parseDouble(s);
	}
}
