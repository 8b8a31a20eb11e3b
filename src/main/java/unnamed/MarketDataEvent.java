package unnamed;

/**
 * EventBus event (posted sticky by MarketSercie) carrying one live-quote push as JSON text,
 * keyed by quote code.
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
