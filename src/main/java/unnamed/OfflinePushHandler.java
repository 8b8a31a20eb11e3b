package unnamed;

/**
 * Callback that reports whether an offline push was received.
 */
public interface OfflinePushHandler {
    void onHandleOfflinePush(boolean received);
}
