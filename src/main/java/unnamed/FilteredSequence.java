/*
 * Lazily filters a TypedIterable, yielding only the source elements for which the predicate
 * returns true, in source order. Each call to iterator() builds a new FilteringIterator that opens
 * its own pass over the source, so several iterations can run independently. That iterator looks
 * ahead only when asked: hasNext or next runs calcNext, which pulls source items until one matches
 * or the source ends, then caches the match. The result is read-only; remove always throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A sequence that returns the values from the underlying [sequence] that match the given [predicate].
 *
 * @param sequence the source [sequence] to filter from.
 * @param predicate the predicate function to test each value of the source [sequence] for.
 */
public final class FilteredSequence<T> implements TypedIterable<T> {
    @NotNull
    private final TypedIterable<T> sequence;
    @NotNull
    private final UnaryFunction<T, Boolean> predicate;

    /**
     * Both arguments are null-checked before assignment, so a null source or predicate fails here
     * rather than on first iteration.
     */
    public FilteredSequence(@NotNull TypedIterable<? extends T> sequence, @NotNull UnaryFunction<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // The unchecked casts only widen the element view; the source is read from and the
        // predicate is called, but neither is handed elements it could not accept.
        this.sequence = (TypedIterable<T>) sequence;
        this.predicate = (UnaryFunction<T, Boolean>) predicate;
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        final class FilteringIterator implements Iterator<T>, KMappedMarker
        {
            // -1: not yet computed, 0: no more items, 1: nextItem holds the next match
            private int nextState = -1;
            @Nullable
            private T nextItem;
            @NotNull
            private final Iterator<T> iterator;

            /**
             * Repeated calls without next are idempotent: once calcNext has set the state to 0 or
             * 1, the source is not advanced again until next consumes the item.
             */
            public boolean hasNext() {
                if (this.nextState == -1) {
                    this.calcNext();
                }
                return this.nextState == 1;
            }

            /**
             * Works without a prior hasNext call because it triggers the same lookahead; after the
             * source is exhausted, state 0 makes it throw NoSuchElementException.
             */
            public T next() {
                if (this.nextState == -1) {
                    this.calcNext();
                }
                if (this.nextState == 0) {
                    throw new NoSuchElementException();
                }
                // Clearing the cached item and resetting the state to -1 forces the following
                // hasNext or next to search again, and drops the reference to the returned item.
                T result = this.nextItem;
                this.nextItem = null;
                this.nextState = -1;
                return result;
            }

            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            /**
             * Stops at the first match, so the predicate runs once per source item consumed, never
             * on items beyond the next match; for source 1,2,3,4 with an even test, the first call
             * consumes 1 and 2 and caches 2.
             */
            private final void calcNext() {
                while (this.iterator.hasNext()) {
                    T item = this.iterator.next();
                    if (((Boolean)FilteredSequence.this.predicate.invoke(item)).booleanValue()) {
                        this.nextState = 1;
                        this.nextItem = item;
                        return;
                    }
                }
                this.nextState = 0;
            }

            @NotNull
            public final Iterator<T> getIterator() {
                return this.iterator;
            }

            @Nullable
            public final T getNextItem() {
                return this.nextItem;
            }

            public final int getNextState() {
                return this.nextState;
            }

            public final void setNextItem(@Nullable T nextItem) {
                this.nextItem = nextItem;
            }

            public final void setNextState(int nextState) {
                this.nextState = nextState;
            }

            {
                // Runs when each FilteringIterator is created, so every iterator() call starts a
                // fresh pass over the source.
                this.iterator = FilteredSequence.this.sequence.iterator();
            }
        }
        return new FilteringIterator();
    }

}
