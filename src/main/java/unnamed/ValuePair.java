/*
 * Holds a PairKey and an Object in two public final fields that are set once by the constructor.
 */
package unnamed;

/**
 * 值对
 */
public final class ValuePair {
    public final PairKey first;
    public final Object second;

    public ValuePair(PairKey first, Object second) {
        this.first = first;
        this.second = second;
    }
}
