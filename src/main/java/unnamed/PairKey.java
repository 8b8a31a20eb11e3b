package unnamed;

/**
 * The key half of a {@link ValuePair}.
 */
public interface PairKey {
}
