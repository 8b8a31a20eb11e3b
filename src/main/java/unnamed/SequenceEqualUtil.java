package unnamed;

import rx.Observable;
import rx.internal.util.UtilityFunctions;
import rx.functions.Func2;

public final class SequenceEqualUtil {
    private SequenceEqualUtil() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * A unique object appended by {@link #appendNullSentinel(Observable)} to mark the end of a sequence.
     */
    static final Object NULL_SENTINEL = new Object();

    /**
     * Appends the {@link #NULL_SENTINEL} object to the source observable.
     *
     * @param source the source observable
     * @return the new observable
     */
    static <T> Observable<Object> appendNullSentinel(Observable<T> source) {
        // Without the end marker, zip stops at the shorter source, and a strict prefix would
        // compare as equal.
        return Observable.concat(source, Observable.just(NULL_SENTINEL));
    }

    /**
     * Compares two sequences pair-wise using a custom function.
     *
     * @param first
     *          The first sequence to compare.
     * @param second
     *          The second sequence to compare.
     * @param equality
     *          A function used to compare elements of both sequences.
     * @return An Observable that emits a Boolean value that indicates whether the two sequences are
     *         equal by comparing the elements pair-wise using a specified equality function.
     */
    public static <T> Observable<Boolean> sequenceEqual(Observable<? extends T> first, Observable<? extends T> second,
            final Func2<? super T, ? super T, Boolean> equality) {
        return Observable.zip(appendNullSentinel(first), appendNullSentinel(second), new Func2<Object, Object, Boolean>() {
            @Override
            public Boolean call(Object o1, Object o2) {
                // The sentinel is compared by identity, so no real element can be mistaken for the
                // end marker.
                boolean firstEnded = o1 == NULL_SENTINEL;
                boolean secondEnded = o2 == NULL_SENTINEL;
                if (firstEnded && secondEnded) {
                    return true;
                }
                // Only one side has ended, so the lengths differ. For example, [1,2] against
                // [1,2,3] yields the pair (sentinel, 3), which gives false.
                if (firstEnded || secondEnded) {
                    return false;
                }
                return equality.call((T) o1, (T) o2);
            }
        }).all(UtilityFunctions.identity());
    }
}
