package unnamed;

/**
 * The cached drawing of a danmaku item, of the host's own kind.
 */
public interface DrawingCache<T> {
}
