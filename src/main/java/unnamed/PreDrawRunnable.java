/*
 * Runs an action once, just before the view's next draw, then unregisters itself. add registers
 * one instance both as the pre-draw listener and as the attach-state listener. onPreDraw removes
 * both listeners before running the action. A detach removes them without running it. Re-attaching
 * refreshes the cached observer, because a view's ViewTreeObserver can change while it is
 * detached.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawRunnable implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    private final View view;
    private ViewTreeObserver viewTreeObserver;
    private final Runnable action;

    private PreDrawRunnable(View view, Runnable action) {
        this.view = view;
        this.viewTreeObserver = view.getViewTreeObserver();
        this.action = action;
    }

    @NonNull
    public static PreDrawRunnable add(@NonNull View view, @NonNull Runnable runnable) {
        if (view == null) {
            throw new NullPointerException("view == null");
        } else if (runnable == null) {
            throw new NullPointerException("runnable == null");
        } else {
            PreDrawRunnable pdr = new PreDrawRunnable(view, runnable);
            view.getViewTreeObserver().addOnPreDrawListener(pdr);
            view.addOnAttachStateChangeListener(pdr);
            return pdr;
        }
    }

    public boolean onPreDraw() {
        this.removeListener();
        this.action.run();
        return true;
    }

    public void onViewAttachedToWindow(View v) {
        this.viewTreeObserver = v.getViewTreeObserver();
    }

    public void onViewDetachedFromWindow(View v) {
        this.removeListener();
    }

    public void removeListener() {
        // A ViewTreeObserver that is no longer alive throws if it is used, so removal falls back
        // to the view's current observer.
        if (this.viewTreeObserver.isAlive()) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        this.view.removeOnAttachStateChangeListener(this);
    }
}
