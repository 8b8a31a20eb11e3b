/*
 * Pairs an integer message id with a JSON string, both set only in the constructor and read
 * through getters.
 */
package unnamed;

public class JsonMessage {
    private String jsonStr;
    private int messageId;

    public JsonMessage(int messageId, String jsonStr) {
        this.messageId = messageId;
        this.jsonStr = jsonStr;
    }

    public String getJsonStr() {
        return this.jsonStr;
    }

    public int getMessageId() {
        return this.messageId;
    }
}
