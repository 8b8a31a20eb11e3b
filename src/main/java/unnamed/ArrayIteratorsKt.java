/*
 * Static factories that wrap a primitive array in an iterator typed for its element, with one
 * overload per primitive type. Each overload rejects a null array through Kotlin's parameter check
 * and then hands the array to the iterator class for that type. The byte overload returns a
 * ReadOnlyByteIterator. DoubleIterator comes from kotlin.collections, and the other iterator types
 * resolve within this package.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.DoubleIterator;

public final class ArrayIteratorsKt {
   @NotNull
   public static final BooleanIterator iterator(@NotNull boolean[] array) {
      // A null array throws here, naming the parameter, rather than failing later inside the
      // iterator.
      Intrinsics.checkNotNullParameter(array, "array");
      return new BooleanArrayIterator(array);
   }

   @NotNull
   public static final ReadOnlyByteIterator iterator(@NotNull byte[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return new ByteArrayIterator(array);
   }

   @NotNull
   public static final CharIterator iterator(@NotNull char[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return new CharArrayIterator(array);
   }

   @NotNull
   public static final DoubleIterator iterator(@NotNull double[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return new DoubleArrayIterator(array);
   }

   @NotNull
   public static final FloatIterator iterator(@NotNull float[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return new FloatArrayIterator(array);
   }

   @NotNull
   public static final IntIterator iterator(@NotNull int[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return new IntArrayIterator(array);
   }

   @NotNull
   public static final LongIterator iterator(@NotNull long[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return new LongArrayIterator(array);
   }

   @NotNull
   public static final ShortIterator iterator(@NotNull short[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return new ShortArrayIterator(array);
   }
}
