/*
 * Carries one message string, set at construction and readable but never replaced.
 */
package unnamed;

public class MessageHolder2 {

    private String msg;

    public MessageHolder2(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
