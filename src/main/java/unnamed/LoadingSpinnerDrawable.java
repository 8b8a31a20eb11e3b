package unnamed;
import androidx.annotation.NonNull;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import com.scwang.smart.drawable.PaintDrawable;

/**
 * Emulate the spinner that can be seen on Android to signify an indefinite task
 */
public class LoadingSpinnerDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    /**
     * The width the drawable is drawn.
     */
    protected int cachedWidth = 0;

    /**
     * The height the drawable is drawn.
     */
    protected int cachedHeight = 0;

    /**
     * The animator that controls the rotation angle.
     */
    protected ValueAnimator animator;

    /**
     * The current degrees of rotation applied to the canvas.
     */
    protected int rotationAngle = 0;

    /**
     * The path of each spoke, relative to the rotated state.
     */
    protected Path spokePath = new Path();

    public LoadingSpinnerDrawable() {
        super();
        // Sweeps 30 to 3600 degrees, which is ten full turns in 10 s, so one turn per second; the
        // null interpolator makes the sweep linear.
        animator = ValueAnimator.ofInt(30, 30 * 12 * 10);
        animator.setDuration(10000L);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        float boundsWidth = width;
        // Spoke radius scales with width and is never below 1 px. For example, a 44 px wide
        // drawable gets a 2 px radius.
        float spokeRadius = Math.max(1, boundsWidth / 22.0f);

        // The path is rebuilt only when the bounds size changes; otherwise the cached shape is
        // reused.
        if (cachedWidth != width || cachedHeight != height) {
            spokePath.reset();
            // Each spoke is a capsule lying on the vertical midline and touching the right edge:
            // an outer circle, a bar and an inner circle, whose centres are 4 radii apart.
            spokePath.addCircle(boundsWidth - spokeRadius, height / 2.0f, spokeRadius, Path.Direction.CW);
            spokePath.addRect(boundsWidth - spokeRadius * 5.0f, (height / 2.0f) - spokeRadius, boundsWidth - spokeRadius, (height / 2.0f) + spokeRadius, Path.Direction.CW);
            spokePath.addCircle(boundsWidth - spokeRadius * 5.0f, height / 2.0f, spokeRadius, Path.Direction.CW);
            cachedWidth = width;
            cachedHeight = height;
        }

        canvas.save();
        canvas.rotate(rotationAngle, boundsWidth / 2.0f, height / 2.0f);
        for (int i = 0; i < 12; i++) {
            // Alpha starts at 85 and grows by 17 per spoke, so spokes drawn later are more opaque.
            mPaint.setAlpha((i + 5) * 17);
            // Twelve 30-degree steps cover the full circle, on top of the base rotation.
            canvas.rotate(30.0f, boundsWidth / 2.0f, height / 2.0f);
            canvas.drawPath(spokePath, mPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Snap the rotation angle down to a multiple of 30 degrees.

        rotationAngle = ((Integer) animation.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            // The update listener is added only when starting, and stop() strips all listeners, so
            // a restart never registers it twice.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // This removes every listener on the animator, including any that other code added.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
