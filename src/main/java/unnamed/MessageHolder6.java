/*
 * Holds one message string set at construction and returned by getMsg.
 */
package unnamed;

public class MessageHolder6 {
    private String msg;

    public MessageHolder6(String msg)
    {
        this.msg = msg;
    }

    public String getMsg()
    {
        return msg;
    }
}
