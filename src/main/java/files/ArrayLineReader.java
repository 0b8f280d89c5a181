/*
 * Reads a whole plain or zipped file into a list of lines, using LineReader's read loop.
 */
package files;

import errors.CommandError;

import java.util.ArrayList;
import java.util.Collection;

public class ArrayLineReader extends LineReader
{
	ArrayList<String> lines;

	public ArrayLineReader(String zipFileName,String fileName)
			throws CommandError
	{
		super(zipFileName,fileName);
		lines = new ArrayList<String>();
		// The list must exist before work runs, since lineHandle appends to it. So the constructor
		// creates it first.
		work();
	}

	public ArrayLineReader(String fileName) throws CommandError
	{
		super(fileName);
		lines = new ArrayList<String>();
		work();
	}

	@Override
	protected void lineHandle() throws CommandError
	{
		// Lines are stored in file order, including the empty line that LineReader delivers at the
		// end.
		lines.add(line);
	}

	public Collection<String> getLines()
	{
		return lines;
	}
	
	/**
	 * Builds a reader, which reads the file during construction, and returns its lines.
	 */
	public static Collection<String> getLines(String fileName)
			throws CommandError
			{
		return new ArrayLineReader(fileName).getLines();
	}
	public static Collection<String> getLines(String zipFileName,String fileName)
			throws CommandError
			{
		return new ArrayLineReader(zipFileName, fileName).getLines();
	}
}
