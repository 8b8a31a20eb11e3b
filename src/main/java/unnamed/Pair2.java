/*
 * Two-value holder whose fields are set once at construction; create infers the type arguments,
 * and equals and hashCode both depend on both values.
 */
package unnamed;
import androidx.annotation.NonNull;

/**
 * A container used to store pair of two data values.
 */

public class Pair2<F, S> {
    public final F first;
    public final S second;

    public Pair2(final F first, final S second) {
        this.first = first;
        this.second = second;
    }

    @NonNull
    public static <A, B> Pair2<A, B> create(final A a, final B b) {
        return new Pair2<>(a, b);
    }

    @Override
    public boolean equals(final Object o) {
        // instanceof ignores type arguments, so pairs declared with different types compare equal
        // when ObjectUtils.equals matches both of their values.
        return o instanceof Pair2
                && ObjectUtils.equals(((Pair2<?, ?>) o).first, first)
                && ObjectUtils.equals(((Pair2<?, ?>) o).second, second);
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes, with null counting as 0, so swapping the values keeps the hash,
        // and a pair of two equal values hashes to 0.
        return ((first == null) ? 0 : first.hashCode())
                ^ ((second == null) ? 0 : second.hashCode());
    }

    @NonNull
    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
