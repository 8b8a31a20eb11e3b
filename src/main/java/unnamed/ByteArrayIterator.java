/*
 * Iterates over a byte array one byte at a time, with position holding the index of the next byte
 * to read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.NoSuchElementException;

final class ByteArrayIterator extends ReadOnlyByteIterator {
   private int position;
   @NotNull
   private final byte[] array;

   public ByteArrayIterator(@NotNull byte[] array) {
      super();
      Intrinsics.checkNotNullParameter(array, "array");
      this.array = array;
   }

   @Override
   public boolean hasNext() {
      return this.position < this.array.length;
   }

   @Override
   public byte nextByte() {
      try {
         return this.array[this.position++];
      } catch (ArrayIndexOutOfBoundsException e) {
         // This undoes the increment, so a failed read leaves position at the array length and
         // hasNext stays false.
         --this.position;
         throw new NoSuchElementException(e.getMessage());
      }
   }
}
