package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A sequence that returns at most [count] elements from the underlying [sequence], and then stops
 */
@SourceDebugExtension({"SMAP\nSequences.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Sequences.kt\nkotlin/sequences/TakeSequence\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,680:1\n1#2:681\n*E\n"})
public final class TakeSequence<T> implements TypedIterable<T>, SliceableObservable<T> {
    @NotNull
    private final TypedIterable<T> source;
    private final int count;

    // A count of 0 is allowed and yields no elements. A negative count throws.
    public TakeSequence(@NotNull TypedIterable<? extends T> sequence, int count) {
        super();
        this.source = (TypedIterable<T>) sequence;
        this.count = count;
        if (count < 0) {
            String str = "count must be non-negative, but was " + count + '.';
            throw new IllegalArgumentException(str.toString());
        }
    }

    /**
     * Skips [n] elements in this sequence and returns a sequence containing the remaining elements.
     *
     * If this sequence has less than the given number of elements, the result is an empty sequence.
     *
     * The operation is _intermediate_ and _stateless_.
     */
    @NotNull
    @Override
    public TypedIterable<T> drop(int n) {
        // Dropping count or more elements leaves nothing. Otherwise the result covers source
        // positions n up to count.
        return n >= count ? java.util.Collections::emptyIterator : new SubSequence<>(source, n, count);
    }

    @NotNull
    @Override
    public Iterator<T> iterator() {
        return new TakeIterator<>(this);
    }

    /**
     * Returns a sequence containing only the first [n] elements.
     *
     * If this sequence has less than the given number of elements, the result is the whole sequence.
     *
     * The operation is _intermediate_ and _stateless_.
     */
    @NotNull
    @Override
    public TypedIterable<T> take(int n) {
        // Taking n ≥ count changes nothing, so the same instance is returned, e.g. take(5) on a
        // take(3).
        return n >= count ? this : new TakeSequence<>(source, n);
    }

    // Decrements left on each next(). Once left is 0, the source iterator is never asked again.
    private static final class TakeIterator<T> implements Iterator<T>, KMappedMarker {
        @NotNull
        private final Iterator<T> iterator;
        private int left;

        TakeIterator(TakeSequence<T> takeSequence) {
            this.left = takeSequence.count;
            this.iterator = takeSequence.source.iterator();
        }

        @NotNull
        public final Iterator<T> getIterator() {
            return this.iterator;
        }

        public final int getLeft() {
            return this.left;
        }

        @Override
        public boolean hasNext() {
            // left is tested first, so the source's hasNext is skipped once the limit is reached.
            return this.left > 0 && this.iterator.hasNext();
        }

        @Override
        public T next() {
            // Throws at the limit even if the source still has elements.
            if (this.left == 0) {
                throw new NoSuchElementException();
            }
            this.left--;
            return this.iterator.next();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public final void setLeft(int i) {
            this.left = i;
        }
    }
}
