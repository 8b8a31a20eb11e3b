/*
 * Comparator that swaps the argument order of a wrapped comparator, so compare(a, b) returns the
 * wrapped compare(b, a) and sorting runs in reverse.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

final class ReversedComparator<T> implements Comparator<T> {

    @NotNull
    final private Comparator<T> comparator;

    @Override
    final public int compare(T a, T b) {
        return comparator.compare(b, a);
    }

    @NotNull
    final public Comparator<T> getComparator() {
        return comparator;
    }

    public ReversedComparator(@NotNull Comparator<T> comparator) {
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        this.comparator = comparator;
    }

    /**
     * Reversing this again returns the wrapped comparator itself rather than adding another layer.
     */
    @Override
    @NotNull
    public final Comparator<T> reversed() {
        return this.comparator;
    }
}
