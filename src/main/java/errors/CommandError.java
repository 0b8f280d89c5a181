/*
 * Report whose header is "Error". The addError overrides only narrow the return type, so chained
 * calls keep the CommandError type for throwing.
 */
package errors;

import java.util.Collection;

public class CommandError extends CommandReport
{

	private static final long serialVersionUID = 7308157436265038738L;

	public CommandError()
	{
		super("Error");
	}
	public CommandError(String error)
	{
		this();
		addError(error);
	}
	@Override
	public CommandError addError(String error)
	{
		return(CommandError)super.addError(error);
	}
	@Override
	public CommandError addError(Collection<String> error)
	{
		return(CommandError)super.addError(error);
	}
}
