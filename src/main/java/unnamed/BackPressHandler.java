package unnamed;

/**
 * Gets the first chance at a Back press; event returns true when it consumed it.
 */
public interface BackPressHandler {
    boolean event();
}
