/*
 * Pairs the elements of two sequences position by position, combining each pair with transform
 * into one output element. Work is lazy: each call to iterator opens fresh iterators on both
 * sources. Each next pulls one element from each source and applies transform. Iteration ends as
 * soon as either source runs out, and removal is rejected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function2;

public final class ZipSequence<T1, T2, V> implements Sequence<V> {


    @NotNull
    private final Sequence<T1> sequence1;

    @NotNull
    private final Sequence<T2> sequence2;

    @NotNull
    private final Function2<T1, T2, V> transform;


    public ZipSequence(@NotNull Sequence<? extends T1> sequence1, @NotNull Sequence<? extends T2> sequence2,
                       @NotNull Function2<? super T1, ? super T2, ? extends V> transform) {
        super();
        Intrinsics.checkNotNullParameter(sequence1, "sequence1");
        Intrinsics.checkNotNullParameter(sequence2, "sequence2");
        Intrinsics.checkNotNullParameter(transform, "transform");
        // The unchecked casts only narrow wildcard types, because the sequences and transform are
        // just read from and invoked.
        this.sequence1 = (Sequence<T1>) sequence1;
        this.sequence2 = (Sequence<T2>) sequence2;
        this.transform = (Function2<T1, T2, V>) transform;
    }

    @Override
    @NotNull
    public Iterator<V> iterator() {
        final class ZipIterator implements Iterator<V>, KMappedMarker {
            @NotNull
            private final Iterator<T1> iterator1;
            @NotNull
            private final Iterator<T2> iterator2;

            /**
             * The source iterators are opened per ZipIterator, so every new iteration restarts
             * both sequences from their beginning.
             */
            ZipIterator() {
                this.iterator1 = ZipSequence.this.sequence1.iterator();
                this.iterator2 = ZipSequence.this.sequence2.iterator();
            }

            @NotNull
            public final Iterator<T1> getIterator1() {
                return this.iterator1;
            }

            @NotNull
            public final Iterator<T2> getIterator2() {
                return this.iterator2;
            }

            @Override
            public boolean hasNext() {
                // Stops at the shorter source; for example, sources of 3 and 5 elements yield 3
                // results, and the leftover 2 are never consumed.
                return this.iterator1.hasNext() && this.iterator2.hasNext();
            }

            @Override
            public V next() {
                // iterator1 advances before iterator2, and calling next after hasNext is false
                // lets the exhausted source's iterator throw.
                return ZipSequence.this.transform.invoke(this.iterator1.next(), this.iterator2.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new ZipIterator();
    }
}
