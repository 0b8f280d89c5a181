/*
 * Writes strings as lines to a byte stream, encoding them with the charset named by charSet, which
 * is read once per instance. println writes the text and then the platform line separator. It
 * turns null input and I/O failures into CommandError.
 */
package files;

import errors.CommandError;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

public class OutputStreamPrintln
{
	public static String charSet = "UTF-16";
	private Writer out;
	/**
	 * With a "\r\n" separator, FileReaderLine drops the '\r' when reading back, so each line's
	 * text survives the round trip.
	 */
	private static String lineSeparator = System.getProperty("line.separator");

	public OutputStreamPrintln(OutputStream out)
	{
		super();
		this.out = new OutputStreamWriter(out,Charset.forName(charSet));
	}
	private OutputStreamPrintln print(String s) throws CommandError, IOException
    {
    	if(s == null)
		{
			throw new CommandError("null string");
		}
    	for(int i=0; i<s.length(); i++)
    	{
    		out.write(s.charAt(i));
    	}
        return this;
    }
    public void flush() throws CommandError
    {
    	try
    	{
    		// Until this runs, encoded text may still sit in the writer rather than in the stream.
    		out.flush();
    	}
    	catch(IOException e)
    	{
    		throw new CommandError(e.getMessage());
    	}
    }

    public OutputStreamPrintln println(String s) throws CommandError
    {
    	try
    	{
    		print(s);
    		print(lineSeparator);
    	}
    	catch(IOException e)
    	{
    		throw new CommandError(e.getMessage());
    	}
        return this;
    }

}
