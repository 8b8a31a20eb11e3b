/*
 * Builds animators that scale a view from startScale up to full size. Each call to animators
 * returns two new ObjectAnimators, one for scaleX and one for scaleY, and both run 300 ms with
 * decelerating easing. The animators are returned unstarted, so the caller has to start them. The
 * no-argument constructor goes through the mask constructor, which swaps in a start scale of 0.5.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleInAnimator implements AnimatorProvider {
   private static final float DEFAULT_SCALE = 0.5F;
   @NotNull
   public static final Companion Companion = new Companion(null);
   private final float startScale;

   @JvmOverloads
   public ScaleInAnimator(float startScale) {
      this.startScale = startScale;
   }

   @JvmOverloads
   public ScaleInAnimator() {
      // Mask 1 sets bit 0, so the 0.0F is ignored and startScale becomes 0.5.
      this(0.0F, 1, null);
   }

   // Uses the default start scale when bit 0 of the mask is set
   public ScaleInAnimator(float startScale, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0.5F : startScale);
   }

   @Override
   @NotNull
   public Animator[] animators(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Animates from startScale to 1.0. A start scale of 0.5, for example, grows the view from
      // half its size to its full size.
      ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", new float[]{this.startScale, 1.0F});
      scaleXAnimator.setDuration(300L);
      scaleXAnimator.setInterpolator(new DecelerateInterpolator());
      ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", new float[]{this.startScale, 1.0F});
      scaleYAnimator.setDuration(300L);
      scaleYAnimator.setInterpolator(new DecelerateInterpolator());
      // The null checks come after setup and guard the values only when they are stored in the
      // returned array.
      Intrinsics.checkNotNullExpressionValue(scaleXAnimator, "scaleX");
      Intrinsics.checkNotNullExpressionValue(scaleYAnimator, "scaleY");
      return new Animator[]{scaleXAnimator, scaleYAnimator};
   }

   /**
    * Holds no members. It exists only as the static Companion instance.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
