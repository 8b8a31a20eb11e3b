/*
 * Holds one message string, set only by the constructor.
 */
package unnamed;

public class MessageHolder4 {

    private String msg;

    public MessageHolder4(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
