package unnamed;

/**
 * A loading task that LoadStateListener is told about when it is ready, finished or cancelled.
 */
public interface LoadTask {
}
