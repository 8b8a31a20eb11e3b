/*
 * Fades the target view using alpha animations on a hardware layer, each over the shared duration.
 * initAnimator starts the view fully transparent, animateShow brings alpha to 1, and
 * animateDismiss takes it to 0 through prepareDismiss.
 */
package unnamed;

import android.view.View;

public class FadeAnimator extends PopupAnimator {
    public FadeAnimator(View targetView, int duration) {
        super(targetView, duration);
    }

    @Override
    public void initAnimator() {
        target.setAlpha(0.0f);
    }

    @Override
    public void animateShow() {
        target.animate().alpha(1.0f).setDuration(duration).withLayer().start();
    }

    @Override
    public void animateDismiss() {
        // While a dismiss is running, dismiss skips the fade entirely.
        if (isDismissing) {
            return;
        }

            prepareDismiss(target.animate().alpha(0.0f).setDuration(duration).withLayer()).start();

    }
}
