/*
 * Plays a list of animators together and keeps the set running until the longest one, counted as
 * start delay plus duration, has finished.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimatorUtils {

  public static void playTogether(
      @NonNull AnimatorSet animatorSet, @NonNull List<Animator> animators) {
    long maxDuration = 0;
    final int N = animators.size();
    for (int i = 0; i < N; i++) {
      final Animator animator = animators.get(i);
      maxDuration = Math.max(maxDuration, animator.getStartDelay() + animator.getDuration());
    }

    // Adds fake animator to make sure the last animator execute to the end.
    final Animator fakeAnimator = ValueAnimator.ofInt(0, 0);
    // Example: one animator with delay 50 and duration 100 and another with delay 0 and duration
    // 200 give max(150, 200), so the dummy runs 200 ms; the caller's list gets the dummy inserted
    // at index 0.
    fakeAnimator.setDuration(maxDuration);
    animators.add(/* index= */ 0, fakeAnimator);

    animatorSet.playTogether(animators);
  }
}
