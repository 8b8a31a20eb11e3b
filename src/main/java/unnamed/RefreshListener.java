package unnamed;

/**
 * Told when an animated drawable shows a new frame; returns false once it no longer wants frames.
 */
public interface RefreshListener {
    boolean onRefresh();
}
