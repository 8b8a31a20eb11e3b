/*
 * Wraps a sequence lazily, passing each element through the transformer only when iteration
 * reaches it. Each call to iterator starts a fresh pass over the source. flatten$kotlin_stdlib
 * hands the same source and transformer to FlatteningSequence, together with a function that gives
 * an iterator per result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformingSequence<T, R> implements TypedIterable<R> {
    @NotNull
    private final TypedIterable<T> sequence;

    @NotNull
    private final UnaryFunction<T, R> transformer;

    public TransformingSequence(@NotNull TypedIterable<? extends T> sequence,
            @NotNull UnaryFunction<? super T, ? extends R> transformer) {

        super();
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");

        // The casts drop the wildcards. sequence only yields T values and transformer only
        // receives them, so the narrower field types match how the fields are used.
        this.sequence = (TypedIterable<T>) sequence;
        this.transformer = (UnaryFunction<T, R>) transformer;
    }
    @NotNull
    @Override public Iterator<R> iterator() { return new TransformingIterator(); }

    @NotNull
    public final <E> TypedIterable<E> flatten$kotlin_stdlib(@NotNull
            UnaryFunction<? super R, ? extends Iterator<? extends E>> iterator) {

        Intrinsics.checkNotNullParameter(iterator, "iterator");
        return (TypedIterable<E>) (new FlatteningSequence<>(this.sequence, this.transformer, iterator));
    }

    private final class TransformingIterator implements Iterator<R>, KMappedMarker {
        @NotNull
        private final Iterator<T> iterator;

        @NotNull public final Iterator<T> getIterator() { return this.iterator; }

        public TransformingIterator() {
            super();
            // Taken at construction, so each TransformingIterator walks its own pass over the
            // source.
            this.iterator = sequence.iterator();
        }

        @Override public boolean hasNext() { return this.iterator.hasNext(); }

        /**
         * The transformer runs again on every next call; results are not cached.
         */
        @Override public R next() { return transformer.invoke(this.iterator.next()); }

        @Override public void remove() {
            // Results are computed on demand rather than stored, so there is nothing to remove.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
