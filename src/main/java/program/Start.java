/*
 * Passes up to three arguments (rule, input and output file) to the window, with empty strings for
 * missing ones.
 */
package program;

public class Start {

	/* Zazeni graficni program */
	public static void main(String args[]) {
		String ruleS = "";
		String inS = "";
		String outS = "";
		if (args.length > 0)
			ruleS = args[0];
		if (args.length > 1)
			inS = args[1];
		if (args.length > 2)
			outS = args[2];
		new SwingProgram(ruleS, inS, outS);
	}
}
