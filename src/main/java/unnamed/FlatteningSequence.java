/*
 * Builds a lazy sequence that maps each source element with transformer, turns the result into an
 * iterator with iterator, and yields that iterator's elements before moving to the next source
 * element. No work happens until the returned iterator is used, and each call to iterator() starts
 * a new pass over the source.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Lazily maps each source element with transformer and yields the elements of the iterator
 * that iterator makes of each mapped value, one source element after the other.
 */
final class FlatteningSequence<T, R, E> implements TypedIterable<E> {
    @NotNull
    private final TypedIterable<T> sequence;
    @NotNull
    private final UnaryFunction<T, R> transformer;
    @NotNull
    private final UnaryFunction<R, Iterator<E>> iterator;

    public FlatteningSequence(@NotNull TypedIterable<? extends T> sequence,
            @NotNull UnaryFunction<? super T, ? extends R> transformer,
            @NotNull UnaryFunction<? super R, ? extends Iterator<? extends E>> iterator) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        // The casts only drop the wildcards; the fields are read from and never written to.
        this.sequence = (TypedIterable<T>) sequence;
        this.transformer = (UnaryFunction<T, R>) transformer;
        this.iterator = (UnaryFunction<R, Iterator<E>>) (UnaryFunction<?, ?>) iterator;
    }

    @NotNull
    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            private final Iterator<T> source = sequence.iterator();
            private Iterator<E> itemIterator;

            // Pulls source elements until an item iterator has an element left; this skips source
            // elements that map to empty iterators. For example, sources mapping to [x], [] and
            // [y, z] yield x, y, z.
            private boolean ensureItemIterator() {
                // hasNext may consume source elements. Once an item iterator has an element left,
                // repeated calls return true without advancing.
                while (itemIterator == null || !itemIterator.hasNext()) {
                    if (!source.hasNext()) {
                        return false;
                    }
                    itemIterator = iterator.invoke(transformer.invoke(source.next()));
                }
                return true;
            }

            @Override
            public boolean hasNext() {
                return ensureItemIterator();
            }

            @Override
            public E next() {
                // next works without a prior hasNext call, because it does the same advancing
                // itself.
                if (!ensureItemIterator()) {
                    throw new NoSuchElementException();
                }
                return itemIterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
