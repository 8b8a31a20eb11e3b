package unnamed;

/**
 * An animated drawable that tells its RefreshListeners about each new frame.
 */
public interface Drawable2 {
    void addRefreshListener(RefreshListener listener);

    void removeRefreshListener(RefreshListener listener);
}
