package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Animates a popup's view in and out: initAnimator puts it in its hidden state, animateShow and
 * animateDismiss run the animations over duration ms.
 */
public abstract class PopupAnimator {
    protected final View target;
    protected final int duration;
    protected final PopupAnimation animation;
    /** True from the start of a dismiss animation until it ends. */
    protected boolean isDismissing;

    public PopupAnimator(View target, int duration) {
        this(target, duration, null);
    }

    public PopupAnimator(View target, int duration, PopupAnimation animation) {
        this.target = target;
        this.duration = duration;
        this.animation = animation;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();

    /** Marks the dismiss as running until the given animation ends. */
    protected ViewPropertyAnimator prepareDismiss(ViewPropertyAnimator animator) {
        isDismissing = true;
        return animator.withEndAction(new Runnable() {
            @Override
            public void run() {
                isDismissing = false;
            }
        });
    }
}
