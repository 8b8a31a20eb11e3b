package unnamed;

/**
 * EventBus event: the push-history channel to show.
 */
public class ChannelIdEvent {
    private final String channelId;

    public ChannelIdEvent(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }
}
