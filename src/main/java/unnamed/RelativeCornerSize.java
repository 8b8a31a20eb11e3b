/*
 * Describes a corner size as a fraction of a rectangle's height, so the same instance yields
 * larger corners on taller bounds. Equality and hashing depend only on that fraction.
 */
package unnamed;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSizeProvider {
   private final float percent;

   /**
    * The 0 to 1 range is declared by annotation only; the value is stored as given.
    */
   public RelativeCornerSize(@FloatRange(from = 0.0,to = 1.0) float percent) {
      super();
      this.percent = percent;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeCornerSize)) {
         return false;
      } else {
         RelativeCornerSize that = (RelativeCornerSize)other;
         if (this.percent != that.percent) {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public float getCornerSize(@NonNull RectF rectF) {
      // Width plays no part: for a 200 by 80 rectangle and percent 0.25, the size is 0.25 × 80 =
      // 20.
      return this.percent * rectF.height();
   }

   @FloatRange(from = 0.0,to = 1.0)
   public float getRelativePercent() {
      return this.percent;
   }

   @Override
   public int hashCode() {
      // Hashes the boxed fraction, so instances that equals treats as equal also hash alike.
      return Arrays.hashCode(new Object[]{this.percent});
   }
}
