package unnamed;

/**
 * EventBus event: quote settings changed or the market socket connected; the message says which.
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
