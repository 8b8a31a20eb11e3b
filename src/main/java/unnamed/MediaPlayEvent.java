package unnamed;

/**
 * EventBus event: the audio player's state ("1" or "2", as the sender sets it).
 */
public class MediaPlayEvent {
    private final String playMsg;

    public MediaPlayEvent(String playMsg) {
        this.playMsg = playMsg;
    }

    public String getPlayMsg() {
        return playMsg;
    }
}
