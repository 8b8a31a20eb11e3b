package unnamed;

/**
 * EventBus event: the socket address list changed.
 */
public class SocketListChangedEvent {
}
