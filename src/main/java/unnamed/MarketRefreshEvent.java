package unnamed;

/**
 * EventBus event carrying one message string.
 */
public class MarketRefreshEvent {
    private String msg;

    public MarketRefreshEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
