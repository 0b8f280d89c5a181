/*
 * Holds one field name and its value, set once in the constructor and only read back.
 */
package datoteka;

public class FieldValue
{
	private String field;
	private String value;
	public FieldValue(String field,String value)
	{
		this.field = field;
		this.value = value;
	}
	public String getField()
	{
		return field;
	}
	public String getValue()
	{
		return value;
	}
}
