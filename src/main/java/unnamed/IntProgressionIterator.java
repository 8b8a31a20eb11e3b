/*
 * Iterates an int progression from first to last inclusive by step, ascending for positive steps
 * and descending otherwise; the end is detected by equality with last.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
   private final int end;
   private final int step;
   private boolean remaining;
   private int next;

   public IntProgressionIterator(int first, int last, int step) {
      this.step = step;
      this.end = last;
      boolean hasElements;
      if (this.step > 0) {
         hasElements = first <= last;
      } else {
         hasElements = first >= last;
      }

      this.remaining = hasElements;
      this.next = this.remaining ? first : this.end;
   }

   public final int getStep() {
      return this.step;
   }

   @Override
   public boolean hasNext() {
      return this.remaining;
   }

   @Override
   public int nextInt() {
      int value = this.next;
      // With first 1, last 7, step 3 the values are 1, 4, 7; returning 7 clears remaining, and a
      // further call throws.
      if (value == this.end) {
         if (!this.remaining) {
            throw new NoSuchElementException();
         }

         this.remaining = false;
      } else {
         this.next += this.step;
      }

      return value;
   }
}
