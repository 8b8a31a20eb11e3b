/*
 * Lazily yields the elements of a source sequence after skipping its leading run of elements for
 * which the predicate returns true. Once one element fails the predicate, that element and every
 * later one pass through without being tested. Each call to iterator builds a new iterator over a
 * new source iterator. For example, source 1, 2, 5, 1 with predicate x < 3 yields 5, 1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteringSequence<T> implements TypedIterable<T> {
  @NotNull
  private final TypedIterable<T> sequence;

  @NotNull
  private final UnaryFunction<T, Boolean> predicate;

  public FilteringSequence(@NotNull final TypedIterable<? extends T> sequence,
                           @NotNull final UnaryFunction<? super T, Boolean> predicate) {
    Intrinsics.checkNotNullParameter(sequence, "sequence");
    Intrinsics.checkNotNullParameter(predicate, "predicate");

    // These unchecked casts are sound because elements are only read from the source and only
    // passed into the predicate.
    this.sequence = (TypedIterable<T>) sequence;
    this.predicate = (UnaryFunction<T, Boolean>) predicate;
  }

  @NotNull
  @Override
  public Iterator<T> iterator() {
    final class FilteringIterator implements Iterator<T>, KMappedMarker {

      @NotNull
      private final Iterator<T> iterator = sequence.iterator();

      @Nullable
      private T nextItem;

      /**
       * -1 means the skip has not run yet, 1 means nextItem holds the first kept element, and 0
       * means elements come straight from the source.
       */
      private int dropState = -1;

      /**
       * Consumes elements until the predicate fails and buffers that element; a source that runs
       * out first ends in state 0 with nothing buffered.
       */
      private final void drop() {
        while (iterator.hasNext()) {
          final T item = iterator.next();

          if (!predicate.invoke(item)) {
            nextItem = item;
            dropState = 1;
            return;
          }
        }

        dropState = 0;
      }

      @NotNull
      public final Iterator<T> getIterator() {
        return this.iterator;
      }

      @Nullable
      public final T getNextItem() {
        return this.nextItem;
      }

      public final void setNextItem(@Nullable T nextItem) {
        this.nextItem = nextItem;
      }

      public final int getDropState() {
        return this.dropState;
      }

      public final void setDropState(int dropState) {
        this.dropState = dropState;
      }

      public boolean hasNext() {
        if (this.dropState == -1) {
          this.drop();
        }

        return this.dropState == 1 || this.iterator.hasNext();
      }

      public T next() {
        if (this.dropState == -1) {
          this.drop();
        }

        if (this.dropState == 1) {
          T value = this.nextItem;
          this.nextItem = null;
          this.dropState = 0;
          return value;
        } else {
          return this.iterator.next();
        }
      }

      public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
    }

    return new FilteringIterator();
  }
}
