/*
 * Supplies a single slide-up entrance animation: the view's translationY goes from its measured
 * height to 0 over 400 ms, slowing toward the end with a decelerate factor of 1.3. A view not yet
 * measured has height 0 and does not move.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class BottomSlideInAnimator implements AnimatorProvider {
    @Override
    @NotNull public Animator[] animators(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[] { view.getMeasuredHeight(), 0.0F });
        animator.setDuration(400L);
        animator.setInterpolator(new DecelerateInterpolator(1.3F));
        Intrinsics.checkNotNullExpressionValue(animator, "animator");
        return new Animator[] { animator };
    }
}
