/*
 * Shows a tooltip for an anchor view on long click, or after the pointer hovers over the view. The
 * static sActiveHandler and sPendingHandler allow at most one visible tooltip and one delayed show
 * across all anchors. A hover move beyond the slop schedules show after the long-press timeout. A
 * long click shows the tooltip at once at the view's centre. show replaces any active tooltip,
 * registers for detach and posts a hide, and hide reverses each of these steps only for the
 * handler that owns them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewConfigurationCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
class TooltipHandler implements View.OnLongClickListener, View.OnHoverListener,
        View.OnAttachStateChangeListener {
    /**
     * Used only as the log tag for the error logged in hide.
     */
    private static final String TAG = "TooltipCompatHandler";

    private static final long LONG_HIDE_DELAY = 15000;
    // Hide delays in milliseconds.
    private static final long SHORT_HIDE_DELAY = 2500;
    private static final long MEDIUM_HIDE_DELAY = 3000;

    /**
     * Static, so showing a tooltip on one anchor hides the tooltip on any other anchor, and
     * scheduling a show cancels any other anchor's pending show.
     */
    private static TooltipHandler sActiveHandler;
    private static TooltipHandler sPendingHandler;

    private final View anchor;
    private final CharSequence tooltipText;
    /**
     * Scaled hover slop in pixels: hover moves smaller than this on both axes do not restart the
     * delayed show.
     */
    private final int hoverSlop;
    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            show(false);
        }
    };
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private int anchorX;
    private int anchorY;
    private TooltipPopup popup;
    /**
     * Records whether the current popup came from a long click; onHover reads it to ignore
     * hovering while such a popup is showing.
     */
    private boolean fromLongClick;

    private TooltipHandler(View anchor, CharSequence tooltipText) {
        this.anchor = anchor;
        this.tooltipText = tooltipText;
        hoverSlop = ViewConfigurationCompat.getScaledHoverSlop(ViewConfiguration.get(anchor.getContext()));
        // Resetting to Integer.MAX_VALUE makes the first hover move always count as movement: for
        // an x of 40, 40 minus MAX_VALUE has a magnitude far above any slop.
        clearAnchorPos();
        // Setting these listeners replaces any others on the anchor; the listeners also keep this
        // handler reachable, so creating it without storing it is enough.
        this.anchor.setOnLongClickListener(this);
        this.anchor.setOnHoverListener(this);
    }

    private void cancelPendingShow() {
        anchor.removeCallbacks(showRunnable);
    }

    private void clearAnchorPos() {
        anchorX = Integer.MAX_VALUE;
        anchorY = Integer.MAX_VALUE;
    }

    private void scheduleShow() {
        anchor.postDelayed(showRunnable, ViewConfiguration.getLongPressTimeout());
    }

    private static void setPendingHandler(TooltipHandler handler) {
        // The previous pending handler's delayed show is cancelled before the field is replaced,
        // so at most one show runnable is posted at a time.
        if (sPendingHandler != null) {
            sPendingHandler.cancelPendingShow();
        }
        sPendingHandler = handler;
        if (sPendingHandler != null) {
            sPendingHandler.scheduleShow();
        }
    }

    /**
     * Set tooltip text for the given {@code view}. This tooltip will be shown on long click or
     * when hovered over this {@code view}.
     *
     * @param view        target view.
     * @param tooltipText tooltip text.
     */
    public static void setTooltipText(View view, CharSequence tooltipText) {
        // A show still waiting for this view is dropped before its text changes.
        if (sPendingHandler != null && sPendingHandler.anchor == view) {
            setPendingHandler(null);
        }
        if (TextUtils.isEmpty(tooltipText)) {
            if (sActiveHandler != null && sActiveHandler.anchor == view) {
                sActiveHandler.hide();
            }
            // Empty or null text removes the listeners and turns long click off, so the view no
            // longer reacts to either gesture.
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
        } else {
            new TooltipHandler(view, tooltipText);
        }
    }

    private boolean updateAnchorPos(MotionEvent event) {
        final int newAnchorX = (int) event.getX();
        final int newAnchorY = (int) event.getY();
        // Returns false when the move stays within the slop on both axes. With a slop of 8 and an
        // anchor of (100,100), (105,103) keeps the old anchor, while (110,100) moves it and
        // returns true.
        if (Math.abs(newAnchorX - anchorX) <= hoverSlop
                && Math.abs(newAnchorY - anchorY) <= hoverSlop) {
            return false;
        }
        anchorX = newAnchorX;
        anchorY = newAnchorY;
        return true;
    }

    void hide() {
        // Only the handler that is currently active tears down the popup, which clears the anchor
        // position and stops listening for detach.
        if (sActiveHandler == this) {
            sActiveHandler = null;
            if (popup != null) {
                popup.hide();
                popup = null;
                clearAnchorPos();
                anchor.removeOnAttachStateChangeListener(this);
            } else {
                Log.e(TAG, "sActiveHandler.mPopup == null");
            }
        }
        if (sPendingHandler == this) {
            setPendingHandler(null);
        }
        // Any hide already posted by show is removed so it cannot fire later.
        anchor.removeCallbacks(hideRunnable);
    }

    void show(boolean fromLongClick) {
        // A detached anchor gets no popup, and any pending show stays as it was.
        if (!ViewCompat.isAttachedToWindow(anchor)) {
            return;
        }
        setPendingHandler(null);
        // An active tooltip, even this handler's own, is hidden first, so the popup is rebuilt
        // with the new anchor position.
        if (sActiveHandler != null) {
            sActiveHandler.hide();
        }
        sActiveHandler = this;

        this.fromLongClick = fromLongClick;
        popup = new TooltipPopup(anchor.getContext());
        popup.show(anchor, anchorX, anchorY, this.fromLongClick, tooltipText);
        // Detaching the anchor calls onViewDetachedFromWindow, which hides the popup; hide removes
        // this listener again.
        anchor.addOnAttachStateChangeListener(this);

        // Calculate delay before hiding the tooltip.
        long delay;
        // The timeout is subtracted for hover because the pointer already waited that long before
        // show. With a 500 ms timeout, a hover shows for 14500 ms normally or 2500 ms in
        // low-profile mode; a long click always shows for 2500 ms.
        if (this.fromLongClick) {
            delay = SHORT_HIDE_DELAY;
        } else {
            if ((ViewCompat.getWindowSystemUiVisibility(anchor)
                    & View.SYSTEM_UI_FLAG_LOW_PROFILE) == View.SYSTEM_UI_FLAG_LOW_PROFILE) {
                // Use a shorter delay for "low profile" mode.
                delay = MEDIUM_HIDE_DELAY - ViewConfiguration.getLongPressTimeout();
            } else {
                // Use a longer delay for normal ("full") mode.
                delay = LONG_HIDE_DELAY - ViewConfiguration.getLongPressTimeout();
            }
        }
        anchor.removeCallbacks(hideRunnable);
        anchor.postDelayed(hideRunnable, delay);
    }

    @Override
    public boolean onLongClick(View v) {
        // Anchors the popup at the view centre; for a 200 by 80 view that is (100, 40).
        anchorX = v.getWidth() / 2;
        anchorY = v.getHeight() / 2;
        show(true);
        // Returning true consumes the long click.
        return true;
    }

    @Override
    public boolean onHover(View v, MotionEvent event) {
        // A tooltip opened by long click stays until its timed hide or detach, whatever the
        // pointer does.
        if (popup != null && fromLongClick) {
            // Popup has been shown on long click, ignore hover
            return false;
        }
        AccessibilityManager manager = (AccessibilityManager) anchor.getContext()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
            // Touch exploration is enabled, ignore hover
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_MOVE:
                // Schedules a show only for an enabled anchor with no popup yet, and only when the
                // pointer moved beyond the slop, so each real move restarts the wait.
                if (anchor.isEnabled() && popup == null && updateAnchorPos(event)) {
                    setPendingHandler(this);
                }
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                clearAnchorPos();
                hide();
                break;
        }
        // Always returns false, so the view still handles the hover events itself.
        return false;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Hides the tooltip when the anchor leaves the window, so the popup never outlives its
        // anchor.
        hide();
    }
}
