package unnamed;

/**
 * Raw Comparable, so compareTo takes Object and implementations must cast.
 */
public interface Span extends Comparable {
    int getStart();

    int getEnd();

    int size();
}
