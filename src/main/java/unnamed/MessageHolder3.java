/*
 * Holds one message string, set at construction and returned unchanged.
 */
package unnamed;

public class MessageHolder3 {
	private String msg;

	public MessageHolder3(String msg) {
		this.msg = msg;
	}

	public String getMsg() {
		return msg;
	}
}
