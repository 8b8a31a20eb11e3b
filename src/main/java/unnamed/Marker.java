package unnamed;

/**
 * Marks a state object that has not completed yet.
 */
public interface Marker {
}
