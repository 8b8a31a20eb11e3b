package unnamed;

/**
 * Limits and message codes of the analytics event forwarding.
 */
public final class EventConstants {
    /**
     * Message code under which a watched event is passed on.
     */
    public static final int EVENT_CODE = 2;
    /**
     * Longest event name analytics accepts.
     */
    public static final int MAX_NAME_LENGTH = 40;

    private EventConstants() {
    }
}
