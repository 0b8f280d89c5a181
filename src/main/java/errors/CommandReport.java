/*
 * Exception carrying a header and an ordered list of messages. toString joins the messages with
 * newlines and leaves the header out.
 */
package errors;

import java.util.ArrayList;
import java.util.Collection;

public class CommandReport extends Exception
{

	private static final long serialVersionUID = -6978514210818688877L;
	private ArrayList<String> messages;
	private String header;
	public CommandReport()
	{
		this("report");
	}
	public CommandReport(String header)
	{
		messages = new ArrayList<String>();
		this.header = header;
	}
	public CommandReport addError(String error)
	{
		// Messages go in at the front, so a context line added while an error propagates is listed
		// before the original message.
		messages.add(0,error);
		return this;
	}
	public CommandReport addError(Collection<String> error)
	{
		// A collection is appended at the end, in its own order.
		messages.addAll(error);
		return this;
	}
	@Override
	public String toString ()
	{
		StringBuffer st = new StringBuffer();
		for(String s : messages)
		{
			if(st.length() != 0)
			{
				st.append("\n");
			}
			st.append(s);
		}
		return st.toString();
	}
	public Collection<String> getMessages()
	{
		// The live list is returned, so changes made through it alter this report.
		return messages;
	}
	public String getHeader()
	{
		return header;
	}
}
