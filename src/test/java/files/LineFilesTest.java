/*
 * Writes lines with ArrayLineWriter and reads them back with ArrayLineReader, both from a plain
 * file and from a zip entry. It also checks that failures in writing, in reading and in a
 * LineReader subclass's per-line handler all come back as CommandError with the messages shown.
 */
package files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import errors.CommandError;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LineFilesTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void writtenLinesReadBackFromFileAndZip() throws Exception
	{
		String name = new File(dir.getRoot(),"lines.txt").getPath();
		new ArrayLineWriter(name,Arrays.asList("a b","c"));
		// The reader adds one empty string after the last line, whether or not the text ends with
		// a line break, as the zip case also shows.
		assertEquals(Arrays.asList("a b","c",""),new ArrayList<String>(ArrayLineReader.getLines(name)));

		File zip = new File(dir.getRoot(),"lines.zip");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		out.putNextEntry(new ZipEntry("in/e.txt"));
		// UTF-16 with CRLF and no final line break.
		out.write("x\r\ny".getBytes(StandardCharsets.UTF_16));
		out.close();
		assertEquals(Arrays.asList("x","y",""),
				new ArrayList<String>(ArrayLineReader.getLines(zip.getPath(),"in/e.txt")));
		try
		{
			ArrayLineReader.getLines(zip.getPath(),"f.txt");
			fail();
		}
		catch(CommandError e)
		{
			// A missing entry names both the entry and the archive path.
			assertEquals("no f.txt in "+zip.getPath(),e.toString());
		}
	}

	@Test
	public void failuresComeBackAsCommandError() throws Exception
	{
		String missing = new File(dir.getRoot(),"none.txt").getPath();
		try
		{
			ArrayLineReader.getLines(missing);
			fail();
		}
		catch(CommandError e)
		{
			// The message for a missing file starts with its path.
			assertTrue(e.toString(),e.toString().startsWith(missing));
		}
		try
		{
			new ArrayLineWriter(new File(dir.getRoot(),"out.txt").getPath(),Arrays.asList("a",null));
			fail();
		}
		catch(CommandError e)
		{
			// A null element stops the writer with this message.
			assertEquals("null string",e.toString());
		}
		// The handler fails on the first line, read through the inherited line field.
		LineReader reader = new LineReader("name",new ByteArrayInputStream("a".getBytes(StandardCharsets.UTF_16)))
		{
			@Override
			protected void lineHandle() throws CommandError
			{
				throw new CommandError("bad "+line);
			}
		};
		try
		{
			reader.work();
			fail();
		}
		catch(CommandError e)
		{
			// work prefixes the handler's message with a line naming the reader.
			assertEquals("reading terminate name\nbad a",e.toString());
		}
	}
}
