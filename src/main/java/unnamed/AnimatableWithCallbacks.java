/*
 * Extends Animatable with callback registration through a holder type instead of the platform
 * callback class. A holder lazily builds one Animatable2.AnimationCallback (API 23 and up) that
 * forwards start and end events to its own overridable methods, which do nothing by default, so
 * subclasses override only the events they need.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import androidx.annotation.RequiresApi;

public interface AnimatableWithCallbacks extends Animatable {
    void registerAnimationCallback(@NonNull AnimationCallbackHolder callback);

    boolean unregisterAnimationCallback(@NonNull AnimationCallbackHolder callback);

    void clearAnimationCallbacks();

    abstract class AnimationCallbackHolder {
        /**
         * Cached platform wrapper; because it is reused, a holder registered through it can be
         * matched again when unregistering.
         */
        Animatable2.AnimationCallback animationCallback;

        // Lazily creates the platform callback that forwards to this holder.
        @RequiresApi(23)
        Animatable2.AnimationCallback getAnimationCallback() {
            if (animationCallback == null) {
            animationCallback = new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        AnimationCallbackHolder.this.onAnimationStart(drawable);
                    }

                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        AnimationCallbackHolder.this.onAnimationEnd(drawable);
                    }
                };
            }

            return animationCallback;
        }

        public void onAnimationStart(Drawable drawable) {}

        public void onAnimationEnd(Drawable drawable) {}
    }
}
