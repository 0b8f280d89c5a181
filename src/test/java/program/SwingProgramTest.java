/*
 * Drives SwingProgram, a window that converts an input file using rules from a rule file, by
 * clicking its buttons and reading its log area. A run starts with a click on the convert button;
 * waitForEnd treats a non-null thread field as a run in progress, polls every millisecond until it
 * is null, and then returns the log text. The log area is private and is reached by reflection.
 * After each test the last window is disposed.
 */
package program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JTextArea;
import javax.swing.text.AbstractDocument;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SwingProgramTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	private SwingProgram window;

	private String file(String name, String text) throws Exception {
		File f = new File(dir.getRoot(), name);
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_16));
		return f.getPath();
	}

	private String run(String rule, String in, String out) throws Exception {
		window = new SwingProgram(rule, in, out);
		window.convertB.doClick();
		return waitForEnd();
	}

	private String waitForEnd() throws Exception {
		while (window.thread != null)
			Thread.sleep(1);
		return area().getText();
	}

	private JTextArea area() throws Exception {
		// commentsT is private, so reflection makes it readable.
		Field f = SwingProgram.class.getDeclaredField("commentsT");
		f.setAccessible(true);
		return (JTextArea) f.get(window);
	}

	@After
	public void close() {
		window.dispose();
	}

	@Test
	public void convertAppliesRulesInOrderUpToTheFirstEmptyLine() throws Exception {
		String out = new File(dir.getRoot(), "out.txt").getPath();
		// Rules apply in file order, so cat becomes dog and then bird, and the rule after the
		// empty line is never loaded, so bird stays bird.
		String log = run(file("rules.txt", "cat=dog\n(;x\ndog\tbird\n\nbird fish\n"),
				file("in.txt", "cat cat (\n"), out);
		// The reader's trailing empty string is written as a line too, which is why two lines are
		// counted.
		assertEquals(Arrays.asList("bird bird (", ""),
				Files.readAllLines(new File(out).toPath(), StandardCharsets.UTF_16));
		// The log lists each loaded rule as field = value, then the start and finish markers and
		// the line count.
		assertTrue(log, log.endsWith("\nrules:\ncat = dog\n( = x\ndog = bird\n"
				+ "\nstart...\nfinished\nnum of lines = 2\n"));
	}

	@Test
	public void convertReportsMissingNamesAndUnreadableFiles() throws Exception {
		File out = new File(dir.getRoot(), "out.txt");
		String rule = file("rules.txt", "a=b\n");
		// An empty input name stops the run before any file is written, and the log holds only
		// these two lines.
		assertEquals("rule File = " + rule + "\ninput File = missing filename\n",
				run(rule, "", out.getPath()));
		assertFalse(out.exists());
		// Disposed here because run replaces the window and the After method disposes only the
		// last one.
		window.dispose();
		String missing = new File(dir.getRoot(), "none.txt").getPath();
		String log = run(missing, file("in.txt", "a\n"), out.getPath());
		// A missing rule file logs its path followed by a reason in parentheses, and conversion
		// never starts.
		assertTrue(log, log.contains("\n" + missing + " ("));
		assertFalse(log, log.contains("start..."));
	}

	@Test
	public void stopMarksTheRunTerminated() throws Exception {
		File out = new File(dir.getRoot(), "out.txt");
		window = new SwingProgram(file("rules.txt", "cat=dog\n"), file("in.txt", "cat\n"), out.getPath());
		// A read lock on the log holds the run at its first print until stop is pressed.
		AbstractDocument doc = (AbstractDocument) area().getDocument();
		doc.readLock();
		try {
			window.convertB.doClick();
			// The stop button is enabled only once the run has begun.
			while (!window.stopB.isEnabled())
				Thread.sleep(1);
			window.stopB.doClick();
		} finally {
			doc.readUnlock();
		}
		String log = waitForEnd();
		// Stopping before any line is handled logs terminated with a count of zero and leaves an
		// empty output file.
		assertTrue(log, log.endsWith("\nterminated\nnum of lines = 0\n"));
		assertEquals(0, Files.readAllLines(out.toPath(), StandardCharsets.UTF_16).size());
	}
}
