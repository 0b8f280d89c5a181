/*
 * Loads the input lines and an ordered list of replacement rules, then rewrites each input line
 * with those rules and writes all rewritten lines to the output file. While it works, it moves a
 * progress bar forward in whole percents. init must run before convertNext, because init fills the
 * input, the output list and the rules.
 */
package program;

import datoteka.FieldValue;
import datoteka.TelviLor;

import errors.CommandError;

import files.ArrayLineReader;
import files.ArrayLineWriter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.BooleanSupplier;

import javax.swing.JProgressBar;

public class Convert {
	private String ruleF, inF, outF;
	private Collection<String> in, out;
	private long size;
	private JProgressBar progressBar;

	private Replace rep;
	/**
	 * Starts below zero so the first computed percent, even 0, is sent to the bar.
	 */
	private int progress = -1;
	private long pos = 0;

	public Convert(String ruleF, String inF, String outF,
			JProgressBar progressBar) {
		rep = new Replace();
		this.ruleF = ruleF;
		this.inF = inF;
		this.outF = outF;
		this.progressBar = progressBar;
	}

	public String init() throws CommandError {
		in = ArrayLineReader.getLines(inF);
		out = new ArrayList<String>();
		for (String line : ArrayLineReader.getLines(ruleF)) {
			TelviLor telviLor = new TelviLor(line);
			FieldValue f = telviLor.getNext();
			// Rule reading stops at the first line that yields no field, so any later lines are
			// ignored.
			if (f == null)
				break;
			rep.addReplace(f);
		}
		return rep.toString();
	}

	public long convertNext(BooleanSupplier work) throws CommandError {
		size = in.size();
		for (String line : in) {
			// Stop ends the loop; the lines converted so far are written and counted.
			if (!work.getAsBoolean())
				break;
			pos++;
			int newProgress = (int) (pos * 100 / size);
			if (newProgress > progress) {
				progress = newProgress;
				progressBar.setValue(progress);
			}
			if (line == null)
				line = "";
			else
				line = rep.replace(line);
			out.add(line);
		}
		// Output is written only after the loop, with every line converted before any stop.
		new ArrayLineWriter(outF, out);
		return pos;
	}
}
