/*
 * Base for read-only sets whose equality and hash follow the java.util.Set contract. Such a set
 * equals any Set of the same size that contains all its elements, and its hash is the sum of its
 * element hashes. Both helpers live in the static Companion.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.AbstractCollection;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

@SinceKotlin(
        version = "1.1"
)
public abstract class ReadOnlySet<E> extends AbstractCollection<E> implements Set<E>, KMappedMarker {
    @NotNull
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);

    protected ReadOnlySet() {
    }

    public boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        } else {
            return other instanceof Set && companion.setEquals$kotlin_stdlib(this, (Set)other);
        }
    }

    public Iterator<E> iterator() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public int hashCode() {
        return companion.unorderedHashCode$kotlin_stdlib(this);
    }

    public static final class Companion {
        /**
         * The size check comes first, so containsAll runs only when the sizes are equal.
         */
        public final boolean setEquals$kotlin_stdlib(@NotNull Set<?> c, @NotNull Set<?> other) {
            Intrinsics.checkNotNullParameter(c, "c");
            Intrinsics.checkNotNullParameter(other, "other");
            return c.size() == other.size() && c.containsAll(other);
        }

        /**
         * Order does not matter and null counts as 0: the elements 1, 2 and null give 3.
         */
        public final int unorderedHashCode$kotlin_stdlib(@NotNull Collection<?> c) {
            Intrinsics.checkNotNullParameter(c, "c");
            int hash = 0;

            for (Object e : c) {
                hash += e != null ? e.hashCode() : 0;
            }

            return hash;
        }

        private Companion() {
        }

        /**
         * Public entry point used to build the static instance; the marker argument is ignored and
         * the private constructor does the work.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
