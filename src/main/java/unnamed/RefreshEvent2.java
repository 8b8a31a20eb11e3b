package unnamed;

/**
 * EventBus event carrying one message: "Refresh" after a K-line setting is saved, "Connect"
 * when the quote socket connects.
 */
public class RefreshEvent2 {
    private final String msg;

    public RefreshEvent2(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
