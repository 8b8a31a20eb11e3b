/*
 * Lazily filters another TypedIterable, yielding only the items whose predicate result equals
 * sendWhen. Each call to iterator() builds a fresh FilteringIterator that pulls from its own
 * source iterator, so separate iterations don't share progress. The iterator fetches one item
 * ahead: hasNext and next both call calcNext only when no lookahead is pending, and next hands out
 * the buffered item and clears it. The view is read-only, so remove always throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteringSequence2<T> implements TypedIterable<T> {
   @NotNull
   private final TypedIterable<T> source;
   private final boolean sendWhen;
   @NotNull
   private final UnaryFunction<T, Boolean> predicate;

   @Override
   @NotNull
   public Iterator<T> iterator() {
      final class FilteringIterator implements Iterator<T>, KMappedMarker {
         @NotNull
         private final Iterator<T> iterator;
         @Nullable
         private T nextItem;
         /**
          * Lookahead state: -1 means not yet computed, 1 means nextItem holds a match, and 0 means
          * the source is exhausted.
          */
         private int nextState;

         FilteringIterator() {
            this.iterator = FilteringSequence2.this.source.iterator();
            this.nextState = -1;
         }

       // Advances to the next item whose predicate result equals sendWhen
       private final void calcNext() {
           // Pulls source items until one matches and drops every non-matching item on the way, so
           // the source iterator advances past items that are never returned.
           while (this.iterator.hasNext()) {
               T item = this.iterator.next();
               Boolean result = predicate.invoke(item);
               // The Boolean result is unboxed for this comparison, so a predicate that returns
               // null throws NullPointerException here.
               if (result == sendWhen) {
                   nextItem = item;
                   nextState = 1;
                   return;
               }
           }

           // Exhaustion is sticky: with state 0, neither hasNext nor next calls calcNext again,
           // and next throws NoSuchElementException.
           nextState = 0;
       }

         @NotNull
         public final Iterator<T> getIterator() {
            return this.iterator;
         }

         @Nullable
         public final T getNextItem() {
            return (T) this.nextItem;
         }

         public final void setNextItem(@Nullable T item) {
            this.nextItem = item;
         }

         public final int getNextState() {
            return this.nextState;
         }

         public final void setNextState(int state) {
            this.nextState = state;
         }

         public boolean hasNext() {
            if (this.nextState == -1) {
               this.calcNext();
            }

            return this.nextState == 1;
         }

         public T next() {
            if (this.nextState == -1) {
               this.calcNext();
            }

            if (this.nextState == 0) {
               throw new NoSuchElementException();
            } else {
               T result = this.nextItem;
               // Dropping the reference and resetting the state to -1 means the next hasNext or
               // next call searches for a fresh match instead of returning this item twice.
               this.nextItem = null;
               this.nextState = -1;
               return result;
            }
         }

         public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
      }

      return new FilteringIterator();
   }

   // Default-argument constructor: bit 2 of mask selects sendWhen = true
   public FilteringSequence2(TypedIterable source, boolean sendWhen, UnaryFunction predicate, int mask, DefaultConstructorMarker marker) {
      // For example, mask 2 or 3 forces sendWhen to true, while mask 0 keeps the value that was
      // passed in.
      this(source, (mask & 2) != 0 ? true : sendWhen, predicate);
   }

   public FilteringSequence2(@NotNull TypedIterable<? extends T> sequence, boolean sendWhen, @NotNull UnaryFunction<? super T, Boolean> predicate) {
      Intrinsics.checkNotNullParameter(sequence, "sequence");
      Intrinsics.checkNotNullParameter(predicate, "predicate");
      // The casts narrow the variance-annotated parameter types to the invariant field types.
      this.source = (TypedIterable)sequence;
      this.sendWhen = sendWhen;
      this.predicate = (UnaryFunction)predicate;
   }
}
