/*
 * Scrolls a target view automatically while a touch rests in an edge zone of the view this
 * listener is attached to, or, for EDGE_TYPE_OUTSIDE, past its edge. onTouch turns each down or
 * move position into a signed per-axis velocity through computeTargetVelocity, getEdgeValue and
 * constrainEdgeValue, and stores it in ScrollState. AnimationRunnable then reposts itself every
 * animation frame and feeds ScrollState's deltas to the subclass's scrollTargetBy. ScrollState
 * ramps speed up after start and down after requestStop. The runnable ends once the ramp-down
 * finishes or the subclass reports it cannot scroll that way.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import androidx.core.view.ViewCompat;

public abstract class AutoScrollHelper implements View.OnTouchListener {

    /**
     * Equal to EDGE_TYPE_INSIDE_EXTEND (1). The constructor installs it, and constrainEdgeValue
     * lets only this type keep full strength after the touch leaves the view while scrolling.
     */
    private static final int DEFAULT_EDGE_TYPE_ALT = 1;
    private static final int RAMP_UP_DURATION_MS = 500;
    private static final int EDGE_TYPE_INSIDE = 0;
    public static final int NO_EDGE_TYPE = EDGE_TYPE_INSIDE;
    private static final int RAMP_DOWN_DURATION_MS = RAMP_UP_DURATION_MS;
    public static final int EDGE_TYPE_INSIDE_EXTEND = EDGE_TYPE_INSIDE + 1;
    public static final float NO_EDGE_VALUE = (float) EDGE_TYPE_INSIDE;
    private static final float NO_MAX_EDGE = Float.MAX_VALUE;
    /**
     * Density-independent speeds; the constructor converts them to pixels before storing them
     * divided by 1000.
     */
    private static final int MIN_VELOCITY_DP = 315;
    public static final int EDGE_TYPE_OUTSIDE = EDGE_TYPE_INSIDE + 2;
    private static final int MAX_VELOCITY_DP = 1575;
    public static final float NO_EDGE_LIMIT = NO_MAX_EDGE;
    private static final int DEFAULT_EDGE_TYPE = EDGE_TYPE_INSIDE_EXTEND;
    private static final float DEFAULT_RELATIVE_VELOCITY = 1.0f;
    public static final float NO_RELATIVE_EDGE_VALUE = NO_EDGE_VALUE;
    private static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    private static final float DEFAULT_RELATIVE_EDGE = 0.2f;

    private Runnable scrollRunnable;
    final ScrollState scroller;
    private int edgeType;
    private boolean enabled;
    /**
     * True from startAnimating until the runnable's first run starts the ramp. While it is true,
     * requestStop only clears active, so the pending run exits without ramping down.
     */
    boolean needsRampStart;
    boolean active;
    private int activationDelay;
    final View targetView;
    /**
     * Each per-axis array holds the horizontal value at index 0 and the vertical one at index 1,
     * matching the direction argument of computeTargetVelocity.
     */
    private float[] relativeVelocity;
    /**
     * Reset on ACTION_DOWN. Once a gesture has started scrolling, later restarts in the same
     * gesture run at once instead of waiting activationDelay.
     */
    private boolean animationScheduled;
    private final Interpolator interpolator;
    private float[] relativeEdges;
    private float[] maxEdges;
    private boolean exclusive;
    /**
     * Set on ACTION_DOWN and cleared on the runnable's first scrolling frame, so one cancel event
     * is sent per gesture at most.
     */
    boolean needsCancelEvent;
    private float[] maxVelocity;
    private float[] minVelocity;

    public AutoScrollHelper(@NonNull View targetView) {
        this.scroller = new ScrollState();
        this.interpolator = new AccelerateInterpolator();
        this.relativeEdges = new float[]{NO_EDGE_VALUE, NO_EDGE_VALUE};
        this.maxEdges = new float[]{NO_MAX_EDGE, NO_MAX_EDGE};
        this.relativeVelocity = new float[]{NO_EDGE_VALUE, NO_EDGE_VALUE};
        this.minVelocity = new float[]{NO_EDGE_VALUE, NO_EDGE_VALUE};
        this.maxVelocity = new float[]{NO_MAX_EDGE, NO_MAX_EDGE};
        this.targetView = targetView;
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Rounds to the nearest pixel: at density 2, 1575 × 2 + 0.5 = 3150.5 truncates to 3150,
        // which setMaximumVelocity stores as 3.15.
        int maxVelocityX = (int) ((MAX_VELOCITY_DP * metrics.density + 0.5f));
        int maxVelocityY = maxVelocityX;
        setMaximumVelocity((float) maxVelocityX, (float) maxVelocityY);
        int minVelocityX = (int) ((MIN_VELOCITY_DP * metrics.density + 0.5f));
        int minVelocityY = minVelocityX;
        setMinimumVelocity((float) minVelocityX, (float) minVelocityY);
        setEdgeType(DEFAULT_EDGE_TYPE_ALT);
        setMaximumEdges(NO_MAX_EDGE, NO_MAX_EDGE);
        setRelativeEdges(0.2f, 0.2f);
        setRelativeVelocity(1.0f, 1.0f);
        // A touch must stay in an edge zone for a tap timeout before the first scroll of a gesture
        // begins.
        setActivationDelay(TAP_TIMEOUT);
        setRampUpDuration(RAMP_UP_DURATION_MS);
        setRampDownDuration(RAMP_DOWN_DURATION_MS);
    }

    /**
     * The upper bound is checked first, so when min exceeds max the result is max; the int
     * overload behaves the same.
     */
    static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    static int clamp(int value, int min, int max) {
        if (value <= max) {
            return value < min ? min : value;
        }
        return max;
    }

    /**
     * Returns a signed speed in pixels per millisecond for one axis, negative near the start edge
     * and positive near the end edge. Example with the defaults at density 1, both views 1000 px
     * wide and a touch at x = 50: the zone is 200 px, getEdgeValue gives -0.5625, the raw speed
     * 0.5625 × 1 lies between 0.315 and 1.575, so -0.5625 is returned.
     */
    private float computeTargetVelocity(int direction, float coordinate, float srcSize, float dstSize) {
        float value = getEdgeValue(this.relativeEdges[direction], srcSize, this.maxEdges[direction], coordinate);
        if (value == NO_EDGE_VALUE) {
            return NO_EDGE_VALUE;
        }
        float relativeVelocityComponent = this.relativeVelocity[direction];
        float minimumVelocityComponent = this.minVelocity[direction];
        float maximumVelocityComponent = this.maxVelocity[direction];
        // relativeVelocity is already divided by 1000, so the default 1.0 and a 1000 px target
        // give 1 px per millisecond at full edge strength.
        float targetVelocity = relativeVelocityComponent * dstSize;
        if (value > NO_EDGE_VALUE) {
            return clamp(value * targetVelocity, minimumVelocityComponent, maximumVelocityComponent);
        }
        return -clamp((-value) * targetVelocity, minimumVelocityComponent, maximumVelocityComponent);
    }

    /**
     * current is the touch distance from one edge and leading is the zone size. The result is 0
     * outside the zone and grows toward the edge.
     */
    private float constrainEdgeValue(float current, float leading) {
        float leading2 = leading;
        if (leading2 == NO_EDGE_VALUE) {
            return NO_EDGE_VALUE;
        }
        switch(this.edgeType) {
            case EDGE_TYPE_INSIDE:
            case DEFAULT_EDGE_TYPE_ALT:
                if (!(current < leading2)) {
                    return NO_EDGE_VALUE;
                }
                if (current >= NO_EDGE_VALUE) {
                    // Falls linearly from 1 at the edge to 0 at the zone boundary: 50 px into a
                    // 200 px zone gives 1 - 0.25 = 0.75.
                    return 1.0f - (current / leading2);
                } else {
                    // A negative distance means the touch is outside the view. Type 1 keeps full
                    // strength only while already active; otherwise the result is 0, so leaving
                    // the view never starts a scroll.
                    if (this.active && this.edgeType == DEFAULT_EDGE_TYPE_ALT) {
                        return 1.0f;
                    }
                }
                break;
            case EDGE_TYPE_OUTSIDE:
                if (current < NO_EDGE_VALUE) {
                    // Only positions past the edge count, and the value grows with distance: 50 px
                    // past the edge with a 200 px zone gives 0.25. Values above 1 are capped later
                    // by getEdgeValue.
                    return current / (-leading2);
                }
                break;
        }
        return NO_EDGE_VALUE;
    }

    /**
     * relativeValue is the zone ratio, trailing the view length, min the largest allowed zone and
     * current the touch coordinate. The result lies in [-1, 1].
     */
    private float getEdgeValue(float relativeValue, float trailing, float min, float current) {
        float constrainedEdge = clamp(trailing * relativeValue, NO_EDGE_VALUE, min);
        float leadingReturn = constrainEdgeValue(current, constrainedEdge);
        // The end edge's strength (distance measured from the far side) minus the start edge's
        // yields a signed value. In a view small enough for both zones to overlap, the two partly
        // cancel.
        float trailingReturn = constrainEdgeValue(trailing - current, constrainedEdge) - leadingReturn;
        float returnValue;
        if (trailingReturn < NO_EDGE_VALUE) {
            // The accelerate curve is applied to the magnitude only; with its default factor it
            // squares, so 0.75 becomes 0.5625.
            returnValue = -this.interpolator.getInterpolation(-trailingReturn);
        } else if (trailingReturn > NO_EDGE_VALUE) {
            returnValue = this.interpolator.getInterpolation(trailingReturn);
        } else {
            return NO_EDGE_VALUE;
        }
        return clamp(returnValue, -1.0f, 1.0f);
    }

    /**
     * Before the first frame has started the ramp, stopping just deactivates. Afterwards the
     * scroller ramps down, and the runnable clears active when that finishes.
     */
    private void requestStop() {
        if (this.needsRampStart) {
            this.active = false;
        } else {
            this.scroller.requestStop();
        }
    }

    private void startAnimating() {
        if (this.scrollRunnable == null) {
            this.scrollRunnable = new AnimationRunnable();
        }
        this.active = true;
        this.needsRampStart = true;
        // The activation delay applies only to the first start in a gesture. With a non-positive
        // delay, the first frame runs synchronously inside onTouch.
        if (this.animationScheduled || this.activationDelay <= 0) {
            this.scrollRunnable.run();
        } else {
            ViewCompat.postOnAnimationDelayed(this.targetView, this.scrollRunnable, (long) this.activationDelay);
        }
        this.animationScheduled = true;
    }

    /**
     * Tells the target view to end the touch sequence it was tracking before auto-scrolling took
     * over.
     */
    void sendCancelEvent() {
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        this.targetView.onTouchEvent(cancel);
        cancel.recycle();
    }

    /**
     * True when the subclass can scroll in the sign of either axis's velocity; an axis with zero
     * velocity is skipped.
     */
    boolean canTargetScroll() {
        ScrollState scrollState = this.scroller;
        int verticalDirection = scrollState.getVerticalDirection();
        int horizontalDirection = scrollState.getHorizontalDirection();
        return (verticalDirection != 0 && canTargetScrollVertically(verticalDirection)) || (horizontalDirection != 0 && canTargetScrollHorizontally(horizontalDirection));
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isExclusive() {
        return this.exclusive;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!this.enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.needsCancelEvent = true;
                this.animationScheduled = false;
            // ACTION_DOWN falls through to here, so the first touch position also sets a velocity.
            case MotionEvent.ACTION_MOVE:
                // Edge zones are measured on the listened view v, while speed scales with the
                // target view's size; these may be different views.
                float targetVelocityX = computeTargetVelocity(0, event.getX(), (float) v.getWidth(), (float) this.targetView.getWidth());
                float targetVelocityY = computeTargetVelocity(1, event.getY(), (float) v.getHeight(), (float) this.targetView.getHeight());
                this.scroller.setTargetVelocity(targetVelocityX, targetVelocityY);
                // Starts only when idle and able to move. During scrolling, further moves just
                // retarget the velocity the running ramp uses.
                if (!this.active && canTargetScroll()) {
                    startAnimating();
                }
                break;
            case MotionEvent.ACTION_UP /*1*/:
            case MotionEvent.ACTION_CANCEL /*3*/:
                requestStop();
                break;
        }
        // Consumes the event only in exclusive mode while scrolling; otherwise v still handles it.
        return this.exclusive && this.active;
    }

    @NonNull
    public AutoScrollHelper setActivationDelay(int delayMillis) {
        this.activationDelay = delayMillis;
        return this;
    }

    @NonNull
    public AutoScrollHelper setEdgeType(int direction) {
        this.edgeType = direction;
        return this;
    }

    public AutoScrollHelper setEnabled(boolean enabled) {
        if (this.enabled && !enabled) {
            requestStop();
        }
        this.enabled = enabled;
        return this;
    }

    public AutoScrollHelper setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
        return this;
    }

    @NonNull
    public AutoScrollHelper setMaximumEdges(float horizontalMax, float verticalMax) {
        this.maxEdges[0] = horizontalMax;
        this.maxEdges[1] = verticalMax;
        return this;
    }

    @NonNull
    public AutoScrollHelper setMaximumVelocity(float horizontalMax, float verticalMax) {
        // Divided by 1000 to match the per-millisecond speeds that computeScrollDelta multiplies
        // by elapsed milliseconds.
        this.maxVelocity[0] = horizontalMax / 1000.0f;
        this.maxVelocity[1] = verticalMax / 1000.0f;
        return this;
    }

    @NonNull
    public AutoScrollHelper setMinimumVelocity(float horizontalMin, float verticalMin) {
        this.minVelocity[0] = horizontalMin / 1000.0f;
        this.minVelocity[1] = verticalMin / 1000.0f;
        return this;
    }

    @NonNull
    public AutoScrollHelper setRampDownDuration(int duration) {
        this.scroller.setRampDownDuration(duration);
        return this;
    }

    @NonNull
    public AutoScrollHelper setRampUpDuration(int duration) {
        this.scroller.setRampUpDuration(duration);
        return this;
    }

    @NonNull
    public AutoScrollHelper setRelativeEdges(float horizontalEdgeRatio, float verticalEdgeRatio) {
        this.relativeEdges[0] = horizontalEdgeRatio;
        this.relativeEdges[1] = verticalEdgeRatio;
        return this;
    }

    @NonNull
    public AutoScrollHelper setRelativeVelocity(float horizontalVelocityRatio, float verticalVelocityRatio) {
        // Divided by 1000 so that ratio × target size is a speed per millisecond.
        this.relativeVelocity[0] = horizontalVelocityRatio / 1000.0f;
        this.relativeVelocity[1] = verticalVelocityRatio / 1000.0f;
        return this;
    }

    /**
     * The direction argument is -1 or 1, the sign of the current target velocity on that axis.
     */
    public abstract boolean canTargetScrollHorizontally(int direction);
    public abstract boolean canTargetScrollVertically(int direction);
    public abstract void scrollTargetBy(int deltaX, int deltaY);

    /**
     * Tracks one scroll session's timing. start begins the ramp-up, requestStop begins a ramp-down
     * from the current level, and computeScrollDelta turns target velocity and elapsed time into
     * integer deltas.
     */
    private static class ScrollState {
        private int deltaX;
        private int deltaY;
        private int effectiveRampDuration;
        private float stopRampValue;
        private long stopTime;
        private long startTime;
        private long lastUpdateTime;
        private int rampDownDuration;
        private int rampUpDuration;
        private float targetVelocityX;
        private float targetVelocityY;

        ScrollState() {
            // A startTime of Long.MIN_VALUE and a lastUpdateTime of 0 mark a scroller that was
            // never started; stopTime -1 means no stop was requested.
            this.startTime = Long.MIN_VALUE;
            this.stopTime = -1;
            this.lastUpdateTime = 0;
            this.deltaX = 0;
            this.deltaY = 0;
        }

        /**
         * Returns a ramp position that runs from 0 to 0.5 during ramp-up and from 1 -
         * stopRampValue to 1 during ramp-down. With 500 ms ramps, 250 ms after start it is 0.25.
         */
        private float getValueAt(long currentTime) {
            if (currentTime < this.startTime) {
                return AutoScrollHelper.NO_EDGE_VALUE;
            }
            if (this.stopTime < 0 || currentTime < this.stopTime) {
                return AutoScrollHelper.clamp(((float) (currentTime - this.startTime)) / ((float) this.rampUpDuration), AutoScrollHelper.NO_EDGE_VALUE, 1.0f) * 0.5f;
            }
            // Ramp-down resumes from the level reached. Stopped at 0.25, it runs from 0.75 to 1,
            // which interpolateValue maps from 0.75 down to 0, so the speed stays continuous.
            return (1.0f - this.stopRampValue) + (this.stopRampValue * AutoScrollHelper.clamp(((float) (currentTime - this.stopTime)) / ((float) this.effectiveRampDuration), AutoScrollHelper.NO_EDGE_VALUE, 1.0f));
        }

        /**
         * 4v(1 - v) is 0 at v = 0, peaks at 1 when v = 0.5 and returns to 0 at v = 1. The ramp-up
         * therefore rises to full speed and the ramp-down falls back to zero.
         */
        private float interpolateValue(float value) {
            return ((-4.0f * value) * value) + (4.0f * value);
        }

        /**
         * Each delta is velocity × elapsed ms × ramp factor, truncated toward zero: -0.5625 px/ms
         * over 16 ms at full ramp gives -9. Slow speeds on short frames can truncate to 0.
         */
        public void computeScrollDelta() {
            if (this.lastUpdateTime != 0) {
                long currentTime = AnimationUtils.currentAnimationTimeMillis();
                float value = interpolateValue(getValueAt(currentTime));
                long elapsedSinceUpdate = currentTime - this.lastUpdateTime;
                this.lastUpdateTime = currentTime;
                float scale = ((float) elapsedSinceUpdate) * value;
                this.deltaX = (int) (this.targetVelocityX * scale);
                this.deltaY = (int) (this.targetVelocityY * scale);
                return;
            }
            throw new RuntimeException("Cannot compute scroll delta before calling start()");
        }

        public int getDeltaX() {
            return this.deltaX;
        }

        public int getDeltaY() {
            return this.deltaY;
        }

        public int getHorizontalDirection() {
            // Gives -1 or 1 from the sign. For a velocity of 0 the division yields NaN, which the
            // int cast turns into 0.
            return (int) (this.targetVelocityX / Math.abs(this.targetVelocityX));
        }

        public int getVerticalDirection() {
            return (int) (this.targetVelocityY / Math.abs(this.targetVelocityY));
        }

        public boolean isFinished() {
            return this.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > this.stopTime + ((long) this.effectiveRampDuration);
        }

        public void requestStop() {
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            // The ramp-down lasts no longer than the scroll has run: stopping 250 ms after start
            // with a 500 ms ramp-down gives 250 ms.
            this.effectiveRampDuration = AutoScrollHelper.clamp((int) (currentTime - this.startTime), 0, this.rampDownDuration);
            // Read before stopTime is set, while getValueAt still reports the ramp-up level.
            this.stopRampValue = getValueAt(currentTime);
            this.stopTime = currentTime;
        }

        public void setRampDownDuration(int duration) {
            this.rampDownDuration = duration;
        }

        public void setRampUpDuration(int duration) {
            this.rampUpDuration = duration;
        }

        public void setTargetVelocity(float targetVelocityX, float targetVelocityY) {
            this.targetVelocityX = targetVelocityX;
            this.targetVelocityY = targetVelocityY;
        }

        public void start() {
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            this.startTime = currentTime;
            this.stopTime = -1;
            this.lastUpdateTime = currentTime;
            this.stopRampValue = 0.5f;
            this.deltaX = 0;
            this.deltaY = 0;
        }
    }

    /**
     * Per-frame driver kept for reuse across gestures. It reposts itself until it finds active
     * cleared or the scroll finished.
     */
    private class AnimationRunnable implements Runnable {
        @Override
        public void run() {
            if (!AutoScrollHelper.this.active) {
                return;
            }
            // The ramp starts on the first run, after any activation delay, not when
            // startAnimating is called.
            if (AutoScrollHelper.this.needsRampStart) {
                AutoScrollHelper.this.needsRampStart = false;
                AutoScrollHelper.this.scroller.start();
            }
            ScrollState scroller = AutoScrollHelper.this.scroller;
            if (scroller.isFinished() || !AutoScrollHelper.this.canTargetScroll()) {
                AutoScrollHelper.this.active = false;
                return;
            }
            // Sent on the first frame that actually scrolls, never during the activation delay.
            if (AutoScrollHelper.this.needsCancelEvent) {
                AutoScrollHelper.this.needsCancelEvent = false;
                AutoScrollHelper.this.sendCancelEvent();
            }
            scroller.computeScrollDelta();
            AutoScrollHelper.this.scrollTargetBy(scroller.getDeltaX(), scroller.getDeltaY());
            ViewCompat.postOnAnimation(AutoScrollHelper.this.targetView, this);
        }
    }
}
