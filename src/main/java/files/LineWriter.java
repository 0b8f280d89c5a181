/*
 * Base for writers that fill a file line by line. The constructor creates or truncates the file,
 * and a subclass then calls work. work wraps the stream, runs handle and closes the file whether
 * or not handle throws CommandError.
 */
package files;

import errors.CommandError;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class LineWriter
{
	private OutputStream outputStream;
	private OutputStreamPrintln file;
	public LineWriter(String fileName) throws CommandError
	{
		try
		{
			outputStream = new FileOutputStream(new File(fileName));
		}
		catch(FileNotFoundException e)
		{
			throw new CommandError(e.getMessage());
		}
	}
	protected void work() throws CommandError
	{
		open();
		try
		{
			handle();
		}
		catch(CommandError e)
		{
			close();
			throw e;
		}
		close();
	}
	protected abstract void handle() throws CommandError;
	protected void writeLine(String line) throws CommandError
	{
		file.println(line);
	}
	protected void open() throws CommandError
	{
		file = new OutputStreamPrintln(outputStream);
	}
	protected void close() throws CommandError
	{
		// The encoding writer can hold text in its buffer, so it is flushed before the underlying
		// stream is closed. Closing the stream alone would lose that text.
		file.flush();
		try
		{
			outputStream.close();
		}
		catch(IOException e)
		{
			throw new CommandError(e.getMessage());
		}
	}
}
