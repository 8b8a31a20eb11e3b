/*
 * Static pass-throughs to ScaleGestureDetector's quick-scale getter and setter. The deprecated
 * Object overloads cast their argument first, so passing any other type throws a
 * ClassCastException.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleGestureDetectorCompat {
    private ScaleGestureDetectorCompat() {
    }

    @Deprecated
    public static boolean isQuickScaleEnabled(Object scaleGestureDetector) {
        return isQuickScaleEnabled((ScaleGestureDetector) scaleGestureDetector);
    }

    @Deprecated
    public static void setQuickScaleEnabled(Object scaleGestureDetector, boolean quickScaleEnabled) {
        setQuickScaleEnabled((ScaleGestureDetector) scaleGestureDetector, quickScaleEnabled);
    }

    public static boolean isQuickScaleEnabled(ScaleGestureDetector scaleGestureDetector) {
        return scaleGestureDetector.isQuickScaleEnabled();
    }

    public static void setQuickScaleEnabled(ScaleGestureDetector scaleGestureDetector, boolean enabled) {
        scaleGestureDetector.setQuickScaleEnabled(enabled);
    }
}
