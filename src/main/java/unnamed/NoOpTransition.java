/*
 * Replaces appear and disappear animations with animators that change no view property, so
 * visibility changes show no motion.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

/**
 * A transition that does nothing: appearing and disappearing views get an empty animator.
 */
public final class NoOpTransition extends Visibility {

    @Override
    @NonNull
    public Animator onAppear(
            @NonNull ViewGroup sceneRoot, @NonNull View view,
            @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
        // A one-value float animator with no update listener is returned because an Animator must
        // be supplied; onDisappear does the same.
        return ValueAnimator.ofFloat(0f);
    }

    @Override
    @NonNull
    public Animator onDisappear(
            @NonNull ViewGroup sceneRoot, @NonNull View view,
            @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
        return ValueAnimator.ofFloat(0f);
    }
}
