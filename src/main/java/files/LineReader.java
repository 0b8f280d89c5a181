/*
 * Base for line-by-line readers over a plain file, a zip entry or a given stream. A constructor
 * opens the input, and a subclass then calls work. work wraps the stream in a FileReaderLine and
 * passes each line to lineHandle through the protected line field. It closes the stream at the
 * end, or when lineHandle fails.
 */
package files;

import datoteka.FileReaderLine;
import errors.CommandError;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class LineReader
{
	private InputStream inputStream;
	private FileReaderLine file;
	private String fileName;
	protected String line;
	public LineReader(String zipFile,String fileName) throws CommandError
	{
		// This label is used in error messages, in the form archive:entry.
		this.fileName = zipFile+":"+fileName;
		try
		{
			ZipFile zF = new ZipFile(zipFile);
			ZipEntry zE = zF.getEntry(fileName);
			if(zE == null)
			{
				// The archive is closed here because no stream will own it.
				zF.close();
				throw new CommandError("no "+fileName+" in "+zipFile);
			}
			// Closing the stream closes the archive too.
			inputStream = new FilterInputStream(zF.getInputStream(zE))
			{
				@Override
				public void close() throws IOException
				{
					zF.close();
				}
			};
		}
		catch(FileNotFoundException e)
		{
			throw new CommandError(e.getMessage());
		}
		catch(IOException e)
		{
			throw new CommandError(e.getMessage());
		}
	}
	public LineReader(String fileName) throws CommandError
	{
		this.fileName = fileName;
		try
		{
			inputStream = new FileInputStream(fileName);
		}
		catch(FileNotFoundException e)
		{
			throw new CommandError(e.getMessage());
		}
	}
	public LineReader(String fileName,InputStream inputStream) throws CommandError
	{
		this.fileName = fileName;
		this.inputStream = inputStream;
	}
	protected void work() throws CommandError
	{
		if(!open())
		{
			return;
		}
		while(readLine())
		{
			if(line == null)
			{
				continue;
			}
			try
			{
				lineHandle();
			}
			catch(CommandError e)
			{
				// The stream is closed before rethrowing, and a line naming the file goes to the
				// front of the error's messages.
				close();
				throw e.addError("reading terminate "+fileName);
			}
		}
		close();
	}
	protected boolean eof()
	{
		return file.eofF();
	}
	protected String getLine()
	{
		return file.LineF();
	}
	protected String getString()
	{
		return file.StringF();
	}
	protected boolean readLine()
	{
		if(eof())
		{
			return false;
		}
		// At the end, LineF returns "" with eof set, yet this still reports true. After the last
		// line, lineHandle therefore gets one empty line, and an empty file gives just that one.
		line = getLine();
		return true;
	}
	protected abstract void lineHandle() throws CommandError;
	private boolean open() throws CommandError
	{
		// A new FileReaderLine starts with eof false, so the first readLine always reads.
		file = new FileReaderLine(inputStream);
		return true;
	}
	private void close() throws CommandError
	{
		try
		{
			inputStream.close();
		}
		catch(IOException e)
		{
			throw new CommandError(e.getMessage());
		}
	}
}
