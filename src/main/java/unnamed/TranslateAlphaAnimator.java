/*
 * Slides and fades a popup view in from one edge and back out. initAnimator must run first: it
 * records the view's current translation as the shown position, then hides and offsets the view to
 * get the hidden position; animateShow and animateDismiss tween between those two stored points.
 */
package unnamed;

import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAlphaAnimator extends PopupAnimator {
    private float showTranslationY, hideTranslationY;
    private float showTranslationX, hideTranslationX;
    public TranslateAlphaAnimator(View target, int duration, PopupAnimation animation) {
        super(target, duration, animation);
    }

    private void applyTranslation() {
        // Offsets use measured size, so an unmeasured view gets zero offset and only fades; e.g.
        // width 300 from the left starts at -300 and slides to 0. Values outside these four cases
        // leave translation as is.
        switch (animation) {
            case TranslateAlphaFromLeft:
                target.setTranslationX(-target.getMeasuredWidth());
                break;
            case TranslateAlphaFromTop:
                target.setTranslationY(-target.getMeasuredHeight());
                break;
            case TranslateAlphaFromRight:
                target.setTranslationX(target.getMeasuredWidth());
                break;
            case TranslateAlphaFromBottom:
                target.setTranslationY(target.getMeasuredHeight());
                break;
        }
    }

    @Override
    public void animateShow() {
        target.animate()
                .translationX(showTranslationX)
                .translationY(showTranslationY)
                .alpha(1f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(duration)
                .withLayer()
                .start();
    }

    @Override
    public void animateDismiss() {
        // A second dismiss while one is running is ignored.
        if (isDismissing) return;
        prepareDismiss(
               target.animate()
                .translationX(hideTranslationX)
                .translationY(hideTranslationY)
                .alpha(0f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(duration)
                .withLayer()
        ).start();
    }

    @Override
    public void initAnimator() {
        // Captured before applyTranslation moves the view, otherwise the shown position would
        // equal the hidden one.
        showTranslationX = target.getTranslationX();
        showTranslationY = target.getTranslationY();

        target.setAlpha(0f);
        applyTranslation();

        hideTranslationX = target.getTranslationX();
        hideTranslationY = target.getTranslationY();
    }
}
