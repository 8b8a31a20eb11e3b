package unnamed;

/**
 * Called when the user taps the error view to load a screen's data again.
 */
public interface ReloadListener {
    void reLoadInfo();
}
