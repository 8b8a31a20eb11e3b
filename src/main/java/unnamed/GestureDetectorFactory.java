package unnamed;

import android.content.Context;

/** 设置手势检测器的简单便捷方法 */
public final class GestureDetectorFactory {
    /**
     * Each call builds a new detector already wired to the given listener.
     */
    public static GestureDetector2 newInstance(Context context, ImageGestureListener listener) {
        GestureDetector2 gestureDetector = new GestureDetectorImpl(context);
        gestureDetector.setOnGestureListener(listener);
        return gestureDetector;
    }
}
