package unnamed;

/**
 * Sticky EventBus event: one market data message from the socket, as JSON text.
 */
public class MarketDataEvent {
    private final String reslut;

    public MarketDataEvent(String reslut) {
        this.reslut = reslut;
    }

    public String getReslut() {
        return reslut;
    }
}
