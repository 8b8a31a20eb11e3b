package unnamed;

/**
 * A component that can be started and shutdown
 */
public interface Startable {
    /**
     * Stopping is done through shutdown, the counterpart of this call.
     */
    void start();

    void shutdown();
}
