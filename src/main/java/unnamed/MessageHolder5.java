/*
 * Wraps one message string given at construction and returns it unchanged from getMsg.
 */
package unnamed;

public class MessageHolder5
{
	private String message;

	public MessageHolder5(String message)
	{
		this.message = message;
	}

	public String getMsg()
	{
		return message;
	}
}
