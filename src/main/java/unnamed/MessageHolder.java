/*
 * Holds one message string, set in the constructor and read through getMsg.
 */
package unnamed;

public class MessageHolder {
    private String message;

    public MessageHolder(String msg){
        this.message = msg;
    }

    public String getMsg() {
        return message;
    }
}
