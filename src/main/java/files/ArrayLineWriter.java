/*
 * Writes each string of a collection as one line of a file, in iteration order.
 */
package files;

import errors.CommandError;

import java.util.Collection;

public class ArrayLineWriter extends LineWriter
{
	private Collection<String> file;
	public ArrayLineWriter(String fileName,Collection<String> file)
			throws CommandError
	{
		super(fileName);
		this.file = file;
		// The collection is stored before work, because handle iterates it. A null element makes
		// writeLine throw CommandError.
		work();
	}

	@Override
	protected void handle() throws CommandError
	{
		for(String st: file)
		{
			writeLine(st);
		}
	}
}
