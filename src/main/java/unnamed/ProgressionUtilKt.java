/*
 * Computes the last value that an int or long progression really reaches at or before end, and
 * throws on a zero step.
 */
package unnamed;

import kotlin.internal.InlineOnly;

public final class ProgressionUtilKt {
   /**
    * Reducing a and b before subtracting keeps the difference between -c and c, so it cannot
    * overflow the way a - b could.
    */
   private static final int differenceModulo(int a, int b, int c) {
      return mod(mod(a, c) - mod(b, c), c);
   }

   private static final long differenceModulo(long a, long b, long c) {
      return mod(mod(a, c) - mod(b, c), c);
   }

   // Remainder that is never negative for a positive divisor
   private static final int mod(int a, int b) {
      int mod = a % b;
      return mod < 0 ? mod + b : mod;
   }

   private static final long mod(long a, long b) {
      long mod = a % b;
      return mod < 0L ? mod + b : mod;
   }

   @InlineOnly
   public static final int getProgressionLastElement(int start, int end, int step) {
      if(!(step > 0)) {
         if(step < 0) {
            return start > end?end + differenceModulo(start, end, -step):end;
         } else {
            throw new IllegalArgumentException("Step is zero.");
         }
      } else {
         return start < end?end - differenceModulo(end, start, step):end;
      }
   }

   @InlineOnly
   public static final long getProgressionLastElement(long start, long end, long step) {
      if(!(step > 0L)) {
         if(step < 0L) {
            return start > end?end + differenceModulo(start, end, -step):end;
         } else {
            throw new IllegalArgumentException("Step is zero.");
         }
      } else {
         return start < end?end - differenceModulo(end, start, step):end;
      }
   }
}
