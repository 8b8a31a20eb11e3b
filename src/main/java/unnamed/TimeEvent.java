package unnamed;

/**
 * EventBus event carrying a chosen date-time text.
 */
public class TimeEvent {
    private String time;

    public TimeEvent(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
