package unnamed;

/**
 * Common supertype of Listener and Listener.Callback2; it declares no members.
 */
public interface BaseListener {
}
