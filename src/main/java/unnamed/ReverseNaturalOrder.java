/*
 * Singleton comparator that sorts Comparable values from largest to smallest.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.Comparator;

/** A comparator that imposes the reverse of the natural ordering on objects that implement Comparable. */
final class ReverseNaturalOrder implements Comparator {
    @NotNull
    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

    private ReverseNaturalOrder() {}

    public int compare(@NotNull Comparable<Object> a, @NotNull Comparable<Object> b) {
        // The call is swapped: compare(1, 2) evaluates 2.compareTo(1), which is positive, so 2
        // sorts first.
        return b.compareTo(a);
    }

    @Override
    @NotNull
    public final Comparator<Comparable<Object>> reversed() {
        // Reversing the reverse gives back natural ascending order.
        return (Comparator<Comparable<Object>>) (Comparator) kotlin.comparisons.ComparisonsKt.naturalOrder();
    }

    @Override
    public int compare(Object o, Object o1) {
        // Arguments that are not Comparable fail here with ClassCastException.
        return compare((Comparable) o, (Comparable) o1);
    }
}
