/*
 * Creates a FroyoGestureDetector for the given context, registers the listener on it, and returns
 * it typed as GestureDetector.
 */
package unnamed;

import android.content.Context;

/** 设置手势检测器的简单便捷方法 */
public final class GestureDetectorFactory {
    public static uk.co.senab.photoview.gestures.GestureDetector newInstance(Context context, uk.co.senab.photoview.gestures.OnGestureListener listener) {
        uk.co.senab.photoview.gestures.GestureDetector gestureDetector = new uk.co.senab.photoview.gestures.FroyoGestureDetector(context);
        gestureDetector.setOnGestureListener(listener);
        return gestureDetector;
    }
}
