package unnamed;

import android.view.Gravity;

import androidx.annotation.RestrictTo;

import com.google.android.material.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.AttrRes;

/**
 * A transition to be used where two views have a logical positioning relative to adjacent
 * views along an axis. The logical axes exists along x, y, or z axis at both entry and exit, and
 * describes the navigation direction.
 */
public final class SharedAxisTransition extends MaterialVisibility<VisibilityAnimatorProvider> {

    /** The primary animation appears along the x axis. */
    public static final int AXIS_X = 0;
    /** The primary animation appears along the y axis. */
    public static final int AXIS_Y = 1;
    /** The primary animation appears along the z axis. */
    public static final int AXIS_Z = 2;

    /**
     * Source retention means axis values are checked only by lint, hence the runtime check in
     * createPrimaryAnimatorProvider.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface AxisMode {}

    @AttrRes private static final int durationAttr = R.attr.motionDurationLong1;
    @AttrRes private static final int easingAttr = R.attr.motionEasingStandard;

    private final int axis;
    private final boolean forward;

    /**
     * Creates a {@link SharedAxisTransition} with {@code axis} specifying the axis that the Primary
     * animator will work along. The second parameter {@code forward} specifies the direction of
     * animation.
     *
     * @param axis An axis mode to use. One of (:AXIS_X) (:AXIS_Y) (:AXIS_Z).
     * @param forward Whether the axis values should be forward or reverse.
     * @throws IllegalArgumentException if an unknown {@code axis} is passed in.
     */
    public SharedAxisTransition(int axis, boolean forward) {
        // The providers come from static helpers because super() must run first; an invalid axis
        // throws before any field is set.
        super(createPrimaryAnimatorProvider(axis, forward), createSecondaryAnimatorProvider());
        this.axis = axis;
        this.forward = forward;
    }

    private static VisibilityAnimatorProvider createPrimaryAnimatorProvider(int axis, boolean forward) {
        switch (axis) {
            case AXIS_X:
                // START and END follow layout direction, so the X slide mirrors in right-to-left
                // layouts.
                return new SlideDistanceProvider(forward ? Gravity.END : Gravity.START);
            case AXIS_Y:
                return new SlideDistanceProvider(forward ? Gravity.BOTTOM : Gravity.TOP);
            case AXIS_Z:
                return new ScaleProvider(forward);
            default:
                throw new IllegalArgumentException("Invalid axis: " + axis);
        }
    }

    private static VisibilityAnimatorProvider createSecondaryAnimatorProvider() {
        // A fade-through runs alongside the primary animator on every axis.
        return new FadeThroughProvider();
    }

    @AttrRes
    @Override
    int getEasingAttrRes(boolean entering) {
        // Entering and exiting share one easing and one duration.
        return easingAttr;
    }

    @AttrRes
    @Override
    int getDurationAttrRes(boolean entering) {
        return durationAttr;
    }

    public int getAxis() {
        return axis;
    }

    public boolean isForward() {
        return forward;
    }
}
