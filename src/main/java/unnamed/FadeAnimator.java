package unnamed;

import android.view.View;

public class FadeAnimator extends PopupAnimator {
    public FadeAnimator(View targetView, int duration) {
        super(targetView, duration);
    }

    @Override
    public void initAnimator() {
        // Starts fully transparent so that animateShow fades from 0 to 1.
        targetView.setAlpha(0.0f);
    }

    @Override
    public void animateShow() {
        targetView.animate().alpha(1.0f).setDuration(animationDuration).withLayer().start();
    }

    @Override
    public void animateDismiss() {
        // When ConstraintsLookup is set, dismiss skips the fade entirely.
        if (ConstraintsLookup) {
            return;
        }

            configureDismiss(targetView.animate().alpha(0.0f).setDuration(animationDuration).withLayer()).start();

    }
}
