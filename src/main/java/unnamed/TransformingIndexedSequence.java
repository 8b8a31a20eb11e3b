/*
 * Wraps an iterable source lazily, so that each element is mapped together with its zero-based
 * position by a two-argument transformer. Every iterator() call starts a new pass over the source
 * with its own counter at 0. next reads the counter, bumps it and invokes the transformer with the
 * old value and the source's next element. Removal is refused.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformingIndexedSequence<T, R> implements TypedIterable<R> {
    @NotNull
    private final TypedIterable<T> sequence;
    @NotNull
    private final BinaryFunction2<Integer, T, R> transformer;

    public TransformingIndexedSequence(@NotNull TypedIterable<? extends T> sequence,
            @NotNull BinaryFunction2<? super Integer, ? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // These wildcard casts only widen the stored types; the source is only read and the
        // transformer only invoked, never handed a value of the wrong type.
        this.sequence = (TypedIterable<T>) sequence;
        this.transformer = (BinaryFunction2<Integer, T, R>) transformer;
    }

    @Override
    @NotNull
    public Iterator<R> iterator() {
        final class IndexingIterator implements Iterator<R>, KMappedMarker {
            private int index;
            @NotNull
            private final Iterator<T> iterator = TransformingIndexedSequence.this.sequence.iterator();

            public final int getIndex() {
                return index;
            }

            @NotNull
            public final Iterator<T> getIterator() {
                return iterator;
            }

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public R next() {
                BinaryFunction2 transform = TransformingIndexedSequence.this.transformer;
                // Incrementing before the check still lets index Integer.MAX_VALUE be used; the
                // call after it sees Integer.MIN_VALUE and throws before taking a source element.
                int i = index;
                index = i + 1;
                // The running index wrapped past Integer.MAX_VALUE.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                return (R) transform.invoke(i, iterator.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            /**
             * Changes the position passed to the next transform: after setIndex(5), the next
             * element is mapped with 5.
             */
            public final void setIndex(int i) {
                index = i;
            }
        }
        return new IndexingIterator();
    }
}
