/*
 * Collects ints into an array sized at construction, with SpreadBuilder holding the count: add
 * writes at the inherited count, and toArray has the inherited fillArray copy into a new array of
 * the inherited total size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class IntList extends SpreadBuilder<int[]> {
   @NotNull
   private final int[] data;

   public IntList(int size) {
      super(size);
      this.data = new int[size];
   }

   @Override
   protected int getSize(@NotNull int[] array) {
      Intrinsics.checkNotNullParameter(array, "<this>");
      return array.length;
   }

   public final void add(int value) {
      int[] array = this.data;
      int index = this.getCount();
      // The count advances before the store; values beyond the constructor size throw
      // ArrayIndexOutOfBoundsException.
      this.setCount(index + 1);
      array[index] = value;
   }

   @NotNull
   public final int[] toArray() {
      return this.fillArray(this.data, new int[this.getTotalSize()]);
   }
}
