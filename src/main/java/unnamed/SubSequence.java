/*
 * Each call to iterator() opens a fresh source iterator, so one window can be walked many times on
 * its own. Example: a source of a, b, c, d, e, f with startIndex 2 and endIndex 5 yields c, d, e.
 * Equal bounds give an empty window.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Lazily yields the source elements at positions startIndex (inclusive) up to endIndex (exclusive).
 */
final class SubSequence<T> implements TypedIterable<T> {
    @NotNull
    private final TypedIterable<T> sequence;
    private final int startIndex;
    private final int endIndex;

    public SubSequence(@NotNull TypedIterable<? extends T> sequence, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        // The unchecked cast is sound because the window only reads elements and never adds any.
        this.sequence = (TypedIterable<T>) sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        if (startIndex < 0) {
            throw new IllegalArgumentException("startIndex should be non-negative, but is " + startIndex);
        }
        if (endIndex < 0) {
            throw new IllegalArgumentException("endIndex should be non-negative, but is " + endIndex);
        }
        if (endIndex < startIndex) {
            throw new IllegalArgumentException("endIndex should be not less than startIndex, but was " + endIndex + " < " + startIndex);
        }
    }

    @NotNull
    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private final Iterator<T> iterator = sequence.iterator();
            // Counts every source element consumed, both skipped and returned, so it compares
            // straight against both bounds.
            private int position;

            private void drop() {
                // After the first skip, position is at least startIndex, so later calls do
                // nothing. If the source is shorter than startIndex, the loop ends early and
                // hasNext then reports false.
                while (position < startIndex && iterator.hasNext()) {
                    iterator.next();
                    position++;
                }
            }

            @Override
            public boolean hasNext() {
                drop();
                return position < endIndex && iterator.hasNext();
            }

            @Override
            public T next() {
                drop();
                // This is the window's own end. If the source runs dry before endIndex, the
                // failure comes from the source iterator's next instead.
                if (position >= endIndex) {
                    throw new NoSuchElementException();
                }
                position++;
                return iterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
