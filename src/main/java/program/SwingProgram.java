/*
 * Shows a window with rule, input and output file fields, convert and stop buttons, a progress bar
 * and a log area. Convert starts a ConvertThread that checks the fields, runs Convert with the
 * progress bar, and logs the rules, the outcome and the line count. Stop sets that thread's flag,
 * which Convert polls before each line through a supplier. The thread field links the buttons to
 * the running conversion and is cleared when it ends.
 */
package program;

import errors.CommandError;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class SwingProgram extends JFrame {

	private static final long serialVersionUID = -7739728431010817092L;
	private static String programName = "Text Replace 1.0";

	private JTextArea commentsT = new JTextArea();

	// components for input
	JLabel ruleL = new JLabel("Rule:");
	JTextField ruleT = new JTextField();
	JLabel inL = new JLabel("Input File:");
	JTextField inT = new JTextField();
	JLabel outL = new JLabel("Output File");
	JTextField outT = new JTextField();
	JButton convertB = new JButton("convert");
	JButton stopB = new JButton("stop");
	JProgressBar progressBar = new JProgressBar();

	private String ruleF, inF, outF;
	/**
	 * Null while no conversion runs; it is set on each convert click and cleared at the end of
	 * run.
	 */
	ConvertThread thread;

	// print to Text Area
	private void print(String s) {
		commentsT.append(s);
	}

	private void println(String s) {
		print(s);
		print("\n");
	}

	private void clear() {
		commentsT.setText("");
	}

	public SwingProgram(String ruleS, String inS, String outS) {
		super(programName);
		setBounds(100, 100, 400, 500);
		ruleT.setText(ruleS);
		inT.setText(inS);
		outT.setText(outS);

		addComponents();
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				dispose();
			}
		});
		setVisible(true);
	}

	private void addComponents() {
		JPanel panel1 = new JPanel(new GridLayout(3, 2));
		panel1.add(ruleL);
		panel1.add(ruleT);
		panel1.add(inL);
		panel1.add(inT);
		panel1.add(outL);
		panel1.add(outT);

		convertB.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				convert();
			}
		});
		// Stays disabled until a conversion thread enables it.
		stopB.setEnabled(false);
		stopB.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Reads the field once, so the thread clearing it between the check and the call
				// cannot cause a null dereference.
				ConvertThread t = thread;
				if (t != null)
					t.terminate();
				stopB.setEnabled(false);
			}
		});
		commentsT.setFont(new Font("courier new", Font.PLAIN, 12));
		commentsT.setEditable(false);
		progressBar.setName("Progress");
		progressBar.setStringPainted(true);

		JPanel panel2 = new JPanel(new GridLayout(3, 1));
		panel2.add(convertB);
		panel2.add(stopB);
		panel2.add(progressBar);

		JPanel north = new JPanel(new GridLayout(2, 1));
		north.add(panel1);
		north.add(panel2);

		JScrollPane commentsPanel = new JScrollPane(commentsT);

		add(north, BorderLayout.NORTH);
		add(commentsPanel, BorderLayout.CENTER);
	}

	// ------------ Akcije ------------

	private void convert() {
		// The thread itself disables the convert button at the start of run, not this method.
		thread = new ConvertThread();
		thread.start();
	}

	private class ConvertThread extends Thread {
		/**
		 * Volatile so the worker sees the write made by the stop button on the event thread.
		 */
		private volatile boolean work = true;
		
		public void run() {
			convertB.setEnabled(false);
			stopB.setEnabled(true);
			progressBar.setValue(0);
			// A failed field check skips conversion but still resets the bar and buttons below.
			if (init())
				try {
					convert();
				} catch (CommandError e) {
					println(e.toString());
				}
			progressBar.setValue(0);
			thread = null;
			stopB.setEnabled(false);
			convertB.setEnabled(true);
		}

		public synchronized void terminate() {
			// The flag ends the conversion loop and is then read to choose between "finished" and
			// "terminated".
			work = false;
		}

		/**
		 * Checks the fields in order and stops at the first empty one, logging its label with
		 * "missing filename". Only when all three are set are they copied to the outer fields for
		 * convert.
		 */
		private boolean init() {
			clear();

			String ruleS = ruleT.getText();
			String inS = inT.getText();
			String outS = outT.getText();

			print("rule File = ");
			if (ruleS.equals("")) {
				println("missing filename");
				return false;
			} else
			println(ruleS);

			print("input File = ");
			if (inS.equals("")) {
				println("missing filename");
				return false;
			} else
			println(inS);

			print("output File = ");
			if (outS.equals("")) {
				println("missing filename");
				return false;
			} else
			println(outS);

			ruleF = ruleS;
			inF = inS;
			outF = outS;

			return true;
		}

		private void convert() throws CommandError {
			Convert p = new Convert(ruleF, inF, outF, progressBar);
			print("\nrules:\n" + p.init());
			println("\nstart...");
			// The supplier reads work anew for each line, so a stop takes effect before the next
			// line.
			long lines = p.convertNext(() -> work);
			if (work)
				println("finished");
			else
				println("terminated");
			println("num of lines = " + lines);
		}
	}
}
