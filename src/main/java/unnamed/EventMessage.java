package unnamed;

/**
 * EventBus event carrying one message string.
 */
public class EventMessage {
    private final String msg;

    public EventMessage(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
